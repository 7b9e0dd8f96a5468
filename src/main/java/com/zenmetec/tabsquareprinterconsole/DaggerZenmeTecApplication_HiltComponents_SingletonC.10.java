package com.zenmetec.tabsquareprinterconsole;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.zenmetec.console.core.LaunchDarklyInstance;
import com.zenmetec.console.core.LocaleContextProvider;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.config.impl.FeedbackConfigImpl;
import com.zenmetec.console.core.config.impl.FoodCourtConfigImpl;
import com.zenmetec.console.core.config.impl.PauseOrdersConfigImpl;
import com.zenmetec.console.core.config.impl.PrinterConsoleConfigImpl;
import com.zenmetec.console.core.config.impl.PrinterDeviceConfigImpl;
import com.zenmetec.console.core.config.impl.ReceiptConfigImpl;
import com.zenmetec.console.core.config.impl.SmartConnectConfigImpl;
import com.zenmetec.console.core.constant.ZenmeTecURL;
import com.zenmetec.console.core.data.tokenize.TokenApi;
import com.zenmetec.console.core.data.tokenize.impl.TokenRepositoryImpl;
import com.zenmetec.console.core.di.ApiModule_ProvidesBackendTokenApiFactory;
import com.zenmetec.console.core.di.ApiModule_ProvidesTokenApiFactory;
import com.zenmetec.console.core.di.NetworkModule;
import com.zenmetec.console.core.di.NetworkModule_ProvideBackendRetrofitFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideMoshiConverterFactoryFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideZenmeTecURLFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideTokenRetrofitFactory;
import com.zenmetec.console.core.di.UtilModule;
import com.zenmetec.console.core.di.UtilModule_ProvideLDInstanceFactory;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor;
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor;
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor_Factory;
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl;
import com.zenmetec.console.deviceManagement.data.di.ApiModule_ProvideApiDataSourceDeviceApiFactory;
import com.zenmetec.console.deviceManagement.data.di.ApiModule_ProvideDeviceManagementApiFactory;
import com.zenmetec.console.deviceManagement.data.repository.DeviceManagementRepositoryImpl;
import com.zenmetec.console.deviceManagement.data.service.DeviceManagementApi;
import com.zenmetec.console.deviceManagement.domain.repository.WorkerManagerRepository;
import com.zenmetec.console.deviceManagement.domain.usecases.GetCurrentDeviceStatusUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.SetupWorkerUseCase;
import com.zenmetec.console.deviceManagement.domain.usecases.UpdateDeviceStatusUseCase;
import com.zenmetec.console.feedback.data.repository.FeedbackRepositoryImpl;
import com.zenmetec.console.logger.datadog.GetConfigurationLog;
import com.zenmetec.console.logger.datadog.LogErrorToDataDog;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.pauseorder.data.db.PartnerWithPauseStatusDao;
import com.zenmetec.console.payment.data.db.PaymentMethodDao;
import com.zenmetec.console.payment.data.repository.PaymentMethodRepositoryImpl;
import com.zenmetec.console.payment.data.repository.PaymentsRepositoryImpl;
import com.zenmetec.console.printer.domain.di.PrinterModule;
import com.zenmetec.console.printer.domain.usecase.MultiPrinterCommand;
import com.zenmetec.console.printer.domain.usecase.PrinterLibraryCommand;
import com.zenmetec.console.qr.data.di.ApiModule_GetQrApiFactory;
import com.zenmetec.console.qr.data.di.ApiModule_ProvideApiDataSourceFactory;
import com.zenmetec.console.qr.data.service.QrApi;
import com.zenmetec.console.qr.domain.usecase.LoadQrConfig;
import com.zenmetec.console.report.data.di.MerchantReportModule;
import com.zenmetec.console.setting.data.db.FoodCourtCategoryDao;
import com.zenmetec.console.setting.data.db.StorePrinterDao;
import com.zenmetec.console.setting.data.di.ApiModule;
import com.zenmetec.console.setting.data.di.ApiModule_GetConfigurationApiFactory;
import com.zenmetec.console.setting.data.di.ApiModule_ProvideConfigurationApiDataSourceFactory;
import com.zenmetec.console.setting.data.repository.MerchantRepositoryImpl;
import com.zenmetec.console.setting.data.repository.StorePrinterRepositoryImpl;
import com.zenmetec.console.setting.data.service.ConfigurationApi;
import com.zenmetec.console.setting.domain.usecases.GetEcmsSettingsUpdate;
import com.zenmetec.console.setting.domain.usecases.GetMerchantSettingsUpdate;
import com.zenmetec.console.terminalsocket.utils.PayloadParser;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.printer.PrinterManager;
import com.zenmetec.router.LoggingRouterImpl;
import com.zenmetec.service.FetchEcmsSettingsWorker_AssistedFactory;
import com.zenmetec.service.ServiceRestartWorker_AssistedFactory;
import com.zenmetec.service.StatusUpdateWorker_AssistedFactory;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase;
import com.zenmetec.tabsquareprinterconsole.database.WorkerDao;
import com.zenmetec.tabsquareprinterconsole.db.repository.WorkManagerRepositoryImpl;
import com.zenmetec.tabsquareprinterconsole.di.AppModule;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvidePaymentMethodDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.DaoModule_ProvideStorePrinterDaoFactory;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState;
import com.zenmetec.tabsquareprinterconsole.util.AppStateTracker;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Outer holder for the application-level component implementation.
 */
