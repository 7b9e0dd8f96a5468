/*
 * Supplies GetSmartpayTransactions use cases to Dagger, combining a PaymentsRepository with a
 * LaunchDarklyInstance. Both providers are stored at construction and queried on each get().
 */
package com.zenmetec.console.payment.domain.usecases;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.payment.domain.repository.PaymentsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSmartpayTransactions_Factory implements Factory<GetSmartpayTransactions> {
  private final Provider<PaymentsRepository> repositoryProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public GetSmartpayTransactions_Factory(Provider<PaymentsRepository> repositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public GetSmartpayTransactions get() {
    // Argument order matters: the repository comes first, then the LaunchDarkly instance, matching
    // newInstance and the GetSmartpayTransactions constructor. A fresh use case is built on every
    // call.
    return newInstance(repositoryProvider.get(), launchDarklyInstanceProvider.get());
  }

  public static GetSmartpayTransactions_Factory create(
      Provider<PaymentsRepository> repositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new GetSmartpayTransactions_Factory(repositoryProvider, launchDarklyInstanceProvider);
  }

  /**
   * Lets code that already holds both dependencies construct the use case without going through
   * providers.
   */
  public static GetSmartpayTransactions newInstance(PaymentsRepository repository,
      LaunchDarklyInstance launchDarklyInstance) {
    return new GetSmartpayTransactions(repository, launchDarklyInstance);
  }
}
