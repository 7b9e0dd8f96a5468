/*
 * Describes one row of an option list, with an untyped payload.
 */
package com.zenmetec.android.ui.base.adapter

data class OptionItem(
    val label: String,
    val subLabel: String = "",
    val isActive: Boolean,
    val payload: Any
)
