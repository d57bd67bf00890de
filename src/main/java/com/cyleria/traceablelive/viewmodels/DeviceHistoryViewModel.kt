/*
 * Fetches a device's history and the comments on one history entry from the REST service, and
 * exposes both results and a shared progress state as LiveData for the UI to observe. Each public
 * fetch sets LOADING on the calling thread, then runs the network call in a coroutine on the
 * Default dispatcher. It hops back to Main to publish DONE with the response body, or ERROR. Both
 * fetches write the same progress LiveData, so when requests overlap, whichever finishes last
 * decides the state shown.
 */
package com.cyleria.traceablelive.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.AlarmHistoryCommentsResponseModel
import com.cyleria.traceablelive.network.models.DeviceHistoryResponseModel
import com.google.gson.Gson
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeviceHistoryViewModel : ViewModel() {

    internal val TAG = "DeviceHistoryViewModel"

    /**
     * Parent job of every coroutine launched by this ViewModel; the scope runs them on Default, so
     * LiveData writes must switch to Main.
     */
    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)



    //PROGRESS LOADING
    internal val _showProgress = MutableLiveData<ApiProcess>()
    /**
     * Read-only view of the progress state shared by both fetch methods.
     */
    val showProgress: LiveData<ApiProcess>
        get() = _showProgress

    /**
     * Nullable because a successful response's body() can still be null, and that null is
     * published as is.
     */
    internal val _deviceHistoryResponseModel = MutableLiveData<DeviceHistoryResponseModel?>()
    val deviceHistoryResponseModel: LiveData<DeviceHistoryResponseModel?>
        get() = _deviceHistoryResponseModel


    /**
     * Must be called on the main thread, because setting LiveData.value directly is only allowed
     * there.
     */
    fun getDeviceHistory(serialNumber:String){
        _showProgress.value = ApiProcess.LOADING

        coroutineScope.launch {

            try {
                val userInfo:HashMap<String,String> = HashMap()
                // Query parameters ask for the first page, starting at offset 0 and holding up to
                // 50 records.
                userInfo["Offset"] = "0"
                userInfo["Limit"] = "50"


                val response = ServiceApi.retrofitService.getDeviceHistory(
                    serialNumber,
                    userInfo
                )
                if(response.isSuccessful){
                    withContext(Dispatchers.Main) {
                        // DONE is posted before the data, so observers of the progress state see
                        // it before the new history arrives.
                        _showProgress.value = ApiProcess.DONE
                        _deviceHistoryResponseModel.value = response.body()
                        Log.d(TAG, response.code().toString())
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        // On a non-2xx status the history LiveData is not touched and keeps its
                        // previous value.
                        _showProgress.value = ApiProcess.ERROR
                        Log.d(TAG,"getDeviceHistory: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG,"getDeviceHistory: ${response.code()}")
                        Log.d(TAG,"getDeviceHistory: ${response.message()}")
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the call, such as a network failure, ends here and is
                // reported only as ERROR.
                Log.d(TAG,"getDeviceHistory: ${e.message}")
                withContext(Dispatchers.Main) {
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
    }


    internal val _alarmHistoryCommentsResponseModel = MutableLiveData<AlarmHistoryCommentsResponseModel?>()
    val alarmHistoryCommentsResponseModel: LiveData<AlarmHistoryCommentsResponseModel?>
        get() = _alarmHistoryCommentsResponseModel


    /**
     * Follows the same LOADING, DONE or ERROR flow as getDeviceHistory, but publishes to the
     * comments LiveData.
     */
    fun getDeviceHistoryComments(historyId:String, serialNumber:String){
        _showProgress.value = ApiProcess.LOADING

        coroutineScope.launch {

            try {
                val userInfo:HashMap<String,String> = HashMap()
                userInfo["Offset"] = "0"
                userInfo["Limit"] = "10000"


                // The history id is passed first and the serial number second.
                val response = ServiceApi.retrofitService.getAlarmHistoryComments(
                    historyId,
                    serialNumber
                )
                if(response.isSuccessful){
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.DONE
                        _alarmHistoryCommentsResponseModel.value = response.body()
                        Log.d(TAG, response.code().toString())
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.ERROR
                        Log.d(TAG,"getDeviceHistory: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG,"getDeviceHistory: ${response.code()}")
                        Log.d(TAG,"getDeviceHistory: ${response.message()}")
                    }
                }
            } catch (e: Exception) {
                Log.d(TAG,"getDeviceHistory: ${e.message}")
                withContext(Dispatchers.Main) {
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
    }

}
