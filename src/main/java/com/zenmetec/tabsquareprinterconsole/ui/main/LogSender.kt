/*
 * Forwards each log entry to the main view model's sendLog as a callback.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import com.zenmetec.console.logger.datadog.LoggerData

class LogSender(
  private val viewModel: MainViewModel
) : (LoggerData) -> Unit {
  override fun invoke(log: LoggerData) {
    viewModel.sendLog(log)
  }
}
