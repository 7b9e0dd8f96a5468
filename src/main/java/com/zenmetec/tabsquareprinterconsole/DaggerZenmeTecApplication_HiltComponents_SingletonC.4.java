package com.zenmetec.tabsquareprinterconsole;

import com.zenmetec.console.core.di.ApiModule_ProvideRemoteConfigUtilFactory;
import com.zenmetec.console.core.usecase.UpdateSelectedRegion;
import com.zenmetec.console.menu.domain.repository.MenuRepository;
import com.zenmetec.console.menu.domain.usecase.SearchDish;
import com.zenmetec.console.onboarding.data.repository.OnBoardingRepositoryImpl;
import com.zenmetec.console.onboarding.domain.usecases.GetSelectedPrinter;
import com.zenmetec.console.onboarding.domain.usecases.IsEnterpriseMerchant;
import com.zenmetec.console.onboarding.domain.usecases.IsHasFoodCourt;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterSerialNumber;
import com.zenmetec.console.order.domain.usecase.order.GetKitchenStationList;
import com.zenmetec.console.order.domain.usecase.order.GetSelectedKitchenStation;
import com.zenmetec.console.order.domain.usecase.order.UpdateSelectedKitchenStation;
import com.zenmetec.console.payment.domain.usecases.GetSmartpayTransactions;
import com.zenmetec.console.payment.domain.usecases.ObservePaymentNotification;
import com.zenmetec.console.printer.domain.usecase.ForcePrintReceipt;
import com.zenmetec.console.qr.domain.usecase.CheckPostpayPaginationFlag;
import com.zenmetec.console.qr.domain.usecase.GetPagedTableListPostpay;
import com.zenmetec.console.qr.domain.usecase.GetQrTables;
import com.zenmetec.console.qr.domain.usecase.GetTableListPostpay;
import com.zenmetec.console.qr.domain.usecase.IsShouldShowQrInTableView;
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;
import com.zenmetec.console.refundOrVoid.domain.useCases.CallVoidOrderUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckOtpUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckPasscodeUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.CheckRefundFlagUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.GetOtpResponseUseCase;
import com.zenmetec.console.refundOrVoid.domain.useCases.RequestTerminalRefund;
import com.zenmetec.console.refundOrVoid.domain.useCases.UpdateRefundV4UseCase;
import com.zenmetec.console.report.domain.repository.DownloadReportRepository;
import com.zenmetec.console.report.domain.repository.ReportRepository;
import com.zenmetec.console.report.domain.useCases.DownloadReportUseCase;
import com.zenmetec.console.report.domain.useCases.GetOfflineSummary;
import com.zenmetec.console.report.domain.useCases.LoadReportConfig;
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;
import com.zenmetec.console.setting.domain.repository.QrRepository;
import com.zenmetec.console.setting.domain.repository.ReceiptRepository;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetActiveTerminalDevices;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetMainSettingState;
import com.zenmetec.console.setting.domain.usecases.mainsetting.UpdateCurrentLanguage;
import com.zenmetec.console.setting.domain.usecases.printersetting.ClosePrinterConnection;
import com.zenmetec.console.setting.domain.usecases.printersetting.ResetBluetoothPairedPrinterNameAndAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.ResetQRBluetoothPrinterNameAndAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetKeepDefaultPrinterConnected;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetKeepMultiPrinterConnected;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterSerialNumber;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrintingEnabled;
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
import dagger.internal.Provider;

/**
 * Suppresses unchecked-cast warnings across the whole component, including this nested class.
 */
