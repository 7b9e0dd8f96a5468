/*
 * Builds a QrConfigurationViewModel from eleven use cases. They cover reading the QR menu state;
 * setting the QR printer type, heading, subheading, footer, view and label and instruction
 * toggles; queueing a print; and reading the language and receipt type. create stores one Dagger
 * provider per use case without resolving them. Each later get call pulls a fresh instance from
 * every provider and hands them to newInstance, the only caller of the view model constructor.
 * Whether use cases are shared depends on each provider's scope.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration;

import com.zenmetec.console.onboarding.domain.usecases.GetLanguage;
import com.zenmetec.console.onboarding.domain.usecases.GetReceiptType;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;
import com.zenmetec.console.setting.domain.usecases.qr.GetQrMenuState;
import com.zenmetec.console.setting.domain.usecases.qr.SetFooterQr;
import com.zenmetec.console.setting.domain.usecases.qr.SetHeadingQr;
import com.zenmetec.console.setting.domain.usecases.qr.SetQrPrinterType;
import com.zenmetec.console.setting.domain.usecases.qr.SetQrView;
import com.zenmetec.console.setting.domain.usecases.qr.SetShowInstructionEnabled;
import com.zenmetec.console.setting.domain.usecases.qr.SetShowZenmeTecLabelEnabled;
import com.zenmetec.console.setting.domain.usecases.qr.SetSubHeadingQr;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class QrConfigurationViewModel_Factory implements Factory<QrConfigurationViewModel> {
  // Providers are kept unresolved, so no use case is built until get is called.
  private final Provider<GetQrMenuState> getQrMenuStateProvider;

  private final Provider<SetQrPrinterType> setQrPrinterTypeProvider;

  private final Provider<SetHeadingQr> setHeadingQrProvider;

  private final Provider<SetSubHeadingQr> setSubHeadingQrProvider;

  private final Provider<SetFooterQr> setFooterQrProvider;

  private final Provider<SetShowInstructionEnabled> setShowInstructionEnabledProvider;

  private final Provider<SetShowZenmeTecLabelEnabled> setShowZenmeTecLabelEnabledProvider;

  private final Provider<SetQrView> setQrViewProvider;

  private final Provider<AddToPrintingQueue> addToPrintingQueueProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<GetReceiptType> getReceiptTypeProvider;

  // Parameter order matches the view model constructor. get and newInstance forward arguments by
  // position, so all three lists must change together.
  public QrConfigurationViewModel_Factory(Provider<GetQrMenuState> getQrMenuStateProvider,
      Provider<SetQrPrinterType> setQrPrinterTypeProvider,
      Provider<SetHeadingQr> setHeadingQrProvider,
      Provider<SetSubHeadingQr> setSubHeadingQrProvider,
      Provider<SetFooterQr> setFooterQrProvider,
      Provider<SetShowInstructionEnabled> setShowInstructionEnabledProvider,
      Provider<SetShowZenmeTecLabelEnabled> setShowZenmeTecLabelEnabledProvider,
      Provider<SetQrView> setQrViewProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetReceiptType> getReceiptTypeProvider) {
    this.getQrMenuStateProvider = getQrMenuStateProvider;
    this.setQrPrinterTypeProvider = setQrPrinterTypeProvider;
    this.setHeadingQrProvider = setHeadingQrProvider;
    this.setSubHeadingQrProvider = setSubHeadingQrProvider;
    this.setFooterQrProvider = setFooterQrProvider;
    this.setShowInstructionEnabledProvider = setShowInstructionEnabledProvider;
    this.setShowZenmeTecLabelEnabledProvider = setShowZenmeTecLabelEnabledProvider;
    this.setQrViewProvider = setQrViewProvider;
    this.addToPrintingQueueProvider = addToPrintingQueueProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.getReceiptTypeProvider = getReceiptTypeProvider;
  }

  @Override
  public QrConfigurationViewModel get() {
    // Resolves all eleven providers in constructor order. An exception from any provider stops
    // construction and propagates. Each call yields a distinct view model.
    return newInstance(getQrMenuStateProvider.get(), setQrPrinterTypeProvider.get(), setHeadingQrProvider.get(), setSubHeadingQrProvider.get(), setFooterQrProvider.get(), setShowInstructionEnabledProvider.get(), setShowZenmeTecLabelEnabledProvider.get(), setQrViewProvider.get(), addToPrintingQueueProvider.get(), getLanguageProvider.get(), getReceiptTypeProvider.get());
  }

  public static QrConfigurationViewModel_Factory create(
      Provider<GetQrMenuState> getQrMenuStateProvider,
      Provider<SetQrPrinterType> setQrPrinterTypeProvider,
      Provider<SetHeadingQr> setHeadingQrProvider,
      Provider<SetSubHeadingQr> setSubHeadingQrProvider,
      Provider<SetFooterQr> setFooterQrProvider,
      Provider<SetShowInstructionEnabled> setShowInstructionEnabledProvider,
      Provider<SetShowZenmeTecLabelEnabled> setShowZenmeTecLabelEnabledProvider,
      Provider<SetQrView> setQrViewProvider,
      Provider<AddToPrintingQueue> addToPrintingQueueProvider,
      Provider<GetLanguage> getLanguageProvider, Provider<GetReceiptType> getReceiptTypeProvider) {
    // Only wraps the providers; none of them is called here.
    return new QrConfigurationViewModel_Factory(getQrMenuStateProvider, setQrPrinterTypeProvider, setHeadingQrProvider, setSubHeadingQrProvider, setFooterQrProvider, setShowInstructionEnabledProvider, setShowZenmeTecLabelEnabledProvider, setQrViewProvider, addToPrintingQueueProvider, getLanguageProvider, getReceiptTypeProvider);
  }

  public static QrConfigurationViewModel newInstance(GetQrMenuState getQrMenuState,
      SetQrPrinterType setQrPrinterType, SetHeadingQr setHeadingQr,
      SetSubHeadingQr setSubHeadingQr, SetFooterQr setFooterQr,
      SetShowInstructionEnabled setShowInstructionEnabled,
      SetShowZenmeTecLabelEnabled setShowZenmeTecLabelEnabled, SetQrView setQrView,
      AddToPrintingQueue addToPrintingQueue, GetLanguage getLanguage,
      GetReceiptType getReceiptType) {
    // Single construction path, used by get and by callers that already hold the use cases.
    return new QrConfigurationViewModel(getQrMenuState, setQrPrinterType, setHeadingQr, setSubHeadingQr, setFooterQr, setShowInstructionEnabled, setShowZenmeTecLabelEnabled, setQrView, addToPrintingQueue, getLanguage, getReceiptType);
  }
}
