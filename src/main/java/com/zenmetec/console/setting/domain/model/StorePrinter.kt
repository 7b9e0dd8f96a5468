/*
 * Models a store printer with its dish ids and an optional status. Its helpers turn dish-id lists
 * into JSON and back through Moshi, and merge status updates into printer lists. The merges match
 * printers by ipAddress, not id. They return new lists built with copy and leave the receiver list
 * unchanged.
 */
package com.zenmetec.console.setting.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

data class StorePrinter(
    val id: Int,
    val name: String,
    val ipAddress: String,
    val dishIds: List<Long>,
    val printerStatus: PrinterStatus? = null
) {
    companion object {


        // Convert List<Long> to JSON string
        fun List<Long>.toJson(): String {
            val moshi = Moshi.Builder().build()
            // The element type is the boxed java.lang.Long, so Moshi resolves an adapter for
            // List<Long>.
            val listType = Types.newParameterizedType(List::class.java, java.lang.Long::class.java)
            val adapter: JsonAdapter<List<Long>> = moshi.adapter(listType)

            return adapter.toJson(this)
        }

        // Convert JSON string to List<Long>
        fun String.toDishIds(): List<Long> {
            val moshi = Moshi.Builder().build()
            val listType = Types.newParameterizedType(List::class.java, java.lang.Long::class.java)
            val adapter: JsonAdapter<List<Long>> = moshi.adapter(listType)

            // A JSON null yields an empty list
            return adapter.fromJson(this) ?: emptyList()
        }

        val DEFAULT = StorePrinter(0, "", "", emptyList(), null)
        fun List<StorePrinter>.isConnectingInProgress(): Boolean {
            // True when at least one printer is Connecting; an empty list gives false.
            return this.any { it.printerStatus == PrinterStatus.Connecting }
        }

        fun List<StorePrinter>.updatePrinterStatus(selectedPrinter: StorePrinter): List<StorePrinter> {
            return this.map { printer ->
                if (printer.ipAddress == selectedPrinter.ipAddress) {
                    printer.copy(printerStatus = selectedPrinter.printerStatus)
                } else {
                    printer
                }
            }
        }
        fun List<StorePrinter>.updateMultiplePrinterStatus(statusList: List<StorePrinter>): List<StorePrinter> {
            // If statusList repeats an IP, associateBy keeps only the last entry for it.
            val statusMap = statusList.associateBy { it.ipAddress }  // Map for quick lookup

            return this.map { printer ->
                statusMap[printer.ipAddress]?.let { newStatus ->
                    printer.copy(printerStatus = newStatus.printerStatus)
                } ?: printer
            }
        }
    }
}
