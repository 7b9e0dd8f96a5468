/*
 * Immutable settings for a QR menu printout: the printer type, heading, subheading and footer
 * texts, the instruction text and flags for what is shown.
 */
package com.zenmetec.console.setting.domain.model

data class QrMenuState(
    val qrPrinterType: QRPrinterType,
    val heading: String,
    val subHeading: String,
    val footer: String,
    val isShowInstruction: Boolean,
    val isShowZenmeTecLabel: Boolean,
    val instructions: String,
    val isTableView: Boolean,
)
