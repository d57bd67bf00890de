/*
 * Dismisses the login progress dialog and asks the user, by toast, to try again.
 */
package com.cyleria.traceablelive.activities

import com.cyleria.traceablelive.utils.toast

fun showAgreementRetryMessage(activity: LoginActivity) {
    activity.progressDialog.dialog.dismiss()
    toast(activity, "Please try again")
}
