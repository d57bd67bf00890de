/*
 * Loads door-sensor settings from a remote API, passing the fixed arguments "simulatorsensor" and
 * "doorsensor", and shows them in a Fragment. Reported values appear as read-only titles and
 * details, and desired values fill the editable fields. Saving validates the edits and sends them
 * back. onCreateView inflates the binding, and onViewCreated then runs initViews, which builds a
 * Job-backed scope on Dispatchers.Default, wires the listeners and starts the fetch. Each network
 * call runs on Default and switches to Main for UI work. isIgnore is shared by the yes/no toggles,
 * the load and the save, and onDestroyView cancels the job that initViews created.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.FragmentSevenSixDoorSensorBinding
import com.cyleria.traceablelive.network.SevenSixDeviceDetailServiceTokenApi
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.network.sevensix.change.configuration.response.SevenSixUpdateResponse
import com.cyleria.traceablelive.network.sevensix.change.doorsensor.ChangeDoorSensorRequest
import com.cyleria.traceablelive.network.sevensix.change.doorsensor.Doorsensor
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.convertToMinutes
import com.cyleria.traceablelive.utils.convertToSeconds
import com.cyleria.traceablelive.utils.convertToSevenSixChannelSettingsTime
import com.cyleria.traceablelive.utils.toast
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SevenSixDoorSensor : Fragment() {
    private val TAG = "SevenSixDoorSensor"
    /**
     * Parent of every coroutine launched through coroutineScope; initViews must assign it before
     * onDestroyView runs, because a lateinit read before assignment throws.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    lateinit var progressDialog: ProgressDialog
    lateinit var binding: FragmentSevenSixDoorSensorBinding
    /**
     * Value sent as the ignore field on save; set by yesView, noView and the load.
     */
    var isIgnore: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the Fragment attaches the returned root view itself.
        val fragmentBinding = FragmentSevenSixDoorSensorBinding.inflate(inflater, container, false)
        binding = fragmentBinding
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // Cancels the request coroutines started from coroutineScope, since they switch to Main
        // and touch binding, which belongs to the view being destroyed.
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun initViews() {
        // A new Job on each view creation gives a recreated view a live scope after the previous
        // one was cancelled.
        viewModelJob = Job()
        // Network calls run on Default, so every view update below has to move to
        // Dispatchers.Main.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())
        //click listener
        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        binding.hour.setOnClickListener { hoursView() }
        binding.minute.setOnClickListener { minutesView() }
        binding.yes.setOnClickListener { yesView() }
        binding.no.setOnClickListener { noView() }
        binding.save.setOnClickListener { saveConfifuration() }
        // Runs last because it shows progressDialog and may call yesView or noView, which need the
        // dialog and binding already set up.
        getDoorSensorData()

    }

    private fun getDoorSensorData() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val response =
                    SevenSixDeviceDetailServiceTokenApi.retrofitService.getSevenSixDoorSensor(
                        "simulatorsensor",
                        "doorsensor"
                    )
                // Every branch dismisses the progress dialog; only a successful response changes
                // the fields, and the other paths just log.
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main)
                    {
                        progressDialog.dialog.dismiss()
                        val data = response.body()!!
                        binding.nameTitle.text = "Name - ${data.reported!!.name}"
                        // The title shows the reported interval through convertToMinutes, while
                        // the editable field below shows the desired interval, so the two can
                        // differ until the device applies a change.
                        binding.alarmTimeTitle.text = "Alarm Time Interval - ${
                            convertToMinutes(
                                data.reported!!.alarmtimeinterval!!
                            )
                        } Minute"
                        binding.ignoreTitle.text = "Ignore - ${data.reported!!.ignore}"
                        binding.name.setText(data.desired!!.name)
                        binding.alarmTime.setText(
                            convertToMinutes(
                                data.desired!!.alarmtimeinterval!!
                            ).toString()
                        )
                        binding.probeNumber.setText(data.reported!!.probenumber)
                        binding.sensorId.setText(data.reported!!.sensorid.toString())
                        binding.reporting.setText(data.reported!!.reporting.toString())
                        binding.lastUpdateDateTime.setText(
                            convertToSevenSixChannelSettingsTime(
                                data.reported!!.lastupdateddatetime!!
                            )
                        )
                        // A desired ignore of false or null selects "no"; yesView and noView
                        // already set isIgnore, so the assignments after them match what those
                        // methods set.
                        if (data.desired!!.ignore == true) {
                            yesView()
                            isIgnore = true
                        } else {
                            noView()
                            isIgnore = false
                        }
                        // Exactly one icon of each pair is shown: a false nameflag shows
                        // ivNameTrue and a true one shows ivNameFalse; the ignore and alarm-time
                        // pairs below follow the same pattern.
                        if (!data.reported!!.nameflag!!) {
                            binding.ivNameTrue.visibility = View.VISIBLE
                            binding.ivNameFalse.visibility = View.GONE
                        } else {
                            binding.ivNameTrue.visibility = View.GONE
                            binding.ivNameFalse.visibility = View.VISIBLE
                        }

                        if (!data.reported!!.ignoreflag!!) {
                            binding.ignoreYes.visibility = View.VISIBLE
                            binding.ignoreFalse.visibility = View.GONE
                        } else {
                            binding.ignoreYes.visibility = View.GONE
                            binding.ignoreFalse.visibility = View.VISIBLE
                        }

                        if (!data.reported!!.alarmtimeintervalflag!!) {
                            binding.alarmTimeTrue.visibility = View.VISIBLE
                            binding.alarmTimeFalse.visibility = View.GONE
                        } else {
                            binding.alarmTimeTrue.visibility = View.GONE
                            binding.alarmTimeFalse.visibility = View.VISIBLE
                        }
                    }
                } else {
                    withContext(Dispatchers.Main)
                    {
                        progressDialog.dialog.dismiss()
                        Log.d(TAG, "getDeviceData: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getDeviceData: ${response.code()}")
                        Log.d(TAG, "getDeviceData: ${response.message()}")
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main)
                {
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }

    /**
     * Only swaps which tab is highlighted; saveConfifuration always reads the alarm field as
     * minutes whichever tab is selected.
     */
    private fun hoursView() {
        binding.hour.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        // Color 0 is fully transparent, which clears the highlight from the other tab.
        binding.minute.setBackgroundColor(0)
    }


    private fun minutesView() {
        binding.minute.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.hour.setBackgroundColor(0)
    }


    /**
     * Both marks the "yes" button and sets isIgnore, so a tap and the loaded desired value take
     * the same path.
     */
    fun yesView()
    {
        binding.yes.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.no.setBackgroundColor(0)
        isIgnore = true
    }


    fun noView()
    {
        binding.no.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.yes.setBackgroundColor(0)
        isIgnore = false
    }

    /**
     * Checks run in order (empty name, empty interval, non-integer interval); each failure shows a
     * toast and returns before the progress dialog appears or any request is built.
     */
    private fun saveConfifuration()
    {
        // Only an empty field is refused; a name made of spaces passes.
        if(binding.name.getText().length==0){
            requireActivity().toast("Device Name is required")
            return
        }
        if(binding.alarmTime.getText().length==0){
            requireActivity().toast("Alarm Time Interval is required")
            return
        }
        val requestData=ChangeDoorSensorRequest()
        val doorSensor= Doorsensor()
        // The field must hold a whole number of minutes; anything else is refused with a toast.
        // For example, 5 minutes goes through convertToSeconds before sending.
        val minutes = binding.alarmTime.text.toString().toIntOrNull()
        if (minutes == null) {
            requireActivity().toast("Alarm Time Interval must be a whole number")
            return
        }
        doorSensor.alarmtimeinterval= convertToSeconds(minutes)
        // isIgnore holds the last yes/no tap, or the desired ignore value if the user has not
        // tapped since loading.
        doorSensor.ignore=isIgnore
        doorSensor.name=binding.name.text.toString()
        requestData.doorsensor=doorSensor
        // The dialog is shown only after validation, so early returns never leave it open.
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val response =
                    SevenSixDeviceDetailServiceTokenApi.retrofitService.updateSevenSixDoorSensor(
                        "simulatorsensor",
                        "doorsensor",
                        requestData
                    )
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main)
                    {
                        progressDialog.dialog.dismiss()
                        val data = response.body()!!
                        // An HTTP success can still carry an application code: 200 shows the
                        // server message, 400 turns the body back into JSON and reads it as
                        // SingleDeviceResponse for its message, and any other code shows nothing.
                        if (data.code == 200) {
                            requireActivity().toast(data.message!!)
                        } else if (data.code == 400) {
                            val gson: Gson = GsonBuilder().create()
                            val pojo: SingleDeviceResponse =
                                gson.fromJson(
                                    gson.toJson(data),
                                    SingleDeviceResponse::class.java
                                )
                            requireActivity().toast(pojo.message!!)
                        }
                    }
                } else {
                    // For a non-2xx status, the error body text is parsed as
                    // SevenSixUpdateResponse and its message is shown in a dialog that needs an OK
                    // tap.
                    withContext(Dispatchers.Main)
                    {
                        progressDialog.dialog.dismiss()
                        val gson: Gson = GsonBuilder().create()
                        val pojo: SevenSixUpdateResponse = gson.fromJson(
                            response.errorBody()!!.string(),
                            SevenSixUpdateResponse::class.java
                        )
                        // Uses the Fragment's nullable context, which is only present while the
                        // Fragment is attached.
                        val alert = AlertDialog.Builder(context)
                        alert.setMessage(pojo.message!!)
                        alert.setPositiveButton("OK") { dialog, which ->
                            dialog.dismiss()
                        }
                        val alert1 = alert.create()
                        alert1.show()
                        Log.d(TAG, "getDeviceData: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getDeviceData: ${response.code()}")
                        Log.d(TAG, "getDeviceData: ${response.message()}")
                    }
                }
            } catch (e: Exception) {
                // Catches network failures and the exceptions thrown by the null assertions or
                // parsing above; the user gets no message here, only the dialog closing.
                withContext(Dispatchers.Main)
                {
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }
}
