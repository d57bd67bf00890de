/*
 * Gathers the preference file names and the string constants used as keys with getUserData and
 * setUserData.
 */
package com.cyleria.traceablelive.utils

object Params {
    /**
     * AppPreferences and LoginPreferences pass these to getSharedPreferences, so distinct names
     * keep the two stores apart, and logOut on one leaves the other intact.
     */
    const val PREF = "my_app_preferences"
    const val PREF_LOGIN = "my_login_preferences"
    const val GLOBAL_ACCESS_TOKEN = "global_access_token"
    const val IS_DARK_MODE_ENABLED = "is_dark_mode_enabled"
    const val registrationID = "registrationID"
    const val AccessToken = "AccessToken"
    const val UserName = "UserName"
    const val Password = "Password"
    const val Email = "Email"
    const val FirstName = "FirstName"
    const val LastName = "LastName"
    const val PhoneNumber = "PhoneNumber"
    const val IsAdmin = "IsAdmin"
    const val IsBioEnabled = "IsBioEnabled"
    const val ServiceLevel = "ServiceLevel"
    const val AccountId = "AccountId"
    const val DEVICES = "Devices"
    const val DeviceData = "DeviceData"
    const val HOME = "Home"
    const val FCMtoken = "FCMtoken"
    const val From = "From"
    const val Id = "Id"
    const val IS_TRACEABLE_GO_ENABLED = "IsTraceableGoEnabled"
    const val TRIPID = "TripId"
    /**
     * Unlike the others this is a mutable var: shared in-memory state, true at each process start
     * and never persisted.
     */
    var ACTIVE_DEVICE_CLICKED = true
}
