/*
 * Fills ProfileActivity's form from the user record returned for the current token. The record
 * sets the text fields, the role radio buttons, the visibility of the verify buttons and the
 * country code. Each unit preference then yields a stored id and, for some types, a checked radio
 * button. Click listeners for phone and email verification are bound, and the location map is
 * stored before getAllLocations runs. logUserFromTokenError only writes a debug log line.
 */
package com.cyleria.traceablelive.activities

import android.util.Log
import android.view.View
import com.cyleria.traceablelive.network.models.UserInfoModelResponse
import com.google.gson.Gson
import retrofit2.Response

suspend fun ProfileActivity.applyUserFromTokenResponse(response: Response<UserInfoModelResponse>) {
    userDataFromResponse = response.body()?.item!!
    Log.d(TAG, "getUserFromToken: ${Gson().toJson(userDataFromResponse)}")
    val userData = response.body()?.item!!

    binding.email.setText(userData.email)
    binding.firstName.setText(userData.firstName)
    binding.lastName.setText(userData.lastName)

    // These run blocks only group statements; their results are not used.
    run {
        if (userData.isAdmin!!) {
            binding.adminType.isChecked = true
        } else {
            binding.userType.isChecked = true
        }

        if (userData.isEmailVerified!!) {
            binding.verifyEmail.visibility = View.GONE
        } else binding.verifyEmail.visibility = View.VISIBLE

        if (userData.isSMSVerified!!) {
            binding.verifyPhone.visibility = View.GONE
        } else binding.verifyPhone.visibility = View.VISIBLE

        // A non-empty code shows as "country code", for example country "India" and code "+91"
        // give "India +91". Otherwise the field shows the first countryList entry's name, and
        // selectedCountryCode is left unchanged.
        if (userData.countryCode?.isNotEmpty()!!) {
            if (userData.country == null) {
                binding.countryCode.setText("${userData.countryCode}")
            } else {
                binding.countryCode.setText("${userData.country} ${userData.countryCode}")
            }
            selectedCountryCode = userData.countryCode!!
            // Reached even when country is null; a user with a code but no country name keeps the
            // previous selected country after the field text is set.
            userData.country?.let { selectedCountry = it }
        } else {
            binding.countryCode.setText(countryList[0].name)
        }
        binding.mobileNumber.setText(userData.phoneNumber)

    }

    run {
        /**
         * UserPreferences
         */
        val an = userData.userPreferences!!
        // Preferences are matched by exact dataTypeName, so unknown names are skipped. If a type
        // appears twice, the later entry's id wins.
        for (x in an) {
            when (x.dataTypeName) {
                "Temperature" -> {
                    temperatureId = x.id!!
                    // Any unit name other than exactly "Celsius" checks the Fahrenheit button.
                    if (x.unitName == "Celsius") {
                        binding.celcious.isChecked = true
                    } else binding.fehrenheit.isChecked = true
                }
                "Pressure" -> {
                    pressure = x.id!!
                    // An unrecognised pressure unit leaves all three radios as they were, but the
                    // id is still stored.
                    when (x.unitName) {
                        "Inches Mercury" -> binding.inchMercury.isChecked = true
                        "Millimeters Mercury" -> binding.mmMercury.isChecked = true
                        "Millibars" -> binding.milibar.isChecked = true
                    }
                }
                "Altitude" -> altitude = x.id!!
                "Humidity" -> {
                    humidity = x.id!!
                }
                "Carbon Dioxide" -> {
                    co2 = x.id!!
                }
                "Carbon Dioxide - %CO₂" -> {
                    carbon_c02 = x.id!!
                }
            }
        }
    }
    // The listeners capture this response's values, so later edits to the phone or email fields do
    // not change what gets verified.
    binding.verifyPhone.setOnClickListener {
        verifyPhonePopup(userData.countryCode!!, userData.phoneNumber!!)
    }
    binding.verifyEmail.setOnClickListener {
        verifyEmailPopup(userData.email!!)
    }
    run {
        /**
         *  LOCATION
         */
        locationsFromResponse = userData.userLocationMap!!
    }
    // Location loading starts only after a successful user response has been applied.
    getAllLocations()
}

suspend fun ProfileActivity.logUserFromTokenError(): Int {
    // Log.d returns the number of bytes written, and that count is the function's result.
    return Log.d(TAG, "get user from token error!")
}
