/*
 * Pairs a merchant key with a transaction period; only the key is reassignable.
 */
package com.zenmetec.console.domainMerchant.model.request

data class SummaryBody(
    var merchantKey: String,
    val transactionPeriod: String
)
