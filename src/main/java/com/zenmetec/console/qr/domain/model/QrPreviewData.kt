/*
 * Holds the heading, footer and instruction text shown in a QR preview.
 */
package com.zenmetec.console.qr.domain.model

data class QrPreviewData(
    val heading: String,
    val subHeading: String,
    val footer: String,
    val isShowingInstruction: Boolean,
    val instruction: String
)
