/*
 * Creates a ReceiptRepositoryImpl from a single ReceiptConfig provider. Each get() call resolves
 * the provider again and builds a new repository through newInstance.
 */
package com.zenmetec.console.data.repository;

import com.zenmetec.console.core.config.ReceiptConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ReceiptRepositoryImpl_Factory implements Factory<ReceiptRepositoryImpl> {
  private final Provider<ReceiptConfig> configProvider;

  public ReceiptRepositoryImpl_Factory(Provider<ReceiptConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ReceiptRepositoryImpl get() {
    // The config is looked up at this call, not when the factory is built. The provider's own
    // scoping decides whether separate repositories share one config.
    return newInstance(configProvider.get());
  }

  public static ReceiptRepositoryImpl_Factory create(Provider<ReceiptConfig> configProvider) {
    return new ReceiptRepositoryImpl_Factory(configProvider);
  }

  public static ReceiptRepositoryImpl newInstance(ReceiptConfig config) {
    return new ReceiptRepositoryImpl(config);
  }
}
