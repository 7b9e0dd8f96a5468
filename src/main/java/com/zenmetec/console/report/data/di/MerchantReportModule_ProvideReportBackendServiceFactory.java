/*
 * Wraps the ReportBackendService in an ApiDataSource by calling the module's
 * provideReportBackendService method with the service taken from apiProvider. Each get() resolves
 * the service first and then passes it to the module. The service binding must therefore be
 * satisfiable before this one can produce anything.
 */
package com.zenmetec.console.report.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.report.data.service.ReportBackendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MerchantReportModule_ProvideReportBackendServiceFactory implements Factory<ApiDataSource<ReportBackendService>> {
  private final MerchantReportModule module;

  private final Provider<ReportBackendService> apiProvider;

  public MerchantReportModule_ProvideReportBackendServiceFactory(MerchantReportModule module,
      Provider<ReportBackendService> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<ReportBackendService> get() {
    // apiProvider.get() runs before the module method, so a failure while building the service
    // surfaces here before any data source exists.
    return provideReportBackendService(module, apiProvider.get());
  }

  public static MerchantReportModule_ProvideReportBackendServiceFactory create(
      MerchantReportModule module, Provider<ReportBackendService> apiProvider) {
    return new MerchantReportModule_ProvideReportBackendServiceFactory(module, apiProvider);
  }

  public static ApiDataSource<ReportBackendService> provideReportBackendService(
      MerchantReportModule instance, ReportBackendService api) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideReportBackendService(api));
  }
}
