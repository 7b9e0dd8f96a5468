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
        // One printer serves every model. Each call rebinds it to the latest template and model
        // instead of creating another.
        return instance?.apply {
            receiptTemplate = template
            this.sunmiCloudModel = sunmiCloudModel
        } ?: run {
            synchronized(this){
                instance?.apply {
                    receiptTemplate = template
                    this.sunmiCloudModel = sunmiCloudModel
                } ?: SunmiCloudPrinter(template, sunmiCloudModel,zenmetecLog).apply {
                    instance = this
                }
            }
        }
    }
}
