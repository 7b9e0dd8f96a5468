/*
 * Builds FetchPayments use cases for Dagger. get() asks the stored PaymentsRepository provider for
 * a repository and hands it to newInstance, which constructs a new FetchPayments on every call.
 * create() is a static alternative to the constructor.
 */
package com.zenmetec.console.payment.domain.usecases;

import com.zenmetec.console.payment.domain.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchPayments_Factory implements Factory<FetchPayments> {
  private final Provider<PaymentsRepository> repositoryProvider;

  public FetchPayments_Factory(Provider<PaymentsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FetchPayments get() {
    return newInstance(repositoryProvider.get());
  }

  public static FetchPayments_Factory create(Provider<PaymentsRepository> repositoryProvider) {
    return new FetchPayments_Factory(repositoryProvider);
  }

  public static FetchPayments newInstance(PaymentsRepository repository) {
    return new FetchPayments(repository);
  }
}
