package com.zenmetec.console.core.util.encryption

import com.zenmetec.common.util.encryption.EncryptionHelper
import javax.inject.Inject

/**
 * AES through the app's EncryptionHelper, keyed by a fixed secret. decrypt throws on a value that
 * was not encrypted with the same key, and callers fall back to the stored value.
 */
class EncryptionManagerImpl @Inject constructor() : EncryptionManager {

    private val helper = EncryptionHelper(SECRET)

    override fun encrypt(plainText: String): String = helper.encrypt(plainText)

    override fun decrypt(cipherText: String): String = helper.decrypt(cipherText)

    companion object {
        private const val SECRET = "PrinterConsoleConfig"
    }
}
