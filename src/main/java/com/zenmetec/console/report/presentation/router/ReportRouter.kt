/*
 * Declares the navigation hook that report screens use to open printer settings.
 */
package com.zenmetec.console.report.presentation.router

import androidx.fragment.app.FragmentActivity

interface ReportRouter {
    fun openPrinterSetting(fragment: FragmentActivity)
}
