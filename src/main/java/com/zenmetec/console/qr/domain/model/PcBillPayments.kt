/*
 * Holds one bill payment record (date, type, display name, amount) and flattens it into an Android
 * Parcel. The Parcel constructor must read the fields in exactly the order writeToParcel writes
 * them, and the framework rebuilds instances through CREATOR.
 */
package com.zenmetec.console.qr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PcBillPayments(
    val paymentDate: String?,
    val paymentType: String?,
    val paymentDisplayName: String?,
    val paymentAmount: Double?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // presence flag precedes the amount
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentDate)
        parcel.writeString(paymentType)
        parcel.writeString(paymentDisplayName)
        // A null amount writes only the flag 0, with no double after it. For example, null writes
        // 0, while 12.5 writes 1 and then 12.5, so the reader reads a double only after a 1.
        if (paymentAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(paymentAmount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PcBillPayments> {
        override fun createFromParcel(parcel: Parcel): PcBillPayments {
            return PcBillPayments(parcel)
        }

        override fun newArray(size: Int): Array<PcBillPayments?> {
            return arrayOfNulls(size)
        }
    }
}
