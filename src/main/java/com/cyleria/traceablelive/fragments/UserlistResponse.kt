/*
 * Stores a user-list response as the fragment's full list and splits its entries into admin and
 * non-admin lists by isAdmin. It binds each of the three lists to its own RecyclerView and
 * adapter. When the list is empty it shows a not-found message chosen by userType. It finishes by
 * dismissing the progress dialog and calling setDeviceSpinnerSelection.
 */
package com.cyleria.traceablelive.fragments

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyleria.traceablelive.adapters.AdminsUserAdapter
import com.cyleria.traceablelive.adapters.AllUsersAdapter
import com.cyleria.traceablelive.adapters.UsersAdapter
import com.cyleria.traceablelive.listeners.OnAccountUserClick
import com.cyleria.traceablelive.network.models.UsersModel
import com.google.gson.Gson
import retrofit2.Response

internal fun UsersFragment.handleUserlistResponse(response: Response<UsersModel>) {
    Log.d(TAG, response.code().toString())
    Log.d(TAG, "getUserlist: ${Gson().toJson(response.body())}")
    // The response body and its values must be non-null; otherwise this throws before the views
    // are touched.
    allList = response.body()!!.values!!
    if (allList.size == 0) {
        binding.usersRv.visibility = View.GONE
        binding.allUsersRv.visibility = View.GONE
        binding.adminsUserRv.visibility = View.GONE
        binding.shimmerRv.visibility = View.GONE
        binding.nothingFound.visibility = View.VISIBLE
        // The message is set only for userType 0 or 1; other values keep the current text.
        when (userType) {
            0 -> binding.nothingFound.text = "No De-Active User Found"
            1 ->  binding.nothingFound.text = "No Account User Found"
        }
    }
    // Adapters are created even when the list is empty. The fragment must be attached for
    // context!! and must implement OnAccountUserClick for the cast.
    allUsersAdapter = AllUsersAdapter(context!!, allList, this as OnAccountUserClick, userType)
    for (v in allList) {
        // A null isAdmin throws here. For example, flags false, true put the first entry in
        // userList and the second in adminList.
        if (v.isAdmin!!) {
            adminList.add(v)
        } else {
            userList.add(v)
        }
    }
    adminsUserAdapter = AdminsUserAdapter(context!!, adminList, this as OnAccountUserClick, userType)
    usersAdapter = UsersAdapter(context!!, userList, this as OnAccountUserClick, userType)
    binding.shimmerRv.visibility = View.GONE
    binding.allUsersRv.visibility = View.VISIBLE
    binding.allUsersRv.adapter = allUsersAdapter
    binding.allUsersRv.layoutManager = LinearLayoutManager(context)
    binding.allUsersRv.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
    binding.allUsersRv.setHasFixedSize(true)
    binding.adminsUserRv.adapter = adminsUserAdapter
    binding.adminsUserRv.layoutManager = LinearLayoutManager(context)
    binding.adminsUserRv.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
    binding.adminsUserRv.setHasFixedSize(true)
    binding.usersRv.adapter = usersAdapter
    binding.usersRv.layoutManager = LinearLayoutManager(context)
    binding.usersRv.layoutManager = LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
    binding.usersRv.setHasFixedSize(true)
    progressDialog.dialog.dismiss()
    setDeviceSpinnerSelection()
}
