/*
 * Two states naming the order details screen's load phase: Loading, Loaded.
 */
package com.zenmetec.tabsquareprinterconsole.ui.orderdetail

enum class OrderDetailsUIState {
    Loading,
    Loaded
}
