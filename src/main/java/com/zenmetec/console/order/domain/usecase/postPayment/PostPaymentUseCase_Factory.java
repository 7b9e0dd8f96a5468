/*
 * Dagger factory that builds a PostPaymentUseCase from a PostPayPayment repository provider and a
 * LaunchDarklyInstance provider; get() pulls one value from each provider and hands both to
 * newInstance, which calls the constructor.
 */
package com.zenmetec.console.order.domain.usecase.postPayment;

import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.order.domain.repository.PostPayPayment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostPaymentUseCase_Factory implements Factory<PostPaymentUseCase> {
  private final Provider<PostPayPayment> repositoryProvider;

  private final Provider<LaunchDarklyInstance> launchDarklyInstanceProvider;

  public PostPaymentUseCase_Factory(Provider<PostPayPayment> repositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.launchDarklyInstanceProvider = launchDarklyInstanceProvider;
  }

  @Override
  public PostPaymentUseCase get() {
    // Each call asks both providers again and constructs a new use case; whether the dependencies
    // themselves are shared depends on how their providers are scoped.
    return newInstance(repositoryProvider.get(), launchDarklyInstanceProvider.get());
  }

  public static PostPaymentUseCase_Factory create(
      Provider<PostPayPayment> repositoryProvider,
      Provider<LaunchDarklyInstance> launchDarklyInstanceProvider) {
    return new PostPaymentUseCase_Factory(repositoryProvider, launchDarklyInstanceProvider);
  }

  public static PostPaymentUseCase newInstance(PostPayPayment repository,
      LaunchDarklyInstance launchDarklyInstance) {
    return new PostPaymentUseCase(repository, launchDarklyInstance);
  }
}
