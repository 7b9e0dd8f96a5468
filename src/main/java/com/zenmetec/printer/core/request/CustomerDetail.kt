package com.zenmetec.printer.core.request

/**
 * Customer fields printed on official receipts; each may be null.
 */
data class CustomerDetail(
    var name: String?,
    var address: String?,
    var tin: String?,
    var businessType: String?,
    var phone: String?
)
