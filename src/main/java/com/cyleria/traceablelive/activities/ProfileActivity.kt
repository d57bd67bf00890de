/*
 * Runs the profile screen, where a signed-in user edits their name, email, phone, linked locations
 * and unit preferences, changes their password, or deletes the account. onCreate builds a
 * coroutine scope on Dispatchers.Default, and every network call launches into it; results reach
 * the views only after withContext switches to the main thread. Country codes come from a bundled
 * JSON asset and locations from the locations field. Both are picked in popups whose click
 * callbacks fill the selection fields that saveUserInfo later reads. saveUserInfo validates the
 * form and builds one JSON body, which serves both the plain save and the password change, told
 * apart by its mode string.
 */
package com.cyleria.traceablelive.activities

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.ChooseLocationForNewUserAdapter
import com.cyleria.traceablelive.adapters.CountryCodeAdapter
import com.cyleria.traceablelive.databinding.ActivityProfileBinding
import com.cyleria.traceablelive.listeners.ChooseLocationClickListener
import com.cyleria.traceablelive.listeners.CountryCodeClickListener
import com.cyleria.traceablelive.models.countrylist.CountryListFromFileItem
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.network.models.Item
import com.cyleria.traceablelive.network.models.LocationDetailModel
import com.cyleria.traceablelive.network.models.UserLocationMap
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.loadJSONFromAssets
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.toast
import com.google.firebase.analytics.FirebaseAnalytics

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
 * The activity is its own listener for both popups: the adapters call back into onLocationClick
 * and onCountryClick.
 */
