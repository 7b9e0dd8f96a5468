/*
 * Wraps SearchDataItemModel results with status metadata; total is stored apart from the list, so
 * nothing ties it to data.size.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class SearchDishesResponseModel(
    val timestamp: Long,
    val status: Int,
    val message: String,
    val data: List<SearchDataItemModel>,
    val total: Int
)
