/*
 * Fetches the trip list from the remote service and shows it in a RecyclerView with the newest
 * trip first. onCreateView inflates the binding, logs an analytics event, creates a coroutine
 * scope on a fresh Job with the Default dispatcher, and starts the load. Network work runs on that
 * scope, and every view update switches to the Main dispatcher. The loaded model is kept in
 * getTripData, and a new adapter is built from it on each successful load. deleteTrip refreshes by
 * running the same full load again.
 */
package com.cyleria.traceablelive.fragments.trips

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.adapters.TripAdpter.TripListAdpter
import com.cyleria.traceablelive.databinding.FragmentTripListBinding
import com.cyleria.traceablelive.models.TripDeleteResponse.TripDeleteDataResponse
import com.cyleria.traceablelive.models.TripResponse.TripListResponseModel
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("PrivatePropertyName")
class TripListFragment : Fragment() {
    private var _binding: FragmentTripListBinding? = null

    /**
     * Non-null view of _binding, which throws if it is read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    lateinit var viewModelJob : Job
    private val TAG = "TripListFragment"
    lateinit var coroutineScope: CoroutineScope
    var adpter: TripListAdpter? = null
    var tripArrayDAta: ArrayList<TripListResponseModel> = arrayListOf()
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding =  FragmentTripListBinding.inflate(inflater, container, false)
        val root = binding.root

        FirebaseAnalytics.getInstance(requireActivity()).logEvent(TripListFragment::class.java.simpleName, null)
        // A new Job is made on every view creation, so each onCreateView gets its own parent for
        // the launched load, and the scope runs that work on the background Default dispatcher.
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        callTripList()
        return root
    }

    private fun progressVisible(){
        binding.prTripList.visibility = View.VISIBLE
        binding.rvTripListView.visibility = View.GONE
    }
    private fun progressHide(){
        binding.prTripList.visibility = View.GONE
        binding.rvTripListView.visibility = View.VISIBLE
    }

    lateinit var getTripData: TripListResponseModel
    /**
     * On an HTTP 200 the body is reversed in place and wrapped in a new adapter. On a non-2xx
     * response the error body is parsed with Jackson into CommonErrorResponse and its message is
     * shown as a toast. Any thrown exception is only logged. The progress view is hidden in all
     * three paths.
     */
    private fun callTripList() {
        try {
            coroutineScope.launch {
                try {
                    val response = ServiceApi.retrofitService.getTripList()
                    if (response.isSuccessful) {
                        withContext(Dispatchers.Main) {
                            // isSuccessful covers every code from 200 to 299, so a 204, for
                            // example, skips the adapter update but still hides the progress view.
                            if (response.code() == 200) {
                                getTripData = response.body()!!
                                Log.d(TAG, "callTripList: $getTripData")
                                // An empty list replaces any earlier adapter too, so a deleted
                                // last trip leaves the list.
                                if (getTripData.isNotEmpty()) {
                                    // Show the newest trips first
                                    getTripData.reverse()
                                }
                                adpter = TripListAdpter(requireContext(), getTripData)
                                binding.rvTripListView.adapter = adpter
                            }
                            progressHide()
                            Log.d(TAG, response.code().toString())
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            progressHide()
                            // A null error body, unparseable JSON or a null message throws here
                            // and ends in the catch below, which only logs it and hides progress
                            // again.
                            val dd = response.errorBody()!!
                            val mapper = ObjectMapper()
                            mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                            val resPo = mapper.readValue(dd.stringSuspending(), CommonErrorResponse::class.java)
                            activity!!.toast(resPo.message!!)
                        }
                    }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        Log.d(TAG, "downloadReport: " + e.message)
                        progressHide()
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Refreshes by fetching the whole list again, so the order and contents shown afterwards come
     * from the server rather than from removing one row locally.
     */
    fun deleteTrip(getresponseBody: TripDeleteDataResponse, position: Int) {
        callTripList()
    }

}
