/*
 * Fills the printerManagement field of a ContentTableFragment from a stored Provider.
 * injectMembers pulls a PrintManagement from the provider each time it runs and hands it to
 * injectPrinterManagement. The static setter can also be called on its own to assign a specific
 * value.
 */
package com.zenmetec.console.qr.presentation.pages.tableview;

import com.zenmetec.console.printer.core.PrintManagement;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentTableFragment_MembersInjector implements MembersInjector<ContentTableFragment> {
  private final Provider<PrintManagement> printerManagementProvider;

  public ContentTableFragment_MembersInjector(
      Provider<PrintManagement> printerManagementProvider) {
    this.printerManagementProvider = printerManagementProvider;
  }

  public static MembersInjector<ContentTableFragment> create(
      Provider<PrintManagement> printerManagementProvider) {
    return new ContentTableFragment_MembersInjector(printerManagementProvider);
  }

  @Override
  public void injectMembers(ContentTableFragment instance) {
    // The provider is queried per injection, so whatever it returns now is what the fragment gets.
    injectPrinterManagement(instance, printerManagementProvider.get());
  }

  public static void injectPrinterManagement(ContentTableFragment instance,
      PrintManagement printerManagement) {
    // Direct assignment; nothing is checked, so a null from the provider is stored as is.
    instance.printerManagement = printerManagement;
  }
}
