package com.zenmetec.tabsquareprinterconsole;

import com.zenmetec.console.core.usecase.GetVirtualOutlets;
import com.zenmetec.console.core.usecase.IsVirtualKitchen;
import com.zenmetec.console.core.usecase.PrinterPaperStatusChecker;
import com.zenmetec.console.core.usecase.SaveLocalIpAddress;
import com.zenmetec.console.core.usecase.SaveSelectedOutlet;
import com.zenmetec.console.core.usecase.ServiceHealthCheck;
import com.zenmetec.console.deviceManagement.domain.usecases.SetCurrentDeviceStatusUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.SetPreviousDeviceStatusUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowMenuFeedbackSheetUseCase;
import com.zenmetec.console.feedback.domain.usecases.ShouldShowPauseOrderFeedbackSheetUseCase;
import com.zenmetec.console.menu.domain.repository.MenuRepository;
import com.zenmetec.console.menu.domain.usecase.GetCategoryData;
import com.zenmetec.console.menu.domain.usecase.GetDishData;
import com.zenmetec.console.menu.domain.usecase.UpdateStock;
import com.zenmetec.console.onboarding.data.repository.OnBoardingRepositoryImpl;
import com.zenmetec.console.onboarding.domain.usecases.GetAppMode;
import com.zenmetec.console.onboarding.domain.usecases.GetRateLimitingTimestampForLogin;
import com.zenmetec.console.onboarding.domain.usecases.IsBlockedDueToRateLimit;
import com.zenmetec.console.onboarding.domain.usecases.SetRateLimitingTimestampForLogin;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenConfirmedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenConfirmedOrderCount;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenLiveOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenUnConfirmedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenUnConfirmedOrderCount;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualPrintTransaction;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdateOrderDisplay;
import com.zenmetec.console.order.domain.usecase.order.BulkPrintReceipt;
import com.zenmetec.console.order.domain.usecase.order.CancelOrder;
import com.zenmetec.console.order.domain.usecase.order.FetchFutureOrder;
import com.zenmetec.console.order.domain.usecase.order.GetOrderConfig;
import com.zenmetec.console.order.domain.usecase.order.GetPagedPastOrder;
import com.zenmetec.console.order.domain.usecase.order.GetQrConfig;
import com.zenmetec.console.order.domain.usecase.order.UpdateFilteredPaymentTypes;
import com.zenmetec.console.order.domain.usecase.order.UpdateOrderStatus;
import com.zenmetec.console.order.domain.usecase.order.UpdateSelectedOrderStatus;
import com.zenmetec.console.order.domain.usecase.terminal.GetPaymentStatus;
import com.zenmetec.console.order.domain.usecase.terminal.InitiatePayment;
import com.zenmetec.console.pauseorder.domain.usecases.GetOrderTypesForMerchant;
import com.zenmetec.console.pauseorder.domain.usecases.GetStoreStatus;
import com.zenmetec.console.pauseorder.domain.usecases.GetVirtualKitchenOutlets;
import com.zenmetec.console.pauseorder.domain.usecases.HandleLowestPauseTimerTick;
import com.zenmetec.console.pauseorder.domain.usecases.IsSmartconnectOrSmartwebOrBothPaused;
import com.zenmetec.console.pauseorder.domain.usecases.NewGetAllDeliveryPartners;
import com.zenmetec.console.pauseorder.domain.usecases.PauseDeliveryPartner;
import com.zenmetec.console.pauseorder.domain.usecases.PauseSmartwebOrdering;
import com.zenmetec.console.pauseorder.domain.usecases.ResetPauseOrdersConfig;
import com.zenmetec.console.pauseorder.domain.usecases.ResumePartnerOnTimerCancellation;
import com.zenmetec.console.payment.domain.usecases.FetchPayments;
import com.zenmetec.console.printer.domain.usecase.ObserveQrReceiptsUseCase;
import com.zenmetec.console.qr.domain.usecase.LatestOrderNotification;
import com.zenmetec.console.qr.domain.usecase.SearchQrByTableNumber;
import com.zenmetec.console.refundOrVoid.domain.repository.RefundVoidRepository;
import com.zenmetec.console.refundOrVoid.domain.useCases.GetPaymentInfo;
import com.zenmetec.console.setting.domain.repository.PrinterConsoleRepository;
import com.zenmetec.console.setting.domain.repository.PrinterDeviceRepository;
import com.zenmetec.console.setting.domain.repository.QrRepository;
import com.zenmetec.console.setting.domain.usecases.consolefeature.GetScreenMode;
import com.zenmetec.console.setting.domain.usecases.mainsetting.LogoutUser;
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetCurrentDeviceVolumeUseCase;
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetMaxDeviceVolume;
import com.zenmetec.console.setting.domain.usecases.mainsetting.SetRingerMode;
import com.zenmetec.console.setting.domain.usecases.printersetting.OpenPrinterConnection;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetMultiPrinter;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetMultiPrinterEnabled;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterPort;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetPrinterSerialNumber;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterIpAddress;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetQRPrinterPort;
import com.zenmetec.console.setting.domain.usecases.printersetting.SetTCPPrinterIpAddress;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.ListenPrinterError;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.LoadConfig;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.RetryErrorQueue;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SetSessionStartTime;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.UpdatePrinterError;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the view-model component for the application's singleton graph. Every dependency the
 * nested class cannot build on its own comes from the singleton component.
 */
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
  // View-model component: builds use cases from the singleton component's providers and repositories.
  private static final class ViewModelCImpl extends ZenmeTecApplication_HiltComponents.ViewModelC {
    /**
     * This is the only route to application-wide dependencies. Every factory method below that
     * uses a singleton provider, repository method or context module reaches it through this
     * reference.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * These repository providers belong to this component, not to singletonCImpl. Use cases built
     * from them go through these fields rather than through the singleton's providers.
     */
    private Provider<MenuRepository> bindMenuRepositoryProvider;

    private Provider<PrinterConsoleRepository> bindPrinterConsoleRepositoryProvider;

    private Provider<PrinterDeviceRepository> bindPrinterDeviceRepositoryProvider;

    private Provider<QrRepository> bindQrRepositoryProvider;

    private Provider<RefundVoidRepository> bindRefundVoidRepositoryProvider;

    private Provider<OnBoardingRepositoryImpl> onBoardingRepositoryImplProvider;

    /**
     * Each factory method builds a new use case on every call and keeps no reference to it. Only
     * the providers and methods it draws on decide whether the dependency inside is shared.
     */
    private GetRateLimitingTimestampForLogin getRateLimitingTimestampForLogin() {
      return new GetRateLimitingTimestampForLogin(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetRateLimitingTimestampForLogin setRateLimitingTimestampForLogin() {
      return new SetRateLimitingTimestampForLogin(singletonCImpl.configDataStoreImplProvider.get());
    }

    private IsBlockedDueToRateLimit isBlockedDueToRateLimit() {
      return new IsBlockedDueToRateLimit(singletonCImpl.configDataStoreImplProvider.get());
    }

    private LoadConfig loadConfig() {
      return new LoadConfig(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetCurrentDeviceStatusUseCase setCurrentDeviceStatusUseCase() {
      // The current and previous device status use cases both take
      // bindPrinterConsoleConfigProvider. Moving one to another source would split the pair.
      return new SetCurrentDeviceStatusUseCase(singletonCImpl.bindPrinterConsoleConfigProvider.get());
    }

    private SetPreviousDeviceStatusUseCase setPreviousDeviceStatusUseCase() {
      return new SetPreviousDeviceStatusUseCase(singletonCImpl.bindPrinterConsoleConfigProvider.get());
    }

    private SetCurrentDeviceVolumeUseCase setCurrentDeviceVolumeUseCase() {
      // Device volume comes from this component's bindPrinterConsoleRepositoryProvider. Max volume
      // and ringer mode below use the singleton's config data store instead.
      return new SetCurrentDeviceVolumeUseCase(bindPrinterConsoleRepositoryProvider.get());
    }

    private SetMaxDeviceVolume setMaxDeviceVolume() {
      return new SetMaxDeviceVolume(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetRingerMode setRingerMode() {
      return new SetRingerMode(singletonCImpl.configDataStoreImplProvider.get());
    }

    private ListenPrinterError listenPrinterError() {
      // printingQueueRepositoryImpl() is a method call on singletonCImpl, not a provider get. The
      // error listener, error updater, retry queue and QR receipt observer all depend on what that
      // method returns.
      return new ListenPrinterError(singletonCImpl.printingQueueRepositoryImpl());
    }

    private PrinterPaperStatusChecker printerPaperStatusChecker() {
      // The paper status checker receives the application context from ApplicationContextModule,
      // not an activity context.
      return new PrinterPaperStatusChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private UpdatePrinterError updatePrinterError() {
      return new UpdatePrinterError(singletonCImpl.printingQueueRepositoryImpl());
    }

    private GetAppMode getAppMode() {
      return new GetAppMode(onBoardingRepositoryImplProvider.get());
    }

    private GetScreenMode getScreenMode() {
      return new GetScreenMode(singletonCImpl.configDataStoreImplProvider.get());
    }

    /**
     * The fully qualified name selects SetAppEnvironment from this app's domain.usecase package,
     * since no import names it.
     */
    private com.zenmetec.tabsquareprinterconsole.domain.usecase.SetAppEnvironment setAppEnvironment(
        ) {
      return new com.zenmetec.tabsquareprinterconsole.domain.usecase.SetAppEnvironment(singletonCImpl.configDataStoreImplProvider.get());
    }

    private SetSessionStartTime setSessionStartTime() {
      return new SetSessionStartTime(singletonCImpl.configDataStoreImplProvider.get());
    }

    private LogoutUser logoutUser() {
      return new LogoutUser(singletonCImpl.settingRepositoryImpl());
    }

    private ServiceHealthCheck serviceHealthCheck() {
      return new ServiceHealthCheck(singletonCImpl.serviceHealthRepository());
    }

    private OpenPrinterConnection openPrinterConnection() {
      // The constructor is positional: locale context, printer manager, DataDog logger, then the
      // DataDog error logger. Swapping two arguments of the same type would still compile.
      return new OpenPrinterConnection(singletonCImpl.localeContextProvider.get(), singletonCImpl.getPrinterManagerImpProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog());
    }

    private SaveLocalIpAddress saveLocalIpAddress() {
      return new SaveLocalIpAddress(singletonCImpl.configDataStoreImplProvider.get());
    }

    private RetryErrorQueue retryErrorQueue() {
      return new RetryErrorQueue(singletonCImpl.printingQueueRepositoryImpl());
    }

    private ObserveQrReceiptsUseCase observeQrReceiptsUseCase() {
      return new ObserveQrReceiptsUseCase(singletonCImpl.printingQueueRepositoryImpl());
    }

    private GetCategoryData getCategoryData() {
      return new GetCategoryData(bindMenuRepositoryProvider.get());
    }

    private GetDishData getDishData() {
      return new GetDishData(bindMenuRepositoryProvider.get());
    }

    private UpdateStock updateStock() {
      return new UpdateStock(bindMenuRepositoryProvider.get());
    }

    private IsVirtualKitchen isVirtualKitchen() {
      return new IsVirtualKitchen(singletonCImpl.configDataStoreImplProvider.get());
    }

    private ShouldShowMenuFeedbackSheetUseCase shouldShowMenuFeedbackSheetUseCase() {
      // Both feedback-sheet use cases, menu and pause-order, take the same feedback repository
      // provider and DataDog logger.
      return new ShouldShowMenuFeedbackSheetUseCase(singletonCImpl.bindFeedbackRepositoryProvider.get(), singletonCImpl.logToDataDogProvider.get());
    }

    private ListenLiveOrder listenLiveOrder() {
      // ListenLiveOrder takes (live, config, display). ListenConfirmedOrder and
      // ListenUnConfirmedOrder take (live, display, config), so check the order when adding an
      // argument.
      return new ListenLiveOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl());
    }

    private UpdateOrderStatus updateOrderStatus() {
      return new UpdateOrderStatus(singletonCImpl.updateOrderRepositoryImpl());
    }

    private FetchFutureOrder fetchFutureOrder() {
      // Future and paged past orders share the same three inputs: the non-live order repository,
      // the order config repository and the DataDog logger.
      return new FetchFutureOrder(singletonCImpl.nonLiveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.logToDataDogProvider.get());
    }

    private ManualPrintTransaction manualPrintTransaction() {
      // Manual printing and bulk receipt printing both enqueue through
      // singletonCImpl.addToPrintingQueue().
      return new ManualPrintTransaction(singletonCImpl.addToPrintingQueue());
    }

    private ListenConfirmedOrder listenConfirmedOrder() {
      return new ListenConfirmedOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl());
    }

    private BulkPrintReceipt bulkPrintReceipt() {
      return new BulkPrintReceipt(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.addToPrintingQueue());
    }

    private CancelOrder cancelOrder() {
      return new CancelOrder(singletonCImpl.updateOrderRepositoryImpl());
    }

    private UpdateOrderDisplay updateOrderDisplay() {
      return new UpdateOrderDisplay(singletonCImpl.orderDisplayRepositoryImpl());
    }

    /**
     * The fully qualified name selects GetAppConfig from the core.usecase package.
     */
    private com.zenmetec.console.core.usecase.GetAppConfig getAppConfig() {
      return new com.zenmetec.console.core.usecase.GetAppConfig(singletonCImpl.configDataStoreImplProvider.get());
    }

    private GetQrConfig getQrConfig() {
      return new GetQrConfig(singletonCImpl.orderConfigRepositoryImpl());
    }

    private GetPaymentInfo getPaymentInfo() {
      return new GetPaymentInfo(bindRefundVoidRepositoryProvider.get());
    }

    private GetPagedPastOrder getPagedPastOrder() {
      return new GetPagedPastOrder(singletonCImpl.nonLiveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.logToDataDogProvider.get());
    }

    private GetStoreStatus getStoreStatus() {
      // Store status needs the pause-orders repository plus three config providers, in this order:
      // pause orders, SmartConnect, printer console.
      return new GetStoreStatus(singletonCImpl.pauseOrdersRepositoryImpl(), singletonCImpl.bindPauseOrdersConfigProvider.get(), singletonCImpl.bindSmartConnectConfigProvider.get(), singletonCImpl.bindPrinterConsoleConfigProvider.get());
    }

    private HandleLowestPauseTimerTick handleLowestPauseTimerTick() {
      // Config comes before repository here, which is the reverse of the order GetStoreStatus and
      // IsSmartconnectOrSmartwebOrBothPaused use.
      return new HandleLowestPauseTimerTick(singletonCImpl.bindPauseOrdersConfigProvider.get(), singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private ShouldShowPauseOrderFeedbackSheetUseCase shouldShowPauseOrderFeedbackSheetUseCase() {
      return new ShouldShowPauseOrderFeedbackSheetUseCase(singletonCImpl.bindFeedbackRepositoryProvider.get(), singletonCImpl.logToDataDogProvider.get());
    }

    private GetOrderConfig getOrderConfig() {
      return new GetOrderConfig(singletonCImpl.orderConfigRepositoryImpl());
    }

    private UpdateSelectedOrderStatus updateSelectedOrderStatus() {
      // Order config reads, selected-status updates and payment-type filter updates all go through
      // orderConfigRepositoryImpl().
      return new UpdateSelectedOrderStatus(singletonCImpl.orderConfigRepositoryImpl());
    }

    private UpdateFilteredPaymentTypes updateFilteredPaymentTypes() {
      return new UpdateFilteredPaymentTypes(singletonCImpl.orderConfigRepositoryImpl());
    }

    private ListenConfirmedOrderCount listenConfirmedOrderCount() {
      // Both order-count listeners take (live, display) with no config repository, unlike the full
      // order listeners.
      return new ListenConfirmedOrderCount(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl());
    }

    private ListenUnConfirmedOrderCount listenUnConfirmedOrderCount() {
      return new ListenUnConfirmedOrderCount(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl());
    }

    private InitiatePayment initiatePayment() {
      // Payment initiation takes the config data store and DataDog logger as well as the terminal
      // repository. Status polling takes only the repository.
      return new InitiatePayment(singletonCImpl.terminalPaymentRepositoryImpl(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.logToDataDogProvider.get());
    }

    private GetPaymentStatus getPaymentStatus() {
      return new GetPaymentStatus(singletonCImpl.terminalPaymentRepositoryImpl());
    }

    private GetVirtualOutlets getVirtualOutlets() {
      // Virtual outlets here come from virtualKitchenRepositoryImpl(). GetVirtualKitchenOutlets
      // below uses the pause-orders repository instead.
      return new GetVirtualOutlets(singletonCImpl.virtualKitchenRepositoryImpl());
    }

    private SaveSelectedOutlet saveSelectedOutlet() {
      return new SaveSelectedOutlet(singletonCImpl.configDataStoreImplProvider.get());
    }

    private NewGetAllDeliveryPartners newGetAllDeliveryPartners() {
      return new NewGetAllDeliveryPartners(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private GetOrderTypesForMerchant getOrderTypesForMerchant() {
      return new GetOrderTypesForMerchant(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private PauseSmartwebOrdering pauseSmartwebOrdering() {
      return new PauseSmartwebOrdering(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private PauseDeliveryPartner pauseDeliveryPartner() {
      return new PauseDeliveryPartner(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private IsSmartconnectOrSmartwebOrBothPaused isSmartconnectOrSmartwebOrBothPaused() {
      // Config providers follow the repository here, in the same relative order as in
      // GetStoreStatus: pause orders, then SmartConnect.
      return new IsSmartconnectOrSmartwebOrBothPaused(singletonCImpl.pauseOrdersRepositoryImpl(), singletonCImpl.bindPauseOrdersConfigProvider.get(), singletonCImpl.bindSmartConnectConfigProvider.get());
    }

    private ResumePartnerOnTimerCancellation resumePartnerOnTimerCancellation() {
      return new ResumePartnerOnTimerCancellation(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private GetVirtualKitchenOutlets getVirtualKitchenOutlets() {
      return new GetVirtualKitchenOutlets(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private ResetPauseOrdersConfig resetPauseOrdersConfig() {
      return new ResetPauseOrdersConfig(singletonCImpl.pauseOrdersRepositoryImpl());
    }

    private FetchPayments fetchPayments() {
      return new FetchPayments(singletonCImpl.bindPaymentsRepositoryProvider.get());
    }

    private ListenUnConfirmedOrder listenUnConfirmedOrder() {
      return new ListenUnConfirmedOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl());
    }

    private SearchQrByTableNumber searchQrByTableNumber() {
      // Table-number QR search uses singletonCImpl.qrRepositoryImpl(), not this component's
      // bindQrRepositoryProvider.
      return new SearchQrByTableNumber(singletonCImpl.qrRepositoryImpl());
    }

    private LatestOrderNotification latestOrderNotification() {
      return new LatestOrderNotification(singletonCImpl.liveOrderRepositoryImpl());
    }

    private SetMultiPrinterEnabled setMultiPrinterEnabled() {
      // Every printer device setter except the QR ones uses this component's
      // bindPrinterDeviceRepositoryProvider.
      return new SetMultiPrinterEnabled(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetMultiPrinter setMultiPrinter() {
      return new SetMultiPrinter(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetPrinterPort setPrinterPort() {
      return new SetPrinterPort(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetTCPPrinterIpAddress setTCPPrinterIpAddress() {
      return new SetTCPPrinterIpAddress(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetPrinterSerialNumber setPrinterSerialNumber() {
      return new SetPrinterSerialNumber(bindPrinterDeviceRepositoryProvider.get());
    }

    private SetQRPrinterIpAddress setQRPrinterIpAddress() {
      // QR printer address and port go through bindQrRepositoryProvider, not the printer device
      // repository.
      return new SetQRPrinterIpAddress(bindQrRepositoryProvider.get());
    }

    private SetQRPrinterPort setQRPrinterPort() {
      return new SetQRPrinterPort(bindQrRepositoryProvider.get());
    }
  }
}
