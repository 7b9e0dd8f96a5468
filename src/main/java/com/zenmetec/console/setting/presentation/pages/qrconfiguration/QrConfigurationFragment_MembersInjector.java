/*
 * Fills the printManagement field of a QrConfigurationFragment from a stored Provider.
 * injectMembers fetches a PrintManagement from the provider at call time and passes it to the
 * static injectPrintManagement. That method performs the assignment and can be called directly
 * when the caller already holds the value.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration;

import com.zenmetec.console.printer.core.PrintManagement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrConfigurationFragment_MembersInjector implements MembersInjector<QrConfigurationFragment> {
  private final Provider<PrintManagement> printManagementProvider;

  public QrConfigurationFragment_MembersInjector(
      Provider<PrintManagement> printManagementProvider) {
    this.printManagementProvider = printManagementProvider;
  }

  public static MembersInjector<QrConfigurationFragment> create(
      Provider<PrintManagement> printManagementProvider) {
    return new QrConfigurationFragment_MembersInjector(printManagementProvider);
  }

  @Override
  public void injectMembers(QrConfigurationFragment instance) {
    // The provider is read here, when injection happens, not when the injector is created.
    injectPrintManagement(instance, printManagementProvider.get());
  }

  public static void injectPrintManagement(QrConfigurationFragment instance,
      PrintManagement printManagement) {
    // The field is assigned directly, so it has to be visible to this package.
    instance.printManagement = printManagement;
  }
}
