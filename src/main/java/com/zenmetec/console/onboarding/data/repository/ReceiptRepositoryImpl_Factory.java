/*
 * Dagger factory for ReceiptRepositoryImpl. get resolves both providers on every call and forwards
 * them to newInstance, config first. newInstance can also be called directly when both values are
 * already available.
 */
package com.zenmetec.console.onboarding.data.repository;

import com.zenmetec.console.core.config.ReceiptConfig;
import com.zenmetec.console.core.constant.ZenmeTecURL;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds ReceiptRepositoryImpl from the receipt config and the ZenmeTecURL binding.
 */
public final class ReceiptRepositoryImpl_Factory implements Factory<ReceiptRepositoryImpl> {
  private final Provider<ReceiptConfig> configProvider;

  private final Provider<ZenmeTecURL> zenmeTecURLProvider;

  public ReceiptRepositoryImpl_Factory(Provider<ReceiptConfig> configProvider,
      Provider<ZenmeTecURL> zenmeTecURLProvider) {
    this.configProvider = configProvider;
    this.zenmeTecURLProvider = zenmeTecURLProvider;
  }

  /**
   * The config is requested before the URL. If either provider throws, no repository is created.
   */
  @Override
  public ReceiptRepositoryImpl get() {
    return newInstance(configProvider.get(), zenmeTecURLProvider.get());
  }

  /**
   * Only stores the two providers; nothing is resolved until get runs.
   */
  public static ReceiptRepositoryImpl_Factory create(Provider<ReceiptConfig> configProvider,
      Provider<ZenmeTecURL> zenmeTecURLProvider) {
    return new ReceiptRepositoryImpl_Factory(configProvider, zenmeTecURLProvider);
  }

  public static ReceiptRepositoryImpl newInstance(ReceiptConfig config, ZenmeTecURL zenmeTecURL) {
    return new ReceiptRepositoryImpl(config, zenmeTecURL);
  }
}
