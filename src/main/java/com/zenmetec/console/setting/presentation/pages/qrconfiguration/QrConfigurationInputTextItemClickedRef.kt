/*
 * Function object around one QrConfigurationFragment that sends each SectionItem it receives,
 * untouched, to onItemClicked.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import com.zenmetec.console.setting.presentation.viewobject.SectionItem

/**
 * Adapts fragment.onItemClicked to the (SectionItem) -> Unit callback type.
 */
internal class QrConfigurationInputTextItemClickedRef(private val fragment: QrConfigurationFragment) :
    (SectionItem) -> Unit {
    /**
     * Runs on the calling thread and returns when the fragment's handler does.
     */
    override fun invoke(it: SectionItem) {
        fragment.onItemClicked(it)
    }
}
