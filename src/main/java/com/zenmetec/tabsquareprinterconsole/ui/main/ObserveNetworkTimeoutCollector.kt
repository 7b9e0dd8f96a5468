/*
 * Collects network-timeout signals and shows an error-coloured snackbar with the timeout message,
 * but only while the view model's latest connection status is Connected.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import com.zenmetec.console.weblate.R
import com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole.NetworkConnectionStatus

import kotlinx.coroutines.flow.FlowCollector

class ObserveNetworkTimeoutCollector(
  private val mainActivity: MainActivity
) : FlowCollector<Unit> {
  override suspend fun emit(value: Unit) {
    // A timeout that arrives while not Connected is dropped without any notice.
    if (mainActivity.mainViewModel.latestConnectionStatus.value == NetworkConnectionStatus.Connected) {
      mainActivity.showSnackBarNotification(
        com.zenmetec.tabsquareprinterconsole.R.color.colorError60,
        mainActivity.getString(R.string.network_timeout_message)
      )
    }
  }
}
