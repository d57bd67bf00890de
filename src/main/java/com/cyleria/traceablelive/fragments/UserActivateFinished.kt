/*
 * Closes the progress dialog on Main after an unsuccessful activation response.
 */
package com.cyleria.traceablelive.fragments

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UsersFragment.userActivateFinished() = withContext(Dispatchers.Main) { progressDialog.dialog.dismiss() }
