/*
 * Builds ReceiptSettingViewModel objects from eighteen providers, one for each constructor
 * argument: GetReceiptConfiguration, fifteen Set use cases, GetAppConfig and GetLanguage. create
 * wraps the providers in a factory. Each later get() asks every provider for a value and passes
 * the results to newInstance, which runs the view model constructor. newInstance can also be
 * called directly with ready objects, bypassing the providers. The order of the eighteen types is
 * the same in the fields, both parameter lists and every call.
 */
package com.zenmetec.console.setting.presentation.pages.receipt;

import com.zenmetec.console.core.usecase.GetAppConfig;
import com.zenmetec.console.onboarding.domain.usecases.GetLanguage;
import com.zenmetec.console.setting.domain.usecases.receipt.GetReceiptConfiguration;
import com.zenmetec.console.setting.domain.usecases.receipt.SetAutoPrintConsolidatedReceiptEnabled;
import com.zenmetec.console.setting.domain.usecases.receipt.SetAutomaticallyPrintReceiptEnabled;
import com.zenmetec.console.setting.domain.usecases.receipt.SetCustomerReceiptFont;
import com.zenmetec.console.setting.domain.usecases.receipt.SetDefaultNumberInfo;
import com.zenmetec.console.setting.domain.usecases.receipt.SetDeliveryNumberType;
import com.zenmetec.console.setting.domain.usecases.receipt.SetDineInNumberType;
import com.zenmetec.console.setting.domain.usecases.receipt.SetExtraBlankSpaceEnabled;
import com.zenmetec.console.setting.domain.usecases.receipt.SetKitchenReceiptFont;
import com.zenmetec.console.setting.domain.usecases.receipt.SetNumberOfCustomerReceipt;
import com.zenmetec.console.setting.domain.usecases.receipt.SetNumberOfKitchenReceipt;
import com.zenmetec.console.setting.domain.usecases.receipt.SetPrintCustomerInfoEnabled;
import com.zenmetec.console.setting.domain.usecases.receipt.SetPrintOrderTypeEnabled;
import com.zenmetec.console.setting.domain.usecases.receipt.SetReceiptType;
import com.zenmetec.console.setting.domain.usecases.receipt.SetTakeAwayNumberType;
import com.zenmetec.console.setting.domain.usecases.receipt.SetUseSeparatorIsEnabled;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The warnings are silenced for the whole class, so unchecked or raw-type use added here later
 * would not be flagged by the compiler.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptSettingViewModel_Factory implements Factory<ReceiptSettingViewModel> {
  // Each field keeps the provider passed to the constructor, not a resolved value. Lookup is
  // deferred until get() runs and repeats on every call.
  private final Provider<GetReceiptConfiguration> getReceiptConfigurationProvider;

  private final Provider<SetReceiptType> setReceiptTypeProvider;

  private final Provider<SetNumberOfCustomerReceipt> setNumberOfCustomerReceiptProvider;

  private final Provider<SetNumberOfKitchenReceipt> setNumberOfKitchenReceiptProvider;

  private final Provider<SetKitchenReceiptFont> setKitchenReceiptFontProvider;

  private final Provider<SetCustomerReceiptFont> setCustomerReceiptFontProvider;

  private final Provider<SetUseSeparatorIsEnabled> setUseSeparatorIsEnabledProvider;

  private final Provider<SetPrintOrderTypeEnabled> setPrintOrderTypeEnabledProvider;

  private final Provider<SetPrintCustomerInfoEnabled> setPrintCustomerInfoEnabledProvider;

  // Holds the provider for SetAutoPrintConsolidatedReceiptEnabled and fills the tenth slot in
  // every argument list below.
  private final Provider<SetAutoPrintConsolidatedReceiptEnabled> setAutoPrintConsolidatedReceiptProvider;

  private final Provider<SetDefaultNumberInfo> setDefaultNumberInfoProvider;

  private final Provider<SetDineInNumberType> setDineInNumberTypeProvider;

  private final Provider<SetTakeAwayNumberType> setTakeAwayNumberTypeProvider;

  private final Provider<SetDeliveryNumberType> setDeliveryNumberTypeProvider;

  private final Provider<SetAutomaticallyPrintReceiptEnabled> setAutomaticallyPrintReceiptEnabledProvider;

  private final Provider<SetExtraBlankSpaceEnabled> setExtraBlankSpaceEnabledProvider;

  // The last two providers come after all the receipt use cases and fill the seventeenth and
  // eighteenth slots of the view model constructor.
  private final Provider<GetAppConfig> getAppConfigProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  // Stores the providers without calling them, so building the factory does no lookup. A null
  // provider is stored as is and fails with NullPointerException only when get() calls it.
  public ReceiptSettingViewModel_Factory(
      Provider<GetReceiptConfiguration> getReceiptConfigurationProvider,
      Provider<SetReceiptType> setReceiptTypeProvider,
      Provider<SetNumberOfCustomerReceipt> setNumberOfCustomerReceiptProvider,
      Provider<SetNumberOfKitchenReceipt> setNumberOfKitchenReceiptProvider,
      Provider<SetKitchenReceiptFont> setKitchenReceiptFontProvider,
      Provider<SetCustomerReceiptFont> setCustomerReceiptFontProvider,
      Provider<SetUseSeparatorIsEnabled> setUseSeparatorIsEnabledProvider,
      Provider<SetPrintOrderTypeEnabled> setPrintOrderTypeEnabledProvider,
      Provider<SetPrintCustomerInfoEnabled> setPrintCustomerInfoEnabledProvider,
      Provider<SetAutoPrintConsolidatedReceiptEnabled> setAutoPrintConsolidatedReceiptProvider,
      Provider<SetDefaultNumberInfo> setDefaultNumberInfoProvider,
      Provider<SetDineInNumberType> setDineInNumberTypeProvider,
      Provider<SetTakeAwayNumberType> setTakeAwayNumberTypeProvider,
      Provider<SetDeliveryNumberType> setDeliveryNumberTypeProvider,
      Provider<SetAutomaticallyPrintReceiptEnabled> setAutomaticallyPrintReceiptEnabledProvider,
      Provider<SetExtraBlankSpaceEnabled> setExtraBlankSpaceEnabledProvider,
      Provider<GetAppConfig> getAppConfigProvider, Provider<GetLanguage> getLanguageProvider) {
    // The assignments follow the parameter order. Each field must receive the provider of its own
    // type, and the compiler enforces this because all eighteen types differ.
    this.getReceiptConfigurationProvider = getReceiptConfigurationProvider;
    this.setReceiptTypeProvider = setReceiptTypeProvider;
    this.setNumberOfCustomerReceiptProvider = setNumberOfCustomerReceiptProvider;
    this.setNumberOfKitchenReceiptProvider = setNumberOfKitchenReceiptProvider;
    this.setKitchenReceiptFontProvider = setKitchenReceiptFontProvider;
    this.setCustomerReceiptFontProvider = setCustomerReceiptFontProvider;
    this.setUseSeparatorIsEnabledProvider = setUseSeparatorIsEnabledProvider;
    this.setPrintOrderTypeEnabledProvider = setPrintOrderTypeEnabledProvider;
    this.setPrintCustomerInfoEnabledProvider = setPrintCustomerInfoEnabledProvider;
    this.setAutoPrintConsolidatedReceiptProvider = setAutoPrintConsolidatedReceiptProvider;
    this.setDefaultNumberInfoProvider = setDefaultNumberInfoProvider;
    this.setDineInNumberTypeProvider = setDineInNumberTypeProvider;
    this.setTakeAwayNumberTypeProvider = setTakeAwayNumberTypeProvider;
    this.setDeliveryNumberTypeProvider = setDeliveryNumberTypeProvider;
    this.setAutomaticallyPrintReceiptEnabledProvider = setAutomaticallyPrintReceiptEnabledProvider;
    this.setExtraBlankSpaceEnabledProvider = setExtraBlankSpaceEnabledProvider;
    this.getAppConfigProvider = getAppConfigProvider;
    this.getLanguageProvider = getLanguageProvider;
  }

  // Each call asks all eighteen providers for a value, left to right as Java evaluates arguments,
  // and builds a new view model, so two calls never return the same object. Whether the injected
  // use cases are shared between those view models depends on what each provider returns. If one
  // provider throws, the providers to its right are not called and no view model is built.
  @Override
  public ReceiptSettingViewModel get() {
    return newInstance(getReceiptConfigurationProvider.get(), setReceiptTypeProvider.get(), setNumberOfCustomerReceiptProvider.get(), setNumberOfKitchenReceiptProvider.get(), setKitchenReceiptFontProvider.get(), setCustomerReceiptFontProvider.get(), setUseSeparatorIsEnabledProvider.get(), setPrintOrderTypeEnabledProvider.get(), setPrintCustomerInfoEnabledProvider.get(), setAutoPrintConsolidatedReceiptProvider.get(), setDefaultNumberInfoProvider.get(), setDineInNumberTypeProvider.get(), setTakeAwayNumberTypeProvider.get(), setDeliveryNumberTypeProvider.get(), setAutomaticallyPrintReceiptEnabledProvider.get(), setExtraBlankSpaceEnabledProvider.get(), getAppConfigProvider.get(), getLanguageProvider.get());
  }

  // Static counterpart of the constructor that returns a new factory on every call. It adds no
  // caching, so calling it twice gives two factories sharing the same providers.
  public static ReceiptSettingViewModel_Factory create(
      Provider<GetReceiptConfiguration> getReceiptConfigurationProvider,
      Provider<SetReceiptType> setReceiptTypeProvider,
      Provider<SetNumberOfCustomerReceipt> setNumberOfCustomerReceiptProvider,
      Provider<SetNumberOfKitchenReceipt> setNumberOfKitchenReceiptProvider,
      Provider<SetKitchenReceiptFont> setKitchenReceiptFontProvider,
      Provider<SetCustomerReceiptFont> setCustomerReceiptFontProvider,
      Provider<SetUseSeparatorIsEnabled> setUseSeparatorIsEnabledProvider,
      Provider<SetPrintOrderTypeEnabled> setPrintOrderTypeEnabledProvider,
      Provider<SetPrintCustomerInfoEnabled> setPrintCustomerInfoEnabledProvider,
      Provider<SetAutoPrintConsolidatedReceiptEnabled> setAutoPrintConsolidatedReceiptProvider,
      Provider<SetDefaultNumberInfo> setDefaultNumberInfoProvider,
      Provider<SetDineInNumberType> setDineInNumberTypeProvider,
      Provider<SetTakeAwayNumberType> setTakeAwayNumberTypeProvider,
      Provider<SetDeliveryNumberType> setDeliveryNumberTypeProvider,
      Provider<SetAutomaticallyPrintReceiptEnabled> setAutomaticallyPrintReceiptEnabledProvider,
      Provider<SetExtraBlankSpaceEnabled> setExtraBlankSpaceEnabledProvider,
      Provider<GetAppConfig> getAppConfigProvider, Provider<GetLanguage> getLanguageProvider) {
    return new ReceiptSettingViewModel_Factory(getReceiptConfigurationProvider, setReceiptTypeProvider, setNumberOfCustomerReceiptProvider, setNumberOfKitchenReceiptProvider, setKitchenReceiptFontProvider, setCustomerReceiptFontProvider, setUseSeparatorIsEnabledProvider, setPrintOrderTypeEnabledProvider, setPrintCustomerInfoEnabledProvider, setAutoPrintConsolidatedReceiptProvider, setDefaultNumberInfoProvider, setDineInNumberTypeProvider, setTakeAwayNumberTypeProvider, setDeliveryNumberTypeProvider, setAutomaticallyPrintReceiptEnabledProvider, setExtraBlankSpaceEnabledProvider, getAppConfigProvider, getLanguageProvider);
  }

  // Takes already resolved objects instead of providers, so code that holds the use cases can
  // build the view model without going through get(). The arguments are passed by position to the
  // ReceiptSettingViewModel constructor, so this list, the call in get() and that constructor must
  // keep the same order of eighteen types.
  public static ReceiptSettingViewModel newInstance(GetReceiptConfiguration getReceiptConfiguration,
      SetReceiptType setReceiptType, SetNumberOfCustomerReceipt setNumberOfCustomerReceipt,
      SetNumberOfKitchenReceipt setNumberOfKitchenReceipt,
      SetKitchenReceiptFont setKitchenReceiptFont, SetCustomerReceiptFont setCustomerReceiptFont,
      SetUseSeparatorIsEnabled setUseSeparatorIsEnabled,
      SetPrintOrderTypeEnabled setPrintOrderTypeEnabled,
      SetPrintCustomerInfoEnabled setPrintCustomerInfoEnabled,
      SetAutoPrintConsolidatedReceiptEnabled setAutoPrintConsolidatedReceiptEnabled,
      SetDefaultNumberInfo setDefaultNumberInfo, SetDineInNumberType setDineInNumberType,
      SetTakeAwayNumberType setTakeAwayNumberType, SetDeliveryNumberType setDeliveryNumberType,
      SetAutomaticallyPrintReceiptEnabled setAutomaticallyPrintReceiptEnabled,
      SetExtraBlankSpaceEnabled setExtraBlankSpaceEnabled, GetAppConfig getAppConfig,
      GetLanguage getLanguage) {
    // No null checks happen here; whatever objects arrive are handed straight to the view model
    // constructor.
    return new ReceiptSettingViewModel(getReceiptConfiguration, setReceiptType, setNumberOfCustomerReceipt, setNumberOfKitchenReceipt, setKitchenReceiptFont, setCustomerReceiptFont, setUseSeparatorIsEnabled, setPrintOrderTypeEnabled, setPrintCustomerInfoEnabled, setAutoPrintConsolidatedReceiptEnabled, setDefaultNumberInfo, setDineInNumberType, setTakeAwayNumberType, setDeliveryNumberType, setAutomaticallyPrintReceiptEnabled, setExtraBlankSpaceEnabled, getAppConfig, getLanguage);
  }
}
