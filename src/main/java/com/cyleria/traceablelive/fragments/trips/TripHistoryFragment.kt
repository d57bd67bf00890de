/*
 * Shows the trip history for the trip whose id is stored in preferences under "TripId".
 * onCreateView inflates the binding, logs a Firebase analytics event named after the class,
 * creates a job-bound coroutine scope and a progress dialog, then starts the request. The Retrofit
 * callback dismisses the dialog and, on HTTP 200, hands the body to setUpData, which fills the
 * device name, serial number and list. The views are reached through _binding, which onCreateView
 * sets.
 */
package com.cyleria.traceablelive.fragments.trips

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyleria.traceablelive.adapters.TripAdpter.TripHistoryAdpter
import com.cyleria.traceablelive.databinding.FragmentTripHistoryBinding
import com.cyleria.traceablelive.models.TripHistroy.TripHisroyResponse
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripHistoryFragment : Fragment() {

    private var _binding: FragmentTripHistoryBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable after onCreateView assigns it.
     */
    private val binding get() = _binding!!

    // Ui Variable
    private lateinit var progressDialog: ProgressDialog


    //   Coroutine Implement
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope

    private val TAG = "TripHistoryFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentTripHistoryBinding.inflate(inflater, container, false)
        val root: View = binding.root


        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalytics.logEvent(this::class.java.simpleName, null)


        viewModelJob = Job()
        // Coroutines launched in this scope run on the Default dispatcher and are cancelled when
        // viewModelJob is cancelled.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

        // Must be created before callHistroyList, which shows this dialog straight away.
        progressDialog = ProgressDialog(requireContext())

        callHistroyList()


        return root

    }


    private fun callHistroyList() {

        progressDialog.dialog.show()
        try {

            // enqueue returns at once and runs the callback later, so the surrounding catch only
            // sees exceptions thrown while building or enqueuing the call.
            ServiceGsonApi.retrofitService.requestTripById(
                AppPreferences.getUserData("TripId")
            ).enqueue(
                object : Callback<TripHisroyResponse> {
                    override fun onFailure(call: Call<TripHisroyResponse>, t: Throwable) {
                        progressDialog.dialog.dismiss()
                        Log.d("api trip response", "Api response :" + t)
                    }

                    override fun onResponse(
                        call: Call<TripHisroyResponse>,
                        response: Response<TripHisroyResponse>
                    ) {
                        progressDialog.dialog.dismiss()
                        // Only exactly 200 fills the screen; codes such as 201 or 404 just close
                        // the dialog and leave the views empty.
                        if (response.code() == 200) {
                            Log.d(TAG, "trip histroy response ${response.body()!!}")
                            setUpData(response.body()!!)
                        }
                    }


                }
            )
        } catch (e: Exception) {
            progressDialog.dialog.dismiss()
            e.printStackTrace()
        }
    }


    private fun setUpData(body: TripHisroyResponse) {
        try {
            binding.rvTripHistory.setHasFixedSize(true)
            binding.rvTripHistory.layoutManager = LinearLayoutManager(activity)
            binding.txtTripDeviceName.text = body.name
            // The string template turns a null serial number into the text "null".
            binding.txtTripSerialNumber.text = "${body.serialNumber}"

            // A null list throws here and the empty catch swallows it, leaving the name and serial
            // already set but no adapter.
            if (body.tripUploadData!!.isNotEmpty()) {
                val adpter = TripHistoryAdpter(requireContext(), body.tripUploadData!!)
                binding.rvTripHistory.adapter = adpter
            }

        } catch (e: Exception) {

        }
    }
}