@SuppressWarnings("unchecked")
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
  /**
   * View-model component: creates use-case objects from repositories and from shared
   * singleton-level dependencies.
   */
  private static final class ViewModelCImpl extends ZenmeTecApplication_HiltComponents.ViewModelC {
    /**
     * These providers must be assigned before any factory method below runs, or get() would be
     * called on null.
     */
    private Provider<DownloadReportRepository> bindDownloadReportRepositoryProvider;

    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<PrinterConsoleRepository> bindPrinterConsoleRepositoryProvider;

    private Provider<PrinterDeviceRepository> bindPrinterDeviceRepositoryProvider;

    private Provider<com.zenmetec.console.onboarding.domain.repository.PrinterDeviceRepository> bindPrinterDeviceRepositoryProvider2;

    private Provider<QrRepository> bindQrRepositoryProvider;

    private Provider<ReceiptRepository> bindReceiptRepositoryProvider;

    private Provider<RefundVoidRepository> bindRefundVoidRepositoryProvider;

    private Provider<ReportRepository> bindReportRepositoryProvider;

    /**
     * Held as the concrete implementation type rather than an interface, and only IsHasFoodCourt
     * uses it.
     */
    private Provider<OnBoardingRepositoryImpl> onBoardingRepositoryImplProvider;

    /**
     * Use cases that need app-wide objects (loggers, the feature-flag client, printer commands)
     * reach them through this reference rather than through fields of this class.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Each factory method below builds a new use-case object on every call. Only the objects
     * returned by the providers can be shared, depending on how those are bound.
     */
    private SetQRPrinterSerialNumber setQRPrinterSerialNumber() {
      return new SetQRPrinterSerialNumber(bindQrRepositoryProvider.get());
    }

    private SetQRPrintingEnabled setQRPrintingEnabled() {
      return new SetQRPrintingEnabled(bindQrRepositoryProvider.get());
    }

    private ResetBluetoothPairedPrinterNameAndAddress resetBluetoothPairedPrinterNameAndAddress() {
      return new ResetBluetoothPairedPrinterNameAndAddress(bindPrinterDeviceRepositoryProvider.get());
    }

    private ResetQRBluetoothPrinterNameAndAddress resetQRBluetoothPrinterNameAndAddress() {
      return new ResetQRBluetoothPrinterNameAndAddress(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetReceiptType setReceiptType() {
      return new SetReceiptType(bindReceiptRepositoryProvider.get());
    }

    private SetKeepDefaultPrinterConnected setKeepDefaultPrinterConnected() {
      return new SetKeepDefaultPrinterConnected(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetKeepMultiPrinterConnected setKeepMultiPrinterConnected() {
      return new SetKeepMultiPrinterConnected(bindPrinterDeviceRepositoryProvider.get());
    }

    private ClosePrinterConnection closePrinterConnection() {
      // Arguments must follow the ClosePrinterConnection constructor order: printer manager,
      // settings device repository, stored-printer repository, then the two DataDog loggers.
      return new ClosePrinterConnection(singletonCImpl.getPrinterManagerImpProvider.get(), bindPrinterDeviceRepositoryProvider.get(), singletonCImpl.storePrinterRepositoryImpl(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog());
    }

    private GetSelectedPrinter getSelectedPrinter() {
      return new GetSelectedPrinter(bindPrinterDeviceRepositoryProvider2.get());
    }

    /**
     * UpdatePrinterSerialNumber belongs to the onboarding package but, like the settings use
     * cases, is given the settings-package repository.
     */
    private UpdatePrinterSerialNumber updatePrinterSerialNumber() {
      return new UpdatePrinterSerialNumber(bindPrinterDeviceRepositoryProvider.get());
    }

    private IsHasFoodCourt isHasFoodCourt() {
      return new IsHasFoodCourt(onBoardingRepositoryImplProvider.get());
    }

    /**
     * The merchant type is read from the config data store, not from the onboarding repository
     * that IsHasFoodCourt uses.
     */
    private IsEnterpriseMerchant isEnterpriseMerchant() {
      return new IsEnterpriseMerchant(singletonCImpl.configDataStoreImplProvider.get());
    }

    /**
     * This onboarding-package reset use case is built from the settings-package repository
     * (bindPrinterDeviceRepositoryProvider), not from bindPrinterDeviceRepositoryProvider2. Its
     * constructor therefore takes the settings type, so swapping the two providers would not
     * compile.
     */
    private com.zenmetec.console.onboarding.domain.usecases.ResetBluetoothPairedPrinterNameAndAddress resetBluetoothPairedPrinterNameAndAddress2() {
      return new com.zenmetec.console.onboarding.domain.usecases.ResetBluetoothPairedPrinterNameAndAddress(bindPrinterDeviceRepositoryProvider.get());
    }

    /**
     * Takes the QR repository straight from the singleton graph, not through the
     * bindQrRepositoryProvider that the QR setters above use.
     */
    private IsShouldShowQrInTableView isShouldShowQrInTableView() {
      return new IsShouldShowQrInTableView(singletonCImpl.qrRepositoryImpl(), singletonCImpl.orderSettingRepositoryImpl());
    }

    /**
     * All receipt-setting use cases from here on wrap bindReceiptRepositoryProvider, so a change
     * to that binding affects every one of them.
     */
    private SetNumberOfCustomerReceipt setNumberOfCustomerReceipt() {
      return new SetNumberOfCustomerReceipt(bindReceiptRepositoryProvider.get());
    }

    private SetNumberOfKitchenReceipt setNumberOfKitchenReceipt() {
      return new SetNumberOfKitchenReceipt(bindReceiptRepositoryProvider.get());
    }

    private SetKitchenReceiptFont setKitchenReceiptFont() {
      return new SetKitchenReceiptFont(bindReceiptRepositoryProvider.get());
    }

    private SetCustomerReceiptFont setCustomerReceiptFont() {
      return new SetCustomerReceiptFont(bindReceiptRepositoryProvider.get());
    }

    private SetUseSeparatorIsEnabled setUseSeparatorIsEnabled() {
      return new SetUseSeparatorIsEnabled(bindReceiptRepositoryProvider.get());
    }

    private SetPrintOrderTypeEnabled setPrintOrderTypeEnabled() {
      return new SetPrintOrderTypeEnabled(bindReceiptRepositoryProvider.get());
    }

    private SetPrintCustomerInfoEnabled setPrintCustomerInfoEnabled() {
      return new SetPrintCustomerInfoEnabled(bindReceiptRepositoryProvider.get());
    }

    private SetAutoPrintConsolidatedReceiptEnabled setAutoPrintConsolidatedReceiptEnabled() {
      return new SetAutoPrintConsolidatedReceiptEnabled(bindReceiptRepositoryProvider.get());
    }

    private SetDefaultNumberInfo setDefaultNumberInfo() {
      return new SetDefaultNumberInfo(bindReceiptRepositoryProvider.get());
    }

    private SetDineInNumberType setDineInNumberType() {
      return new SetDineInNumberType(bindReceiptRepositoryProvider.get());
    }

    private SetTakeAwayNumberType setTakeAwayNumberType() {
      return new SetTakeAwayNumberType(bindReceiptRepositoryProvider.get());
    }

    private SetDeliveryNumberType setDeliveryNumberType() {
      return new SetDeliveryNumberType(bindReceiptRepositoryProvider.get());
    }

    private SetAutomaticallyPrintReceiptEnabled setAutomaticallyPrintReceiptEnabled() {
      return new SetAutomaticallyPrintReceiptEnabled(bindReceiptRepositoryProvider.get());
    }

    private SetExtraBlankSpaceEnabled setExtraBlankSpaceEnabled() {
      return new SetExtraBlankSpaceEnabled(bindReceiptRepositoryProvider.get());
    }

    /**
     * Every refund and void use case from here to RequestTerminalRefund wraps
     * bindRefundVoidRepositoryProvider.
     */
    private CallVoidOrderUseCase callVoidOrderUseCase() {
      return new CallVoidOrderUseCase(bindRefundVoidRepositoryProvider.get());
    }

    private GetOtpResponseUseCase getOtpResponseUseCase() {
      return new GetOtpResponseUseCase(bindRefundVoidRepositoryProvider.get());
    }

    private CheckOtpUseCase checkOtpUseCase() {
      return new CheckOtpUseCase(bindRefundVoidRepositoryProvider.get());
    }

    private CheckPasscodeUseCase checkPasscodeUseCase() {
      return new CheckPasscodeUseCase(bindRefundVoidRepositoryProvider.get());
    }

    private UpdateRefundV4UseCase updateRefundV4UseCase() {
      // Unlike the other refund and void use cases, this one also receives the feature-flag client
      // from the singleton graph.
      return new UpdateRefundV4UseCase(bindRefundVoidRepositoryProvider.get(), singletonCImpl.launchDarklyInstance());
    }

    private RequestTerminalRefund requestTerminalRefund() {
      return new RequestTerminalRefund(bindRefundVoidRepositoryProvider.get());
    }

    /**
     * Takes only the feature-flag client and no refund repository.
     */
    private CheckRefundFlagUseCase checkRefundFlagUseCase() {
      return new CheckRefundFlagUseCase(singletonCImpl.launchDarklyInstance());
    }

    /**
     * Writes go through the same configDataStoreImplProvider that IsEnterpriseMerchant and
     * GetOfflineSummary read from.
     */
    private UpdateSelectedRegion updateSelectedRegion() {
      return new UpdateSelectedRegion(singletonCImpl.configDataStoreImplProvider.get());
    }

    private LoadReportConfig loadReportConfig() {
      return new LoadReportConfig(bindReportRepositoryProvider.get(), singletonCImpl.receiptConfigRepositoryImpl());
    }

    private DownloadReportUseCase downloadReportUseCase() {
      return new DownloadReportUseCase(bindDownloadReportRepositoryProvider.get());
    }

    private ForcePrintReceipt forcePrintReceipt() {
      // All seven dependencies come from the singleton graph, with the feature-flag client last to
      // match the constructor's parameter order.
      return new ForcePrintReceipt(singletonCImpl.receiptConfigRepositoryImpl(), singletonCImpl.printingQueueRepositoryImpl(), singletonCImpl.pendingReceiptRepositoryImpl(), singletonCImpl.printerLibraryCommandProvider.get(), singletonCImpl.multiPrinterCommandProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.launchDarklyInstance());
    }

    private GetOfflineSummary getOfflineSummary() {
      return new GetOfflineSummary(bindReportRepositoryProvider.get(), singletonCImpl.configDataStoreImplProvider.get());
    }

    private SearchDish searchDish() {
      return new SearchDish(bindMenuRepositoryProvider.get());
    }

    private GetMainSettingState getMainSettingState() {
      // The remote-config util comes from calling the module's provide method directly with
      // apiModule2 on every construction. No provider sits in between to hold a result.
      return new GetMainSettingState(singletonCImpl.settingRepositoryImpl(),ApiModule_ProvideRemoteConfigUtilFactory.provideRemoteConfigUtil(singletonCImpl.apiModule2));
    }

    private UpdateCurrentLanguage updateCurrentLanguage() {
      return new UpdateCurrentLanguage(bindPrinterConsoleRepositoryProvider.get());
    }

    private GetQrTables getQrTables() {
      return new GetQrTables(singletonCImpl.qrRepositoryImpl());
    }

    private GetSmartpayTransactions getSmartpayTransactions() {
      // The payments repository comes from the singleton graph, not from a provider held by this
      // class. ObservePaymentNotification below shares the same provider.
      return new GetSmartpayTransactions(singletonCImpl.bindPaymentsRepositoryProvider.get(), singletonCImpl.launchDarklyInstance());
    }

    private ObservePaymentNotification observePaymentNotification() {
      return new ObservePaymentNotification(singletonCImpl.bindPaymentsRepositoryProvider.get());
    }

    /**
     * The three kitchen-station use cases all go through the singleton graph's
     * kitchenRepositoryImpl(), so listing, reading and updating the selected station use the same
     * repository type.
     */
    private GetKitchenStationList getKitchenStationList() {
      return new GetKitchenStationList(singletonCImpl.kitchenRepositoryImpl());
    }

    private GetSelectedKitchenStation getSelectedKitchenStation() {
      return new GetSelectedKitchenStation(singletonCImpl.kitchenRepositoryImpl());
    }

    private UpdateSelectedKitchenStation updateSelectedKitchenStation() {
      return new UpdateSelectedKitchenStation(singletonCImpl.kitchenRepositoryImpl());
    }

    /**
     * Both the plain and the paged postpay table lists are built on postpayImpl().
     * CheckPostpayPaginationFlag below reads only the feature flag, not this repository.
     */
    private GetTableListPostpay getTableListPostpay() {
      return new GetTableListPostpay(singletonCImpl.postpayImpl());
    }

    private GetPagedTableListPostpay getPagedTableListPostpay() {
      return new GetPagedTableListPostpay(singletonCImpl.postpayImpl());
    }

    private CheckPostpayPaginationFlag checkPostpayPaginationFlag() {
      return new CheckPostpayPaginationFlag(singletonCImpl.launchDarklyInstance());
    }

    private GetActiveTerminalDevices getActiveTerminalDevices() {
      return new GetActiveTerminalDevices(singletonCImpl.terminalRepositoryImpl());
    }
  }
}
