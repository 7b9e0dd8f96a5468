/*
 * Produces the OrderDisplayDao binding by pulling a ZenmeTecDao from its provider and routing it
 * through DaoModule.INSTANCE; create() builds the factory, and the static provide method gives the
 * DAO directly from a database.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.order.data.service.OrderDisplayDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvideOrderDisplayDaoFactory implements Factory<OrderDisplayDao> {
  private final Provider<ZenmeTecDao> dbProvider;

  public DaoModule_ProvideOrderDisplayDaoFactory(Provider<ZenmeTecDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OrderDisplayDao get() {
    return provideOrderDisplayDao(dbProvider.get());
  }

  public static DaoModule_ProvideOrderDisplayDaoFactory create(Provider<ZenmeTecDao> dbProvider) {
    return new DaoModule_ProvideOrderDisplayDaoFactory(dbProvider);
  }

  public static OrderDisplayDao provideOrderDisplayDao(ZenmeTecDao db) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // injection fails here rather than later on use.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideOrderDisplayDao(db));
  }
}
