/*
 * Builds the settings row holder that matches a view ID. It inflates the matching layout binding
 * from the parent's context and wraps it in its holder, passing onItemClicked to every row type
 * except labels. An ID outside the listed SectionItem constants ends in an exception instead of a
 * fallback row.
 */
package com.zenmetec.console.setting.presentation.pages.mainsetting.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenmetec.console.setting.presentation.adapter.viewholders.ButtonItemViewHolder
import com.zenmetec.console.setting.presentation.adapter.viewholders.DropDownItemViewHolder
import com.zenmetec.console.setting.presentation.adapter.viewholders.InputTextItemViewHolder
import com.zenmetec.console.setting.presentation.adapter.viewholders.LabelItemViewHolder
import com.zenmetec.console.setting.presentation.adapter.viewholders.LogoutItemViewHolder
import com.zenmetec.console.setting.presentation.adapter.viewholders.MenuItemViewHolder
import com.zenmetec.console.setting.presentation.adapter.viewholders.MerchantKeyItemViewHolder
import com.zenmetec.console.setting.presentation.adapter.viewholders.RegionItemViewHolder
import com.zenmetec.console.setting.presentation.adapter.viewholders.ToggleItemViewHolder
import com.zenmetec.console.setting.presentation.databinding.ViewItemButtonSettingBinding
import com.zenmetec.console.setting.presentation.databinding.ViewItemDropdownSettingBinding
import com.zenmetec.console.setting.presentation.databinding.ViewItemInputTextSettingBinding
import com.zenmetec.console.setting.presentation.databinding.ViewItemLabelSettingBinding
import com.zenmetec.console.setting.presentation.databinding.ViewItemLogoutSettingBinding
import com.zenmetec.console.setting.presentation.databinding.ViewItemMenuSettingBinding
import com.zenmetec.console.setting.presentation.databinding.ViewItemMerchantKeySettingBinding
import com.zenmetec.console.setting.presentation.databinding.ViewItemRegionSettingBinding
import com.zenmetec.console.setting.presentation.databinding.ViewItemToggleSettingBinding
import com.zenmetec.console.setting.presentation.viewobject.SectionItem
import java.util.UnknownFormatConversionException

object SettingViewHolderFactory {

    /**
     * The result is typed as BaseSettingViewHolder<*>, so every holder listed below must extend
     * it.
     */
    fun create(
        parent: ViewGroup,
        viewID: Int,
        onItemClicked: (SectionItem) -> Unit,
        onButtonInfoClicked: (SectionItem) -> Unit
    ): BaseSettingViewHolder<*> {
        // One inflater serves every branch; each inflate passes the parent so its layout params
        // apply but does not attach, since RecyclerView adds the view itself.
        val layoutInflater = LayoutInflater.from(parent.context)

        // Branches are tried in order against the SectionItem constants, so if two constants held
        // the same value the earlier branch would always win; any other value throws
        // UnknownFormatConversionException.
        return when (viewID) {
            // Label rows get no callback, so this factory gives them no way to report a click.
            SectionItem.LabelViewID -> LabelItemViewHolder(
                ViewItemLabelSettingBinding.inflate(layoutInflater, parent, false)
            )

            SectionItem.MenuViewID -> MenuItemViewHolder(
                ViewItemMenuSettingBinding.inflate(layoutInflater, parent, false), onItemClicked
            )

            SectionItem.MerchantViewID -> MerchantKeyItemViewHolder(
                ViewItemMerchantKeySettingBinding.inflate(layoutInflater, parent, false), onItemClicked
            )

            // Toggle and drop-down rows are the only ones given onButtonInfoClicked as well as
            // onItemClicked.
            SectionItem.ToggleViewID -> ToggleItemViewHolder(
                ViewItemToggleSettingBinding.inflate(layoutInflater, parent, false), onItemClicked, onButtonInfoClicked
            )

            SectionItem.DropDownViewID -> DropDownItemViewHolder(
                ViewItemDropdownSettingBinding.inflate(layoutInflater, parent, false), onItemClicked, onButtonInfoClicked
            )

            SectionItem.InputTextViewID -> InputTextItemViewHolder(
                ViewItemInputTextSettingBinding.inflate(layoutInflater, parent, false), onItemClicked
            )

            SectionItem.ButtonViewID -> ButtonItemViewHolder(
                ViewItemButtonSettingBinding.inflate(layoutInflater, parent, false), onItemClicked
            )

            SectionItem.LogoutViewID -> LogoutItemViewHolder(
                ViewItemLogoutSettingBinding.inflate(layoutInflater, parent, false), onItemClicked
            )

            // Region rows, like menu, merchant key, input text, button and logout rows, take only
            // onItemClicked.
            SectionItem.RegionViewID -> RegionItemViewHolder(
                ViewItemRegionSettingBinding.inflate(layoutInflater, parent, false), onItemClicked
            )

            else -> throw UnknownFormatConversionException("ID undefined for the view")
        }
    }
}
