/*
 * Shows a trip's device name, serial number and channel summary list: on view creation it reads
 * the stored trip id, requests the summary through Retrofit, and on an HTTP 200 reply hands the
 * body to setUpData. setUpData runs later from the callback, so it first checks that the fragment
 * is still added before touching the binding or activity.
 */
package com.cyleria.traceablelive.fragments.trips

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyleria.traceablelive.adapters.TripAdpter.TripSummaryAdpter
import com.cyleria.traceablelive.databinding.FragmentTripSummaryBinding
import com.cyleria.traceablelive.models.TripSummaryResponse.TripSummaryResponse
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

class TripSummaryFragment : Fragment() {


    private val TAG = "TripSummaryFragment"
    private var _binding: FragmentTripSummaryBinding? = null
    /**
     * Throws if read while _binding is null; setUpData reads it only after its isAdded check.
     */
    private val binding get() = _binding!!
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    private var progressDialog: ProgressDialog?= null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =  FragmentTripSummaryBinding.inflate(inflater, container, false)
        val root = binding.root
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        val className = TripSummaryFragment::class.java.simpleName
        mFirebaseAnalytics.logEvent(className, null)

        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

        progressDialog = ProgressDialog(requireContext())

        callTripSummary()
        return root
    }

    private  fun callTripSummary(){
    try {

        // The request is queued and answered later, so the surrounding try only sees failures
        // while building or queueing it; the callbacks run outside it.
        ServiceGsonApi.retrofitService.requestTripSummary(AppPreferences.getUserData("TripId"))
            .enqueue(object: Callback<TripSummaryResponse> {
                override fun onFailure(call: Call<TripSummaryResponse>,
                                       t: Throwable) {
                    Log.d("api trip response","Api response :$t")
                }
                override fun onResponse(call: Call<TripSummaryResponse>,
                                        response: Response<TripSummaryResponse>
                ) {
                    // Any status other than exactly 200 is dropped without logging, leaving the
                    // header and list empty.
                    if (response.code()==200){
                        Log.d(TAG,"trip summar response ${response.body()!!.channels}")
                        setUpData(response.body()!!)
                    }

                }
            })


    }catch (E: Exception){
        try {
            E.printStackTrace()
        }catch (e : Exception){ e.printStackTrace() }

    }

    }

    private fun setUpData(body: TripSummaryResponse) {
        // The reply can arrive after the fragment is detached; returning here avoids
        // requireActivity, which throws when the fragment has no activity.
        if (!isAdded) return


        binding.rvTripSummar.setHasFixedSize(true)
        binding.rvTripSummar.layoutManager =
            LinearLayoutManager(activity)

        binding.txtTripDeviceName.text =  body.deviceName.toString()
        binding.txtTripSerialNumber.text =  body.serialNumber.toString()


        // channels is asserted non-null; an empty list leaves the RecyclerView without an adapter,
        // and a non-empty one is shown reversed, so channels [A, B, C] appear as C, B, A.
        if (!body.channels!!.isEmpty()) {

            val adpter= TripSummaryAdpter(
                requireActivity(),
                body.channels!!.reversed()
            )
            binding.rvTripSummar.adapter = adpter
        }
    }

}
