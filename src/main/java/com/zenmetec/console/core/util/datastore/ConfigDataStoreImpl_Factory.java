/*
 * Builds a ConfigDataStoreImpl for dagger. It takes a Context and an EncryptionManager from their
 * providers and passes both to the constructor. Each get call reads both providers again and
 * constructs a new store, so how often those inputs are shared depends on the providers.
 */
package com.zenmetec.console.core.util.datastore;

import android.content.Context;

import com.zenmetec.console.core.util.encryption.EncryptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigDataStoreImpl_Factory implements Factory<ConfigDataStoreImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<EncryptionManager> encryptionManagerProvider;

  public ConfigDataStoreImpl_Factory(Provider<Context> contextProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    this.contextProvider = contextProvider;
    this.encryptionManagerProvider = encryptionManagerProvider;
  }

  @Override
  public ConfigDataStoreImpl get() {
    // The Context is fetched before the EncryptionManager, which matches the constructor's
    // argument order.
    return newInstance(contextProvider.get(), encryptionManagerProvider.get());
  }

  public static ConfigDataStoreImpl_Factory create(Provider<Context> contextProvider,
      Provider<EncryptionManager> encryptionManagerProvider) {
    return new ConfigDataStoreImpl_Factory(contextProvider, encryptionManagerProvider);
  }

  // Builds the store straight from values already at hand, without going through providers.
  public static ConfigDataStoreImpl newInstance(Context context,
      EncryptionManager encryptionManager) {
    return new ConfigDataStoreImpl(context, encryptionManager);
  }
}
