package com.zenmetec.console

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.room.Room
import com.zenmetec.console.onboarding.domain.model.request.LoginRequest
import com.zenmetec.console.onboarding.domain.usecases.DoLogin
import com.zenmetec.console.payment.data.repository.PaymentMethodRepositoryImpl
import com.zenmetec.console.setting.data.di.ApiModule as SettingApiModule
import com.zenmetec.console.setting.data.repository.FoodCourtRepositoryImpl
import com.zenmetec.console.setting.data.repository.MerchantRepositoryImpl
import com.zenmetec.console.setting.data.repository.StorePrinterRepositoryImpl
import com.zenmetec.console.setting.data.repository.TerminalRepositoryImpl
import com.zenmetec.console.setting.domain.usecases.GetMerchantConfiguration
import com.zenmetec.console.setting.domain.usecases.consolefeature.CacheFoodCourtCategories
import com.zenmetec.tabsquareprinterconsole.database.ZenmeTecDatabase
import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.config.impl.FoodCourtConfigImpl
import com.zenmetec.console.core.config.impl.PrinterConsoleConfigImpl
import com.zenmetec.console.core.constant.Environment
import com.zenmetec.console.core.constant.ZenmeTecURL
import com.zenmetec.console.core.data.tokenize.impl.TokenRepositoryImpl
import com.zenmetec.console.core.di.ApiModule
import com.zenmetec.console.onboarding.data.di.ApiModule as OnBoardingApiModule
import com.zenmetec.console.core.di.NetworkModule
import com.zenmetec.console.core.domain.base.SuspensionUseCase
import com.zenmetec.console.core.networking.interceptor.LoggingRouter
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.encryption.EncryptionManagerImpl
import com.zenmetec.console.logger.datadog.GetConfigurationLog
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.console.logger.datadog.LoggerData
import com.zenmetec.console.logger.datadog.LoggerErrorData
import com.zenmetec.console.onboarding.data.OnBoardingDataRouter
import com.zenmetec.console.onboarding.data.repository.OnBoardingPcBackendImpl
import com.zenmetec.console.onboarding.data.repository.OnBoardingRepositoryImpl
import com.zenmetec.console.order.data.repository.OrderConfigRepositoryImpl
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.log.ZenmetecLogImpl
import com.zenmetec.stubs.server.StandInServer
import com.zenmetec.log.util.LogPrefs
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import okhttp3.logging.HttpLoggingInterceptor
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The singleton part of the app's Dagger graph the domain and data parts stand on, made the way the
 * committed component makes it (the same module methods and classes), for tests against the
 * stand-in back end: the data store, the Datadog use cases, the three Retrofits of NetworkModule and
 * the token refresh behind the header interceptor. Tests build their repositories and use cases on
 * it as the component does.
 */
class ConsoleGraph(val app: Application = ApplicationProvider.getApplicationContext()) {
    val dataStore = ConfigDataStoreImpl(app, EncryptionManagerImpl())
    val launchDarkly = LaunchDarklyInstance(app, dataStore)

    /** Datadog records (title and data) are kept here instead of being sent (the test JVM reaches no outside host). */
    val datadogRecords = mutableListOf<String>()

    /** The app's logger, with its Datadog records kept instead of sent. */
    private val logger = object : ZenmetecLog by ZenmetecLogImpl(object : LogPrefs {
        override fun getAppId() = ""; override fun getTerminalId() = ""; override fun getMerchantKey() = ""
        override fun getMerchantName() = ""; override fun getBrandMerchantKey() = ""; override fun getTableNumber() = ""
        override fun getSessionId() = ""; override fun getCorrelationId() = ""; override fun getAppEnvironment() = ""
        override fun getAppName() = ""; override fun getVersionName() = ""; override fun getVersionCode() = 0L
    }) {
        override fun dataDogDebug(group: String, message: String, data: Map<String, Any?>?) {
            synchronized(datadogRecords) { datadogRecords += "$message $data" }
        }

        override fun dataDogError(group: String, message: String, err: Throwable?, data: Map<String, Any?>?) {
            synchronized(datadogRecords) { datadogRecords += "$message $data" }
        }

        override fun dataDogWarning(group: String, message: String, err: Throwable?, data: Map<String, Any?>?) {
            synchronized(datadogRecords) { datadogRecords += "$message $data" }
        }
    }
    val logToDataDog = LogToDataDog(dataStore, logger, GetConfigurationLog(dataStore), launchDarkly)
    val logErrorToDataDog = LogErrorToDataDog(dataStore, logger, GetConfigurationLog(dataStore), launchDarkly)

    private val networkModule = NetworkModule()
    private val coreApiModule = ApiModule()

