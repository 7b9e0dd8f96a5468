/*
 * Gson maps this API response to a nullable list of outlet records, and it extends BaseResponse.
 * Each list entry may itself be null, so callers must null-check both the list and its elements.
 */
package com.zenmetec.tabsquareprinterconsole.network.response

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class VirtualKitchenOutletResponse(
	@SerializedName("data")
	val data: ArrayList<Data?>?
) : BaseResponse() {
	/**
	 * Every field is a nullable String, including lat and lon, so coordinates must be null-checked
	 * and parsed before numeric use.
	 */
	data class Data(
		@SerializedName("merchantKey")
		val merchantKey: String?,
		@SerializedName("name")
		val name: String?,
		@SerializedName("description")
		val description: String?,
		@SerializedName("address")
		val address: String?,
		@SerializedName("lat")
		val lat: String?,
		@SerializedName("lon")
		val lon: String?,
		@SerializedName("countryCode")
		val countryCode: String?,
		@SerializedName("phone")
		val phone: String?,
		@SerializedName("currencyType")
		val currencyType: String?,
		@SerializedName("restaurantImage")
		val restaurantImage: String?
	)
}
