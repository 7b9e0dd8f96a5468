// Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk,
// not served by Maven Central): the configuration builder com.zenmetec.console.core.LaunchDarklyInstance uses.
package com.launchdarkly.sdk.android;

import java.util.Collections;
import java.util.Map;

public final class LDConfig {
    private final String mobileKey;
    private final Map<String, String> secondaryMobileKeys;

    private LDConfig(String mobileKey, Map<String, String> secondaryMobileKeys) {
        this.mobileKey = mobileKey;
        this.secondaryMobileKeys = secondaryMobileKeys;
    }

    public String getMobileKey() { return mobileKey; }

    public Map<String, String> getSecondaryMobileKeys() { return secondaryMobileKeys; }

    public static final class Builder {
        public enum AutoEnvAttributes { Enabled, Disabled }

        private String mobileKey;
        private Map<String, String> secondaryMobileKeys = Collections.emptyMap();

        /**
         * The AutoEnvAttributes choice is dropped here, while LaunchDarkly's builder uses it to
         * decide whether device and app attributes are added to contexts.
         */
        public Builder(AutoEnvAttributes autoEnvAttributes) {}

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        public Builder secondaryMobileKeys(Map<String, String> secondaryMobileKeys) {
            this.secondaryMobileKeys = secondaryMobileKeys;
            return this;
        }

        public LDConfig build() { return new LDConfig(mobileKey, secondaryMobileKeys); }
    }
}
