// Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk,
// not served by Maven Central): the client com.zenmetec.console.core.LaunchDarklyInstance uses. No
// flag service is reached: a boolean flag a run turns on in FLAGS (as the LaunchDarkly dashboard
// would) answers its value; every other variation returns the caller's default.
package com.launchdarkly.sdk.android;

import android.app.Application;
import com.launchdarkly.sdk.LDContext;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

public final class LDClient {
    private static final Map<String, LDClient> BY_KEY = new HashMap<>();

    /** Boolean flags as a run sets them on the dashboard. */
    public static final Map<String, Boolean> FLAGS = new ConcurrentHashMap<>();

    private final LDContext context;

    private LDClient(LDContext context) { this.context = context; }

    public static synchronized Future<LDClient> init(Application application, LDConfig config, LDContext context) {
        LDClient primary = new LDClient(context);
        BY_KEY.clear();
        BY_KEY.put("default", primary);
        for (String name : config.getSecondaryMobileKeys().keySet()) BY_KEY.put(name, new LDClient(context));
        return CompletableFuture.completedFuture(primary);
    }

    public static synchronized LDClient getForMobileKey(String keyName) throws LaunchDarklyException {
        LDClient client = BY_KEY.get(keyName);
        if (client == null) throw new LaunchDarklyException("LDClient instance for key " + keyName + " was not initialized");
        return client;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) { return FLAGS.getOrDefault(flagKey, defaultValue); }

    public String stringVariation(String flagKey, String defaultValue) { return defaultValue; }

    public double doubleVariation(String flagKey, double defaultValue) { return defaultValue; }
}
