package com.zenmetec.tabsquareprinterconsole;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.zenmetec.android.ui.bottomSheet.payment.PaymentDetailsBottomSheet;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.usecase.InsertOrUpdateServiceHealth;
import com.zenmetec.console.feedback.presentation.net_promoter_score.NPSRatingBottomSheet;
import com.zenmetec.console.onboarding.presentation.pages.login.OnBoardingLoginFragment;
import com.zenmetec.console.onboarding.presentation.pages.printersetup.OnBoardingPrinterSetupFragment;
import com.zenmetec.console.onboarding.presentation.pages.receiptsetup.OnBoardingReceiptSetupFragment;
import com.zenmetec.console.order.data.di.ServiceApiModule;
import com.zenmetec.console.order.data.di.ServiceApiModule_ProvideAcknowledgementApiFactory;
import com.zenmetec.console.order.data.di.ServiceApiModule_ProvideAcknowledgementDataSourceFactory;
import com.zenmetec.console.order.data.repository.AcknowledgementRepositoryImpl;
import com.zenmetec.console.order.data.service.AcknowledgementApi;
import com.zenmetec.console.order.domain.usecase.CleanupOldTransactions;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenDirectPrintOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenNewPendingOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.ListenPrintingError;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders_Factory;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders_MembersInjector;
import com.zenmetec.console.order.domain.usecase.liveorder.NewAckNewOrders;
import com.zenmetec.console.order.domain.usecase.liveorder.NewListenDownloadedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.RingingAlert;
import com.zenmetec.console.order.domain.usecase.liveorder.UpdatePrintStatusOnTransaction;
import com.zenmetec.console.payment.presentation.detail.PaymentDetailBottomSheet;
import com.zenmetec.console.printer.domain.usecase.ObservePrintingQueue;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateDineInQrFragment;
import com.zenmetec.console.qr.presentation.pages.createqr.CreateTakeAwayQrFragment;
import com.zenmetec.console.qr.presentation.pages.postpay.ui.OrdersDetailsPostFragment;
import com.zenmetec.console.qr.presentation.pages.tableview.QrListOnTableBottomSheet;
import com.zenmetec.console.refundOrVoid.presentation.ui.refund.RefundVerifiedBottomSheet;
import com.zenmetec.console.refundOrVoid.presentation.ui.voidBottomSheet.PinVerificationFragment;
import com.zenmetec.console.report.presentation.ui.MerchantReportFragment;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetNewOrderSoundStatus;
import com.zenmetec.console.setting.domain.usecases.mainsetting.GetSoundDuration;
import com.zenmetec.console.setting.domain.usecases.mainsetting.IsPendingOrderSoundEnabled;
import com.zenmetec.console.setting.domain.usecases.mainsetting.IsPrintingErrorSoundEnabled;
import com.zenmetec.console.terminalsocket.OrdersSocket;
import com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket;
import com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket_Factory;
import com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket_MembersInjector;
import com.zenmetec.console.terminalsocket.usecase.DisconnectOrdersSocket;
import com.zenmetec.service.ZenmeTecOrderService;
import com.zenmetec.service.ZenmeTecOrderService_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Root holder for the singleton component; the service- and fragment-level components nest here
 * and reach shared objects through their SingletonCImpl reference.
 */
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {

  /**
   * Dependency graph for one Service. Objects behind the DoubleCheck providers live as long as
   * this component, so every member injected into the same ZenmeTecOrderService shares them.
   */
  private static final class ServiceCImpl extends ZenmeTecApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceApiModule serviceApiModule;

    /**
     * Field initializers run before the constructor body, so this is already set when initialize()
     * hands it to each SwitchingProvider.
     */
    private final ServiceCImpl serviceCImpl = this;

    private Provider<AcknowledgementApi> provideAcknowledgementApiProvider;

    private Provider<ApiDataSource<AcknowledgementApi>> provideAcknowledgementDataSourceProvider;

    private Provider<NewAckNewOrders> newAckNewOrdersProvider;

    private Provider<CleanupOldTransactions> cleanupOldTransactionsProvider;

    private Provider<ManualFetchLiveOrders> manualFetchLiveOrdersProvider;

    private Provider<ObservePrintingQueue> observePrintingQueueProvider;

    private Provider<OrdersSocket> ordersSocketProvider;

    private Provider<ConnectOrdersSocket> connectOrdersSocketProvider;

    private Provider<DisconnectOrdersSocket> disconnectOrdersSocketProvider;

    /**
     * serviceApiModule is stored before initialize() runs; cases 3 and 4 of
     * SwitchingProvider.get() read it, so it must be set before any provider is asked for a value.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, ServiceApiModule serviceApiModuleParam,
        Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
      this.serviceApiModule = serviceApiModuleParam;

      initialize(serviceApiModuleParam, serviceParam);

    }

    // Each provider is backed by a SwitchingProvider id, resolved in SwitchingProvider.get().
    @SuppressWarnings("unchecked")
    private void initialize(final ServiceApiModule serviceApiModuleParam, final Service serviceParam) {
      // DoubleCheck makes each provider build its object on the first get() and return that same
      // object after that. These lines are not in dependency order, and that is fine because
      // SwitchingProvider.get() runs only when asked. No get() may be called inside initialize(),
      // though, since a provider it needs could still be null.
      this.cleanupOldTransactionsProvider = DoubleCheck.provider(new SwitchingProvider<CleanupOldTransactions>(singletonCImpl, serviceCImpl, 0));
      this.provideAcknowledgementApiProvider = DoubleCheck.provider(new SwitchingProvider<AcknowledgementApi>(singletonCImpl, serviceCImpl, 4));
      this.provideAcknowledgementDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<ApiDataSource<AcknowledgementApi>>(singletonCImpl, serviceCImpl, 3));
      // NewAckNewOrders is shared: ManualFetchLiveOrders (id 1) and ConnectOrdersSocket (id 6)
      // both read this provider and get the same instance.
      this.newAckNewOrdersProvider = DoubleCheck.provider(new SwitchingProvider<NewAckNewOrders>(singletonCImpl, serviceCImpl, 2));
      this.manualFetchLiveOrdersProvider = DoubleCheck.provider(new SwitchingProvider<ManualFetchLiveOrders>(singletonCImpl, serviceCImpl, 1));
      this.observePrintingQueueProvider = DoubleCheck.provider(new SwitchingProvider<ObservePrintingQueue>(singletonCImpl, serviceCImpl, 5));
      // ConnectOrdersSocket (id 6) and DisconnectOrdersSocket (id 8) both read this provider.
      // Disconnect therefore acts on the same OrdersSocket that connect opened.
      this.ordersSocketProvider = DoubleCheck.provider(new SwitchingProvider<OrdersSocket>(singletonCImpl, serviceCImpl, 7));
      this.connectOrdersSocketProvider = DoubleCheck.provider(new SwitchingProvider<ConnectOrdersSocket>(singletonCImpl, serviceCImpl, 6));
      this.disconnectOrdersSocketProvider = DoubleCheck.provider(new SwitchingProvider<DisconnectOrdersSocket>(singletonCImpl, serviceCImpl, 8));
    }

    @Override
    public void injectZenmeTecOrderService(ZenmeTecOrderService zenmeTecOrderService) {
      injectZenmeTecOrderService2(zenmeTecOrderService);
    }

    /**
     * The router is set after the constructor returns, so ManualFetchLiveOrders cannot use it
     * during construction.
     */
    private ManualFetchLiveOrders injectManualFetchLiveOrders(ManualFetchLiveOrders instance) {
      ManualFetchLiveOrders_MembersInjector.injectRouter(instance, singletonCImpl.socketAddToPrintQueueRouterRouterImpl());
      return instance;
    }

    /**
     * Same rule as for ManualFetchLiveOrders: the router is assigned only after construction.
     */
    private ConnectOrdersSocket injectConnectOrdersSocket(ConnectOrdersSocket instance) {
      ConnectOrdersSocket_MembersInjector.injectRouter(instance, singletonCImpl.socketAddToPrintQueueRouterRouterImpl());
      return instance;
    }

    /**
     * The provider.get() calls return the service-wide shared instances. Calls to the local helper
     * methods build a new object on every injection. The first get() can pull in a chain of
     * objects. For example, manualFetchLiveOrdersProvider (id 1) needs newAckNewOrdersProvider (id
     * 2), which goes through acknowledgementRepositoryImpl() to id 3, then id 4, and finally to
     * the backend Retrofit.
     */
    private ZenmeTecOrderService injectZenmeTecOrderService2(ZenmeTecOrderService instance) {
      ZenmeTecOrderService_MembersInjector.injectLogToDataDog(instance, singletonCImpl.logToDataDogProvider.get());
      ZenmeTecOrderService_MembersInjector.injectSaveBatteryLevel(instance, saveBatteryLevel());
      ZenmeTecOrderService_MembersInjector.injectLogErrorToDataDog(instance, singletonCImpl.logErrorToDataDog());
      ZenmeTecOrderService_MembersInjector.injectCleanupOldTransactions(instance, cleanupOldTransactionsProvider.get());
      ZenmeTecOrderService_MembersInjector.injectManualFetchLiveOrders(instance, manualFetchLiveOrdersProvider.get());
      ZenmeTecOrderService_MembersInjector.injectEvaluatingPrintStatus(instance, newEvaluatingPrintStatus());
      ZenmeTecOrderService_MembersInjector.injectObservePrintingQueue(instance, observePrintingQueueProvider.get());
      ZenmeTecOrderService_MembersInjector.injectListenDownloadedOrder(instance, newListenDownloadedOrder());
      ZenmeTecOrderService_MembersInjector.injectListenPendingOrder(instance, listenNewPendingOrder());
      ZenmeTecOrderService_MembersInjector.injectListentPrintingError(instance, listenPrintingError());
      ZenmeTecOrderService_MembersInjector.injectListenDirectPrintOrder(instance, listenDirectPrintOrder());
      ZenmeTecOrderService_MembersInjector.injectUpdatePrintStatusOnTransaction(instance, updatePrintStatusOnTransaction());
      ZenmeTecOrderService_MembersInjector.injectConnectOrdersSocket(instance, connectOrdersSocketProvider.get());
      ZenmeTecOrderService_MembersInjector.injectDisconnectOrdersSocket(instance, disconnectOrdersSocketProvider.get());
      ZenmeTecOrderService_MembersInjector.injectGetNewOrderSoundEnabled(instance, getNewOrderSoundStatus());
      ZenmeTecOrderService_MembersInjector.injectIsPendingOrderSoundEnabled(instance, isPendingOrderSoundEnabled());
      ZenmeTecOrderService_MembersInjector.injectIsPrintingErrorNotificationEnabled(instance, isPrintingErrorSoundEnabled());
      ZenmeTecOrderService_MembersInjector.injectGetSoundDuration(instance, getSoundDuration());
      ZenmeTecOrderService_MembersInjector.injectInsertOrUpdateServiceHealth(instance, insertOrUpdateServiceHealth());
      ZenmeTecOrderService_MembersInjector.injectLaunchDarklyInstance(instance, singletonCImpl.launchDarklyInstance());
      ZenmeTecOrderService_MembersInjector.injectPrintQueueRepository(instance, singletonCImpl.printingQueueRepositoryImpl());
      ZenmeTecOrderService_MembersInjector.injectTokenRepository(instance, singletonCImpl.tokenRepositoryImpl());
      ZenmeTecOrderService_MembersInjector.injectWorkerDao(instance, singletonCImpl.provideWorkerDaoProvider.get());
      return instance;
    }

    /**
     * A new repository is made on each call, but the ApiDataSource it wraps is the one shared
     * instance from provider id 3.
     */
    private AcknowledgementRepositoryImpl acknowledgementRepositoryImpl() {
      return new AcknowledgementRepositoryImpl(provideAcknowledgementDataSourceProvider.get(), singletonCImpl.configDataStoreImplProvider.get());
    }

    /**
     * A RingingAlert is built fresh on each call, so ManualFetchLiveOrders and ConnectOrdersSocket
     * each hold their own instead of sharing one.
     */
    private RingingAlert ringingAlert() {
      return new RingingAlert(singletonCImpl.settingRepositoryImpl(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private NewListenDownloadedOrder newListenDownloadedOrder() {
      return new NewListenDownloadedOrder(singletonCImpl.liveOrderRepositoryImpl());
    }

    private ListenNewPendingOrder listenNewPendingOrder() {
      return new ListenNewPendingOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.addToPrintingQueue(), singletonCImpl.logErrorToDataDog());
    }

    private ListenPrintingError listenPrintingError() {
      return new ListenPrintingError(singletonCImpl.printingQueueRepositoryImpl());
    }

    private ListenDirectPrintOrder listenDirectPrintOrder() {
      return new ListenDirectPrintOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.logErrorToDataDog());
    }

    private UpdatePrintStatusOnTransaction updatePrintStatusOnTransaction() {
      return new UpdatePrintStatusOnTransaction(singletonCImpl.liveOrderRepositoryImpl());
    }

    private GetNewOrderSoundStatus getNewOrderSoundStatus() {
      return new GetNewOrderSoundStatus(singletonCImpl.settingRepositoryImpl());
    }

    private IsPendingOrderSoundEnabled isPendingOrderSoundEnabled() {
      return new IsPendingOrderSoundEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private IsPrintingErrorSoundEnabled isPrintingErrorSoundEnabled() {
      return new IsPrintingErrorSoundEnabled(singletonCImpl.settingRepositoryImpl());
    }

    private GetSoundDuration getSoundDuration() {
      return new GetSoundDuration(singletonCImpl.settingRepositoryImpl());
    }

    private InsertOrUpdateServiceHealth insertOrUpdateServiceHealth() {
      return new InsertOrUpdateServiceHealth(singletonCImpl.serviceHealthRepository());
    }

    /**
     * A single class stands in for nine bindings and picks what to build by id. The ids 0 to 8 are
     * fixed in initialize(), and the DoubleCheck wrapper there, not this class, is what caches the
     * result.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ServiceCImpl serviceCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases that take other providers' values (1, 2, 3, 6, 8) resolve them through
        // serviceCImpl, so those objects are built on demand and then shared.
        switch (id) {
          case 0: // com.zenmetec.console.order.domain.usecase.CleanupOldTransactions 
          return (T) new CleanupOldTransactions(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.printingQueueRepositoryImpl(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.launchDarklyInstance(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.pendingReceiptRepositoryImpl());

          case 1: // com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders 
          return (T) serviceCImpl.injectManualFetchLiveOrders(ManualFetchLiveOrders_Factory.newInstance(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl(), serviceCImpl.newFilterSmartConnectData(), serviceCImpl.newEvaluatingPrintStatus(), serviceCImpl.newEvaluatePrintStatusModifiedOrder(), serviceCImpl.newAckNewOrdersProvider.get(), serviceCImpl.newLogNewLiveOrderEvent(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.logErrorToDataDog(), serviceCImpl.ringingAlert(), singletonCImpl.launchDarklyInstance()));

          case 2: // com.zenmetec.console.order.domain.usecase.liveorder.NewAckNewOrders 
          return (T) new NewAckNewOrders(serviceCImpl.acknowledgementRepositoryImpl(), singletonCImpl.logErrorToDataDog(), singletonCImpl.logToDataDogProvider.get());

          case 3: // com.zenmetec.console.core.networking.ApiDataSource<com.zenmetec.console.order.data.service.AcknowledgementApi> 
          return (T) ServiceApiModule_ProvideAcknowledgementDataSourceFactory.provideAcknowledgementDataSource(serviceCImpl.serviceApiModule, serviceCImpl.provideAcknowledgementApiProvider.get());

          case 4: // com.zenmetec.console.order.data.service.AcknowledgementApi 
          return (T) ServiceApiModule_ProvideAcknowledgementApiFactory.provideAcknowledgementApi(serviceCImpl.serviceApiModule, singletonCImpl.backendRetrofitRetrofit());

          case 5: // com.zenmetec.console.printer.domain.usecase.ObservePrintingQueue 
          return (T) new ObservePrintingQueue(singletonCImpl.receiptConfigRepositoryImpl(), singletonCImpl.printingQueueRepositoryImpl(), singletonCImpl.pendingReceiptRepositoryImpl(), singletonCImpl.printerLibraryCommandProvider.get(), singletonCImpl.multiPrinterCommandProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), singletonCImpl.launchDarklyInstance());

          case 6: // com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket 
          return (T) serviceCImpl.injectConnectOrdersSocket(ConnectOrdersSocket_Factory.newInstance(serviceCImpl.ordersSocketProvider.get(), singletonCImpl.liveOrderRepositoryImpl(), serviceCImpl.newFilterSmartConnectData(), serviceCImpl.newLogNewLiveOrderEvent(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), serviceCImpl.newAckNewOrdersProvider.get(), serviceCImpl.newEvaluatingPrintStatus(), serviceCImpl.newEvaluatePrintStatusModifiedOrder(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.orderDisplayRepositoryImpl(), serviceCImpl.ringingAlert(), singletonCImpl.launchDarklyInstance()));

          case 7: // com.zenmetec.console.terminalsocket.OrdersSocket 
          return (T) new OrdersSocket(singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.zenmeTecURL(), singletonCImpl.payloadParserProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), singletonCImpl.launchDarklyInstance());

          case 8: // com.zenmetec.console.terminalsocket.usecase.DisconnectOrdersSocket 
          return (T) new DisconnectOrdersSocket(serviceCImpl.ordersSocketProvider.get());

          // This is reached only if an id outside 0 to 8 is passed, which initialize() never does.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Graph for one Fragment. Each override forwards to the method with the same name plus the
   * suffix 2.
   */
  private static final class FragmentCImpl extends ZenmeTecApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public void injectPaymentDetailsBottomSheet(PaymentDetailsBottomSheet paymentDetailsBottomSheet) {
      injectPaymentDetailsBottomSheet2(paymentDetailsBottomSheet);
    }

    @Override
    public void injectNPSRatingBottomSheet(NPSRatingBottomSheet nPSRatingBottomSheet) {
      injectNPSRatingBottomSheet2(nPSRatingBottomSheet);
    }

    @Override
    public void injectOnBoardingLoginFragment(OnBoardingLoginFragment onBoardingLoginFragment) {
      injectOnBoardingLoginFragment2(onBoardingLoginFragment);
    }

    @Override
    public void injectOnBoardingPrinterSetupFragment(
        OnBoardingPrinterSetupFragment onBoardingPrinterSetupFragment) {
      injectOnBoardingPrinterSetupFragment2(onBoardingPrinterSetupFragment);
    }

    @Override
    public void injectOnBoardingReceiptSetupFragment(
        OnBoardingReceiptSetupFragment onBoardingReceiptSetupFragment) {
      injectOnBoardingReceiptSetupFragment2(onBoardingReceiptSetupFragment);
    }

    @Override
    public void injectPaymentDetailBottomSheet(PaymentDetailBottomSheet paymentDetailBottomSheet) {
      injectPaymentDetailBottomSheet2(paymentDetailBottomSheet);
    }

    @Override
    public void injectCreateDineInQrFragment(CreateDineInQrFragment createDineInQrFragment) {
      injectCreateDineInQrFragment2(createDineInQrFragment);
    }

    @Override
    public void injectCreateTakeAwayQrFragment(CreateTakeAwayQrFragment createTakeAwayQrFragment) {
      injectCreateTakeAwayQrFragment2(createTakeAwayQrFragment);
    }

    @Override
    public void injectOrdersDetailsPostFragment(
        OrdersDetailsPostFragment ordersDetailsPostFragment) {
      injectOrdersDetailsPostFragment2(ordersDetailsPostFragment);
    }

    @Override
    public void injectQrListOnTableBottomSheet(QrListOnTableBottomSheet qrListOnTableBottomSheet) {
      injectQrListOnTableBottomSheet2(qrListOnTableBottomSheet);
    }

    @Override
    public void injectRefundVerifiedBottomSheet(
        RefundVerifiedBottomSheet refundVerifiedBottomSheet) {
      injectRefundVerifiedBottomSheet2(refundVerifiedBottomSheet);
    }

    @Override
    public void injectPinVerificationFragment(PinVerificationFragment pinVerificationFragment) {
      injectPinVerificationFragment2(pinVerificationFragment);
    }

    @Override
    public void injectMerchantReportFragment(MerchantReportFragment merchantReportFragment) {
      injectMerchantReportFragment2(merchantReportFragment);
    }
  }

  /**
   * Builds one ServiceCImpl per Service. service() must be called before build().
   */
  private static final class ServiceCBuilder implements ZenmeTecApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected here, at the call site, instead of later inside build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ZenmeTecApplication_HiltComponents.ServiceC build() {
      // Throws if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each service component gets its own new ServiceApiModule, which the acknowledgement API
      // bindings (ids 3 and 4) use.
      return new ServiceCImpl(singletonCImpl, new ServiceApiModule(), service);
    }
  }
}
