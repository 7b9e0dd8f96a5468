/*
 * Creates UpdateCashPayment objects for Dagger from a single CashCollectionRepository provider.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.order.domain.repository.CashCollectionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateCashPayment_Factory implements Factory<UpdateCashPayment> {
  private final Provider<CashCollectionRepository> repositoryProvider;

  public UpdateCashPayment_Factory(Provider<CashCollectionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateCashPayment get() {
    // Each call builds a new UpdateCashPayment around whatever repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static UpdateCashPayment_Factory create(
      Provider<CashCollectionRepository> repositoryProvider) {
    return new UpdateCashPayment_Factory(repositoryProvider);
  }

  public static UpdateCashPayment newInstance(CashCollectionRepository repository) {
    return new UpdateCashPayment(repository);
  }
}
