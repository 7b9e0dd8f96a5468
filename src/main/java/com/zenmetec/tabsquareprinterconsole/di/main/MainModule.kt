/*
 * Gives Dagger two Retrofit-built API clients from whatever Retrofit instance the graph supplies.
 * Neither provider is scoped, so each injection calls create again.
 */
package com.zenmetec.tabsquareprinterconsole.di.main

import com.zenmetec.tabsquareprinterconsole.network.ZenmetecApi
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.MenuApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
class MainModule {

    @Provides
    fun provideOrderUpdateApi(retrofit: Retrofit): ZenmetecApi {
        return retrofit.create(ZenmetecApi::class.java)
    }

    @Provides
    fun provideMenusApi(retrofit: Retrofit): MenuApi {
        return retrofit.create(MenuApi::class.java)
    }
}
