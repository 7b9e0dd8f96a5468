/*
 * Supplies PauseOrdersViewModel objects to Dagger, wiring in three config objects and eight
 * pause-order use cases. The constructor stores eleven providers without resolving any of them;
 * get() resolves all eleven in a fixed order and passes the results to newInstance(), the single
 * place that calls the view model's constructor. create() builds the factory from the same
 * providers, and newInstance() lets a caller that already holds the dependencies skip the
 * providers. Each of the eleven types is distinct, so an argument passed out of order fails to
 * compile rather than being miswired silently.
 */
package com.zenmetec.console.pauseorder.presentation;

import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.config.SmartConnectConfig;
import com.zenmetec.console.pauseorder.domain.usecases.GetOrderTypesForMerchant;
import com.zenmetec.console.pauseorder.domain.usecases.GetVirtualKitchenOutlets;
import com.zenmetec.console.pauseorder.domain.usecases.IsSmartconnectOrSmartwebOrBothPaused;
import com.zenmetec.console.pauseorder.domain.usecases.NewGetAllDeliveryPartners;
import com.zenmetec.console.pauseorder.domain.usecases.PauseDeliveryPartner;
import com.zenmetec.console.pauseorder.domain.usecases.PauseSmartwebOrdering;
import com.zenmetec.console.pauseorder.domain.usecases.ResetPauseOrdersConfig;
import com.zenmetec.console.pauseorder.domain.usecases.ResumePartnerOnTimerCancellation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PauseOrdersViewModel_Factory implements Factory<PauseOrdersViewModel> {
  /**
   * Each field is a provider for one constructor argument of the view model, and the eleven fields
   * follow the same order as the constructor parameters and the arguments of newInstance().
   */
  private final Provider<PrinterConsoleConfig> printerConsoleConfigProvider;

  private final Provider<PauseOrdersConfig> pauseOrdersConfigProvider;

  private final Provider<SmartConnectConfig> smartConnectConfigProvider;

  private final Provider<NewGetAllDeliveryPartners> getAllDeliveryPartnersProvider;

  private final Provider<GetOrderTypesForMerchant> getOrderTypesForMerchantProvider;

  private final Provider<PauseSmartwebOrdering> pauseSmartwebOrderingProvider;

  private final Provider<PauseDeliveryPartner> pauseDeliveryPartnerProvider;

  private final Provider<IsSmartconnectOrSmartwebOrBothPaused> isSmartconnectOrSmartwebOrBothPausedProvider;

  private final Provider<ResumePartnerOnTimerCancellation> resumePartnerOnTimerCancellationProvider;

  private final Provider<GetVirtualKitchenOutlets> getVirtualKitchenOutletsProvider;

  private final Provider<ResetPauseOrdersConfig> resetPauseOrdersConfigProvider;

  /**
   * Only stores the providers and resolves nothing, so any cost or failure in building a
   * dependency shows up when get() is called, not when the factory is made.
   */
  public PauseOrdersViewModel_Factory(Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<SmartConnectConfig> smartConnectConfigProvider,
      Provider<NewGetAllDeliveryPartners> getAllDeliveryPartnersProvider,
      Provider<GetOrderTypesForMerchant> getOrderTypesForMerchantProvider,
      Provider<PauseSmartwebOrdering> pauseSmartwebOrderingProvider,
      Provider<PauseDeliveryPartner> pauseDeliveryPartnerProvider,
      Provider<IsSmartconnectOrSmartwebOrBothPaused> isSmartconnectOrSmartwebOrBothPausedProvider,
      Provider<ResumePartnerOnTimerCancellation> resumePartnerOnTimerCancellationProvider,
      Provider<GetVirtualKitchenOutlets> getVirtualKitchenOutletsProvider,
      Provider<ResetPauseOrdersConfig> resetPauseOrdersConfigProvider) {
    // The assignments mirror the parameter list one to one; leaving one out would leave a final
    // field unassigned, which Java rejects.
    this.printerConsoleConfigProvider = printerConsoleConfigProvider;
    this.pauseOrdersConfigProvider = pauseOrdersConfigProvider;
    this.smartConnectConfigProvider = smartConnectConfigProvider;
    this.getAllDeliveryPartnersProvider = getAllDeliveryPartnersProvider;
    this.getOrderTypesForMerchantProvider = getOrderTypesForMerchantProvider;
    this.pauseSmartwebOrderingProvider = pauseSmartwebOrderingProvider;
    this.pauseDeliveryPartnerProvider = pauseDeliveryPartnerProvider;
    this.isSmartconnectOrSmartwebOrBothPausedProvider = isSmartconnectOrSmartwebOrBothPausedProvider;
    this.resumePartnerOnTimerCancellationProvider = resumePartnerOnTimerCancellationProvider;
    this.getVirtualKitchenOutletsProvider = getVirtualKitchenOutletsProvider;
    this.resetPauseOrdersConfigProvider = resetPauseOrdersConfigProvider;
  }

  @Override
  public PauseOrdersViewModel get() {
    // Resolves every provider on each call, left to right, before the constructor runs. With
    // unscoped bindings this gives each view model a fresh set of use cases, while scoped bindings
    // are shared between them.
    return newInstance(printerConsoleConfigProvider.get(), pauseOrdersConfigProvider.get(), smartConnectConfigProvider.get(), getAllDeliveryPartnersProvider.get(), getOrderTypesForMerchantProvider.get(), pauseSmartwebOrderingProvider.get(), pauseDeliveryPartnerProvider.get(), isSmartconnectOrSmartwebOrBothPausedProvider.get(), resumePartnerOnTimerCancellationProvider.get(), getVirtualKitchenOutletsProvider.get(), resetPauseOrdersConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same eleven providers in the same order
   * and returns a new factory each time; nothing is cached.
   */
  public static PauseOrdersViewModel_Factory create(
      Provider<PrinterConsoleConfig> printerConsoleConfigProvider,
      Provider<PauseOrdersConfig> pauseOrdersConfigProvider,
      Provider<SmartConnectConfig> smartConnectConfigProvider,
      Provider<NewGetAllDeliveryPartners> getAllDeliveryPartnersProvider,
      Provider<GetOrderTypesForMerchant> getOrderTypesForMerchantProvider,
      Provider<PauseSmartwebOrdering> pauseSmartwebOrderingProvider,
      Provider<PauseDeliveryPartner> pauseDeliveryPartnerProvider,
      Provider<IsSmartconnectOrSmartwebOrBothPaused> isSmartconnectOrSmartwebOrBothPausedProvider,
      Provider<ResumePartnerOnTimerCancellation> resumePartnerOnTimerCancellationProvider,
      Provider<GetVirtualKitchenOutlets> getVirtualKitchenOutletsProvider,
      Provider<ResetPauseOrdersConfig> resetPauseOrdersConfigProvider) {
    return new PauseOrdersViewModel_Factory(printerConsoleConfigProvider, pauseOrdersConfigProvider, smartConnectConfigProvider, getAllDeliveryPartnersProvider, getOrderTypesForMerchantProvider, pauseSmartwebOrderingProvider, pauseDeliveryPartnerProvider, isSmartconnectOrSmartwebOrBothPausedProvider, resumePartnerOnTimerCancellationProvider, getVirtualKitchenOutletsProvider, resetPauseOrdersConfigProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved; get() goes through here, so
   * changing the view model's constructor means updating this call, get() and the provider fields
   * together.
   */
  public static PauseOrdersViewModel newInstance(PrinterConsoleConfig printerConsoleConfig,
      PauseOrdersConfig pauseOrdersConfig, SmartConnectConfig smartConnectConfig,
      NewGetAllDeliveryPartners getAllDeliveryPartners,
      GetOrderTypesForMerchant getOrderTypesForMerchant, PauseSmartwebOrdering pauseSmartwebOrdering,
      PauseDeliveryPartner pauseDeliveryPartner,
      IsSmartconnectOrSmartwebOrBothPaused isSmartconnectOrSmartwebOrBothPaused,
      ResumePartnerOnTimerCancellation resumePartnerOnTimerCancellation,
      GetVirtualKitchenOutlets getVirtualKitchenOutlets,
      ResetPauseOrdersConfig resetPauseOrdersConfig) {
    // Arguments pass straight through in declaration order with no null checks, so whatever a
    // provider returned reaches the view model constructor unchanged.
    return new PauseOrdersViewModel(printerConsoleConfig, pauseOrdersConfig, smartConnectConfig, getAllDeliveryPartners, getOrderTypesForMerchant, pauseSmartwebOrdering, pauseDeliveryPartner, isSmartconnectOrSmartwebOrBothPaused, resumePartnerOnTimerCancellation, getVirtualKitchenOutlets, resetPauseOrdersConfig);
  }
}
