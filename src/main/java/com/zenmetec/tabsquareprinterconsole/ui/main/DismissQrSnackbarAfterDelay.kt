/*
 * After suspending for 5000 ms, dismisses whatever snackbar the error host is showing then, if
 * any.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main

import kotlinx.coroutines.delay

suspend fun dismissQrSnackbarAfterDelay(
  activity: MainActivity,
) {
  delay(5000)
  activity.errorSnackbarHostState.currentSnackbarData?.dismiss()
}
