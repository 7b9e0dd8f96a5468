/*
 * Wraps a stock update as a single string in data.
 */
package com.zenmetec.console.menu.domain.model.menustock

data class UpdateStock(
    val data: String
)
