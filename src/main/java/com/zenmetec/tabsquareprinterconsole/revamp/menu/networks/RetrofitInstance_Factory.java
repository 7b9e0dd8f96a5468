/*
 * Builds RetrofitInstance objects from a shared-preference manager and an OkHttp client, each
 * taken from its own provider only when an instance is requested. The constructor just stores the
 * two providers, and each get() call constructs a new RetrofitInstance.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.networks;

import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitInstance_Factory implements Factory<RetrofitInstance> {
  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitInstance_Factory(Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitInstance get() {
    // Both providers are queried on every call, the preference manager first, so whether the
    // returned objects are shared is decided by how the providers are bound, not here.
    return newInstance(preferenceManagerProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitInstance_Factory create(
      Provider<SharePreferenceManager> preferenceManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitInstance_Factory(preferenceManagerProvider, okHttpClientProvider);
  }

  public static RetrofitInstance newInstance(SharePreferenceManager preferenceManager,
      OkHttpClient okHttpClient) {
    return new RetrofitInstance(preferenceManager, okHttpClient);
  }
}
