/*
 * Forwards each error log entry to the main view model's sendErrorLog as a function-typed
 * callback.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import com.zenmetec.console.logger.datadog.LoggerErrorData

class ErrorLogSender(
  private val viewModel: MainViewModel
) : (LoggerErrorData) -> Unit {
  override fun invoke(errorLog: LoggerErrorData) {
    viewModel.sendErrorLog(errorLog)
  }
}
