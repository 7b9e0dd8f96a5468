/*
 * Adapts a SettingFragment into a function over SectionItem that forwards each clicked item to its
 * onItemClicked.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import com.zenmetec.console.setting.presentation.viewobject.SectionItem

internal class SettingFragmentItemClickReference(
    private val receiver: SettingFragment,
) : (SectionItem) -> Unit {
    override fun invoke(item: SectionItem) {
        receiver.onItemClicked(item)
    }
}
