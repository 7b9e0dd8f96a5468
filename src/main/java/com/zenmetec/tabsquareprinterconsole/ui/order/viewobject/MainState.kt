/*
 * Models state as loading, or loaded with language and both configs.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewobject

import com.zenmetec.console.core.model.AppConfig
import com.zenmetec.console.order.domain.model.OrderConfig

sealed class MainState {

    object Loading: MainState()
    /**
     * Unlike MainConfig, each field here is required and non-null.
     */
    data class Loaded(
        val language: String,
        val orderConfig: OrderConfig,
        val appConfig: AppConfig,
    ): MainState()

}
