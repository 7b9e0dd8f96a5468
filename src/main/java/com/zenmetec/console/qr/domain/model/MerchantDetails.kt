/*
 * Holds a merchant's name and optional GST number, and parcels them as two strings in a fixed
 * order.
 */
package com.zenmetec.console.qr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class MerchantDetails(
    val merchantName: String = "",
    val gstNumber: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(merchantName)
        dest.writeString(gstNumber)
    }

    companion object CREATOR : Parcelable.Creator<MerchantDetails> {
        override fun createFromParcel(parcel: Parcel): MerchantDetails {
            return MerchantDetails(
                merchantName = parcel.readString()!!,
                gstNumber = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MerchantDetails?> {
            return arrayOfNulls(size)
        }
    }
}
