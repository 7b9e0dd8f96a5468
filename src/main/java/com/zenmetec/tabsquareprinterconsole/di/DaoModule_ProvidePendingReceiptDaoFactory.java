/*
 * Provides a PendingReceiptCounterDao for injection: get() resolves ZenmeTecDao through dbProvider
 * and passes it to providePendingReceiptDao, which calls
 * DaoModule.INSTANCE.providePendingReceiptDao and fails on null.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.printer.data.db.dao.PendingReceiptCounterDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvidePendingReceiptDaoFactory implements Factory<PendingReceiptCounterDao> {
  private final Provider<ZenmeTecDao> dbProvider;

  public DaoModule_ProvidePendingReceiptDaoFactory(Provider<ZenmeTecDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PendingReceiptCounterDao get() {
    // The provider is consulted on every call, so any scoping of the returned DAO comes from the
    // provider or the module, not from this factory.
    return providePendingReceiptDao(dbProvider.get());
  }

  public static DaoModule_ProvidePendingReceiptDaoFactory create(Provider<ZenmeTecDao> dbProvider) {
    return new DaoModule_ProvidePendingReceiptDaoFactory(dbProvider);
  }

  public static PendingReceiptCounterDao providePendingReceiptDao(ZenmeTecDao db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providePendingReceiptDao(db));
  }
}
