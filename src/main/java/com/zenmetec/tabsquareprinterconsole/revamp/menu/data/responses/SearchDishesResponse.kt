/*
 * Describes the JSON body of a dish search reply as data classes, with each @SerializedName giving
 * the JSON key for its property. The reply wraps a list of data items. Each item splits its
 * results into categorised dishes, nested from category to subcategory to dish, and a flat list of
 * uncategorised dishes. Both kinds of dish carry a list of SkusItem values.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses

import com.google.gson.annotations.SerializedName

/**
 * The result list sits beside the envelope fields total, message, timestamp and status, whose
 * Kotlin defaults are zero or empty.
 */
data class SearchDishesResponse(

	@field:SerializedName("total")
	val total: Int = 0,

	@field:SerializedName("data")
	val data: List<SearchDataItem>,

	@field:SerializedName("message")
	val message: String = "",

	@field:SerializedName("timestamp")
	val timestamp: Long = 0,

	@field:SerializedName("status")
	val status: Int = 0
) {
	data class SearchDataItem(

		@field:SerializedName("dishCategory")
		val dishCategory: List<SearchDishCategoryItem>,

		@field:SerializedName("dishUnCategory")
		val dishUnCategory: List<SearchDishUnCategoryItem>
	) {
		/**
		 * Its JSON keys use snake case, such as is_combo and has_stock, while SearchDish reads the
		 * camel case keys hasStock and combo.
		 */
		data class SearchDishUnCategoryItem(

			@field:SerializedName("image")
			val image: String? = null,

			@field:SerializedName("sequence")
			val sequence: Int? = null,

			@field:SerializedName("is_combo")
			val isCombo: Boolean = false,

			@field:SerializedName("has_stock")
			val hasStock: Boolean = false,

			@field:SerializedName("skus")
			val skus: List<SkusItem>,

			@field:SerializedName("name")
			val name: String = "",

			@field:SerializedName("description")
			val description: String = "",

			@field:SerializedName("id")
			val id: Int = 0
		)

		/**
		 * stockOut has no default, so Kotlin code that builds one of these must pass it
		 * explicitly.
		 */
		data class SearchDishCategoryItem(

			@field:SerializedName("subCategory")
			val subCategory: List<SearchSubCategory>,

			@field:SerializedName("categoryName")
			val categoryName: String = "",

			@field:SerializedName("categoryId")
			val categoryId: Int = 0,

			@field:SerializedName("stockOut")
			val stockOut: Int,
		) {
			data class SearchSubCategory(

				@field:SerializedName("dish")
				val dish: List<SearchDish>,

				@field:SerializedName("subCategoryId")
				val subCategoryId: Int = 0,

				@field:SerializedName("subCategoryName")
				val subCategoryName: String = "",

				@field:SerializedName("stockOut")
				val stockOut: Int,
			) {
				/**
				 * stockOut has no SerializedName, so its JSON key follows the naming policy of the
				 * Gson instance that parses it.
				 */
				data class SearchDish(

					@field:SerializedName("hasStock")
					val hasStock: Boolean = false,

					@field:SerializedName("image")
					val image: String? = null,

					@field:SerializedName("sequence")
					val sequence: Int? = null,

					@field:SerializedName("maxQtyOrderDay")
					val maxQtyOrderDay: Int? = null,

					@field:SerializedName("skus")
					val skus: List<SkusItem>,

					@field:SerializedName("name")
					val name: String = "",

					@field:SerializedName("description")
					val description: String = "",

					@field:SerializedName("combo")
					val combo: Boolean = false,

					@field:SerializedName("id")
					val id: Int = 0,

					@field:SerializedName("isMaxOrder")
					val isMaxOrder: Boolean? = null,
					val stockOut: Int,
				)
			}
		}
	}
}
