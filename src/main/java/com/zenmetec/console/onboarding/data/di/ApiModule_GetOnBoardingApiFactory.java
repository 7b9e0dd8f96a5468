/*
 * Produces the OnBoardingApi binding by passing a Retrofit from the provider into
 * ApiModule.getOnBoardingApi. OnBoardingApi is the type that ApiModule_ProvideApiDataSourceFactory
 * takes from its own provider. get() repeats the lookup and the module call on each invocation.
 */
package com.zenmetec.console.onboarding.data.di;

import com.zenmetec.console.onboarding.data.service.OnBoardingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GetOnBoardingApiFactory implements Factory<OnBoardingApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetOnBoardingApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnBoardingApi get() {
    // Retrofit is fetched anew per call; reuse of instances rests on the binding's scope, not on
    // this factory.
    return getOnBoardingApi(module, retrofitProvider.get());
  }

  public static ApiModule_GetOnBoardingApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetOnBoardingApiFactory(module, retrofitProvider);
  }

  public static OnBoardingApi getOnBoardingApi(ApiModule instance, Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.getOnBoardingApi(retrofit));
  }
}
