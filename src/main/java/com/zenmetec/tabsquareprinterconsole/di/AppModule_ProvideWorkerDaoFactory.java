/*
 * Dagger factory for WorkerDao. Each get() fetches the database from its provider and asks the
 * module's provideWorkerDao for the DAO. The static create and provide methods let the component
 * either hold a factory or call the module method directly.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.tabsquareprinterconsole.database.WorkerDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideWorkerDaoFactory implements Factory<WorkerDao> {
  private final AppModule module;

  private final Provider<ZenmeTecDatabase> databaseProvider;

  public AppModule_ProvideWorkerDaoFactory(AppModule module, Provider<ZenmeTecDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WorkerDao get() {
    // The database is resolved only when a DAO is requested, not when the factory is built.
    return provideWorkerDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideWorkerDaoFactory create(AppModule module, Provider<ZenmeTecDatabase> databaseProvider) {
    return new AppModule_ProvideWorkerDaoFactory(module, databaseProvider);
  }

  public static WorkerDao provideWorkerDao(AppModule instance, ZenmeTecDatabase database) {
    // If the module method returns null, this throws instead of letting the null be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkerDao(database));
  }
}
