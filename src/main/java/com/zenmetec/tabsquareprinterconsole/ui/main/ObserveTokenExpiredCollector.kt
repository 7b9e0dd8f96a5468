/*
 * Collects token-expiry flags; on true it logs an auto_logout event through the view model, then
 * resets all app data.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import com.zenmetec.console.logger.datadog.LoggerData

import kotlinx.coroutines.flow.FlowCollector

class ObserveTokenExpiredCollector(
  private val mainActivity: MainActivity
) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    // A false emission does nothing.
    if (value) {
      mainActivity.mainViewModel.sendLog(
        LoggerData(
          message = "Eventbus jwt token is expired and has onboarded, doing auto logout",
          event = "auto_logout"
        )
      )
      // The log call is made before the reset.
      mainActivity.resetAllData()
    }
  }
}
