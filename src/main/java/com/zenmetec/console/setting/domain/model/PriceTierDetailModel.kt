/*
 * Pairs a price tier's id and name, either possibly null.
 */
package com.zenmetec.console.setting.domain.model

data class PriceTierDetailModel(
    val id: Long?,
    val name: String?
)
