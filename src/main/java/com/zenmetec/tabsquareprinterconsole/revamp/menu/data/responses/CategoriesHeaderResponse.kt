/*
 * Describes the JSON body of a menu categories response as nested Gson-mapped data classes: an
 * envelope wraps a list of DataItem entries, each holding a merchantName, DishCategoryItem entries
 * with SubCategoriesItem children, and DishUnCategoryItem dishes. Every property takes its JSON
 * key from its SerializedName annotation, so renaming a Kotlin property leaves the wire format
 * unchanged, while editing an annotation value changes it.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.responses

import com.google.gson.annotations.SerializedName

/**
 * total is a separate field and is not computed from the size of data, which may hold several
 * DataItem groups.
 */
data class CategoriesHeaderResponse (

    @SerializedName("total")
    val total: Int = 0,

    @SerializedName("data")
    val data: List<DataItem>,

    @SerializedName("message")
    val message: String = "",

    @SerializedName("timestamp")
    val timestamp: Long = 0L,

    @SerializedName("status")
    val status: Int = 0
) {
    /**
     * dishCategory and dishUnCategory are independent lists with different element types.
     */
    data class DataItem(

        @SerializedName("dishCategory")
        val dishCategory: List<DishCategoryItem>,

        @SerializedName("dishUnCategory")
        val dishUnCategory: List<DishUnCategoryItem>,

        @SerializedName("merchantName")
        val merchantName: String = ""
    ) {
        /**
         * stockOut is an Int here, so the JSON value is read as a number rather than a boolean.
         */
        data class DishCategoryItem(

            @SerializedName("sequence")
            val sequence: Int = 0,

            @SerializedName("image")
            val image: String = "",

            @SerializedName("name")
            val name: String = "",

            @SerializedName("id")
            val id: Int = 0,

            @SerializedName("thumbnailImage")
            val thumbnailImage: String = "",

            @SerializedName("subCategories")
            val subCategories: List<SubCategoriesItem>,

            @SerializedName("stockOut")
            val stockOut: Int = 0
        ) {
            /**
             * Unlike its siblings, stockOut has no default, and image is nullable yet defaults to
             * an empty string.
             */
            data class SubCategoriesItem(

                @SerializedName("image")
                val image: String? = "",

                @SerializedName("sequence")
                val sequence: Int = 0,

                @SerializedName("sectionLayout")
                val sectionLayout: String = "",

                @SerializedName("name")
                val name: String = "",

                @SerializedName("viewType")
                val viewType: Int = 0,

                @SerializedName("id")
                val id: Int = 0,

                @SerializedName("sliderLayout")
                val sliderLayout: Boolean = false,

                @SerializedName("firstItem")
                val firstItem: Boolean = false,

                @SerializedName("categoryId")
                val categoryId: Int = 0,

                @SerializedName("stockOut")
                val stockOut: Int
            )
        }

        /**
         * The JSON keys is_combo and has_stock map to isCombo and hasStock; image defaults to null
         * while description defaults to an empty string.
         */
        data class DishUnCategoryItem(

            @SerializedName("image")
            val image: String? = null,

            @SerializedName("sequence")
            val sequence: Int = 0,

            @SerializedName("is_combo")
            val isCombo: Boolean = false,

            @SerializedName("has_stock")
            val hasStock: Boolean = false,

            @SerializedName("skus")
            val skus: List<SkusItem>,

            @SerializedName("name")
            val name: String = "",

            @SerializedName("description")
            val description: String? = "",

            @SerializedName("id")
            val id: Int = 0
        )
    }
}
