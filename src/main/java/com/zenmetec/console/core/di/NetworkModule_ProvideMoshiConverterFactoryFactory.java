/*
 * Supplies the MoshiConverterFactory from the NetworkModule's provideMoshiConverterFactory, with
 * no other inputs.
 */
package com.zenmetec.console.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.converter.moshi.MoshiConverterFactory;

public final class NetworkModule_ProvideMoshiConverterFactoryFactory implements Factory<MoshiConverterFactory> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiConverterFactoryFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public MoshiConverterFactory get() {
    return provideMoshiConverterFactory(module);
  }

  public static NetworkModule_ProvideMoshiConverterFactoryFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiConverterFactoryFactory(module);
  }

  /**
   * A null result from the module is rejected by checkNotNullFromProvides, which throws instead of
   * returning it.
   */
  public static MoshiConverterFactory provideMoshiConverterFactory(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshiConverterFactory());
  }
}
