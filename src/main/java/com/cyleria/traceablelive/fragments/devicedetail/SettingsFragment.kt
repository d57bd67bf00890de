/*
 * Shows and edits one device's settings: name, description, location, time zone and logging
 * interval. On view creation it fills the form from the DeviceValue in the arguments, then fetches
 * the device by serial number to learn whether a coupon is attached, which makes a location
 * required when saving. The location and time zone pickers are dialogs whose adapters call back
 * into onLocationClick and onTimeZoneClick, and these write the choice straight into the shared
 * deviceDetailValues object. Saving copies the form fields into that same object, serialises it
 * with Gson and posts it. Network calls run on a Default-dispatcher scope and switch to Main
 * before touching views, toasts or dialogs.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.ChooseLocationForNewAdapter
import com.cyleria.traceablelive.adapters.DeviceDetailSettingsAdapter
import com.cyleria.traceablelive.adapters.TimeZoneAdapter
import com.cyleria.traceablelive.databinding.FragmentSettingsBinding
import com.cyleria.traceablelive.listeners.ChooseLocationClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.network.models.LocationDetailModel
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.utils.getTimeZoneValue
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.utils.ProgressDialog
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

// The constructor keeps the device and the launch source in the arguments, so that the fragment
// can be made again after a restart.
class SettingsFragment() : Fragment(),
    ChooseLocationClickListener, TimeZoneAdapter.OnTimeZoneClickListener {
    /**
     * getParcelable in deviceDetailValues reads the value back, so DeviceValue must be a
     * Parcelable for bundleOf to accept it here.
     */
    constructor(deviceDetailValues: DeviceValue, from: String) : this() { arguments = bundleOf("DeviceData" to deviceDetailValues, "From" to from) }
    /**
     * Lazy, so it is first read once arguments exist; requireArguments throws if none were set,
     * and the !! throws if the key is missing.
     */
    val deviceDetailValues: DeviceValue by lazy { requireArguments().getParcelable<DeviceValue>("DeviceData")!! }
    /**
     * Only the value "active" keeps the save button visible; any other value hides it in
     * onCreateView.
     */
    val from: String by lazy { requireArguments().getString("From")!! }
    val TAG = SettingsFragment::class.java.simpleName
    private var _binding: FragmentSettingsBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that window throws, which
     * matters for coroutine callbacks that finish late.
     */
    private val binding get() = _binding!!
    private lateinit var locationDialog:Dialog
    /**
     * 0 means no location was picked in this session; it matches the placeholder row's id in the
     * location list.
     */
    private var selectedLocation = 0
    /**
     * Index into the list returned by getTimeZoneValue, stored on the device as timezone.
     */
    private var selectedTimeZone = 0
    lateinit var coroutineScope: CoroutineScope
    lateinit var viewModelJob: Job
    lateinit var progressDialog: ProgressDialog
    /**
     * Set only by getDeviceDetail once the server reports a coupon. Until that response arrives it
     * stays false, so a save made earlier skips the location check.
     */
    var isCouponAvailable = false
    private lateinit var timeZoneDialog: Dialog
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        FirebaseAnalytics.getInstance(requireActivity())
            .logEvent(SettingsFragment::class.java.simpleName, null)

        // A fresh Job on each onCreateView, so the scope below is rebuilt with every new view.
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())

        binding.serialNo.setText(deviceDetailValues.serialNumber)
        binding.deviceName.setText(deviceDetailValues.name)
        binding.description.setText(deviceDetailValues.description)
        binding.location.setText(deviceDetailValues.locationName)
        if(from != "active") binding.addNewDevice.visibility = View.GONE
        // Runs asynchronously; the fields above come from the passed-in value, and the response
        // only changes isCouponAvailable and the location hint.
        getDeviceDetail()

        val timeZones = getTimeZoneValue()
        // The stored timezone is an index into this list; for example, timezone 3 shows the fourth
        // string. A null or out-of-range index leaves the field empty.
        timeZones.forEachIndexed { index, s ->
            if (deviceDetailValues.timezone != null && index == deviceDetailValues.timezone) {
                binding.timeZone.setText(s)
            }
        }
        // deviceSettings must be non-null here, or creating the view throws.
        binding.deviceChannelRv.adapter =
            DeviceDetailSettingsAdapter(requireContext(), deviceDetailValues.deviceSettings!!)

        // Only 5, 10, 15 and 30 check a button; any other interval leaves all four unchecked.
        when (deviceDetailValues.loggingInterval) {
            5 -> {
                binding.fiveMin.isChecked = true
            }
            10 -> {
                binding.tenMin.isChecked = true
            }
            15 -> {
                binding.fifteenMin.isChecked = true
            }
            30 -> {
                binding.thirtyMin.isChecked = true
            }
        }

        binding.location.setOnClickListener { showLocationDialog() }
        binding.timeZone.setOnClickListener { showTimeZoneDialog() }

        binding.addNewDevice.setOnClickListener {
            if(isCouponAvailable) {
                // With a coupon the location is required. selectedLocation stays 0 until a real
                // entry is picked in the dialog, so a device whose location name was prefilled but
                // never re-picked still gets this toast.
                if (selectedLocation == 0) toast(activity!!, "Please select location")
                else saveDeviceSettings()
            }else saveDeviceSettings()
        }

        return binding.root
    }

    /**
     * Builds a new dialog on each call and replaces timeZoneDialog, which onTimeZoneClick later
     * dismisses. The list is the same getTimeZoneValue list, so the clicked position is the index
     * that gets stored.
     */
    private fun showTimeZoneDialog() {
        val dialogView: View =
            View.inflate(requireContext(), R.layout.title_with_single_recyclerview_layout, null)
        timeZoneDialog =
            android.app.Dialog(
                requireContext(),
                R.style.MyAlertDialogStyle
            )
        timeZoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        timeZoneDialog.setContentView(dialogView)
        val title = dialogView.findViewById<TextView>(R.id.title)
        val listRv = dialogView.findViewById<RecyclerView>(R.id.listRv)
        listRv.adapter =
            TimeZoneAdapter(requireContext(), getTimeZoneValue(), this)
        title.text = "Choose TimeZone"
        timeZoneDialog.show()
    }

    /**
     * Replaces locationDialog on each call, and onLocationClick dismisses it. The dialog is shown
     * at once with an empty list that fills when the request returns; if the request fails, throws
     * or returns no values, it stays open and empty.
     */
    private fun showLocationDialog() {
        val dialogView: View =
            View.inflate(requireContext(), R.layout.title_with_single_recyclerview_layout, null)
        locationDialog =
            android.app.Dialog(
                requireContext(),
                R.style.MyAlertDialogStyle
            )
        locationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        locationDialog.setContentView(dialogView)
        val title = dialogView.findViewById<TextView>(R.id.title)
        val listRv = dialogView.findViewById<RecyclerView>(R.id.listRv)

        val map = HashMap<String, String>()
        map["TotalRecords"] = "0"
        val call = ServiceApi.retrofitService
        coroutineScope.launch {
            try {
                val response = call.getLocationForNewDevice("3", map)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        if (response.body()!!.values!!.isNotEmpty()) {
                            Log.d(TAG, "showLocationPopup: ${response.body()}")
                            Log.d(TAG, "${response.code()}")
                            val locations = arrayListOf<LocationDetailModel>()
                            // Leading placeholder entry with id 0 lets the user clear the location
                            locations.add(LocationDetailModel(0,"", "","", "","","" , "", "", 0, false, false, "", "", "Choose Location", 0, "", 0,0, 0, "", "", ""))
                            // The placeholder sits at index 0 and server locations follow it, so 4
                            // returned locations give 5 rows.
                            locations.addAll(response.body()!!.values!!)
                            listRv.adapter = ChooseLocationForNewAdapter(requireContext(),  locations,this@SettingsFragment)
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
                Log.d(TAG, "getlocationlist: ${e.message}")
            }
        }

        title.text = "Choose Location"
        locationDialog.show()
    }

    private fun saveDeviceSettings() {
        deviceDetailValues.name = binding.deviceName.text.toString().trim()
        deviceDetailValues.description = binding.description.text.toString().trim()
        // If no interval button is checked, the previous loggingInterval is kept.
        if (binding.fiveMin.isChecked) deviceDetailValues.loggingInterval = 5
        else if (binding.tenMin.isChecked) deviceDetailValues.loggingInterval = 10
        else if (binding.fifteenMin.isChecked) deviceDetailValues.loggingInterval = 15
        else if (binding.thirtyMin.isChecked) deviceDetailValues.loggingInterval = 30

        // The progress dialog is dismissed on the success and error paths, and also in the catch
        // branch, which reports the failure to the user.
        progressDialog.dialog.show()
        // The whole object is sent, including the locationId and timezone set by the dialog
        // callbacks. A default Gson leaves null fields out, so a cleared locationId is omitted
        // rather than sent as null.
        val body = Gson().toJson(deviceDetailValues).toRequestBody("application/json".toMediaTypeOrNull())
        progressDialog.dialog.show()
        val call = ServiceApi.retrofitService
        coroutineScope.launch {
            try {
                val response = call.editDeviceDetails(body)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        // The toast shows for every 2xx response whatever its code; only code 200
                        // is logged. A null body or message throws here and lands in the catch
                        // branch.
                        val values = response.body()!!
                        toast(
                            requireActivity(),
                            values.message!!
                        )
                        if (values.code == 200) {
                            Log.d(TAG, "saveDeviceSettings: ${Gson().toJson(response.body())}")
                            Log.d(TAG, "${response.code()}")
                        }
                        progressDialog.dialog.dismiss()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        // The error body is read as text and parsed with Jackson into
                        // CommonErrorResponse. A body that does not parse, or has no message,
                        // throws into the catch branch, which shows the generic toast.
                        val errorString = response.errorBody()!!.stringSuspending()
                        val mapper = ObjectMapper()
                        mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                        val errorObject = mapper.readValue(
                            errorString,
                            CommonErrorResponse::class.java
                        )
                        val builder = AlertDialog.Builder(context)
                        builder.setMessage(errorObject.message!!)
                        builder.setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                        }
                        val alert = builder.create()
                        alert.show()
                        Log.d(TAG, "saveDeviceSettings:: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "saveDeviceSettings:: ${response.code()}")
                        Log.d(TAG, "saveDeviceSettings:: ${response.message()}")
                    }
                }
            } catch (e: Exception) {
                Log.d(TAG, "add new user:: ${e.message}")
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    activity?.let { toast(it, "Unable to save settings") }
                }
            }
        }
        // Runs right after the launch, before the request completes, so it logs what was sent, not
        // the result.
        Log.d(TAG, "saveDeviceSettings: ${Gson().toJson(deviceDetailValues)}")
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Called by ChooseLocationForNewAdapter when a row is tapped.
     */
    override fun onLocationClick(currentItem: LocationDetailModel) {
        // Id 0 is the placeholder row added in showLocationDialog. Choosing it clears both the
        // selection and the device's locationId, so with a coupon saving is blocked again.
        if(currentItem.id != 0){
            selectedLocation = currentItem.id!!
            deviceDetailValues.locationId = currentItem.id!!
            binding.location.setText(currentItem.name)
        }else{
            selectedLocation = 0
            deviceDetailValues.locationId = null
            binding.location.text!!.clear()
        }
        locationDialog.dismiss()
    }

    /**
     * position indexes the same getTimeZoneValue list used in onCreateView, so the saved timezone
     * reads back as the same string the next time the view is built.
     */
    override fun onTimeZoneClick(currentItem: String, position: Int) {
        selectedTimeZone = position
        binding.timeZone.setText(currentItem)
        deviceDetailValues.timezone = selectedTimeZone
        timeZoneDialog.dismiss()
    }

    /**
     * Its only effects on fragment state are isCouponAvailable and the location field's hint; the
     * progress dialog is dismissed on every path.
     */
    private fun getDeviceDetail() {
        progressDialog.dialog.show()
        val call = ServiceApi.retrofitService
        coroutineScope.launch {
            try {
                val response = call.getDeviceBySerialNumber(deviceDetailValues.serialNumber!!)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        val values = response.body()!!
                        progressDialog.dialog.dismiss()
                        // A 2xx HTTP response can still carry code 400 in its body. That case
                        // reads the response body as a SingleDeviceResponse and shows its message
                        // as a toast.
                        if (values.code == 200){
                            // A coupon makes the location required, so the hint switches to the
                            // plain label; without one it uses the optional label.
                            if(values.item?.deviceCoupon != null){
                                isCouponAvailable = true
                                binding.tiLocation.hint = activity!!.getString(R.string.location)
                            }else{
                                isCouponAvailable = false
                                binding.tiLocation.hint = activity!!.getString(R.string.location_optional)
                            }
                        }else if (values.code == 400){
                            val gson = GsonBuilder().create()
                            // Round-trips the body through Gson so its fields are read as a
                            // SingleDeviceResponse; the message must be non-null or the !! throws
                            // into the catch branch.
                            val pojo: SingleDeviceResponse = gson.fromJson(gson.toJson(values), SingleDeviceResponse::class.java)
                            toast(activity!!, pojo.message!!)
                        }
                        Log.d(TAG, "${response.code()}")
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        // Non-2xx responses parse the error body with Jackson and show its message
                        // as a toast. A parse failure or missing message throws into the catch
                        // branch.
                        val errorString = response.errorBody()!!.stringSuspending()
                        val mapper = ObjectMapper()
                        mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                        val errorObject = mapper.readValue(errorString, CommonErrorResponse::class.java)
                        toast(activity!!, errorObject.message!!)
                    }
                }
            } catch (e: Exception) {
                // Any failure ends here, including a null body or view access after onDestroy. The
                // dialog is dismissed and nothing is shown to the user, so isCouponAvailable keeps
                // whatever value it already had.
                withContext(Dispatchers.Main) { Log.d(TAG, "getDeviceDetail: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }

}
