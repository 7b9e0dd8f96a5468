/*
 * Lists the three download choices: download only, download then print, or no action.
 */
package com.zenmetec.console.report.presentation.ui.viewobjects

enum class DownloadAction {
    DownloadOnly, DownloadAndPrint, None;
}
