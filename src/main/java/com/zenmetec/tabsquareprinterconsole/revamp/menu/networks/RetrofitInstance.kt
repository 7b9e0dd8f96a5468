/*
 * Builds a Retrofit client that sends requests through the injected OkHttpClient, parses JSON with
 * Gson and exposes the MenuApi service. The base URL is chosen from the environment mode stored in
 * preferences.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.networks

import com.zenmetec.console.core.util.Environment
import com.zenmetec.tabsquareprinterconsole.revamp.menu.data.MenuApi
import com.zenmetec.tabsquareprinterconsole.util.SharePreferenceManager
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitInstance @Inject constructor(
    private val preferenceManager: SharePreferenceManager,
    okHttpClient: OkHttpClient
) {

    /**
     * The base URL is resolved only once, while the instance is being constructed, so a later
     * change of environment mode does not affect this instance.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(getEnvironment())
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Each access calls retrofit.create again rather than caching the service.
     */
    val menuServices: MenuApi
        get() = retrofit.create(MenuApi::class.java)

    private fun getEnvironment(): String {
        var baseUrl = ""
        val mode = preferenceManager.getEnvironmentMode()
        preferenceManager.isEcmsMerchant()
        when (mode) {
            Environment.DEVELOPMENT -> {
                baseUrl = "https://dev-pc-backend.example/"
            }
            Environment.STAGING -> {
                baseUrl = "https://stag-pc-backend.example/"
            }
            Environment.UAT -> {
                baseUrl = "https://uat-pc-backend.example/"
            }
            else -> {
                baseUrl = "https://pc-backend.example/"
            }
        }
        return baseUrl
    }
}
