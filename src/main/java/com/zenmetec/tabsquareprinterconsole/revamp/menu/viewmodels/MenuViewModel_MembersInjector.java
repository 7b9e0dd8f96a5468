/*
 * Sets the print command on a MenuViewModel that already exists, using the base view model's
 * injector, for cases where the object was built without it.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.viewmodels;

import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MenuViewModel_MembersInjector implements MembersInjector<MenuViewModel> {
  private final Provider<PrintCommand> printCommandProvider;

  public MenuViewModel_MembersInjector(Provider<PrintCommand> printCommandProvider) {
    this.printCommandProvider = printCommandProvider;
  }

  public static MembersInjector<MenuViewModel> create(Provider<PrintCommand> printCommandProvider) {
    return new MenuViewModel_MembersInjector(printCommandProvider);
  }

  @Override
  public void injectMembers(MenuViewModel instance) {
    // A value is requested from the provider on every injection, and this is the only member set
    // here; constructor dependencies are left untouched.
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
  }
}
