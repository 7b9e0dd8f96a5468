/*
 * Supplies the AcknowledgementApi data source from ServiceApiModule rather than ApiModule, in the
 * same shape as the other factories. The module and apiProvider are held from construction, and
 * get() resolves the AcknowledgementApi before passing both to the static
 * provideAcknowledgementDataSource. create() takes the same arguments as the constructor and
 * behaves the same.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.order.data.service.AcknowledgementApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a AcknowledgementApi into ApiDataSource<AcknowledgementApi> through ServiceApiModule.provideAcknowledgementDataSource. The AcknowledgementApi is taken from its
 * provider on each get().
 */
public final class ServiceApiModule_ProvideAcknowledgementDataSourceFactory implements Factory<ApiDataSource<AcknowledgementApi>> {
  private final ServiceApiModule module;

  private final Provider<AcknowledgementApi> apiProvider;

  public ServiceApiModule_ProvideAcknowledgementDataSourceFactory(ServiceApiModule module, Provider<AcknowledgementApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<AcknowledgementApi> get() {
    // Because the api is resolved first, a failure while building AcknowledgementApi stops get()
    // before the module is called.
    return provideAcknowledgementDataSource(module, apiProvider.get());
  }

  public static ServiceApiModule_ProvideAcknowledgementDataSourceFactory create(ServiceApiModule module,
      Provider<AcknowledgementApi> apiProvider) {
    return new ServiceApiModule_ProvideAcknowledgementDataSourceFactory(module, apiProvider);
  }

  public static ApiDataSource<AcknowledgementApi> provideAcknowledgementDataSource(ServiceApiModule instance, AcknowledgementApi api) {
    // A null from ServiceApiModule ends as a NullPointerException rather than a null data source.
    return Preconditions.checkNotNullFromProvides(instance.provideAcknowledgementDataSource(api));
  }
}
