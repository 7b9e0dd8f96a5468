/*
 * Builds a LatestPayment from a Parcel and writes one back, field by field. The secondary
 * constructor and writeToParcel must keep the same order and the same encoding for each field,
 * since a Parcel carries no field names. One step out of place shifts every later value. The
 * companion serves as the Parcelable creator and holds the all-null DEFAULT and the flag-prefixed
 * double helpers.
 */
package com.zenmetec.console.qr.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * The latest payment on a table session. Parcelable so the table sheets can pass it in their
 * arguments, and Serializable because QrTableData holds it. Fields are written and read in
 * declaration order; a nullable number is written as a presence flag followed by its value.
 */
data class LatestPayment(
    val amountPaid: Double?,
    val currency: String?,
    val grandTotal: Double?,
    val merchantKey: String?,
    val orderId: String?,
    val paidAt: String?,
    val pax: Int?,
    val paymentRef: String?,
    val remainingBalance: Double?,
    val remarks: String?,
    val restaurantId: String?,
    val sessionNo: String?,
    val status: String?,
    val tableNo: String?,
    val tipsPaid: Double?,
    val totalCharge: Double?,
    val totalDiscount: Double?,
    val totalItemsAmount: Double?,
    val totalTax: Double?,
    val paymentName: String?,
    val paymentType: String?,
    val paymentDisplayName: String? = null
) : Parcelable, Serializable {
    /**
     * Reads values back in writeToParcel's order. pax reads a flag Int first and reads a second
     * Int only when the flag is not 0. For example, a parcel holding 1 then 4 gives pax 4, while 0
     * gives null without reading further.
     */
    constructor(parcel: Parcel) : this(
        parcel.readNullableDouble(),
        parcel.readString(),
        parcel.readNullableDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readNullableDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readNullableDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableDouble(amountPaid)
        parcel.writeString(currency)
        parcel.writeNullableDouble(grandTotal)
        parcel.writeString(merchantKey)
        parcel.writeString(orderId)
        parcel.writeString(paidAt)
        // Strings go through writeString, which records null itself. An Int needs this explicit 0
        // or 1 flag so that null and a real 0 stay apart.
        if (pax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pax)
        }
        parcel.writeString(paymentRef)
        parcel.writeNullableDouble(remainingBalance)
        parcel.writeString(remarks)
        parcel.writeString(restaurantId)
        parcel.writeString(sessionNo)
        parcel.writeString(status)
        parcel.writeString(tableNo)
        parcel.writeNullableDouble(tipsPaid)
        parcel.writeNullableDouble(totalCharge)
        parcel.writeNullableDouble(totalDiscount)
        parcel.writeNullableDouble(totalItemsAmount)
        parcel.writeNullableDouble(totalTax)
        parcel.writeString(paymentName)
        parcel.writeString(paymentType)
        parcel.writeString(paymentDisplayName)
    }

    /**
     * Returning 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild it from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<LatestPayment> {
        /**
         * A payment with every field unset, for when a table has no latest payment.
         */
        val DEFAULT = LatestPayment(
            null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null
        )

        override fun createFromParcel(parcel: Parcel): LatestPayment {
            return LatestPayment(parcel)
        }

        override fun newArray(size: Int): Array<LatestPayment?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the flag written by writeNullableDouble. A flag of 0 returns null and reads
         * nothing more; any other value reads the double that follows.
         */
        private fun Parcel.readNullableDouble(): Double? = if (readInt() == 0) null else readDouble()

        private fun Parcel.writeNullableDouble(value: Double?) {
            if (value == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(value)
            }
        }
    }
}
