/*
 * Loads a device's configuration from the service and lets the user edit and resend it. When the
 * view is created, one request fills read-only titles from the reported values, fills editable
 * fields from the desired values, and sets a pair of status icons for each setting. Save checks
 * the fields, builds a change request and sends it. Both requests run in a scope whose Job is
 * created in initViews and cancelled in onDestroyView, and a progress dialog is shown before each
 * request and dismissed when its branch completes. selectedTimeZone is shared: the fetch seeds it,
 * the timezone dialog changes it, and save reads it.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color.TRANSPARENT
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.TimeZoneAdapter
import com.cyleria.traceablelive.databinding.FragmentSevenSixDeviceConfigurationBinding
import com.cyleria.traceablelive.network.SevenSixDeviceDetailServiceTokenApi
import com.cyleria.traceablelive.network.sevensix.change.configuration.request.ChangeConfigurationRequest
import com.cyleria.traceablelive.network.sevensix.change.configuration.request.Deviceconfiguration
import com.cyleria.traceablelive.network.sevensix.change.configuration.response.SevenSixUpdateResponse
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.convertToMinutes
import com.cyleria.traceablelive.utils.convertToSeconds
import com.cyleria.traceablelive.utils.convertToSevenSixChannelSettingsTime
import com.cyleria.traceablelive.utils.getTimeZoneValue
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnTimeZoneClickListener so that the TimeZoneAdapter built in showTimeZoneDialog can
 * report a picked row back through onTimeZoneClick.
 */
