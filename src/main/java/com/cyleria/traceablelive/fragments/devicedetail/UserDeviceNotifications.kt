/*
 * Shows one device's per-user notification settings and lets the user pick accounts to attach to
 * it. initViews builds a coroutine scope on Dispatchers.Default, wires the buttons and starts by
 * fetching the device. Each network call shows the progress dialog first, runs in that scope, and
 * moves to the main thread before touching the views. Picking users, one by one or through the All
 * box, fills selectedUsers for the text field and userNotificationListRequest with one single-item
 * model per user. The add button sends that list through upsertUsers, while the save button sends
 * deviceListResponse as it stands.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.ChooseUserForDeviceNotificationAdapter
import com.cyleria.traceablelive.adapters.UserDeviceNotificationAdapter
import com.cyleria.traceablelive.databinding.FragmentUserDeviceNotificationsBinding
import com.cyleria.traceablelive.listeners.ChooseUserForDeviceNotificationListener
import com.cyleria.traceablelive.listeners.UserDeviceClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.network.userdevicenotification.Item
import com.cyleria.traceablelive.network.usernotificationupsert.UserNotificationUpsertRequestModel
import com.cyleria.traceablelive.network.usernotificationupsert.UserNotificationUpsertRequestModelItem
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * This fragment shows and edits the per-user notification settings for one device, identified by
 * the serial number in deviceDetailValues. The constructor keeps its values in the arguments, so
 * that the fragment can be made again after a restart.
 */
