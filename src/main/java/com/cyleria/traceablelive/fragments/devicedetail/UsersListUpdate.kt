/*
 * Fills the fragment's escalation user list from a user notification list response and opens the
 * user chooser popup. On HTTP 200, only users with a non-empty phone number are kept. In "edit"
 * mode, the stored selected user IDs are matched against the kept users, and their names are shown
 * comma-joined in selectUsersEt. Otherwise the stored selected IDs are cleared.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.util.Log
import com.cyleria.traceablelive.network.userdevicenotification.UserDeviceNotificationListResponseModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

internal class UsersListUpdate(
    private val fragment: EscalationFragment,
    private val response: Response<UserDeviceNotificationListResponseModel>,
    private val type: String
) {
    suspend operator fun invoke(scope: CoroutineScope ): Int {
        // Because the list is cleared first, a non-200 response leaves it empty and opens no
        // popup. An empty 200 list still opens the popup with no users.
        fragment.escalationUserList.clear()
        fragment.progressDialog.dialog.dismiss()
        when (response.code()) {
            200 -> {
                if (response.body()!!.item!!.isNotEmpty()) {

                    // Only users with a phone number can be escalated to
                    for ((i, data) in response.body()!!.item!!.withIndex()) {

                        if (!data.phoneNumber.isNullOrEmpty()) {
                            fragment.escalationUserList.add(response.body()!!.item!![i])
                        }

                    }

                    if (type == "edit") {
                        for ((i, id) in fragment.selectedUsersIdToNotify.withIndex()) {
                            for ((j, name) in fragment.escalationUserList.withIndex()) {
                                // IDs are compared as strings, so userID 7 matches a stored id
                                // "7". Names are appended to selectedUsersToNotify without
                                // clearing it first.
                                if (name.userID.toString() == id) {
                                    fragment.selectedUsersToNotify.add(name.userName.toString())
                                }
                            }
                        }
                        fragment.selectUsersEt.setText(fragment.selectedUsersToNotify.joinToString(","))
                    } else {
                        fragment.selectedUsersIdToNotify.clear()
                    }
                    Log.d(fragment.TAG, "getUserList: ${Gson().toJson(fragment.escalationUserList)}")

                    fragment.chooseUserPopup(fragment.escalationUserList)

                } else {
                    fragment.chooseUserPopup(fragment.escalationUserList)
                }

            }
            else -> {
                response.code()
            }
        }

        return Log.d(fragment.TAG, "createDataFile: ${response.body()}")
    } }
