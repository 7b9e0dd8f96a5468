/*
 * Builds UpdateOrderUseCase objects for Dagger from three providers: the update repository, a
 * ZenmetecLog logger and a LoggingHelper. get resolves all three and forwards them to newInstance,
 * which calls the constructor in that same order. No instance is cached, so each get yields a new
 * use case.
 */
package com.zenmetec.console.domain.usecase;

import com.zenmetec.console.core.config.LoggingHelper;
import com.zenmetec.console.domain.repository.UpdateOrderRepository;
import com.zenmetec.log.ZenmetecLog;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateOrderUseCase_Factory implements Factory<UpdateOrderUseCase> {
  private final Provider<UpdateOrderRepository> updateOrderRepositoryProvider;

  private final Provider<ZenmetecLog> loggerProvider;

  private final Provider<LoggingHelper> loggingHelperProvider;

  public UpdateOrderUseCase_Factory(
      Provider<UpdateOrderRepository> updateOrderRepositoryProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    this.updateOrderRepositoryProvider = updateOrderRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.loggingHelperProvider = loggingHelperProvider;
  }

  @Override
  public UpdateOrderUseCase get() {
    // Java evaluates the arguments left to right, so the repository is resolved first, then the
    // logger, then the helper; if any provider throws, the later ones are not called and no use
    // case is built.
    return newInstance(updateOrderRepositoryProvider.get(), loggerProvider.get(), loggingHelperProvider.get());
  }

  public static UpdateOrderUseCase_Factory create(
      Provider<UpdateOrderRepository> updateOrderRepositoryProvider,
      Provider<ZenmetecLog> loggerProvider, Provider<LoggingHelper> loggingHelperProvider) {
    return new UpdateOrderUseCase_Factory(updateOrderRepositoryProvider, loggerProvider, loggingHelperProvider);
  }

  /**
   * Parameter order must match the constructor exactly, because the logger and helper are distinct
   * types passed positionally alongside the repository.
   */
  public static UpdateOrderUseCase newInstance(UpdateOrderRepository updateOrderRepository,
      ZenmetecLog logger, LoggingHelper loggingHelper) {
    return new UpdateOrderUseCase(updateOrderRepository, logger, loggingHelper);
  }
}
