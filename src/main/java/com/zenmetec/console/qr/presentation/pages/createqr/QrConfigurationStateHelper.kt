package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.PriceTierModel

/**
 * Reads and writes of the create-QR sheet's compose state, shared by the sheet's split-out
 * actions and grid content.
 */
internal object QrConfigurationStateHelper {

    fun readIsStaticQR(isStaticQR: State<Boolean>): Boolean = isStaticQR.value

    fun readSelectPax(selectPax: MutableIntState): Int = selectPax.intValue

    fun writeSelectPax(selectPax: MutableIntState, value: Int) {
        selectPax.intValue = value
    }

    fun readCustomPax(customPax: State<Int>): Int = customPax.value

    fun writeSelectedPrice(selectedPrice: MutableIntState, value: Int) {
        selectedPrice.intValue = value
    }

    fun readPriceList(priceList: State<List<PriceTierModel>?>): List<PriceTierModel>? = priceList.value

    fun readOrders(orders: State<OrderListDetails?>): OrderListDetails? = orders.value
}
