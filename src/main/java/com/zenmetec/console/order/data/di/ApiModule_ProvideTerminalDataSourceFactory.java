/*
 * Feeds a TerminalApi from apiProvider into ApiModule.provideTerminalDataSource to obtain its
 * ApiDataSource. get() resolves the api, then calls the static helper, which code holding a module
 * and a TerminalApi can also use on its own. Each call repeats both steps; the factory caches
 * nothing.
 */
package com.zenmetec.console.order.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.order.data.service.TerminalApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a TerminalApi into ApiDataSource<TerminalApi> through ApiModule.provideTerminalDataSource. The TerminalApi is taken from its
 * provider on each get().
 */
public final class ApiModule_ProvideTerminalDataSourceFactory implements Factory<ApiDataSource<TerminalApi>> {
  private final ApiModule module;

  private final Provider<TerminalApi> apiProvider;

  public ApiModule_ProvideTerminalDataSourceFactory(ApiModule module, Provider<TerminalApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public ApiDataSource<TerminalApi> get() {
    return provideTerminalDataSource(module, apiProvider.get());
  }

  public static ApiModule_ProvideTerminalDataSourceFactory create(ApiModule module,
      Provider<TerminalApi> apiProvider) {
    return new ApiModule_ProvideTerminalDataSourceFactory(module, apiProvider);
  }

  public static ApiDataSource<TerminalApi> provideTerminalDataSource(ApiModule instance, TerminalApi api) {
    // The module's result passes through checkNotNullFromProvides, which throws a
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideTerminalDataSource(api));
  }
}
