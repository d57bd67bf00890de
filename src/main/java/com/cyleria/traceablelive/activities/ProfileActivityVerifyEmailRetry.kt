/*
 * Shows a generic retry toast after an unsuccessful OTP response.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.utils.toast

fun ProfileActivity.showVerifyEmailRetry() {
    with(this) { toast("Please try again") }
}
