/*
 * Loads one device's alarm configuration from a remote service and shows it. Reported values
 * appear in titles with status icons, and desired values appear in editable fields. The edited
 * desired values can be sent back. initViews builds a Job-backed coroutine scope on
 * Dispatchers.Default, wires the click listeners and then starts the load. Both requests run on
 * that scope and switch to Dispatchers.Main to update views and to dismiss the progress dialog
 * they share. The yes/no buttons write alarmRepost, which the load also sets from the desired
 * value and the save reads.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.FragmentSevenSixAlarmConfigurationBinding
import com.cyleria.traceablelive.network.SevenSixDeviceDetailServiceTokenApi
import com.cyleria.traceablelive.network.sevensix.change.alarmconfiguration.Alarmconfiguration
import com.cyleria.traceablelive.network.sevensix.change.alarmconfiguration.ChangeAlarmConfiguration
import com.cyleria.traceablelive.network.sevensix.change.configuration.response.SevenSixUpdateResponse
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

class SevenSixAlarmConfiguration : Fragment() {

    /**
     * Assigned in onCreateView; every other method reads views through it, so none of them may run
     * before the view exists.
     */
    lateinit var binding: FragmentSevenSixAlarmConfigurationBinding
    val TAG = "SevenSixAlarmConfigurat"
    /**
     * Created in initViews; onDestroyView cancels it, which cancels every coroutine launched on
     * coroutineScope because the scope is built from this Job.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    private lateinit var progressDialog: ProgressDialog
    /**
     * Current yes/no selection for alarm repost, sent as-is by saveConfifuration; false until
     * yesView runs, either from a tap or from a loaded desired value of true.
     */
    var alarmRepost = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSevenSixAlarmConfigurationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // Cancelling before super stops pending requests, so their Main-thread blocks do not go on
        // to update a view that is being torn down.
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun initViews() {
        // A new Job is made each time the view is created, because the previous one was cancelled
        // in onDestroyView and a cancelled scope starts no new coroutines.
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        // One dialog instance is shared by the load and the save; each branch of each request
        // dismisses it.
        progressDialog = ProgressDialog(requireContext())

        binding.back.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // The three hour/minute pairs only swap which button has the highlighted background;
        // saveConfifuration reads none of them.
        binding.hour.setOnClickListener {
            hoursView()
        }

        binding.minute.setOnClickListener {
            minutesView()
        }

        binding.yes.setOnClickListener {
            yesView()
        }

        binding.no.setOnClickListener {
            noView()
        }

        binding.hour1.setOnClickListener {
            hours1View()
        }

        binding.minute1.setOnClickListener {
            minutes1View()
        }
        binding.hour2.setOnClickListener {
            hours2View()
        }

        binding.minute2.setOnClickListener {
            minutes2View()
        }

        binding.save.setOnClickListener {
            saveConfifuration()
        }

        // The load starts after the listeners and alarmRepost handlers are ready, so its call to
        // yesView or noView leaves the buttons and the flag in agreement.
        getAlarmConfiguration()
    }

    /**
     * Fetches the configuration on a background thread, then fills titles, fields, icons and the
     * repost selection on the main thread; failures are only logged.
     */
    private fun getAlarmConfiguration() {
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val response = SevenSixDeviceDetailServiceTokenApi.retrofitService.getSevenSixAlarmConfiguration(
                    "simulatorsensor","alarmconfiguration")
                if (response.isSuccessful) {
                    // The scope runs on Dispatchers.Default, so every view update must switch to
                    // Main first.
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        // The body and each field are force-unwrapped; a null throws inside this
                        // block, is caught below, and leaves the screen partly filled with
                        // whatever was set before it.
                        val model = response.body()!!
                        binding.alarmDelaysTitle.setText("Alarm Delays - ${convertToMinutes(model.reported!!.alarmdelays!!)} Minutes")
                        binding.alarmTimeIntervalTitle.setText("Alarm Time Interval - ${convertToMinutes(model.reported!!.alarmtimeinterval!!)} Minutes")
                        binding.alarmRepostTitle.setText("AlarmRepost - ${model.reported!!.alarmrepost}")
                        binding.alarmReportIntervalTitle.setText("Alarm Report Interval - ${convertToMinutes(model.reported!!.alarmreportinterval!!)} Minutes")
                        // Edit fields hold the desired values passed through convertToMinutes,
                        // while the titles above show the reported ones; saveConfifuration
                        // converts the field contents back with convertToSeconds.
                        binding.alarmDelays.setText(convertToMinutes(model.desired!!.alarmdelays!!).toString())
                        binding.alarmTimeInterval.setText(convertToMinutes(model.desired!!.alarmtimeinterval!!).toString())
                        binding.alarmReportInterval.setText(convertToMinutes(model.desired!!.alarmreportinterval!!).toString())
                        binding.lastUpdateDateTime.setText(convertToSevenSixChannelSettingsTime(model.reported!!.lastupdateddatetime!!))
                        // A false reported flag shows the "True" icon, a true flag the "False"
                        // icon. The same inversion is used for the other three flags below.
                        if (!model.reported!!.alarmdelaysflag!!) {
                            binding.ivAlarmDelaysTrue.visibility = View.VISIBLE
                            binding.ivAlarmDelaysFalse.visibility = View.GONE
                        } else {
                            binding.ivAlarmDelaysTrue.visibility = View.GONE
                            binding.ivAlarmDelaysFalse.visibility = View.VISIBLE
                        }

                        // Anything other than true, including a missing value, selects No and sets
                        // alarmRepost to false.
                        if (model.desired!!.alarmrepost == true) {
                            yesView()
                        } else {
                            noView()
                        }

                        if (!model.reported!!.alarmtimeintervalflag!!) {
                            binding.ivAlarmTimeIntervalTrue.visibility = View.VISIBLE
                            binding.ivAlarmTimeIntervalFalse.visibility = View.GONE
                        } else {
                            binding.ivAlarmTimeIntervalTrue.visibility = View.GONE
                            binding.ivAlarmTimeIntervalFalse.visibility = View.VISIBLE
                        }

                        if (!model.reported!!.alarmrepostflag!!) {
                            binding.ivAlarmRepostTrue.visibility = View.VISIBLE
                            binding.ivAlarmRepostFalse.visibility = View.GONE
                        } else {
                            binding.ivAlarmRepostTrue.visibility = View.GONE
                            binding.ivAlarmRepostFalse.visibility = View.VISIBLE
                        }

                        if (!model.reported!!.alarmreportintervalflag!!) {
                            binding.ivAlarmReportIntervalTrue.visibility = View.VISIBLE
                            binding.ivAlarmReportIntervalFalse.visibility = View.GONE
                        } else {
                            binding.ivAlarmReportIntervalTrue.visibility = View.GONE
                            binding.ivAlarmReportIntervalFalse.visibility = View.VISIBLE
                        }
                    }
                } else {

                    // A non-success HTTP status is only logged here; unlike the save, the user
                    // sees no message.
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        Log.d(TAG, "getDeviceData: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getDeviceData: ${response.code()}")
                        Log.d(TAG, "getDeviceData: ${response.message()}")
                    }
                }
            } catch (e: Exception) {

                // Catches network failures and also the null unwraps from the success branch, then
                // dismisses the dialog.
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }

    private fun hoursView() {
        binding.hour.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.minute.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun minutesView() {
        binding.minute.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.hour.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Not private because getAlarmConfiguration also calls it to apply the loaded desired value.
     */
    fun yesView() {
        binding.yes.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.no.setBackgroundColor(Color.TRANSPARENT)
        alarmRepost = true;
    }

    fun noView() {
        binding.no.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.yes.setBackgroundColor(Color.TRANSPARENT)
        alarmRepost = false
    }

    private fun hours1View() {
        binding.hour1.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.minute1.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun minutes1View() {
        binding.minute1.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.hour1.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun hours2View() {
        binding.hour2.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.minute2.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun minutes2View() {
        binding.minute2.background =
            ContextCompat.getDrawable(requireActivity(), R.drawable.rounded_users_tabbar)
        binding.hour2.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Validates the three fields, converts them and sends the update; the request runs in the
     * background and its result is shown on the main thread.
     */
    private fun saveConfifuration() {
        // Empty fields are refused here, and fields that are not whole numbers below.
        if (binding.alarmDelays.text.isEmpty()) {
            requireActivity().toast("Alarm Delays is required")
            return
        } else if (binding.alarmTimeInterval.text.isEmpty()) {
            requireActivity().toast("Alarm Time Interval is required")
            return
        } else if (binding.alarmReportInterval.text.isEmpty()) {
            requireActivity().toast("Alarm Report Interval is required")
            return
        }

        val changeAlarmConfiguration = ChangeAlarmConfiguration()
        val updateReq = Alarmconfiguration()
        // toIntOrNull turns "15" into 15, but gives null for "1.5", "abc" or a number outside Int
        // range; a leading minus, as in "-5", still parses.
        val alarmDelays = binding.alarmDelays.text.toString().toIntOrNull()
        val alarmTimeInterval = binding.alarmTimeInterval.text.toString().toIntOrNull()
        val alarmReportInterval = binding.alarmReportInterval.text.toString().toIntOrNull()
        if (alarmDelays == null || alarmTimeInterval == null || alarmReportInterval == null) {
            requireActivity().toast("Alarm times must be whole numbers")
            return
        }
        // Each whole-number field goes through convertToSeconds before being placed in the
        // request.
        updateReq.alarmDelays = convertToSeconds(alarmDelays)
        updateReq.alarmTimeInterval =
            convertToSeconds(alarmTimeInterval)
        updateReq.alarmReportInterval = convertToSeconds(alarmReportInterval)
        // Carries the last yes/no tap, or the value the load applied if the user made no tap.
        updateReq.alarmRepost = alarmRepost
        changeAlarmConfiguration.alarmconfiguration = updateReq

        // Shown before the launch; the success, error and exception paths each dismiss it.
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val response =
                    SevenSixDeviceDetailServiceTokenApi.retrofitService.updateSevenSixAlarmConfiguration(
                        "simulatorsensor",
                        "alarmconfiguration", changeAlarmConfiguration
                    )
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        val updateResponse = response.body()!!
                        // This code comes from the response body and is separate from the HTTP
                        // status; bodies with any code other than 200 or 400 close the dialog
                        // without a message.
                        if (updateResponse.code == 200) {
                            requireActivity().toast(updateResponse!!.message!!)
                        } else if (updateResponse.code == 400) {
                            requireActivity().toast(updateResponse.message!!)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        val gson = GsonBuilder().create()
                        // The error body stream is read here to parse a SevenSixUpdateResponse,
                        // and its message is shown in an alert with a single OK button.
                        val pojo = gson.fromJson(
                            response.errorBody()!!.string(),
                            SevenSixUpdateResponse::class.java
                        )
                        val alertDialog = AlertDialog.Builder(context)
                        alertDialog.setMessage(pojo.message!!)
                        alertDialog.setPositiveButton("OK") { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }
                        val alertDialogBox = alertDialog.create()
                        alertDialogBox.show()

                        Log.d(TAG, "getDeviceData: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getDeviceData: ${response.code()}")
                        Log.d(TAG, "getDeviceData: ${response.message()}")
                    }
                }
            } catch (e: Exception) {

                // Also catches a parse failure of the error body or a null message, in which case
                // no alert appears and the failure is only logged.
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }

}
