/*
 * Immutable preview text: heading, subheading, footer, instruction, and the isShowingInstruction
 * flag.
 */
package com.zenmetec.console.qr.presentation.pages.qrlistview.viewobject

data class QrPreview(
    val heading: String,
    val subHeading: String,
    val footer: String,
    val isShowingInstruction: Boolean,
    val instruction: String,
)
