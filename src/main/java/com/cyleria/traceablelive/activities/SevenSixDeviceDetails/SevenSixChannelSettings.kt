/*
 * Loads one device's channel settings from a remote service, lists them, shows a tapped channel's
 * values in a bottom sheet, and sends the desired settings back when the user taps update.
 * initViews builds a Job-backed scope on Dispatchers.Default, and both network calls run there and
 * switch to the main thread for UI work. onDestroyView cancels that job. The response stored by
 * getChannelSettings is the state shared with updateSettings, so an update only does something
 * after a successful load.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.adapters.SevenSixAdapters.SevenSixChannelSettingsAdapter
import com.cyleria.traceablelive.databinding.FragmentSevenSixChannelSettingsBinding
import com.cyleria.traceablelive.databinding.SevenSixChannelSettingsLayoutBinding
import com.cyleria.traceablelive.listeners.SevenSixChannelSettingsClickListener
import com.cyleria.traceablelive.network.SevenSixDeviceDetailServiceTokenApi
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.network.sevensix.change.channelsettings.ChangeChannelSettings
import com.cyleria.traceablelive.network.sevensix.change.channelsettings.Channelsetting
import com.cyleria.traceablelive.network.sevensix.change.configuration.response.SevenSixUpdateResponse
import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.channelsettings.ChannelSettingsResponseModel
import com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata.channelsettings.Reported
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.toast
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SevenSixChannelSettings : Fragment(),SevenSixChannelSettingsClickListener {

    /**
     * Tag for every Log.d call in this fragment, including the failure paths that give the user no
     * message.
     */
    private val TAG = "SevenSixChannelSettings"
    private lateinit var progressDialog: ProgressDialog
    /**
     * Created in initViews and cancelled in onDestroyView; cancelling it cancels every coroutine
     * launched in coroutineScope.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope

    /**
     * Assigned only on the main thread after a successful fetch, and then read by updateSettings
     * for its desired entries.
     */
    private lateinit var channelSettingsResponseModel: ChannelSettingsResponseModel
    private lateinit var binding: FragmentSevenSixChannelSettingsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSevenSixChannelSettingsBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    override fun onDestroyView() {
        // Cancels pending requests before the binding and dialog they would update are torn down.
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun initViews() {
        viewModelJob = Job()
        // Default keeps the blocking network calls off the main thread, which is why each UI step
        // below is wrapped in withContext(Dispatchers.Main).
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())

        // The back button does the same as the system back press.
        binding.back.setOnClickListener { requireActivity().onBackPressed() }
        binding.update.setOnClickListener {
            updateSettings()
        }

        // Runs last because it needs the scope and progress dialog created above.
        getChannelSettings()
    }

    private fun getChannelSettings() {
        // The dialog is dismissed on each exit path below: a successful response, an error
        // response or a thrown exception.
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                // The request arguments are fixed literals, and the update call reuses the same
                // two strings as deviceId and sectionName.
                val deviceDetailDataDeferred = SevenSixDeviceDetailServiceTokenApi.retrofitService.getSevenSixChannelSettings(
                    code = "simulatorsensor",
                    accountId = "channelsetting")
                if (deviceDetailDataDeferred.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        // A successful response with an empty body makes this throw, which lands
                        // in the catch block and leaves the list unset.
                        channelSettingsResponseModel = deviceDetailDataDeferred.body()!!
                        // The fragment passes itself to the adapter as its
                        // SevenSixChannelSettingsClickListener.
                        binding.channelSettings.adapter = SevenSixChannelSettingsAdapter(requireActivity(),channelSettingsResponseModel,this@SevenSixChannelSettings)

                    }
                } else {
                    // Error responses are only logged; the user sees the dialog close and an empty
                    // list.
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        Log.d(TAG, "getDeviceData: ${Gson().toJson(deviceDetailDataDeferred.errorBody())}")
                        Log.d(TAG, "getDeviceData: ${deviceDetailDataDeferred.code()}")
                        Log.d(TAG, "getDeviceData: ${deviceDetailDataDeferred.message()}")
                    }

                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }

    /**
     * The position argument is not read; only reportedItem fills the sheet, and a null item throws
     * at the first field.
     */
    override fun onSettingsCLick(position: Int, reportedItem: Reported?) {
        val bottomSheetDialog = BottomSheetDialog(requireActivity())
        val bottomSheetView = SevenSixChannelSettingsLayoutBinding.inflate(LayoutInflater.from(requireContext()))
        bottomSheetDialog.setContentView(bottomSheetView.root)
        // Cancelable, so the sheet closes on back press or a tap outside it.
        bottomSheetDialog.setCancelable(true)

        // Each value goes through a string template, so a null field shows as the text "null"
        // rather than failing.
        bottomSheetView.channelId.text = "${reportedItem!!.channelid}"
        bottomSheetView.factor.text = "${reportedItem.factor}"
        bottomSheetView.unit.text = "${reportedItem.unit}"
        bottomSheetView.reporting.text = "${reportedItem.reporting}"
        bottomSheetView.sensorId.text = "${reportedItem.sensorid}"
        bottomSheetView.probeNumber.text = "${reportedItem.probenumber}"
        bottomSheetView.isActive.text = "${reportedItem.isactive}"

        bottomSheetDialog.show()
    }

    /**
     * This does nothing until getChannelSettings has stored a response, because the lateinit model
     * throws if it is read before that.
     */
    private fun updateSettings() {
        if (!::channelSettingsResponseModel.isInitialized) return
        val changeChannelSettings = ChangeChannelSettings()
        val channelsettingList: ArrayList<Channelsetting> = ArrayList<Channelsetting>()
        // Builds one Channelsetting per desired entry, copying only channelname, minout and
        // maxout; for example, three desired entries give a list of three. A null desired list or
        // a null entry throws here, on the main thread.
        channelSettingsResponseModel.desired!!.forEach {
            Log.d(TAG, "updateSettings: ${Gson().toJson(it)}")
            val channelsetting = Channelsetting()
            channelsetting.channelname = it!!.channelname
            channelsetting.minout = it.minout
            channelsetting.maxout = it.maxout
            channelsettingList.add(channelsetting)
            // The same list object is reassigned on each pass; if desired is empty, channelsetting
            // keeps whatever default ChangeChannelSettings gives it.
            changeChannelSettings.channelsetting = channelsettingList
        }

        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val updateResponseDeferred = SevenSixDeviceDetailServiceTokenApi.retrofitService.updateSevenSixChannelSettings(
                    deviceId = "simulatorsensor",
                    sectionName = "channelsetting",changeChannelSettings = changeChannelSettings)
                if (updateResponseDeferred.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        val data = updateResponseDeferred.body()!!
                        // The code field inside the body decides the message: 200 shows its
                        // message, 400 shows the message read as a SingleDeviceResponse, and any
                        // other code shows nothing.
                        if (data.code == 200){
                            requireActivity().toast(data.message!!)
                        }else if (data.code == 400){

                            // The body is turned back into JSON and parsed as
                            // SingleDeviceResponse, so only fields with matching names carry over.
                            val gson = GsonBuilder().create()
                            val deviceListResponse = gson.fromJson(
                                gson.toJson(data),
                                SingleDeviceResponse::class.java
                            )
                            requireActivity().toast(deviceListResponse.message!!)
                        }

                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        val gson = GsonBuilder().create()
                        // The error body text is parsed as SevenSixUpdateResponse, and its message
                        // is shown in an alert with a single OK button.
                        val updateResponse = gson.fromJson(
                            updateResponseDeferred.errorBody()!!.string(),
                            SevenSixUpdateResponse::class.java
                        )
                        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
                        builder.setMessage(updateResponse.message!!)
                        builder.setPositiveButton(
                            "OK",
                            DialogInterface.OnClickListener { dialog, _ -> // Currently, no task will be performed on pressing ok button of alert dialog
                                dialog.dismiss()
                            })
                        // Create the AlertDialog
                        val alertDialog: AlertDialog = builder.create()

                        // Start the dialog and display it on screen
                        alertDialog.show()
                        Log.d(TAG, "getDeviceData: ${Gson().toJson(updateResponseDeferred.errorBody())}")
                        Log.d(TAG, "getDeviceData: ${updateResponseDeferred.code()}")
                        Log.d(TAG, "getDeviceData: ${updateResponseDeferred.message()}")
                    }

                }
            } catch (e: Exception) {
                // Exceptions, including those from the body!! and message!! reads above, are only
                // logged before the dialog is dismissed.
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }

}
