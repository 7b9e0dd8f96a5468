/*
 * Creates a GetCurrentDeviceStatusUseCase around a DeviceManagementRepository taken from the
 * stored provider. Every get call asks the provider again and returns a new use case, so whether
 * repositories are shared depends on the provider.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCurrentDeviceStatusUseCase_Factory implements Factory<GetCurrentDeviceStatusUseCase> {
  private final Provider<DeviceManagementRepository> repositoryProvider;

  public GetCurrentDeviceStatusUseCase_Factory(
      Provider<DeviceManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCurrentDeviceStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetCurrentDeviceStatusUseCase_Factory create(
      Provider<DeviceManagementRepository> repositoryProvider) {
    return new GetCurrentDeviceStatusUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly from a repository the caller already has.
  public static GetCurrentDeviceStatusUseCase newInstance(DeviceManagementRepository repository) {
    return new GetCurrentDeviceStatusUseCase(repository);
  }
}
