/*
 * Carries a stock update result as a timestamp, status code and message.
 */
package com.zenmetec.tabsquareprinterconsole.revamp.menu.data.models

data class UpdateStockModel(
    val timestamp : Long,
    val status : Int,
    val message : String
)
