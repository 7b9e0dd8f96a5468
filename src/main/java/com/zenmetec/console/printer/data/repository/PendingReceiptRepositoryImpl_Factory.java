/*
 * Creates a PendingReceiptRepositoryImpl from a PendingReceiptCounterDao and a ConfigDataStore,
 * each fetched from its provider when get() runs. The factory keeps no instance, so every get()
 * call constructs a new repository object.
 */
package com.zenmetec.console.printer.data.repository;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.printer.data.db.dao.PendingReceiptCounterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingReceiptRepositoryImpl_Factory implements Factory<PendingReceiptRepositoryImpl> {
  private final Provider<PendingReceiptCounterDao> daoProvider;

  private final Provider<ConfigDataStore> configProvider;

  public PendingReceiptRepositoryImpl_Factory(Provider<PendingReceiptCounterDao> daoProvider,
      Provider<ConfigDataStore> configProvider) {
    this.daoProvider = daoProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PendingReceiptRepositoryImpl get() {
    // Java evaluates arguments left to right, so the DAO provider runs before the config provider;
    // both must match the constructor's parameter order.
    return newInstance(daoProvider.get(), configProvider.get());
  }

  public static PendingReceiptRepositoryImpl_Factory create(
      Provider<PendingReceiptCounterDao> daoProvider, Provider<ConfigDataStore> configProvider) {
    return new PendingReceiptRepositoryImpl_Factory(daoProvider, configProvider);
  }

  /**
   * Usable without a factory when both collaborators are already in hand; unlike the module-backed
   * factories it performs no null check.
   */
  public static PendingReceiptRepositoryImpl newInstance(PendingReceiptCounterDao dao,
      ConfigDataStore config) {
    return new PendingReceiptRepositoryImpl(dao, config);
  }
}
