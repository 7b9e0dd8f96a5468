/*
 * Supplies an OkHttp HttpLoggingInterceptor from the module's provideInterceptor(), which takes no
 * arguments. Each get() calls that method again through the static provideInterceptor, and a null
 * result becomes a NullPointerException.
 */
package com.zenmetec.tabsquareprinterconsole.di.app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_ProvideInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public AppModule_ProvideInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInterceptor(module);
  }

  public static AppModule_ProvideInterceptorFactory create(AppModule module) {
    return new AppModule_ProvideInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideInterceptor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
