/*
 * Produces TransactionDetailsUseCase objects for Dagger from a TransactionDetailsRepository
 * provider. Nothing is resolved at construction or in create; get resolves the provider and passes
 * the result to newInstance, which returns a new use case every time.
 */
package com.zenmetec.console.domainMerchant.useCases;

import com.zenmetec.console.domainMerchant.repository.TransactionDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDetailsUseCase_Factory implements Factory<TransactionDetailsUseCase> {
  private final Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider;

  public TransactionDetailsUseCase_Factory(
      Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider) {
    this.transactionDetailsRepositoryProvider = transactionDetailsRepositoryProvider;
  }

  @Override
  public TransactionDetailsUseCase get() {
    // A null provider given to the constructor would only fail here, with a NullPointerException
    // on the get call.
    return newInstance(transactionDetailsRepositoryProvider.get());
  }

  public static TransactionDetailsUseCase_Factory create(
      Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider) {
    return new TransactionDetailsUseCase_Factory(transactionDetailsRepositoryProvider);
  }

  /**
   * Direct constructor wrapper taking an already resolved repository.
   */
  public static TransactionDetailsUseCase newInstance(
      TransactionDetailsRepository transactionDetailsRepository) {
    return new TransactionDetailsUseCase(transactionDetailsRepository);
  }
}
