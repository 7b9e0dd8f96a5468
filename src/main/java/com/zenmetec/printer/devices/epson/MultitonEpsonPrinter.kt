/*
 * Holds one NewEpsonPrinter per printer target, creates it on first request and reuses it
 * afterwards with the caller's latest template. Lookups run without a lock, and only creation is
 * locked and rechecked. removeInstance drops a target, so the next request for it builds a fresh
 * printer.
 */
package com.zenmetec.printer.devices.epson

import com.zenmetec.printer.core.CoreTemplate
import timber.log.Timber
import java.util.concurrent.CopyOnWriteArrayList

internal object MultitonEpsonPrinter {

    @Volatile
    private var instances: MutableList<NewEpsonPrinter> = CopyOnWriteArrayList()

    internal fun getInstance(
        printerTarget: String,
        receiptTemplate: CoreTemplate,
        printerType: Int = 1
    ) : NewEpsonPrinter {
        val existingPrinter = instances.firstOrNull {
            it.printerTarget == printerTarget
        }

        if (existingPrinter != null) {
            existingPrinter.receiptTemplate = receiptTemplate
            return existingPrinter
        }

        // Rechecked under the lock so that two threads asking for the same new target get one
        // printer. printerType only matters when a printer is built here.
        synchronized(this) {

            val doubleCheckExistingPrinter = instances.firstOrNull {
                it.printerTarget == printerTarget
            }

            return if (doubleCheckExistingPrinter != null) {
                doubleCheckExistingPrinter.receiptTemplate = receiptTemplate
                doubleCheckExistingPrinter
            } else {

                val printer = NewEpsonPrinter(
                    printerTarget,
                    printerType,
                    receiptTemplate
                )

                instances.add(printer)
                printer
            }
        }
    }

    fun removeInstance(printerTarget: String) {
        try {
            val existingPrinter = instances.firstOrNull {
                it.printerTarget == printerTarget
            } ?: return
            instances.remove(existingPrinter)
        } catch (e: Exception) {
            Timber.tag("PRINTING_ORDER").e(e, "MultitonEpsonPrinter exception")
        }
    }
}
