/*
 * Maps an index to the content type of items[index]; indexes out of range throw.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

private class ContentTypeByIndex(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(i: Int): Any? = contentType(items[i])
}
