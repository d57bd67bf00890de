/*
 * Shows a form that creates a user, or edits an existing one when started with the "detail" extra,
 * and sends the result to the server. In edit mode, onCreate asks UserDetailsViewModel for the
 * user. Its LiveData observer fills the form and keeps the response in userDataFromResponse, which
 * the save handler later reads for the Id and the stored passwords. The save click checks the
 * fields in a fixed order, builds a JSON body with unit preferences and the chosen location ids,
 * and launches saveNewUser on a background scope. Two picker dialogs feed shared state: the
 * location list toggles selectedLocations through onLocationClick, and the country list sets
 * selectedCountryCode through onCountryClick.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.ChooseLocationForNewUserAdapter
import com.cyleria.traceablelive.adapters.CountryCodeAdapter
import com.cyleria.traceablelive.databinding.ActivityAddNewUserBinding
import com.cyleria.traceablelive.listeners.ChooseLocationClickListener
import com.cyleria.traceablelive.listeners.CountryCodeClickListener
import com.cyleria.traceablelive.models.countrylist.CountryListFromFileItem
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.LocationDetailModel
import com.cyleria.traceablelive.network.models.UserDetailItem
import com.cyleria.traceablelive.network.models.UserLocationMap
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.loadJSONFromAssets
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.UserDetailsViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import java.util.regex.Pattern

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * The activity is its own listener for both picker dialogs, so the adapters built in
 * showLocationPopup and showCountryCodePopup call back into onLocationClick and onCountryClick
 * here.
 */
