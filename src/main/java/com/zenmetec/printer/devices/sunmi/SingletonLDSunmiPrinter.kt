package com.zenmetec.printer.devices.sunmi

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.core.CoreTemplate

object SingletonLDSunmiPrinter {

    @Volatile
    private var instance: LDSunmiPrinter? = null

    /**
     * Returns the cached printer after pointing it at the new template; zenmetecLog is used only
     * on first creation.
     */
    internal fun getInstance(template: CoreTemplate, zenmetecLog: ZenmetecLog): LDSunmiPrinter {
        return instance?.apply { receiptTemplate = template } ?: synchronized(this) {
            instance?.apply { receiptTemplate = template } ?: LDSunmiPrinter(template, zenmetecLog).also { instance = it }
        }
    }
}
