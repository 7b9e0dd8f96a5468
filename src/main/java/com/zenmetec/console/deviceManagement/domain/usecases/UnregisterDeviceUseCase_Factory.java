/*
 * Creates an UnregisterDeviceUseCase around a DeviceManagementRepository from the stored provider.
 * Each get call asks the provider again and constructs a new use case instance.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnregisterDeviceUseCase_Factory implements Factory<UnregisterDeviceUseCase> {
  private final Provider<DeviceManagementRepository> repositoryProvider;

  public UnregisterDeviceUseCase_Factory(Provider<DeviceManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnregisterDeviceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UnregisterDeviceUseCase_Factory create(
      Provider<DeviceManagementRepository> repositoryProvider) {
    return new UnregisterDeviceUseCase_Factory(repositoryProvider);
  }

  // Wraps a repository the caller already holds, without using the provider.
  public static UnregisterDeviceUseCase newInstance(DeviceManagementRepository repository) {
    return new UnregisterDeviceUseCase(repository);
  }
}
