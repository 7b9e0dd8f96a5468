/*
 * Checks that ConfigDataStoreImpl returns defaults, keeps written values and stores the access
 * token encrypted in its preferences file. It also checks that values found in the old
 * AppPreference SharedPreferences are carried over and that isEnterpriseMerchant follows the
 * merchant key and the ECMS flag.
 */
package com.zenmetec.console.core.util.datastore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenmetec.console.core.util.encryption.EncryptionManagerImpl
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigDataStoreImplTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun keepsValuesAndStoresTheAccessTokenEncrypted() = runBlocking {
        val store = ConfigDataStoreImpl(context, EncryptionManagerImpl())
        assertEquals("", store.getValue(PrefKey.Device.keyAccessToken, ""))
        assertEquals(7, store.getValue(PrefKey.Receipt.keyKitchenFontSize, 7))

        store.setValue(PrefKey.Device.keyAccessToken, "header.payload.signature")
        store.setValue(PrefKey.Receipt.keyKitchenFontSize, 2)

        assertEquals("header.payload.signature", store.getValue(PrefKey.Device.keyAccessToken, ""))
        assertEquals(2, store.getValue(PrefKey.Receipt.keyKitchenFontSize, 7))
        // The file is read as ISO_8859_1 so every byte becomes one character, which lets a
        // plaintext search cover the whole file.
        val onDisk = File(context.filesDir, "datastore/PrinterConsoleConfig.preferences_pb").readText(Charsets.ISO_8859_1)
        assertFalse(onDisk.contains("header.payload.signature"))
        // 70 characters plus two padding characters make a 72-character Base64 run, which is 52
        // bytes. A new EncryptionManagerImpl decrypts it back, so decryption does not depend on
        // the instance that encrypted it.
        val stored = Regex("[A-Za-z0-9+/]{70}==").find(onDisk)!!.value
        assertEquals("header.payload.signature", EncryptionManagerImpl().decrypt(stored))
    }

    @Test
    fun carriesOverTheOldSharedPreferencesAndTellsEnterpriseMerchants() = runBlocking {
        // commit() writes synchronously, so the old preferences are in place before the store is
        // built and carries them over.
        context.getSharedPreferences("AppPreference", Context.MODE_PRIVATE).edit()
            .putString("merchant_key", "abc-hq-01").putString("terminal_id", "T9")
            .putString("access_token", "plain-token").commit()
        val store = ConfigDataStoreImpl(context, EncryptionManagerImpl())

        assertEquals("abc-hq-01", store.getMerchantKey())
        assertEquals("T9", store.getValue(PrefKey.Device.keyTerminalId, ""))
        assertTrue(store.isEnterpriseMerchant())
        // a token saved before encryption does not decrypt and is returned as stored
        assertEquals("plain-token", store.getValue(PrefKey.Device.keyAccessToken, ""))

        // This key is not treated as enterprise until keyIsEcms is set, so either the carried-over
        // key or the ECMS flag makes isEnterpriseMerchant true in these cases.
        store.setValue(PrefKey.Merchant.keyMerchantKey, "M1")
        assertFalse(store.isEnterpriseMerchant())
        store.setValue(PrefKey.Merchant.keyIsEcms, true)
        assertTrue(store.isEnterpriseMerchant())
    }
}
