package com.cyleria.traceablelive.interfaces

/**
 * Encrypted bytes together with the IV that decrypting them needs; stored as JSON in the
 * preferences.
 */
data class CiphertextWrapper(val ciphertext: ByteArray, val initializationVector: ByteArray)
