/*
 * Constructs GetPaymentTypesUseCase around a TransactionDetailsRepository taken from its single
 * provider. get() resolves the repository and delegates to newInstance, which calls the
 * constructor. The factory stores only the provider, so resolution happens at each get(), not when
 * create builds the factory.
 */
package com.zenmetec.console.report.domain.useCases;

import com.zenmetec.console.report.domain.repository.TransactionDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentTypesUseCase_Factory implements Factory<GetPaymentTypesUseCase> {
  private final Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider;

  public GetPaymentTypesUseCase_Factory(
      Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider) {
    this.transactionDetailsRepositoryProvider = transactionDetailsRepositoryProvider;
  }

  @Override
  public GetPaymentTypesUseCase get() {
    return newInstance(transactionDetailsRepositoryProvider.get());
  }

  public static GetPaymentTypesUseCase_Factory create(
      Provider<TransactionDetailsRepository> transactionDetailsRepositoryProvider) {
    return new GetPaymentTypesUseCase_Factory(transactionDetailsRepositoryProvider);
  }

  public static GetPaymentTypesUseCase newInstance(
      TransactionDetailsRepository transactionDetailsRepository) {
    return new GetPaymentTypesUseCase(transactionDetailsRepository);
  }
}
