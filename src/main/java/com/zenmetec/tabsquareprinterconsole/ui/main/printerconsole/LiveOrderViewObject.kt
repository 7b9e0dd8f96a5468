/*
 * Carries one live-order row for the adapter: the transaction plus its selection and KDS-mode
 * flags.
 */
package com.zenmetec.tabsquareprinterconsole.ui.main.printerconsole

import com.zenmetec.tabsquareprinterconsole.db.Transactions

data class LiveOrderViewObject constructor(
    val isSelected : Boolean,
    val isKDSMode: Boolean,
    val transaction: Transactions
)
