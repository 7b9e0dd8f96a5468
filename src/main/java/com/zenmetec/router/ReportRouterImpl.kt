/*
 * Opens PrinterSettingActivity from the given FragmentActivity with an explicit intent and no
 * extras. The caller is not finished, so it stays on the back stack.
 */
package com.zenmetec.router

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.zenmetec.console.report.presentation.router.ReportRouter
import com.zenmetec.console.setting.presentation.pages.printersetting.PrinterSettingActivity
import javax.inject.Inject

class ReportRouterImpl @Inject constructor() : ReportRouter {
    override fun openPrinterSetting(fragment: FragmentActivity) {
        val intent = Intent(fragment, PrinterSettingActivity::class.java)
        fragment.startActivity(intent)
    }
}
