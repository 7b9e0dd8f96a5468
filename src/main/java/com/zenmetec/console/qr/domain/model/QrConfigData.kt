/*
 * Groups one QR type's instruction printing, middleware printing and post-pay status settings.
 */
package com.zenmetec.console.qr.domain.model

import com.zenmetec.console.core.model.QrType

data class QrConfigData(
    val id: Int,
    val isPrintInstruction: Boolean,
    val instruction: String,
    val isPrintFromMiddleware: Boolean,
    val type: QrType,
    val postPayStatus: Int
)
