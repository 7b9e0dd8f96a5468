/*
 * Abstract printer entry that holds a connection type code (companion constants) and a name, with
 * title, subtitle and resolution supplied by subclasses.
 */
package com.zenmetec.printer.devices.sam4s.connect

abstract class PrinterInfoSam4s {
    var type: Int = 0
    lateinit var printername: String

    abstract fun getTitle(): String

    abstract fun is203dpi(): Boolean

    abstract fun getSubTitle(): String

    companion object {
        const val TYPE_ETHERNET = 0
        const val TYPE_BLUETOOTH = 1
        const val TYPE_SERIAL = 2
        const val TYPE_USB = 4
    }
}
