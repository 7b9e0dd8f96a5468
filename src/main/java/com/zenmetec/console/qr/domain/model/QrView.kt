/*
 * Pairs two flags: table-view selection and whether it is overridden.
 */
package com.zenmetec.console.qr.domain.model

data class QrView(val isTableView: Boolean,val isOverridden: Boolean)
