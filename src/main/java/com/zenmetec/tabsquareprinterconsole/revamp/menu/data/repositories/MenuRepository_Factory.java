/*
 * Supplies MenuRepository objects for Dagger from a coroutine dispatcher and an OkHttpClient. Both
 * are taken from stored providers on every get call and passed to newInstance, which calls the
 * constructor with the dispatcher first and the client second.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.repositories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;

public final class MenuRepository_Factory implements Factory<MenuRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MenuRepository_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MenuRepository get() {
    // A new repository is built on each call unless the binding that uses this factory is scoped,
    // so separate callers do not share repository state by default.
    return newInstance(ioDispatcherProvider.get(), okHttpClientProvider.get());
  }

  public static MenuRepository_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MenuRepository_Factory(ioDispatcherProvider, okHttpClientProvider);
  }

  public static MenuRepository newInstance(CoroutineDispatcher ioDispatcher,
      OkHttpClient okHttpClient) {
    return new MenuRepository(ioDispatcher, okHttpClient);
  }
}
