package com.zenmetec.android.ui.base

import androidx.compose.runtime.MutableState
import com.zenmetec.android.ui.base.adapter.OptionItem

/**
 * Reads and writes the Compose states of the default selector screen: the option list and the
 * flag that is toggled to make the rows recompose.
 */
internal object SetupDefaultScreenState {
    fun getOptionItem(optionItem: MutableState<List<OptionItem>?>): List<OptionItem>? = optionItem.value

    fun setOptionItem(optionItem: MutableState<List<OptionItem>?>, items: List<OptionItem>?) {
        optionItem.value = items
    }

    fun isUpdate(isUpdate: MutableState<Boolean>): Boolean = isUpdate.value

    fun setIsUpdate(isUpdate: MutableState<Boolean>, value: Boolean) {
        isUpdate.value = value
    }
}
