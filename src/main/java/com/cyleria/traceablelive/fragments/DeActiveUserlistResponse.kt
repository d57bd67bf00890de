/*
 * Turns a user-list response into the fragment's list state and its three RecyclerViews. The full
 * list goes into allList, and each entry is sorted by isAdmin into adminList or userList. Each of
 * the three lists gets its own adapter, so one RecyclerView shows all users, one shows admins and
 * one shows the rest. The code ends by dismissing the progress dialog and then calling
 * setDeviceSpinnerSelection.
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

internal fun UsersFragment.handleDeActiveUserlistResponse(response: Response<UsersModel>) {
    Log.d(TAG, response.code().toString())
    Log.d(TAG, "getUserlist: ${Gson().toJson(response.body())}")
    // The body and its values must both be non-null, or this line throws before any view changes.
    allList = response.body()!!.values!!
    if (allList.size == 0) {
        binding.usersRv.visibility = View.GONE
        binding.allUsersRv.visibility = View.GONE
        binding.adminsUserRv.visibility = View.GONE
        binding.shimmerRv.visibility = View.GONE
        binding.nothingFound.visibility = View.VISIBLE
        // Only userType 0 and 1 set the message; any other value leaves the text unchanged.
        when (userType) {
            0 -> binding.nothingFound.text = "No De-Active User Found"
            1 ->  binding.nothingFound.text = "No Account User Found"
        }
    }
    // An empty list still gets adapters built. context!! needs the fragment attached, and the cast
    // needs the fragment to implement OnAccountUserClick.
    allUsersAdapter = AllUsersAdapter(context!!, allList, this as OnAccountUserClick, userType)
    for (v in allList) {
        // Every entry needs a non-null isAdmin. For example, flags true, false, false put one
        // entry in adminList and two in userList.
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
