/*
 * Dagger factory for NewTransactionDao: get() asks the stored Provider for a ZenmeTecDao and
 * passes it to the static provideNewTransactionDao, which delegates to DaoModule.INSTANCE and
 * rejects a null result.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.order.data.service.NewTransactionDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvideNewTransactionDaoFactory implements Factory<NewTransactionDao> {
  /**
   * Queried on every get(), so each call may yield a fresh DAO unless the provider or the module
   * reuses instances.
   */
  private final Provider<ZenmeTecDao> dbProvider;

  public DaoModule_ProvideNewTransactionDaoFactory(Provider<ZenmeTecDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NewTransactionDao get() {
    return provideNewTransactionDao(dbProvider.get());
  }

  public static DaoModule_ProvideNewTransactionDaoFactory create(Provider<ZenmeTecDao> dbProvider) {
    return new DaoModule_ProvideNewTransactionDaoFactory(dbProvider);
  }

  public static NewTransactionDao provideNewTransactionDao(ZenmeTecDao db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideNewTransactionDao(db));
  }
}
