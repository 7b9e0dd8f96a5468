/*
 * Supplies ServiceHealthDao by resolving ZenmeTecDao from dbProvider on each get() and delegating
 * to DaoModule.INSTANCE.provideServiceHealthDao.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.core.data.healtcheck.dao.ServiceHealthDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvideServiceHealthDaoFactory implements Factory<ServiceHealthDao> {
  /**
   * Held rather than resolved at construction, so the database is looked up only when get() runs.
   */
  private final Provider<ZenmeTecDao> dbProvider;

  public DaoModule_ProvideServiceHealthDaoFactory(Provider<ZenmeTecDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ServiceHealthDao get() {
    return provideServiceHealthDao(dbProvider.get());
  }

  public static DaoModule_ProvideServiceHealthDaoFactory create(Provider<ZenmeTecDao> dbProvider) {
    return new DaoModule_ProvideServiceHealthDaoFactory(dbProvider);
  }

  public static ServiceHealthDao provideServiceHealthDao(ZenmeTecDao db) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException at injection
    // time.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideServiceHealthDao(db));
  }
}
