/*
 * Supplies an ApiDataSource wrapping TokenApi by delegating to ApiModule.provideDataSourceToken,
 * taking the TokenApi from its provider on every get(). The static provideDataSourceToken()
 * rejects a null result from the module method, so a null binding fails at lookup instead of later
 * at use.
 */
package com.zenmetec.console.core.di;

import com.zenmetec.console.core.data.tokenize.TokenApi;
import com.zenmetec.console.core.networking.ApiDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDataSourceTokenFactory implements Factory<ApiDataSource<TokenApi>> {
  private final ApiModule module;

  private final Provider<TokenApi> tokenApiProvider;

  public ApiModule_ProvideDataSourceTokenFactory(ApiModule module,
      Provider<TokenApi> tokenApiProvider) {
    this.module = module;
    this.tokenApiProvider = tokenApiProvider;
  }

  @Override
  public ApiDataSource<TokenApi> get() {
    return provideDataSourceToken(module, tokenApiProvider.get());
  }

  public static ApiModule_ProvideDataSourceTokenFactory create(ApiModule module,
      Provider<TokenApi> tokenApiProvider) {
    return new ApiModule_ProvideDataSourceTokenFactory(module, tokenApiProvider);
  }

  public static ApiDataSource<TokenApi> provideDataSourceToken(ApiModule instance,
      TokenApi tokenApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSourceToken(tokenApi));
  }
}
