package com.zenmetec.printer.core.request

import android.graphics.Bitmap

/**
 * @param[merchantKey] Merchant key
 * @param[name] Restaurant Name
 * @param[phone] Restaurant Phone
 * @param[address] Restaurant Address
 * @param[moreInfo] Tax information or other info
 * @param[addTopImageSpace] Whether to add space above the top image
 * @param[topImage] Top image of the receipt
 * @param[bottomImage] Bottom image of the receipt
 * @param[terminalId] terminal id
 * @param[gstRegistrationNumber] gst registration number
 */
data class Restaurant(
    var merchantKey: String,
    var name: String?,
    var address: String?,
    var phone: String?,
    var moreInfo: String?,
    var topImage: Bitmap?,
    var addTopImageSpace: Boolean = true,
    var bottomImage: Bitmap?,
    var terminalId: String = "",
    var gstRegistrationNumber: String = ""
) {
    /**
     * Leaves out topImage and bottomImage, so the map holds only strings and a boolean. A null
     * name, address, phone or moreInfo stays in the map as a key with a null value rather than
     * being dropped.
     */
    fun toMap(): Map<String, Any?> {
        return mapOf(
            "merchantKey" to merchantKey,
            "name" to name,
            "address" to address,
            "phone" to phone,
            "moreInfo" to moreInfo,
            "addTopImageSpace" to addTopImageSpace,
            "terminalId" to terminalId,
            "gstRegistrationNumber" to gstRegistrationNumber
        )
    }
}
