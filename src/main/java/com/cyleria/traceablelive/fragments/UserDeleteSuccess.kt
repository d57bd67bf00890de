/*
 * After a user deletion succeeds, closes the progress dialog on Main, shows the server's message
 * and reloads the user list. A null body or message throws at the !!.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log
import com.cyleria.traceablelive.network.models.UserInfoModelResponse
import com.cyleria.traceablelive.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

suspend fun UsersFragment.userDeleteSuccess(response: Response<UserInfoModelResponse>) = withContext(Dispatchers.Main) {
    progressDialog.dialog.dismiss()
    toast(requireActivity(), response.body()!!.message!!)
    getUserlist()
    Log.d(TAG, "${response.code()}")
}
