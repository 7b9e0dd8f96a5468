/*
 * Builds an ApiDataSource around a MenuApi for Dagger: get() first resolves a MenuApi from
 * menuApiProvider, then passes it with the held ApiModule to the static provideMenuApiDataSource.
 * create() and the constructor only store references, so no MenuApi is requested until get() runs.
 */
package com.zenmetec.console.menu.data.di;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.menu.data.service.MenuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_ProvideMenuApiDataSourceFactory implements Factory<ApiDataSource<MenuApi>> {
  private final ApiModule module;

  private final Provider<MenuApi> menuApiProvider;

  public ApiModule_ProvideMenuApiDataSourceFactory(ApiModule module,
      Provider<MenuApi> menuApiProvider) {
    this.module = module;
    this.menuApiProvider = menuApiProvider;
  }

  @Override
  public ApiDataSource<MenuApi> get() {
    return provideMenuApiDataSource(module, menuApiProvider.get());
  }

  public static ApiModule_ProvideMenuApiDataSourceFactory create(ApiModule module,
      Provider<MenuApi> menuApiProvider) {
    return new ApiModule_ProvideMenuApiDataSourceFactory(module, menuApiProvider);
  }

  public static ApiDataSource<MenuApi> provideMenuApiDataSource(ApiModule instance,
      MenuApi menuApi) {
    // A null result from the module method raises NullPointerException here rather than reaching
    // the code that receives the data source.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuApiDataSource(menuApi));
  }
}
