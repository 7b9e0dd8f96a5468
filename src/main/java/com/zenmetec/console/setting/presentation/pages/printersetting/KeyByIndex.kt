/*
 * Maps an index to the key of items[index]; indexes out of range throw.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

private class KeyByIndex(
    private val key: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])
}
