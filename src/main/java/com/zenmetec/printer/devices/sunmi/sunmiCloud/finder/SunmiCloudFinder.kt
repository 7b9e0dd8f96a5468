/*
 * Declares a contract for finding cloud printers, where every method takes an Android Context and
 * an Int method argument from the caller.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud.finder

import android.content.Context
import com.sunmi.externalprinterlibrary2.printer.CloudPrinter

interface SunmiCloudFinder {
    /**
     * printerSource defaults to an empty string, so callers may omit it, and the nullable return
     * lets an implementation yield no printer.
     */
    suspend fun search(timeout: Long, printerSource: String = "", context: Context, method: Int): CloudPrinter?
    suspend fun getCloudPrinter(timeout: Long = 5000, context: Context, method: Int): SunmiCloudFinderResult?
    fun stop(context: Context, method: Int)
}
