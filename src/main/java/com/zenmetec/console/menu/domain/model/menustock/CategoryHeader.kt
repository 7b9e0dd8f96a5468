/*
 * Wraps a list of CategoryData with response timestamp, status, message and total.
 */
package com.zenmetec.console.menu.domain.model.menustock

data class CategoryHeader(
    val timestamp: Long,
    val status: Int,
    val message: String,
    val data: List<CategoryData>,
    val total: Int
)
