/*
 * Adds a new location or edits an existing one, choosing the mode from the "from" intent extra. In
 * edit mode, onCreate copies a parcelled LocationDetailModel into the form. The save button runs
 * fieldsVerification, which sends either a field map to addLocation or the updated model as JSON
 * to editLocation. Requests run in coroutineScope on the Default dispatcher and switch to Main for
 * dialog and toast work. The view model's showProgress state also drives the same progress dialog.
 */
package com.cyleria.traceablelive.activities

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.cyleria.traceablelive.databinding.ActivityAddLocationBinding
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.LocationDetailModel
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.AddLocationViewModel
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class AddLocation : AppCompatActivity() {
    private lateinit var binding: ActivityAddLocationBinding
    /**
     * Set only in edit mode inside onCreate; reading it while "from" is "new" throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var locationDetails: LocationDetailModel
    lateinit var progressDialog: ProgressDialog
    val TAG = "AddLocation"

    /**
     * Parent job for every request coroutine launched from this screen.
     */
    private var viewModelJob = Job()
    /**
     * Default dispatcher keeps the network call off the main thread, so UI work inside the
     * coroutines needs withContext(Dispatchers.Main).
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
    lateinit var addLocationViewModel: AddLocationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Logs one analytics event named after the class's simple name, with no parameters.
        FirebaseAnalytics.getInstance(this).logEvent(AddLocation::class.java.simpleName, null)
        addLocationViewModel = ViewModelProvider(this).get(AddLocationViewModel::class.java)
        progressDialog = ProgressDialog(this)
        setSupportActionBar(binding.appBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.appBar.setNavigationOnClickListener { onBackPressed() }


        // Any other value, including a missing extra that comes back as null, selects edit mode;
        // the !! below then requires a "location_info" parcelable and throws if it is absent.
        if (intent.getStringExtra("from") == "new") {
            title = "Add Location"
        } else {
            title = "Edit Location"
            locationDetails = intent.getParcelableExtra("location_info")!!

            binding.locationName.setText(locationDetails.name)
            binding.address1.setText(locationDetails.address1)
            binding.address2.setText(locationDetails.address2)
            binding.city.setText(locationDetails.city)
            binding.state.setText(locationDetails.state)
            binding.zip.setText(locationDetails.zip)
            binding.country.setText(locationDetails.country)
            binding.description.setText(locationDetails.description)

        }

        // LOADING shows the dialog and DONE hides it. ERROR hides it and always reports a
        // duplicate name, whatever caused the error.
        addLocationViewModel.showProgress.observe(this, Observer {
            when (it) {
                ApiProcess.LOADING -> progressDialog.dialog.show()
                ApiProcess.DONE -> progressDialog.dialog.dismiss()
                ApiProcess.ERROR -> {
                    progressDialog.dialog.dismiss()
                    toast(this, "Location name already exists")
                }
            }
        })

        binding.addNewLocation.setOnClickListener {
            fieldsVerification()
        }
    }

    /**
     * Reads and trims all eight fields. Only the name must be non-empty; the other fields are sent
     * even when they are empty strings.
     */
    private fun fieldsVerification() {
        val locationName = binding.locationName.text.toString().trim()
        val address1 = binding.address1.text.toString().trim()
        val address2 = binding.address2.text.toString().trim()
        val city = binding.city.text.toString().trim()
        val state = binding.state.text.toString().trim()
        val zip = binding.zip.text.toString().trim()
        val country = binding.country.text.toString().trim()
        val description = binding.description.text.toString().trim()

        // A name typed as "   " trims to "" and falls through to the "required" toast.
        if (locationName.isNotEmpty()) {
            if (intent.getStringExtra("from") == "new") {

                // The keys here are the request field names sent to addLocation. AccountId comes
                // from stored user data and is empty if it was never saved.
                val data = HashMap<String, String>()
                data["AccountId"] = AppPreferences.getUserData("AccountId")
                data["Name"] = locationName
                data["Description"] = description
                data["Address1"] = address1
                data["Address2"] = address2
                data["City"] = city
                data["State"] = state
                data["Zip"] = zip
                data["Country"] = country
                // The dialog is shown on the main thread before launching; each outcome below
                // dismisses it again.
                progressDialog.dialog.show()
                coroutineScope.launch {
                    try {
                        val response = ServiceApi.retrofitService.addLocation(data)
                        // A 2xx status does not mean the location was accepted. isValid decides
                        // whether the screen closes, and the server message is toasted in both
                        // cases. A null body, isValid or message throws here and lands in the
                        // catch below.
                        if (response.isSuccessful) {
                            withContext(Dispatchers.Main)
                            {
                                val addLocationResponse = response.body()!!
                                if (addLocationResponse.isValid!!) {
                                    toast(this@AddLocation, addLocationResponse.message!!)
                                    onBackPressed()
                                } else {
                                    toast(this@AddLocation, addLocationResponse.message!!)
                                }
                                progressDialog.dialog.dismiss()
                                Log.d(TAG, response.code().toString())
                            }
                        } else {
                            // On a non-2xx status, the error body is read as a string and parsed
                            // with Jackson into CommonErrorResponse to get its message. A parse
                            // failure or null message throws into the catch below.
                            withContext(Dispatchers.Main)
                            {
                                progressDialog.dialog.dismiss()
                                val errorJsonString = response.errorBody()!!.stringSuspending()
                                val mapper = ObjectMapper()
                                // Tells the parser to close its input source once reading
                                // finishes.
                                mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                                val errorResponse = mapper.readValue(
                                    errorJsonString,
                                    CommonErrorResponse::class.java
                                )
                                toast(this@AddLocation, errorResponse.message!!)

                            }
                        }
                    } catch (e: Exception) {
                        // In add mode, any failure, including network errors and the !! checks
                        // above, only dismisses the dialog and logs; the user sees no toast.
                        withContext(Dispatchers.Main)
                        {
                            progressDialog.dialog.dismiss()
                            Log.d(TAG, "getlocationlist: " + e.message)
                        }
                    }
                }

            } else {
                progressDialog.dialog.show()
                // Edit mode changes the parcelled object in place, so every other field it already
                // carries is sent back unchanged together with the edited form values.
                locationDetails.name = locationName
                locationDetails.description = description
                locationDetails.address1 = address1
                locationDetails.address2 = address2
                locationDetails.city = city
                locationDetails.state = state
                locationDetails.zip = zip
                locationDetails.country = country


                // Gson serialises the whole model into a JSON request body tagged
                // application/json.
                val reqBody =
                    Gson().toJson(locationDetails).toString().toRequestBody("application/json".toMediaTypeOrNull())

                coroutineScope.launch {
                    try {
                        val response = ServiceApi.retrofitService.editLocation(reqBody)
                        // Unlike the add path, edit does not check isValid: any 2xx status toasts
                        // the server message and closes the screen.
                        if (response.isSuccessful) {
                            withContext(Dispatchers.Main)
                            {
                                Log.d(TAG, response.code().toString())
                                Log.d(TAG, "getlocationlist: ${Gson().toJson(response.body())}")
                                toast(this@AddLocation, response.body()!!.message!!)
                                onBackPressed()
                            }
                        } else {
                            withContext(Dispatchers.Main)
                            {
                                progressDialog.dialog.dismiss()
                                // Same error-body handling as the add path. The second log line
                                // prints the body, which is normally null on a non-2xx response.
                                val errorJsonString = response.errorBody()!!.stringSuspending()
                                val mapper = ObjectMapper()
                                mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                                val errorResponse = mapper.readValue(
                                    errorJsonString,
                                    CommonErrorResponse::class.java
                                )
                                toast(this@AddLocation, errorResponse.message!!)
                                Log.d(TAG, "getlocationlist: ${Gson().toJson(response.body())}")

                            }
                        }
                        progressDialog.dialog.dismiss()
                    } catch (e: Exception) {
                        // In edit mode, failures show a generic retry toast as well as dismissing
                        // the dialog.
                        withContext(Dispatchers.Main)
                        {
                            toast(this@AddLocation, "Please try again")
                            Log.d(TAG, "getlocationlist: " + e.message)
                            progressDialog.dialog.dismiss()
                        }
                    }
                }
            }
        } else {
            // Reached only when the trimmed name is empty; no request is made.
            toast(this, "Location Name is required")
        }
    }
}
