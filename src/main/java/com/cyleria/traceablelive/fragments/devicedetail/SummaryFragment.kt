/*
 * Shows a summary list for one device. When the view is created, it logs an analytics event,
 * builds four fixed label rows and shows a progress dialog. It then starts a coroutine on a
 * background dispatcher that requests the device summary by serial number. A successful, non-empty
 * response is attached to the recycler view through a SummaryReadingsAdapter built from both the
 * fixed rows and the response body. The dialog is dismissed on success, on an error status and
 * when an exception is caught, and the binding is cleared in onDestroyView.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.adapters.SummaryReadingsAdapter
import com.cyleria.traceablelive.databinding.FragmentSummaryBinding
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.udaanclone.models.DeviceModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The device is passed in through the constructor, which keeps it in the arguments so that the
 * fragment can be made again after a restart, and its serialNumber selects which summary is
 * fetched.
 */
class SummaryFragment() : Fragment() {
    constructor(deviceDetailValues: DeviceValue) : this() { arguments = bundleOf("DeviceData" to deviceDetailValues) }
    /**
     * Lazy, so the arguments are first read inside the coroutine; the !! requires the bundle to
     * hold the device under "DeviceData".
     */
    val deviceDetailValues: DeviceValue by lazy { requireArguments().getParcelable<DeviceValue>("DeviceData")!! }
    private var _binding: FragmentSummaryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!
    private val TAG = "SummaryFragment"
    lateinit var summaryReadingsAdapter: SummaryReadingsAdapter
    private lateinit var progressDialog: ProgressDialog
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSummaryBinding.inflate(inflater, container, false)
        val root: View = binding.root

        var mseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        mseAnalytics.logEvent(SummaryFragment::class.java.simpleName, null)
        // A new Job is made each time the view is created, and the scope joins it with
        // Dispatchers.Default so the network call runs off the main thread.
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog= ProgressDialog(requireContext())
        // Four labels, each paired with "1"; the adapter receives these rows alongside the
        // response body.
        var summarylist = ArrayList<DeviceModel>()
        summarylist.add(DeviceModel("Minimum", "1"))
        summarylist.add(DeviceModel("Maximum", "1"))
        summarylist.add(DeviceModel("Kinetic mean", "1"))
        summarylist.add(DeviceModel("Time in alarm", "1"))
        //API implementation
        progressDialog.dialog.show()
        coroutineScope.launch {
             try {
                 var getPropertiesDeferred = ServiceApi.retrofitService.getDeviceSummary(deviceDetailValues.serialNumber!!)
                 val response = getPropertiesDeferred
                 // isSuccessful holds for HTTP codes 200 to 299; any other code goes to the else
                 // branch, which only logs the error and closes the dialog.
                 if (response.isSuccessful){
                     // Setting the adapter and dismissing the dialog touch views, so this work is
                     // moved from the Default dispatcher to the main thread.
                     withContext(Dispatchers.Main){
                         // An empty body leaves the list without an adapter and only logs; a null
                         // body makes !! throw, which the catch below handles.
                         if(response.body()!!.size > 0){
                             summaryReadingsAdapter = SummaryReadingsAdapter(context!!,summarylist,response.body()!!)
                             binding.summaryRv.adapter=summaryReadingsAdapter
                             Log.d(TAG, "showLocationPopup: ${response.body()}")
                             Log.d(TAG, "showLocationPopup: ${Gson().toJson(response.body())}")
                             Log.d(TAG,response.code().toString())
                         }else{
                             Log.d(TAG, "onCreateView: Nothing found")
                         }
                         progressDialog.dialog.dismiss()

                     }

                 }else{
                     withContext(Dispatchers.Main){
                         progressDialog.dialog.dismiss()
                         Log.d(TAG, "getsummary: ${Gson().toJson(response.errorBody())}")
                         Log.d(TAG, "getsummary: ${response.code()}")
                         Log.d(TAG,"getsummary: ${response.message()}")
                     }
                 }
            }
            catch (e:Exception){
                // Any exception from the request or from handling its result ends here, including
                // a null serial number, and only its message is logged.
                progressDialog.dialog.dismiss()
                Log.d(TAG, "getsummary: ${e.message}")
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView inflates a new one.
        _binding = null
    }

}
