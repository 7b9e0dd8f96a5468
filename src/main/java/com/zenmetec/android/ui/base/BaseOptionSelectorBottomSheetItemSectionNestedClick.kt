/*
 * Function object that forwards each invocation unchanged to its wrapped click lambda.
 */
package com.zenmetec.android.ui.base

internal class BaseOptionSelectorBottomSheetItemSectionNestedClick(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke()
    }
}
