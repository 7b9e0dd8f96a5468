package com.zenmetec.console.pauseorder.data.mapper

import com.zenmetec.console.pauseorder.data.dto.VirtualKitchenOutletData
import com.zenmetec.console.pauseorder.domain.models.VirtualKitchenOutletViewParam

object VirtualKitchenOutletMapper {
    /**
     * Produces one view param per input item, in input order, and an empty input gives an empty
     * list. Null fields become empty strings. Latitude and longitude stay strings.
     */
    fun map(vkResponseList: List<VirtualKitchenOutletData>): List<VirtualKitchenOutletViewParam> {
        val mappedData = arrayListOf<VirtualKitchenOutletViewParam>()
        vkResponseList.forEach {
            mappedData.add(
                VirtualKitchenOutletViewParam(
                    merchantKey = it.merchantKey ?: "",
                    outletName = it.name ?: "",
                    outletDescription = it.description ?: "",
                    outletAddress = it.address ?: "",
                    outletLatitude = it.lat ?: "",
                    outletLongitude = it.lon ?: "",
                    outletCountryCode = it.countryCode ?: "",
                    outletPhoneNumber = it.phone ?: "",
                    outletCurrencyType = it.currencyType ?: "",
                    outletImageUrl = it.restaurantImage ?: "",
                )
            )
        }
        return mappedData
    }
}
