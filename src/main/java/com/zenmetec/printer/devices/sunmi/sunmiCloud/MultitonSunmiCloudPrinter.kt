/*
 * Keeps one SunmiCloudPrinter per printer source, reusing a matching printer with the caller's
 * latest template and creating and registering one otherwise. getInstance searches the shared list
 * under a lock, then searches again inside a second lock before creating, so two callers racing
 * for the same source end up sharing one printer. removeInstance drops a source's printer under
 * the same lock.
 */
package com.zenmetec.printer.devices.sunmi.sunmiCloud

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.request.SunmiCloudModel
import timber.log.Timber

object MultitonSunmiCloudPrinter {

    @Volatile
    private var instances: MutableList<SunmiCloudPrinter> = mutableListOf()

    internal fun getInstance(
        template: CoreTemplate,
        sunmiCloudModel: SunmiCloudModel?,
        zenmetecLog: ZenmetecLog
    ): SunmiCloudPrinter {
        val existingInstance = synchronized(this) { findInstance(instances, sunmiCloudModel) }

        if (existingInstance != null) {
            // A reused printer keeps the model and log it was built with; only its template is
            // replaced.
            existingInstance.receiptTemplate = template
            return existingInstance
        }

        val newInstance = synchronized(this) {
            val instance = findInstance(instances, sunmiCloudModel)
            if (instance != null) {
                instance.receiptTemplate = template
                instance
            } else {
                SunmiCloudPrinter(template, sunmiCloudModel,zenmetecLog).also {
                    instances.add(it)
                }
            }
        }

        return newInstance
    }

    // Printers are matched by their printer source; printers without a model are skipped.
    private fun findInstance(instances: MutableList<SunmiCloudPrinter>, sunmiCloudModel: SunmiCloudModel?): SunmiCloudPrinter? {
        instances.forEach { instance ->
            if (instance.sunmiCloudModel == null) return@forEach
            // A null model argument compares as a null source, so it matches a stored printer
            // whose model has a null source.
            if (instance.sunmiCloudModel?.printerSource == sunmiCloudModel?.printerSource) return instance
        }

        return null
    }

    fun removeInstance(sunmiCloudModel: SunmiCloudModel?) {
        try{
            synchronized(this) {
                val removeInstance = findInstance(instances, sunmiCloudModel)
                if (removeInstance != null) {
                    instances.remove(removeInstance)
                }
            }
        }catch(e:Exception){
            // Failures are logged and swallowed, so callers never see an exception from removal.
            Timber.tag("PRINTING_ORDER").e(e, "MultitonSunmiCloudPrinter exception")
        }
    }
}
