/*
 * Carries a price tier id and name through an Android Parcel: the long is written first, then the
 * string, and the Parcel constructor reads them back in that same order.
 */
package com.zenmetec.console.qr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PriceTierModel(
    val id: Long,
    val name: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PriceTierModel> {
        override fun createFromParcel(parcel: Parcel): PriceTierModel {
            return PriceTierModel(parcel)
        }

        override fun newArray(size: Int): Array<PriceTierModel?> {
            return arrayOfNulls(size)
        }
    }
}
