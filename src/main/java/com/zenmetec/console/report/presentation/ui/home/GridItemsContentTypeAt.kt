package com.zenmetec.console.report.presentation.ui.home

/**
 * Adapter for the report grid's index-based content-type slot: resolves the [contentType]
 * function against the item at the given index in [items].
 */
class GridItemsContentTypeAt(
    private val contentType: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any? {
    /**
     * Reads items at call time; an index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
