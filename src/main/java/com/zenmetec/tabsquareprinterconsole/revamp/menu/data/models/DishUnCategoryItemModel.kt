/*
 * Holds one dish's id, name, media, flags, sequence and SKUs, and converts itself into the wider
 * dish model.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class DishUnCategoryItemModel(
    val id: Int,
    val name: String,
    val image: String?,
    val description: String?,
    val isCombo: Boolean,
    val hasStock: Boolean,
    val sequence: Int,
    val skus: List<SkusItemModel>
) {
    /**
     * Passes its own fields by position and fills the other slots with 0, empty strings and false,
     * so argument order must match DishItemModel's constructor.
     */
    fun mapToDishItemModel(): DishItemModel {
        return DishItemModel(
            id,
            0,
            0,
            "",
            "",
            name,
            image,
            description,
            isCombo,
            hasStock,
            false,
            0,
            skus,
            sequence,
            0
        )
    }
}
