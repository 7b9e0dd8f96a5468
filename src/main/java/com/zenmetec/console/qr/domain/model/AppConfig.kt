/*
 * Holds the console's flags, QR type and merchant key as one immutable value that Android can pass
 * in a Parcel. writeToParcel writes each field in a fixed order, with every Boolean as an Int (1
 * or 0) and the enum as its name. CREATOR reads the fields back in that same order, so the two
 * sequences must change together.
 */
package com.zenmetec.console.qr.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.zenmetec.console.core.model.QrType

data class AppConfig(
    val isVirtualKitchen: Boolean,
    val qrView: Boolean,
    val isLegacyMode: Boolean,
    val isPostPay: Boolean,
    val qrType: QrType,
    val isBuffet: Boolean,
    val merchantKey: String,
    val isLabelReceipt:Boolean,
    val isPostpayAutoCloseEnabled: Boolean,
    val isAutoPrintConsolidatedReceiptEnabled: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isVirtualKitchen) 1 else 0)
        dest.writeInt(if (qrView) 1 else 0)
        dest.writeInt(if (isLegacyMode) 1 else 0)
        dest.writeInt(if (isPostPay) 1 else 0)
        // QrType goes in by constant name, so a parcel written before a constant was renamed makes
        // valueOf throw when it is read.
        dest.writeString(qrType.name)
        dest.writeInt(if (isBuffet) 1 else 0)
        dest.writeString(merchantKey)
        dest.writeInt(if (isLabelReceipt) 1 else 0)
        dest.writeInt(if (isPostpayAutoCloseEnabled) 1 else 0)
        dest.writeInt(if (isAutoPrintConsolidatedReceiptEnabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(parcel: Parcel): AppConfig {
            // Reads must follow the write order exactly, and any nonzero Int reads back as true. A
            // null string for qrType or merchantKey fails at the !! assertion.
            return AppConfig(
                isVirtualKitchen = parcel.readInt() != 0,
                qrView = parcel.readInt() != 0,
                isLegacyMode = parcel.readInt() != 0,
                isPostPay = parcel.readInt() != 0,
                qrType = QrType.valueOf(parcel.readString()!!),
                isBuffet = parcel.readInt() != 0,
                merchantKey = parcel.readString()!!,
                isLabelReceipt = parcel.readInt() !=0,
                isPostpayAutoCloseEnabled = parcel.readInt() != 0,
                isAutoPrintConsolidatedReceiptEnabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AppConfig?> {
            return arrayOfNulls(size)
        }
    }
}
