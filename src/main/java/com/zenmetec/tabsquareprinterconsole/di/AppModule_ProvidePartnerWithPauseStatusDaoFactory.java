/*
 * Supplies PartnerWithPauseStatusDao through AppModule.providePartnerWithPauseStatusDao.
 * Constructing the factory or calling create stores only the module and the database provider.
 * SettingRepositoryImpl_Factory also takes a Provider of this DAO type as one of its inputs.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() first resolves the ZenmeTecDatabase, which can trigger the database to be created,
 * and then takes this DAO from it through the module.
 */
public final class AppModule_ProvidePartnerWithPauseStatusDaoFactory implements Factory<PartnerWithPauseStatusDao> {
  private final AppModule module;

  private final Provider<ZenmeTecDatabase> databaseProvider;

  public AppModule_ProvidePartnerWithPauseStatusDaoFactory(AppModule module,
      Provider<ZenmeTecDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PartnerWithPauseStatusDao get() {
    // The database is resolved first, and the module method then receives it. A failure in the
    // database provider means the DAO method never runs.
    return providePartnerWithPauseStatusDao(module, databaseProvider.get());
  }

  public static AppModule_ProvidePartnerWithPauseStatusDaoFactory create(AppModule module,
      Provider<ZenmeTecDatabase> databaseProvider) {
    return new AppModule_ProvidePartnerWithPauseStatusDaoFactory(module, databaseProvider);
  }

  public static PartnerWithPauseStatusDao providePartnerWithPauseStatusDao(AppModule instance,
      ZenmeTecDatabase database) {
    // A null DAO from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePartnerWithPauseStatusDao(database));
  }
}
