/*
 * Tells a preview button apart from a print-test button.
 */
package com.zenmetec.console.setting.presentation.viewobject

enum class ButtonType {
    Preview,
    PrintTest
}
