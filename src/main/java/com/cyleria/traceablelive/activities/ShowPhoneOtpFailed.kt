/*
 * Shows a fixed retry message through toast when a phone OTP request fails.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.utils.toast

fun showPhoneOtpFailed(activity: ProfileActivity) {
    toast(activity, "Please try again")
}
