/*
 * Supplies FoodCourtCategoryDao through AppModule.provideFoodCourtCategoryDao. The constructor and
 * create only store the module and the database provider, so no database work can start until
 * get() is called.
 */
package com.zenmetec.tabsquareprinterconsole.di;

import com.zenmetec.console.setting.data.db.FoodCourtCategoryDao;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get() first resolves the ZenmeTecDatabase, which can trigger the database to be created,
 * and then takes the DAO from it through the module.
 */
public final class AppModule_ProvideFoodCourtCategoryDaoFactory implements Factory<FoodCourtCategoryDao> {
  private final AppModule module;

  private final Provider<ZenmeTecDatabase> databaseProvider;

  public AppModule_ProvideFoodCourtCategoryDaoFactory(AppModule module,
      Provider<ZenmeTecDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FoodCourtCategoryDao get() {
    // The database is resolved before the module method runs, so if it cannot be obtained, the DAO
    // lookup is never attempted.
    return provideFoodCourtCategoryDao(module, databaseProvider.get());
  }

  public static AppModule_ProvideFoodCourtCategoryDaoFactory create(AppModule module,
      Provider<ZenmeTecDatabase> databaseProvider) {
    return new AppModule_ProvideFoodCourtCategoryDaoFactory(module, databaseProvider);
  }

  public static FoodCourtCategoryDao provideFoodCourtCategoryDao(AppModule instance,
      ZenmeTecDatabase database) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns a null DAO, so
    // consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFoodCourtCategoryDao(database));
  }
}
