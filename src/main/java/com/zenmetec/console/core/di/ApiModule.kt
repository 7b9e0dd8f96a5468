/*
 * Builds API client objects for Dagger from a Retrofit binding without a qualifier, using
 * Retrofit.create to turn each interface into a proxy. It wraps the token, outlet and
 * order-setting APIs in ApiDataSource through its Builder. It also hands out a new
 * RemoteConfigUtil and the default FirebaseApp. No provider here is scoped, so each injection
 * point gets a fresh object.
 */
package com.zenmetec.console.core.di

import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app
import com.zenmetec.console.core.config.remote_config.RemoteConfigUtil
import com.zenmetec.console.core.data.ordersettings.OrderSettingApi
import com.zenmetec.console.core.data.tokenize.TokenApi
import com.zenmetec.console.core.data.virtualkitchen.OutletApi
import com.zenmetec.console.core.networking.ApiDataSource
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {

    
    @Provides
    fun providesTokenApi(retrofit: Retrofit): TokenApi {
        return retrofit.create(TokenApi::class.java)
    }

    @Provides
    fun providesBackendTokenApi(retrofit: Retrofit): ApiDataSource<TokenApi> {
        // Creates its own TokenApi proxy instead of taking the one from providesTokenApi, so the
        // two bindings do not share an instance.
        return ApiDataSource.Builder().build(retrofit.create(TokenApi::class.java))
    }

    @Provides
    fun provideRemoteConfigUtil() = RemoteConfigUtil()

    @Provides
    fun provideOutletApi(retrofit: Retrofit): OutletApi = retrofit.create(OutletApi::class.java)

    @Provides
    fun provideDataSourceOutlet(outletApi: OutletApi): ApiDataSource<OutletApi> =
        ApiDataSource.Builder().build(outletApi)


    @Provides
    fun provideOrderSettingApi(retrofit: Retrofit): OrderSettingApi =
        retrofit.create(OrderSettingApi::class.java)

    @Provides
    fun provideDataSourceOrderSetting(orderSettingApi: OrderSettingApi): ApiDataSource<OrderSettingApi> =
        ApiDataSource.Builder().build(orderSettingApi)

    @Provides
    fun provideFirebaseApp(): FirebaseApp = Firebase.app
}
