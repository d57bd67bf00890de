/*
 * Opens the activity's email popup, then dismisses its progress dialog.
 */
package com.cyleria.traceablelive.activities

fun showEmailPopupAndDismiss(activity: LoginActivity) {
    activity.showEmailPopup()
    activity.progressDialog.dialog.dismiss()
}
