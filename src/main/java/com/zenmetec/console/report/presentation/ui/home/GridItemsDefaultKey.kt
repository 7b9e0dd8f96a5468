package com.zenmetec.console.report.presentation.ui.home

/**
 * Default per-item function for the report grid's items call; yields `null` for every item.
 */
object GridItemsDefaultKey : (Any?) -> Any? {
    /**
     * With a null key, the grid falls back to its own index-based default.
     */
    override fun invoke(item: Any?): Any? = null
}
