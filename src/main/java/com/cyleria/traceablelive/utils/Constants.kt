/*
 * Declares two top-level string constants that other code can refer to by name.
 */
package com.cyleria.traceablelive.utils

const val CIPHERTEXT_WRAPPER = "ciphertext_wrapper"
const val SHARED_PREFS_FILENAME = "biometric_prefs"
