/*
 * Function object around one QrConfigurationFragment that sends each SectionItem it receives,
 * untouched, to onInfoClicked.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import com.zenmetec.console.setting.presentation.viewobject.SectionItem

/**
 * Adapts fragment.onInfoClicked to the (SectionItem) -> Unit callback type.
 */
internal class QrConfigurationInputTextInfoClickedRef(private val fragment: QrConfigurationFragment) :
    (SectionItem) -> Unit {
    /**
     * Returns Unit once the fragment's handler has run.
     */
    override fun invoke(it: SectionItem) {
        fragment.onInfoClicked(it)
    }
}
