/*
 * Provides the report backend to Dagger: Retrofit creates the ReportBackendService proxy, and a
 * second provider wraps that proxy in an ApiDataSource built by ApiDataSource.Builder.
 */
package com.zenmetec.console.report.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.report.data.service.ReportBackendService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class MerchantReportModule {

    @Provides
    fun provideReportBackendService(
        api: ReportBackendService
    ): ApiDataSource<ReportBackendService> {
        return ApiDataSource.Builder()
            .build(api)
    }

    /**
     * Retrofit must already hold a base URL and converters for the proxy's calls to work.
     */
    @Provides
    fun provideReportBackendApi(retrofit: Retrofit): ReportBackendService {
        return retrofit.create(ReportBackendService::class.java)
    }
}
