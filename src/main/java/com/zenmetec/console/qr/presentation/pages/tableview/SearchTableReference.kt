/*
 * Forwards each search keyword unchanged to the view model's searchTable.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

internal class SearchTableReference(
    private val receiver: TableListViewModel,
) : (String) -> Unit {
    override fun invoke(keyword: String) = receiver.searchTable(keyword)
}
