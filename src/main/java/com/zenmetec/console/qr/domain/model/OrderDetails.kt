/*
 * Holds an order's grand total, its optional order lines and its charges, and writes them to an
 * Android Parcel so they can pass between components. writeToParcel and CREATOR.createFromParcel
 * must agree on one field order. That order is the total, then a presence flag with a count and
 * items for orders, then a count and items for charges.
 */
package com.zenmetec.console.qr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetails(
        val grandTotal: Double,
        val orders: List<Orders>?,
        val charges: List<Charges> = emptyList()
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(grandTotal)
        // presence flag: 0 marks a null list
        if(orders != null) {
            dest.writeInt(1)
            dest.writeInt(orders.size)
            orders.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
        // charges cannot be null, so it gets no presence flag, only its count; an empty list
        // writes 0 and reads back as an empty list.
        dest.writeInt(charges.size)
        charges.forEach {
            dest.writeParcelable(it, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderDetails> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OrderDetails {
            var grandTotal = parcel.readDouble()
            var ordersNullChecker = parcel.readInt()
            var size : Int
            var orders : List<Orders>? = null
            // Only a non-zero flag means a count and items follow; with flag 0 the next int read
            // is already the charges count.
            if(ordersNullChecker != 0) {
                size = parcel.readInt()
                orders = ArrayList<Orders?>(size).apply {
                    for (i in 0 until size) {
                        add(parcel.readParcelable(OrderDetails::class.java.getClassLoader()))
                    }
                } as List<Orders>
            }

            size = parcel.readInt()
            var charges = ArrayList<Charges?>(size).apply {
                for (i in 0 until size) {
                    add(parcel.readParcelable(OrderDetails::class.java.getClassLoader()))
                }
            } as List<Charges>


            return OrderDetails(grandTotal, orders, charges)
        }

        override fun newArray(size: Int): Array<OrderDetails?> {
            return arrayOfNulls(size)
        }
    }
}
