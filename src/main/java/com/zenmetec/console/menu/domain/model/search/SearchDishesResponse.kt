/*
 * Search reply envelope: status, message, timestamp, a SearchData list and a total count.
 */
package com.zenmetec.console.menu.domain.model.search

data class SearchDishesResponse(
    val timestamp: Long,
    val status: Int,
    val message: String,
    val data: List<SearchData>,
    val total: Int
)
