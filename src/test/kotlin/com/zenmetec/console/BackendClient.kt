package com.zenmetec.console

import androidx.test.core.app.ApplicationProvider
import com.zenmetec.console.core.data.tokenize.impl.TokenRepositoryImpl
import com.zenmetec.console.core.di.ApiModule
import com.zenmetec.console.core.di.NetworkModule
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor
import com.zenmetec.console.core.util.datastore.ConfigDataStoreImpl
import com.zenmetec.console.core.util.datastore.PrefKey
import com.zenmetec.console.core.util.encryption.EncryptionManagerImpl
import com.zenmetec.stubs.server.StandInServer
import com.zenmetec.console.core.LaunchDarklyInstance
import com.zenmetec.console.core.config.impl.FoodCourtConfigImpl
import com.zenmetec.console.core.config.impl.PrinterConsoleConfigImpl
import com.zenmetec.console.logger.datadog.GetConfigurationLog
import com.zenmetec.console.logger.datadog.LogErrorToDataDog
import com.zenmetec.console.logger.datadog.LogToDataDog
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.log.ZenmetecLogImpl
import com.zenmetec.log.util.LogPrefs
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Test helper: the app's config store signed in to the stand-in back end as its seeded merchant,
 * and the backend Retrofit the app's network module builds from it (with the app's header
 * interceptor, so calls carry the merchant's token).
 */
class BackendClient(server: StandInServer) {
    val store = ConfigDataStoreImpl(ApplicationProvider.getApplicationContext(), EncryptionManagerImpl())

    init {
        runBlocking {
            store.setValue(PrefKey.Merchant.keyMerchantKey, server.merchantKey)
            store.setValue(PrefKey.Device.keyAccessToken, server.issueToken())
        }
    }

    val config = PrinterConsoleConfigImpl(store, FoodCourtConfigImpl(store))

    /** The app's logger; Datadog is not set up in tests, so what it would send is kept here. */
    val logged = mutableListOf<String>()
    private val logger = object : ZenmetecLog by ZenmetecLogImpl(object : LogPrefs {
        override fun getAppId() = ""; override fun getTerminalId() = ""; override fun getMerchantKey() = ""
        override fun getMerchantName() = ""; override fun getBrandMerchantKey() = ""; override fun getTableNumber() = ""
        override fun getSessionId() = ""; override fun getCorrelationId() = ""; override fun getAppEnvironment() = ""
        override fun getAppName() = ""; override fun getVersionName() = ""; override fun getVersionCode() = 0L
    }) {
        override fun dataDogDebug(group: String, message: String, data: Map<String, Any?>?) { logged += message }
        override fun dataDogError(group: String, message: String, err: Throwable?, data: Map<String, Any?>?) { logged += message }
        override fun dataDogWarning(group: String, message: String, err: Throwable?, data: Map<String, Any?>?) { logged += message }
    }
    private val launchDarkly = LaunchDarklyInstance(ApplicationProvider.getApplicationContext(), store)
    val logToDataDog = LogToDataDog(store, logger, GetConfigurationLog(store), launchDarkly)
    val logErrorToDataDog = LogErrorToDataDog(store, logger, GetConfigurationLog(store), launchDarkly)

    private val network = NetworkModule()
    private val url = network.provideZenmeTecURL(store)
    private val tokenRetrofit = network.provideTokenRetrofit(url, OkHttpClient())
    private val tokens = TokenRepositoryImpl(
        url, ApiModule().providesBackendTokenApi(tokenRetrofit), store, ApiModule().providesTokenApi(tokenRetrofit)
    )
    private val client = OkHttpClient.Builder()
        .addInterceptor(ZenmeTecHeaderInterceptor(store).also { it.repository = tokens }.getInterceptor()).build()

    val backendRetrofit: Retrofit =
        network.provideBackendRetrofit(url, client, network.provideMoshiConverterFactory())
}
