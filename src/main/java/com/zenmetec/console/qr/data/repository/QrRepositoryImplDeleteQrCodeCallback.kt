/*
 * Supplies a delete callback that ignores the string it receives and does nothing.
 */
package com.zenmetec.console.qr.data.repository

internal fun deleteQrCodeCallback(): (String) -> Unit = { _ -> }
