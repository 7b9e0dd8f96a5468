/*
 * A key function that ignores its item and always returns null.
 */
package com.zenmetec.console.setting.presentation.pages.printersetting

private object NullKeyFunction : (Any) -> Any? {
    override fun invoke(item: Any) = null
}
