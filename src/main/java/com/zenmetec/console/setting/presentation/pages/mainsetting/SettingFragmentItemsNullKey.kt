/*
 * Ignores its argument and returns null for every value passed.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

object SettingFragmentItemsNullKey : (Any?) -> Nothing? {
    override fun invoke(value: Any?): Nothing? = null
}
