/*
 * Supplies GetMerchantKey objects wired to a ConfigDataStore. get() resolves configProvider at
 * call time and hands the store to newInstance, which invokes the GetMerchantKey constructor,
 * giving a fresh object per call.
 */
package com.zenmetec.console.menu.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMerchantKey_Factory implements Factory<GetMerchantKey> {
  private final Provider<ConfigDataStore> configProvider;

  public GetMerchantKey_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetMerchantKey get() {
    return newInstance(configProvider.get());
  }

  public static GetMerchantKey_Factory create(Provider<ConfigDataStore> configProvider) {
    return new GetMerchantKey_Factory(configProvider);
  }

  // Usable without a provider whenever a ConfigDataStore is already available.
  public static GetMerchantKey newInstance(ConfigDataStore config) {
    return new GetMerchantKey(config);
  }
}
