/*
 * Builds GetCachedMerchantConfiguration objects for Dagger by taking a ConfigDataStore from a
 * Provider and passing it to the constructor.
 */
package com.zenmetec.console.core.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCachedMerchantConfiguration_Factory implements Factory<GetCachedMerchantConfiguration> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  public GetCachedMerchantConfiguration_Factory(Provider<ConfigDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public GetCachedMerchantConfiguration get() {
    // Each get() creates a separate instance; this factory keeps no reference to what it returned.
    return newInstance(dataStoreProvider.get());
  }

  public static GetCachedMerchantConfiguration_Factory create(
      Provider<ConfigDataStore> dataStoreProvider) {
    return new GetCachedMerchantConfiguration_Factory(dataStoreProvider);
  }

  /**
   * Usable without a Provider when a ConfigDataStore is already at hand.
   */
  public static GetCachedMerchantConfiguration newInstance(ConfigDataStore dataStore) {
    return new GetCachedMerchantConfiguration(dataStore);
  }
}
