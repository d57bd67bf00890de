/*
 * Shows and edits a device's defrost setting in a fragment. When the view is created, initViews
 * builds a coroutine scope and a progress dialog, wires the buttons and calls getDefrostData. That
 * call fetches the setting over the network and, on the main thread, fills the titles, the
 * interval field and the status icons. The loaded data and the yes and no buttons set the shared
 * isDefrost flag. saveConfifuration checks the interval field, packs it with isDefrost into a
 * ChangeDefrostRequest, sends it and reports the outcome by toast or alert.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.FragmentSevenSixDefrostBinding
import com.cyleria.traceablelive.network.SevenSixDeviceDetailServiceTokenApi
import com.cyleria.traceablelive.network.sevensix.change.configuration.response.SevenSixUpdateResponse
import com.cyleria.traceablelive.network.sevensix.change.defrost.ChangeDefrostRequest
import com.cyleria.traceablelive.network.sevensix.change.defrost.Defrost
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

class SevenSixDefrost : Fragment() {

    /**
     * Shown before each request and dismissed in every branch of its result, including the
     * exception path.
     */
    lateinit var progressDialog: ProgressDialog

    private val TAG = "SevenSixDefrost"
    lateinit var binding : FragmentSevenSixDefrostBinding
    /**
     * Sent as defrost.defrost on save. It starts false, so if the load fails and the user taps
     * neither yes nor no, false is sent.
     */
    private var isDefrost : Boolean = false


    /**
     * Created in initViews and cancelled in onDestroyView. Being lateinit, it must be set before
     * the view is destroyed, which onViewCreated ensures.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSevenSixDefrostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun initViews() {

        viewModelJob = Job()
        // Network calls run on Dispatchers.Default, and every view update switches back to Main
        // through withContext. The scope's job is cancelled in onDestroyView, so work launched
        // here stops when the view is gone.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())

        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        binding.hour.setOnClickListener { hoursView() }
        binding.minute.setOnClickListener { minutesView() }
        binding.yes.setOnClickListener { yesView() }
        binding.no.setOnClickListener { noView() }

         binding.save.setOnClickListener {

             saveConfifuration()

         }

        // Must run after the scope and progressDialog are created above, since it uses both. The
        // load starts as soon as the view exists.
        getDefrostData()

    }

    private fun getDefrostData() {

        progressDialog.dialog.show()

        coroutineScope.launch {

            try {

                // The call returns a Retrofit Response that is used directly. isSuccessful is true
                // only for HTTP status 200 to 299.
                val getPropertiesDeferred = SevenSixDeviceDetailServiceTokenApi.retrofitService.getSevenSixDefrost("simulatorsensor","defrost")
                val rawDataResponse =  getPropertiesDeferred

                if (rawDataResponse.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()

                        // Any null met by the !! reads in this block throws out of withContext
                        // into the catch below, which logs and dismisses the dialog. Views set
                        // before the null keep their new values.
                        val getSevenSixDefrost = rawDataResponse.body()!!

                        if (getSevenSixDefrost.reported!!.defrost!!) {
                            binding.defrostTitle.text = "Defrost - ON"
                        }
                        else{
                            binding.defrostTitle.text = "Defrost - OFF"
                        }

                        // The title shows the reported value as received, without
                        // convertToMinutes.
                        binding.defrostTimeIntervalTitle.text = "Defrost Time Interval - ${getSevenSixDefrost.reported!!.defrosttimeinterval}"
                        // The editable field is seeded with the desired interval in minutes, the unit
                        // saveConfifuration reads, while the title above shows the reported one, so
                        // the two can differ until the device applies the change.
                        binding.defrostTimeInterval.setText("${convertToMinutes(getSevenSixDefrost.desired!!.defrosttimeinterval!!)}")

                        binding.lastUpdateDateTime.setText(
                            convertToSevenSixChannelSettingsTime(getSevenSixDefrost.reported!!.lastupdateddatetime!!))

                        // The toggle follows the reported defrostflag, not the defrost value shown
                        // in the title. A false flag shows the true icon and selects yes; a true
                        // flag shows the false icon and selects no.
                        if (!getSevenSixDefrost.reported!!.defrostflag!!) {
                            binding.ivDefrostTrue.visibility = View.VISIBLE
                            binding.ivDefrostFalse.visibility = View.GONE
                            yesView()
                            isDefrost = true
                        }
                        else{
                            binding.ivDefrostTrue.visibility = View.GONE
                            binding.ivDefrostFalse.visibility = View.VISIBLE
                            noView()
                            isDefrost = false
                        }


                        // The same mapping as above applies to the interval flag, but it only
                        // switches icons and leaves isDefrost alone.
                        if (!getSevenSixDefrost.reported!!.defrosttimeintervalflag!!) {
                            binding.ivDefrostTimeTrue.visibility = View.VISIBLE
                            binding.ivDefrostTimeFalse.visibility = View.GONE
                        }
                        else{
                            binding.ivDefrostTimeTrue.visibility = View.GONE
                            binding.ivDefrostTimeFalse.visibility = View.VISIBLE
                        }

                   }
                } else {
                    // On an HTTP error nothing is shown to the user. The views keep their layout
                    // defaults, and only the status and message are logged.
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        Log.d(TAG, "getDeviceData: ${Gson().toJson( rawDataResponse.errorBody() )}")
                        Log.d(TAG, "getDeviceData: ${rawDataResponse.code()}")
                        Log.d(TAG, "getDeviceData: ${rawDataResponse.message()}")

                    }
                }
            } catch (e: Exception) {
                // Network or parsing failures, and nulls from the success branch, end here with
                // only a log line.
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getDeviceData: ${e.message}")

                    progressDialog.dialog.dismiss()

                }
            }

        }

    }


    /**
     * Only swaps which of hour and minute is highlighted. No unit is stored, so saveConfifuration
     * converts the field the same way whichever tab is highlighted.
     */
    private fun hoursView() {
        binding.hour.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.rounded_users_tabbar
        )
        binding.minute.setBackgroundColor(Color.TRANSPARENT)
    }


    private fun minutesView() {
        binding.minute.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.rounded_users_tabbar
        )
        binding.hour.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Highlights yes and sets isDefrost to true, the value the next save sends. noView mirrors it
     * and sets false.
     */
    fun yesView() {
        binding.yes.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.rounded_users_tabbar
        )
        binding.no.setBackgroundColor(Color.TRANSPARENT)

        isDefrost = true

    }

    fun noView() {
        binding.no.background = ContextCompat.getDrawable(
            requireActivity(),
            R.drawable.rounded_users_tabbar
        )
        binding.yes.setBackgroundColor(Color.TRANSPARENT)

        isDefrost = false

    }

    /**
     * An empty field is rejected first, then any text toIntOrNull cannot read. "15" becomes 15 and
     * goes to convertToSeconds, while "15 " with a trailing space gives null and stops with a
     * toast, since toIntOrNull does not trim. Only after both checks does the dialog show and the
     * request go out.
     */
    private fun saveConfifuration() {

        if (binding.defrostTimeInterval.text!!.isEmpty()) {
            requireActivity().toast("Defrost Time Interval is required")
            return
        }

        val changeDefrostRequest = ChangeDefrostRequest()
        val defrost = Defrost()
        // The field holds a whole number that convertToSeconds turns into the seconds value sent.
        // Text that is not a whole number is rejected with a message.
        val interval = binding.defrostTimeInterval.text.toString().toIntOrNull()
        if (interval == null) {
            requireActivity().toast("Defrost Time Interval must be a whole number")
            return
        }
        defrost.defrosttimeinterval =
            convertToSeconds(interval)
        // Taken from the last yes or no selection, whether made by the user or by getDefrostData.
        defrost.defrost = isDefrost
        changeDefrostRequest.defrost = defrost


        progressDialog.dialog.show()

        coroutineScope.launch {

            try {

                val updateSevenSixDefrostDeferred = SevenSixDeviceDetailServiceTokenApi.retrofitService.updateSevenSixDefrost("simulatorsensor","defrost",changeDefrostRequest)
                val rawDataResponse =  updateSevenSixDefrostDeferred

                if (rawDataResponse.isSuccessful) {

                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()

                        val response = rawDataResponse.body()!!

                        // The body carries its own code besides the HTTP status. A body code other
                        // than 200 or 400 closes the dialog with no message.
                        if (response.code == 200) {
                            requireActivity().toast(response.message!!)
                        }

                        else if (response.code == 400) {
                            // On the body-level 400 the message is read from the response body.
                            // A failed HTTP status instead reads errorBody with the
                            // SevenSixUpdateResponse shape.
                            response.message?.let { requireActivity().toast(it) }
                        }
                   }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()

                        // The error body is read as JSON of the SevenSixUpdateResponse shape. A
                        // null body, unreadable JSON or a null message throws into the catch, so
                        // no alert appears in those cases.
                        val gson = GsonBuilder().create()
                        val mError: SevenSixUpdateResponse

                         mError = gson.fromJson(rawDataResponse.errorBody()!!.string(), SevenSixUpdateResponse::class.java)

                        // The alert has only an OK button, which just dismisses it.
                        val alertDialog = AlertDialog.Builder(context)
                        alertDialog.setMessage(mError.message!!)
                        alertDialog.setPositiveButton(
                            "OK"
                        ) { dialog, which -> dialog.dismiss() }
                        val alert = alertDialog.create()
                        alert.show()

                        Log.d(TAG, "getDeviceData: ${Gson().toJson( rawDataResponse.errorBody() )}")
                        Log.d(TAG, "getDeviceData: ${rawDataResponse.code()}")
                        Log.d(TAG, "getDeviceData: ${rawDataResponse.message()}")

                    }
                }
            } catch (e: Exception) {
                // Same handling as the load: log the error and close the dialog, with no message
                // to the user.
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getDeviceData: ${e.message}")

                    progressDialog.dialog.dismiss()

                }
            }

        }

    }


}
