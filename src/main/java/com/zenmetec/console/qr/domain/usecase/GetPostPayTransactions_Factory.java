/*
 * Builds GetPostPayTransactions use cases for Dagger from two providers: a PaymentsRepository from
 * the payment module and a LaunchDarklyInstance. get() resolves them in that order. newInstance
 * passes them by position to the use case constructor, so the parameter order of get(), create and
 * newInstance has to match the constructor's.
 */
package com.zenmetec.console.qr.domain.usecase;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.payment.domain.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPostPayTransactions_Factory implements Factory<GetPostPayTransactions> {
  private final Provider<PaymentsRepository> repositoryProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public GetPostPayTransactions_Factory(Provider<PaymentsRepository> repositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public GetPostPayTransactions get() {
    // Both providers are queried on every call and a new use case is built each time. Nothing is
    // cached between calls.
    return newInstance(repositoryProvider.get(), launchDarklyInstanceProvider.get());
  }

  public static GetPostPayTransactions_Factory create(
      Provider<PaymentsRepository> repositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new GetPostPayTransactions_Factory(repositoryProvider, launchDarklyInstanceProvider);
  }

  public static GetPostPayTransactions newInstance(PaymentsRepository repository,
      LaunchDarklyInstance launchDarklyInstance) {
    return new GetPostPayTransactions(repository, launchDarklyInstance);
  }
}
