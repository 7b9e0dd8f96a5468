/*
 * Models printer failures as a sealed hierarchy in which each case carries a numeric code and a
 * readable message. Specific faults use the consecutive codes 400 to 441, ERROR_UNKNOWN uses 500
 * and ERROR_CRITICAL uses 501. Every case except ERROR_CRITICAL is a singleton object, so it can
 * be matched by identity or with an is check, and a when over a PrinterError can be exhaustive
 * without an else branch.
 */
package com.zenmetec.printer.core.constant

/**
 * Because the class is sealed, all direct subclasses are known at compile time, and adding a case
 * breaks any exhaustive when that lacks an else branch.
 */
sealed class PrinterError(val code: Int, val message: String) {
    object ERROR_CONNECT : PrinterError(400, "Error when try to connect to printer")
    object  ERROR_PARAM : PrinterError(401, "Bad Param sent to printer command")
    object  ERROR_TIMEOUT : PrinterError(402, "Timeout")
    object  ERROR_MEMORY : PrinterError(403, "Error Memory")
    object  ERROR_NOT_FOUND : PrinterError(404, "Printer not found!")
    object  ERROR_PROCESSING : PrinterError(405, "Error when processing data")
    object  ERROR_IN_USE : PrinterError(406, "Printer is in use")
    object  ERROR_TYPE_INVALID : PrinterError(407, "Printer type is invalid")
    object  ERROR_DISCONNECTED : PrinterError(408, "Error when try to disconnect from device")
    object  ERROR_ALREADY_OPEN : PrinterError(409, "Connection already open")
    object  ERROR_ALREADY_USED : PrinterError(410, "Printer already used")
    object  ERROR_BOX_COUNT_OVER : PrinterError(411, "Error box count over")
    object  ERROR_BOX_CLIENT_OVER : PrinterError(412, "Error box client over")
    object  ERROR_UNSUPPORTED : PrinterError(413, "Error printer unsupported")
    object  ERROR_ILLEGAL : PrinterError(414, "Illegal State please make sure using printer api properly")
    object  ERROR_FAILURE : PrinterError(415, "Failure")
    object  ERROR_UNAVAILABLE : PrinterError(416, "Printer Unavailable")
    object  ERROR_OFFLINE : PrinterError(417, "Printer Offline")
    object  ERROR_NO_RESPONSE : PrinterError(418, "No Response")
    object  ERROR_UNINITIALIZED : PrinterError(419, "Printer Uninitialized")
    object  ERROR_COVER_OPEN : PrinterError(420, "Printer Cover Open")
    object  ERROR_PAPER_EMPTY : PrinterError(421, "Paper Empty")
    object  ERROR_PAPER_FEED_ERROR : PrinterError(422, "Paper Feed Error")
    object  ERROR_WRONG_PAPER : PrinterError(423, "Wrong Paper")
    object  ERROR_NOT_RECOVER_ERROR : PrinterError(424, "Not Recover Error")
    object  ERROR_AUTO_RECOVER_ERROR : PrinterError(425, "Auto Recover Error")
    object  ERROR_HEAD_OVERHEAT : PrinterError(426, "Head Overheat")
    object  ERROR_MOTOR_OVERHEAT : PrinterError(427, "Motor Overheat")
    object  ERROR_BATTERY_OVERHEAT : PrinterError(428, "Battery Overheat")
    object  ERROR_BATTERY_0 : PrinterError(429, "Battery Empty")
    object  ERROR_MECHANICAL_ERROR : PrinterError(430, "Mechanical Error")
    object  ERROR_AUTO_CUTTER_ERROR : PrinterError(431, "Auto Cut Error")
    object  ERROR_HEAD : PrinterError(432, "Printer head error")
    object  ERROR_TICKET_OUT : PrinterError(433, "Ticket out error")
    object  ERROR_PAGEMODE_CMD : PrinterError(434, "Page Mode Command Error")
    object  ERROR_BLACK_MARK : PrinterError(435, "Black Mark Error")
    object  ERROR_VOLTAGE : PrinterError(436, "Voltage Error")
    object  ERROR_STACKER_FULL : PrinterError(437, "Stacker Full")
    object ERROR_COMM: PrinterError(438, "Printer communication error")
    object ERROR_PAPER_MISMATCH : PrinterError(439, "Paper mismatch")
    object ERROR_COVER_INCOMPLETE : PrinterError(440, "Paper bin cover not completely closed")
    object ERROR_INVALID_ADDRESS : PrinterError(441, "Printer address is null or empty")
    /**
     * Code 500 is for faults that match none of the specific 400 to 441 cases.
     */
    object  ERROR_UNKNOWN : PrinterError(500, "Unknown Error")
    /**
     * This is a class rather than an object, so each instance holds its own message and two
     * instances are never equal. Example: ERROR_CRITICAL("disk") gives code 501 and the message
     * "Critical Error : disk", while a null argument yields "Critical Error : null".
     */
    class ERROR_CRITICAL(criticalMessage: String?) :
        PrinterError(501, "Critical Error : $criticalMessage")
}
