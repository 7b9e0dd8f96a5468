/*
 * Names the seven kinds of line an ItemLabelFormat can carry.
 */
package com.zenmetec.console.printer.domain.model

enum class ItemLabelType{
    FOOTER,
    MAIN_ITEM,
    CUSTOMIZATION,
    EMPTY_LINE,
    REMARKS,
    PAGE_INFO,
    LINE
}
