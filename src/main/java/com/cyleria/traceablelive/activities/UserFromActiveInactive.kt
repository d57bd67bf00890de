/*
 * Shows a form for adding a new account user or for viewing and editing an existing one, chosen by
 * the "from" intent extra. In details mode, UserDetailsViewModel loads the user, and its observer
 * fills the name, phone, role and unit fields. The user's location map is then matched against a
 * location list fetched on a background coroutine. Selected locations live in two parallel lists,
 * one of ids and one of names, which getAllLocations and onLocationClick keep in step; the names
 * are shown comma-joined in a text field. The coroutine scope is created in onCreate before any
 * call that launches on it.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.ChooseLocationForNewUserAdapter
import com.cyleria.traceablelive.databinding.ActivityUserFromActiveInactiveBinding
import com.cyleria.traceablelive.listeners.ChooseLocationClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.network.models.LocationDetailModel
import com.cyleria.traceablelive.network.models.UserDetailItem
import com.cyleria.traceablelive.network.models.UserLocationMap
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.UserDetailsViewModel
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

/**
 * Implements ChooseLocationClickListener so the adapter in the location popup can report taps back
 * through onLocationClick.
 */
class UserFromActiveInactive : AppCompatActivity(),
    ChooseLocationClickListener {
//containing data under user settings.
    lateinit var binding: ActivityUserFromActiveInactiveBinding
    /**
     * Shown and dismissed both by the view model's showProgress observer and directly by
     * deleteUserApiCall.
     */
    lateinit var progressDialog: ProgressDialog
    private lateinit var userDetailsViewModel: UserDetailsViewModel
    /**
     * Assigned only when "from" is not "new"; deleteUserApiCall reads it.
     */
    private lateinit var userId: String
    /**
     * Set only by a successful details response; the notification card click reads its id and
     * names.
     */
    private lateinit var userDataFromResponse: UserDetailItem
    val TAG = "UserFromActiveInactive"
    val gson = Gson()
    /**
     * Holds location ids at the same positions as the names in selectedLocationForEt. It is passed
     * to the adapter so the popup can mark the current picks.
     */
    val selectedLocations = arrayListOf<Int>()
    val selectedLocationForEt = arrayListOf<String>()
    /**
     * The user's location map from the details response, read by getAllLocations to preselect
     * locations.
     */
    lateinit var locationsFromResponse: List<UserLocationMap>
    lateinit var locationDialog: Dialog
    /**
     * Built on viewModelJob with Dispatchers.Default, so API calls run off the main thread and
     * switch to Main for UI work.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var viewModelJob: Job
    /**
     * Replaced wholesale by a non-empty location response rather than appended to.
     */
    var locations: ArrayList<LocationDetailModel> = arrayListOf()
    /**
     * Requires at least 8 non-whitespace characters with a digit, a lowercase letter, an uppercase
     * letter and one of the listed symbols; "Abcdef1!" matches, while "abcdef1!" fails for lack of
     * an uppercase letter.
     */
    var passwordRegex =
        "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%!\\-_?&*])(?=\\S+$).{8,}"
    var passwordPattern = Pattern.compile(passwordRegex)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserFromActiveInactiveBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FirebaseAnalytics.getInstance(this).logEvent(AddNewUser::class.java.simpleName, null)
        setSupportActionBar(binding.appBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.appBar.setNavigationOnClickListener { onBackPressed() }
        // The job and scope must exist before getAllLocations launches on them a few lines below.
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        val ccp = binding.ccp

        ccp.registerCarrierNumberEditText(binding.mobileNumber)
        progressDialog = ProgressDialog(this)
        userDetailsViewModel = ViewModelProvider(this)[UserDetailsViewModel::class.java]
        // Only the exact value "new" selects add mode; any other value, including a missing extra,
        // takes the details path and needs a non-null "userid" extra.
        if (intent.getStringExtra("from") == "new") {
            title = "Add User"
        } else {
            title = "User Details"
            userId = intent.getStringExtra("userid")!!
            userDetailsViewModel.getUserDetails(userId)
        }
        // First load of the location list; in details mode it runs again once the user's details
        // arrive.
        getAllLocations()
        binding.passwordLayout.visibility = View.GONE
        binding.notificationCard.visibility = View.GONE
        // With ServiceLevel "0", the admin radio button can be neither clicked nor focused; any
        // other value enables it.
        if ( AppPreferences.getUserData("ServiceLevel")=="0"){
            binding.adminButton.isClickable=false
            binding.adminButton.isFocusable=false
        }else{
            binding.adminButton.isClickable=true
            binding.adminButton.isFocusable=true
        }
        binding.delete.setOnClickListener {
            val dialog = AlertDialog.Builder(this)
            dialog.setTitle("Are you sure you want to delete this AccountUser?")
            // Only YES deletes; No just closes the dialog.
            dialog.setPositiveButton("YES") { dialog, which ->
                deleteUserApiCall()
            }
            dialog.setNegativeButton("No") { dialog, which ->

            }
            val alertDialog = dialog.create()
            alertDialog.show()
        }
        // LOADING shows the progress dialog, while DONE and ERROR both dismiss it.
        userDetailsViewModel.showProgress.observe(this) { state ->
            when (state) {
                ApiProcess.LOADING -> progressDialog.dialog.show()
                ApiProcess.DONE -> progressDialog.dialog.dismiss()
                ApiProcess.ERROR -> progressDialog.dialog.dismiss()
            }
        }
        binding.selectDeviceLocationEt.setOnClickListener {
            showLocationPopup()
        }
        userDetailsViewModel.userDetailInfoResponseModel.observe(this) { data ->
            if (data.isSuccessStatusCode!!) {
                val userDetail = data.item!!
                userDataFromResponse = userDetail
                // A null or false isAdmin checks the user button.
                if (userDetail.isAdmin == true) {
                    binding.adminButton.isChecked = true
                } else {
                    binding.userButton.isChecked = true
                }
                binding.firstName.setText(userDetail.firstName)
                binding.lastName.setText(userDetail.lastName)
                binding.mobileNumber.setText(userDetail.phoneNumber)
                binding.email.setText(userDetail.email)
                // The country code arrives as text and is parsed to an int, so "44" selects phone
                // code 44, and non-numeric text throws NumberFormatException.
                binding.ccp.setCountryForPhoneCode(userDetail.countryCode!!.toInt())
                val userPreferences = userDetail.userPreferences!!

                for (i in userPreferences) {

                    // Preferences are matched by data type name, and types other than Temperature
                    // and Pressure are ignored. For temperature, any unit other than "Celsius"
                    // checks Fahrenheit.
                    when (i.dataTypeName) {
                        "Temperature" -> {
                            if (i.unitName == "Celsius") {
                                binding.celcious.isChecked = true
                            } else {
                                binding.fehrenheit.isChecked = true
                            }
                        }
                        "Pressure" -> {
                            // Only these three pressure unit names check a button; any other name
                            // leaves the pressure radios unchanged.
                            when (i.unitName) {
                                "Millimeters Mercury" ->
                                    binding.mmMercury.isChecked = true
                                "Inches Mercury" ->
                                    binding.inchMercury.isChecked = true
                                "Millibars" ->
                                    binding.milibar.isChecked = true
                            }
                        }


                    }

                }
                // Storing the map and reloading the locations lets getAllLocations preselect this
                // user's locations.
                locationsFromResponse = data.item!!.userLocationMap!!
                getAllLocations()
            }
        }
        binding.notificationCard.setOnClickListener {
            val intent = Intent(this, UserNotificationSettings::class.java)
            // Passes the id as text and the full name as "first last" to the notification settings
            // screen.
            intent.putExtra("user_id", userDataFromResponse.id.toString())
            intent.putExtra("name", "${userDataFromResponse.firstName} ${userDataFromResponse.lastName}")
            startActivity(intent)
        }
    }


    // The validity listener fires asynchronously, so this returns the value known at call time.
    private fun mobileNumberValidation(): Boolean {
        var isValid = false
        binding.ccp.setPhoneNumberValidityChangeListener { valid ->
            isValid = valid

        }
        return isValid
    }

    private fun deleteUserApiCall() {
        // Shown on the main thread before the coroutine starts, and dismissed in each outcome
        // below.
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val response = ServiceApi.retrofitService.deleteUser(userId)
                // On success, the server's message is shown as a toast and the screen closes
                // through onBackPressed on the main thread.
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        toast(this@UserFromActiveInactive, response.body()!!.message!!)
                        onBackPressed()
                        Log.d(TAG, response.code().toString())
                    }

                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()

                        // The error body is read to a string and parsed with Jackson into
                        // CommonErrorResponse, whose message is toasted; AUTO_CLOSE_SOURCE makes
                        // the parser close its input source when done.
                        val mapperJson =
                            stringSuspending(response.errorBody()!!)
                        val objectMapper = ObjectMapper()
                        objectMapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                        val myClass: CommonErrorResponse =
                            objectMapper.readValue(mapperJson, CommonErrorResponse::class.java)
                        toast(this@UserFromActiveInactive, myClass.message!!)
                        Log.d(TAG, "deleteUserApiCall: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "deleteUserApiCall: ${response.code()}")
                        Log.d(TAG, "deleteUserApiCall: ${response.message()}")

                    }

                }
                progressDialog.dialog.dismiss()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getlocationlist: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }

    private fun getAllLocations() {
        // Clearing all three lists first stops a second call, such as the one after details
        // arrive, from duplicating entries.
        locations.clear()
        selectedLocations.clear()
        selectedLocationForEt.clear()
        val data = hashMapOf<String, String>()
        data["TotalRecords"] = "0"
        coroutineScope.launch {
            try {
                // The first argument depends on ServiceLevel: "1,2" when it is "0", and "1,2,3"
                // otherwise; the query map always carries TotalRecords = "0".
                val response =
                    if (AppPreferences.getUserData(
                            "ServiceLevel"
                        ) == "0"
                    ) ServiceApi.retrofitService.getLocationForAddUser(
                        "1,2",
                        data
                    ) else ServiceApi.retrofitService.getLocationForAddUser(
                        "1,2,3",
                        data
                    )
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        // A non-empty list replaces locations; an empty list dismisses the popup
                        // instead.
                        if (response.body()!!.values!!.isNotEmpty()) {
                            Log.d(TAG, "showLocationPopup: ${response.body()}")
                            Log.d(TAG, response.code().toString())
                            locations = response.body()!!.values!!
                            // Preselection runs only in details mode. Each fetched location is
                            // compared with every map entry, and the contains check keeps an id
                            // from being added twice. For locations A (id 5) and B (id 7) and a
                            // map listing 7 twice, the ids become [7] and the text field shows
                            // "B".
                            if (intent.getStringExtra("from") != "new") {
                                for (i in locations) {
                                    for (j in locationsFromResponse) {
                                        if (j.locationId == i.id) {
                                            if (!selectedLocations.contains(j.locationId)) {
                                                selectedLocations.add(j.locationId!!)
                                                selectedLocationForEt.add(i.name!!)
                                            }
                                        }
                                    }
                                }
                                binding.selectDeviceLocationEt.setText(selectedLocationForEt.joinToString(","))
                            }
                        } else {
                            locationDialog.dismiss()
                        }

                    }

                } else {
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "getLocationList: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getLocationList: ${response.code()}")
                        Log.d(TAG, "getLocationList: ${response.message()}")
                    }

                }
            } catch (e: Exception) {
                // Runs on the background dispatcher and only logs, so a failed load leaves the
                // lists empty.
                Log.d(TAG, "getlocationlist: ${e.message}")
            }
        }
    }

    private fun showLocationPopup() {
        // A new dialog and view are built on each tap, and locationDialog is reassigned to the
        // newest one.
        val contentView = View.inflate(this, R.layout.title_with_single_recyclerview_layout, null)
        locationDialog = Dialog(this, R.style.MyAlertDialogStyle)
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            locationDialog.setContentView(contentView)
        val title = contentView.findViewById<TextView>(R.id.title)
        val listRv = contentView.findViewById<RecyclerView>(R.id.listRv)

        title.text = "Choose Location"

        // Before the location list has loaded, a tap shows nothing.
        if (locations.isNotEmpty()) {
            listRv.adapter =
                ChooseLocationForNewUserAdapter(this, locations, this, selectedLocations)
            locationDialog.show()
        }

    }

    /**
     * Acts as a toggle: an id already selected is removed together with its name, and any other id
     * is added. With [5]/["A"], tapping 7 "B" gives [5,7]/"A,B", and tapping 5 again gives
     * [7]/"B". Names are removed by value, so with duplicate names the first match goes.
     */
    override fun onLocationClick(currentItem: LocationDetailModel) {
        if (selectedLocations.size > 0) {
            if (selectedLocations.contains(currentItem.id)) {
                selectedLocations.remove(currentItem.id)
                selectedLocationForEt.remove(currentItem.name!!)
            } else {
                selectedLocations.add(currentItem.id!!)
                selectedLocationForEt.add(currentItem.name!!)
            }
        } else {
            selectedLocations.add(currentItem.id!!)
            selectedLocationForEt.add(currentItem.name!!)
        }
        // The field is always rewritten from the names list, so it mirrors the current selection
        // order.
        binding.selectDeviceLocationEt.setText(selectedLocationForEt.joinToString(","))
    }
}
