/*
 * Bundles a QR value with its table, pax, token and optional expiry; it is Java Serializable, and
 * isReprint defaults to false.
 */
package com.zenmetec.console.qr.presentation.pages.viewobject

import java.io.Serializable
import java.util.Date

data class QrPrintData(
    val value: String,
    val table: String,
    val pax: String,
    val expirationTime: Date?,
    val token: String,
    val isReprint: Boolean = false
) : Serializable
