/*
 * Receives a request to cancel the driver described by the given AllocateDriverViewParam.
 */
package com.zenmetec.tabsquareprinterconsole.ui.dialog

import com.zenmetec.tabsquareprinterconsole.viewparam.AllocateDriverViewParam

interface PrinterConsoleDialogListener {
    fun onCancelDriverClick(param: AllocateDriverViewParam)
}
