/*
 * Holds one outlet's display name, merchant key and active flag for the selector.
 */
package com.zenmetec.android.ui.bottomSheet.outletselector

data class OutletOption(
    val name: String,
    val outletMerchantKey: String,
    val isActive: Boolean
)
