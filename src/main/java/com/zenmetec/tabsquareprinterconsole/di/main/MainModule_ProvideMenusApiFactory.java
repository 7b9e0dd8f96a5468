/*
 * Supplies MenuApi by passing the Retrofit instance from retrofitProvider to
 * MainModule.provideMenusApi. get() delegates to the static provideMenusApi, which throws
 * NullPointerException if the module returns null. create() only wraps the constructor.
 */
package com.zenmetec.tabsquareprinterconsole.di.main;

import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.MenuApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MainModule_ProvideMenusApiFactory implements Factory<MenuApi> {
  private final MainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MainModule_ProvideMenusApiFactory(MainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MenuApi get() {
    // Retrofit is resolved again on every call. Whether repeated calls share one MenuApi depends
    // on MainModule and on how retrofitProvider is scoped.
    return provideMenusApi(module, retrofitProvider.get());
  }

  public static MainModule_ProvideMenusApiFactory create(MainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MainModule_ProvideMenusApiFactory(module, retrofitProvider);
  }

  public static MenuApi provideMenusApi(MainModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenusApi(retrofit));
  }
}
