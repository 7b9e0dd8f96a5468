// Stand-in for Freshchat's Android SDK (com.freshchat.consumer.sdk, served only from JitPack):
// the app id, key and domain the app configures the chat with.
package com.freshchat.consumer.sdk;

public class FreshchatConfig {
    private final String appId;
    private final String appKey;
    private String domain;

    public FreshchatConfig(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() { return appId; }

    public String getAppKey() { return appKey; }

    public String getDomain() { return domain; }

    public void setDomain(String domain) { this.domain = domain; }
}
