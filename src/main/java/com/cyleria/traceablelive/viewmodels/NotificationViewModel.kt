/*
 * Fetches a user's notification settings list and publishes the outcome through two LiveData
 * values. getNotifications sets LOADING on the calling thread and runs the request on the Default
 * dispatcher in its own scope. It then switches to Main to publish DONE with the response body, or
 * ERROR for an error status or a thrown exception. Screens observe showProgress and
 * notificationListResponse; only this class writes the mutable backing fields.
 */
package com.cyleria.traceablelive.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.NotificationSettingsResponseModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NotificationViewModel : ViewModel() {
    internal val TAG = "NotificationViewModel"

    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
    internal val _showProgress = MutableLiveData<ApiProcess>()
    val showProgress: LiveData<ApiProcess>
        get() = _showProgress
    internal val _notificationListResponse = MutableLiveData<NotificationSettingsResponseModel>()
    val notificationListResponse: LiveData<NotificationSettingsResponseModel>
        get() = _notificationListResponse
    fun getNotifications(userId:String){
        // Setting value directly requires the main thread, so getNotifications must be called from
        // it, and LOADING is visible before the request starts.
        _showProgress.value = ApiProcess.LOADING
        coroutineScope.launch {
            try {
                // The query map sent along with the user id carries an offset of 0 and a limit of
                // 10000.
                var map = HashMap<String,String>()
                map["Offset"] = "0"
                map["Limit"] = "10000"
                var response = ServiceApi.retrofitService.getNotificationList(userId,map)
                when(response.isSuccessful){
                    true->{
                        withContext(Dispatchers.Main){
                            // DONE is set before the list, so a showProgress observer runs before
                            // notificationListResponse holds the new body.
                            _showProgress.value = ApiProcess.DONE
                            _notificationListResponse.value = response.body()!!
                        }
                    }
                    false->{
                        withContext(Dispatchers.Main){
                            _showProgress.value = ApiProcess.ERROR
                            // For an error status only logging happens, so
                            // notificationListResponse keeps its previous value.
                            Log.d(TAG, "getNotifications: ${Gson().toJson(response.errorBody())}")
                            Log.d(TAG, "getNotifications: ${response.code()}")
                            Log.d(TAG, "getNotifications: ${response.message()}")
                        }
                    }
                }
            }catch (e:Exception){
                Log.d(TAG, "getDeviceList: ${e.message}")
                withContext(Dispatchers.Main){
                    _showProgress.value = ApiProcess.ERROR
                }
            }

        }
    }
}
