/*
 * Models each row of a sectioned list as a sealed subtype of SectionItem that carries the data
 * needed to draw it. Every subtype passes its own isHidden flag up to the base hidden property and
 * fixes viewID to one companion constant. Code holding a plain SectionItem can therefore filter on
 * hidden and branch on viewID without a type check. Grouped rows nest their children: QRChipItems
 * holds QRChipItem values and PrinterChipItems holds StorePrinter values.
 */
package com.zenmetec.console.setting.presentation.viewobject

import com.zenmetec.console.setting.domain.model.StorePrinter

/**
 * The default for hidden is never used here, since every subtype passes a value explicitly.
 */
sealed class SectionItem(
    val hidden: Boolean = false,
    val viewID: Int,
) {
    /**
     * The twelve IDs run from 0 to 11 with no gaps or repeats, so each viewID maps back to exactly
     * one subtype as long as new entries stay distinct.
     */
    companion object {
        const val LabelViewID = 0
        const val MenuViewID = 1
        const val MerchantViewID = 2
        const val ToggleViewID = 3
        const val DropDownViewID = 4
        const val InputTextViewID = 5
        const val QRChipViewID = 6
        const val ButtonViewID = 7
        const val LogoutViewID = 8
        const val RegionViewID = 9
        const val QRChipItemsID = 10
        const val PrinterChipItemsID = 11
    }

    /**
     * Unlike the other data classes, LabelItem gives isHidden no default, so every caller must
     * state whether the label is hidden.
     */
    data class LabelItem(
        val text: String,
        val iconRes: Int,
        val isHidden: Boolean,
    ) : SectionItem(isHidden, LabelViewID)

    data class MenuItem(
        val type: MenuType,
        val title: String,
        val description: String,
        val hasInfoButton: Boolean = false,
        val isPrivateToDev: Boolean = false,
        val isHidden: Boolean = false,
        val printerType : Int = 0,
        val image: Int? = null,
    ) : SectionItem(isHidden, MenuViewID)

    data class MerchantKeyItem(
        val merchantKey: String,
        val terminalId: String,
        val isHidden: Boolean = false,
    ) : SectionItem(isHidden, MerchantViewID)

    data class ToggleItem(
        val label: String,
        val enabled: Boolean,
        val hasInfoButton: Boolean = false,
        val type: ToggleType,
        val isHidden: Boolean = false,
    ) : SectionItem(isHidden, ToggleViewID)

    data class DropDownItem(
        val label: String,
        val selectedValue: String,
        val hasInfoButton: Boolean = false,
        val type: DropDownType,
        val isHidden: Boolean = false,
    ) : SectionItem(isHidden, DropDownViewID)

    data class InputTextItem(
        val label: String,
        val defaultValue: String,
        val hasInfoButton: Boolean = false,
        val type: InputTextType,
        val isHidden: Boolean = false,
    ) : SectionItem(isHidden, InputTextViewID)

    data class QRChipItem(
        val label: String,
        val isSelected: Boolean,
        val isHidden: Boolean = false,
    ) : SectionItem(isHidden, QRChipViewID)

    /**
     * A QRChipItems group reports QRChipItemsID (10), while each nested QRChipItem still carries
     * its own QRChipViewID (6).
     */
    data class QRChipItems(
        val label: String,
        val items: List<QRChipItem>,
        val hasInfoButton: Boolean = false,
        val isHidden: Boolean = false,
    ) : SectionItem(isHidden, QRChipItemsID)

    data class PrinterChipItems(
        val printerList: List<StorePrinter>,
        val isHidden: Boolean = false,
    ) : SectionItem(isHidden, PrinterChipItemsID)

    data class ButtonItem(
        val label: String,
        val type: ButtonType,
        val isHidden: Boolean = false,
    ) : SectionItem(isHidden, ButtonViewID)

    data class RegionItem(
        val label: String,
        val region: String,
        val hasInfoButton: Boolean = false,
        val isHidden: Boolean = false,
    ) : SectionItem(isHidden, RegionViewID)

    /**
     * As an object, LogoutItem is a single shared instance with no data; it is always visible
     * (hidden is false) and reports viewID 8.
     */
    object LogoutItem : SectionItem(false, LogoutViewID)
}
