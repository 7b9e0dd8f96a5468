/*
 * Declares Koin modules that build one shared OkHttpClient and a Retrofit instance on top of it.
 * Koin resolves the logging interceptor, the Flipper plugin and the CustomInterceptorList by type;
 * networkModule binds no CustomInterceptorList, so another module must. Retrofit is given the
 * built client, so every call goes through the same interceptors and timeouts.
 */
package com.zenmetec.network.module

import com.facebook.flipper.plugins.network.FlipperOkhttpInterceptor
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import com.squareup.moshi.Moshi
import com.zenmetec.network.constant.NetworkConstant.BASE_URL
import com.zenmetec.network.constant.NetworkConstant.TAG
import com.zenmetec.network.interceptor.CustomInterceptorList
import java.util.concurrent.TimeUnit
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import timber.log.Timber

object KoinNetworkModule {

    val networkModule = module {
        // The fourth parameter is not passed, so its default of null applies and no event listener
        // factory is set.
        single { provideHttpClient(get(), get(), get()) }
        single { provideHttpLoggingInterceptor() }
        single { provideRetrofit(get()) }
        single { NetworkFlipperPlugin() }
    }

    val apiHelperModule = module {
        single { Moshi.Builder().build() }
    }

    private fun provideHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        flipperPlugin: NetworkFlipperPlugin,
        customInterceptorList: CustomInterceptorList,
        eventListenerFactory: EventListener.Factory?=null
    ): OkHttpClient {
        val client = OkHttpClient.Builder().apply {
                    // Application interceptors run in the order they are added, so this logger
                    // sees requests before the custom interceptors added below change them.
                    addInterceptor(loggingInterceptor)
            addNetworkInterceptor(FlipperOkhttpInterceptor(flipperPlugin))

            readTimeout(60, TimeUnit.SECONDS)
            writeTimeout(60, TimeUnit.SECONDS)
        }

        customInterceptorList.networkInterceptor.forEach {
            client.addInterceptor(it)
        }

        eventListenerFactory?.run {
            client.eventListenerFactory(this)
        }

        return client.build()
    }

    private fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor {
            Timber.tag(TAG).d(it)
        }.apply {
            // HEADERS logs request and response lines and headers, but not bodies.
            level = HttpLoggingInterceptor.Level.HEADERS
        }
    }

    private fun provideRetrofit(
        okHttpClient: OkHttpClient
    ): Retrofit {
        // MoshiConverterFactory.create() makes its own default Moshi, not the singleton bound in
        // apiHelperModule.
        return Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(
                MoshiConverterFactory.create()
            )
            .client(okHttpClient)
            .build()
    }
}
