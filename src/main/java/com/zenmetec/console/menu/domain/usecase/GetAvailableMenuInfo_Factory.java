/*
 * Supplies GetAvailableMenuInfo objects to Dagger, each built around a ConfigDataStore taken from
 * the stored provider. get() resolves the provider and forwards the store to newInstance, which
 * calls the constructor, so every get() yields a new object.
 */
package com.zenmetec.console.menu.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAvailableMenuInfo_Factory implements Factory<GetAvailableMenuInfo> {
  private final Provider<ConfigDataStore> configProvider;

  public GetAvailableMenuInfo_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetAvailableMenuInfo get() {
    return newInstance(configProvider.get());
  }

  public static GetAvailableMenuInfo_Factory create(Provider<ConfigDataStore> configProvider) {
    return new GetAvailableMenuInfo_Factory(configProvider);
  }

  // Lets callers that already hold a ConfigDataStore build the use case without going through a
  // provider.
  public static GetAvailableMenuInfo newInstance(ConfigDataStore config) {
    return new GetAvailableMenuInfo(config);
  }
}
