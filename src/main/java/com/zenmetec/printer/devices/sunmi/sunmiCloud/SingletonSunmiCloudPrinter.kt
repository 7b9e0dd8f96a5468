package com.zenmetec.printer.devices.sunmi.sunmiCloud

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.request.SunmiCloudModel

object SingletonSunmiCloudPrinter {

    @Volatile
    private var instance: SunmiCloudPrinter? = null

    internal fun getInstance(
        template: CoreTemplate,
        sunmiCloudModel: SunmiCloudModel?,
        zenmetecLog: ZenmetecLog
    ): SunmiCloudPrinter {
        // One printer serves each printer source in turn. A call for the same source rebinds it
        // to the latest template and model; a call for another source gets a new printer, so a
        // print still running on the last one keeps its own template, model and connection.
        return instance?.takeIf { it.sunmiCloudModel?.printerSource == sunmiCloudModel?.printerSource }?.apply {
            receiptTemplate = template
            this.sunmiCloudModel = sunmiCloudModel
        } ?: run {
            synchronized(this){
                instance?.takeIf { it.sunmiCloudModel?.printerSource == sunmiCloudModel?.printerSource }?.apply {
                    receiptTemplate = template
                    this.sunmiCloudModel = sunmiCloudModel
                } ?: SunmiCloudPrinter(template, sunmiCloudModel,zenmetecLog).apply {
                    instance = this
                }
            }
        }
    }
}
