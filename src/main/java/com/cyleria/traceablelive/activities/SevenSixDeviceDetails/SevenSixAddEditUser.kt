/*
 * Shows a name, a passcode and two role buttons; save sends one user through the update call when
 * editing and through the add call otherwise. The role buttons highlight themselves and set role,
 * and the given user's role decides which one starts selected. The request runs on a
 * Default-dispatcher scope tied to the view. On the main thread, success shows a toast and returns
 * to the previous screen; an error shows the server's message in an alert.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.FragmentSevenSixAddEditUserBinding
import com.cyleria.traceablelive.network.SevenSixUsersServiceTokenApi
import com.cyleria.traceablelive.network.sevensix.change.configuration.response.SevenSixUpdateResponse
import com.cyleria.traceablelive.network.sevensix.change.users.DeleteUsersRequest
import com.cyleria.traceablelive.network.sevensix.change.users.DeleteUsersRequestItem
import com.cyleria.traceablelive.network.sevensix.deviceusers.Desired
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Adds a keypad user to the device, or with isEdit changes the given user's passcode and role.
 * The device finds the user to change by name, so the name is fixed while editing. The constructor
 * keeps both in the arguments, so that the fragment can be made again after a restart.
 */
class SevenSixAddEditUser() : Fragment() {
    /**
     * Desired is stored as a JSON string, so the fragment works with a copy rebuilt from it, not
     * the caller's object.
     */
    constructor(isEdit: Boolean, desired: Desired) : this() { arguments = bundleOf("IsEdit" to isEdit, "Desired" to Gson().toJson(desired)) }
    /**
     * Read lazily on first use in initViews. requireArguments throws if the fragment was made with
     * the no-arg constructor and no arguments were set.
     */
    private val isEdit: Boolean by lazy { requireArguments().getBoolean("IsEdit") }
    private val desired: Desired by lazy { Gson().fromJson(requireArguments().getString("Desired"), Desired::class.java) }
    private val TAG = "SevenSixAddEditUser"
    private lateinit var binding: FragmentSevenSixAddEditUserBinding
    private lateinit var progressDialog: ProgressDialog
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    /**
     * Sent as the user's role; adminView and standardView set it only to "admin" or "user".
     */
    var role: String = "user"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSevenSixAddEditUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    /**
     * Cancels a save still running when the view goes away; initViews makes a new job for the next
     * view.
     */
    override fun onDestroyView() {
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun initViews() {
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())

        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        binding.admin.setOnClickListener { adminView() }
        binding.standard.setOnClickListener { standardView() }
        binding.save.setOnClickListener { saveUser() }

        if (isEdit) {
            binding.name.setText(desired.name)
            binding.name.isEnabled = false
            binding.passcode.setText(desired.passcode)
        }
        // A new user also starts from desired.role, and any role other than "admin" shows as
        // standard.
        if (desired.role == "admin") adminView() else standardView()
    }

    private fun adminView() {
        binding.admin.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        // A color of 0 is fully transparent, which clears the other button's highlight.
        binding.standard.setBackgroundColor(0)
        role = "admin"
    }

    private fun standardView() {
        binding.standard.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.admin.setBackgroundColor(0)
        role = "user"
    }

    private fun saveUser() {
        // The request is a list holding this one user, and the name and passcode are sent
        // untrimmed.
        val user = DeleteUsersRequestItem()
        user.name = binding.name.text.toString()
        user.passcode = binding.passcode.text.toString()
        user.role = role
        val request = DeleteUsersRequest()
        request.add(user)

        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                // isEdit only picks the endpoint; the body is the same either way.
                val response = if (isEdit)
                    SevenSixUsersServiceTokenApi.retrofitService.updateSevenSixUsers("simulatorsensor", request)
                else
                    SevenSixUsersServiceTokenApi.retrofitService.addSevenSixUsers("YOUR_FUNCTION_KEY", "simulatorsensor", request)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        requireActivity().toast(response.body()!!)
                        // Back to the users list, which loads the users again.
                        requireActivity().onBackPressed()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        // An error answer is read as SevenSixUpdateResponse, and its message shows
                        // in an alert that OK closes, with the form left open for another try.
                        val pojo = GsonBuilder().create().fromJson(response.errorBody()!!.string(), SevenSixUpdateResponse::class.java)
                        val builder = AlertDialog.Builder(context)
                        builder.setMessage(pojo.message!!)
                        builder.setPositiveButton("OK") { dialog, which ->
                            dialog.dismiss()
                        }
                        builder.create().show()
                        Log.d(TAG, "saveUser: " + Gson().toJson(response.errorBody()))
                        Log.d(TAG, "saveUser: " + response.code())
                        Log.d(TAG, "saveUser: " + response.message())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "saveUser: " + e.message)
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }
}
