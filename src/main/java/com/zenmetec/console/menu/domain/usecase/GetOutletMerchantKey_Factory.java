/*
 * Supplies GetOutletMerchantKey objects, each given a ConfigDataStore. Nothing is resolved at
 * construction; get() pulls the store from configProvider and passes it to newInstance, which
 * calls the constructor.
 */
package com.zenmetec.console.menu.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOutletMerchantKey_Factory implements Factory<GetOutletMerchantKey> {
  private final Provider<ConfigDataStore> configProvider;

  public GetOutletMerchantKey_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetOutletMerchantKey get() {
    // Because newInstance always uses new, two get() calls return two separate
    // GetOutletMerchantKey objects.
    return newInstance(configProvider.get());
  }

  public static GetOutletMerchantKey_Factory create(Provider<ConfigDataStore> configProvider) {
    return new GetOutletMerchantKey_Factory(configProvider);
  }

  public static GetOutletMerchantKey newInstance(ConfigDataStore config) {
    return new GetOutletMerchantKey(config);
  }
}
