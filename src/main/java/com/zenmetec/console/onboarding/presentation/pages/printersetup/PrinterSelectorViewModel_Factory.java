/*
 * Builds PrinterSelectorViewModel instances for Dagger from nine use-case providers that it holds
 * from construction onward. The constructor and create() only store the providers. Each call to
 * get() asks every provider for a value and passes the nine results to the view model constructor
 * through newInstance. newInstance also lets a caller that already holds the use cases skip the
 * providers entirely. Arguments keep the view model constructor's parameter order in all three
 * places.
 */
package com.zenmetec.console.onboarding.presentation.pages.printersetup;

import com.zenmetec.console.onboarding.domain.usecases.GetSelectedPrinter;
import com.zenmetec.console.onboarding.domain.usecases.IsHasFoodCourt;
import com.zenmetec.console.onboarding.domain.usecases.ResetData;
import com.zenmetec.console.onboarding.domain.usecases.UpdateEpsonLanguage;
import com.zenmetec.console.onboarding.domain.usecases.UpdateMerchantKey;
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinter;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpAddress;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpPort;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrinterSelectorViewModel_Factory implements Factory<PrinterSelectorViewModel> {
  /**
   * Each field holds a provider rather than a value, so nothing is looked up until get() runs; all
   * nine are final and set once in the constructor.
   */
  private final Provider<UpdateMerchantKey> updateMerchantKeyProvider;

  private final Provider<GetSelectedPrinter> getSelectedPrinterProvider;

  private final Provider<UpdatePrinterIpAddress> updatePrinterIpAddressProvider;

  private final Provider<UpdatePrinterIpPort> updatePrinterIpPortProvider;

  private final Provider<UpdatePrinter> updatePrinterProvider;

  private final Provider<UpdateOnboarded> updateOnboardedProvider;

  private final Provider<IsHasFoodCourt> isHasFoodCourtProvider;

  private final Provider<UpdateEpsonLanguage> updateEpsonLanguageProvider;

  private final Provider<ResetData> resetDataProvider;

  public PrinterSelectorViewModel_Factory(Provider<UpdateMerchantKey> updateMerchantKeyProvider,
      Provider<GetSelectedPrinter> getSelectedPrinterProvider,
      Provider<UpdatePrinterIpAddress> updatePrinterIpAddressProvider,
      Provider<UpdatePrinterIpPort> updatePrinterIpPortProvider,
      Provider<UpdatePrinter> updatePrinterProvider, Provider<UpdateOnboarded> updateOnboardedProvider,
      Provider<IsHasFoodCourt> isHasFoodCourtProvider,
      Provider<UpdateEpsonLanguage> updateEpsonLanguageProvider,
      Provider<ResetData> resetDataProvider) {
    this.updateMerchantKeyProvider = updateMerchantKeyProvider;
    this.getSelectedPrinterProvider = getSelectedPrinterProvider;
    this.updatePrinterIpAddressProvider = updatePrinterIpAddressProvider;
    this.updatePrinterIpPortProvider = updatePrinterIpPortProvider;
    this.updatePrinterProvider = updatePrinterProvider;
    this.updateOnboardedProvider = updateOnboardedProvider;
    this.isHasFoodCourtProvider = isHasFoodCourtProvider;
    this.updateEpsonLanguageProvider = updateEpsonLanguageProvider;
    this.resetDataProvider = resetDataProvider;
  }

  @Override
  public PrinterSelectorViewModel get() {
    // Providers are queried in field order on every call, so two calls build two separate view
    // models. Whether the use cases inside them are shared depends on how each provider is bound,
    // which this factory does not control. If any provider throws, no view model is built.
    return newInstance(updateMerchantKeyProvider.get(), getSelectedPrinterProvider.get(), updatePrinterIpAddressProvider.get(), updatePrinterIpPortProvider.get(), updatePrinterProvider.get(), updateOnboardedProvider.get(), isHasFoodCourtProvider.get(), updateEpsonLanguageProvider.get(), resetDataProvider.get());
  }

  public static PrinterSelectorViewModel_Factory create(
      Provider<UpdateMerchantKey> updateMerchantKeyProvider,
      Provider<GetSelectedPrinter> getSelectedPrinterProvider,
      Provider<UpdatePrinterIpAddress> updatePrinterIpAddressProvider,
      Provider<UpdatePrinterIpPort> updatePrinterIpPortProvider,
      Provider<UpdatePrinter> updatePrinterProvider, Provider<UpdateOnboarded> updateOnboardedProvider,
      Provider<IsHasFoodCourt> isHasFoodCourtProvider,
      Provider<UpdateEpsonLanguage> updateEpsonLanguageProvider,
      Provider<ResetData> resetDataProvider) {
    // Only wraps the providers and invokes none of them, so creating the factory has no effect on
    // the use cases.
    return new PrinterSelectorViewModel_Factory(updateMerchantKeyProvider, getSelectedPrinterProvider, updatePrinterIpAddressProvider, updatePrinterIpPortProvider, updatePrinterProvider, updateOnboardedProvider, isHasFoodCourtProvider, updateEpsonLanguageProvider, resetDataProvider);
  }

  public static PrinterSelectorViewModel newInstance(UpdateMerchantKey updateMerchantKey,
      GetSelectedPrinter getSelectedPrinter, UpdatePrinterIpAddress updatePrinterIpAddress,
      UpdatePrinterIpPort updatePrinterIpPort, UpdatePrinter updatePrinter,
      UpdateOnboarded updateOnboarded, IsHasFoodCourt isHasFoodCourt,
      UpdateEpsonLanguage updateEpsonLanguage, ResetData resetData) {
    // Each parameter goes to the constructor in the position it arrives in. Adding a dependency
    // therefore means changing the fields, the constructor, create(), get() and this call
    // together.
    return new PrinterSelectorViewModel(updateMerchantKey, getSelectedPrinter, updatePrinterIpAddress, updatePrinterIpPort, updatePrinter, updateOnboarded, isHasFoodCourt, updateEpsonLanguage, resetData);
  }
}
