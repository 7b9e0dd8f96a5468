/*
 * Carries an order transaction (header fields, line items and each item's customizations) through
 * an Android Parcel. Serialization is positional: each type's writeToParcel writes its fields in a
 * fixed sequence, and the matching CREATOR.createFromParcel reads them back in that same sequence.
 * The outer type hands each line item to TransactionOrderViewParam, and each item hands its
 * customizations to OrderCustomizationViewParam, all on the one shared Parcel. Nothing in the
 * stream marks where a field ends, so adding, removing or reordering a field on one side must be
 * mirrored at the same position on the other. Each nullable value is preceded by an int presence
 * flag.
 */
package com.zenmetec.tabsquareprinterconsole.viewparam

import android.os.Parcel
import android.os.Parcelable

/**
 * Every String property is non-null, and the reader depends on that by asserting each readString
 * result with !!, which throws if the stream ever yields null there.
 */
class TransactionViewParam(
    val orderId: String,
    val orderNo: String,
    val orderStatus: String,
    val customerName: String,
    val customerPhone: String,
    val deliveryAddress: String,
    val customerEmail: String,
    val deliveryNotes: String,
    val source: String,
    val specialRequest: String,
    val pickupTime: String,
    val smartConnectPickupTime: String,
    val isPickupDateUpdated: Boolean,
    val queueNumber: String,
    val tableNumber: String,
    val buzzerNo: String,
    val driverName: String,
    val driverPhone: String,
    val orderType: String,
    val advanceOrderDate: String,
    val transactionOrders: List<TransactionOrderViewParam>,
    val paymentOption: String,
    val restaurantName: String,
    val cutlery: Boolean?,
    val isCsoOrder: Boolean?,
    val vehicleNumber: String,
    val vehicleColour: String,
    val vehicleBrand: String,
    val curbsideNotes: String,
    ) : Parcelable {

    /**
     * A single line item; a null customizations list is kept distinct from an empty one, because
     * the parcel format records the difference.
     */
    class TransactionOrderViewParam(
        val qty: Long,
        val orderName: String,
        val skuName: String,
        val price: Long,
        val customizations: List<OrderCustomizationViewParam>?,
        val remarks: String
    ) : Parcelable {
        /**
         * Fields are read strictly in writeToParcel's order: qty, orderName, skuName, price, the
         * customization block, then remarks.
         */
        companion object CREATOR : Parcelable.Creator<TransactionOrderViewParam> {
            override fun createFromParcel(parcel: Parcel): TransactionOrderViewParam {
                val qty = parcel.readLong()
                val orderName = parcel.readString()!!
                val skuName = parcel.readString()!!
                val price = parcel.readLong()
                // A leading int 0 means the list was null. Otherwise a length follows and that
                // many records are read inline from the same parcel. For example, the ints 1, 2
                // are followed by two customization records.
                val customizations = if (parcel.readInt() == 0) {
                    null
                } else {
                    val listLength = parcel.readInt()
                    val newList = mutableListOf<OrderCustomizationViewParam>()
                    repeat(listLength) {
                        newList.add(OrderCustomizationViewParam.CREATOR.createFromParcel(parcel))
                    }
                    newList
                }
                val remarks = parcel.readString()!!

                return TransactionOrderViewParam(qty, orderName, skuName, price, customizations, remarks)
            }

            /**
             * The returned array is all nulls; the caller fills it.
             */
            override fun newArray(size: Int): Array<TransactionOrderViewParam?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Returns 0 because no file descriptors or other special objects are written.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(qty)
            parcel.writeString(orderName)
            parcel.writeString(skuName)
            parcel.writeLong(price)
            // A null list writes only the flag 0. A list of size n writes 1, then n, then n
            // records, which is exactly what createFromParcel expects.
            if (customizations == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(customizations.size)
                customizations.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(remarks)
        }
    }

    /**
     * A flat record made of four longs, two strings and one int, with no nested or nullable parts.
     */
    class OrderCustomizationViewParam(
        val id: Long,
        val qty: Long,
        val customizationName: String,
        val skuName: String,
        val price: Long,
        val parentId: Long,
        val innerCustomizationId: Int
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<OrderCustomizationViewParam> {
            override fun createFromParcel(parcel: Parcel): OrderCustomizationViewParam {
                // The reads are passed positionally, so their sequence must match both the
                // constructor parameters and writeToParcel: id, qty, customizationName, skuName,
                // price, parentId, innerCustomizationId.
                return OrderCustomizationViewParam(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<OrderCustomizationViewParam?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * The writes follow the same sequence that createFromParcel consumes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeLong(qty)
            parcel.writeString(customizationName)
            parcel.writeString(skuName)
            parcel.writeLong(price)
            parcel.writeLong(parentId)
            parcel.writeInt(innerCustomizationId)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writes the header strings first, then the line items, then payment, the two optional flags
     * and the vehicle fields. This sequence is mirrored line for line in CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderNo)
        parcel.writeString(orderStatus)
        parcel.writeString(customerName)
        parcel.writeString(customerPhone)
        parcel.writeString(deliveryAddress)
        parcel.writeString(customerEmail)
        parcel.writeString(deliveryNotes)
        parcel.writeString(source)
        parcel.writeString(specialRequest)
        parcel.writeString(pickupTime)
        parcel.writeString(smartConnectPickupTime)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isPickupDateUpdated) 1 else 0)
        parcel.writeString(queueNumber)
        parcel.writeString(tableNumber)
        parcel.writeString(buzzerNo)
        parcel.writeString(driverName)
        parcel.writeString(driverPhone)
        parcel.writeString(orderType)
        parcel.writeString(advanceOrderDate)
        // The list has no null flag, only a count. An empty list writes 0, and the reader then
        // builds an empty list.
        parcel.writeInt(transactionOrders.size)
        // Each item writes itself directly into this parcel with no length prefix, so the item's
        // reader must consume exactly what it wrote.
        transactionOrders.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(paymentOption)
        parcel.writeString(restaurantName)
        // Nullable Booleans use two ints: null writes 0; false writes 1, 0; true writes 1, 1.
        if(cutlery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(cutlery) 1 else 0)
        }
        if (isCsoOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCsoOrder) 1 else 0)
        }
        // The vehicle and curbside strings come last and are read last in CREATOR.
        parcel.writeString(vehicleNumber);
        parcel.writeString(vehicleColour);
        parcel.writeString(vehicleBrand);
        parcel.writeString(curbsideNotes);
    }


    companion object CREATOR : Parcelable.Creator<TransactionViewParam> {
        override fun createFromParcel(parcel: Parcel): TransactionViewParam {
            val orderId = parcel.readString()!!
            val orderNo = parcel.readString()!!
            val orderStatus = parcel.readString()!!
            val customerName = parcel.readString()!!
            val customerPhone = parcel.readString()!!
            val deliveryAddress = parcel.readString()!!
            val customerEmail = parcel.readString()!!
            val deliveryNotes = parcel.readString()!!
            val source = parcel.readString()!!
            val specialRequest = parcel.readString()!!
            val pickupTime = parcel.readString()!!
            val smartConnectPickupTime = parcel.readString()!!
            // Only 0 maps to false, matching the 1/0 written above.
            val isPickupDateUpdated = parcel.readInt() != 0
            val queueNumber = parcel.readString()!!
            val tableNumber = parcel.readString()!!
            val buzzerNo = parcel.readString()!!
            val driverName = parcel.readString()!!
            val driverPhone = parcel.readString()!!
            val orderType = parcel.readString()!!
            val advanceOrderDate = parcel.readString()!!
            // The count written by writeToParcel tells how many item records follow. Each item is
            // read by delegating to its own CREATOR on the same parcel.
            val orderListLength = parcel.readInt()
            val orders = mutableListOf<TransactionOrderViewParam>()
            repeat(orderListLength) {
                orders.add(TransactionOrderViewParam.CREATOR.createFromParcel(parcel))
            }
            val paymentOption = parcel.readString()!!
            val restaurantName = parcel.readString()!!
            // The second int is read only when the presence flag is nonzero; otherwise the value
            // stays null and no extra int is consumed.
            var cutlery: Boolean? = null
            val hasCutlery = parcel.readInt()
            if (hasCutlery != 0) {
                cutlery = parcel.readInt() != 0
            }
            var isCsoOrder: Boolean? = null
            val hasIsCsoOrder = parcel.readInt()
            if (hasIsCsoOrder != 0) {
                isCsoOrder = parcel.readInt() != 0
            }
            val vehicleNumber = parcel.readString()!!
            val vehicleColour = parcel.readString()!!
            val vehicleBrand = parcel.readString()!!
            val curbsideNotes = parcel.readString()!!
            // The arguments are positional, so their sequence must match the constructor's
            // parameter list exactly.
            return TransactionViewParam(
                orderId,
                orderNo,
                orderStatus,
                customerName,
                customerPhone,
                deliveryAddress,
                customerEmail,
                deliveryNotes,
                source,
                specialRequest,
                pickupTime,
                smartConnectPickupTime,
                isPickupDateUpdated,
                queueNumber,
                tableNumber,
                buzzerNo,
                driverName,
                driverPhone,
                orderType,
                advanceOrderDate,
                orders,
                paymentOption,
                restaurantName,
                cutlery,
                isCsoOrder,
                vehicleNumber,
                vehicleColour,
                vehicleBrand,
                curbsideNotes
            )
        }

        override fun newArray(size: Int): Array<TransactionViewParam?> {
            return arrayOfNulls(size)
        }
    }
}
