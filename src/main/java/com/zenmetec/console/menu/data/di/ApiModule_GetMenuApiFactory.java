/*
 * Builds a MenuApi for Dagger's object graph: get() pulls a Retrofit from retrofitProvider and
 * hands it, with the held ApiModule, to the static getMenuApi, which calls the module's getMenuApi
 * method.
 */
package com.zenmetec.console.menu.data.di;

import com.zenmetec.console.menu.data.service.MenuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApiModule_GetMenuApiFactory implements Factory<MenuApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetMenuApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApi get() {
    return getMenuApi(module, retrofitProvider.get());
  }

  public static ApiModule_GetMenuApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetMenuApiFactory(module, retrofitProvider);
  }

  public static MenuApi getMenuApi(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null, so a null MenuApi fails here
    // instead of later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.getMenuApi(retrofit));
  }
}
