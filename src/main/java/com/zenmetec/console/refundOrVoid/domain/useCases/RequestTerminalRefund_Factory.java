/*
 * Creates RequestTerminalRefund objects for injection, taking a RefundVoidRepository from
 * repositoryProvider at each get() and passing it to a new RequestTerminalRefund. No instance is
 * kept between calls.
 */
package com.zenmetec.console.refundOrVoid.domain.useCases;

import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestTerminalRefund_Factory implements Factory<RequestTerminalRefund> {
  private final Provider<RefundVoidRepository> repositoryProvider;

  public RequestTerminalRefund_Factory(Provider<RefundVoidRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestTerminalRefund get() {
    // Resolution happens here, so the repository binding must be available whenever get() runs.
    return newInstance(repositoryProvider.get());
  }

  public static RequestTerminalRefund_Factory create(
      Provider<RefundVoidRepository> repositoryProvider) {
    return new RequestTerminalRefund_Factory(repositoryProvider);
  }

  public static RequestTerminalRefund newInstance(RefundVoidRepository repository) {
    return new RequestTerminalRefund(repository);
  }
}
