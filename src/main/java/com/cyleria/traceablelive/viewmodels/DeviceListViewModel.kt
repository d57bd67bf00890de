/*
 * Fetches the device list and toggles a device's pin state through the shared Retrofit service,
 * and publishes the results to the UI as LiveData. Each public call first sets showProgress to
 * LOADING on the calling thread. It then runs the request in a coroutine on the Default dispatcher
 * and switches to the main thread to set DONE or ERROR and, on success, the matching result
 * LiveData. Both operations share one showProgress stream, so when calls overlap, observers see
 * the state of whichever call finished last.
 */
package com.cyleria.traceablelive.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.DevicePinUnPinResponseModel
import com.cyleria.traceablelive.network.models.DeviceValue
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceListViewModel(application: Application) : AndroidViewModel(application) {

    var TAG = DeviceListViewModel::class.java.simpleName

    private var viewModelJob = Job()
    /**
     * Requests run on Dispatchers.Default, off the main thread; every launched coroutine is a
     * child of viewModelJob, so cancelling that job cancels any request still in flight.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

    /**
     * Shared by getDeviceList and devicePinUnpin, so its final value comes from the call that
     * completes last.
     */
    private val _showProgress: MutableLiveData<ApiProcess> = MutableLiveData()
    val showProgress: LiveData<ApiProcess>
        get() = _showProgress

    private val _deviceListResponse: MutableLiveData<List<DeviceValue>> = MutableLiveData()
    val deviceListResponse: LiveData<List<DeviceValue>>
        get() = _deviceListResponse

    /**
     * Must be called on the main thread, because this line sets LiveData.value directly, and
     * LiveData throws when value is set from another thread.
     */
    fun getDeviceList() {
        _showProgress.value = ApiProcess.LOADING
        coroutineScope.launch {
            try {
                // Asks for records starting at offset 0 with a limit of 10000 in a single request,
                // so no further pages are fetched.
                val query = HashMap<String, String>()
                query["Offset"] = "0"
                query["Limit"] = "10000"
                val response = ServiceApi.retrofitService.getDeviceList(query)
                if (response.isSuccessful) {
                    // Switching back to Main is required because LiveData.value may only be set on
                    // the main thread.
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.DONE
                        // A null body makes !! throw inside the try, so the catch below reports
                        // ERROR instead of publishing a list.
                        _deviceListResponse.value = response.body()!!.values
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.ERROR
                        Log.d(TAG, "getDeviceList: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getDeviceList: ${response.code()}")
                        Log.d(TAG, "getDeviceList: ${response.message()}")
                    }
                }
            } catch (ex: Exception) {
                // Any exception thrown in the try lands here, including network failures and the
                // null-body case above.
                Log.d(TAG, "getDeviceList: ${ex.message}")
                withContext(Dispatchers.Main) {
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
    }

    private val _devicePinUnPinResponseModel: MutableLiveData<DevicePinUnPinResponseModel> = MutableLiveData()
    val devicePinUnPinResponseModel: LiveData<DevicePinUnPinResponseModel>
        get() = _devicePinUnPinResponseModel

    /**
     * Has the same main-thread precondition as getDeviceList, because LOADING is set before the
     * coroutine starts.
     */
    fun devicePinUnpin(deviceId: String) {
        _showProgress.value = ApiProcess.LOADING
        coroutineScope.launch {
            try {
                val response = ServiceApi.retrofitService.devicePinUnpin(deviceId)
                if (response.isSuccessful) {

                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.DONE
                        // A null body is published as-is, so observers of
                        // devicePinUnPinResponseModel can receive null.
                        _devicePinUnPinResponseModel.value = response.body()
                        Log.d(TAG, response.code().toString())
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.ERROR
                        Log.d(TAG, "devicePinUnpin: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "devicePinUnpin: ${response.code()}")
                        Log.d(TAG, "devicePinUnpin: ${response.message()}")
                    }
                }
            } catch (ex: Exception) {
                // Logging and the ERROR state both run on the main thread here, so showProgress is
                // only ever changed from Main.
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "devicePinUnpin: ${ex.message}")
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
    }

}
