/*
 * Builds StorePrinterDao for injection: get() obtains the ZenmeTecDao from its provider and hands
 * it to the static provide method, which delegates to DaoModule.INSTANCE and rejects null.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.setting.data.db.StorePrinterDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvideStorePrinterDaoFactory implements Factory<StorePrinterDao> {
  private final Provider<ZenmeTecDao> dbProvider;

  public DaoModule_ProvideStorePrinterDaoFactory(Provider<ZenmeTecDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public StorePrinterDao get() {
    // Re-resolves the database and re-runs the module method on every call; this class keeps no
    // DAO instance of its own.
    return provideStorePrinterDao(dbProvider.get());
  }

  public static DaoModule_ProvideStorePrinterDaoFactory create(Provider<ZenmeTecDao> dbProvider) {
    return new DaoModule_ProvideStorePrinterDaoFactory(dbProvider);
  }

  public static StorePrinterDao provideStorePrinterDao(ZenmeTecDao db) {
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideStorePrinterDao(db));
  }
}