class SevenSixDeviceConfiguration : Fragment(), TimeZoneAdapter.OnTimeZoneClickListener {
    /**
     * Assigned in onCreateView, so every handler and every withContext(Main) block below needs the
     * view to exist.
     */
    lateinit var binding: FragmentSevenSixDeviceConfigurationBinding
    /**
     * Shared tag for every Log.d call in both request paths.
     */
    val TAG = "SevenSixDeviceConfigura"
    /**
     * Replaced on each showTimeZoneDialog call; onTimeZoneClick dismisses it, so that callback
     * must only arrive after the dialog has been built at least once.
     */
    private lateinit var timeZoneDialog: Dialog
    /**
     * Parent of every coroutine launched here; cancelling it in onDestroyView stops in-flight
     * requests at their next suspension point.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    /**
     * Its dialog is shown before each request and dismissed on the Main thread in every success,
     * error and catch branch.
     */
    lateinit var progressDialog: ProgressDialog
    /**
     * Used both as the key passed to getTimeZoneValue().get and as the adapter position from the
     * dialog, so the two must index the same entries. It stays 0 until the fetch succeeds, so a
     * save made before then sends 0.
     */
    var selectedTimeZone = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSevenSixDeviceConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before any click, because it creates the Job, the scope and the
        // progress dialog that the handlers use.
        initViews()

    }

    override fun onDestroyView() {
        // The cancel comes before super so that running requests stop as the view they write into
        // is torn down.
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun initViews() {
        // A new Job is created on every onViewCreated, and both requests run on Default, switching
        // to Main for any view or dialog work. The job is cancelled in onDestroyView.
        viewModelJob = Job()
        // Network work runs on Default; every view or dialog change below switches to Main with
        // withContext.
        coroutineScope = CoroutineScope(viewModelJob + Default)
        progressDialog = ProgressDialog(requireContext())
        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.hour.setOnClickListener {
           hoursView()
        }
        binding.minute.setOnClickListener {
            minutesView()
        }
        binding.save.setOnClickListener {
            saveConfifuration()
        }

        binding.timeZone.setOnClickListener {
            showTimeZoneDialog()
        }

        // The fetch starts as soon as the listeners are wired, so the form fills without user
        // action.
        deviceConfiguration()
    }

    private fun deviceConfiguration() {
        // dialog is force-unwrapped here and in every dismiss, so ProgressDialog must have created
        // it in its constructor.
        progressDialog.dialog!!.show()
        coroutineScope.launch {
            try {
                val response = SevenSixDeviceDetailServiceTokenApi.retrofitService.getSevenSixDeviceConfiguration("simulatorsensor","deviceconfiguration")
                if (response.isSuccessful){
                   withContext(Main){
                       progressDialog.dialog!!.dismiss()
                       // A null body throws inside this block; the catch below then logs it and
                       // dismisses the dialog again.
                       val sevenSixDeviceConfiguration = response.body()!!
                       // Titles show the reported values, meaning what the device last applied,
                       // while the fields below show the desired values that a save would
                       // overwrite.
                       binding.sendFrequencyTitle.text = "Send Frequency - ${convertToMinutes(sevenSixDeviceConfiguration.reported!!.sendfrequency!!.toInt())} Minutes"
                       binding.deviceNameTitle.text = "Device Name - ${sevenSixDeviceConfiguration.reported!!.devicename}"
                       binding.locationTitle.text = "Location - ${sevenSixDeviceConfiguration.reported!!.location}"
                       binding.displayBrightnessTitle.text = "Display Brightness - ${sevenSixDeviceConfiguration.reported!!.displaybrightness}"
                       binding.ledBrightnessTitle.text = "Led Brightness - ${sevenSixDeviceConfiguration.reported!!.ledbrightness}"
                       // The reported timezone number is turned into display text through the same
                       // getTimeZoneValue lookup that the dialog lists.
                       binding.timeZoneTitle.text = "Timezone - ${getTimeZoneValue().get(sevenSixDeviceConfiguration.reported!!.timezone!!)}"

                       // Send frequency is shown after convertToMinutes, and saveConfifuration
                       // applies convertToSeconds to this field's whole-number text.
                       binding.sendFrequency.setText("${convertToMinutes(sevenSixDeviceConfiguration.desired!!.sendfrequency!!.toInt())}")
                       binding.deviceName.setText(sevenSixDeviceConfiguration.desired!!.devicename)
                       binding.location.setText(sevenSixDeviceConfiguration.desired!!.location)
                       binding.displayBrightness.setText("${sevenSixDeviceConfiguration.desired!!.displaybrightness}")
                       binding.ledBrightness.setText("${sevenSixDeviceConfiguration.desired!!.ledbrightness}")
                       binding.timeZone.setText(getTimeZoneValue().get(sevenSixDeviceConfiguration.desired!!.timezone!!))
                       binding.group.setText(sevenSixDeviceConfiguration.desired!!.group)

                       binding.firmwareVersion.setText(sevenSixDeviceConfiguration.reported!!.firmwareversion)
                       binding.lastUpdatedDateTime.setText(convertToSevenSixChannelSettingsTime(sevenSixDeviceConfiguration.reported!!.lastupdateddatetime!!))

                       // Seeding from the desired value means a save without opening the dialog
                       // resends the same timezone.
                       selectedTimeZone = sevenSixDeviceConfiguration.desired!!.timezone!!

                       // Each of the six flag checks uses the same rule: a false flag shows the
                       // True icon and hides the False icon, and a true flag does the reverse, so
                       // exactly one icon of each pair is visible.
                       if (sevenSixDeviceConfiguration.reported!!.sendfrequencyflag!! ==false){
                           binding.ivSendFreqTrue.visibility = View.VISIBLE
                           binding.ivSendFreqFalse.visibility = View.GONE
                       }else{
                           binding.ivSendFreqTrue.visibility = View.GONE
                           binding.ivSendFreqFalse.visibility = View.VISIBLE
                       }
                       if (sevenSixDeviceConfiguration.reported!!.devicenameflag!! ==false){
                           binding.ivDeviceNameTrue.visibility = View.VISIBLE
                           binding.ivDeviceNameFalse.visibility = View.GONE
                       }else {
                           binding.ivDeviceNameTrue.visibility = View.GONE
                           binding.ivDeviceNameFalse.visibility = View.VISIBLE
                       }
                       if (sevenSixDeviceConfiguration.reported!!.locationflag!! ==false){
                           binding.ivLocationTrue.visibility = View.VISIBLE
                           binding.ivLocationFalse.visibility = View.GONE
                       }else{
                           binding.ivLocationTrue.visibility = View.GONE
                           binding.ivLocationFalse.visibility = View.VISIBLE
                       }
                       if (sevenSixDeviceConfiguration.reported!!.displaybrightnessflag!! ==false){
                           binding.ivDisplayTrue.visibility = View.VISIBLE
                           binding.ivDisplayFalse.visibility = View.GONE
                       }else {
                           binding.ivDisplayTrue.visibility = View.GONE
                           binding.ivDisplayFalse.visibility = View.VISIBLE
                       }
                       if (sevenSixDeviceConfiguration.reported!!.ledbrightnessflag!! ==false){
                           binding.ivLedBrightnessTrue.visibility = View.VISIBLE
                           binding.ivLedBrightnessFalse.visibility = View.GONE
                       }else{
                           binding.ivLedBrightnessTrue.visibility = View.GONE
                           binding.ivLedBrightnessFalse.visibility = View.VISIBLE
                       }

                       if (sevenSixDeviceConfiguration.reported!!.timezoneflag!! ==false){
                           binding.ivTimeZoneTrue.visibility = View.VISIBLE
                           binding.ivTimeZoneFalse.visibility = View.GONE
                       }else {
                           binding.ivTimeZoneTrue.visibility = View.GONE
                           binding.ivTimeZoneFalse.visibility = View.VISIBLE
                       }

                   }
                }else {
                    // On an HTTP error, the fields keep their layout defaults and only the error
                    // body, code and message are logged.
                    withContext(Main){
                        progressDialog.dialog!!.dismiss()
                        Log.d(TAG, "getDeviceData: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getDeviceData: ${response.code()}")
                        Log.d(TAG, "getDeviceData: ${response.message()}")
                    }
                }
            }catch (e : Exception) {
                // Any thrown exception lands here, including network failures and the null checks
                // above. It is logged and the progress dialog is closed, with no message shown to
                // the user.
                withContext(Main) {
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog!!.dismiss()
                }
            }
        }
    }

    /**
     * Only swaps tab backgrounds. saveConfifuration does not read which tab is active and always
     * treats the field as minutes.
     */
    private fun hoursView() {
        binding.hour.background = ContextCompat.getDrawable(requireActivity(),R.drawable.rounded_users_tabbar)
        binding.minute.setBackgroundColor(TRANSPARENT)
    }

    private fun minutesView() {
        binding.minute.background = ContextCompat.getDrawable(requireActivity(),R.drawable.rounded_users_tabbar)
        binding.hour.setBackgroundColor(TRANSPARENT)
    }

    /**
     * Fields are checked in order, and the first empty one stops the save with a toast. Group and
     * timezone are not checked, so an empty group is sent as an empty string.
     */
    private fun saveConfifuration() {
        if (binding.sendFrequency.text.length==0){
            requireActivity().toast("Send Frequency is required")
            return
        }

        if (binding.deviceName.text.length==0){
            requireActivity().toast("Device Name is required")
            return
        }

        if (binding.location.text.length==0){
            requireActivity().toast("Location is required")
            return
        }

        if (binding.displayBrightness.text.length==0){
            requireActivity().toast("Display Brightness is required")
            return
        }

        if (binding.ledBrightness.text.length==0){
            requireActivity().toast("LED Brightness is required")
            return
        }

       // The request wraps a single Deviceconfiguration holding all the edited values.
       val  changeConfigurationRequest =  ChangeConfigurationRequest()
       val deviceconfiguration = Deviceconfiguration()
        deviceconfiguration.devicename = binding.deviceName.text.toString()
        // Both brightness values are sent as the typed text, with no numeric check.
        deviceconfiguration.displaybrightness = binding.displayBrightness.text.toString()
        deviceconfiguration.group = binding.group.text.toString()
        deviceconfiguration.ledbrightness = binding.ledBrightness.text.toString()
        deviceconfiguration.location = binding.location.text.toString()
        // The field shows minutes but the request carries seconds, the reverse of convertToMinutes
        // used when loading. A value that is not a whole number is refused with a message.
        val sendFrequency = binding.sendFrequency.text.toString().toIntOrNull()
        if (sendFrequency == null) {
            requireActivity().toast("Send Frequency must be a whole number")
            return
        }
        // The minutes from the field become seconds, matching the unit that the fetch converted
        // from.
        deviceconfiguration.sendfrequency = convertToSeconds(sendFrequency)
        // The timezone is sent as the stored index, not as the text shown in the field.
        deviceconfiguration.timezone = selectedTimeZone
        changeConfigurationRequest.deviceconfiguration = deviceconfiguration
        // The dialog is shown on the calling thread before launching; each branch below dismisses
        // it on Main.
        progressDialog.dialog!!.show()
        coroutineScope.launch {
            try {
                val response = SevenSixDeviceDetailServiceTokenApi.retrofitService.updateSevenSixConfiguration("simulatorsensor","deviceconfiguration",changeConfigurationRequest)
                if (response.isSuccessful){
                   withContext(Main){
                       progressDialog.dialog!!.dismiss()
                       val sevenSixUpdateResponse = response.body()!!
                       // Only codes 200 and 400 show a toast, and any other code in a successful
                       // body closes the dialog silently. A null message throws here and falls
                       // through to the catch.
                       if (sevenSixUpdateResponse.code == 200){
                           requireActivity().toast(sevenSixUpdateResponse.message!!)
                       }else if (sevenSixUpdateResponse.code == 400){
                           // The 400 branch shows the message carried in the successful body.
                           requireActivity().toast(sevenSixUpdateResponse.message!!)
                       }
                   }
                }else {
                    withContext(Main){
                        progressDialog.dialog!!.dismiss()
                        // The error body is parsed with the same SevenSixUpdateResponse type as a
                        // success. Malformed JSON, a null body or a null message throws into the
                        // catch, which only logs it.
                        val gson: Gson = GsonBuilder().create()
                        val sevenSixUpdateResponse: SevenSixUpdateResponse =
                            gson.fromJson(response.errorBody()!!.string(), SevenSixUpdateResponse::class.java)
                        val alertDialog = AlertDialog.Builder(context)
                        alertDialog.setMessage(sevenSixUpdateResponse.message!!)
                        // OK only closes the alert; nothing is retried.
                        alertDialog.setPositiveButton("OK"){dialog: DialogInterface?, _: Int ->
                            dialog!!.dismiss()

                        }
                        val alert: AlertDialog = alertDialog.create()
                        alert.show()

                        Log.d(TAG, "getDeviceData: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getDeviceData: ${response.code()}")
                        Log.d(TAG, "getDeviceData: ${response.message()}")
                    }
                }
            }catch (e : Exception) {
                // The same logging and dismissal as the fetch; the user gets no feedback when an
                // exception occurs.
                withContext(Main) {
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog!!.dismiss()
                }
            }
        }
    }

    private fun showTimeZoneDialog() {
        // The root is null because setContentView below attaches the inflated view to the dialog.
        val customView = View.inflate(
            requireContext(),
            R.layout.title_with_single_recyclerview_layout,
            null
        )

        // A new dialog is built on every open rather than reused, which replaces the field read by
        // onTimeZoneClick.
        timeZoneDialog = Dialog(requireContext(), R.style.MyAlertDialogStyle)
        timeZoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        timeZoneDialog.setContentView(customView)
        val title = customView.findViewById(R.id.title) as TextView
        val recyclerView = customView.findViewById<RecyclerView>(R.id.listRv)

        // The adapter receives the full getTimeZoneValue() list, so a clicked row's position can
        // serve directly as the timezone value.
        recyclerView.adapter = TimeZoneAdapter(requireContext(),getTimeZoneValue(),this)

        title.text  =  "Choose TimeZone"


        timeZoneDialog.show()
    }

    /**
     * The pick only updates local state and the field text; it reaches the device only when the
     * user saves.
     */
    override fun onTimeZoneClick(currentItem: String, position: Int) {
        selectedTimeZone = position
        binding.timeZone.setText(currentItem)
        timeZoneDialog.dismiss()
    }

}