class AddNewUser : AppCompatActivity(), ChooseLocationClickListener, CountryCodeClickListener {
    val TAG = "AddNewUser"
    /**
     * Built in onCreate on Dispatchers.Default with viewModelJob as parent, so every request
     * launched here runs off the main thread and must switch to Dispatchers.Main before touching
     * views.
     */
    lateinit var coroutineScope: CoroutineScope
    private lateinit var userDetailsViewModel: UserDetailsViewModel
    /**
     * Assigned only when a details response reports success, so reading it earlier (update save,
     * notification card) throws UninitializedPropertyAccessException.
     */
    private lateinit var userDataFromResponse: UserDetailItem
    /**
     * Holds the location map from the last successful details response; it is replaced, not
     * merged, on each response.
     */
    var locationsFromResponse: List<UserLocationMap>? = null
    lateinit var binding: ActivityAddNewUserBinding
    lateinit var progressDialog: ProgressDialog
    private lateinit var userId: String
    val gson: Gson = Gson()
    /**
     * Location ids picked in the location dialog, in tap order; the same list object is handed to
     * the adapter and serialized as UserLocationMap on save.
     */
    val selectedLocations = ArrayList<Int>()
    lateinit var locationDialog: Dialog
    /**
     * Names kept parallel to selectedLocations and joined with commas into the location field,
     * e.g. picks "Lab" then "Office" show "Lab,Office".
     */
    val selectedLocationForEt = ArrayList<String>()
    /**
     * Filled with every available location; showLocationPopup opens nothing while it is empty.
     */
    var locations = ArrayList<LocationDetailModel>()
    /**
     * Requires at least one digit, one lowercase letter, one uppercase letter, one character from
     * the listed special set, no whitespace anywhere, and 8 or more characters. For example
     * "Abcdef1!" passes, while "abcdef1!" fails for lacking an uppercase letter.
     */
    var passwordRegex = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%!\\-_?&*])(?=\\S+\$).{8,}"
    var passwordPattern = Pattern.compile(passwordRegex)
    private var userType: String = ""
    /**
     * Loaded from the countrylist.json asset by bindCountryList during onCreate, in file order, so
     * index 0 is the file's first entry.
     */
    private lateinit var countryList: ArrayList<CountryListFromFileItem>
    /**
     * Dial code sent as CountryCode; it starts empty and is set by onCountryClick or from a
     * details response. A non-empty phone number is refused while it is still empty.
     */
    private var selectedCountryCode: String = ""
    private var selectedCountry: String = ""
    /**
     * Replaced by a new Dialog on each showCountryCodePopup call; onCountryClick dismisses
     * whichever one is current.
     */
    private lateinit var countryDialog: Dialog

    //regex for email
    var regex =
        "[A-Z0-9a-z]+([._%+-]{1}[A-Z0-9a-z]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})\$"
    var pattern = Pattern.compile(regex)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNewUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Logs one event named after the class's simple name, with no parameters, each time the
        // screen is created.
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(AddNewUser::class.java.simpleName, null);
        setSupportActionBar(binding.appBar)
        // The action bar exists here only because setSupportActionBar ran on the line above.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.appBar.setNavigationOnClickListener { onBackPressed() }
        // viewModelJob must be assigned before the scope is built from it; cancelling this Job
        // would cancel every coroutine launched on coroutineScope.
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        if (title == "User Detail") {
            binding.addNewUser.visibility = View.GONE
        }
        progressDialog = ProgressDialog(this)
        userDetailsViewModel = ViewModelProvider(this).get(UserDetailsViewModel::class.java)
        // Only the exact extra "new" gives "Add User"; any other value, or no extra at all, gives
        // "User Details".
        title = if (intent.getStringExtra("from") == "new") "Add User" else "User Details"
        getAllLocations()
        // Only "detail" enters edit mode. Any other value falls through to the add-mode layout,
        // with the password fields shown.
        if (intent.getStringExtra("from") == "detail") {
            // The "userid" extra is required in edit mode; the !! throws if it is absent.
            // deleteUserApiCall also reads userId, so it only works in this mode.
            userId = intent.getStringExtra("userid")!!
            userDetailsViewModel.getUserDetails(userId)
            // The button label doubles as the mode flag: the save handler compares it with "Update
            // User" to choose between update and create rules, so changing this text changes that
            // behaviour.
            binding.addNewUser.text = "Update User"
            binding.notificationCard.visibility = View.GONE
            // When the user being edited is the logged-in account, the role buttons stop reacting
            // and the password section is hidden. If the password fields stay empty, the update
            // path resends the stored passwords.
            if (userId == AppPreferences.getUserData("Id")) {
                binding.userButton.isFocusable = false
                binding.adminButton.isFocusable = false
                binding.userButton.isClickable = false
                binding.adminButton.isClickable = false
                binding.passwordLayout.visibility = View.GONE
            }
        } else {
            binding.notificationCard.visibility = View.GONE
            binding.passwordLayout.visibility = View.VISIBLE
        }

        // A logged-in ServiceLevel of "0" makes the admin button unclickable, so such a user
        // cannot tick Admin for anyone.
        if (AppPreferences.getUserData("ServiceLevel") == "0") {
            binding.adminButton.isClickable = false
            binding.adminButton.isFocusable = false
        } else {
            binding.adminButton.isClickable = true
            binding.adminButton.isFocusable = true
        }
        // Asks for confirmation first. Only YES calls deleteUserApiCall; "No" just lets the dialog
        // close.
        binding.delete.setOnClickListener {
            val builder = AlertDialog.Builder(this)
            builder.setTitle("Are you sure you want to delete this AccountUser?")

            builder.setPositiveButton("YES") { dialog, which ->
                deleteUserApiCall()
            }

            builder.setNegativeButton("No") { dialog, which ->

            }

            val dialog: AlertDialog = builder.create()
            dialog.show()
        }
        // Mirrors the view model's request state onto the shared progress dialog; any other state
        // leaves it as it is.
        userDetailsViewModel.showProgress.observe(this, {
            when (it) {
                // State for when the request has finished.
                ApiProcess.DONE -> progressDialog.dialog.dismiss()
                // Loading state where the progress dialog is visible
                ApiProcess.LOADING -> progressDialog.dialog.show()
                // Error State. Something went wrong!
                ApiProcess.ERROR -> progressDialog.dialog.dismiss()
                else -> {}
            }
        })

        binding.selectDeviceLocationEt.setOnClickListener { showLocationPopup() }
        // The observer first runs once the activity is started, which is after onCreate returns,
        // so bindCountryList has already filled countryList by then. The !! on isSuccessStatusCode
        // throws if the flag is null, and a failed response changes nothing in the form.
        userDetailsViewModel.userDetailInfoResponseModel.observe(this, { itr ->

            if (itr.isSuccessStatusCode!!) {
                userDataFromResponse = itr.item!!
                // Anything other than an explicit true for isAdmin ticks the User button.
                if (userDataFromResponse.isAdmin == true) binding.adminButton.isChecked = true else binding.userButton.isChecked = true
                binding.firstName.setText(userDataFromResponse.firstName)
                binding.lastName.setText(userDataFromResponse.lastName)
                binding.mobileNumber.setText(userDataFromResponse.phoneNumber)
                binding.email.setText(userDataFromResponse.email)
                // An empty stored code shows the first country's name from the asset, but
                // selectedCountryCode still becomes the empty string below. A save with a phone
                // number then asks for a country code.
                if (userDataFromResponse.countryCode!!.isNotEmpty()) {
                    binding.countryCode.setText(userDataFromResponse.country.toString() + " " + userDataFromResponse.countryCode!!)
                } else {
                    binding.countryCode.setText(countryList[0].name)
                }

                selectedCountryCode = userDataFromResponse.countryCode!!
                selectedCountry = userDataFromResponse.country!!
                // Temperature treats any unit other than "Celsius" as Fahrenheit. A pressure unit
                // outside the three names leaves every pressure button unticked, so no pressure
                // preference is sent on save.
                for (preference in userDataFromResponse.userPreferences!!) {

                    when (preference.dataTypeName) {
                        "Temperature" -> if (preference.unitName == "Celsius") binding.celcious.isChecked = true else binding.fehrenheit.isChecked = true
                        "Pressure" ->
                            when (preference.unitName) {
                                "Inches Mercury" -> binding.inchMercury.isChecked = true
                                "Millimeters Mercury" -> binding.mmMercury.isChecked = true
                                "Millibars" -> binding.milibar.isChecked = true
                            }
                    }

                }
                locationsFromResponse = itr.item!!.userLocationMap!!
                // Reloads locations. getAllLocations also clears selectedLocations and the field
                // text, so any picks made before the details arrived are dropped.
                getAllLocations()
            }
        })

        // Each click builds a fresh body. The four fixed preference entries are always included,
        // with temperature and pressure added only when one of their buttons is ticked. Checks run
        // in order (first name, last name, email, email pattern, phone, password), and the first
        // failure shows a toast and returns.
        binding.addNewUser.setOnClickListener {
            val firstName = binding.firstName.text.toString().trim()
            val lastName = binding.lastName.text.toString().trim()
            val mobileNumber = binding.mobileNumber.text.toString().trim()
            val email = binding.email.text.toString().trim()
            val newPassword = binding.newPassword.text.toString().trim()
            val confirmPassword = binding.confirmPassword.text.toString().trim()
            val paramObject = JSONObject()
            val userPreferences = JSONArray()
            val hum = JSONObject()
            // UoMId values are fixed per data type here and are sent exactly as written.
            hum.put("DataTypeName", "Humidity")
            hum.put("UoMId", 8)
            userPreferences.put(hum)
            val carbonDioxide = JSONObject()
            carbonDioxide.put("DataTypeName", "Carbon Dioxide")
            carbonDioxide.put("UoMId", 17)
            userPreferences.put(carbonDioxide)
            val carbonDioxideF = JSONObject()
            carbonDioxideF.put("DataTypeName", "Carbon Dioxide - %CO₂")
            carbonDioxideF.put("UoMId", 18)
            userPreferences.put(carbonDioxideF)
            val altitude = JSONObject()
            altitude.put("DataTypeName", "Altitude")
            altitude.put("UoMId", 21)
            userPreferences.put(altitude)
            if (firstName.isEmpty()) {
                toast(this, "First Name is required")
                return@setOnClickListener
            } else {
                if (lastName.isEmpty()) {
                    toast(this, "Last Name is required")
                    return@setOnClickListener
                } else {
                    if (email.isEmpty()) {
                        toast(this, "Email is required")
                        return@setOnClickListener
                    } else {
                        val matcher = pattern.matcher(email)
                        if (!matcher.matches()) {
                            toast(this, "Please enter a valid email address")
                            return@setOnClickListener
                        } else {
                            // A non-empty phone number needs both a chosen country code and a
                            // valid length. The else branch below repeats the same body-building
                            // steps without those two checks.
                            if (mobileNumber.isNotEmpty()) {
                                if (selectedCountryCode.isEmpty()) {
                                    toast(this, "Country Code is required")
                                    return@setOnClickListener
                                } else {
                                    // Length counts every character after trimming: "98765" (5) is
                                    // refused, "9876543210" (10) passes, and 16 characters are
                                    // refused.
                                    if (mobileNumber.length < 10 || mobileNumber.length > 15) {
                                        toast(this, "Please enter a valid Phone number")
                                        return@setOnClickListener
                                    } else {
                                        // Update mode: the Id comes from userDataFromResponse, so
                                        // saving before the details response arrives throws. A
                                        // blank new password reuses the stored values, and a typed
                                        // one must match the confirmation and the password
                                        // pattern.
                                        if (binding.addNewUser.text == "Update User") {
                                            paramObject.put("Id", userDataFromResponse.id)
                                            if (newPassword.isNotEmpty()) {
                                                if (confirmPassword.isEmpty()) {
                                                    toast(this, "Password & Confirm Password Does Not Match!")
                                                    return@setOnClickListener
                                                } else if (newPassword != confirmPassword) {
                                                    toast(this, "Password & Confirm Password Does Not Match!")
                                                    return@setOnClickListener
                                                } else if (!passwordPattern.matcher(newPassword).matches()) {
                                                    toast(this, "Password must contain at least 8 characters, one uppercase, one lowercase, one numeric and one special character.")
                                                    return@setOnClickListener
                                                } else {
                                                    paramObject.put("EnteredPassword", newPassword)
                                                    paramObject.put("ConfirmEnteredPassword", confirmPassword)
                                                }
                                            } else {
                                                // Sends back the password fields exactly as the
                                                // details response returned them.
                                                paramObject.put("EnteredPassword", userDataFromResponse.enteredPassword)
                                                paramObject.put("ConfirmEnteredPassword", userDataFromResponse.confirmEnteredPassword)
                                            }
                                        } else {
                                            // Create mode always needs a password, a matching
                                            // confirmation and a match against passwordPattern. An
                                            // empty confirmation gets the mismatch message rather
                                            // than a separate one.
                                            if (newPassword.isEmpty()) {
                                                toast(this, "Password is required")
                                                return@setOnClickListener
                                            } else if (confirmPassword.isEmpty()) {
                                                toast(this, "Password & Confirm Password Does Not Match!")
                                                return@setOnClickListener
                                            } else if (newPassword != confirmPassword) {
                                                toast(this, "Password & Confirm Password Does Not Match!")
                                                return@setOnClickListener
                                            } else if (!passwordPattern.matcher(newPassword).matches()) {
                                                toast(this, "Password must contain at least 8 characters, one uppercase, one lowercase, one numeric and one special character.")
                                                return@setOnClickListener
                                            } else {
                                                paramObject.put("EnteredPassword", newPassword)
                                                paramObject.put("ConfirmEnteredPassword", confirmPassword)
                                            }
                                        }

                                        // AccountId comes from the logged-in user's stored data,
                                        // so a new user is created under the current account.
                                        paramObject.put("AccountId", AppPreferences.getUserData("AccountId"))
                                        paramObject.put("FirstName", firstName)
                                        paramObject.put("LastName", lastName)
                                        paramObject.put("Email", email)
                                        paramObject.put("CountryCode", selectedCountryCode)
                                        paramObject.put("Country", selectedCountry)
                                        // The PhoneNumber key is always present; it is empty when
                                        // no number was entered.
                                        if (mobileNumber.isNotEmpty()) {
                                            paramObject.put("PhoneNumber", mobileNumber)
                                        } else {
                                            paramObject.put("PhoneNumber", "")
                                        }


                                        // IsAdmin is false only when User is ticked. If neither
                                        // button is ticked, true is sent.
                                        if (binding.userButton.isChecked) paramObject.put("IsAdmin", false) else paramObject.put("IsAdmin", true)
                                        //Temperature
                                        if (binding.celcious.isChecked) {
                                            val temperature = JSONObject()
                                            temperature.put("DataTypeName", "Temperature")
                                            temperature.put("UoMId", 6)
                                            userPreferences.put(temperature)
                                        } else if (binding.fehrenheit.isChecked) {
                                            val temperature = JSONObject()
                                            temperature.put("DataTypeName", "Temperature")
                                            temperature.put("UoMId", 7)
                                            userPreferences.put(temperature)
                                        }

                                        //Pressure
                                        if (binding.milibar.isChecked) {
                                            val pressure = JSONObject()
                                            pressure.put("DataTypeName", "Pressure")
                                            pressure.put("UoMId", 11)
                                            userPreferences.put(pressure)
                                        } else if (binding.inchMercury.isChecked) {
                                            val pressure = JSONObject()
                                            pressure.put("DataTypeName", "Pressure")
                                            pressure.put("UoMId", 12)
                                            userPreferences.put(pressure)
                                        } else if (binding.mmMercury.isChecked) {
                                            val pressure = JSONObject()
                                            pressure.put("DataTypeName", "Pressure")
                                            pressure.put("UoMId", 13)
                                            userPreferences.put(pressure)
                                        }
                                        // One {"LocationId": id} object per picked location, in
                                        // tap order. An empty selection sends an empty array.
                                        val userLocationMap = JSONArray()
                                        for (item in selectedLocations) {
                                            val object1 = JSONObject()
                                            object1.put("LocationId", item)
                                            userLocationMap.put(object1)
                                        }
                                        paramObject.put("UserPreferences", userPreferences)
                                        paramObject.put("UserLocationMap", userLocationMap)
                                        // Serialized once; the same string becomes the JSON
                                        // request body and, re-parsed, the logged copy.
                                        val requestString = paramObject.toString()
                                        val param = requestString.toRequestBody("application/json".toMediaTypeOrNull())

                                        progressDialog.dialog.show()
                                        // saveNewUser runs on the Default-dispatcher scope. The
                                        // progress dialog is shown on the main thread just before.
                                        coroutineScope.launch(
                                            block = { saveNewUser(param) }
                                        )
                                        // Passwords are left out of the log
                                        val loggedParams = JSONObject(requestString)
                                        // Keys are removed from a separate object parsed from
                                        // requestString, so the body already built in param still
                                        // carries the passwords.
                                        loggedParams.remove("EnteredPassword")
                                        loggedParams.remove("ConfirmEnteredPassword")
                                        Log.d(TAG, "new user param: $loggedParams")
                                    }
                                }
                            } else {
                                // Same steps as the phone branch above: update/create password
                                // rules, then the same body. CountryCode and Country are still
                                // sent with whatever was last chosen, possibly empty.
                                if (binding.addNewUser.text == "Update User") {
                                    paramObject.put("Id", userDataFromResponse.id)
                                    if (newPassword.isNotEmpty()) {
                                        if (confirmPassword.isEmpty()) {
                                            toast(this, "Password & Confirm Password Does Not Match!")
                                            return@setOnClickListener
                                        } else if (newPassword != confirmPassword) {
                                            toast(this, "Password & Confirm Password Does Not Match!")
                                            return@setOnClickListener
                                        } else if (!passwordPattern.matcher(newPassword).matches()) {
                                            toast(this, "Password must contain at least 8 characters, one uppercase, one lowercase, one numeric and one special character.")
                                            return@setOnClickListener
                                        } else {
                                            paramObject.put("EnteredPassword", newPassword)
                                            paramObject.put("ConfirmEnteredPassword", confirmPassword)
                                        }
                                    } else {
                                        paramObject.put("EnteredPassword", userDataFromResponse.enteredPassword)
                                        paramObject.put("ConfirmEnteredPassword", userDataFromResponse.confirmEnteredPassword)
                                    }
                                } else {
                                    if (newPassword.isEmpty()) {
                                        toast(this, "Password is required")
                                        return@setOnClickListener
                                    } else if (confirmPassword.isEmpty()) {
                                        toast(this, "Password & Confirm Password Does Not Match!")
                                        return@setOnClickListener
                                    } else if (newPassword != confirmPassword) {
                                        toast(this, "Password & Confirm Password Does Not Match!")
                                        return@setOnClickListener
                                    } else if (!passwordPattern.matcher(newPassword).matches()) {
                                        toast(this, "Password must contain at least 8 characters, one uppercase, one lowercase, one numeric and one special character.")
                                        return@setOnClickListener
                                    } else {
                                        paramObject.put("EnteredPassword", newPassword)
                                        paramObject.put("ConfirmEnteredPassword", confirmPassword)
                                    }
                                }

                                // From here down, the body is assembled exactly as in the phone
                                // branch, with PhoneNumber always ending up empty.
                                paramObject.put("AccountId", AppPreferences.getUserData("AccountId"))
                                paramObject.put("FirstName", firstName)
                                paramObject.put("LastName", lastName)
                                paramObject.put("Email", email)
                                paramObject.put("CountryCode", selectedCountryCode)
                                paramObject.put("Country", selectedCountry)
                                if (mobileNumber.isNotEmpty()) {
                                    paramObject.put("PhoneNumber", mobileNumber)
                                } else {
                                    paramObject.put("PhoneNumber", "")
                                }


                                if (binding.userButton.isChecked) paramObject.put("IsAdmin", false) else paramObject.put("IsAdmin", true)
                                //Temperature
                                if (binding.celcious.isChecked) {
                                    val temperature = JSONObject()
                                    temperature.put("DataTypeName", "Temperature")
                                    temperature.put("UoMId", 6)
                                    userPreferences.put(temperature)
                                } else if (binding.fehrenheit.isChecked) {
                                    val temperature = JSONObject()
                                    temperature.put("DataTypeName", "Temperature")
                                    temperature.put("UoMId", 7)
                                    userPreferences.put(temperature)
                                }

                                //Pressure
                                if (binding.milibar.isChecked) {
                                    val pressure = JSONObject()
                                    pressure.put("DataTypeName", "Pressure")
                                    pressure.put("UoMId", 11)
                                    userPreferences.put(pressure)
                                } else if (binding.inchMercury.isChecked) {
                                    val pressure = JSONObject()
                                    pressure.put("DataTypeName", "Pressure")
                                    pressure.put("UoMId", 12)
                                    userPreferences.put(pressure)
                                } else if (binding.mmMercury.isChecked) {
                                    val pressure = JSONObject()
                                    pressure.put("DataTypeName", "Pressure")
                                    pressure.put("UoMId", 13)
                                    userPreferences.put(pressure)
                                }
                                val userLocationMap = JSONArray()
                                for (item in selectedLocations) {
                                    val object1 = JSONObject()
                                    object1.put("LocationId", item)
                                    userLocationMap.put(object1)
                                }
                                paramObject.put("UserPreferences", userPreferences)
                                paramObject.put("UserLocationMap", userLocationMap)
                                val requestString = paramObject.toString()
                                val param = requestString.toRequestBody("application/json".toMediaTypeOrNull())

                                progressDialog.dialog.show()
                                coroutineScope.launch(
                                    block = { saveNewUser(param) }
                                )
                                // Passwords are left out of the log
                                val loggedParams = JSONObject(requestString)
                                loggedParams.remove("EnteredPassword")
                                loggedParams.remove("ConfirmEnteredPassword")
                                Log.d(TAG, "new user param: $loggedParams")
                            }
                        }
                    }
                }
            }
        }

        // Reads userDataFromResponse, so it only works after a successful details load. The card
        // is hidden in both modes by onCreate.
        binding.notificationCard.setOnClickListener {
            val intent = Intent(this, UserNotificationSettings::class.java)
            intent.putExtra("user_id", userDataFromResponse.id.toString())
            intent.putExtra("name", "${userDataFromResponse.firstName} ${userDataFromResponse.lastName}")
            startActivity(intent)
        }

        // Must run during onCreate so countryList is filled before the details observer or the
        // country popup reads it.
        bindCountryList()
        binding.countryCodeLayout.setOnClickListener {
            showCountryCodePopup()
        }
        binding.countryCode.setOnClickListener {
            showCountryCodePopup()
        }

    }

    /**
     * Builds a new dialog on every call and stores it in countryDialog so onCountryClick can close
     * it. The checkbox and select-all row of the shared layout are hidden, since only one country
     * is picked.
     */
    private fun showCountryCodePopup() {
        val customTitle = View.inflate(this, R.layout.title_with_single_recyclerview_layout, null)
        countryDialog = Dialog(this, R.style.MyAlertDialogStyle)
        countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        countryDialog.setContentView(customTitle)
        val title: TextView = customTitle.findViewById(R.id.title)
        val textName: TextView = customTitle.findViewById(R.id.textName)
        val chooseCheckBox: CheckBox = customTitle.findViewById(R.id.chooseCheckBox)
        chooseCheckBox.visibility = View.GONE
        val listRV: RecyclerView = customTitle.findViewById(R.id.listRv)
        val selectAllLayout: LinearLayout = customTitle.findViewById(R.id.selectAllLayout)
        title.text = "Choose Country Code"
        selectAllLayout.visibility = View.GONE
        val adapter = CountryCodeAdapter(
            this,
            countryList, this
        )
        listRV.adapter = adapter
        countryDialog.show()
    }

    /**
     * Each asset entry must have "code", "dial_code" and "name" strings; org.json's getString
     * throws JSONException if one is missing, which stops onCreate. File order is kept.
     */
    private fun bindCountryList() {
        countryList = ArrayList()
        val jsonArray = JSONArray(loadJSONFromAssets(this, "countrylist.json"))
        for (i in 0 until jsonArray.length()) {
            val jsonObject = jsonArray.getJSONObject(i)
            val lo = CountryListFromFileItem()
            lo.code = jsonObject.getString("code")
            lo.dialCode = jsonObject.getString("dial_code")
            lo.name = jsonObject.getString("name")
            countryList.add(lo)
        }
    }

    /**
     * The request runs on the Default-dispatcher scope, and the success, error and exception
     * handlers are each called on Dispatchers.Main. userId must already be set, which only happens
     * in edit mode.
     */
    private fun deleteUserApiCall() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val deleteBadgeResponse = ServiceApi.retrofitService.deleteUser(userId)
                when (deleteBadgeResponse.isSuccessful) {

                    true -> withContext(Dispatchers.Main)
                    {
                        deleteUserApiCallSuccess(deleteBadgeResponse)
                    }
                    false -> withContext(Dispatchers.Main)
                    {
                        deleteUserApiCallError(deleteBadgeResponse)
                    }
                }
                progressDialog.dialog.dismiss()
            } catch (e: Exception) {
                withContext(Dispatchers.Main)
                {
                    deleteUserApiCallFailure(e)
                }
            }
        }
    }

    /**
     * Parent Job of coroutineScope; onCreate assigns it before building the scope.
     */
    lateinit var viewModelJob: Job

    /**
     * Empties the location list and both selection lists before each load, so a second call (after
     * the details response) discards any earlier picks. The request map asks with TotalRecords "0"
     * and is passed to getAllLocationsRequest on the background scope.
     */
    private fun getAllLocations() {
        locations.clear()
        selectedLocations.clear()
        selectedLocationForEt.clear()

        val locationInfoJsonObject = HashMap<String, String>()
        locationInfoJsonObject["TotalRecords"] = "0"

        coroutineScope.launch(
            block = { getAllLocationsRequest(locationInfoJsonObject) }
        )
    }

    /**
     * A new dialog is built on each call. The adapter gets the live selectedLocations list, so
     * reopening the dialog shows the current picks.
     */
    private fun showLocationPopup() {
        //Creating Dialog
        val customTitle = View.inflate(this, R.layout.title_with_single_recyclerview_layout, null)
        locationDialog = Dialog(this, R.style.MyAlertDialogStyle)
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        locationDialog.setContentView(customTitle)
        val title: TextView = customTitle.findViewById(R.id.title)
        val listRV: RecyclerView = customTitle.findViewById(R.id.listRv)

        //Initialize dialog
        title.text = "Choose Location"
        //Setting list to rv
        if (locations.isNotEmpty()) {
            //Initialize adapter
            val adapter = ChooseLocationForNewUserAdapter(this, locations, this, selectedLocations)
            listRV.adapter = adapter
            //Open dialog
            locationDialog.show()
        }
    }


    /**
     * Toggles a location: a tapped id that is already picked is removed along with its name,
     * otherwise both are appended. For example, tapping ids 3, 5, then 3 leaves [5]. Names are
     * removed by first match, so two locations with the same name share one entry in the text.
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
        binding.selectDeviceLocationEt.setText(selectedLocationForEt.joinToString(","))
    }

    /**
     * Stores the trimmed dial code and name that go into the save body. The field shows the name
     * and the dial code as given, and the popup must have been opened so countryDialog exists.
     */
    override fun onCountryClick(position: Int, currentItem: CountryListFromFileItem) {
        countryDialog.dismiss()
        selectedCountryCode = currentItem.dialCode!!.trim()
        selectedCountry = currentItem.name!!.trim()
        binding.countryCode.setText(currentItem.name!! + " " + currentItem.dialCode)
    }
}
