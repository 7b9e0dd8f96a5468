/*
 * A SectionItem handler that drops every item it receives without any effect.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting

import com.zenmetec.console.setting.presentation.viewobject.SectionItem

internal object SettingFragmentSectionItemIgnore : (SectionItem) -> Unit {
    override fun invoke(it: SectionItem) = Unit
}
