/*
 * Holds a bill summary and writes it to a Parcel: amounts, taxes, discount and service charges,
 * plus merchant details, order details and bill payments, all nullable. writeToParcel writes
 * fields in declaration order and puts an int flag before each Double and before the payments
 * list. The two nested Parcelables rely on writeParcelable to record null. createFromParcel must
 * read back in exactly the same order, because a Parcel stores no field names, only a sequence of
 * values. DEFAULT supplies a zeroed summary with no merchant, order or payment data.
 */
package com.zenmetec.console.qr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class OrderListDetails(val balanceAmount: Double?,
                            val merchantDetails: MerchantDetails?,
                            val orderDetails: OrderDetails?,
                            val totalAmount: Double?,
                            val serviceTax: Double?,
                            val totalTax: Double?,
                            val totalDiscount: Double?,
                            val totalServiceCharges: Double?,
                            val pcBillPayments: List<PcBillPayments>?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // each nullable value is preceded by a presence flag: 0 marks null
        if(balanceAmount != null) {
            dest.writeInt(1)
            dest.writeDouble(balanceAmount)
        } else {
            dest.writeInt(0)
        }

        // These two get no explicit flag because writeParcelable records a null value itself, and
        // readParcelable then returns null for it.
        dest.writeParcelable(merchantDetails, flags)
        dest.writeParcelable(orderDetails, flags)

        if(totalAmount != null) {
            dest.writeInt(1)
            dest.writeDouble(totalAmount)
        } else {
            dest.writeInt(0)
        }

        if(serviceTax != null) {
            dest.writeInt(1)
            dest.writeDouble(serviceTax)
        } else {
            dest.writeInt(0)
        }

        if(totalTax != null) {
            dest.writeInt(1)
            dest.writeDouble(totalTax)
        } else {
            dest.writeInt(0)
        }

        if(totalDiscount != null) {
            dest.writeInt(1)
            dest.writeDouble(totalDiscount)
        } else {
            dest.writeInt(0)
        }

        if(totalServiceCharges != null) {
            dest.writeInt(1)
            dest.writeDouble(totalServiceCharges)
        } else {
            dest.writeInt(0)
        }

        // The list is written as flag, size, then each element; for example, two payments write 1,
        // 2, item, item, while a null list writes only 0.
        if(pcBillPayments != null) {
            dest.writeInt(1)
            dest.writeInt(pcBillPayments.size)
            pcBillPayments.forEach {
                dest.writeParcelable(it, flags)
            }
        } else {
            dest.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderListDetails> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): OrderListDetails {
            // Reads mirror writeToParcel step for step; a flag of 0 means no double follows, so
            // the field stays null and the next int read is the following field's flag.
            var balanceAmountNullChecker = parcel.readInt()
            var balanceAmount: Double? = null
            if(balanceAmountNullChecker != 0) {
                balanceAmount = parcel.readDouble()
            }
            
            // Both nested objects are read with this class's class loader, which therefore has to
            // be able to load MerchantDetails and OrderDetails.
            var merchantDetails = parcel.readParcelable<MerchantDetails>(OrderListDetails::class.java.classLoader)
            var orderDetails = parcel.readParcelable<OrderDetails>(OrderListDetails::class.java.classLoader)

            var totalAmountNullChecker = parcel.readInt()
            var totalAmount: Double? = null
            if(totalAmountNullChecker != 0) {
                totalAmount = parcel.readDouble()
            }

            var serviceTaxNullChecker = parcel.readInt()
            var serviceTax: Double? = null
            if(serviceTaxNullChecker != 0) {
                serviceTax = parcel.readDouble()
            }

            var totalTaxNullChecker = parcel.readInt()
            var totalTax: Double? = null
            if(totalTaxNullChecker != 0) {
                totalTax = parcel.readDouble()
            }

            var totalDiscountNullChecker = parcel.readInt()
            var totalDiscount: Double? = null
            if(totalDiscountNullChecker != 0) {
                totalDiscount = parcel.readDouble()
            }

            var totalServiceChargesNullChecker = parcel.readInt()
            var totalServiceCharges: Double? = null
            if(totalServiceChargesNullChecker != 0) {
                totalServiceCharges = parcel.readDouble()
            }

            var pcBillPaymentsNullChecker = parcel.readInt()
            var pcBillPayments : List<PcBillPayments>? = null
            if(pcBillPaymentsNullChecker != 0) {
                var size = parcel.readInt()
                // readParcelable returns a nullable value, so elements are gathered in an
                // ArrayList sized from the written count and then cast to the declared list type,
                // with the unchecked-cast warning suppressed above.
                pcBillPayments = ArrayList<PcBillPayments?>(size).apply {
                    for (i in 0 until size) {
                        add(parcel.readParcelable(OrderListDetails::class.java.getClassLoader()))
                    }
                } as List<PcBillPayments>
            }

            return OrderListDetails(balanceAmount, merchantDetails, orderDetails, totalAmount,
                serviceTax, totalTax, totalDiscount, totalServiceCharges, pcBillPayments)
        }

        override fun newArray(size: Int): Array<OrderListDetails?> {
            return arrayOfNulls(size)
        }

        /**
         * Every amount is zero and merchant details, order details and bill payments are null; as
         * a companion val it is a single shared instance.
         */
        val DEFAULT = OrderListDetails(0.0, null, null, 0.0, 0.0, 0.0, 0.0, 0.0, null)
    }
}
