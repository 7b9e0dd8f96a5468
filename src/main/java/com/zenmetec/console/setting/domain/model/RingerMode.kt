/*
 * Pairs three ringer modes with integer codes and display labels.
 */
package com.zenmetec.console.setting.domain.model

enum class RingerMode(val code: Int,val label: String) {
    RINGER_MODE_SILENT(0,"Silent"),
    RINGER_MODE_VIBRATE(1,"Vibrate"),
    RINGER_MODE_NORMAL(2,"Normal");

    companion object {
        /**
         * Any unmatched code, such as 5, yields RINGER_MODE_NORMAL instead of null.
         */
        fun fromCode(code: Int) = entries.find { it.code == code }
            ?: RINGER_MODE_NORMAL
    }
}
