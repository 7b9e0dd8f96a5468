/*
 * Describes one customization entry with an optional amount, price and quantity, and parcels it so
 * that nulls survive. Each nullable number is written as a presence Int, 0 for null, or 1 followed
 * by the value.
 */
package com.zenmetec.console.qr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class CustomizationItems(
    val amount: Double?,
    val name: String?,
    val price: Double?,
    val quantity: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, a null amount and a price of 2.5 write 0, then the name, then 1 and 2.5.
        // The reader checks each flag before it reads a value.
        if (amount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(amount)
        }
        dest.writeString(name)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
    }

    companion object CREATOR : Parcelable.Creator<CustomizationItems> {
        override fun createFromParcel(parcel: Parcel): CustomizationItems {
            return CustomizationItems(
                amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
                name = parcel.readString(),
                price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                quantity = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomizationItems?> {
            return arrayOfNulls(size)
        }
    }
}
