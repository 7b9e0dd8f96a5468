/*
 * Holds one priced variant of a dish and whether it is available in a tier.
 */
package com.zenmetec.console.menu.domain.model.menustock

data class Sku(
    val id: Int,
    val name: String,
    val price: Double,
    val isAvailableInTier: Boolean
)
