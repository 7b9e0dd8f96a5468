/*
 * Supplies UpdateLocalCashPaidStatus instances to Dagger from a Provider of
 * CashCollectionRepository. create wraps the provider, get resolves it and hands the result to
 * newInstance, and newInstance is the one place that calls the constructor.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.CashCollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateLocalCashPaidStatus_Factory implements Factory<UpdateLocalCashPaidStatus> {
  private final Provider<CashCollectionRepository> cashCollectionRepositoryProvider;

  public UpdateLocalCashPaidStatus_Factory(
      Provider<CashCollectionRepository> cashCollectionRepositoryProvider) {
    this.cashCollectionRepositoryProvider = cashCollectionRepositoryProvider;
  }

  @Override
  public UpdateLocalCashPaidStatus get() {
    // The provider is resolved on every call, not at construction, so each get builds a new use
    // case. Whether the repository inside is shared depends on the provider's binding.
    return newInstance(cashCollectionRepositoryProvider.get());
  }

  public static UpdateLocalCashPaidStatus_Factory create(
      Provider<CashCollectionRepository> cashCollectionRepositoryProvider) {
    return new UpdateLocalCashPaidStatus_Factory(cashCollectionRepositoryProvider);
  }

  public static UpdateLocalCashPaidStatus newInstance(
      CashCollectionRepository cashCollectionRepository) {
    return new UpdateLocalCashPaidStatus(cashCollectionRepository);
  }
}
