/*
 * Serializable quantity and name of one nested customization entry.
 */
package com.zenmetec.console.domain.model.detail

data class NestedCustomizationViewParams(
    val qty: Long,
    val name: String
) : java.io.Serializable
