/*
 * Print result whose message defaults to SUCCESS, so failures must set a reason explicitly.
 */
package com.zenmetec.tabsquareprinterconsole.util.printer.base

data class PrintingStatus(val status : Boolean, val message: PaperPrintStatus = PaperPrintStatus.SUCCESS)
