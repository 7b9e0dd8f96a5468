/*
 * Bundles language, order, app and store settings into one immutable value.
 */
package com.zenmetec.tabsquareprinterconsole.ui.order.viewobject

import com.zenmetec.console.core.model.AppConfig
import com.zenmetec.console.core.model.StoreState
import com.zenmetec.console.order.domain.model.OrderConfig

/**
 * Each field defaults to empty, null or false.
 */
data class MainConfig(

    val language: String = "",
    val order: OrderConfig? = null,
    val app: AppConfig? = null,
    val store: StoreState? = null,
    val isCompletelyLoaded: Boolean = false
)
