/*
 * Shows one trip's device details and settings: on view creation it reads the stored trip id,
 * requests that trip through Retrofit, and on an HTTP 200 reply fills header text views and a
 * RecyclerView from the body. The binding must exist before the request is sent, because the
 * asynchronous callback writes into it through setUpData.
 */
package com.cyleria.traceablelive.fragments.trips

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyleria.traceablelive.adapters.TripAdpter.TripSettingAdpter
import com.cyleria.traceablelive.databinding.FragmentTripSettingFragmnetBinding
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

class TripSettingFragmnet : Fragment() {


    private val TAG = "TripSettingFragmnet"
    private var _binding: FragmentTripSettingFragmnetBinding? = null
    /**
     * Throws if read while _binding is null, so every view access relies on onCreateView having
     * run.
     */
    private val binding get() = _binding!!
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    private var progressDialog: ProgressDialog?= null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =  FragmentTripSettingFragmnetBinding.inflate(inflater, container, false)
        val root = binding.root
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        val className = TripSettingFragmnet::class.java.simpleName
        mFirebaseAnalytics.logEvent(className, null)

        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

        progressDialog = ProgressDialog(requireContext())

        callHistroyList()
        return root
    }

    private  fun callHistroyList(){
        try {
            // enqueue returns at once and the reply arrives later in a callback, so this try only
            // covers building and queueing the call, not exceptions thrown inside the callbacks.
            ServiceGsonApi.retrofitService.requestTripById(AppPreferences.getUserData("TripId"))
                .enqueue(object: Callback<TripHisroyResponse> {
                    override fun onFailure(call: Call<TripHisroyResponse>,
                                           t: Throwable) {
                        Log.d("api trip response","Api response :$t")
                    }
                    override fun onResponse(call: Call<TripHisroyResponse>,
                                            response: Response<TripHisroyResponse>
                    ) {
                        // Only an exact 200 is used; any other status, even another 2xx, leaves
                        // the views unfilled.
                        if (response.code()==200){
                            Log.d(TAG,"trip histroy response ${response.body()!!}")
                            setUpData(response.body()!!)
                        }

                    }
                })


        }catch (E: Exception){
            E.printStackTrace()
        }

    }

    private fun setUpData(body: TripHisroyResponse) {


            // A null tripSettings hitting !! or any other exception ends the update silently;
            // views set before the throw keep their new text.
            try {

                binding.rvTripSettings.setHasFixedSize(true)
                binding.rvTripSettings.layoutManager =
                    LinearLayoutManager(activity)

                binding.txtTripDeviceName.text = body.name
                binding.txtTripSerialNumber.text = body.serialNumber
                binding.txtTripName4settings.text = body.name
                binding.txtTripSerialNumber4settings.text = body.serialNumber
                // An interval of 5 shows as "5 Min.".
                binding.txtLoggingLevelInteval.text = body.loggingInterval.toString()+ " Min."

                if (!body.tripSettings!!.isEmpty()) {

                    // reversed() builds a new list, so settings [A, B, C] are listed as C, B, A;
                    // an empty list skips this and leaves the RecyclerView without an adapter.
                    val adpter= TripSettingAdpter(
                        requireContext(),
                        body.tripSettings!!.reversed()
                    )
                    binding.rvTripSettings.adapter = adpter
                }

            }catch (E: Exception){
            }


    }

}
