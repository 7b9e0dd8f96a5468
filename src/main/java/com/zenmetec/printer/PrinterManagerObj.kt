/*
 * Declares the singleton object PrinterManagerObj, which has no members or state.
 */
package com.zenmetec.printer

object PrinterManagerObj
