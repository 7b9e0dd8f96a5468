/*
 * One priced SKU inside a dish's skus list; data-class equality compares all four fields.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class SkusItemModel(
    val id: Int,
    val name: String,
    val price: Double,
    val isAvailableInTier: Boolean
)
