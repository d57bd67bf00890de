/*
 * Shows and edits per-device notification settings (email, SMS, push) for one user, loads them
 * from the server and saves them after a typed confirmation. initView sets up a coroutine scope
 * and a progress dialog, sets visibility from the stored ServiceLevel and IsAdmin values, and then
 * calls getUserList. That call resolves which user to show and hands off to
 * getNotificationSettings, which fills deviceListResponse and rebuilds the adapter. The three
 * switches and the save flow all act on that shared state. Network calls run on
 * Dispatchers.Default, and every UI change is made after switching to Dispatchers.Main.
 */
package com.cyleria.traceablelive.fragments

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.ChooseUserForNotificationAdapter
import com.cyleria.traceablelive.adapters.UserNotificationSettingsAdapter
import com.cyleria.traceablelive.databinding.FragmentDrawetUserNotificationSettingsBinding
import com.cyleria.traceablelive.listeners.OnChooseUserClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.network.models.Value
import com.cyleria.traceablelive.network.saveusernotification.UserNotificationSaveResponseModel
import com.cyleria.traceablelive.network.usernotification.UserNotificationResponseModel
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnChooseUserClickListener so the adapter in the user-picker dialog can report the
 * chosen user back through onUserSelected.
 */
class DrawerUserNotificationSettings : Fragment(R.layout.fragment_drawet_user_notification_settings),
    OnChooseUserClickListener {
    val TAG = "DrawerUserNotificationS"

    lateinit var binding: FragmentDrawetUserNotificationSettingsBinding
    lateinit var progressDialog: ProgressDialog
    /**
     * Users returned by getUserList, stored only for admins; chooseUsers hands this list to the
     * picker, so the picker is empty until that load has finished.
     */
    var allList = arrayListOf<Value>()
    /**
     * Rebuilt on every chooseUsers call and dismissed in onUserSelected, so a selection can only
     * arrive after chooseUsers has set it.
     */
    private lateinit var usersDialog: Dialog
    /**
     * A new Job is created each time the view is set up; every coroutine in this class is launched
     * in this scope on Dispatchers.Default.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    /**
     * Compared against "2" to decide whether the upgrade prompt shows, and also passed to the
     * settings adapter.
     */
    lateinit var serviceLevel:String
    /**
     * Filled only by a successful, non-empty load; saveNotificationSettings sends it, and reading
     * it before then throws inside that coroutine, where the catch only logs the error.
     */
    lateinit var deviceListResponse:ArrayList<com.cyleria.traceablelive.network.usernotification.Value>
    lateinit var userNotificationSettingsAdapter: UserNotificationSettingsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDrawetUserNotificationSettingsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView reads binding, so it has to run after onCreateView has inflated the layout.
        initView()
    }

    private fun initView() {
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

        progressDialog = ProgressDialog(requireContext())
        serviceLevel= AppPreferences.getUserData("ServiceLevel")
        // For any service level other than "2", the upgrade button is shown and the SMS switch is
        // locked; getNotificationSettings unlocks it when at least one device allows SMS.
        if(serviceLevel!= "2"){
            binding.topNotificationSection.visibility=View.VISIBLE
            binding.upgrade.visibility=View.VISIBLE
            binding.smsSwitch.isClickable=false
            binding.smsSwitch.isFocusable=false

        }else{
            binding.upgrade.visibility=View.GONE
        }

        binding.upgrade.setOnClickListener{
            // context!! throws if the fragment is no longer attached when the button is tapped.
            context!!.startActivity(Intent(Intent.ACTION_VIEW,
                Uri.parse("https://upgrade-portal.example")))
        }
        // The stored value is a string, so only the exact text "true" counts as admin; admins get
        // the user selector and everyone else gets the all-devices text.
        if (AppPreferences.getUserData("IsAdmin") == "true") {
            binding.allDevicesText.visibility = View.GONE
            binding.topUsersSection.visibility = View.VISIBLE
        }
        else{
            binding.allDevicesText.visibility = View.VISIBLE
            binding.topUsersSection.visibility = View.GONE
        }
        // Runs once per view creation and leads into getNotificationSettings, so the first
        // settings load starts here.
        getUserList()

        // The guard skips toggles made before any adapter exists. Setting isChecked in code, as
        // onUserSelected does, also fires this listener whenever the state changes.
        binding.emailSwitch.setOnCheckedChangeListener { p0, statue ->
            if (!::userNotificationSettingsAdapter.isInitialized) return@setOnCheckedChangeListener
            if(statue){
                userNotificationSettingsAdapter.allEmailChecked(true)
            }else{
                userNotificationSettingsAdapter.allEmailChecked(false)
            }
        }
        // Works the same way as the email switch, but when the service level is not "2" it can
        // only be toggled by the user once SMS has been unlocked.
        binding.smsSwitch.setOnCheckedChangeListener { p0, statue ->
            if (!::userNotificationSettingsAdapter.isInitialized) return@setOnCheckedChangeListener
            if(statue){
                userNotificationSettingsAdapter.allSMSChecked(true)
            }else{
                userNotificationSettingsAdapter.allSMSChecked(false)
            }
        }
        binding.pushSwitch.setOnCheckedChangeListener { p0, statue ->
            if (!::userNotificationSettingsAdapter.isInitialized) return@setOnCheckedChangeListener
            if(statue){
                userNotificationSettingsAdapter.allPushChecked(true)
            }else{
                userNotificationSettingsAdapter.allPushChecked(false)
            }
        }
        binding.selectUsersEt.setOnClickListener {
            chooseUsers()
        }
        binding.saveNotificationSettings.setOnClickListener{
            saveNotification()
        }
    }

    /**
     * Asks for a typed confirmation before saving. The input is trimmed and compared
     * case-sensitively, so " YES " goes through, while "yes" only shows the "Confirmation failed"
     * toast and leaves the dialog open.
     */
    private fun saveNotification() {
        val customPopupView: View = View.inflate(requireContext(), R.layout.save_notification_custom_popup, null)
        val alertDialogWithCustomLinearLayout = Dialog(requireContext(), R.style.MyAlertDialogStyle)
        alertDialogWithCustomLinearLayout.requestWindowFeature(Window.FEATURE_NO_TITLE)

        alertDialogWithCustomLinearLayout.setContentView(customPopupView)
        alertDialogWithCustomLinearLayout.show()
        val typedText =customPopupView.findViewById(R.id.typedText) as EditText
        val ok =customPopupView.findViewById(R.id.ok) as TextView
        customPopupView.findViewById<TextView>(R.id.cancel).setOnClickListener {
            alertDialogWithCustomLinearLayout.dismiss()
        }

        ok.setOnClickListener {
            if(typedText.text.toString().trim().equals("YES")){
                alertDialogWithCustomLinearLayout.dismiss()
                saveNotificationSettings()
            }else{
                requireActivity().toast("Confirmation failed")
            }
        }

    }

    /**
     * Posts the whole deviceListResponse to saveNotificationList through the Gson-based service
     * and reports the outcome with toasts.
     */
    private fun saveNotificationSettings() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val HashMap = HashMap<String, String>()
                HashMap.put("Offset", "0")
                HashMap.put("Limit", "10000")
                val response = ServiceGsonApi.retrofitService.saveNotificationList(deviceListResponse)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        // On 200, the server's message is toasted; if the body or its message is
                        // null, the !! throws, the catch below handles it, and nothing is shown to
                        // the user.
                        if (response.code() == 200) {
                            requireActivity().toast( response.body()!!.message!!)
                        } else if (response.code() == 400) {
                            val gson = GsonBuilder().create()
                            val pojo: UserNotificationSaveResponseModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                UserNotificationSaveResponseModel::class.java
                            )
                            activity!!.toast( pojo.message!!)
                        }
                        Log.d(TAG, "createDataFile: ${response.body()}")
                    }
                } else {
                    // For a non-2xx response, only a 400 is read: its error body is parsed with
                    // Gson and the message toasted; any other status just closes the progress
                    // dialog.
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        if (response.code() == 400) {
                            val gson = GsonBuilder().create()
                            val pojo: UserNotificationSaveResponseModel = gson.fromJson(
                                response.errorBody()!!.string(),
                                UserNotificationSaveResponseModel::class.java
                            )
                            activity!!.toast( pojo.message!!)
                        }
                    }
                }

            } catch (e: Exception) {
                // Network failures and failed null assertions end up here; the progress dialog is
                // closed and the error is only logged.
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    Log.d(TAG, "createDataFile: ${e.message}")
                }
            }
        }

    }

    /**
     * Fetches the user list with TotalRecords set to "0", then picks which user's settings to
     * load.
     */
    private fun getUserList() {
        progressDialog.dialog.show()
        val HashMap = HashMap<String, String>()
        HashMap.put("TotalRecords", "0")
        coroutineScope.launch {
            try {
                Log.d(TAG, "getUserlist")
                val response = ServiceApi.retrofitService.getUserList(HashMap)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        Log.d(TAG, "${response.code()}")
                        Log.d(TAG, "getUserlist: ${Gson().toJson(response.body())}")
                        if (AppPreferences.getUserData("IsAdmin") == "true") {
                            // Each user whose id equals the stored Id is shown by name, and that
                            // user's settings are loaded. For example, a stored Id of "42" parses
                            // to 42 and matches the user with id 42; if no user matches, no
                            // settings load starts.
                            allList = response.body()!!.values!!
                            for (i in allList) {
                                // Integer.parseInt throws NumberFormatException for a non-numeric
                                // Id; the exception propagates out of withContext to the outer
                                // catch.
                                if (i.id == Integer.parseInt(AppPreferences.getUserData("Id"))) {
                                    binding.selectUsersEt.setText(i.firstName + " " + i.lastName)
                                    getNotificationSettings(i.id)
                                }
                            }

                        } else {

                            // Non-admins skip the list and load the settings of their own stored
                            // Id straight away.
                            getNotificationSettings(Integer.parseInt(AppPreferences.getUserData("Id")))
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        Log.d(TAG, "getUserList error!")

                    }
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    Log.d(TAG, "getUserList error!")
                }
                // This log runs after the main-thread block, so the exception message is recorded
                // in addition to the generic error line.
                Log.d(TAG, "getUserList error : ${e.message}")
            }
        }

    }

    /**
     * Builds a new picker dialog on every call, with the selection checkbox hidden and allList
     * bound to a ChooseUserForNotificationAdapter that reports back to this fragment.
     */
    private fun chooseUsers() {
        val customPopupView: View = View.inflate(requireContext(), R.layout.title_with_single_recyclerview_layout, null)
        usersDialog = Dialog(requireContext(), R.style.MyAlertDialogStyle)
        usersDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        usersDialog.setContentView(customPopupView)
        val title: TextView = customPopupView.findViewById(R.id.title)
        val devicesEt: TextView = customPopupView.findViewById(R.id.textName)
        val checkBox: CheckBox = customPopupView.findViewById(R.id.chooseCheckBox)
        checkBox.visibility = View.GONE
        val recyclerView: RecyclerView = customPopupView.findViewById(R.id.listRv)
        val selectAllLayout: LinearLayout = customPopupView.findViewById(R.id.selectAllLayout)
        recyclerView.adapter = ChooseUserForNotificationAdapter(requireContext(), allList,this)
        title.text = "Select User"

        usersDialog.show()

    }

    /**
     * Shows the chosen name, closes the picker and copies the user's three flags onto the switches
     * before reloading. The !! assertions throw if any of those flags is null.
     */
    override fun onUserSelected(currentItem: Value) {
        binding.selectUsersEt.setText(currentItem.firstName + " "+ currentItem.lastName)
        usersDialog.dismiss()
        Log.d(TAG,"onUserSelected: ${Gson().toJson(currentItem)}")
        // The switch listeners fire here for any change, using whichever adapter is current at
        // this point, before getNotificationSettings replaces it.
        binding.emailSwitch.isChecked=currentItem.isEmailEnabled!!
        binding.smsSwitch.isChecked=currentItem.isSMSEnabled!!
        binding.pushSwitch.isChecked=currentItem.isPushEnabled!!
        getNotificationSettings(currentItem.id)
    }

    /**
     * Loads one user's device settings with Offset 0 and Limit 10000. A null id is sent as the
     * string "null", because toString on a nullable Int gives that text.
     */
    fun getNotificationSettings(id: Int?){
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val HashMap = HashMap<String, String>()
                HashMap.put("Offset", "0")
                HashMap.put("Limit", "10000")
                val response = ServiceGsonApi.retrofitService.getUsersNotification(id.toString(),HashMap)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        if (response.code() == 200) {
                            // A non-empty result shows the list and the save button and stores the
                            // devices; an empty result hides the list, the top section, the
                            // upgrade button and the save button, and shows the nothing-found view
                            // instead.
                            if(response.body()!!.values!!.isNotEmpty()){
                                 binding.topNotificationSection.visibility=View.VISIBLE
                                 binding.settingsList.visibility=View.VISIBLE
                                 binding.nothingFound.visibility=View.GONE
                                 binding.saveNotificationSettings.visibility=View.VISIBLE
                                deviceListResponse = response.body()!!.values!!
                                // This loop only unlocks the SMS switch; nothing here locks it
                                // again, so it stays usable for users loaded later in the same
                                // view.
                                for (i in deviceListResponse){
                                    if(i.allowSMS!!){
                                        binding.smsSwitch.isClickable=true
                                        binding.smsSwitch.isFocusable=true
                                    }
                                }
                                // The adapter is rebuilt on every load, so the switch listeners
                                // always drive the list of the user last loaded; before the first
                                // successful non-empty load the property is unset and a switch
                                // toggle does nothing.
                                userNotificationSettingsAdapter= UserNotificationSettingsAdapter(requireContext(),deviceListResponse,serviceLevel)
                                binding.settingsList.adapter=userNotificationSettingsAdapter
                            }else{
                                binding.topNotificationSection.visibility=View.GONE
                                binding.upgrade.visibility=View.GONE
                                binding.settingsList.visibility=View.GONE
                                binding.nothingFound.visibility=View.VISIBLE
                                binding.saveNotificationSettings.visibility=View.GONE

                            }
                        } else if (response.code() == 400) {
                            // A 400 error body is read and parsed with Jackson, with
                            // AUTO_CLOSE_SOURCE set so the parser closes its input. The parsed
                            // model is kept in a local value only.
                            val s = response.errorBody()!!.stringSuspending()
                            val mapper = ObjectMapper()
                            mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                            val userInfo: UserNotificationResponseModel = mapper.readValue(s, UserNotificationResponseModel::class.java)

                        }
                        Log.d(TAG, "createDataFile: ${response.body()}")
                    }
                } else {
                    // On a non-2xx response, only the save button is hidden; the list and the
                    // switches keep whatever the previous load left.
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        binding.saveNotificationSettings.visibility=View.GONE
                    }
                }

            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    // Exceptions behave like a failed response: the save button is hidden and the
                    // message is logged.
                    binding.saveNotificationSettings.visibility=View.GONE
                    Log.d(TAG, "createDataFile: ${e.message}")
                }
            }
        }

    }
}