public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {

  /**
   * Holds the application-wide object graph. Objects behind a Provider field come from that
   * provider on every use. Objects from the private methods below are created anew on each call,
   * so callers must not expect two calls to return the same instance.
   */
  private static final class SingletonCImpl extends ZenmeTecApplication_HiltComponents.SingletonC {

    private final ApplicationContextModule applicationContextModule;

    private final ApiModule apiModule;

    private final NetworkModule networkModule;

    private final AppModule appModule;

    private final UtilModule utilModule;

    private final com.zenmetec.console.core.di.ApiModule apiModule2;

    private final com.zenmetec.console.qr.data.di.ApiModule apiModule3;

    private final com.zenmetec.console.deviceManagement.data.di.ApiModule apiModule4;

    private final com.zenmetec.console.order.data.di.ApiModule apiModule5;

    private final com.zenmetec.console.payment.data.di.ApiModule apiModule6;

    private final com.zenmetec.console.onboarding.data.di.ApiModule apiModule7;

    private final PrinterModule printerModule;

    private final com.zenmetec.console.menu.data.di.ApiModule apiModule8;

    private final com.zenmetec.console.refundOrVoid.data.di.ApiModule apiModule9;

    private final com.zenmetec.console.pauseorder.data.di.ApiModule apiModule10;

    private final MerchantReportModule merchantReportModule;

    private final com.zenmetec.console.printer.data.di.ApiModule apiModule11;

    /**
     * Self-reference kept as a field, so objects created inside this component can reach it under
     * one name.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;

    private Provider<ConfigDataStoreImpl> configDataStoreImplProvider;

    private Provider<FirebaseAuth> firebaseAuthProvider;

    private Provider<FirebaseFirestore> firestoreProvider;

    private Provider<PrinterConsoleConfig> bindPrinterConsoleConfigProvider;

    private Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    private Provider<FeedbackConfigImpl> feedbackConfigImplProvider;

    private Provider<FeedbackRepositoryImpl> feedbackRepositoryImplProvider;

    private Provider<LocaleContextProvider> localeContextProvider;

    private Provider<WorkManagerRepositoryImpl> workManagerRepositoryImplProvider;

    private Provider<FirebaseFirestoreSettings> firestoreSettingsProvider;

    private Provider<HttpLoggingInterceptor> provideInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<OkHttpClient> provideOkHttpTokenProvider;

    private Provider<ZenmetecLog> provideLoggerProvider;

    private Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider;

    private Provider<LogToDataDog> logToDataDogProvider;

    private Provider<ZenmeTecDatabase> provideAppDatabaseProvider;

    private Provider<FoodCourtCategoryDao> provideFoodCourtCategoryDaoProvider;

    private Provider<PartnerWithPauseStatusDao> providePartnerWithPauseStatusDaoProvider;

    private Provider<WorkerDao> provideWorkerDaoProvider;

    private Provider<FoodCourtConfigImpl> foodCourtConfigImplProvider;

    private Provider<AppStateTracker> provideAppStateTrackerProvider;

    private Provider<PauseOrdersConfigImpl> pauseOrdersConfigImplProvider;

    private Provider<ReceiptConfigImpl> receiptConfigImplProvider;

    private Provider<PrinterDeviceConfigImpl> printerDeviceConfigImplProvider;

    private Provider<PrinterConsoleConfigImpl> printerConsoleConfigImplProvider;

    private Provider<SmartConnectConfigImpl> smartConnectConfigImplProvider;

    private Provider<PrinterLibraryCommand> printerLibraryCommandProvider;

    private Provider<MultiPrinterCommand> multiPrinterCommandProvider;

    private Provider<PrinterManager> getPrinterManagerImpProvider;

    private Provider<PayloadParser> payloadParserProvider;

    private Provider<FetchEcmsSettingsWorker_AssistedFactory> fetchEcmsSettingsWorker_AssistedFactoryProvider;

    private Provider<ServiceRestartWorker_AssistedFactory> serviceRestartWorker_AssistedFactoryProvider;

    private Provider<StatusUpdateWorker_AssistedFactory> statusUpdateWorker_AssistedFactoryProvider;

    private Provider<SaveAppState> provideSaveAppStateProvider;

    private Provider<WorkerManagerRepository> bindWorkManagerRepositoryProvider;

    /**
     * Parameters arrive sorted by qualified type name, but the numbered apiModule fields follow a
     * different order. The plain apiModule is the setting module and apiModule2 is the core
     * module. Check the assignments below before touching a numbered field.
     */
    private SingletonCImpl(com.zenmetec.console.core.di.ApiModule coreApiModuleParam,
        com.zenmetec.console.deviceManagement.data.di.ApiModule deviceManagementApiModuleParam,
        com.zenmetec.console.menu.data.di.ApiModule menuApiModuleParam,
        com.zenmetec.console.onboarding.data.di.ApiModule onboardingApiModuleParam,
        com.zenmetec.console.order.data.di.ApiModule orderApiModuleParam,
        com.zenmetec.console.pauseorder.data.di.ApiModule pauseOrderApiModuleParam,
        com.zenmetec.console.payment.data.di.ApiModule paymentApiModuleParam,
        com.zenmetec.console.printer.data.di.ApiModule printerApiModuleParam,
        com.zenmetec.console.qr.data.di.ApiModule qrApiModuleParam,
        com.zenmetec.console.refundOrVoid.data.di.ApiModule refundOrVoidApiModuleParam,
        ApiModule settingApiModuleParam, AppModule appModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        MerchantReportModule merchantReportModuleParam, NetworkModule networkModuleParam,
        PrinterModule printerModuleParam, UtilModule utilModuleParam) {

      this.applicationContextModule = applicationContextModuleParam;
      this.apiModule = settingApiModuleParam;
      this.networkModule = networkModuleParam;
      this.appModule = appModuleParam;
      this.utilModule = utilModuleParam;
      this.apiModule2 = coreApiModuleParam;
      this.apiModule3 = qrApiModuleParam;
      this.apiModule4 = deviceManagementApiModuleParam;
      this.apiModule5 = orderApiModuleParam;
      this.apiModule6 = paymentApiModuleParam;
      this.apiModule7 = onboardingApiModuleParam;
      this.printerModule = printerModuleParam;
      this.apiModule8 = menuApiModuleParam;
      this.apiModule9 = refundOrVoidApiModuleParam;
      this.apiModule10 = pauseOrderApiModuleParam;
      this.merchantReportModule = merchantReportModuleParam;
      this.apiModule11 = printerApiModuleParam;
      // Runs only after every module field is assigned. The provider fields stay null until
      // initialize fills them, and the private helper methods read both the module fields and the
      // provider fields. None of the helpers may be reached before the constructor returns.
      initialize(coreApiModuleParam, deviceManagementApiModuleParam, menuApiModuleParam, onboardingApiModuleParam, orderApiModuleParam, pauseOrderApiModuleParam, paymentApiModuleParam, printerApiModuleParam, qrApiModuleParam, refundOrVoidApiModuleParam, settingApiModuleParam, appModuleParam, applicationContextModuleParam, merchantReportModuleParam, networkModuleParam, printerModuleParam, utilModuleParam);

    }

    /**
     * Not cached. Each call recomputes the URL from the config store as it stands at that moment,
     * so Retrofit instances created after a config change see the new value.
     */
    private ZenmeTecURL zenmeTecURL() {
      return NetworkModule_ProvideZenmeTecURLFactory.provideZenmeTecURL(networkModule, configDataStoreImplProvider.get());
    }

    private GetConfigurationLog getConfigurationLog() {
      return new GetConfigurationLog(configDataStoreImplProvider.get());
    }

    private LaunchDarklyInstance launchDarklyInstance() {
      // Always passes the application context, so the instance holds no reference to an Activity.
      return UtilModule_ProvideLDInstanceFactory.provideLDInstance(utilModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), configDataStoreImplProvider.get());
    }

    /**
     * A new logger with a fresh LaunchDarklyInstance and GetConfigurationLog is built on every
     * call. Only the ZenmetecLog comes from a provider.
     */
    private LogErrorToDataDog logErrorToDataDog() {
      return new LogErrorToDataDog(configDataStoreImplProvider.get(), provideLoggerProvider.get(), getConfigurationLog(), launchDarklyInstance());
    }

    private LoggingRouterImpl loggingRouterImpl() {
      return new LoggingRouterImpl(logToDataDogProvider.get(), logErrorToDataDog());
    }

    private Retrofit tokenRetrofitRetrofit() {
      return NetworkModule_ProvideTokenRetrofitFactory.provideTokenRetrofit(networkModule, zenmeTecURL(), provideOkHttpTokenProvider.get());
    }

    private ApiDataSource<TokenApi> apiDataSourceOfTokenApi() {
      return ApiModule_ProvidesBackendTokenApiFactory.providesBackendTokenApi(apiModule2, tokenRetrofitRetrofit());
    }

    private com.zenmetec.console.core.data.tokenize.TokenApi tokenApi() {
      return ApiModule_ProvidesTokenApiFactory.providesTokenApi(apiModule2, tokenRetrofitRetrofit());
    }

    /**
     * The token Retrofit and the URL are each built twice here, once for the data source and once
     * for the raw TokenApi. The two Retrofit instances share the OkHttpClient taken from
     * provideOkHttpTokenProvider.
     */
    private com.zenmetec.console.core.data.tokenize.impl.TokenRepositoryImpl tokenRepositoryImpl() {
      return new com.zenmetec.console.core.data.tokenize.impl.TokenRepositoryImpl(zenmeTecURL(), apiDataSourceOfTokenApi(), configDataStoreImplProvider.get(), tokenApi());
    }

    /**
     * Construction and member injection are separate steps. Skipping the inject call would leave
     * the interceptor's injected members unset.
     */
    private ZenmeTecHeaderInterceptor zenmeTecHeaderInterceptor() {
      return injectZenmeTecHeaderInterceptor(ZenmeTecHeaderInterceptor_Factory.newInstance(configDataStoreImplProvider.get()));
    }

    /**
     * Builds a new Retrofit on every call, with the URL read fresh from the config store.
     * Configuration, QR and device-management APIs each get their own instance but take their
     * client from the same provideOkHttpProvider.
     */
    private Retrofit backendRetrofitRetrofit() {
      return NetworkModule_ProvideBackendRetrofitFactory.provideBackendRetrofit(networkModule, zenmeTecURL(), provideOkHttpProvider.get(), NetworkModule_ProvideMoshiConverterFactoryFactory.provideMoshiConverterFactory(networkModule));
    }

    private ConfigurationApi configurationApi() {
      return ApiModule_GetConfigurationApiFactory.getConfigurationApi(apiModule, backendRetrofitRetrofit());
    }

    private ApiDataSource<ConfigurationApi> apiDataSourceOfConfigurationApi() {
      return ApiModule_ProvideConfigurationApiDataSourceFactory.provideConfigurationApiDataSource(apiModule, configurationApi());
    }

    private MerchantRepositoryImpl merchantRepositoryImpl() {
      return new MerchantRepositoryImpl(configDataStoreImplProvider.get(), apiDataSourceOfConfigurationApi());
    }

    /**
     * The DAO is taken from the database held by provideAppDatabaseProvider on every call, so all
     * store-printer repositories work against that same database object.
     */
    private StorePrinterDao storePrinterDao() {
      return DaoModule_ProvideStorePrinterDaoFactory.provideStorePrinterDao(provideAppDatabaseProvider.get());
    }

    private StorePrinterRepositoryImpl storePrinterRepositoryImpl() {
      return new StorePrinterRepositoryImpl(storePrinterDao());
    }

    /**
     * Same rule as the store-printer DAO: it always comes from the database provider.
     */
    private PaymentMethodDao paymentMethodDao() {
      return DaoModule_ProvidePaymentMethodDaoFactory.providePaymentMethodDao(provideAppDatabaseProvider.get());
    }

    private PaymentMethodRepositoryImpl paymentMethodRepositoryImpl() {
      return new PaymentMethodRepositoryImpl(paymentMethodDao());
    }

    private GetEcmsSettingsUpdate getEcmsSettingsUpdate() {
      // Pulls in the whole chain: merchant repository over the backend Retrofit, plus the
      // store-printer and payment-method repositories. The last two read their DAOs from the one
      // database provider.
      return new GetEcmsSettingsUpdate(merchantRepositoryImpl(), storePrinterRepositoryImpl(), paymentMethodRepositoryImpl(), logErrorToDataDog());
    }

    private GetMerchantSettingsUpdate getMerchantSettingsUpdate() {
      return new GetMerchantSettingsUpdate(getEcmsSettingsUpdate());
    }

    private QrApi qrApi() {
      return ApiModule_GetQrApiFactory.getQrApi(apiModule3, backendRetrofitRetrofit());
    }

    private ApiDataSource<QrApi> apiDataSourceOfQrApi() {
      return ApiModule_ProvideApiDataSourceFactory.provideApiDataSource(apiModule3, qrApi());
    }

    private com.zenmetec.console.qr.data.repository.QrRepositoryImpl qrRepositoryImpl() {
      // Mixes a fresh API data source with the config objects taken from providers.
      return new com.zenmetec.console.qr.data.repository.QrRepositoryImpl(apiDataSourceOfQrApi(), bindPrinterConsoleConfigProvider.get(), configDataStoreImplProvider.get());
    }

    private LoadQrConfig loadQrConfig() {
      return new LoadQrConfig(qrRepositoryImpl());
    }

    private DeviceManagementApi deviceManagementApi() {
      return ApiModule_ProvideDeviceManagementApiFactory.provideDeviceManagementApi(apiModule4, backendRetrofitRetrofit());
    }

    private ApiDataSource<DeviceManagementApi> apiDataSourceOfDeviceManagementApi() {
      return ApiModule_ProvideApiDataSourceDeviceApiFactory.provideApiDataSourceDeviceApi(apiModule4, deviceManagementApi());
    }

    /**
     * Not shared. Each use case below builds its own repository, data source and Retrofit.
     */
    private DeviceManagementRepositoryImpl deviceManagementRepositoryImpl() {
      return new DeviceManagementRepositoryImpl(apiDataSourceOfDeviceManagementApi(), configDataStoreImplProvider.get());
    }

    private UpdateDeviceStatusUseCase updateDeviceStatusUseCase() {
      return new UpdateDeviceStatusUseCase(deviceManagementRepositoryImpl());
    }

    private com.zenmetec.console.deviceManagement.domain.usecases.GetMerchantKey getMerchantKey() {
      return new com.zenmetec.console.deviceManagement.domain.usecases.GetMerchantKey(deviceManagementRepositoryImpl());
    }

    private SetupWorkerUseCase setupWorkerUseCase() {
      // Uses the WorkerManagerRepository binding rather than workManagerRepositoryImplProvider. It
      // therefore gets whatever implementation is bound to the interface.
      return new SetupWorkerUseCase(bindWorkManagerRepositoryProvider.get());
    }

    private GetCurrentDeviceStatusUseCase getCurrentDeviceStatusUseCase() {
      return new GetCurrentDeviceStatusUseCase(deviceManagementRepositoryImpl());
    }

    private Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
        ) {
      // Keys must be the fully qualified class names of the workers, because the worker factory
      // looks up the assisted factory by the class name string it is handed. If a worker class is
      // renamed or moved without changing its key here, it can no longer be created through this
      // map. ImmutableMap.of throws on a duplicate key, so every worker needs a distinct name. The
      // raw Provider casts let each specifically typed provider fit the wildcard value type; this
      // is unchecked.
      return ImmutableMap.of("com.zenmetec.service.FetchEcmsSettingsWorker", ((Provider) fetchEcmsSettingsWorker_AssistedFactoryProvider), "com.zenmetec.service.ServiceRestartWorker", ((Provider) serviceRestartWorker_AssistedFactoryProvider), "com.zenmetec.service.StatusUpdateWorker", ((Provider) statusUpdateWorker_AssistedFactoryProvider));
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // Wraps the worker map in a factory. A worker whose class name is not one of the three keys
      // gets no assisted factory from it.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
    }

  }
}
