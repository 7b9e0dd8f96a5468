/*
 * Dagger factory that builds OnBoardingRepositoryImpl from three dependencies: the config data
 * store, a LogToDataDog logger and the OnBoardingDataRouter. get resolves all three and routes
 * them through newInstance, which alone fixes the constructor argument order.
 */
package com.zenmetec.console.onboarding.data.repository;

import com.zenmetec.console.core.util.datastore.ConfigDataStore;
import com.zenmetec.console.logger.datadog.LogToDataDog;
import com.zenmetec.console.onboarding.data.OnBoardingDataRouter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingRepositoryImpl_Factory implements Factory<OnBoardingRepositoryImpl> {
  private final Provider<ConfigDataStore> dataStoreProvider;

  /**
   * Supplies the LogToDataDog logger, which becomes the second constructor argument.
   */
  private final Provider<LogToDataDog> addToDataDogProvider;

  private final Provider<OnBoardingDataRouter> routerProvider;

  public OnBoardingRepositoryImpl_Factory(Provider<ConfigDataStore> dataStoreProvider,
      Provider<LogToDataDog> addToDataDogProvider,
      Provider<OnBoardingDataRouter> routerProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.addToDataDogProvider = addToDataDogProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Providers are queried in the order data store, logger, router on every call. Each call
   * therefore returns a new repository built from whatever the providers return at that moment.
   */
  @Override
  public OnBoardingRepositoryImpl get() {
    return newInstance(dataStoreProvider.get(), addToDataDogProvider.get(), routerProvider.get());
  }

  public static OnBoardingRepositoryImpl_Factory create(
      Provider<ConfigDataStore> dataStoreProvider, Provider<LogToDataDog> addToDataDogProvider,
      Provider<OnBoardingDataRouter> routerProvider) {
    return new OnBoardingRepositoryImpl_Factory(dataStoreProvider, addToDataDogProvider, routerProvider);
  }

  public static OnBoardingRepositoryImpl newInstance(ConfigDataStore dataStore,
      LogToDataDog addToDataDog, OnBoardingDataRouter router) {
    return new OnBoardingRepositoryImpl(dataStore, addToDataDog, router);
  }
}
