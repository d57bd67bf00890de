package com.cyleria.traceablelive.utils

import android.content.Context
import android.content.SharedPreferences

object AppPreferences{
    lateinit var PREFERENCE: SharedPreferences
    lateinit var editor: SharedPreferences.Editor

    /**
     * Must run before any other member is used; PREFERENCE and editor are lateinit and throw until
     * this sets them.
     */
    fun initialize(context: Context) {
        PREFERENCE = context.getSharedPreferences(Params.PREF, Context.MODE_PRIVATE)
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
        // A missing key returns "", so absent and empty values cannot be told apart here.
        return PREFERENCE.getString(key, "")!!
    }

    fun logOut() {
        // Clears every key in this file only; the login preferences are kept.
        editor.clear()
        editor.commit()
        editor.apply()
    }
}
