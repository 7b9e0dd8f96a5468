/*
 * Wraps the single string virtualMK as an immutable request value with generated equality.
 */
package com.zenmetec.console.menu.domain.model.request

data class VirtualKitchenReq (
    val virtualMK: String
)
