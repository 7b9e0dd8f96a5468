/*
 * Each get() asks retrofitProvider again and delegates to the static provideOrderUpdateApi. No
 * ZenmetecApi is cached here, so whether calls share one depends on MainModule and on the scoping
 * of the Retrofit provider.
 */
package com.zenmetec.tabsquareprinterconsole.di.main;

import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies ZenmetecApi from MainModule.provideOrderUpdateApi, built on the Retrofit instance from
 * retrofitProvider.
 */
public final class MainModule_ProvideOrderUpdateApiFactory implements Factory<ZenmetecApi> {
  private final MainModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MainModule_ProvideOrderUpdateApiFactory(MainModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZenmetecApi get() {
    return provideOrderUpdateApi(module, retrofitProvider.get());
  }

  /**
   * Only wraps the constructor; the module and provider pass through unchanged.
   */
  public static MainModule_ProvideOrderUpdateApiFactory create(MainModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MainModule_ProvideOrderUpdateApiFactory(module, retrofitProvider);
  }

  public static ZenmetecApi provideOrderUpdateApi(MainModule instance, Retrofit retrofit) {
    // Throws NullPointerException when provideOrderUpdateApi returns null, so the ZenmetecApi
    // handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderUpdateApi(retrofit));
  }
}
