/*
 * Holds seven boolean flags that can be passed between Android components inside a Parcel; by
 * default only isFromMainSetting is true. Each flag is written as the int 1 or 0, and CREATOR
 * reads the flags back positionally in the same order.
 */
package com.zenmetec.console.setting.presentation.viewobject

import android.os.Parcel
import android.os.Parcelable

data class RestartSettingSource(
    val isFromMainSetting: Boolean = true,
    val isFromConsoleSetting: Boolean = false,
    val isFromEnvSetting: Boolean = false,
    val isFromQrConfiguration: Boolean = false,
    val isChangeToNewMode: Boolean = false,
    val isFromReceiptConfiguration: Boolean = false,
    val isFromPaymentHistory: Boolean = false
) : Parcelable {

    /**
     * Returning zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the flags in constructor order. Because createFromParcel reads them by position,
     * adding or reordering a field must change both methods together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(if (isFromMainSetting) 1 else 0)
            writeInt(if (isFromConsoleSetting) 1 else 0)
            writeInt(if (isFromEnvSetting) 1 else 0)
            writeInt(if (isFromQrConfiguration) 1 else 0)
            writeInt(if (isChangeToNewMode) 1 else 0)
            writeInt(if (isFromReceiptConfiguration) 1 else 0)
            writeInt(if (isFromPaymentHistory) 1 else 0)
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static field of that name that the platform
     * requires for unparceling.
     */
    companion object CREATOR : Parcelable.Creator<RestartSettingSource> {
        /**
         * Any nonzero int reads as true. The seven reads must match the seven writes in count and
         * order, or the later flags shift.
         */
        override fun createFromParcel(parcel: Parcel): RestartSettingSource {
            return RestartSettingSource(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array of the requested size.
         */
        override fun newArray(size: Int): Array<RestartSettingSource?> {
            return arrayOfNulls(size)
        }
    }

}
