/*
 * Envelope for a category header result: a timestamp, status, message, total and data items.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class CategoriesHeaderModel(
	val timestamp: Long,
	val status: Int,
	val message: String,
	val data: List<DataItemModel>,
	val total: Int
)
