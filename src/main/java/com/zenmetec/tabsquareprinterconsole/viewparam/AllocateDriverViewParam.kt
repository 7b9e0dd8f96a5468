/*
 * Carries an order's number, id, merchant key, total amount and a merchant flag through an Android
 * Parcel.
 */
package com.zenmetec.tabsquareprinterconsole.viewparam

import android.os.Parcel
import android.os.Parcelable

class AllocateDriverViewParam(
    val orderNo: String,
    val orderId: String,
    val merchantKey: String,
    val totalAmount: Double,
    val iseCmsMerchant: Boolean) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them. The !! throws if a string
     * in the parcel is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderNo)
        parcel.writeString(orderId)
        parcel.writeString(merchantKey)
        parcel.writeDouble(totalAmount)
        // The flag is stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (iseCmsMerchant) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that the Android framework can find it and rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AllocateDriverViewParam> {
        override fun createFromParcel(parcel: Parcel): AllocateDriverViewParam {
            return AllocateDriverViewParam(parcel)
        }

        override fun newArray(size: Int): Array<AllocateDriverViewParam?> {
            return arrayOfNulls(size)
        }
    }
}
