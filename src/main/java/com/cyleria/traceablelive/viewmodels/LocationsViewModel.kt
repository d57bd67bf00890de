/*
 * Loads the location list from the remote service and exposes it to observers through LiveData.
 * getLocationList sets progress to LOADING, then runs the request in a coroutine on the Default
 * dispatcher. On success it switches to the main thread to set progress to DONE and publish the
 * body; otherwise it sets ERROR. Observers read showProgress for the request state and
 * locationListResponse for the data.
 */
package com.cyleria.traceablelive.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.LocationModelResponse
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationsViewModel(application: Application) : AndroidViewModel(application) {
    val TAG = LocationsViewModel::class.java.simpleName

    private val viewModelJob = Job()
    /**
     * Requests run off the main thread, so each LiveData write below switches to Dispatchers.Main.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

    private val _showProgress = MutableLiveData<ApiProcess>()
    val showProgress: LiveData<ApiProcess> get() = _showProgress

    private val _locationResponse = MutableLiveData<LocationModelResponse>()

    val locationListResponse: LiveData<LocationModelResponse>
        get() = _locationResponse


    fun getLocationList() {
        // This write uses setValue on the calling thread, so getLocationList must be called from
        // the main thread.
        _showProgress.value = ApiProcess.LOADING
        val map = HashMap<String, String>()
        map["TotalRecords"] = "0"

        coroutineScope.launch {
            try {
                val response = ServiceApi.retrofitService.getLocationList(map)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.DONE
                        // body() can be null for a successful response with no content, and
                        // observers then receive null.
                        _locationResponse.value = response.body()
                        Log.d(TAG, response.code().toString())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // On failure only progress changes, so locationListResponse keeps its
                        // previous value.
                        _showProgress.value = ApiProcess.ERROR
                        Log.d(TAG, "getLocationList: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getLocationList: ${response.code()}")
                        Log.d(TAG, "getLocationList: ${response.message()}")
                    }
                }
            } catch (e: Exception) {
                // A thrown exception ends in the same ERROR state as an unsuccessful response.
                Log.d(TAG, "getlocationlist: ${e.message}")
                withContext(Dispatchers.Main) {
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
    }
}
