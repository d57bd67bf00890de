/*
 * Shows and edits per-device notification settings for one user, then saves them after a typed
 * confirmation. onCreate builds the screen, and getUserList then calls getNotificationSettings.
 * That call fills deviceListResponse and a new UserNotificationSettingsAdapter, which the master
 * switches bulk-update and saveNotificationSettings sends back. Admins can pick another user
 * through chooseUsers, which calls onUserSelected and reloads the settings. Network calls run in
 * coroutines on Dispatchers.Default, and every view change switches to Main with withContext.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.ChooseUserForNotificationAdapter
import com.cyleria.traceablelive.adapters.UserNotificationSettingsAdapter
import com.cyleria.traceablelive.databinding.ActivityUserDeviceNotificationSettingsBinding
import com.cyleria.traceablelive.listeners.OnChooseUserClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.network.saveusernotification.UserNotificationSaveResponseModel
import com.cyleria.traceablelive.network.usernotification.UserNotificationResponseModel
import com.cyleria.traceablelive.network.usernotification.Value
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnChooseUserClickListener so the chooser dialog's adapter can report the picked user
 * back through onUserSelected.
 */
class UserDeviceNotificationSettings : AppCompatActivity(), OnChooseUserClickListener {

  val TAG = "UserDeviceNotificationS"
  lateinit var binding: ActivityUserDeviceNotificationSettingsBinding
  /**
   * A new dialog is created on each chooseUsers call; onUserSelected dismisses it, so that
   * callback relies on chooseUsers having run first.
   */
  private lateinit var usersDialog: Dialog
  private lateinit var name: String
  /**
   * Taken from the "user_id" extra; getUserList compares it with each user's id through toInt, so
   * it must hold a decimal integer.
   */
  lateinit var userId: String

