/*
 * Builds a DeliveryPartnersViewModel in two stages. The constructor receives a ZenmetecApi, and
 * then the print command and the preference manager are written as fields. Each call to get reads
 * each of the three providers once. Whether instances are shared between view models therefore
 * depends on how those providers are scoped.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.deliverypartners;

import com.zenmetec.tabsquareprinterconsole.base.BaseViewModel_MembersInjector;
import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import com.zenmetec.tabsquareprinterconsole.util.printer.PrintCommand;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryPartnersViewModel_Factory implements Factory<DeliveryPartnersViewModel> {
  private final Provider<ZenmetecApi> zenmetecApiProvider;

  private final Provider<PrintCommand> printCommandProvider;

  private final Provider<SharePreferenceManager> preferenceManagerProvider;

  public DeliveryPartnersViewModel_Factory(Provider<ZenmetecApi> zenmetecApiProvider,
      Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    this.zenmetecApiProvider = zenmetecApiProvider;
    this.printCommandProvider = printCommandProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public DeliveryPartnersViewModel get() {
    // The instance must exist before the field setters can run. The base class print command is
    // written before the subclass preference manager, so if a provider throws, the fields set
    // before it stay assigned and the later ones stay unset.
    DeliveryPartnersViewModel instance = newInstance(zenmetecApiProvider.get());
    BaseViewModel_MembersInjector.injectPrintCommand(instance, printCommandProvider.get());
    DeliveryPartnersViewModel_MembersInjector.injectPreferenceManager(instance, preferenceManagerProvider.get());
    return instance;
  }

  public static DeliveryPartnersViewModel_Factory create(
      Provider<ZenmetecApi> zenmetecApiProvider, Provider<PrintCommand> printCommandProvider,
      Provider<SharePreferenceManager> preferenceManagerProvider) {
    return new DeliveryPartnersViewModel_Factory(zenmetecApiProvider, printCommandProvider, preferenceManagerProvider);
  }

  /**
   * Creates the view model with its constructor dependency only. A caller using this directly must
   * set the print command and the preference manager itself.
   */
  public static DeliveryPartnersViewModel newInstance(ZenmetecApi zenmetecApi) {
    return new DeliveryPartnersViewModel(zenmetecApi);
  }
}
