/*
 * Supplies an ApiDataSource for ReportNetworkService by delegating to
 * MerchantReportModule.getNetworkService. get() resolves a Retrofit instance from its provider and
 * passes it, with the stored module, to the static getNetworkService, which rejects a null result.
 * No value is cached, so each get() call invokes the module method again.
 */
package com.zenmetec.console.dataMerchant.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.dataMerchant.service.ReportNetworkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantReportModule_GetNetworkServiceFactory implements Factory<ApiDataSource<ReportNetworkService>> {
  private final MerchantReportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MerchantReportModule_GetNetworkServiceFactory(MerchantReportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiDataSource<ReportNetworkService> get() {
    return getNetworkService(module, retrofitProvider.get());
  }

  public static MerchantReportModule_GetNetworkServiceFactory create(MerchantReportModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MerchantReportModule_GetNetworkServiceFactory(module, retrofitProvider);
  }

  public static ApiDataSource<ReportNetworkService> getNetworkService(MerchantReportModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Consumers therefore never receive a null data source from this factory.
    return Preconditions.checkNotNullFromProvides(instance.getNetworkService(retrofit));
  }
}
