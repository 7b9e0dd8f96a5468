/*
 * Builds UpdateDeviceStatusUseCase objects for Dagger by holding a DeviceManagementRepository
 * provider and resolving it lazily: get() fetches the repository and hands it to newInstance,
 * which calls the constructor.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.deviceManagement.domain.repository.DeviceManagementRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeviceStatusUseCase_Factory implements Factory<UpdateDeviceStatusUseCase> {
  private final Provider<DeviceManagementRepository> repositoryProvider;

  public UpdateDeviceStatusUseCase_Factory(
      Provider<DeviceManagementRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateDeviceStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UpdateDeviceStatusUseCase_Factory create(
      Provider<DeviceManagementRepository> repositoryProvider) {
    return new UpdateDeviceStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider, so a caller that already holds a repository can build the use case
   * directly. get() goes through this same path.
   */
  public static UpdateDeviceStatusUseCase newInstance(DeviceManagementRepository repository) {
    return new UpdateDeviceStatusUseCase(repository);
  }
}
