/*
 * Pairs a virtual-kitchen flag with an outlet merchant key, which is empty by default.
 */
package com.zenmetec.console.pauseorder.domain.models

data class VirtualKitchenClassifier(
    val isVirtualKitchen: Boolean,
    val outletMerchantKey: String = "",
)
