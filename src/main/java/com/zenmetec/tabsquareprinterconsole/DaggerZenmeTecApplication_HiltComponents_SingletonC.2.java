package com.zenmetec.tabsquareprinterconsole;
import androidx.lifecycle.SavedStateHandle;
import com.zenmetec.console.core.di.ApiModule_ProvideRemoteConfigUtilFactory;
import com.zenmetec.console.core.usecase.GetAppEnvironment;
import com.zenmetec.console.core.usecase.GetSelectedOutlet;
import com.zenmetec.console.core.usecase.GetSelectedRegion;
import com.zenmetec.console.core.usecase.UpdateAppEnvironment;
import com.zenmetec.console.deviceManagement.domain.usecases.RegisterDeviceUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowNpsBottomSheetUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowOrdersFeedbackSheetUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowQrFeedbackSheetUseCase;
import com.zenmetec.console.logger.analytics.LogToAnalytics;
import com.zenmetec.console.logger.datadog.LogPageView;
import com.zenmetec.console.menu.domain.usecase.SetUnavailableMenuInfo;
import com.zenmetec.console.onboarding.data.repository.OnBoardingRepositoryImpl;
import com.zenmetec.console.onboarding.domain.usecases.GetMerchantConfig;
import com.zenmetec.console.onboarding.domain.usecases.GetQrType;
import com.zenmetec.console.onboarding.domain.usecases.IsKitchenStationAvailable;
import com.zenmetec.console.onboarding.domain.usecases.RegisterDevice;
import com.zenmetec.console.onboarding.domain.usecases.SetAppMode;
import com.zenmetec.console.onboarding.domain.usecases.UpdateAutomaticPrintReceipt;
import com.zenmetec.console.onboarding.domain.usecases.UpdateEpsonLanguage;
import com.zenmetec.console.onboarding.domain.usecases.UpdateLanguage;
import com.zenmetec.console.onboarding.domain.usecases.UpdateMerchantKey;
import com.zenmetec.console.onboarding.domain.usecases.UpdateOnboarded;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinter;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpAddress;
import com.zenmetec.console.onboarding.domain.usecases.UpdatePrinterIpPort;
import com.zenmetec.console.onboarding.domain.usecases.UpdateReceiptType;
import com.zenmetec.console.order.domain.usecase.delivery.AllocatingDriver;
import com.zenmetec.console.order.domain.usecase.delivery.CancelDeliveryPartner;
import com.zenmetec.console.order.domain.usecase.liveorder.BackFillExistingLiveOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.BackFillOrderManual;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateCashPayment;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateLocalCashPaidStatus;
import com.zenmetec.console.order.domain.usecase.postPayment.PostPaymentUseCase;
import com.zenmetec.console.order.presentation.cashpayment.terminal.TerminalCollectionViewModel;
import com.zenmetec.console.order.presentation.stationselector.StationSelectionViewModel;
import com.zenmetec.console.payment.domain.usecases.GetPaymentMethods;
import com.zenmetec.console.printer.domain.usecase.UpdatePendingReceipt;
import com.zenmetec.console.qr.domain.usecase.GetPagedActiveQrList;
import com.zenmetec.console.qr.domain.usecase.OrdersOnTable;
import com.zenmetec.console.qr.domain.usecase.PagedSearchQrByTableNumber;
import com.zenmetec.console.qr.presentation.pages.smartpay.viewmodel.SmartpayViewModel;
import com.zenmetec.console.qr.presentation.pages.tableview.TableListViewModel;
import com.zenmetec.console.report.data.repository.TransactionDetailsRepositoryImpl;
import com.zenmetec.console.setting.data.repository.SmartConnectRepositoryImpl;
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;
import com.zenmetec.console.setting.domain.repository.QrRepository;
import com.zenmetec.console.setting.domain.repository.SmartConnectRepository;
import com.zenmetec.console.setting.domain.usecases.GetBackFillConfig;
import com.zenmetec.console.setting.domain.usecases.GetFoodCourtId;
import com.zenmetec.console.setting.domain.usecases.GetFoodCourtName;
import com.zenmetec.console.setting.domain.usecases.GetMerchantConfiguration;
import com.zenmetec.console.setting.domain.usecases.consolefeature.CacheFoodCourtCategories;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetConsoleFeatureConfiguration;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetTerminalSetting;
import com.zenmetec.console.setting.domain.usecases.consolefeature.IsManualPaymentEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.ResetOrder;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetDynamicQrActive;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetFoodCourtId;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetHoldPayEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetItemLevelCut;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetManualPaymentEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetNewOrderSoundEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetOnlyPrintSmartConnectEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPendingSoundEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPostpayAutoCloseTable;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetPrinterErrorEnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetQSREnabled;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetScreenMode;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetSoundDuration;
import com.zenmetec.console.setting.domain.usecases.consolefeature.SetTerminalSetting;
import com.zenmetec.console.setting.domain.usecases.consolefeature.UpdateFoodCourtModeStatus;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetPairedBluetoothPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.GetQRBluetoothPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetBluetoothPairedPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRBluetoothPrinterAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRBluetoothPrinterName;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetReceiptLanguage;
import com.zenmetec.console.setting.domain.usecases.qr.SetQrPrinterType;
import com.zenmetec.console.setting.domain.usecases.qr.SetQrView;
import com.zenmetec.console.setting.domain.usecases.qr.SetShowInstructionEnabled;
import com.zenmetec.console.setting.domain.usecases.qr.SetShowZenmeTecLabelEnabled;
import com.zenmetec.console.setting.domain.usecases.qr.SetSubHeadingQr;
import com.zenmetec.console.setting.presentation.pages.consolefeature.bottomsheets.TerminalDeviceOptionViewModel;
import com.zenmetec.console.setting.presentation.pages.mainsetting.SettingViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;

