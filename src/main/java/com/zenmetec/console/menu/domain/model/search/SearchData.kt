/*
 * Splits search results into two lists, SearchCategory entries and SearchDishUnCategory entries.
 */
package com.zenmetec.console.menu.domain.model.search

data class SearchData(
    val dishCategory: List<SearchCategory>,
    val dishUnCategory: List<SearchDishUnCategory>,

)
