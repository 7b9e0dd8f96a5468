// Stand-in for Freshchat's Android SDK (com.freshchat.consumer.sdk, served only from JitPack):
// the members the settings page and MainActivity call. Support chat is a plain stand-in: it keeps
// the configuration and user it is given, records the calls, and opens no conversation screen.
package com.freshchat.consumer.sdk;

import android.content.Context;

public final class Freshchat {
    private static Freshchat instance;

    /** How many times showConversations was called, for a run to read. */
    public static int conversationsShown;

    private FreshchatConfig config;
    private FreshchatUser user = new FreshchatUser();

    private Freshchat() {}

    public static synchronized Freshchat getInstance(Context context) {
        if (instance == null) instance = new Freshchat();
        return instance;
    }

    public void init(FreshchatConfig config) { this.config = config; }

    public FreshchatConfig getConfig() { return config; }

    public FreshchatUser getUser() { return user; }

    public Freshchat setUser(FreshchatUser user) {
        this.user = user;
        return this;
    }

    public static void showConversations(Context context) { conversationsShown++; }

    public static void resetUser(Context context) { getInstance(context).user = new FreshchatUser(); }

    public static void notifyAppLocaleChange(Context context) {}
}
