/*
 * Sends a map of form fields to the add-location endpoint on a background coroutine and reports
 * the outcome through two LiveData streams. A call to addLocation sets progress to LOADING, then
 * runs the request on Dispatchers.Default; a successful response sets DONE and publishes the body,
 * while an error status or any thrown exception sets ERROR. Every LiveData write inside the
 * coroutine is switched to Dispatchers.Main because setting value is only allowed on the main
 * thread.
 */
package com.cyleria.traceablelive.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.AddLocationModelResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddLocationViewModel : ViewModel() {


    /**
     * The tag is taken from LocationsViewModel, so log lines from this class appear under that
     * class's name.
     */
    private var TAG: String = LocationsViewModel::class.java.simpleName

    private var viewModelJob = Job()

    /**
     * Launched requests become children of viewModelJob and run off the main thread.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

    private val _showProgress = MutableLiveData<ApiProcess>()
    val showProgress: LiveData<ApiProcess> get() = _showProgress

    private val _addLocationModelResponse = MutableLiveData<AddLocationModelResponse>()
    val addLocationModelResponse: LiveData<AddLocationModelResponse> get() = _addLocationModelResponse


    fun addLocation(fields: Map<String, String>) {
        // Set directly rather than posted, so callers must invoke addLocation from the main
        // thread.
        _showProgress.value = ApiProcess.LOADING
        coroutineScope.launch {
            try {
                val listResult = ServiceApi.retrofitService.addLocation(fields)
                if (listResult.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.DONE
                        // A successful response with no body publishes null here.
                        _addLocationModelResponse.value = listResult.body()
                        Log.d(TAG, listResult.code().toString())

                    }
                } else {
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.ERROR
                    }
                }
            } catch (e: Exception) {
                // Network and parsing failures land here and surface only as ERROR, with no
                // response published.
                Log.d(TAG, "getlocationlist: ${e.message}")
                withContext(Dispatchers.Main) {
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
    }
}
