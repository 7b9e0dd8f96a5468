/*
 * Screen states for QR configuration: loading, a restart flag, or sections ready to show.
 */
package com.zenmetec.console.setting.presentation.pages.qrconfiguration

import com.zenmetec.console.setting.presentation.viewobject.Section

sealed class QRState {
  object Loading: QRState()
  data class IsNeedRestart(val value: Boolean): QRState()
  data class Ready(val sections: List<Section>): QRState()
}
