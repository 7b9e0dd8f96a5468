/*
 * Provides GetMerchantSettingsUpdate use cases whose only constructor argument is a
 * GetEcmsSettingsUpdate use case. No repository is handed to it directly; any repository it uses
 * comes through that one dependency.
 */
package com.zenmetec.console.setting.domain.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMerchantSettingsUpdate_Factory implements Factory<GetMerchantSettingsUpdate> {
  private final Provider<GetEcmsSettingsUpdate> getEcmsSettingsUpdateProvider;

  public GetMerchantSettingsUpdate_Factory(
      Provider<GetEcmsSettingsUpdate> getEcmsSettingsUpdateProvider) {
    this.getEcmsSettingsUpdateProvider = getEcmsSettingsUpdateProvider;
  }

  @Override
  public GetMerchantSettingsUpdate get() {
    // Each call asks the provider afresh, which may build a new GetEcmsSettingsUpdate with its
    // four dependencies.
    return newInstance(getEcmsSettingsUpdateProvider.get());
  }

  public static GetMerchantSettingsUpdate_Factory create(
      Provider<GetEcmsSettingsUpdate> getEcmsSettingsUpdateProvider) {
    return new GetMerchantSettingsUpdate_Factory(getEcmsSettingsUpdateProvider);
  }

  public static GetMerchantSettingsUpdate newInstance(GetEcmsSettingsUpdate getEcmsSettingsUpdate) {
    return new GetMerchantSettingsUpdate(getEcmsSettingsUpdate);
  }
}
