/*
 * Builds the ReportBackendService by handing a Retrofit instance, taken from retrofitProvider on
 * each get(), to the module's provideReportBackendApi method. Nothing is cached here, so whether
 * callers share one service depends on how the component scopes this binding.
 */
package com.zenmetec.console.report.data.di;

import com.zenmetec.console.report.data.service.ReportBackendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MerchantReportModule_ProvideReportBackendApiFactory implements Factory<ReportBackendService> {
  private final MerchantReportModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MerchantReportModule_ProvideReportBackendApiFactory(MerchantReportModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportBackendService get() {
    return provideReportBackendApi(module, retrofitProvider.get());
  }

  public static MerchantReportModule_ProvideReportBackendApiFactory create(MerchantReportModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MerchantReportModule_ProvideReportBackendApiFactory(module, retrofitProvider);
  }

  public static ReportBackendService provideReportBackendApi(MerchantReportModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideReportBackendApi(retrofit));
  }
}
