/*
 * Writes the print command into an existing MerchantConsoleViewModel; that field comes from the
 * base view model and is the only one set here. It mirrors MerchantConsoleViewModel_Factory, which
 * performs the same write right after construction.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole;

import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MerchantConsoleViewModel_MembersInjector implements MembersInjector<MerchantConsoleViewModel> {
  private final Provider<PrintCommand> printCommandProvider;

  public MerchantConsoleViewModel_MembersInjector(Provider<PrintCommand> printCommandProvider) {
    this.printCommandProvider = printCommandProvider;
  }

  public static MembersInjector<MerchantConsoleViewModel> create(
      Provider<PrintCommand> printCommandProvider) {
    return new MerchantConsoleViewModel_MembersInjector(printCommandProvider);
  }

  @Override
  public void injectMembers(MerchantConsoleViewModel instance) {
    // The value is read from the provider on each call, so injecting twice replaces the first
    // print command.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
  }
}
