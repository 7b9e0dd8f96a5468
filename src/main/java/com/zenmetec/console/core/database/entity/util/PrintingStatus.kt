/*
 * Pairs a boolean print outcome with a paper status, which defaults to SUCCESS.
 */
package com.zenmetec.console.core.database.entity.util

data class PrintingStatus(
    val status: Boolean,
    val message: PaperPrintStatus = PaperPrintStatus.SUCCESS,
)