  /**
   * Users offered in the user chooser dialog
   */
  var allList: ArrayList<com.cyleria.traceablelive.network.models.Value> = ArrayList()
  /**
   * Parent Job of every coroutine launched by this screen through coroutineScope.
   */
  lateinit var viewModelJob: Job
  lateinit var coroutineScope: CoroutineScope
  lateinit var progressDialog: ProgressDialog
  /**
   * Read once from preferences. Only the value "2" hides the upgrade link and leaves the SMS
   * master switch clickable from the start, and the value is also passed to each settings adapter.
   */
  lateinit var serviceLevel: String
  lateinit var userNotificationSettingsAdapter: UserNotificationSettingsAdapter
  /**
   * Assigned only when a settings load returns a non-empty list. The same list object becomes the
   * adapter's data and the body of the save request.
   */
  lateinit var deviceListResponse: ArrayList<Value>
  /**
   * True only while onUserSelected sets the three master switches, so their change listeners skip
   * the bulk update.
   */
  private var settingSwitchesForUser = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityUserDeviceNotificationSettingsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initView()
  }

  private fun initView() {
    viewModelJob = Job()
    coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
    progressDialog = ProgressDialog(this)
    // Both extras are required; a missing one makes !! throw before the screen is built.
    userId = intent.getStringExtra("user_id")!!
    name = intent.getStringExtra("name")!!
    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    firebaseAnalytics.logEvent(UserDeviceNotificationSettings::class.java.simpleName, null)
    title = name
    setSupportActionBar(binding.appBar)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    binding.appBar.setNavigationOnClickListener { onBackPressed() }
    serviceLevel = AppPreferences.getUserData("ServiceLevel")
    // For any other level the SMS master switch starts non-clickable; getNotificationSettings
    // makes it clickable once a device row has allowSMS true.
    if (serviceLevel != "2") {
      binding.topNotificationSection.visibility = View.VISIBLE
      binding.upgrade.visibility = View.VISIBLE
      binding.smsSwitch.isClickable = false
      binding.smsSwitch.isFocusable = false
    } else {
      binding.upgrade.visibility = View.GONE
    }
    binding.upgrade.setOnClickListener {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.vendor-portal.example")))
    }
    // Admins get the user picker and load settings for the user from the intent. Everyone else
    // sees the all-devices text and loads settings for their own stored Id, as getUserList
    // decides.
    if (AppPreferences.getUserData("IsAdmin") == "true") {
      binding.allDevicesText.visibility = View.GONE
      binding.topUsersSection.visibility = View.VISIBLE
    } else {
      binding.allDevicesText.visibility = View.VISIBLE
      binding.topUsersSection.visibility = View.GONE
    }
    getUserList()
    // Each master switch applies its state to every row of the current adapter. Toggling before
    // the first settings load succeeds does nothing, because userNotificationSettingsAdapter is
    // still uninitialised, and changes made while a user is being selected are ignored.
    binding.emailSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
      if (settingSwitchesForUser || !::userNotificationSettingsAdapter.isInitialized) return@setOnCheckedChangeListener
      if (isChecked) {
        userNotificationSettingsAdapter.allEmailChecked(true)
      } else {
        userNotificationSettingsAdapter.allEmailChecked(false)
      }
    }
    binding.smsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
      if (settingSwitchesForUser || !::userNotificationSettingsAdapter.isInitialized) return@setOnCheckedChangeListener
      if (isChecked) {
        userNotificationSettingsAdapter.allSMSChecked(true)
      } else {
        userNotificationSettingsAdapter.allSMSChecked(false)
      }
    }
    binding.pushSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
      if (settingSwitchesForUser || !::userNotificationSettingsAdapter.isInitialized) return@setOnCheckedChangeListener
      if (isChecked) {
        userNotificationSettingsAdapter.allPushChecked(true)
      } else {
        userNotificationSettingsAdapter.allPushChecked(false)
      }
    }
    binding.selectUsersEt.setOnClickListener { chooseUsers() }
    binding.saveNotificationSettings.setOnClickListener { saveNotification() }
  }

  /**
   * Only the exact text YES after trimming starts the save. With ignoreCase = false, "yes" fails,
   * shows a toast and leaves the dialog open for another try.
   */
  private fun saveNotification() {
    val view = View.inflate(this, R.layout.save_notification_custom_popup, null)
    val dialog = Dialog(this, R.style.MyAlertDialogStyle)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setContentView(view)
    dialog.show()
    val etTyped = view.findViewById(R.id.typedText) as EditText
    val tvOk = view.findViewById(R.id.ok) as TextView
    val cancel = view.findViewById(R.id.cancel) as TextView
    cancel.setOnClickListener { dialog.dismiss() }
    tvOk.setOnClickListener {
      if (etTyped.text.toString().trim().equals("YES", ignoreCase = false)) {
        dialog.dismiss()
        saveNotificationSettings()
      } else {
        toast(this,"Confirmation failed")
      }
    }
  }

  /**
   * Posts deviceListResponse through the Gson-based service. A 200 shows the body's message. A 400
   * in the failure branch parses the error body into UserNotificationSaveResponseModel and shows
   * its message. Other codes only dismiss the progress dialog. Any exception is caught, including
   * an uninitialised list or a null message hitting !!, and then logged with the progress dialog
   * dismissed.
   */
  private fun saveNotificationSettings() {
    progressDialog.dialog.show()
    coroutineScope.launch {
      val hashMap = HashMap<String, String>()
      hashMap["Offset"] = "0"
      hashMap["Limit"] = "10000"
      try {
        val service = ServiceGsonApi.retrofitService
        val response = service.saveNotificationList(deviceListResponse)
        if (response.isSuccessful) {
          withContext(Dispatchers.Main) {
            progressDialog.dialog.dismiss()
            if (response.code() == 200) {
              toast(this@UserDeviceNotificationSettings, response.body()!!.message!!)
            } else if (response.code() == 400) {
              val gson = GsonBuilder().create()
              val regModel = gson.fromJson(response.errorBody()!!.string(), UserNotificationSaveResponseModel::class.java)
              toast(this@UserDeviceNotificationSettings, regModel.message!!)
            }
            Log.d(TAG, "createDataFile: ${response.body()}")
          }
        } else {
          withContext(Dispatchers.Main) {
            progressDialog.dialog.dismiss()
            if (response.code() == 400) {
              val gson = GsonBuilder().create()
              val regModel = gson.fromJson(response.errorBody()!!.string(), UserNotificationSaveResponseModel::class.java)
              toast(this@UserDeviceNotificationSettings, regModel.message!!)
            }
          }
        }
      } catch (e: Exception) {
        withContext(Dispatchers.Main) {
          progressDialog.dialog.dismiss()
          Log.d(TAG, "createDataFile: ${e.message}")
        }
      }
    }
  }

  /**
   * Loads all users with TotalRecords set to "0". Both error paths only dismiss the progress
   * dialog and log. On success the dialog is dismissed before getNotificationSettings shows it
   * again.
   */
  private fun getUserList() {
    progressDialog.dialog.show()
    val hashMap = HashMap<String, String>()
    hashMap["TotalRecords"] = "0"
    coroutineScope.launch {
      try {
        Log.d(TAG, "getUserlist")
        val service = ServiceApi.retrofitService
        val response = service.getUserList(hashMap)
        if (response.isSuccessful) {
          withContext(Dispatchers.Main) {
            progressDialog.dialog.dismiss()
            Log.d(TAG, response.code().toString())
            Log.d(TAG, "getUserlist: ${Gson().toJson(response.body())}")
            if (AppPreferences.getUserData("IsAdmin") == "true") {
              // For admins the list is kept for the chooser. Every entry whose id equals userId
              // fills the picker field and triggers a settings load, so a missing match loads
              // nothing.
              allList = response.body()!!.values!!
              for (deviceValue in allList) {
                // A non-numeric userId makes toInt throw NumberFormatException, which the catch
                // below turns into a logged error.
                if (deviceValue.id == userId.toInt()) {
                  binding.selectUsersEt.setText("${deviceValue.firstName} ${deviceValue.lastName}")
                  getNotificationSettings(deviceValue.id)
                }
              }
            } else {
              // A non-admin's own stored Id must also parse as an Int, or the same catch handles
              // it.
              getNotificationSettings(AppPreferences.getUserData("Id").toInt())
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
        Log.d(TAG, "getUserList error : ${e.message}")
      }
    }
  }

  /**
   * Builds a fresh chooser over allList with this activity as listener. Until an admin user-list
   * load succeeds, allList is empty and the dialog shows no rows.
   */
  private fun chooseUsers() {
    val view = View.inflate(this, R.layout.title_with_single_recyclerview_layout, null)
    usersDialog = Dialog(this, R.style.MyAlertDialogStyle)
    usersDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    usersDialog.setContentView(view)
    val title = view.findViewById(R.id.title) as TextView
    val tvOk = view.findViewById(R.id.textName) as TextView
    val selectAll = view.findViewById(R.id.chooseCheckBox) as CheckBox
    // The select-all box is hidden because only one user can be picked.
    selectAll.visibility = View.GONE
    val listRv = view.findViewById(R.id.listRv) as RecyclerView
    val selectAllLayout = view.findViewById<LinearLayout>(R.id.selectAllLayout)
    listRv.adapter = ChooseUserForNotificationAdapter(this@UserDeviceNotificationSettings, allList, this)
    title.text = "Select User"
    usersDialog.show()
  }


  /**
   * Fills the picker field, closes the chooser and copies the user's three flags onto the master
   * switches. It then reloads the device settings for that user's id.
   */
  override fun onUserSelected(currentItem: com.cyleria.traceablelive.network.models.Value) {
    binding.selectUsersEt.setText("${currentItem.firstName} ${currentItem.lastName}")
    usersDialog.dismiss()
    Log.d(TAG, "onUserSelected: ${Gson().toJson(currentItem)}")
    // The master-switch listeners ignore these isChecked changes, so the previous user's list is
    // left as it is. A null flag on the chosen user throws here.
    settingSwitchesForUser = true
    binding.emailSwitch.isChecked = currentItem.isEmailEnabled!!
    binding.smsSwitch.isChecked = currentItem.isSMSEnabled!!
    binding.pushSwitch.isChecked = currentItem.isPushEnabled!!
    settingSwitchesForUser = false
    getNotificationSettings(currentItem.id)
  }

  /**
   * Fetches up to 10000 settings rows for the given user id. A null id is sent as the text "null",
   * since toString on a null Int? gives that.
   */
  fun getNotificationSettings(id: Int?) {
    progressDialog.dialog.show()
    coroutineScope.launch {
      val hashMap = HashMap<String, String>()
      hashMap["Offset"] = "0"
      hashMap["Limit"] = "10000"
      try {
        val service = ServiceGsonApi.retrofitService
        val response = service.getUsersNotification(id.toString(), hashMap)
        if (response.isSuccessful) {
          withContext(Dispatchers.Main) {
            progressDialog.dialog.dismiss()
            if (response.code() == 200) {
              val tempList = response.body()!!.values!!
              // A non-empty result shows the list and the save button and replaces both
              // deviceListResponse and the adapter. An empty one hides the list, the master-switch
              // section, the upgrade link and the save button. It keeps the previous list and
              // adapter.
              if (tempList.isNotEmpty()) {
                binding.topNotificationSection.visibility = View.VISIBLE
                binding.settingsList.visibility = View.VISIBLE
                binding.nothingFound.visibility = View.GONE
                binding.saveNotificationSettings.visibility = View.VISIBLE
                deviceListResponse = tempList
                // One row with allowSMS true is enough to make the SMS switch clickable. Nothing
                // here makes it non-clickable again, so it stays enabled for users loaded later. A
                // null allowSMS throws and lands in the catch.
                for (value in deviceListResponse){
                  if (value.allowSMS!!){
                    binding.smsSwitch.isClickable = true
                    binding.smsSwitch.isFocusable = true
                  }
                }
                // A new adapter is built on each load, and the master-switch listeners act on
                // whichever adapter was assigned last.
                userNotificationSettingsAdapter = UserNotificationSettingsAdapter(this@UserDeviceNotificationSettings, deviceListResponse, serviceLevel)
                binding.settingsList.adapter = userNotificationSettingsAdapter
              } else {
                binding.topNotificationSection.visibility = View.GONE
                binding.upgrade.visibility = View.GONE
                binding.settingsList.visibility = View.GONE
                binding.nothingFound.visibility = View.VISIBLE
                binding.saveNotificationSettings.visibility = View.GONE
              }
              Log.d(TAG, "createDataFile: ${response.body()}")
            } else if (response.code() == 400) {
              val json: String = response.errorBody()!!.stringSuspending()
              val mapper = ObjectMapper()
              mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
              val regModel = mapper.readValue(json, UserNotificationResponseModel::class.java)
              Log.d(TAG, "createDataFile: ${response.body()}")
            } else {
              Log.d(TAG, "createDataFile: ${response.body()}")
            }
          }
        } else {
          // On a failed response or an exception, only the save button is hidden. Rows from an
          // earlier load stay on screen.
          withContext(Dispatchers.Main) {
            progressDialog.dialog.dismiss()
            binding.saveNotificationSettings.visibility = View.GONE
          }
        }
      } catch (e: Exception) {
        withContext(Dispatchers.Main) {
          progressDialog.dialog.dismiss()
          binding.saveNotificationSettings.visibility = View.GONE
          Log.d(TAG, "createDataFile: ${e.message}")
        }
      }
    }
  }
}
