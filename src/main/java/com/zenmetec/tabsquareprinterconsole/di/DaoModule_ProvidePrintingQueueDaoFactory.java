/*
 * Factory that hands out PrintingQueueDao: the stored ZenmeTecDao provider is resolved on each
 * get(), and the database is passed to DaoModule.INSTANCE, whose result must be non-null.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.printer.data.db.dao.PrintingQueueDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvidePrintingQueueDaoFactory implements Factory<PrintingQueueDao> {
  private final Provider<ZenmeTecDao> dbProvider;

  public DaoModule_ProvidePrintingQueueDaoFactory(Provider<ZenmeTecDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PrintingQueueDao get() {
    return providePrintingQueueDao(dbProvider.get());
  }

  public static DaoModule_ProvidePrintingQueueDaoFactory create(Provider<ZenmeTecDao> dbProvider) {
    // create() only wraps the given provider; no DAO is built until get() is first called.
    return new DaoModule_ProvidePrintingQueueDaoFactory(dbProvider);
  }

  public static PrintingQueueDao providePrintingQueueDao(ZenmeTecDao db) {
    // Callable without a factory instance when the database is already at hand; a null module
    // result throws.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.providePrintingQueueDao(db));
  }
}
