package com.zenmetec.console.setting.presentation.pages.printersetting

import android.os.Bundle
import com.zenmetec.console.setting.presentation.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts nav_graph_printer_setting, so screens outside the settings tab (QR and report) can open
 * the printer settings page. The layout's NavHostFragment starts at PrinterSettingsFragment; the Hilt
 * base gives that Hilt fragment its activity component.
 */
@AndroidEntryPoint
class PrinterSettingActivity : Hilt_PrinterSettingActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_printer_setting)
    }
}
