/*
 * Supplies BackFillOrderManual use cases to Dagger. Its single dependency is GetBackFillConfig, a
 * use case from the settings module, rather than a repository. That dependency is read from the
 * stored provider on each get() and passed to the constructor.
 */
package com.zenmetec.console.order.domain.usecase.liveorder;

import com.zenmetec.console.setting.domain.usecases.GetBackFillConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackFillOrderManual_Factory implements Factory<BackFillOrderManual> {
  private final Provider<GetBackFillConfig> getBackFillConfigProvider;

  public BackFillOrderManual_Factory(Provider<GetBackFillConfig> getBackFillConfigProvider) {
    this.getBackFillConfigProvider = getBackFillConfigProvider;
  }

  @Override
  public BackFillOrderManual get() {
    // The provider is read again for each new BackFillOrderManual, so this factory caches nothing.
    return newInstance(getBackFillConfigProvider.get());
  }

  public static BackFillOrderManual_Factory create(
      Provider<GetBackFillConfig> getBackFillConfigProvider) {
    return new BackFillOrderManual_Factory(getBackFillConfigProvider);
  }

  public static BackFillOrderManual newInstance(GetBackFillConfig getBackFillConfig) {
    return new BackFillOrderManual(getBackFillConfig);
  }
}
