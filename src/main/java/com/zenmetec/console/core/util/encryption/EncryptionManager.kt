package com.zenmetec.console.core.util.encryption

/**
 * Encrypts values before they are stored and decrypts them when read back.
 */
interface EncryptionManager {
    fun encrypt(plainText: String): String
    fun decrypt(cipherText: String): String
}
