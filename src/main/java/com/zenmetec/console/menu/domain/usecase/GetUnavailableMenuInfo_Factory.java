/*
 * Supplies GetUnavailableMenuInfo objects, each holding a ConfigDataStore. get() fetches the store
 * from configProvider and forwards it to newInstance, which calls the constructor; create() only
 * wraps the provider in a new factory.
 */
package com.zenmetec.console.menu.domain.usecase;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUnavailableMenuInfo_Factory implements Factory<GetUnavailableMenuInfo> {
  private final Provider<ConfigDataStore> configProvider;

  public GetUnavailableMenuInfo_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetUnavailableMenuInfo get() {
    return newInstance(configProvider.get());
  }

  public static GetUnavailableMenuInfo_Factory create(Provider<ConfigDataStore> configProvider) {
    return new GetUnavailableMenuInfo_Factory(configProvider);
  }

  // Public and static so code holding a ConfigDataStore can build the use case directly, without a
  // provider.
  public static GetUnavailableMenuInfo newInstance(ConfigDataStore config) {
    return new GetUnavailableMenuInfo(config);
  }
}
