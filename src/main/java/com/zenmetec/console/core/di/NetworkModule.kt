/*
 * Builds the networking graph: a ZenmeTecURL chosen from the stored environment mode, a shared
 * Moshi converter, two OkHttp clients and four Retrofit instances told apart by qualifiers. The
 * stored environment code flows through ZenmeTecURLFactory to base URLs, and each Retrofit pairs
 * one of them with a client and a converter. The main client adds the header interceptor and 30
 * second limits. The client named OkhttpToken leaves out headers and allows five minutes. Only the
 * two clients are singletons, so each Retrofit injection builds a new Retrofit and reads the
 * environment mode again.
 */
package com.zenmetec.console.core.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.zenmetec.console.core.constant.ZenmeTecURL
import com.zenmetec.console.core.networking.interceptor.CrashlyticsReportingInterceptor
import com.zenmetec.console.core.networking.interceptor.NetworkLoggerInterceptor
import com.zenmetec.console.core.networking.interceptor.ZenmeTecHeaderInterceptor
import com.zenmetec.console.core.util.datastore.ConfigDataStore
import com.zenmetec.console.core.util.datastore.PrefKey
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    @Provides
    fun provideZenmeTecURL(config: ConfigDataStore): ZenmeTecURL {

        // runBlocking makes this suspend read synchronous, holding the injecting thread until it
        // returns; when the key is unset, the default code 0 goes to the factory as is.
        val envCode = runBlocking {
            config.getValue(
                key = PrefKey.Device.keyEnvironmentMode,
                defaultValue = 0
            )
        }

        return ZenmeTecURLFactory.createBy(envCode)
    }

    @Provides
    fun provideMoshiConverterFactory(): MoshiConverterFactory {
        // addLast puts the Kotlin reflection factory after any other adapters, so those would win
        // for types they handle.
        val moshi =
            Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
        // asLenient lets the converter accept JSON that strict parsing would reject.
        return MoshiConverterFactory.create(moshi).asLenient()
    }

    @Provides
    fun provideCrashlyticsReportingInterceptor(): CrashlyticsReportingInterceptor {
        return CrashlyticsReportingInterceptor()
    }

    @Provides
    @Singleton
    fun provideOkHttp(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkLoggerInterceptor: NetworkLoggerInterceptor,
        zenmeTecHeaderInterceptor: ZenmeTecHeaderInterceptor,
        crashlyticsReportingInterceptor: CrashlyticsReportingInterceptor
    ): OkHttpClient {
        // Interceptors run in the order added, so the header interceptor changes each request
        // before the logging and Crashlytics interceptors see it. callTimeout bounds the whole
        // call, so connect and read together cannot pass 30 seconds, even though each also has its
        // own 30 second limit.
        return OkHttpClient.Builder()
            .addInterceptor(zenmeTecHeaderInterceptor.getInterceptor())
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(networkLoggerInterceptor)
            .addInterceptor(crashlyticsReportingInterceptor)
            .callTimeout(30, TimeUnit.SECONDS)

            // Set the connection timeout
            .connectTimeout(30, TimeUnit.SECONDS)

            // Set the read timeout
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    }


    @Provides
    @Named("OkhttpToken")
    @Singleton
    fun provideOkHttpToken(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        networkLoggerInterceptor: NetworkLoggerInterceptor,
        crashlyticsReportingInterceptor: CrashlyticsReportingInterceptor
    ): OkHttpClient {
        // Same chain as the main client minus the header interceptor, so requests through this
        // client carry no headers from it.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(networkLoggerInterceptor)
            .addInterceptor(crashlyticsReportingInterceptor)
            .callTimeout(5, TimeUnit.MINUTES)

            // Set the connection timeout
            .connectTimeout(5, TimeUnit.MINUTES)

            // Set the read timeout
            .readTimeout(5, TimeUnit.MINUTES)
            .build()
    }


    @Provides
    @ECMSApiRetrofit
    fun provideECMSApiRetrofit(
        url: ZenmeTecURL,
        okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory,
    ): Retrofit {

        // Retrofit requires a base URL that ends in "/". Every URL built by ZenmeTecURLFactory
        // for Retrofit does.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url.ECMSApi)
            .addConverterFactory(moshiConverterFactory)
            .build()
    }

    @Provides
    @SmartWebRetrofit
    fun provideSmartWebApiRetrofit(
        url: ZenmeTecURL,
        okHttpClient: OkHttpClient
    ): Retrofit {

        // Builds its own converter from a default Moshi without the Kotlin reflection factory, so
        // it may decode Kotlin classes differently from the shared converter.
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url.smartWebUrl)
            .addConverterFactory(MoshiConverterFactory.create().asLenient())
            .build()
    }

    @Provides
    @BackendRetrofit
    fun provideBackendRetrofit(
        url: ZenmeTecURL,
        okHttpClient: OkHttpClient,
        moshiConverterFactory: MoshiConverterFactory
    ): Retrofit {

        return Retrofit
            .Builder()
            .baseUrl(url.backend)
            .client(okHttpClient)
            .addConverterFactory(moshiConverterFactory)
            .build()
    }

    @Provides
    @TokenRetrofit
    fun provideTokenRetrofit(
        url: ZenmeTecURL,
        @Named("OkhttpToken") okhttpClient: OkHttpClient
    ): Retrofit {

        // Same backend base URL as the BackendRetrofit instance; only the client differs, giving
        // token calls the five minute limits and no header interceptor.
        return Retrofit
            .Builder()
            .baseUrl(url.backend)
            .client(okhttpClient)
            .addConverterFactory(MoshiConverterFactory.create().asLenient())
            .build()
    }

}
