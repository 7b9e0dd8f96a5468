/*
 * Two states, Loading and Loaded, for tracking whether content has finished loading.
 */
package com.zenmetec.console.order.presentation.orderdetail.ui

enum class OrderDetailsUIState {
    Loading,
    Loaded,
}
