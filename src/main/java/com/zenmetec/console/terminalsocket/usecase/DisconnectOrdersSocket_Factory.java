/*
 * Supplies DisconnectOrdersSocket objects for Dagger, each built around one OrdersSocket. get()
 * takes that socket from the stored provider when it runs, while newInstance builds one directly
 * from a socket the caller already holds.
 */
package com.zenmetec.console.terminalsocket.usecase;

import com.zenmetec.console.terminalsocket.OrdersSocket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisconnectOrdersSocket_Factory implements Factory<DisconnectOrdersSocket> {
  private final Provider<OrdersSocket> socketProvider;

  public DisconnectOrdersSocket_Factory(Provider<OrdersSocket> socketProvider) {
    this.socketProvider = socketProvider;
  }

  @Override
  public DisconnectOrdersSocket get() {
    return newInstance(socketProvider.get());
  }

  public static DisconnectOrdersSocket_Factory create(Provider<OrdersSocket> socketProvider) {
    return new DisconnectOrdersSocket_Factory(socketProvider);
  }

  public static DisconnectOrdersSocket newInstance(OrdersSocket socket) {
    return new DisconnectOrdersSocket(socket);
  }
}
