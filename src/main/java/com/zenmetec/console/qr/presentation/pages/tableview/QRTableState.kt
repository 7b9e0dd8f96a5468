/*
 * Two screen states: Loading, or Ready holding an AppConfig.
 */
package com.zenmetec.console.qr.presentation.pages.tableview

import com.zenmetec.console.qr.domain.model.AppConfig

sealed class QRTableState {
    data class Ready(val config: AppConfig) : QRTableState()
    object Loading : QRTableState()
}
