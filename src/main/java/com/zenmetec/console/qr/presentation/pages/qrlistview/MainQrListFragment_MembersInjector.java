/*
 * Sets the printManagement field of a MainQrListFragment from a stored Provider. injectMembers
 * asks the provider for a value on every call and passes it to the static injectPrintManagement.
 * That static method writes the field, so it can also be called directly with a value already in
 * hand.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview;

import com.zenmetec.console.printer.core.PrintManagement;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only the provider, so one injector can serve many fragment instances.
 */
public final class MainQrListFragment_MembersInjector implements MembersInjector<MainQrListFragment> {
  private final Provider<PrintManagement> printManagementProvider;

  public MainQrListFragment_MembersInjector(Provider<PrintManagement> printManagementProvider) {
    this.printManagementProvider = printManagementProvider;
  }

  public static MembersInjector<MainQrListFragment> create(
      Provider<PrintManagement> printManagementProvider) {
    return new MainQrListFragment_MembersInjector(printManagementProvider);
  }

  @Override
  public void injectMembers(MainQrListFragment instance) {
    // The provider is read at injection time, not when this injector is built.
    injectPrintManagement(instance, printManagementProvider.get());
  }

  public static void injectPrintManagement(MainQrListFragment instance,
      PrintManagement printManagement) {
    // A plain field write from another class, so the field must not be private.
    instance.printManagement = printManagement;
  }
}
