/*
 * Provides TerminalDeviceDao to Dagger, taking the ZenmeTecDao from dbProvider on each get() and
 * passing it through DaoModule.INSTANCE.provideTerminalDeviceDao.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.setting.data.db.TerminalDeviceDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoModule_ProvideTerminalDeviceDaoFactory implements Factory<TerminalDeviceDao> {
  private final Provider<ZenmeTecDao> dbProvider;

  public DaoModule_ProvideTerminalDeviceDaoFactory(Provider<ZenmeTecDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TerminalDeviceDao get() {
    // Resolves dbProvider anew for each request, so repeated calls may produce separate DAO
    // objects unless they are scoped elsewhere.
    return provideTerminalDeviceDao(dbProvider.get());
  }

  public static DaoModule_ProvideTerminalDeviceDaoFactory create(Provider<ZenmeTecDao> dbProvider) {
    return new DaoModule_ProvideTerminalDeviceDaoFactory(dbProvider);
  }

  public static TerminalDeviceDao provideTerminalDeviceDao(ZenmeTecDao db) {
    // A null returned by the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DaoModule.INSTANCE.provideTerminalDeviceDao(db));
  }
}
