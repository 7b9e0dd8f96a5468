package com.zenmetec.console.report.presentation.ui.home

/**
 * Adapter for the report grid's index-based key slot: resolves the [key] function against the
 * item at the given index in [items].
 */
class GridItemsKeyAt(private val key: (Any) -> Any, private val items: List<Any>) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException; the list is read on each call.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}
