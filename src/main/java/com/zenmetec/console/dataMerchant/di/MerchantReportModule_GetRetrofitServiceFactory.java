/*
 * Supplies ReportNetworkService by asking MerchantReportModule.getRetrofitService to build it from
 * a Retrofit instance. On each call, get() resolves Retrofit from the provider and forwards it,
 * with the stored module, to the static getRetrofitService. It follows the same pattern as the
 * network service factory but yields the bare service rather than an ApiDataSource of it.
 */
package com.zenmetec.console.dataMerchant.di;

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
public final class MerchantReportModule_GetRetrofitServiceFactory implements Factory<ReportNetworkService> {
  private final MerchantReportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MerchantReportModule_GetRetrofitServiceFactory(MerchantReportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportNetworkService get() {
    return getRetrofitService(module, retrofitProvider.get());
  }

  public static MerchantReportModule_GetRetrofitServiceFactory create(MerchantReportModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MerchantReportModule_GetRetrofitServiceFactory(module, retrofitProvider);
  }

  public static ReportNetworkService getRetrofitService(MerchantReportModule instance,
      Retrofit retrofit) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitService(retrofit));
  }
}
