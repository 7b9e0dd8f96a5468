/*
 * Supplies AdvanceOrderWorker.Factory objects to dependency injection. The constructor only stores
 * three providers, and each get call then takes a transaction repository, a pending print queue
 * and a preference manager from them and hands all three to newInstance, which calls the Factory
 * constructor.
 */
package com.zenmetec.tabsquareprinterconsole.util.workmanager;

import com.zenmetec.tabsquareprinterconsole.db.repository.TransactionRepository;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvanceOrderWorker_Factory_Factory implements Factory<AdvanceOrderWorker.Factory> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<PendingPrintQueue> pendingPrintQueueProvider;

  private final Provider<SharePreferenceManager> appsPreferencesProvider;

  public AdvanceOrderWorker_Factory_Factory(Provider<TransactionRepository> repositoryProvider,
      Provider<PendingPrintQueue> pendingPrintQueueProvider,
      Provider<SharePreferenceManager> appsPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pendingPrintQueueProvider = pendingPrintQueueProvider;
    this.appsPreferencesProvider = appsPreferencesProvider;
  }

  @Override
  public AdvanceOrderWorker.Factory get() {
    // The providers are queried here rather than in the constructor, so the new Factory receives
    // whatever each provider yields at this moment. Java evaluates the arguments left to right, so
    // the repository is taken first, and a failure in any provider stops the call before a Factory
    // is built.
    return newInstance(repositoryProvider.get(), pendingPrintQueueProvider.get(), appsPreferencesProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get is called.
   */
  public static AdvanceOrderWorker_Factory_Factory create(
      Provider<TransactionRepository> repositoryProvider,
      Provider<PendingPrintQueue> pendingPrintQueueProvider,
      Provider<SharePreferenceManager> appsPreferencesProvider) {
    return new AdvanceOrderWorker_Factory_Factory(repositoryProvider, pendingPrintQueueProvider, appsPreferencesProvider);
  }

  /**
   * Bypasses the providers, so a caller that already holds all three dependencies can build a
   * Factory directly.
   */
  public static AdvanceOrderWorker.Factory newInstance(TransactionRepository repository,
      PendingPrintQueue pendingPrintQueue, SharePreferenceManager appsPreferences) {
    return new AdvanceOrderWorker.Factory(repository, pendingPrintQueue, appsPreferences);
  }
}
