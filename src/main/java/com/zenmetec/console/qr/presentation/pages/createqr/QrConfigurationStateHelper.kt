package com.zenmetec.console.qr.presentation.pages.createqr

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.zenmetec.console.qr.domain.model.OrderListDetails
import com.zenmetec.console.qr.domain.model.PriceTierModel

/**
 * Reads and writes the create-QR sheet's Compose state holders for its split-out click actions and
 * grid content, the way the sheet's own delegated properties do.
 */
internal object QrConfigurationStateHelper {

    fun readPriceList(priceList: State<List<PriceTierModel>?>): List<PriceTierModel>? = priceList.value

    fun writeSelectedPrice(selectedPrice: MutableIntState, value: Int) {
        selectedPrice.intValue = value
    }

    fun readOrders(orders: State<OrderListDetails?>): OrderListDetails? = orders.value

    fun readIsStaticQR(isStaticQR: State<Boolean>): Boolean = isStaticQR.value

    fun readSelectPax(selectPax: MutableIntState): Int = selectPax.intValue

    fun writeSelectPax(selectPax: MutableIntState, value: Int) {
        selectPax.intValue = value
    }

    fun readCustomPax(customPax: State<Int>): Int = customPax.value
}