public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {

  /**
   * Object graph for one ViewModel. An instance is built from a SavedStateHandle and a
   * ViewModelLifecycle, and it holds the singleton and activity-retained components it was created
   * under. Bindings that are not kept in a Provider field here are either created fresh by the
   * factory methods below or taken from singletonCImpl.
   */
  private static final class ViewModelCImpl extends ZenmeTecApplication_HiltComponents.ViewModelC {
    /**
     * None of the Provider fields has an initializer, so each one is null until something assigns
     * it. Any factory method below that calls .get() on one of these fields will throw
     * NullPointerException if it runs before that assignment.
     */
    private Provider<PrinterConsoleRepository> bindPrinterConsoleRepositoryProvider;

    private Provider<PrinterDeviceRepository> bindPrinterDeviceRepositoryProvider;

    private Provider<QrRepository> bindQrRepositoryProvider;

    private Provider<SmartConnectRepository> bindSmartConnectRepositoryProvider;

    private Provider<GetMerchantConfiguration> getMerchantConfigurationProvider;

    private Provider<OnBoardingRepositoryImpl> onBoardingRepositoryImplProvider;

    private Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

    private Provider<SetQRBluetoothPrinterAddress> setQRBluetoothPrinterAddressProvider;

    private Provider<SetQRPrinter> setQRPrinterProvider;

    private Provider<SetQrPrinterType> setQrPrinterTypeProvider;

    private Provider<SetQrView> setQrViewProvider;

    private Provider<SetReceiptLanguage> setReceiptLanguageProvider;

    private Provider<SetShowInstructionEnabled> setShowInstructionEnabledProvider;

    private Provider<SetShowZenmeTecLabelEnabled> setShowZenmeTecLabelEnabledProvider;

    private Provider<SetSubHeadingQr> setSubHeadingQrProvider;

    private Provider<SetUnavailableMenuInfo> setUnavailableMenuInfoProvider;

    private Provider<SettingViewModel> settingViewModelProvider;

    private Provider<ShouldShowQrFeedbackSheetUseCase> shouldShowQrFeedbackSheetUseCaseProvider;

    private Provider<SmartConnectRepositoryImpl> smartConnectRepositoryImplProvider;

    private Provider<SmartpayViewModel> smartpayViewModelProvider;

    private Provider<StationSelectionViewModel> stationSelectionViewModelProvider;

    private Provider<TableListViewModel> tableListViewModelProvider;

    private Provider<TerminalCollectionViewModel> terminalCollectionViewModelProvider;

    private Provider<TerminalDeviceOptionViewModel> terminalDeviceOptionViewModelProvider;

    private Provider<TransactionDetailsRepositoryImpl> transactionDetailsRepositoryImplProvider;

    private Provider<UpdateAutomaticPrintReceipt> updateAutomaticPrintReceiptProvider;

    private Provider<UpdateEpsonLanguage> updateEpsonLanguageProvider;

    private Provider<UpdateLanguage> updateLanguageProvider;

    private Provider<UpdateMerchantKey> updateMerchantKeyProvider;

    private Provider<UpdateOnboarded> updateOnboardedProvider;

    private Provider<UpdatePrinterIpAddress> updatePrinterIpAddressProvider;

    private Provider<UpdatePrinterIpPort> updatePrinterIpPortProvider;

    private Provider<UpdatePrinter> updatePrinterProvider;

    private Provider<UpdateReceiptType> updateReceiptTypeProvider;

    /**
     * This is a named self-reference for this component. Code that has to reach back into this
     * instance can use this field instead of a bare this.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Both component references are assigned before either initialize call. Anything those calls
     * build that dereferences singletonCImpl or activityRetainedCImpl would see null if the two
     * assignments were moved below them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      // initialize must run before initialize2, and both take the same handle and lifecycle.
      // Moving field setup between them or reordering the calls changes which Provider fields
      // already hold a value when later setup reads them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each factory method in this class returns a new object on every call, and none of them
     * caches its result. Two callers asking for the same use case therefore get separate
     * instances, even though those instances may wrap the same repository.
     */
    private PagedSearchQrByTableNumber pagedSearchQrByTableNumber() {
      return new PagedSearchQrByTableNumber(singletonCImpl.qrRepositoryImpl());
    }

    private GetPagedActiveQrList getPagedActiveQrList() {
      return new GetPagedActiveQrList(singletonCImpl.qrRepositoryImpl());
    }

    private GetSelectedOutlet getSelectedOutlet() {
      // The data store comes from the singleton component's provider. Whether this is one shared
      // instance or a new one per call is decided there, not in this class.
      return new GetSelectedOutlet(singletonCImpl.configDataStoreImplProvider.get());
    }

    /**
     * The constructor's argument order has to match LogPageView's constructor. Three arguments are
     * values from the singleton component, and the launchDarklyInstance() call runs again each
     * time this method is invoked.
     */
    private LogPageView logPageView() {
      return new LogPageView(singletonCImpl.configDataStoreImplProvider.get(),
          singletonCImpl.provideLoggerProvider.get(), singletonCImpl.getConfigurationLog(),
          singletonCImpl.launchDarklyInstance());
    }

    private LogToAnalytics logToAnalytics() {
      return new LogToAnalytics(singletonCImpl.configDataStoreImplProvider.get());
    }

    private GetAppEnvironment getAppEnvironment() {
      return new GetAppEnvironment(singletonCImpl.configDataStoreImplProvider.get());
    }

    private com.zenmetec.console.setting.domain.usecases.consolefeature.ResetData resetData() {
      return new com.zenmetec.console.setting.domain.usecases.consolefeature.ResetData(singletonCImpl.settingRepositoryImpl());
    }

    /**
     * This depends on onBoardingRepositoryImplProvider, not on a singleton method. It therefore
     * needs this component's Provider fields to be set before it is called.
     */
    private SetAppMode setAppMode() {
      return new SetAppMode(onBoardingRepositoryImplProvider.get());
    }

    private IsKitchenStationAvailable isKitchenStationAvailable() {
      return new IsKitchenStationAvailable(singletonCImpl.kitchenRepositoryImpl());
    }

    private GetQrType getQrType() {
      return new GetQrType(onBoardingRepositoryImplProvider.get());
    }

    private GetPairedBluetoothPrinterName getPairedBluetoothPrinterName() {
      // The printer-device and QR repositories are reached through this component's bind
      // providers, which are typed to the repository interfaces. In contrast,
      // pagedSearchQrByTableNumber and getPagedActiveQrList call singletonCImpl.qrRepositoryImpl()
      // directly.
      return new GetPairedBluetoothPrinterName(bindPrinterDeviceRepositoryProvider.get());
    }

    private GetQRBluetoothPrinterName getQRBluetoothPrinterName() {
      return new GetQRBluetoothPrinterName(bindQrRepositoryProvider.get());
    }

    private SetBluetoothPairedPrinterName setBluetoothPairedPrinterName() {
      return new SetBluetoothPairedPrinterName(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetQRBluetoothPrinterName setQRBluetoothPrinterName() {
      return new SetQRBluetoothPrinterName(bindQrRepositoryProvider.get());
    }

    private UpdateCashPayment updateCashPayment() {
      return new UpdateCashPayment(singletonCImpl.cashCollectionRepositoryImpl());
    }

    private PostPaymentUseCase postPaymentUseCase() {
      return new PostPaymentUseCase(singletonCImpl.postPayPaymentImpl(), singletonCImpl.launchDarklyInstance());
    }

    private UpdateLocalCashPaidStatus updateLocalCashPaidStatus() {
      return new UpdateLocalCashPaidStatus(singletonCImpl.cashCollectionRepositoryImpl());
    }

    private GetPaymentMethods getPaymentMethods() {
      return new GetPaymentMethods(singletonCImpl.paymentMethodRepositoryImpl());
    }

    private GetTerminalSetting getTerminalSetting() {
      return new GetTerminalSetting(singletonCImpl.configDataStoreImplProvider.get());
    }

    private IsManualPaymentEnabled isManualPaymentEnabled() {
      return new IsManualPaymentEnabled(bindPrinterConsoleRepositoryProvider.get());
    }

    private GetBackFillConfig getBackFillConfig() {
      // The remote-config helper comes from calling the module method on apiModule2 directly. That
      // call happens once for every GetBackFillConfig built here, so any reuse of the helper has
      // to come from the module itself.
      return new GetBackFillConfig(ApiModule_ProvideRemoteConfigUtilFactory.provideRemoteConfigUtil(singletonCImpl.apiModule2),
          singletonCImpl.configDataStoreImplProvider.get());
    }

    private GetConsoleFeatureConfiguration getConsoleFeatureConfiguration() {
      // This calls getBackFillConfig() itself, so each GetConsoleFeatureConfiguration gets its own
      // GetBackFillConfig. It does not share one with backFillOrderManual().
      return new GetConsoleFeatureConfiguration(singletonCImpl.foodCourtRepositoryImpl(),
          bindSmartConnectRepositoryProvider.get(), bindPrinterConsoleRepositoryProvider.get(),
          getBackFillConfig());
    }

    private UpdateFoodCourtModeStatus updateFoodCourtModeStatus() {
      return new UpdateFoodCourtModeStatus(singletonCImpl.foodCourtRepositoryImpl());
    }

    private SetOnlyPrintSmartConnectEnabled setOnlyPrintSmartConnectEnabled() {
      return new SetOnlyPrintSmartConnectEnabled(bindSmartConnectRepositoryProvider.get());
    }

    private SetFoodCourtId setFoodCourtId() {
      return new SetFoodCourtId(singletonCImpl.foodCourtRepositoryImpl());
    }

    private ResetOrder resetOrder() {
      return new ResetOrder(singletonCImpl.settingRepositoryImpl());
    }

    private SetDynamicQrActive setDynamicQrActive() {
      return new SetDynamicQrActive(singletonCImpl.configDataStoreImplProvider.get());
    }

    private CacheFoodCourtCategories cacheFoodCourtCategories() {
      return new CacheFoodCourtCategories(singletonCImpl.foodCourtRepositoryImpl());
    }

    private GetFoodCourtName getFoodCourtName() {
      // This combines a repository that is built fresh from the singleton component with the
      // merchant configuration from this component's provider. As a result, it needs both
      // components to be fully set up.
      return new GetFoodCourtName(singletonCImpl.foodCourtRepositoryImpl(),
          getMerchantConfigurationProvider.get());
    }

    private BackFillOrderManual backFillOrderManual() {
      // This builds a separate GetBackFillConfig. A change to how back-fill config is obtained
      // applies here and in getConsoleFeatureConfiguration only because both go through
      // getBackFillConfig().
      return new BackFillOrderManual(getBackFillConfig());
    }

    private SetItemLevelCut setItemLevelCut() {
      return new SetItemLevelCut(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetTerminalSetting setTerminalSetting() {
      return new SetTerminalSetting(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetPostpayAutoCloseTable setPostpayAutoCloseTable() {
      return new SetPostpayAutoCloseTable(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetScreenMode setScreenMode() {
      return new SetScreenMode(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetNewOrderSoundEnabled setNewOrderSoundEnabled() {
      return new SetNewOrderSoundEnabled(bindPrinterConsoleRepositoryProvider.get());
    }

    private SetSoundDuration setSoundDuration() {
      return new SetSoundDuration(bindPrinterConsoleRepositoryProvider.get());
    }

    private SetQSREnabled setQSREnabled() {
      return new SetQSREnabled(singletonCImpl.settingRepositoryImpl());
    }

    private SetHoldPayEnabled setHoldPayEnabled() {
      return new SetHoldPayEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private SetPendingSoundEnabled setPendingSoundEnabled() {
      return new SetPendingSoundEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private SetManualPaymentEnabled setManualPaymentEnabled() {
      return new SetManualPaymentEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private SetPrinterErrorEnabled setPrinterErrorEnabled() {
      return new SetPrinterErrorEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private OrdersOnTable ordersOnTable() {
      // The launchDarklyInstance() value is fetched once per OrdersOnTable built. The same applies
      // to PostPaymentUseCase and LogPageView.
      return new OrdersOnTable(singletonCImpl.postpayImpl(), singletonCImpl.launchDarklyInstance());
    }

    private UpdatePendingReceipt updatePendingReceipt() {
      return new UpdatePendingReceipt(singletonCImpl.pendingReceiptRepositoryImpl());
    }

    private AllocatingDriver allocatingDriver() {
      return new AllocatingDriver(singletonCImpl.deliveryRepositoryImpl());
    }

    private CancelDeliveryPartner cancelDeliveryPartner() {
      return new CancelDeliveryPartner(singletonCImpl.deliveryRepositoryImpl());
    }

    private UpdateAppEnvironment updateAppEnvironment() {
      return new UpdateAppEnvironment(singletonCImpl.configDataStoreImplProvider.get());
    }

    private ShouldShowNpsBottomSheetUseCase shouldShowNpsBottomSheetUseCase() {
      // Both feedback-sheet use cases take the same two singleton providers in the same order. If
      // one constructor's signature changes, the other has to be checked separately.
      return new ShouldShowNpsBottomSheetUseCase(singletonCImpl.bindFeedbackRepositoryProvider.get(),
          singletonCImpl.logToDataDogProvider.get());
    }

    private ShouldShowOrdersFeedbackSheetUseCase shouldShowOrdersFeedbackSheetUseCase() {
      return new ShouldShowOrdersFeedbackSheetUseCase(singletonCImpl.bindFeedbackRepositoryProvider.get(),
          singletonCImpl.logToDataDogProvider.get());
    }

    private GetFoodCourtId getFoodCourtId() {
      return new GetFoodCourtId(singletonCImpl.foodCourtRepositoryImpl());
    }

    private GetMerchantConfig getMerchantConfig() {
      // GetMerchantConfig and getFoodCourtName read from the same
      // getMerchantConfigurationProvider. Which object each one receives depends on how that
      // provider is set up.
      return new GetMerchantConfig(getMerchantConfigurationProvider.get());
    }

    private BackFillExistingLiveOrder backFillExistingLiveOrder() {
      // The argument order must stay live orders, order display, the DataDog logger provider
      // value, then the error logger. Three of these are resolved from singletonCImpl each time
      // this method is called.
      return new BackFillExistingLiveOrder(singletonCImpl.liveOrderRepositoryImpl(),
          singletonCImpl.orderDisplayRepositoryImpl(), singletonCImpl.logToDataDogProvider.get(),
          singletonCImpl.logErrorToDataDog());
    }

    private RegisterDevice registerDevice() {
      // Each RegisterDevice gets a newly built BackFillExistingLiveOrder along with the use case
      // held in registerDeviceUseCaseProvider. The use case comes from a Provider field, so this
      // method needs the component's Provider fields to be set first.
      return new RegisterDevice(registerDeviceUseCaseProvider.get(), backFillExistingLiveOrder());
    }

    private GetSelectedRegion getSelectedRegion() {
      return new GetSelectedRegion(singletonCImpl.configDataStoreImplProvider.get());
    }
  }
}
