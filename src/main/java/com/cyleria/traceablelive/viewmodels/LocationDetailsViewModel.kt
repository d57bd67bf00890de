/*
 * Fetches one location's details over the network and publishes the request state and the result
 * as separate LiveData streams for the UI. getLocationDetails sets LOADING on the caller's thread,
 * runs the request in a background coroutine, then switches to the main thread to set DONE with
 * the body, or ERROR.
 */
package com.cyleria.traceablelive.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.test.LocationDetailsResponseModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocationDetailsViewModel : ViewModel() {

    private val TAG = "LocationDetailsViewMode"
    /**
     * Every coroutine launched here has this Job as parent, so cancelling it cancels all pending
     * requests.
     */
    private var viewModelJob = Job()

    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

    private val _showProgress = MutableLiveData<ApiProcess>()
    private val _locationDetailsResponseModel = MutableLiveData<LocationDetailsResponseModel>()

    val showProgress: LiveData<ApiProcess>
        get() = _showProgress

    val locationDetailsResponseModel: LiveData<LocationDetailsResponseModel>
        get() = _locationDetailsResponseModel

    fun getLocationDetails(locationId: String) {
        // setValue must run on the main thread, so callers must invoke this from it.
        _showProgress.value = ApiProcess.LOADING
        coroutineScope.launch {
            try {
                val response = ServiceApi.retrofitService.getLocationDetails(locationId)
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.DONE
                        // body() can be null for a successful response, so observers may receive
                        // null.
                        _locationDetailsResponseModel.value = response.body()
                        Log.d(TAG, response.code().toString())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.ERROR
                        Log.d(TAG, "getLocationDetails: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getLocationDetails: ${response.code()}")
                        Log.d(TAG, "getLocationDetails: ${response.message()}")
                    }
                }
            } catch (e: Exception) {
                // On a thrown failure the result keeps its previous value and only progress
                // changes to ERROR.
                Log.d(TAG, "getlocationlist: ${e.message}")
                withContext(Dispatchers.Main)
                {
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
    }

}