class ProfileActivity : AppCompatActivity(), ChooseLocationClickListener, CountryCodeClickListener {
    /**
     * Shown before the save, delete-OTP send and delete-OTP verify requests.
     */
    lateinit var progressDialog: ProgressDialog
    private lateinit var countryDialog: Dialog
    val TAG = ProfileActivity::class.java.simpleName
    /**
     * selectedLocations and selectedLocationForEt are parallel lists: chosen location ids, sent as
     * UserLocationMap, and their names, shown in the location field. onLocationClick changes both
     * together.
     */
    val selectedLocations = ArrayList<Int>()
    val selectedLocationForEt = ArrayList<String>()
    var locations = mutableListOf<LocationDetailModel>()
    /**
     * Requires a digit, a lowercase letter, an uppercase letter, one of the listed symbols, no
     * whitespace and at least 8 characters. "Abcdef1!" matches, while "abcdef1!" fails for lack of
     * an uppercase letter.
     */
    var passwordRegex = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#\$%!\\-_?&*])(?=\\S+\$).{8,}"
    var passwordPattern = Pattern.compile(passwordRegex)
    var selectedCountryCode = ""
    var selectedCountry = ""
    lateinit var userDataFromResponse: Item
    /**
     * These start at 0, and saveUserInfo sends each one as the Id of its unit preference entry.
     */
    var co2 = 0
    var carbon_c02 = 0
    var humidity = 0
    var temperatureId = 0
    var altitude = 0
    var pressure = 0
    var locationsFromResponse: List<UserLocationMap>? = null
    var regex: String =
        "[A-Z0-9a-z]+([._%+-]{1}[A-Z0-9a-z]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$"
    var pattern = Pattern.compile(regex)
    lateinit var binding: ActivityProfileBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent(ProfileActivity::class.java.simpleName, null)
        // The scope must exist before getUserFromToken launches into it below. Because it uses
        // Dispatchers.Default, code inside its launches runs off the main thread.
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(this)
        binding.backfromRegister.setOnClickListener {
            onBackPressed()
        }
        binding.selectDeviceLocationEt.setOnClickListener { showLocationPopup() }
        binding.signInButton.setOnClickListener {
            saveUserInfo("save")
        }
        binding.deleteAccount.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        getUserFromToken()
        // Checks run in order (password present, confirm present, equal, pattern), and only the
        // first failure is toasted. Only a full pass calls saveUserInfo in "password" mode.
        binding.changePasswordButton.setOnClickListener {
            var password = binding.password.text.toString().trim()
            var confirmPassword = binding.confirmPassword.text.toString().trim()
            if (password.isNotEmpty()) {
                if (confirmPassword.isNotEmpty()) {
                    if (password == confirmPassword) {
                        if (passwordPattern.matcher(password.trim()).matches()) {
                            saveUserInfo("password")
                        } else {
                            toast(
                                this,
                                "Password must contain at least 8 characters, one uppercase, one lowercase, one numeric and one special character."
                            )
                        }
                    } else {
                        toast(this, "Password & Confirm Password does not match")
                    }
                } else {
                    toast(this, "Confirm Password is required")
                }
            } else {
                toast(this, "Password is required")
            }

        }
        binding.countryCodeLayout.setOnClickListener { showCountryCodePopup() }
        binding.countryCode.setOnClickListener { showCountryCodePopup() }
        binding.deleteAccount.setOnClickListener {
            deleteAccountPopup()
        }
        // countryList is filled here, before any click can open the country popup that reads it.
        bindCountryList()
    }

    /**
     * Only YES starts the delete flow: it closes this dialog, then requests a deletion code.
     */
    private fun deleteAccountPopup() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Are you sure you want to delete this AccountUser?")
        builder.setPositiveButton("YES",
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
                sendOtpForDeleteAccount()
            })
        // The empty listener still closes the dialog, because AlertDialog buttons dismiss it on
        // their own.
        builder.setNegativeButton("No",
            DialogInterface.OnClickListener { dialog, which -> })

        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Shows the code-entry dialog for deletion, addressed to the email stored in AppPreferences. A
     * non-empty code is sent with the dialog to verifyOtpForDeleteAccount.
     */
    fun deleteAccountConfirmationDialog() {
        val view = View.inflate(this, R.layout.delete_user_confirmation_dialog, null)
        val dialog = Dialog(this, R.style.MyAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.show()
        val verificationCode = view.findViewById<EditText>(R.id.typedText)
        val emailText = view.findViewById<TextView>(R.id.emailText)
        val deleteAccount = view.findViewById<CardView>(R.id.deleteAccount)
        emailText.text =
            "Please enter a verification code sent on your email ${AppPreferences.getUserData("Email")}"
        deleteAccount.setOnClickListener {
            if (verificationCode.text.toString().isNotEmpty()) {
                verifyOtpForDeleteAccount(verificationCode.text.toString().trim(), dialog)
            } else {
                toast(this, "Please enter Verification Code")
            }
        }
    }

    /**
     * Requests a deletion code. On the main thread, a successful response goes to
     * showDeleteAccountResult and any other response to showDeleteAccountError.
     */
    private fun sendOtpForDeleteAccount() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val response = ServiceGsonApi.retrofitService.sendOtpForDeleteAccount()
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        showDeleteAccountResult(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        showDeleteAccountError(response)
                    }
                }
            } catch (e: Exception) {
                // In this method, only the exception path dismisses the progress dialog; the
                // response paths leave that to the handlers they call.
                progressDialog.dialog.dismiss()
                Log.d(TAG, "getsummary: ${e.message}")
            }
        }
    }

    /**
     * Shows progress, then hands the code, the confirmation dialog and this activity to
     * verifyOtpForDeleteAccountRequest inside the scope.
     */
    private fun verifyOtpForDeleteAccount(verificationCode: String, dialog: Dialog) {
        progressDialog.dialog.show()
        coroutineScope.launch {
            verifyOtpForDeleteAccountRequest(verificationCode, dialog, this@ProfileActivity)
        }
    }

    /**
     * Reuses the shared single-list layout and hides its checkbox and select-all row. Each call
     * replaces countryDialog, the dialog onCountryClick later dismisses.
     */
    private fun showCountryCodePopup() {
        val view = View.inflate(this, R.layout.title_with_single_recyclerview_layout, null)
        countryDialog = Dialog(this, R.style.MyAlertDialogStyle)
        countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        countryDialog.setContentView(view)
        val title = view.findViewById<TextView>(R.id.title)
        val textName = view.findViewById<TextView>(R.id.textName)
        val chooseCheckBox = view.findViewById<CheckBox>(R.id.chooseCheckBox)
        chooseCheckBox.visibility = View.GONE
        val listRv = view.findViewById<RecyclerView>(R.id.listRv)
        val selectAllLayout = view.findViewById<LinearLayout>(R.id.selectAllLayout)
        title.text = "Choose Country Code"
        selectAllLayout.visibility = View.GONE
        listRv.adapter = CountryCodeAdapter(this, countryList, this)
        countryDialog.show()
    }

    lateinit var countryList: ArrayList<CountryListFromFileItem>
    /**
     * Each array element must carry code, dial_code and name. org.json getString throws on a
     * missing key, and nothing here catches it, so a malformed asset fails onCreate.
     */
    private fun bindCountryList() {
        countryList = ArrayList()
        val json = loadJSONFromAssets(this, "countrylist.json")
        val jsonArray = JSONArray(json)
        for (i in 0 until jsonArray.length()) {
            val jsonobject = jsonArray.getJSONObject(i)
            val country = CountryListFromFileItem()
            country.code = jsonobject.getString("code")
            country.dialCode = jsonobject.getString("dial_code")
            country.name = jsonobject.getString("name")
            countryList.add(country)
        }

    }

    /**
     * value picks the mode: "password" adds both password fields to the body, and any other value,
     * such as "save", sends the profile only. Validation stops at the first failing check with a
     * toast and nothing is sent.
     */
    private fun saveUserInfo(value: String) {
        var firstName = binding.firstName.text.toString().trim()
        var lastName = binding.lastName.text.toString().trim()
        var mobile = binding.mobileNumber.text.toString().trim()
        var email = binding.email.text.toString().trim()
        if (firstName.isEmpty()) {
            toast(this, "First Name is required")
        } else if (lastName.isEmpty()) {
            toast(this, "Last Name is required")
        } else if (email.isEmpty()) {
            toast(this, "Email is required")
        } else if (!pattern.matcher(email.trim()).matches()) {
            toast(this, "Please enter a valid email address ")
        } else if (mobile.isNotEmpty() && selectedCountryCode.isEmpty()) {
            toast(this, "Country Code is required")
        } else if (mobile.isNotEmpty() && (mobile.length < 10 || mobile.length > 15)) {
            toast(this, "Please enter a valid Phone number")
        } else {
            // userPref always gets these four entries, humidity, CO2, carbon and altitude.
            // Temperature and pressure are added below only when a unit is checked, so the array
            // holds four to six entries.
            var userPref = JSONArray()
            var humidityJson = JSONObject()
            var body = JSONObject()
            // Humidity, CO2, altitude, temperature and pressure Ids are put as strings through
            // interpolation, while carbon_c02 goes in as a number.
            humidityJson.put("Id", "${humidity.toString()}")
            humidityJson.put("DataTypeName", "Humidity")
            humidityJson.put("UoMId", 8)
            userPref.put(humidityJson)
            var co2Json = JSONObject()
            co2Json.put("Id", "${co2.toString()}")
            co2Json.put("DataTypeName", "Carbon Dioxide")
            co2Json.put("UoMId", 17)
            userPref.put(co2Json)
            var carbonJson = JSONObject()
            carbonJson.put("Id", carbon_c02)
            carbonJson.put("DataTypeName", "Carbon Dioxide - %CO₂")
            carbonJson.put("UoMId", 18)
            userPref.put(carbonJson)
            var altitudeJson = JSONObject()
            altitudeJson.put("Id", "${altitude.toString()}")
            altitudeJson.put("DataTypeName", "Altitude")
            altitudeJson.put("UoMId", 21)
            userPref.put(altitudeJson)
            // userDataFromResponse is lateinit, so saving waits until the user lookup has
            // assigned it.
            if (!::userDataFromResponse.isInitialized) {
                toast(this, "User details are not loaded yet")
                return
            }
            body.put("Id", userDataFromResponse.id)
            body.put("AccountId", AppPreferences.getUserData("AccountId"))
            body.put("FirstName", firstName)
            body.put("LastName", lastName)
            body.put("Email", email)
            body.put("CountryCode", selectedCountryCode)
            body.put("Country", selectedCountry)
            if (mobile.isNotEmpty()) {
                if (mobile.length < 10) {
                    toast(this, "Phone number must be at least 10 numbers")
                    return
                } else {
                    body.put("PhoneNumber", mobile)
                }
            }
            // The mapping is as coded: a checked userType box sends IsAdmin false, and an
            // unchecked box sends true.
            if (binding.userType.isChecked) {
                body.put("IsAdmin", false)
            } else {
                body.put("IsAdmin", true)
            }

            // Celsius wins if both are checked. With neither checked, no temperature entry is
            // sent.
            if (binding.celcious.isChecked) {
                var temperatureJson = JSONObject()
                temperatureJson.put("Id", "${temperatureId.toString()}")
                temperatureJson.put("DataTypeName", "Temperature")
                temperatureJson.put("UoMId", 6)
                temperatureJson.put("UnitName", "Celsius")
                temperatureJson.put("UnitLabel", "°C")
                temperatureJson.put("Resolution", 2)
                userPref.put(temperatureJson)
            } else if (binding.fehrenheit.isChecked) {
                var temperatureJson = JSONObject()
                temperatureJson.put("Id", "${temperatureId.toString()}")
                temperatureJson.put("DataTypeName", "Temperature")
                temperatureJson.put("UoMId", 7)
                temperatureJson.put("UnitName", "Fahrenheit")
                temperatureJson.put("UnitLabel", "°F")
                temperatureJson.put("Resolution", 2)
                userPref.put(temperatureJson)
            }

            // The first checked option in the order millibar, inch of mercury, mm of mercury
            // decides UoMId 11, 12 or 13. If none is checked, no pressure entry is sent.
            if (binding.milibar.isChecked) {
                var pressureJson = JSONObject()
                pressureJson.put("Id", "${pressure.toString()}")
                pressureJson.put("DataTypeName", "Pressure")
                pressureJson.put("UoMId", 11)
                userPref.put(pressureJson)
            } else if (binding.inchMercury.isChecked) {
                var pressureJson = JSONObject()
                pressureJson.put("Id", "${pressure.toString()}")
                pressureJson.put("DataTypeName", "Pressure")
                pressureJson.put("UoMId", 12)
                userPref.put(pressureJson)
            } else if (binding.mmMercury.isChecked) {
                var pressureJson = JSONObject()
                pressureJson.put("Id", "${pressure.toString()}")
                pressureJson.put("DataTypeName", "Pressure")
                pressureJson.put("UoMId", 13)
                userPref.put(pressureJson)
            }
            // With no locations selected, UserLocationMap is sent as an empty array.
            var userlocation = JSONArray()
            for (i in 0..selectedLocations.size - 1) {
                var locJson = JSONObject()
                locJson.put("LocationId", selectedLocations[i])
                userlocation.put(locJson)
            }
            if (value == "password") {
                body.put(
                    "ConfirmEnteredPassword",
                    binding.confirmPassword.text.toString().trim())
                body.put("EnteredPassword", binding.password.text.toString().trim())
            }
            body.put("UserPreferences", userPref)
            body.put("UserLocationMap", userlocation)
            val requestBody =
                body.toString().toRequestBody(
                    "application/json".toMediaTypeOrNull()
                )
            // The request body is already serialized, so later changes to body cannot alter what
            // the coroutine sends.
            progressDialog.dialog.show()
            coroutineScope.launch {
                saveUserInfoCoroutine(requestBody, value)
            }
            // passwords are left out of the log
            val loggedBody = JSONObject(body.toString())
            loggedBody.remove("EnteredPassword")
            loggedBody.remove("ConfirmEnteredPassword")
            Log.d(TAG, "new user param: $loggedBody")
        }

    }

    /**
     * Loads the signed-in user's record. A successful response goes to applyUserFromTokenResponse
     * on the main thread, and other responses go to logUserFromTokenError. Exceptions are only
     * logged, with no toast and no progress dialog.
     */
    fun getUserFromToken() {
        coroutineScope.launch {
            try {
                val response = ServiceApi.retrofitService.getUserByToken()
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        applyUserFromTokenResponse(response)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        logUserFromTokenError()
                    }
                }
            } catch (e: Exception) {
                Log.d(TAG, "get user from token: ${e.message}")
            }
        }
    }

    lateinit var locationDialog: Dialog

    /**
     * The email is shown prefilled, and the skip button is relabelled "Cancel" so it just closes
     * the dialog.
     */
    fun verifyEmailPopup(email: String) {
        val view = View.inflate(this, R.layout.verify_email_popup, null)
        val dialog = Dialog(this, R.style.MyAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val emailId = view.findViewById<EditText>(R.id.emailId)
        val emailOTP = view.findViewById<EditText>(R.id.emailOTP)
        val otpEmailLayout = view.findViewById<LinearLayout>(R.id.otpEmailLayout)
        val resendEmailOTP = view.findViewById<TextView>(R.id.resendEmailOTP)
        val skipEmailOTP = view.findViewById<TextView>(R.id.skipEmailOTP)
        val sendEmailOTP = view.findViewById<TextView>(R.id.sendEmailOTP)
        emailId.setText(email)

        skipEmailOTP.text = "Cancel"

        skipEmailOTP.setOnClickListener {
            dialog.dismiss()
        }

        resendEmailOTP.setOnClickListener {
            coroutineScope.launch {
                verifyEmail()
            }
        }

        // The button's own label is the step marker. While it reads "Send Code", a click requests
        // a code and passes the button and OTP layout along. Any other label treats the click as
        // submitting the entered code.
        sendEmailOTP.setOnClickListener {
            if (sendEmailOTP.text.toString() == "Send Code") {
                coroutineScope.launch {
                    verifyEmailOtp(sendEmailOTP, otpEmailLayout)
                }
            } else {
                if (emailOTP.text.toString().trim().isNotEmpty()) {
                    coroutineScope.launch {
                        verifyEmailOtpRequest(emailOTP, this@ProfileActivity, dialog)
                    }
                } else {
                    toast(this, "Please enter OTP")
                }
            }
        }
        dialog.show()
    }

    /**
     * Mirrors verifyEmailPopup for the phone: the same label-driven two-step button, with resend
     * and cancel.
     */
    fun verifyPhonePopup(phoneCode: String, phoneNumber: String) {
        val view = View.inflate(this, R.layout.verify_mobile_popup, null)
        val dialog = Dialog(this, R.style.MyAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        val mobileNumber = view.findViewById<EditText>(R.id.mobileNumber)
        val mobileOTP = view.findViewById<EditText>(R.id.mobileOTP)
        val otpMobileLayout = view.findViewById<LinearLayout>(R.id.otpMobileLayout)
        val resendMobileOTP = view.findViewById<TextView>(R.id.resendMobileOTP)
        val skipMobileOTP = view.findViewById<TextView>(R.id.skipMobileOTP)
        val sendMobileOTP = view.findViewById<TextView>(R.id.sendMobileOTP)
        // Shown as code and number joined by a hyphen, so "+1" and "5551234567" display as
        // "+1-5551234567".
        mobileNumber.setText("$phoneCode-$phoneNumber")
        skipMobileOTP.text = "Cancel"

        skipMobileOTP.setOnClickListener {
            dialog.dismiss()
        }

        resendMobileOTP.setOnClickListener {
            coroutineScope.launch {
                sendOtpRequest()
            }
        }

        sendMobileOTP.setOnClickListener {
            if (sendMobileOTP.text.toString() == "Send Code") {
                coroutineScope.launch {
                    sendOtpRequestWithForm(sendMobileOTP, otpMobileLayout)
                }
            } else {
                if (mobileOTP.text.toString().trim().isNotEmpty()) {
                    coroutineScope.launch {
                        verifyOtp(mobileOTP, dialog)
                    }
                } else {
                    toast(this, "Please enter OTP")
                }
            }
        }
        dialog.show()
    }

    /**
     * Clears both selection lists before fetching, so earlier picks do not survive a reload. The
     * request sends TotalRecords as "0".
     */
    fun getAllLocations() {
        selectedLocations.clear()
        selectedLocationForEt.clear()
        val params = HashMap<String, String>()
        params["TotalRecords"] = "0"
        coroutineScope.launch {
            fetchLocations(params)
        }
    }

    /**
     * Each call builds a new dialog and stores it in locationDialog.
     */
    private fun showLocationPopup() {
        val view = View.inflate(this, R.layout.title_with_single_recyclerview_layout, null)
        locationDialog = Dialog(this, R.style.MyAlertDialogStyle)
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        locationDialog.setContentView(view)
        val title = view.findViewById<TextView>(R.id.title)
        val listRv = view.findViewById<RecyclerView>(R.id.listRv)
        title.text = "Choose Location"
        // The dialog opens only when locations are already loaded; otherwise the user gets a toast
        // and no dialog appears.
        if (locations.isNotEmpty()) {
            listRv.adapter = ChooseLocationForNewUserAdapter(
                this,
                locations,
                this,
                selectedLocations
            )
            locationDialog.show()
        } else {
            toast(this@ProfileActivity, "No Location Found")
        }
    }

    /**
     * Toggles the clicked location. A chosen id and its name are removed, and anything else is
     * added to both lists. An empty list goes straight to adding. id and name must be non-null, or
     * the !! throws.
     */
    override fun onLocationClick(currentItem: LocationDetailModel) {
        if (selectedLocations.size > 0) {
            if (selectedLocations.contains(currentItem.id)) {
                // Kotlin's MutableList.remove takes the element, so this removes the id value, not
                // the entry at that index.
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

        // After picking locations named "Lab" then "Store", the field reads "Lab,Store". Clicking
        // "Lab" again leaves "Store".
        binding.selectDeviceLocationEt.setText(
            selectedLocationForEt.joinToString(
                separator = ","
            )
        )
    }

    /**
     * Closes the popup first, then stores the trimmed dial code and name that saveUserInfo sends
     * as CountryCode and Country.
     */
    override fun onCountryClick(position: Int, currentItem: CountryListFromFileItem) {
        countryDialog.dismiss()
        selectedCountryCode = currentItem.dialCode!!.trim()
        selectedCountry = currentItem.name!!.trim()
        // The field shows the name, then the dial code, such as "India +91".
        binding.countryCode.setText("${currentItem.name!!} ${currentItem.dialCode}")
    }

    /**
     * Assigned in onCreate before any launch; every network method in this activity launches into
     * this scope.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var viewModelJob: Job
}
