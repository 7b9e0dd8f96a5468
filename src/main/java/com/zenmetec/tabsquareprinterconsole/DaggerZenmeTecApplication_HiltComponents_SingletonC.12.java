package com.zenmetec.tabsquareprinterconsole;
import com.google.common.collect.ImmutableSet;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.zenmetec.android.ui.ConnectionLiveData;
import com.zenmetec.console.core.LocaleContextProvider;
import com.zenmetec.console.core.config.FeedbackConfig;
import com.zenmetec.console.core.config.FoodCourtConfig;
import com.zenmetec.console.core.config.PauseOrdersConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.config.PrinterDeviceConfig;
import com.zenmetec.console.core.config.ReceiptConfig;
import com.zenmetec.console.core.config.SmartConnectConfig;
import com.zenmetec.console.core.config.impl.FeedbackConfigImpl;
import com.zenmetec.console.core.config.impl.FoodCourtConfigImpl;
import com.zenmetec.console.core.config.impl.PauseOrdersConfigImpl;
import com.zenmetec.console.core.config.impl.PrinterConsoleConfigImpl;
import com.zenmetec.console.core.config.impl.PrinterDeviceConfigImpl;
import com.zenmetec.console.core.config.impl.ReceiptConfigImpl;
import com.zenmetec.console.core.config.impl.SmartConnectConfigImpl;
import com.zenmetec.console.core.data.ordersettings.OrderSettingApi;
import com.zenmetec.console.core.data.ordersettings.impl.OrderSettingRepositoryImpl;
import com.zenmetec.console.core.data.virtualkitchen.OutletApi;
import com.zenmetec.console.core.data.virtualkitchen.impl.VirtualKitchenRepositoryImpl;
import com.zenmetec.console.core.di.ApiModule_ProvideDataSourceOrderSettingFactory;
import com.zenmetec.console.core.di.ApiModule_ProvideDataSourceOutletFactory;
import com.zenmetec.console.core.di.ApiModule_ProvideOrderSettingApiFactory;
import com.zenmetec.console.core.di.NetworkModule;
import com.zenmetec.console.core.di.UtilModule;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor;
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor;
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor_MembersInjector;
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl;
import com.zenmetec.console.core.util.encryption.EncryptionManager;
import com.zenmetec.console.core.util.encryption.EncryptionManagerImpl;
import com.zenmetec.console.deviceManagement.domain.repository.WorkerManagerRepository;
import com.zenmetec.console.feedback.data.repository.FeedbackRepositoryImpl;
import com.zenmetec.console.feedback.domain.repository.FeedbackRepository;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao;
import com.zenmetec.console.payment.data.repository.PaymentsRepositoryImpl;
import com.zenmetec.console.payment.domain.repository.PaymentsRepository;
import com.zenmetec.console.printer.data.di.ApiModule_ProvidePrintingAcknowledgementApiFactory;
import com.zenmetec.console.printer.data.di.ApiModule_ProvidePrintingAcknowledgementDataSourceFactory;
import com.zenmetec.console.printer.data.repository.PrintingAckRepositoryImpl;
import com.zenmetec.console.printer.data.repository.ReceiptConfigRepositoryImpl;
import com.zenmetec.console.printer.data.service.PrintingAcknowledgementApi;
import com.zenmetec.console.printer.domain.di.PrinterModule;
import com.zenmetec.console.printer.domain.usecase.AckPrintingOrder;
import com.zenmetec.console.printer.domain.usecase.MultiPrinterCommand;
import com.zenmetec.console.printer.domain.usecase.PrinterLibraryCommand;
import com.zenmetec.console.report.data.di.MerchantReportModule;
import com.zenmetec.console.setting.data.db.FoodCourtCategoryDao;
import com.zenmetec.console.setting.data.di.ApiModule;
import com.zenmetec.console.setting.domain.usecases.GetStorePrinter;
import com.zenmetec.console.terminalsocket.utils.PayloadParser;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.printer.PrinterManager;
import com.zenmetec.router.SocketAddToPrintQueueRouterRouterImpl;
import com.zenmetec.service.FetchEcmsSettingsWorker_AssistedFactory;
import com.zenmetec.service.ServiceRestartWorker_AssistedFactory;
import com.zenmetec.service.StatusUpdateWorker_AssistedFactory;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase;
import com.zenmetec.tabsquareprinterconsole.database.WorkerDao;
import com.zenmetec.tabsquareprinterconsole.db.repository.WorkManagerRepositoryImpl;
import com.zenmetec.tabsquareprinterconsole.di.AppModule;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState;
import com.zenmetec.tabsquareprinterconsole.util.AppStateTracker;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {

  private static final class SingletonCImpl extends ZenmeTecApplication_HiltComponents.SingletonC {
    private Provider<EncryptionManager> bindEncryptionManagerProvider;

    private Provider<FeedbackConfig> bindFeedbackConfigProvider;

    private Provider<FeedbackRepository> bindFeedbackRepositoryProvider;

    private Provider<FoodCourtConfig> bindFoodCourtConfigProvider;

    private Provider<PauseOrdersConfig> bindPauseOrdersConfigProvider;

    private Provider<PaymentsRepository> bindPaymentsRepositoryProvider;

    private Provider<PrinterConsoleConfig> bindPrinterConsoleConfigProvider;

    private Provider<PrinterDeviceConfig> bindPrinterDeviceConfigProvider;

    private Provider<ReceiptConfig> bindReceiptConfigProvider;

    private Provider<SmartConnectConfig> bindSmartConnectConfigProvider;

    private Provider<WorkerManagerRepository> bindWorkManagerRepositoryProvider;

    private Provider<ConfigDataStoreImpl> configDataStoreImplProvider;

    private Provider<ConnectionLiveData> connectionLiveDataProvider;

    private Provider<EncryptionManagerImpl> encryptionManagerImplProvider;

    private Provider<FeedbackConfigImpl> feedbackConfigImplProvider;

    private Provider<FeedbackRepositoryImpl> feedbackRepositoryImplProvider;

    private Provider<FetchEcmsSettingsWorker_AssistedFactory> fetchEcmsSettingsWorker_AssistedFactoryProvider;

    private Provider<FirebaseAuth> firebaseAuthProvider;

    private Provider<FirebaseFirestore> firestoreProvider;

    private Provider<FirebaseFirestoreSettings> firestoreSettingsProvider;

    private Provider<FoodCourtConfigImpl> foodCourtConfigImplProvider;

    private Provider<PrinterManager> getPrinterManagerImpProvider;

    private Provider<LocaleContextProvider> localeContextProvider;

    private Provider<LogToDataDog> logToDataDogProvider;

    private Provider<MultiPrinterCommand> multiPrinterCommandProvider;

    private Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider;

    private Provider<PauseOrdersConfigImpl> pauseOrdersConfigImplProvider;

    private Provider<PayloadParser> payloadParserProvider;

    private Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

    private Provider<PrinterConsoleConfigImpl> printerConsoleConfigImplProvider;

    private Provider<PrinterDeviceConfigImpl> printerDeviceConfigImplProvider;

    private Provider<PrinterLibraryCommand> printerLibraryCommandProvider;

    private Provider<ZenmeTecDatabase> provideAppDatabaseProvider;

    private Provider<AppStateTracker> provideAppStateTrackerProvider;

    private Provider<FoodCourtCategoryDao> provideFoodCourtCategoryDaoProvider;

    private Provider<HttpLoggingInterceptor> provideInterceptorProvider;

    private Provider<ZenmetecLog> provideLoggerProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<OkHttpClient> provideOkHttpTokenProvider;

    private Provider<PartnerWithPauseStatusDao> providePartnerWithPauseStatusDaoProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<SaveAppState> provideSaveAppStateProvider;

    private Provider<WorkerDao> provideWorkerDaoProvider;

    private Provider<ReceiptConfigImpl> receiptConfigImplProvider;

    private Provider<ServiceRestartWorker_AssistedFactory> serviceRestartWorker_AssistedFactoryProvider;

    private Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    private Provider<SmartConnectConfigImpl> smartConnectConfigImplProvider;

    private Provider<StatusUpdateWorker_AssistedFactory> statusUpdateWorker_AssistedFactoryProvider;

    private Provider<WorkManagerRepositoryImpl> workManagerRepositoryImplProvider;

    /**
     * Handed to every SwitchingProvider and child builder so that they resolve dependencies
     * through this component's scoped providers. That way they never create second copies.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Fully qualified because several modules share the simple name ApiModule. The numeric suffix
     * tells this core one apart from the printer one below.
     */
    private final com.zenmetec.console.core.di.ApiModule apiModule2;

    private final com.zenmetec.console.printer.data.di.ApiModule apiModule11;

    /**
     * Unscoped: each call builds a new data source and a new OutletApi. Only the config store
     * inside is shared.
     */
    private ApiDataSource<OutletApi> apiDataSourceOfOutletApi() {
      return ApiModule_ProvideDataSourceOutletFactory.provideDataSourceOutlet(apiModule2, outletApi());
    }

    /**
     * Returns a new repository on every call; callers must not expect repository-level state to
     * carry across injections.
     */
    private VirtualKitchenRepositoryImpl virtualKitchenRepositoryImpl() {
      return new VirtualKitchenRepositoryImpl(configDataStoreImplProvider.get(), apiDataSourceOfOutletApi());
    }

    private OrderSettingApi orderSettingApi() {
      // Both this API and the printing acknowledgement API are built from
      // backendRetrofitRetrofit(). This method calls it again each time.
      return ApiModule_ProvideOrderSettingApiFactory.provideOrderSettingApi(apiModule2, backendRetrofitRetrofit());
    }

    private ApiDataSource<OrderSettingApi> apiDataSourceOfOrderSettingApi() {
      return ApiModule_ProvideDataSourceOrderSettingFactory.provideDataSourceOrderSetting(apiModule2, orderSettingApi());
    }

    /**
     * A new repository per call, wrapping a new data source, while the ConfigDataStoreImpl comes
     * from the single cached provider.
     */
    private OrderSettingRepositoryImpl orderSettingRepositoryImpl() {
      return new OrderSettingRepositoryImpl(apiDataSourceOfOrderSettingApi(), configDataStoreImplProvider.get());
    }

    private ReceiptConfigRepositoryImpl receiptConfigRepositoryImpl() {
      return new ReceiptConfigRepositoryImpl(configDataStoreImplProvider.get());
    }

    private GetStorePrinter getStorePrinter() {
      return new GetStorePrinter(storePrinterRepositoryImpl());
    }

    private PrintingAcknowledgementApi printingAcknowledgementApi() {
      return ApiModule_ProvidePrintingAcknowledgementApiFactory.providePrintingAcknowledgementApi(apiModule11, backendRetrofitRetrofit());
    }

    private ApiDataSource<PrintingAcknowledgementApi> apiDataSourceOfPrintingAcknowledgementApi() {
      return ApiModule_ProvidePrintingAcknowledgementDataSourceFactory.providePrintingAcknowledgementDataSource(apiModule11, printingAcknowledgementApi());
    }

    /**
     * The chain runs Retrofit to API to data source to repository. Every link is rebuilt on each
     * call, and only the config store is shared.
     */
    private PrintingAckRepositoryImpl printingAckRepositoryImpl() {
      return new PrintingAckRepositoryImpl(configDataStoreImplProvider.get(), apiDataSourceOfPrintingAcknowledgementApi());
    }

    private AckPrintingOrder ackPrintingOrder() {
      return new AckPrintingOrder(printingAckRepositoryImpl());
    }

    /**
     * Built per call. Each router therefore gets its own order config repository and print queue
     * use case.
     */
    private SocketAddToPrintQueueRouterRouterImpl socketAddToPrintQueueRouterRouterImpl() {
      return new SocketAddToPrintQueueRouterRouterImpl(orderConfigRepositoryImpl(), addToPrintingQueue(), logErrorToDataDog());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.zenmetec.console.core.di.ApiModule coreApiModuleParam,
        final com.zenmetec.console.deviceManagement.data.di.ApiModule deviceManagementApiModuleParam,
        final com.zenmetec.console.menu.data.di.ApiModule menuApiModuleParam,
        final com.zenmetec.console.onboarding.data.di.ApiModule onboardingApiModuleParam,
        final com.zenmetec.console.order.data.di.ApiModule orderApiModuleParam,
        final com.zenmetec.console.pauseorder.data.di.ApiModule pauseOrderApiModuleParam,
        final com.zenmetec.console.payment.data.di.ApiModule paymentApiModuleParam,
        final com.zenmetec.console.printer.data.di.ApiModule printingApiModuleParam,
        final com.zenmetec.console.qr.data.di.ApiModule qrApiModuleParam,
        final com.zenmetec.console.refundOrVoid.data.di.ApiModule refundOrVoidApiModuleParam,
        final ApiModule settingApiModuleParam, final AppModule appModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final MerchantReportModule merchantReportModuleParam,
        final NetworkModule networkModuleParam, final PrinterModule printerModuleParam,
        final UtilModule utilModuleParam) {
      // None of these lines calls get(); each only stores a provider or a wrapper. So every field
      // is set before any binding is first created, and the order here does not have to follow the
      // numeric ids.
      this.encryptionManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 2);
      // The cast is raw because Java generics are invariant: a Provider<EncryptionManagerImpl> is
      // not a Provider<EncryptionManager>. The unchecked warning suppressed above comes from casts
      // like this one. Only the interface provider is wrapped in DoubleCheck, so it alone yields
      // one shared instance. Calling encryptionManagerImplProvider directly builds a new
      // implementation on every get().
      this.bindEncryptionManagerProvider = DoubleCheck.provider((Provider) encryptionManagerImplProvider);
      // DoubleCheck caches the first created value behind double-checked locking. Concurrent first
      // calls still get the same ConfigDataStoreImpl, and the repositories built below all share
      // it.
      this.configDataStoreImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      this.provideInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      this.sharePreferenceManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8));
      this.provideLoggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      this.logToDataDogProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      this.networkLoggerInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      this.provideOkHttpTokenProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      // As with the encryption binding, the implementation provider is unscoped and only the
      // FoodCourtConfig wrapper below is single. Inject the interface to share state.
      this.foodCourtConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindFoodCourtConfigProvider = DoubleCheck.provider((Provider) foodCourtConfigImplProvider);
      this.printerConsoleConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.bindPrinterConsoleConfigProvider = DoubleCheck.provider((Provider) printerConsoleConfigImplProvider);
      // SingleCheck caches the result but takes no lock. Two threads racing on the first get() may
      // each build a factory, so nothing may rely on there being exactly one.
      this.fetchEcmsSettingsWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      this.serviceRestartWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      this.workManagerRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 15);
      this.bindWorkManagerRepositoryProvider = DoubleCheck.provider((Provider) workManagerRepositoryImplProvider);
      this.statusUpdateWorker_AssistedFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      this.provideSaveAppStateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
      this.provideAppStateTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      this.connectionLiveDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      this.provideFoodCourtCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      this.provideWorkerDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      this.providePartnerWithPauseStatusDaoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      this.printerDeviceConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.bindPrinterDeviceConfigProvider = DoubleCheck.provider((Provider) printerDeviceConfigImplProvider);
      this.feedbackConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindFeedbackConfigProvider = DoubleCheck.provider((Provider) feedbackConfigImplProvider);
      this.feedbackRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindFeedbackRepositoryProvider = DoubleCheck.provider((Provider) feedbackRepositoryImplProvider);
      this.firestoreSettingsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      this.firestoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      this.firebaseAuthProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      this.paymentsRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 25);
      this.bindPaymentsRepositoryProvider = DoubleCheck.provider((Provider) paymentsRepositoryImplProvider);
      this.localeContextProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      this.getPrinterManagerImpProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.pauseOrdersConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 32);
      this.bindPauseOrdersConfigProvider = DoubleCheck.provider((Provider) pauseOrdersConfigImplProvider);
      this.smartConnectConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 33);
      this.bindSmartConnectConfigProvider = DoubleCheck.provider((Provider) smartConnectConfigImplProvider);
      this.receiptConfigImplProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindReceiptConfigProvider = DoubleCheck.provider((Provider) receiptConfigImplProvider);
      this.printerLibraryCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      this.multiPrinterCommandProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      this.payloadParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
    }

    @Override
    public void injectZenmeTecApplication(ZenmeTecApplication zenmeTecApplication) {
      // The public override only forwards; the private variant also returns the instance so it can
      // be chained.
      injectZenmeTecApplication2(zenmeTecApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set means no binding opts out, so the default Hilt fragment context behaviour
      // stays in place.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a new builder with this component as parent. Activity-retained
      // components built from it see the same singletons.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // As above, every service component starts from a fresh builder but shares this component's
      // singletons.
      return new ServiceCBuilder(singletonCImpl);
    }

    private ZenmeTecHeaderInterceptor injectZenmeTecHeaderInterceptor(
        ZenmeTecHeaderInterceptor instance) {
      // The repository arrives by field injection after construction, so it is not available
      // inside the interceptor's constructor.
      ZenmeTecHeaderInterceptor_MembersInjector.injectRepository(instance, tokenRepositoryImpl());
      return instance;
    }

    private ZenmeTecApplication injectZenmeTecApplication2(ZenmeTecApplication instance) {
      // Each field is set only here. Until injectZenmeTecApplication runs, these fields on the
      // application are unset. The logger, config store and state tracker come from cached
      // providers and are the same objects the rest of the graph receives. The worker factory and
      // setup use case are built fresh for this call.
      ZenmeTecApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      ZenmeTecApplication_MembersInjector.injectLogger(instance, provideLoggerProvider.get());
      ZenmeTecApplication_MembersInjector.injectSetupWorkerUseCase(instance, setupWorkerUseCase());
      ZenmeTecApplication_MembersInjector.injectConfigDataStore(instance, configDataStoreImplProvider.get());
      ZenmeTecApplication_MembersInjector.injectAppStateTracker(instance, provideAppStateTrackerProvider.get());
      return instance;
    }

    // The id selects which binding this provider creates.
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Kept so that get() can reach the component's other providers and reuse their cached
       * instances.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Ids are shared across all the SwitchingProvider fields. Reusing an id for two fields makes
       * both create the same binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