class UserDeviceNotifications() : Fragment(R.layout.fragment_user_device_notifications), UserDeviceClickListener,
    ChooseUserForDeviceNotificationListener {
    /**
     * Stores both values in the arguments bundle under DeviceData and From. The no-argument
     * constructor leaves the bundle empty, so the lazy reads below work only for instances built
     * this way or restored with these arguments.
     */
    constructor(deviceDetailValues: DeviceValue, from: String) : this() { arguments = bundleOf("DeviceData" to deviceDetailValues, "From" to from) }
    /**
     * Read once on first use: requireArguments throws if there is no bundle, and the !! throws if
     * DeviceData is missing.
     */
    val deviceDetailValues: DeviceValue by lazy { requireArguments().getParcelable<DeviceValue>("DeviceData")!! }
    val from: String by lazy { requireArguments().getString("From")!! }

    val TAG = "UserDeviceNotifications"

    lateinit var binding: FragmentUserDeviceNotificationsBinding

    lateinit var progressDialog: ProgressDialog
    private lateinit var chooseUserForNotificationAdapter: ChooseUserForDeviceNotificationAdapter
    lateinit var coroutineScope: CoroutineScope
    lateinit var viewModelJob: Job

    /**
     * Notification settings for the device, cleared by getNotificationSettings before each fetch
     * and sent whole by saveNotificationSettings.
     */
    var deviceListResponse: ArrayList<Item> = arrayListOf()

    /**
     * Users offered in the selection dialog, read by both the dialog's adapter and the All
     * checkbox.
     */
    var userResponseList: ArrayList<com.cyleria.traceablelive.network.deviceusers.Item> =
        arrayListOf()
    /**
     * Pending additions, with one model per chosen user and a single item in each. The same list
     * object is handed to the dialog adapter, so adding or clearing here changes what the adapter
     * holds.
     */
    var userNotificationListRequest: ArrayList<UserNotificationUpsertRequestModel> = arrayListOf()

    private lateinit var userDialog: Dialog

    var serviceLevel: String? = null
    var deviceData: SingleDeviceResponse? = null

    /**
     * Display names joined with commas into selectUsersEt. After choosing All it begins with the
     * word All, for example All,Ann Lee,Bo Kim for two users.
     */
    val selectedUsers: ArrayList<String> = arrayListOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserDeviceNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    var userDeviceNotificationAdapter: UserDeviceNotificationAdapter? = null
    private fun initViews() {
        viewModelJob = Job()
        // A fresh Job is made each time the view is created. Work runs off the main thread, so
        // every view update below goes through withContext(Dispatchers.Main).
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())
        serviceLevel = AppPreferences.getUserData("ServiceLevel")
        // Only the exact string true counts as admin. Any other value hides both add-user
        // controls.
        if (AppPreferences.getUserData("IsAdmin") == "true") {
            binding.title.text = "Account Users:"
        } else {
            binding.title.text = "Device Users:"
            binding.addUserLayout.visibility = View.GONE
            binding.addUser.visibility = View.GONE
        }
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.selectUsersEt.setOnClickListener {
            addUserPopUp()
        }

        binding.saveNotificationSettings.setOnClickListener {
            saveNotificationSettings()
        }
        binding.addUser.setOnClickListener {
            // Skips the call when nothing is selected, so upsertUsers never shows its progress
            // dialog for an empty batch.
            if (userNotificationListRequest.isNotEmpty()) {
                upsertUsers()
            }
        }

        // Runs last, after the scope and progress dialog exist, because getDeviceDetail uses both.
        getDeviceDetail()
    }

    /**
     * Each click builds a new dialog and adapter and replaces the earlier userDialog reference.
     */
    private fun addUserPopUp() {
        val view: View =
            View.inflate(requireContext(), R.layout.title_with_single_recyclerview_layout, null)
        userDialog = Dialog(requireContext(), R.style.MyAlertDialogStyle)
        userDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        userDialog.setContentView(view)

        val title = view.findViewById<TextView>(R.id.title)
        val selectAllName = view.findViewById<TextView>(R.id.textName)
        val selectAll = view.findViewById<CheckBox>(R.id.chooseCheckBox)
        selectAll.visibility = View.VISIBLE
        val recyclerView = view.findViewById<RecyclerView>(R.id.listRv)
        val selectAllLayout = view.findViewById<LinearLayout>(R.id.selectAllLayout)
        selectAllLayout.visibility = View.VISIBLE
        val back = view.findViewById<ImageView>(R.id.back)
        back.visibility = View.VISIBLE
        back.setOnClickListener {
            userDialog.dismiss()
        }

        selectAllName.text = "All"

        chooseUserForNotificationAdapter =
            ChooseUserForDeviceNotificationAdapter(requireContext(), userResponseList, this, userNotificationListRequest)
        recyclerView.adapter = chooseUserForNotificationAdapter

        // Checking replaces any earlier picks: selectedUsers gets All and then each full name, and
        // userNotificationListRequest gets one model per user. For three users that makes four
        // names and three models. Unchecking empties both lists and the text field.
        selectAll.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedUsers.clear()
                selectedUsers.add("All")
                userNotificationListRequest.clear()
                for (i in userResponseList.indices) {
                    // The current user's Id fills both the first and fifth fields. toInt throws if
                    // the stored Id is not a whole number.
                    val data = UserNotificationUpsertRequestModelItem(
                        AppPreferences.getUserData("Id").toInt(),
                        deviceDetailValues.id,
                        false,
                        0,
                        AppPreferences.getUserData("Id").toInt(),
                        false,
                        deviceDetailValues.serialNumber,
                        smsEnabled = false,
                        userResponseList[i].id
                    )
                    val requestModel: UserNotificationUpsertRequestModel = UserNotificationUpsertRequestModel()
                    selectedUsers.add(userResponseList[i].firstName + " " + userResponseList[i].lastName)
                    requestModel.add(data)
                    userNotificationListRequest.add(requestModel)
                }
                // The adapter receives the rebuilt list so its checkboxes follow the All state.
                chooseUserForNotificationAdapter.updateList(userNotificationListRequest)
                binding.selectUsersEt.setText(selectedUsers.joinToString(","))
            } else {
                selectedUsers.clear()
                userNotificationListRequest.clear()
                chooseUserForNotificationAdapter.updateList(userNotificationListRequest)
                binding.selectUsersEt.text.clear()
            }
        }
        title.text = "Select Users"
        userDialog.show()
    }

    /**
     * Called by the dialog adapter for each single checkbox change.
     */
    override fun onUserSelected(item: com.cyleria.traceablelive.network.deviceusers.Item, checked: Boolean) {
        if (checked) {
            val userData = UserNotificationUpsertRequestModelItem(
                AppPreferences.getUserData("Id").toInt(),
                deviceDetailValues.id,
                false,
                0,
                AppPreferences.getUserData("Id").toInt(),
                false,
                deviceDetailValues.serialNumber,
                smsEnabled = false,
                item.id
            )

            val requestModel: UserNotificationUpsertRequestModel = UserNotificationUpsertRequestModel()
            // A user checked twice is added twice, because nothing here looks for an existing
            // entry.
            selectedUsers.add(item.firstName + " " + item.lastName)
            requestModel.add(userData)
            userNotificationListRequest.add(requestModel)
            binding.selectUsersEt.setText(selectedUsers.joinToString(","))

        } else {
            // Removes only the first matching name, so two users with the same full name share one
            // place in the text.
            selectedUsers.remove(item.firstName + " " + item.lastName)
            val requestModel: UserNotificationUpsertRequestModel =
                UserNotificationUpsertRequestModel()
            val userData = UserNotificationUpsertRequestModelItem(
                AppPreferences.getUserData("Id").toInt(),
                deviceDetailValues.id,
                false,
                0,
                AppPreferences.getUserData("Id").toInt(),
                false,
                deviceDetailValues.serialNumber,
                smsEnabled = false,
                item.id
            )
            requestModel.add(userData)
            // Finds the earlier entry only by equality, so this model must carry the same values
            // as in the checked branch. If the model class does not compare by contents, nothing
            // is removed.
            userNotificationListRequest.remove(requestModel)
            binding.selectUsersEt.setText(selectedUsers.joinToString(","))
        }
    }

    private fun upsertUsers() {
        progressDialog.dialog.show()
        // Taken once before launching, so every call gets the same total even if the list changes
        // later.
        val totalItems = userNotificationListRequest.size
        // Each model is sent in its own coroutine, all started at once, so they can finish in any
        // order. Each call also receives its index and the total.
        userNotificationListRequest.forEachIndexed { index, element ->
            coroutineScope.launch {
                upsertUserDevices(element, this@UserDeviceNotifications, totalItems, index)
            }
        }
    }

    /**
     * Fetches the device's users. A successful response goes to UsersListLambda, a non-success
     * code to UsersListDoneLambda and an exception to reportGetUsersListError, each on the main
     * thread.
     */
    fun getUsersList() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                // A null serial number becomes the text null through toString rather than raising
                // an exception.
                val response = ServiceGsonApi.retrofitService.getDeviceUsers(
                    deviceDetailValues.serialNumber.toString()
                )
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        UsersListLambda(this@UserDeviceNotifications, response)()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        UsersListDoneLambda(this@UserDeviceNotifications)()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    reportGetUsersListError(e)
                }
            }
        }
    }

    fun getNotificationSettings() {
        progressDialog.dialog.show()
        // Cleared on the calling thread before the request, so the old settings are gone even if
        // the fetch fails.
        deviceListResponse.clear()
        coroutineScope.launch {
            try {
                val response = ServiceGsonApi.retrofitService.getDeviceUserNotification(
                    deviceDetailValues.serialNumber.toString()
                )
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        NotificationSettingsSuccessLambda(this@UserDeviceNotifications, response)()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        NotificationSettingsDoneLambda(this@UserDeviceNotifications)()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    NotificationSettingsErrorLambda(this@UserDeviceNotifications, e)()
                }
            }
        }
    }

    override fun onUserDeviceClick(item: Item) {
        deleteUserFromDevice(item.iD)
    }

    /**
     * The id may be null and is passed on unchanged to deleteUserFromDeviceRequest.
     */
    private fun deleteUserFromDevice(iD: Int?) {
        progressDialog.dialog.show()
        coroutineScope.launch {
            deleteUserFromDeviceRequest(iD)
        }
    }

    private fun saveNotificationSettings() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                // Sends the whole of deviceListResponse, as it is at this moment, in one request.
                val response =
                    ServiceGsonApi.retrofitService.deviceUserNotificationUpsert(deviceListResponse)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        handleSaveNotificationSettingsResponse(response)
                    }
                } else {
                    // A non-success code only hands off to dismissUpsertUsersProgress.
                    withContext(Dispatchers.Main) {
                        dismissUpsertUsersProgress()
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    reportSaveNotificationSettingsError(e)
                }
            }
        }
    }

    private fun getDeviceDetail() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val response =
                    ServiceApi.retrofitService.getDeviceBySerialNumber(deviceDetailValues.serialNumber!!)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        handleDeviceDetailSuccess(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        handleDeviceDetailError(response)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    GetDeviceDetailErrorLambda(this@UserDeviceNotifications, e)()
                }
            }
        }
    }
}
