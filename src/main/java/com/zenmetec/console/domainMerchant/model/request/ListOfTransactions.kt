/*
 * Pairs two lists of transaction detail items, one labelled normal and one advance.
 */
package com.zenmetec.console.domainMerchant.model.request

import com.zenmetec.console.domainMerchant.model.responce.TransactionDetailsItem

data class ListOfTransactions(
    val transactionListNormal: List<TransactionDetailsItem>,
    val transactionListAdvance: List<TransactionDetailsItem>
)
