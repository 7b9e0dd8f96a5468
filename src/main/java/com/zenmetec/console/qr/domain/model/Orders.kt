/*
 * Describes one ordered item (its customisations, description, SKU name, unit price, quantity and
 * total price) and writes it to a Parcel for passing between Android components. The strings go
 * through writeString and readString, which carry null themselves. The customisation list and the
 * numeric fields get an int presence flag before their values. CREATOR reads fields back in the
 * same order writeToParcel writes them, so a change to one needs the same change in the other.
 */
package com.zenmetec.console.qr.domain.model

import android.os.Parcel
import android.os.Parcelable

/**
 * customisations defaults to null so callers can leave it out; every other property must be passed
 * explicitly.
 */
data class Orders(val customisations: List<CustomizationItems>? = null,
                  val itemDescription: String?,
                  val price: Double?,
                  val quantity: Int?,
                  val skuName: String?,
                  val totalItemPrice: Double?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // each nullable non-string value is preceded by a presence flag: 0 marks null
        if(customisations != null) {
            dest.writeInt(1)
            dest.writeInt(customisations.size)
            customisations.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
        dest.writeString(itemDescription)

        if(price != null) {
            dest.writeInt(1)
            dest.writeDouble(price)
        } else {
            dest.writeInt(0)
        }

        // After the flag, the value goes through writeInt; a quantity of 0 still writes flag 1 and
        // then 0, so it stays distinct from null.
        if(quantity != null) {
            dest.writeInt(1)
            dest.writeInt(quantity)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(skuName)

        if(totalItemPrice != null) {
            dest.writeInt(1)
            dest.writeDouble(totalItemPrice)
        } else {
            dest.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Orders> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Orders {
            // Elements come back from readParcelable as nullable, so they are collected in an
            // ArrayList sized from the written count and cast to the declared list type.
            var customisations : List<CustomizationItems>? = null
            val customisationsNullChecker = parcel.readInt()
            if(customisationsNullChecker != 0) {
                var size = parcel.readInt()
                customisations = ArrayList<CustomizationItems?>(size).apply {
                    for (i in 0 until size) {
                        add(parcel.readParcelable(Orders::class.java.getClassLoader()))
                    }
                } as List<CustomizationItems>
            }

            val itemDescription : String? = parcel.readString()

            // Each flag is read before its value; with flag 0 nothing more is consumed for that
            // field, so reading stays aligned with what the writer produced.
            var priceNullChecker = parcel.readInt()
            var price: Double? = null
            if(priceNullChecker != 0) {
                price = parcel.readDouble()
            }

            var quantityNullChecker = parcel.readInt()
            var quantity: Int? = null
            if(quantityNullChecker != 0) {
                quantity = parcel.readInt()
            }
            val skuName : String? = parcel.readString()

            var totalItemPriceNullChecker = parcel.readInt()
            var totalItemPrice: Double? = null
            if(totalItemPriceNullChecker != 0) {
                totalItemPrice = parcel.readDouble()
            }

            return Orders(customisations, itemDescription, price, quantity, skuName, totalItemPrice)
        }

        override fun newArray(size: Int): Array<Orders?> {
            return arrayOfNulls(size)
        }

    }
}
