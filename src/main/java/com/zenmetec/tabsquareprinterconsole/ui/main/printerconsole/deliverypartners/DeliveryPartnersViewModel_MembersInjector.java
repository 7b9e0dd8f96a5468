/*
 * Sets the field dependencies on a DeliveryPartnersViewModel that is already constructed: the
 * print command inherited from the base view model, and the preference manager. injectMembers
 * reads each provider once per call and assigns the base class field first. The static
 * injectPreferenceManager is also called by DeliveryPartnersViewModel_Factory, so both
 * construction paths write the field in the same way.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners;

import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryPartnersViewModel_MembersInjector implements MembersInjector<DeliveryPartnersViewModel> {
  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  public DeliveryPartnersViewModel_MembersInjector(Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    this.printCommandProvider = printCommandProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<DeliveryPartnersViewModel> create(
      Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    return new DeliveryPartnersViewModel_MembersInjector(printCommandProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(DeliveryPartnersViewModel instance) {
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectPreferenceManager(DeliveryPartnersViewModel instance,
      SharePreferenceManager preferenceManager) {
    // Assigns the field directly, so preferenceManager must be visible in this package, and a null
    // argument is stored without any check.
    instance.preferenceManager = preferenceManager;
  }
}
