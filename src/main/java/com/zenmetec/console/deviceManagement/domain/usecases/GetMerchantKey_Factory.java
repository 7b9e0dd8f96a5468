/*
 * Creates a GetMerchantKey around a DeviceManagementRepository from the stored provider. Each get
 * call asks the provider again and returns a new instance.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetMerchantKey_Factory implements Factory<GetMerchantKey> {
  private final Provider<DeviceManagementRepository> repositoryProvider;

  public GetMerchantKey_Factory(Provider<DeviceManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMerchantKey get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetMerchantKey_Factory create(
      Provider<DeviceManagementRepository> repositoryProvider) {
    return new GetMerchantKey_Factory(repositoryProvider);
  }

  // Builds the instance straight from a repository already in hand.
  public static GetMerchantKey newInstance(DeviceManagementRepository repository) {
    return new GetMerchantKey(repository);
  }
}
