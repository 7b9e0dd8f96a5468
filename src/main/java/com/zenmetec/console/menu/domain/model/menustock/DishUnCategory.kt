/*
 * Holds a dish that has no category data and converts it into a Dish through mapToDish.
 */
package com.zenmetec.console.menu.domain.model.menustock

data class DishUnCategory(
    val id: Int,
    val name: String,
    val image: String?,
    val description: String?,
    val isCombo: Boolean,
    val hasStock: Boolean,
    val sequence: Int,
    val skus: List<Sku>
) {
    /**
     * Dish takes its arguments by position: this class's own fields fill their slots, and every
     * other slot gets 0, an empty string or false.
     */
    fun mapToDish(): Dish {
        return Dish(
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
            0,
        )
    }
}
