// Stand-in for LaunchDarkly's Android client SDK (com.launchdarkly:launchdarkly-android-client-sdk,
// not served by Maven Central): the exception com.zenmetec.console.core.LaunchDarklyInstance declares.
package com.launchdarkly.sdk.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) { super(message); }
}
