// Stand-in for Embrace's Android SDK (io.embrace:embrace-android-sdk, not served by Maven Central):
// the members com.zenmetec.log.ZenmetecLogImpl calls. Monitoring is a plain no-op.
package io.embrace.android.embracesdk;

import android.content.Context;

public final class Embrace {
    private static final Embrace INSTANCE = new Embrace();

    private Embrace() {}

    public static Embrace getInstance() { return INSTANCE; }

    public boolean setResourceAttribute(String key, String value) { return true; }

    public void addUserPersona(String persona) {}

    public void setUserIdentifier(String userId) {}

    public void start(Context context) {}
}
