/*
 * Wraps SharedPreferences so that both keys and values are stored encrypted through
 * EncryptionHelper. Lookups encrypt the key again, which finds the entry because encrypt gives the
 * same output for the same input.
 */
package com.zenmetec.common.util.preference

import android.content.SharedPreferences
import com.zenmetec.common.util.encryption.EncryptionHelper

open class EncryptedPreferences(private val preferences: SharedPreferences, private val encryptionHelper: EncryptionHelper) {

    private val editor: SharedPreferences.Editor = preferences.edit()

    fun putString(key: String, value: String) {
        editor.putString(encryptionHelper.encrypt(key), encryptionHelper.encrypt(value))
        editor.apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        // Booleans are stored as the encrypted strings "true" or "false", not as native booleans.
        editor.putString(encryptionHelper.encrypt(key), encryptionHelper.encrypt(value.toString()))
        editor.apply()
    }

    fun getBoolean(key: String): Boolean {
        val valueString: String? = preferences.getString(encryptionHelper.encrypt(key), "")
        valueString?.let {
            // toBoolean is true only for "true", ignoring case; a missing or empty entry yields
            // false.
            if (it.isNotEmpty()) return encryptionHelper.decrypt(it).toBoolean()
        }
        return false
    }

    fun getString(key: String): String {
        val valueString: String? = preferences.getString(encryptionHelper.encrypt(key), "")
        valueString?.let {
            if (it.isNotEmpty()) return encryptionHelper.decrypt(it)
        }
        // A missing or empty entry yields an empty string.
        return ""
    }
}
