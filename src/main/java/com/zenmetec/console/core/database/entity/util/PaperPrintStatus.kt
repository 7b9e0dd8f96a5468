/*
 * Printer outcome codes, each carrying a fixed Int; the values skip 0 and 4, and NONE is -1.
 */
package com.zenmetec.console.core.database.entity.util

enum class PaperPrintStatus (val value: Int) {
    NONE(-1),
    PRINTING(1),
    OUT_OF_PAPER(2),
    LOW_PAPER(3),
    SUCCESS(5),
    UNKNOWN_ERROR(6),
    CONNECTION_ERROR(7),
    PRINTER_BUSY(8),
    COVER_OPEN(9),
    PAPER_ERROR(10),
    OVER_HEAT(11),
    WRONG_PAPER(12),
    PRINTER_OFFLINE(13),
    NO_PRINTER(14),
    KDS_RECEIPT_NOT_FOUND(15),

}
