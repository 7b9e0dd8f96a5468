/*
 * Creates a MerchantConsoleViewModel and sets the print command it inherits from its base view
 * model. No field declared on the view model itself is injected here, so this one provider is the
 * only dependency the factory holds.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.merchantconsole;

import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MerchantConsoleViewModel_Factory implements Factory<MerchantConsoleViewModel> {
  private final Provider<PrintCommand> printCommandProvider;

  public MerchantConsoleViewModel_Factory(Provider<PrintCommand> printCommandProvider) {
    this.printCommandProvider = printCommandProvider;
  }

  @Override
  public MerchantConsoleViewModel get() {
    MerchantConsoleViewModel instance = newInstance();
    // The field belongs to the base class, so the write goes through
    // BaseViewModel_MembersInjector. MainViewModel_MembersInjector uses the same call.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    return instance;
  }

  public static MerchantConsoleViewModel_Factory create(
      Provider<PrintCommand> printCommandProvider) {
    return new MerchantConsoleViewModel_Factory(printCommandProvider);
  }

  public static MerchantConsoleViewModel newInstance() {
    return new MerchantConsoleViewModel();
  }
}
