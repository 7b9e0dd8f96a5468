/*
 * Builds a TransactionRepository from the AppDatabase given by its provider. get() asks the
 * provider for a database on every call and passes it to newInstance, so each call yields a new
 * repository. newInstance also serves callers that already hold a database.
 */
package com.zenmetec.tabsquareprinterconsole.db.repository;

import com.zenmetec.tabsquareprinterconsole.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionRepository_Factory implements Factory<TransactionRepository> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public TransactionRepository_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TransactionRepository get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static TransactionRepository_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new TransactionRepository_Factory(appDatabaseProvider);
  }

  public static TransactionRepository newInstance(AppDatabase appDatabase) {
    return new TransactionRepository(appDatabase);
  }
}
