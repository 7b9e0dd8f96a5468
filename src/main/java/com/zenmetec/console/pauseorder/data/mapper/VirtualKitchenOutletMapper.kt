/*
 * Converts a list of virtual kitchen outlet records into view parameters one to one, keeping their
 * order, with every null text field replaced by an empty string.
 */
package com.zenmetec.console.pauseorder.data.mapper

import com.zenmetec.console.pauseorder.data.dto.VirtualKitchenOutletData
import com.zenmetec.console.pauseorder.domain.models.VirtualKitchenOutletViewParam

object VirtualKitchenOutletMapper {
    fun map(vkResponseList: List<VirtualKitchenOutletData>): List<VirtualKitchenOutletViewParam> {
        val mappedData = arrayListOf<VirtualKitchenOutletViewParam>()
        // An empty input yields an empty list. lat and lon stay strings and are not parsed, so
        // their text passes through unchanged.
        vkResponseList.forEach {
            mappedData.add(
                VirtualKitchenOutletViewParam(
                    merchantKey = it.merchantKey ?: "",
                    name = it.name ?: "",
                    description = it.description ?: "",
                    address = it.address ?: "",
                    lat = it.lat ?: "",
                    lon = it.lon ?: "",
                    countryCode = it.countryCode ?: "",
                    phone = it.phone ?: "",
                    currencyType = it.currencyType ?: "",
                    restaurantImage = it.restaurantImage ?: "",
                )
            )
        }
        return mappedData
    }
}
