/*
 * Supplies a BaseActivity with its PendingPrintQueue. The injector keeps one Provider, and each
 * injectMembers call fetches a queue from it and writes it into the activity's pendingPrintQueue
 * field. The static injectPendingPrintQueue sets that field from a queue the caller already holds,
 * without the provider.
 */
package com.zenmetec.tabsquareprinterconsole.base;

import com.zenmetec.tabsquareprinterconsole.util.printer.PendingPrintQueue;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generated Dagger members injector for BaseActivity.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<V extends BaseViewModel> implements MembersInjector<BaseActivity<V>> {
  private final Provider<PendingPrintQueue> pendingPrintQueueProvider;

  public BaseActivity_MembersInjector(Provider<PendingPrintQueue> pendingPrintQueueProvider) {
    this.pendingPrintQueueProvider = pendingPrintQueueProvider;
  }

  public static <V extends BaseViewModel> MembersInjector<BaseActivity<V>> create(
      Provider<PendingPrintQueue> pendingPrintQueueProvider) {
    return new BaseActivity_MembersInjector<V>(pendingPrintQueueProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V> instance) {
    // Calls get() on every injection, so whether activities share one queue depends on how the
    // provider is scoped.
    injectPendingPrintQueue(instance, pendingPrintQueueProvider.get());
  }

  public static <V extends BaseViewModel> void injectPendingPrintQueue(BaseActivity<V> instance,
      PendingPrintQueue pendingPrintQueue) {
    instance.pendingPrintQueue = pendingPrintQueue;
  }
}
