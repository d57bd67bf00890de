/*
 * Loads the inactive device list from the REST service as soon as the view model is created, and
 * exposes the load state and the list as LiveData. The request runs on a background coroutine, and
 * results switch to the main thread, so observers see LOADING, then DONE with the list or ERROR.
 */
package com.cyleria.traceablelive.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.DeviceValue
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InactiveDeviceListViewModel(application: Application) : AndroidViewModel(application) {

    val TAG: String = InactiveDeviceListViewModel::class.java.simpleName
    private val viewModelJob = Job()
    /**
     * Runs on the Default dispatcher so the network call stays off the main thread, and every
     * launched coroutine is a child of viewModelJob.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

    val _showProgress: MutableLiveData<ApiProcess> = MutableLiveData()

    val _deviceListResponse: MutableLiveData<List<DeviceValue>?> = MutableLiveData()

    val showProgress: LiveData<ApiProcess>
        get() = _showProgress

    val deviceListResponse: LiveData<List<DeviceValue>?>
        get() = _deviceListResponse

    fun getInActiveDeviceList(){
        // This is set directly on the calling thread, so the call must come from the main thread.
        _showProgress.value = ApiProcess.LOADING
        coroutineScope.launch {
            try {
                var params = HashMap<String, String>()
                params.put("Offset", "0")
                // Offset 0 with Limit 10000 asks for up to 10000 entries in a single page.
                params.put("Limit", "10000")

                var response = ServiceApi.retrofitService.getInActiveDeviceList(params)
                if (response.isSuccessful) {
                    // LiveData.value may only be set on the main thread, so the result is posted
                    // from there.
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.DONE
                        // If the body is null, the !! throws after DONE is set, and the catch
                        // below then switches the state to ERROR.
                        _deviceListResponse?.value = response.body()!!.values
                    }
                }else {
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.ERROR
                        Log.d(TAG, "getDeviceList: " + Gson().toJson(response?.errorBody()))
                        Log.d(TAG, "getDeviceList: " + response?.code())
                        Log.d(TAG, "getDeviceList: " + response?.message())
                    }
                }
            } catch (e: Exception) {
                // Network and parsing failures land here; only the LiveData write needs the main
                // thread.
                Log.d(TAG, "getDeviceList: " + e.message)
                withContext(Dispatchers.Main) {
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
    }

    init {
        // Loading starts at construction, so observers get data without making any call.
        getInActiveDeviceList()
    }
}
