/*
 * Saves and loads found printer settings as JSON strings in a private preferences file. Each entry
 * is keyed by the prefix plus the index, so index 2 is stored under "printer_settings_2". Storing
 * again at the same index overwrites the earlier entry.
 */
package com.zenmetec.printer.devices.star.util

import android.content.Context
import com.google.gson.Gson

/**
 * Keeps found Star printers in the app's shared preferences, one entry per index.
 */
class StarPrinterSettingManager(context: Context) {
    private val preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    fun storePrinterSettings(index: Int, settings: StarPrinterSettings) {
        preferences.edit().putString(KEY_PREFIX + index, gson.toJson(settings)).apply()
    }

    /**
     * Returns null when nothing has been stored at that index.
     */
    fun getPrinterSettings(index: Int): StarPrinterSettings? =
        preferences.getString(KEY_PREFIX + index, null)?.let { gson.fromJson(it, StarPrinterSettings::class.java) }

    private companion object {
        const val PREF_NAME = "star_printer_settings"
        const val KEY_PREFIX = "printer_settings_"
    }
}
