/*
 * Links a PostPayApi provider to the module method that wraps it as a data source. The wrapper
 * needs a finished PostPayApi, so get() resolves apiProvider first and only then calls the static
 * providePostPayDataSource. create() builds the same factory as the constructor.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.order.data.service.PostPayApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a PostPayApi into ApiDataSource<PostPayApi> through ApiModule.providePostPayDataSource. The PostPayApi is taken from its
 * provider on each get().
 */
public final class ApiModule_ProvidePostPayDataSourceFactory implements Factory<ApiDataSource<PostPayApi>> {
  private final ApiModule module;

  private final Provider<PostPayApi> apiProvider;

  public ApiModule_ProvidePostPayDataSourceFactory(ApiModule module, Provider<PostPayApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<PostPayApi> get() {
    return providePostPayDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvidePostPayDataSourceFactory create(ApiModule module,
      Provider<PostPayApi> apiProvider) {
    return new ApiModule_ProvidePostPayDataSourceFactory(module, apiProvider);
  }

  public static ApiDataSource<PostPayApi> providePostPayDataSource(ApiModule instance, PostPayApi api) {
    // A null wrapper from the module is turned into a NullPointerException here, so consumers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providePostPayDataSource(api));
  }
}
