/*
 * Builds GetOpsSupport use cases on top of a ConfigDataStore obtained from the stored provider
 * each time get() runs.
 */
package com.zenmetec.console.setting.domain.usecases.mainsetting;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOpsSupport_Factory implements Factory<GetOpsSupport> {
  private final Provider<ConfigDataStore> configProvider;

  public GetOpsSupport_Factory(Provider<ConfigDataStore> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public GetOpsSupport get() {
    return newInstance(configProvider.get());
  }

  public static GetOpsSupport_Factory create(Provider<ConfigDataStore> configProvider) {
    return new GetOpsSupport_Factory(configProvider);
  }

  /**
   * Direct construction path for callers holding a ConfigDataStore, skipping the provider
   * entirely.
   */
  public static GetOpsSupport newInstance(ConfigDataStore config) {
    return new GetOpsSupport(config);
  }
}
