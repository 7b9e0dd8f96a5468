/*
 * Supplies HttpLoggingInterceptor from AppModule.provideInterceptor, which needs no other
 * dependency.
 */
package com.zenmetec.tabsquareprinterconsole.di;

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
    // Each call asks the module again, and a null result becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
