/*
 * Fills the field dependency of an existing CreateDineInQrFragment. injectMembers pulls a
 * QrCodeRouter from the provider and hands it to injectRouter, which writes the fragment's router
 * field.
 */
package com.zenmetec.console.qr.presentation.pages.createqr;

import com.zenmetec.console.qr.presentation.pages.QrCodeRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateDineInQrFragment_MembersInjector implements MembersInjector<CreateDineInQrFragment> {
  private final Provider<QrCodeRouter> routerProvider;

  public CreateDineInQrFragment_MembersInjector(Provider<QrCodeRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CreateDineInQrFragment> create(
      Provider<QrCodeRouter> routerProvider) {
    return new CreateDineInQrFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CreateDineInQrFragment instance) {
    // The provider is queried on every call, so each fragment gets whatever the provider returns
    // at that moment, shared or new.
    injectRouter(instance, routerProvider.get());
  }

  // Being static, it can be called with a router already in hand and no provider. It assigns
  // without a null check.
  public static void injectRouter(CreateDineInQrFragment instance, QrCodeRouter router) {
    instance.router = router;
  }
}
