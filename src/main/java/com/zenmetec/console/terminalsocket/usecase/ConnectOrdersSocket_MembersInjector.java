/*
 * Assigns a SocketAddToPrintQueueRouter to the router field of an existing ConnectOrdersSocket.
 * This happens either through injectMembers, which resolves the stored provider first, or through
 * the static injectRouter, which ConnectOrdersSocket_Factory calls after construction.
 */
package com.zenmetec.console.terminalsocket.usecase;

import com.zenmetec.console.terminalsocket.router.SocketAddToPrintQueueRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectOrdersSocket_MembersInjector implements MembersInjector<ConnectOrdersSocket> {
  private final Provider<SocketAddToPrintQueueRouter> routerProvider;

  public ConnectOrdersSocket_MembersInjector(
      Provider<SocketAddToPrintQueueRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ConnectOrdersSocket> create(
      Provider<SocketAddToPrintQueueRouter> routerProvider) {
    return new ConnectOrdersSocket_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(ConnectOrdersSocket instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(ConnectOrdersSocket instance,
      SocketAddToPrintQueueRouter router) {
    // A plain field write: it replaces any router already set and stores a null argument as null.
    instance.router = router;
  }
}
