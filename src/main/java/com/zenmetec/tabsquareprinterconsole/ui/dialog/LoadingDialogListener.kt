/*
 * Receives taps on the retry button in the loading dialog.
 */
package com.zenmetec.tabsquareprinterconsole.ui.dialog

interface LoadingDialogListener {
    fun onClickRetry()
}