    /** Read again for every Retrofit, as the component's unscoped provideZenmeTecURL is. */
    val url: ZenmeTecURL get() = networkModule.provideZenmeTecURL(dataStore)

    /** The router the app's LoggingRouterImpl is: each network log goes to the Datadog use cases. */
    private val loggingRouter = object : LoggingRouter {
        override suspend fun logToDatadog(event: String, action: String, message: String, data: Map<String, Any?>) {
            logToDataDog.execute(LoggerData(event = event, action = action, message = message, data = data.mapValues { it.value ?: "" }))
        }

        override suspend fun errorLogToDatadog(event: String, action: String, message: String, exception: Exception, data: Map<String, Any?>) {
            logErrorToDataDog.execute(LoggerErrorData(event = event, action = action, message = message, data = data.mapValues { it.value ?: "" }, exception = exception))
        }
    }
    private val networkLogger = NetworkLoggerInterceptor(loggingRouter)
    private val tokenRetrofit by lazy {
        networkModule.provideTokenRetrofit(url, networkModule.provideOkHttpToken(HttpLoggingInterceptor(), networkLogger, networkModule.provideCrashlyticsReportingInterceptor()))
    }
    private val okHttp by lazy {
        val tokens = TokenRepositoryImpl(url, coreApiModule.providesBackendTokenApi(tokenRetrofit), dataStore, coreApiModule.providesTokenApi(tokenRetrofit))
        networkModule.provideOkHttp(
            HttpLoggingInterceptor(), networkLogger,
            ZenmeTecHeaderInterceptor(dataStore).also { it.repository = tokens },
            networkModule.provideCrashlyticsReportingInterceptor()
        )
    }

    val ecmsRetrofit: Retrofit get() = networkModule.provideECMSApiRetrofit(url, okHttp, networkModule.provideMoshiConverterFactory())
    val backendRetrofit: Retrofit get() = networkModule.provideBackendRetrofit(url, okHttp, networkModule.provideMoshiConverterFactory())
    val smartWebRetrofit: Retrofit get() = networkModule.provideSmartWebApiRetrofit(url, okHttp)

    /** The app's Room database, in memory. */
    val database: ZenmeTecDatabase by lazy { Room.inMemoryDatabaseBuilder(app, ZenmeTecDatabase::class.java).build() }

    /** The router the app's OnboardingDataRouterImpl is: this build is the prod environment. */
    val onBoardingDataRouter = object : OnBoardingDataRouter {
        override fun getBuildFlavor(): Int = Environment.getFromString("prod").code
    }
    val onBoardingRepository = OnBoardingRepositoryImpl(dataStore, logToDataDog, onBoardingDataRouter)
    val printerConsoleConfig = PrinterConsoleConfigImpl(dataStore, FoodCourtConfigImpl(dataStore))
    val orderConfigRepository = OrderConfigRepositoryImpl(dataStore)

    fun getMerchantConfiguration(): GetMerchantConfiguration {
        val settingApi = SettingApiModule()
        return GetMerchantConfiguration(
            MerchantRepositoryImpl(dataStore, settingApi.provideConfigurationApiDataSource(settingApi.getConfigurationApi(backendRetrofit))),
            StorePrinterRepositoryImpl(database.getStorePrinterDao()),
            PaymentMethodRepositoryImpl(database.getPaymentMethodDao()),
            TerminalRepositoryImpl(database.getTerminalDao()),
            CacheFoodCourtCategories(FoodCourtRepositoryImpl(dataStore, database.getFoodCourtCategoryDao())),
            logErrorToDataDog
        )
    }

    fun doLogin() = DoLogin(
        onBoardingRepository,
        OnBoardingPcBackendImpl(OnBoardingApiModule().providesBackendApi(backendRetrofit)),
        orderConfigRepository,
        getMerchantConfiguration()
    )

    /** Logs in with the stand-in back end's staff account through DoLogin, as the login screen does. */
    fun signIn(server: StandInServer) {
        doLogin().run(LoginRequest(server.loginEmail, server.loginPassword, "prod")).getOrThrow()
        runBlocking { dataStore.setValue(PrefKey.Device.keyHasOnboarded, true) }
    }
}

/**
 * Runs a use case the way the screens do (execute with success and error callbacks, delivered on
 * the main looper, which the test thread runs meanwhile) and returns its result, or a failure with
 * the message the use case reported.
 */
fun <P, R> SuspensionUseCase<P, R>.run(param: P): Result<R> {
    var result: Result<R>? = null
    execute(MainScope(), param, { result = Result.success(it) }, { result = Result.failure(AssertionError(it)) })
    val deadline = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30)
    while (result == null) {
        check(System.currentTimeMillis() < deadline) { "use case gave no result" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return result!!
}
