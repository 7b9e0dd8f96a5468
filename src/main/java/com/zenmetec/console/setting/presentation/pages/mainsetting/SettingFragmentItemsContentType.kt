/*
 * Looks up items at an index and returns contentType applied to that item.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

class SettingFragmentItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
