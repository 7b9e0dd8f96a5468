/*
 * Holds a food court category's name, id, sequence and total as immutable values.
 */
package com.zenmetec.console.setting.domain.model

data class SettingsFoodCourtCategory(
    val name: String,
    val categoryId: Long,
    val sequence: Int,
    val total: Int,
)
