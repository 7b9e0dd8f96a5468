/*
 * Supplies the Retrofit instance that MerchantReportModule.getRetrofitJson builds from a
 * ZenmeTecURL and an OkHttpClient. get() resolves both providers, URL first and then the client.
 * It hands them, with the stored module, to the static getRetrofitJson, which throws on a null
 * result. The module's method runs on every get() call, since this factory keeps no copy.
 */
package com.zenmetec.console.dataMerchant.di;

import com.zenmetec.console.core.constant.ZenmeTecURL;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantReportModule_GetRetrofitJsonFactory implements Factory<Retrofit> {
  private final MerchantReportModule module;

  private final Provider<ZenmeTecURL> urlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public MerchantReportModule_GetRetrofitJsonFactory(MerchantReportModule module,
      Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.urlProvider = urlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofitJson(module, urlProvider.get(), okHttpClientProvider.get());
  }

  public static MerchantReportModule_GetRetrofitJsonFactory create(MerchantReportModule module,
      Provider<ZenmeTecURL> urlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new MerchantReportModule_GetRetrofitJsonFactory(module, urlProvider, okHttpClientProvider);
  }

  public static Retrofit getRetrofitJson(MerchantReportModule instance, ZenmeTecURL url,
      OkHttpClient okHttpClient) {
    // A null Retrofit from the module method fails here with a NullPointerException, rather than
    // later when a service is created from it.
    return Preconditions.checkNotNullFromProvides(instance.getRetrofitJson(url, okHttpClient));
  }
}
