package com.cyleria.traceablelive.utils

import android.content.Context
import android.content.SharedPreferences

object LoginPreferences {
    lateinit var PREFERENCE: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    fun initialize(context: Context) {
        // Separate file from AppPreferences, so clearing one never touches the other.
        PREFERENCE = context.getSharedPreferences(Params.PREF_LOGIN, Context.MODE_PRIVATE)
        editor = PREFERENCE.edit()
    }

    /**
     * Function to store a string value in Shared Preferences
     *
     * @param key the key to set the value.
     * @param value the value.
     */
    fun setUserData(key: String, value: String) {
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Function to get value from Shared Preferences
     *
     * @param key the key to be searching in Shared Preferences.
     * @return the value of the string of key in Shared Preferences.
     */
    fun getUserData(key: String): String {
        // A missing key returns "", never null.
        return PREFERENCE.getString(key, "")!!
    }

    fun logOut() {
        // Clears every key in this preferences file; apply after commit finds nothing pending.
        editor.clear()
        editor.commit()
        editor.apply()
    }
}
