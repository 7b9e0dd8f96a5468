/*
 * Holds a named charge whose amount and percentage stay as optional strings, and parcels it as
 * three nullable strings. createFromParcel reads them in the order writeToParcel writes them, so
 * nulls come back unchanged.
 */
package com.zenmetec.console.qr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Charges(
    val name: String?,
    val amount: String?,
    val percentage: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(amount)
        dest.writeString(percentage)
    }

    companion object CREATOR : Parcelable.Creator<Charges> {
        override fun createFromParcel(parcel: Parcel): Charges {
            return Charges(
                name = parcel.readString(),
                amount = parcel.readString(),
                percentage = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Charges?> {
            return arrayOfNulls(size)
        }
    }
}
