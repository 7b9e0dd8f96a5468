package com.zenmetec.tabsquareprinterconsole;

import android.app.Service;
import android.content.Context;
import androidx.work.WorkerParameters;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.zenmetec.android.ui.ConnectionLiveData;
import com.zenmetec.console.core.LocaleContextProvider;
import com.zenmetec.console.core.config.FeedbackConfig;
import com.zenmetec.console.core.config.FoodCourtConfig;
import com.zenmetec.console.core.config.PrinterConsoleConfig;
import com.zenmetec.console.core.config.impl.FeedbackConfigImpl;
import com.zenmetec.console.core.config.impl.FoodCourtConfigImpl;
import com.zenmetec.console.core.config.impl.PauseOrdersConfigImpl;
import com.zenmetec.console.core.config.impl.PrinterConsoleConfigImpl;
import com.zenmetec.console.core.config.impl.PrinterDeviceConfigImpl;
import com.zenmetec.console.core.config.impl.ReceiptConfigImpl;
import com.zenmetec.console.core.config.impl.SmartConnectConfigImpl;
import com.zenmetec.console.core.di.ApiModule_ProvideFirebaseAppFactory;
import com.zenmetec.console.core.di.ApiModule_ProvideRemoteConfigUtilFactory;
import com.zenmetec.console.core.di.NetworkModule;
import com.zenmetec.console.core.di.NetworkModule_ProvideCrashlyticsReportingInterceptorFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideOkHttpFactory;
import com.zenmetec.console.core.di.NetworkModule_ProvideOkHttpTokenFactory;
import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor;
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl;
import com.zenmetec.console.core.util.encryption.EncryptionManager;
import com.zenmetec.console.core.util.encryption.EncryptionManagerImpl;
import com.zenmetec.console.feedback.data.repository.FeedbackRepositoryImpl;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.order.data.di.ServiceApiModule;
import com.zenmetec.console.order.data.service.AcknowledgementApi;
import com.zenmetec.console.order.domain.usecase.CleanupOldTransactions;
import com.zenmetec.console.order.domain.usecase.liveorder.ManualFetchLiveOrders;
import com.zenmetec.console.order.domain.usecase.liveorder.NewAckNewOrders;
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatePrintStatusModifiedOrder;
import com.zenmetec.console.order.domain.usecase.liveorder.NewEvaluatingPrintStatus;
import com.zenmetec.console.order.domain.usecase.liveorder.NewFilterSmartConnectData;
import com.zenmetec.console.order.domain.usecase.liveorder.NewLogFilterResultEvent;
import com.zenmetec.console.order.domain.usecase.liveorder.NewLogNewLiveOrderEvent;
import com.zenmetec.console.payment.data.repository.PaymentsRepositoryImpl;
import com.zenmetec.console.printer.domain.di.PrinterModule;
import com.zenmetec.console.printer.domain.di.PrinterModule_GetPrinterManagerImpFactory;
import com.zenmetec.console.printer.domain.usecase.MultiPrinterCommand;
import com.zenmetec.console.printer.domain.usecase.ObservePrintingQueue;
import com.zenmetec.console.printer.domain.usecase.PrinterLibraryCommand;
import com.zenmetec.console.setting.data.di.ApiModule;
import com.zenmetec.console.terminalsocket.OrdersSocket;
import com.zenmetec.console.terminalsocket.usecase.ConnectOrdersSocket;
import com.zenmetec.console.terminalsocket.usecase.DisconnectOrdersSocket;
import com.zenmetec.console.terminalsocket.utils.PayloadParser;
import com.zenmetec.log.ZenmetecLog;
import com.zenmetec.printer.PrinterManager;
import com.zenmetec.service.FetchEcmsSettingsWorker;
import com.zenmetec.service.FetchEcmsSettingsWorker_AssistedFactory;
import com.zenmetec.service.ServiceRestartWorker;
import com.zenmetec.service.ServiceRestartWorker_AssistedFactory;
import com.zenmetec.service.StatusUpdateWorker;
import com.zenmetec.service.StatusUpdateWorker_AssistedFactory;
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase;
import com.zenmetec.tabsquareprinterconsole.db.repository.WorkManagerRepositoryImpl;
import com.zenmetec.tabsquareprinterconsole.di.AppModule;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_FirebaseAuthFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_FirestoreFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_FirestoreSettingsFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_NetworkLoggerInterceptorFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideAppDatabaseFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideAppStateTrackerFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideFoodCourtCategoryDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideInterceptorFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideLoggerFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvidePartnerWithPauseStatusDaoFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideRetrofitFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideSaveAppStateFactory;
import com.zenmetec.tabsquareprinterconsole.di.AppModule_ProvideWorkerDaoFactory;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState;
import com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveBatteryLevel;
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerZenmeTecApplication_HiltComponents_SingletonC {
  /**
   * Component for one Android Service. Bindings it does not build itself are taken from the shared
   * SingletonCImpl.
   */
  private static final class ServiceCImpl extends ZenmeTecApplication_HiltComponents.ServiceC {
    private final ServiceCImpl serviceCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ServiceApiModule serviceApiModule;

    private Provider<AcknowledgementApi> provideAcknowledgementApiProvider;

    private Provider<ApiDataSource<AcknowledgementApi>> provideAcknowledgementDataSourceProvider;

    private Provider<CleanupOldTransactions> cleanupOldTransactionsProvider;

    private Provider<ObservePrintingQueue> observePrintingQueueProvider;

    private Provider<OrdersSocket> ordersSocketProvider;

    private Provider<ConnectOrdersSocket> connectOrdersSocketProvider;

    private Provider<DisconnectOrdersSocket> disconnectOrdersSocketProvider;

    private Provider<NewAckNewOrders> newAckNewOrdersProvider;

    private Provider<ManualFetchLiveOrders> manualFetchLiveOrdersProvider;

    private ServiceCImpl(SingletonCImpl singletonCImpl, ServiceApiModule serviceApiModuleParam,
        Service serviceParam) {
      // Both fields are assigned before initialize runs, so anything built there that reads
      // singletonCImpl or serviceApiModule already sees them set.
      this.singletonCImpl = singletonCImpl;
      this.serviceApiModule = serviceApiModuleParam;
      initialize(serviceApiModuleParam, serviceParam);

    }

    /**
     * Each method below builds a new object on every call and nothing here caches it, so two
     * callers never share an instance.
     */
    private SaveBatteryLevel saveBatteryLevel() {
      return new SaveBatteryLevel(singletonCImpl.configDataStoreImplProvider.get());
    }

    private NewLogNewLiveOrderEvent newLogNewLiveOrderEvent() {
      return new NewLogNewLiveOrderEvent(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.logToDataDogProvider.get());
    }

    private NewLogFilterResultEvent newLogFilterResultEvent() {
      return new NewLogFilterResultEvent(singletonCImpl.logToDataDogProvider.get());
    }

    private NewFilterSmartConnectData newFilterSmartConnectData() {
      // Each call also builds its own NewLogNewLiveOrderEvent and NewLogFilterResultEvent,
      // separate from the ones handed to other use cases.
      return new NewFilterSmartConnectData(singletonCImpl.orderConfigRepositoryImpl(), newLogNewLiveOrderEvent(), newLogFilterResultEvent());
    }

    private NewEvaluatingPrintStatus newEvaluatingPrintStatus() {
      // Gets the LogToDataDog from its provider but a freshly built logErrorToDataDog on each
      // call.
      return new NewEvaluatingPrintStatus(singletonCImpl.orderConfigRepositoryImpl(), newLogNewLiveOrderEvent(), singletonCImpl.printingQueueRepositoryImpl(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog());
    }

    private NewEvaluatePrintStatusModifiedOrder newEvaluatePrintStatusModifiedOrder() {
      return new NewEvaluatePrintStatusModifiedOrder(singletonCImpl.liveOrderRepositoryImpl(), singletonCImpl.orderConfigRepositoryImpl(), singletonCImpl.printingQueueRepositoryImpl(), singletonCImpl.logToDataDogProvider.get());
    }

  }

  /**
   * Application-wide component. Most of its bindings sit in Provider fields that are served
   * through SwitchingProvider.
   */
  private static final class SingletonCImpl extends ZenmeTecApplication_HiltComponents.SingletonC {
    private Provider<EncryptionManager> bindEncryptionManagerProvider;

    private Provider<FeedbackConfig> bindFeedbackConfigProvider;

    private Provider<FoodCourtConfig> bindFoodCourtConfigProvider;

    private Provider<PrinterConsoleConfig> bindPrinterConsoleConfigProvider;

    private Provider<ConfigDataStoreImpl> configDataStoreImplProvider;

    private Provider<FirebaseFirestoreSettings> firestoreSettingsProvider;

    private Provider<PrinterManager> getPrinterManagerImpProvider;

    private Provider<LocaleContextProvider> localeContextProvider;

    private Provider<LogToDataDog> logToDataDogProvider;

    private Provider<NetworkLoggerInterceptor> networkLoggerInterceptorProvider;

    private Provider<ZenmeTecDatabase> provideAppDatabaseProvider;

    private Provider<HttpLoggingInterceptor> provideInterceptorProvider;

    private Provider<ZenmetecLog> provideLoggerProvider;

    private Provider<OkHttpClient> provideOkHttpProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<SaveAppState> provideSaveAppStateProvider;

    private Provider<SharePreferenceManager> sharePreferenceManagerProvider;

    private final SingletonCImpl singletonCImpl = this;

    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final AppModule appModule;

    private final com.zenmetec.console.core.di.ApiModule apiModule2;

    private final PrinterModule printerModule;

    /**
     * One provider class serves every binding of SingletonCImpl. Each instance holds the component
     * and an integer id, and get() dispatches on that id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked because of erasure. If an id is paired with a field of the
       * wrong type, the ClassCastException shows up where the caller uses the result, not here.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id alone decides what get() builds, so each id has to be paired with a provider
        // field of the matching type. An id with no case falls through to the default branch and
        // throws AssertionError.
        switch (id) {
          case 0:
            // com.zenmetec.service.FetchEcmsSettingsWorker_AssistedFactory 
            return (T) new FetchEcmsSettingsWorker_AssistedFactory() {
              @Override
              public FetchEcmsSettingsWorker create(Context appContext, WorkerParameters params) {
                return new FetchEcmsSettingsWorker(appContext, params, singletonCImpl.getMerchantSettingsUpdate(), singletonCImpl.loadQrConfig(), singletonCImpl.logToDataDogProvider.get());
              }};

          case 1:
            // com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl 
            return (T) new ConfigDataStoreImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindEncryptionManagerProvider.get());

          case 2:
            // com.zenmetec.console.core.util.encryption.EncryptionManagerImpl 
            return (T) new EncryptionManagerImpl();

          case 3:
            // okhttp3.OkHttpClient 
            return (T) NetworkModule_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.networkModule, singletonCImpl.provideInterceptorProvider.get(), singletonCImpl.networkLoggerInterceptorProvider.get(), singletonCImpl.zenmeTecHeaderInterceptor(), NetworkModule_ProvideCrashlyticsReportingInterceptorFactory.provideCrashlyticsReportingInterceptor(singletonCImpl.networkModule));

          case 4:
            // okhttp3.logging.HttpLoggingInterceptor 
            return (T) AppModule_ProvideInterceptorFactory.provideInterceptor(singletonCImpl.appModule);

          case 5:
            // com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor 
            return (T) AppModule_NetworkLoggerInterceptorFactory.networkLoggerInterceptor(singletonCImpl.appModule, singletonCImpl.loggingRouterImpl());

          case 6:
            // com.zenmetec.console.logger.datadog.LogToDataDog 
            return (T) new LogToDataDog(singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.provideLoggerProvider.get(), singletonCImpl.getConfigurationLog(), singletonCImpl.launchDarklyInstance());

          case 7:
            // com.zenmetec.log.ZenmetecLog 
            return (T) AppModule_ProvideLoggerFactory.provideLogger(singletonCImpl.appModule, singletonCImpl.sharePreferenceManagerProvider.get());

          case 8:
            // com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager 
            return (T) new SharePreferenceManager(singletonCImpl.configDataStoreImplProvider.get());

          case 9:
            // Uses the same interceptors as id 3 except zenmeTecHeaderInterceptor, which this
            // client never receives.
            return (T) NetworkModule_ProvideOkHttpTokenFactory.provideOkHttpToken(singletonCImpl.networkModule, singletonCImpl.provideInterceptorProvider.get(), singletonCImpl.networkLoggerInterceptorProvider.get(), NetworkModule_ProvideCrashlyticsReportingInterceptorFactory.provideCrashlyticsReportingInterceptor(singletonCImpl.networkModule));

          case 10:
            // com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase 
            return (T) AppModule_ProvideAppDatabaseFactory.provideAppDatabase(singletonCImpl.appModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 11:
            // com.zenmetec.console.core.config.impl.PrinterConsoleConfigImpl 
            return (T) new PrinterConsoleConfigImpl(singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.bindFoodCourtConfigProvider.get());

          case 12:
            // com.zenmetec.console.core.config.impl.FoodCourtConfigImpl 
            return (T) new FoodCourtConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 13:
            // com.zenmetec.service.ServiceRestartWorker_AssistedFactory 
            return (T) new ServiceRestartWorker_AssistedFactory() {
              @Override
              public ServiceRestartWorker create(Context appContext, WorkerParameters params) {
                // Unlike the other worker factories, this worker needs nothing from the graph
                // beyond its context and parameters.
                return new ServiceRestartWorker(appContext, params);
              }};

          case 14:
            // com.zenmetec.service.StatusUpdateWorker_AssistedFactory 
            return (T) new StatusUpdateWorker_AssistedFactory() {
              @Override
              public StatusUpdateWorker create(Context appContext, WorkerParameters params) {
                // create() builds the use cases for each worker separately. Only the LogToDataDog
                // and the ConfigDataStoreImpl come from providers.
                return new StatusUpdateWorker(appContext, params, singletonCImpl.updateDeviceStatusUseCase(), singletonCImpl.getMerchantKey(), singletonCImpl.setupWorkerUseCase(), singletonCImpl.getCurrentDeviceStatusUseCase(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.logErrorToDataDog(), singletonCImpl.configDataStoreImplProvider.get());
              }};

          case 15:
            // com.zenmetec.tabsquareprinterconsole.db.repository.WorkManagerRepositoryImpl 
            return (T) new WorkManagerRepositoryImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 16:
            // Depends on the SaveAppState provider of id 17, so that field must be set before this
            // id is requested.
            return (T) AppModule_ProvideAppStateTrackerFactory.provideAppStateTracker(singletonCImpl.appModule, singletonCImpl.provideSaveAppStateProvider.get());

          case 17:
            // com.zenmetec.tabsquareprinterconsole.domain.usecase.SaveAppState 
            return (T) AppModule_ProvideSaveAppStateFactory.provideSaveAppState(singletonCImpl.appModule, singletonCImpl.configDataStoreImplProvider.get());

          case 18:
            // com.zenmetec.android.ui.ConnectionLiveData 
            return (T) new ConnectionLiveData(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19:
            // Ids 19 to 21 each derive a DAO from the database provider of id 10.
            return (T) AppModule_ProvideFoodCourtCategoryDaoFactory.provideFoodCourtCategoryDao(singletonCImpl.appModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 20:
            return (T) AppModule_ProvideWorkerDaoFactory.provideWorkerDao(singletonCImpl.appModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 21:
            return (T) AppModule_ProvidePartnerWithPauseStatusDaoFactory.providePartnerWithPauseStatusDao(singletonCImpl.appModule, singletonCImpl.provideAppDatabaseProvider.get());

          case 22:
            // com.zenmetec.console.core.config.impl.PrinterDeviceConfigImpl 
            return (T) new PrinterDeviceConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 23:
            // com.zenmetec.console.feedback.data.repository.FeedbackRepositoryImpl 
            return (T) new FeedbackRepositoryImpl(singletonCImpl.bindPrinterConsoleConfigProvider.get(), singletonCImpl.bindFeedbackConfigProvider.get(), ApiModule_ProvideRemoteConfigUtilFactory.provideRemoteConfigUtil(singletonCImpl.apiModule2));

          case 24:
            // com.zenmetec.console.core.config.impl.FeedbackConfigImpl 
            return (T) new FeedbackConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 25:
            // com.zenmetec.console.payment.data.repository.PaymentsRepositoryImpl 
            return (T) new PaymentsRepositoryImpl(singletonCImpl.bindPrinterConsoleConfigProvider.get(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.paymentNotificationSource(), singletonCImpl.apiDataSourceOfPaymentHistoryApi());

          case 26:
            // Ids 26 and 28 each call provideFirebaseApp themselves rather than going through a
            // stored provider.
            return (T) AppModule_FirestoreFactory.firestore(singletonCImpl.appModule, singletonCImpl.firestoreSettingsProvider.get(), ApiModule_ProvideFirebaseAppFactory.provideFirebaseApp(singletonCImpl.apiModule2));

          case 27:
            // com.google.firebase.firestore.FirebaseFirestoreSettings 
            return (T) AppModule_FirestoreSettingsFactory.firestoreSettings(singletonCImpl.appModule);

          case 28:
            return (T) AppModule_FirebaseAuthFactory.firebaseAuth(singletonCImpl.appModule, ApiModule_ProvideFirebaseAppFactory.provideFirebaseApp(singletonCImpl.apiModule2));

          case 29:
            // com.zenmetec.console.core.LocaleContextProvider 
            return (T) new LocaleContextProvider(singletonCImpl.configDataStoreImplProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 30:
            // com.zenmetec.printer.PrinterManager 
            return (T) PrinterModule_GetPrinterManagerImpFactory.getPrinterManagerImp(singletonCImpl.printerModule, singletonCImpl.provideLoggerProvider.get(), singletonCImpl.provideRetrofitProvider.get());

          case 31:
            // retrofit2.Retrofit 
            return (T) AppModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.appModule, singletonCImpl.provideOkHttpProvider.get());

          case 32:
            // com.zenmetec.console.core.config.impl.PauseOrdersConfigImpl 
            return (T) new PauseOrdersConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 33:
            // com.zenmetec.console.core.config.impl.SmartConnectConfigImpl 
            return (T) new SmartConnectConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 34:
            // com.zenmetec.console.core.config.impl.ReceiptConfigImpl 
            return (T) new ReceiptConfigImpl(singletonCImpl.configDataStoreImplProvider.get());

          case 35:
            // com.zenmetec.console.printer.domain.usecase.PrinterLibraryCommand 
            return (T) new PrinterLibraryCommand(singletonCImpl.receiptConfigRepositoryImpl(), singletonCImpl.getStorePrinter(), singletonCImpl.getPrinterManagerImpProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.ackPrintingOrder(), singletonCImpl.logErrorToDataDog(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.localeContextProvider.get(), singletonCImpl.launchDarklyInstance());

          case 36:
            // com.zenmetec.console.printer.domain.usecase.MultiPrinterCommand 
            return (T) new MultiPrinterCommand(singletonCImpl.receiptConfigRepositoryImpl(), singletonCImpl.getStorePrinter(), singletonCImpl.getPrinterManagerImpProvider.get(), singletonCImpl.logToDataDogProvider.get(), singletonCImpl.ackPrintingOrder(), singletonCImpl.logErrorToDataDog(), singletonCImpl.configDataStoreImplProvider.get(), singletonCImpl.localeContextProvider.get(), singletonCImpl.launchDarklyInstance());

          case 37:
            // com.zenmetec.console.terminalsocket.utils.PayloadParser 
            return (T) new PayloadParser();

          // Reached only by an id that has no case above.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
