/*
 * Bundles transaction period and session strings with a RequestBody of filters.
 */
package com.zenmetec.console.report.domain.model.request

data class PDFRequestBody(
    val transactionPeriod: String,
    val body: RequestBody,
    val session: String
)
