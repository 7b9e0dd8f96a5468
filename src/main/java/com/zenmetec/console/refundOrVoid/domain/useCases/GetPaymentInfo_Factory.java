/*
 * Creates GetPaymentInfo objects for injection: get() resolves a RefundVoidRepository from
 * repositoryProvider and constructs a new GetPaymentInfo around it on every call.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases;

import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPaymentInfo_Factory implements Factory<GetPaymentInfo> {
  private final Provider<RefundVoidRepository> repositoryProvider;

  public GetPaymentInfo_Factory(Provider<RefundVoidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentInfo get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetPaymentInfo_Factory create(
      Provider<RefundVoidRepository> repositoryProvider) {
    // Only wraps the provider; nothing is resolved until get().
    return new GetPaymentInfo_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a repository, skipping the provider.
   */
  public static GetPaymentInfo newInstance(RefundVoidRepository repository) {
    return new GetPaymentInfo(repository);
  }
}
