/*
 * Creates a SetupWorkerUseCase around a WorkerManagerRepository taken from the stored provider.
 * Every get call reads the provider and returns a new use case.
 */
package com.zenmetec.console.deviceManagement.domain.usecases;

import com.zenmetec.console.deviceManagement.domain.repository.WorkerManagerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetupWorkerUseCase_Factory implements Factory<SetupWorkerUseCase> {
  private final Provider<WorkerManagerRepository> repositoryProvider;

  public SetupWorkerUseCase_Factory(Provider<WorkerManagerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetupWorkerUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetupWorkerUseCase_Factory create(
      Provider<WorkerManagerRepository> repositoryProvider) {
    return new SetupWorkerUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly from a repository already resolved.
  public static SetupWorkerUseCase newInstance(WorkerManagerRepository repository) {
    return new SetupWorkerUseCase(repository);
  }
}
