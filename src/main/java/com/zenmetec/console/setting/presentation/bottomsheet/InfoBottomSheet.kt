/*
 * Shows an expanded bottom sheet that explains one setting. The InfoSheetType given at
 * construction picks the title and subtitle: most types use a fixed pair of string resources, and
 * INFO_NOTIFICATION uses the text pair passed by the caller. initBinding inflates the layout, and
 * initView fills both labels and wires the single button to dismiss the sheet; that button's label
 * is the same for every type. onCreateDialog is overridden only to force the sheet into its
 * expanded state before it is shown.
 */
package com.zenmetec.console.setting.presentation.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zenmetec.android.ui.base.BaseBottomSheetFragment
import com.zenmetec.console.setting.presentation.databinding.SettingsInfoBottomSheetBinding
import com.zenmetec.console.setting.presentation.viewobject.InfoSheetType
import com.zenmetec.console.weblate.R

class InfoBottomSheet(
    private val infoSheetType: InfoSheetType,
    private val infoNotification: Pair<String, String> = Pair("", "")
) :
    BaseBottomSheetFragment<SettingsInfoBottomSheetBinding>() {
    // Used by the framework when the sheet is recreated; onCreate then dismisses it, as what it was given is lost.
    constructor() : this(InfoSheetType.APP_UPDATES)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The state is set before the dialog is returned, so the sheet opens at full height rather
        // than at its peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }


    /**
     * This is written as an extension on the binding, so the view names below resolve against the
     * inflated layout without a prefix; resources comes from the fragment itself.
     */
    override fun SettingsInfoBottomSheetBinding.initView() {
        // Every branch sets both labels, so the shown text depends only on the type. A new
        // InfoSheetType value needs its own branch here to get any text.
        when (infoSheetType) {
            InfoSheetType.APP_UPDATES -> {
                tvInfoTitle.text =
                    resources.getString(R.string.settings_label_info_app_updates_title)
                tvInfoSubtitle.text =
                    resources.getString(R.string.settings_label_info_app_updates_subtitle)
            }

            InfoSheetType.DIAGNOSTIC_REPORTS -> {
                tvInfoTitle.text =
                    resources.getString(R.string.settings_label_info_diagnostic_reports_title)
                tvInfoSubtitle.text =
                    resources.getString(R.string.settings_label_info_diagnostic_reports_subtitle)
            }
            InfoSheetType.PRINTOUT_RECIPE -> {
                tvInfoTitle.text =
                    resources.getString(R.string.settings_printer_conf_label_printout_receipt)
                tvInfoSubtitle.text =
                    resources.getString(R.string.settings_printer_conf_label_printout_receipt_subtitle)
            }
            InfoSheetType.NUMBER_OF_CUSTOMER_RECEIPT -> {
                tvInfoTitle.text =
                    resources.getString(R.string.settings_printer_conf_label_number_of_customer_receipt)
                tvInfoSubtitle.text =
                    resources.getString(R.string.settings_printer_conf_label_number_of_customer_receipt_subtitle)
            }
            InfoSheetType.NUMBER_OF_KITCHEN_RECEIPT -> {
                tvInfoTitle.text =
                    resources.getString(R.string.settings_printer_conf_label_number_of_kitchen_receipt)
                tvInfoSubtitle.text =
                    resources.getString(R.string.settings_printer_conf_label_number_of_kitchen_receipt_subtitle)
            }
            InfoSheetType.AUTOMATICALLY_PRINT_RECEIPT -> {
                tvInfoTitle.text =
                    resources.getString(R.string.settings_printer_conf_label_automatically_print_receipt)
                tvInfoSubtitle.text =
                    resources.getString(R.string.settings_printer_conf_label_automatically_print_receipt_subtitle)
            }
            InfoSheetType.PRINT_DRIVER_RECEIPT -> {
                tvInfoTitle.text =
                    resources.getString(R.string.settings_printer_conf_label_print_driver_receipt)
                tvInfoSubtitle.text =
                    resources.getString(R.string.settings_printer_conf_label_print_driver_receipt_subtitle)
            }
            InfoSheetType.PRINT_CUSTOMER_INFO -> {
                tvInfoTitle.text =
                    resources.getString(R.string.settings_printer_conf_label_print_customer_info)
                tvInfoSubtitle.text =
                    resources.getString(R.string.settings_printer_conf_label_print_customer_info_subtitle)
            }

            InfoSheetType.INTERNET_NOTIFICATION -> {
                tvInfoTitle.text =
                    resources.getString(R.string.settings_console_features_label_notify_about_internet)
                tvInfoSubtitle.text =
                    resources.getString(R.string.settings_console_features_label_notify_about_internet_subtitle)
            }

            InfoSheetType.SOUND_FOR_NEW_ORDER -> {
                tvInfoTitle.text =
                    resources.getString(R.string.settings_console_features_label_turn_on_sound_for_new_order)
                tvInfoSubtitle.text =
                    resources.getString(R.string.settings_console_features_label_turn_on_sound_for_new_order_subtitle)
            }

            // This is the only branch whose text comes from the caller instead of resources, and
            // the two strings are shown exactly as given, with no fallback.
            InfoSheetType.INFO_NOTIFICATION -> {
                tvInfoTitle.text = infoNotification.first
                tvInfoSubtitle.text = infoNotification.second
            }
        }
        // The label is set after the when, so every type gets the same button label.
        btnConfirmation.btnConfirm.text =
            resources.getString(R.string.settings_label_button_understood)
        // Dismissing is all the button does; no choice is passed back to the caller.
        btnConfirmation.btnConfirm.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The one-argument inflate attaches the layout to no parent, leaving it to the caller to
     * decide where the root goes.
     */
    override fun initBinding(inflater: LayoutInflater): SettingsInfoBottomSheetBinding {
        return SettingsInfoBottomSheetBinding.inflate(inflater)
    }

    override fun observeData() {

    }
}
