/*
 * Dagger module for the report network layer. It builds a named singleton Retrofit on the ECMS
 * base URL with a Gson converter, then creates ReportNetworkService from it.
 */
package com.zenmetec.console.dataMerchant.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zenmetec.console.core.constant.ZenmeTecURL
import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.dataMerchant.service.ReportNetworkService
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class MerchantReportModule {

    /**
     * Lenient mode lets the converter accept malformed JSON that strict Gson would reject.
     */
    var gson: Gson = GsonBuilder().setLenient().create()

    @Provides
    @Named("Retrofit")
    @Singleton
    fun getRetrofitJson(url: ZenmeTecURL, okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(url.getECMSApi())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }


    /**
     * The Retrofit parameter has no qualifier, so Dagger supplies an unqualified Retrofit binding
     * from the graph, not the Named one above.
     */
    @Provides
    fun getNetworkService(
        retrofit: Retrofit,
    ): ApiDataSource<ReportNetworkService> =
        ApiDataSource.Builder()
            .build(retrofit.create(ReportNetworkService::class.java))


    @Provides
    @Singleton
    fun getRetrofitService(@Named("Retrofit") retrofit: Retrofit): ReportNetworkService {
        return retrofit.create(ReportNetworkService::class.java)
    }

}
