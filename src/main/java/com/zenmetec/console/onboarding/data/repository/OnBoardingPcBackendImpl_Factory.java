/*
 * Dagger factory for OnBoardingPcBackendImpl, whose only input is the ApiDataSource for
 * ApiNetwork. get resolves that source and passes it to newInstance.
 */
package com.zenmetec.console.onboarding.data.repository;

import com.zenmetec.console.core.networking.ApiDataSource;
import com.zenmetec.console.onboarding.data.service.ApiNetwork;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnBoardingPcBackendImpl_Factory implements Factory<OnBoardingPcBackendImpl> {
  private final Provider<ApiDataSource<ApiNetwork>> dataSourceProvider;

  public OnBoardingPcBackendImpl_Factory(Provider<ApiDataSource<ApiNetwork>> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  /**
   * Each call resolves the data source again and constructs a new OnBoardingPcBackendImpl. Nothing
   * is cached in this class.
   */
  @Override
  public OnBoardingPcBackendImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static OnBoardingPcBackendImpl_Factory create(
      Provider<ApiDataSource<ApiNetwork>> dataSourceProvider) {
    return new OnBoardingPcBackendImpl_Factory(dataSourceProvider);
  }

  public static OnBoardingPcBackendImpl newInstance(ApiDataSource<ApiNetwork> dataSource) {
    return new OnBoardingPcBackendImpl(dataSource);
  }
}
