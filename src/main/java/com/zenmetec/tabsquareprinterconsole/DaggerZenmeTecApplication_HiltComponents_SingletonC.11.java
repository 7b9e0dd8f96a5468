package com.zenmetec.tabsquareprinterconsole;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.data.healtcheck.dao.ServiceHealthDao;
import com.zenmetec.console.core.data.healtcheck.repository.ServiceHealthRepository;
import com.zenmetec.console.core.data.virtualkitchen.OutletApi;
import com.zenmetec.console.core.di.ApiModule_ProvideOutletApiFactory;
import com.zenmetec.console.core.di.NetworkModule;
import com.zenmetec.console.core.di.NetworkModule_ProvideECMSApiRetrofitFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideMoshiConverterFactoryFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideSmartWebApiRetrofitFactory;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.menu.data.di.ApiModule_GetMenuApiFactory;
import com.zenmetec.console.menu.data.di.ApiModule_ProvideMenuApiDataSourceFactory;
import com.zenmetec.console.menu.data.service.MenuApi;
import com.zenmetec.console.onboarding.data.di.ApiModule_ProvidesBackendApiFactory;
import com.zenmetec.console.onboarding.data.service.ApiNetwork;
import com.zenmetec.console.order.data.di.ApiModule_ProvideCashCollectionApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideCashCollectionDataSourceFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideDataSourceOrderApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideDeliveryApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideNewOrderApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideOrdersApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvidePostPayApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvidePostPayDataSourceFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvidePrinterApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvidePrinterDataSourceFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideTerminalApiFactory;
import com.zenmetec.console.order.data.di.ApiModule_ProvideTerminalDataSourceFactory;
import com.zenmetec.console.order.data.repository.CashCollectionRepositoryImpl;
import com.zenmetec.console.order.data.repository.DeliveryRepositoryImpl;
import com.zenmetec.console.order.data.repository.KitchenRepositoryImpl;
import com.zenmetec.console.order.data.repository.LiveOrderRepositoryImpl;
import com.zenmetec.console.order.data.repository.NonLiveOrderRepositoryImpl;
import com.zenmetec.console.order.data.repository.OrderConfigRepositoryImpl;
import com.zenmetec.console.order.data.repository.OrderDisplayRepositoryImpl;
import com.zenmetec.console.order.data.repository.PostPayPaymentImpl;
import com.zenmetec.console.order.data.repository.TerminalPaymentRepositoryImpl;
import com.zenmetec.console.order.data.repository.UpdateOrderRepositoryImpl;
import com.zenmetec.console.order.data.service.CashCollectionApi;
import com.zenmetec.console.order.data.service.DeliveryApi;
import com.zenmetec.console.order.data.service.NewOrderApi;
import com.zenmetec.console.order.data.service.NewTransactionDao;
import com.zenmetec.console.order.data.service.OrderApi;
import com.zenmetec.console.order.data.service.OrderDisplayDao;
import com.zenmetec.console.order.data.service.PostPayApi;
import com.zenmetec.console.order.data.service.PrinterApi;
import com.zenmetec.console.order.data.service.TerminalApi;
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao;
import com.zenmetec.console.pauseorder.data.di.ApiModule_ProvidePauseOrderApiFactory;
import com.zenmetec.console.pauseorder.data.di.ApiModule_ProvideSmartConnectApiFactory;
import com.zenmetec.console.pauseorder.data.repository.PauseOrdersRepositoryImpl;
import com.zenmetec.console.pauseorder.data.service.PauseOrderApi;
import com.zenmetec.console.pauseorder.data.service.SmartConnectApi;
import com.zenmetec.console.payment.data.di.ApiModule_ProvidesPaymentsBackendApiFactory;
import com.zenmetec.console.payment.data.service.PaymentHistoryApi;
import com.zenmetec.console.payment.data.service.PaymentNotificationSource;
import com.zenmetec.console.printer.data.db.dao.PendingReceiptCounterDao;
import com.zenmetec.console.printer.data.db.dao.PrintingQueueDao;
import com.zenmetec.console.printer.data.repository.PendingReceiptRepositoryImpl;
import com.zenmetec.console.printer.data.repository.PrintingQueueRepositoryImpl;
import com.zenmetec.console.printer.domain.usecase.AddToPrintingQueue;
import com.zenmetec.console.printer.domain.usecase.ClearAllPrintingQueue;
import com.zenmetec.console.qr.data.di.ApiModule_GetPcBackendServiceFactory;
import com.zenmetec.console.qr.data.repository.PostpayImpl;
import com.zenmetec.console.qr.data.service.PostpayApi;
import com.zenmetec.console.refundOrVoid.data.di.ApiModule_GetApiServiceFactory;
import com.zenmetec.console.refundOrVoid.data.di.ApiModule_ProvideApiServiceDataSourceFactory;
import com.zenmetec.console.refundOrVoid.data.service.ApiService;
import com.zenmetec.console.report.data.di.MerchantReportModule;
import com.zenmetec.console.report.data.di.MerchantReportModule_ProvideReportBackendApiFactory;
import com.zenmetec.console.report.data.di.MerchantReportModule_ProvideReportBackendServiceFactory;
import com.zenmetec.console.report.data.service.ReportBackendService;
import com.zenmetec.console.setting.data.db.FoodCourtCategoryDao;
import com.zenmetec.console.setting.data.db.TerminalDeviceDao;
import com.zenmetec.console.setting.data.repository.FoodCourtRepositoryImpl;
import com.zenmetec.console.setting.data.repository.TerminalRepositoryImpl;
import com.zenmetec.router.RefundRouterImpl;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase;
import com.zenmetec.tabsquareprinterconsole.database.WorkerDao;
import com.zenmetec.tabsquareprinterconsole.db.repository.SettingRepositoryImpl;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvideNewTransactionDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvideOrderDisplayDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvidePendingReceiptDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvidePrintingQueueDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvideServiceHealthDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvideTerminalDeviceDaoFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holder for the application-wide component; its only content here is the private SingletonCImpl
 * below.
 */
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
  /**
   * Component that wires the app's objects together. Helper methods that do not read a Provider
   * field build a new object on every call; nothing below caches its result. Two calls to the same
   * helper, even within one constructor call, therefore give two distinct instances.
   */
  private static final class SingletonCImpl extends ZenmeTecApplication_HiltComponents.SingletonC {
    /**
     * Dependencies kept as Provider fields are read with get() at each use instead of being built
     * inline like the helper methods.
     */
    private Provider<PauseOrdersConfig> bindPauseOrdersConfigProvider;

    private Provider<PrinterConsoleConfig> bindPrinterConsoleConfigProvider;

    private Provider<ConfigDataStoreImpl> configDataStoreImplProvider;

    private Provider<FirebaseAuth> firebaseAuthProvider;

    private Provider<FirebaseFirestore> firestoreProvider;

    private Provider<LogToDataDog> logToDataDogProvider;

    private Provider<ZenmeTecDatabase> provideAppDatabaseProvider;

    private Provider<FoodCourtCategoryDao> provideFoodCourtCategoryDaoProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<PartnerWithPauseStatusDao> providePartnerWithPauseStatusDaoProvider;

    private Provider<WorkerDao> provideWorkerDaoProvider;

    /**
     * Module instances are final, so they are fixed for the component's lifetime. Each one is
     * passed as the first argument to its static factory method. The numbered apiModule fields
     * come from different packages that share the class name ApiModule, so check the package
     * before reusing one.
     */
    private final NetworkModule networkModule;

    private final com.zenmetec.console.core.di.ApiModule apiModule2;

    private final com.zenmetec.console.qr.data.di.ApiModule apiModule3;

    private final com.zenmetec.console.order.data.di.ApiModule apiModule5;

    private final com.zenmetec.console.payment.data.di.ApiModule apiModule6;

    private final com.zenmetec.console.onboarding.data.di.ApiModule apiModule7;

    private final com.zenmetec.console.menu.data.di.ApiModule apiModule8;

    private final com.zenmetec.console.refundOrVoid.data.di.ApiModule apiModule9;

    private final com.zenmetec.console.pauseorder.data.di.ApiModule apiModule10;

    private final MerchantReportModule merchantReportModule;

    /**
     * Every DAO helper asks provideAppDatabaseProvider for the database and derives the DAO from
     * it, so all DAOs trace back to that one provider.
     */
    private PrintingQueueDao printingQueueDao() {
      return DaoModule_ProvidePrintingQueueDaoFactory.providePrintingQueueDao(provideAppDatabaseProvider.get());
    }

    private PrintingQueueRepositoryImpl printingQueueRepositoryImpl() {
      // Two logging dependencies go in here: the LogToDataDog from its provider and the result of
      // logErrorToDataDog(). The arguments are positional, so keep this order.
      return new PrintingQueueRepositoryImpl(printingQueueDao(), logToDataDogProvider.get(), logErrorToDataDog());
    }

    private AddToPrintingQueue addToPrintingQueue() {
      return new AddToPrintingQueue(printingQueueRepositoryImpl());
    }

    /**
     * NewOrderApi is built on backendRetrofitRetrofit(). Both the live and non-live order
     * repositories use this type, but each call creates its own instance.
     */
    private NewOrderApi newOrderApi() {
      return ApiModule_ProvideNewOrderApiFactory.provideNewOrderApi(apiModule5, backendRetrofitRetrofit());
    }

    private NewTransactionDao newTransactionDao() {
      return DaoModule_ProvideNewTransactionDaoFactory.provideNewTransactionDao(provideAppDatabaseProvider.get());
    }

    private LiveOrderRepositoryImpl liveOrderRepositoryImpl() {
      return new LiveOrderRepositoryImpl(configDataStoreImplProvider.get(), newOrderApi(), newTransactionDao());
    }

    private OrderConfigRepositoryImpl orderConfigRepositoryImpl() {
      return new OrderConfigRepositoryImpl(configDataStoreImplProvider.get());
    }

    private RefundRouterImpl refundRouterImpl() {
      // liveOrderRepositoryImpl() is called twice here, so the router receives two separate
      // LiveOrderRepositoryImpl objects in two parameter slots, each with its own NewOrderApi and
      // NewTransactionDao.
      return new RefundRouterImpl(addToPrintingQueue(), liveOrderRepositoryImpl(), orderConfigRepositoryImpl(), liveOrderRepositoryImpl());
    }

    private ClearAllPrintingQueue clearAllPrintingQueue() {
      return new ClearAllPrintingQueue(printingQueueRepositoryImpl());
    }

    private FoodCourtRepositoryImpl foodCourtRepositoryImpl() {
      return new FoodCourtRepositoryImpl(configDataStoreImplProvider.get(), provideFoodCourtCategoryDaoProvider.get());
    }

    private TerminalDeviceDao terminalDeviceDao() {
      return DaoModule_ProvideTerminalDeviceDaoFactory.provideTerminalDeviceDao(provideAppDatabaseProvider.get());
    }

    private TerminalRepositoryImpl terminalRepositoryImpl() {
      return new TerminalRepositoryImpl(terminalDeviceDao());
    }

    private PendingReceiptCounterDao pendingReceiptCounterDao() {
      return DaoModule_ProvidePendingReceiptDaoFactory.providePendingReceiptDao(provideAppDatabaseProvider.get());
    }

    private PendingReceiptRepositoryImpl pendingReceiptRepositoryImpl() {
      return new PendingReceiptRepositoryImpl(pendingReceiptCounterDao(), configDataStoreImplProvider.get());
    }

    private ServiceHealthDao serviceHealthDao() {
      return DaoModule_ProvideServiceHealthDaoFactory.provideServiceHealthDao(provideAppDatabaseProvider.get());
    }

    private ServiceHealthRepository serviceHealthRepository() {
      return new ServiceHealthRepository(serviceHealthDao());
    }

    private OrderDisplayDao orderDisplayDao() {
      return DaoModule_ProvideOrderDisplayDaoFactory.provideOrderDisplayDao(provideAppDatabaseProvider.get());
    }

    private OrderDisplayRepositoryImpl orderDisplayRepositoryImpl() {
      return new OrderDisplayRepositoryImpl(orderDisplayDao());
    }

    private SettingRepositoryImpl settingRepositoryImpl() {
      // Thirteen positional arguments that must line up with the SettingRepositoryImpl
      // constructor. Each call rebuilds this whole subtree, including a fresh
      // ClearAllPrintingQueue, LiveOrderRepositoryImpl, FoodCourtRepositoryImpl and every
      // DAO-backed repository.
      return new SettingRepositoryImpl(deviceManagementRepositoryImpl(), configDataStoreImplProvider.get(), clearAllPrintingQueue(), liveOrderRepositoryImpl(), foodCourtRepositoryImpl(), provideWorkerDaoProvider.get(), providePartnerWithPauseStatusDaoProvider.get(), storePrinterRepositoryImpl(), paymentMethodRepositoryImpl(), terminalRepositoryImpl(), pendingReceiptRepositoryImpl(), serviceHealthRepository(), orderDisplayRepositoryImpl());
    }

    private PrinterApi printerApi() {
      return ApiModule_ProvidePrinterApiFactory.providePrinterApi(apiModule5, backendRetrofitRetrofit());
    }

    private ApiDataSource<PrinterApi> apiDataSourceOfPrinterApi() {
      return ApiModule_ProvidePrinterDataSourceFactory.providePrinterDataSource(apiModule5, printerApi());
    }

    private KitchenRepositoryImpl kitchenRepositoryImpl() {
      // The kitchen repository reaches the backend through the PrinterApi data source, not through
      // an API of its own.
      return new KitchenRepositoryImpl(configDataStoreImplProvider.get(), apiDataSourceOfPrinterApi());
    }

    private CashCollectionApi cashCollectionApi() {
      return ApiModule_ProvideCashCollectionApiFactory.provideCashCollectionApi(apiModule5, backendRetrofitRetrofit());
    }

    private ApiDataSource<CashCollectionApi> apiDataSourceOfCashCollectionApi() {
      return ApiModule_ProvideCashCollectionDataSourceFactory.provideCashCollectionDataSource(apiModule5, cashCollectionApi());
    }

    private CashCollectionRepositoryImpl cashCollectionRepositoryImpl() {
      // This uses the same DAO type as the live order repository, but newTransactionDao() returns
      // a new DAO object from the shared database provider.
      return new CashCollectionRepositoryImpl(newTransactionDao(), apiDataSourceOfCashCollectionApi(), configDataStoreImplProvider.get());
    }

    /**
     * PostPayApi (order package) and PostpayApi at the next data-source helper (qr package) are
     * different types whose names differ only in case.
     */
    private PostPayApi postPayApi() {
      return ApiModule_ProvidePostPayApiFactory.providePostPayApi(apiModule5, backendRetrofitRetrofit());
    }

    private ApiDataSource<PostPayApi> apiDataSourceOfPostPayApi() {
      return ApiModule_ProvidePostPayDataSourceFactory.providePostPayDataSource(apiModule5, postPayApi());
    }

    private PostPayPaymentImpl postPayPaymentImpl() {
      return new PostPayPaymentImpl(configDataStoreImplProvider.get(), bindPrinterConsoleConfigProvider.get(), apiDataSourceOfPostPayApi());
    }

    /**
     * For PostpayApi the factory turns the Retrofit straight into an ApiDataSource, with no
     * separate API helper in between.
     */
    private ApiDataSource<PostpayApi> apiDataSourceOfPostpayApi() {
      return ApiModule_GetPcBackendServiceFactory.getPcBackendService(apiModule3, backendRetrofitRetrofit());
    }

    private PostpayImpl postpayImpl() {
      return new PostpayImpl(apiDataSourceOfPostpayApi(), bindPrinterConsoleConfigProvider.get(), configDataStoreImplProvider.get());
    }

    /**
     * The smart-web Retrofit is rebuilt on each call from zenmeTecURL() and the OkHttpClient from
     * its provider. Only DeliveryApi is bound to it, and switching DeliveryApi to another Retrofit
     * changes where its requests go.
     */
    private Retrofit smartWebRetrofitRetrofit() {
      return NetworkModule_ProvideSmartWebApiRetrofitFactory.provideSmartWebApiRetrofit(networkModule, zenmeTecURL(), provideOkHttpProvider.get());
    }

    private DeliveryApi deliveryApi() {
      return ApiModule_ProvideDeliveryApiFactory.provideDeliveryApi(apiModule5, smartWebRetrofitRetrofit());
    }

    private DeliveryRepositoryImpl deliveryRepositoryImpl() {
      return new DeliveryRepositoryImpl(deliveryApi(), configDataStoreImplProvider.get());
    }

    private PaymentNotificationSource paymentNotificationSource() {
      // Payment notifications come from Firestore with FirebaseAuth, not from any Retrofit
      // service. They take the same two logging dependencies as the printing queue repository.
      return new PaymentNotificationSource(firestoreProvider.get(), firebaseAuthProvider.get(), logToDataDogProvider.get(), logErrorToDataDog());
    }

    /**
     * Like the Postpay and ApiNetwork helpers, this factory returns the ApiDataSource directly
     * from the backend Retrofit.
     */
    private ApiDataSource<PaymentHistoryApi> apiDataSourceOfPaymentHistoryApi() {
      return ApiModule_ProvidesPaymentsBackendApiFactory.providesPaymentsBackendApi(apiModule6, backendRetrofitRetrofit());
    }

    private ApiDataSource<ApiNetwork> apiDataSourceOfApiNetwork() {
      return ApiModule_ProvidesBackendApiFactory.providesBackendApi(apiModule7, backendRetrofitRetrofit());
    }

    private MenuApi menuApi() {
      return ApiModule_GetMenuApiFactory.getMenuApi(apiModule8, backendRetrofitRetrofit());
    }

    private ApiDataSource<MenuApi> apiDataSourceOfMenuApi() {
      return ApiModule_ProvideMenuApiDataSourceFactory.provideMenuApiDataSource(apiModule8, menuApi());
    }

    private NonLiveOrderRepositoryImpl nonLiveOrderRepositoryImpl() {
      return new NonLiveOrderRepositoryImpl(configDataStoreImplProvider.get(), newOrderApi());
    }

    /**
     * The eCMS Retrofit is rebuilt on each call together with a new Moshi converter factory from
     * networkModule. OrderApi, PauseOrderApi and OutletApi are bound to it. Moving one of them to
     * backendRetrofitRetrofit() also changes the converter that parses its responses.
     */
    private Retrofit eCMSApiRetrofitRetrofit() {
      return NetworkModule_ProvideECMSApiRetrofitFactory.provideECMSApiRetrofit(networkModule, zenmeTecURL(), provideOkHttpProvider.get(), NetworkModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(networkModule));
    }

    private OrderApi orderApi() {
      return ApiModule_ProvideOrdersApiFactory.provideOrdersApi(apiModule5, eCMSApiRetrofitRetrofit());
    }

    private ApiDataSource<OrderApi> apiDataSourceOfOrderApi() {
      return ApiModule_ProvideDataSourceOrderApiFactory.provideDataSourceOrderApi(apiModule5, orderApi());
    }

    private UpdateOrderRepositoryImpl updateOrderRepositoryImpl() {
      return new UpdateOrderRepositoryImpl(apiDataSourceOfOrderApi(), newTransactionDao(), configDataStoreImplProvider.get());
    }

    private ApiService apiService() {
      return ApiModule_GetApiServiceFactory.getApiService(apiModule9, backendRetrofitRetrofit());
    }

    private ApiDataSource<ApiService> apiDataSourceOfApiService() {
      return ApiModule_ProvideApiServiceDataSourceFactory.provideApiServiceDataSource(apiModule9, apiService());
    }

    private PauseOrderApi pauseOrderApi() {
      return ApiModule_ProvidePauseOrderApiFactory.providePauseOrderApi(apiModule10, eCMSApiRetrofitRetrofit());
    }

    private SmartConnectApi smartConnectApi() {
      return ApiModule_ProvideSmartConnectApiFactory.provideSmartConnectApi(apiModule10, backendRetrofitRetrofit());
    }

    private PauseOrdersRepositoryImpl pauseOrdersRepositoryImpl() {
      // Pause orders use two Retrofit instances: PauseOrderApi on the eCMS one and SmartConnectApi
      // on the backend one. The raw zenmeTecURL() value is passed in as well. The eight arguments
      // are positional and must keep this order.
      return new PauseOrdersRepositoryImpl(pauseOrderApi(), smartConnectApi(), bindPrinterConsoleConfigProvider.get(), bindPauseOrdersConfigProvider.get(), providePartnerWithPauseStatusDaoProvider.get(), zenmeTecURL(), logToDataDogProvider.get(), logErrorToDataDog());
    }

    private ReportBackendService reportBackendService() {
      return MerchantReportModule_ProvideReportBackendApiFactory.provideReportBackendApi(merchantReportModule, backendRetrofitRetrofit());
    }

    private ApiDataSource<ReportBackendService> apiDataSourceOfReportBackendService() {
      return MerchantReportModule_ProvideReportBackendServiceFactory.provideReportBackendService(merchantReportModule, reportBackendService());
    }

    private TerminalApi terminalApi() {
      return ApiModule_ProvideTerminalApiFactory.provideTerminalApi(apiModule5, backendRetrofitRetrofit());
    }

    private ApiDataSource<TerminalApi> apiDataSourceOfTerminalApi() {
      return ApiModule_ProvideTerminalDataSourceFactory.provideTerminalDataSource(apiModule5, terminalApi());
    }

    private TerminalPaymentRepositoryImpl terminalPaymentRepositoryImpl() {
      return new TerminalPaymentRepositoryImpl(apiDataSourceOfTerminalApi(), configDataStoreImplProvider.get());
    }

    private OutletApi outletApi() {
      // OutletApi comes from the core ApiModule (apiModule2), yet it is bound to the eCMS Retrofit
      // rather than the backend one.
      return ApiModule_ProvideOutletApiFactory.provideOutletApi(apiModule2, eCMSApiRetrofitRetrofit());
    }
  }
}
