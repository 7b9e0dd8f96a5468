/*
 * Dagger module that builds the MenuApi from the injected Retrofit instance and exposes it wrapped
 * in an ApiDataSource.
 */
package com.zenmetec.console.menu.data.di

import com.zenmetec.console.core.networking.ApiDataSource
import com.zenmetec.console.menu.data.service.MenuApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ApiModule {

    @Provides
    fun getMenuApi(retrofit: Retrofit): MenuApi {
        // Retrofit returns a proxy whose calls follow MenuApi's annotations.
        return retrofit.create(MenuApi::class.java)
    }

    @Provides
    fun provideMenuApiDataSource(menuApi: MenuApi): ApiDataSource<MenuApi> {
        return ApiDataSource.Builder()
            .build(menuApi)
    }
}
