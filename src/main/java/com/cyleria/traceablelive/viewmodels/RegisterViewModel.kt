/*
 * Registers a user by sending the caller's RequestBody to the registration call and reports the
 * outcome through showProgress and usersModel. registerUser sets LOADING synchronously, runs the
 * request on the Default dispatcher, and returns to Main to publish the result.
 */
package com.cyleria.traceablelive.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.RegisterUserResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody

class RegisterViewModel : ViewModel() {
    internal val TAG = "RegisterViewModel"


    private var viewModelJob = Job()
    /**
     * Combining the job with Default keeps the network call off the main thread, and every launch
     * here is a child of viewModelJob.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

    internal val _showProgress = MutableLiveData<ApiProcess>()
    val showProgress: LiveData<ApiProcess>
        get() = _showProgress

    internal val _usersModel = MutableLiveData<RegisterUserResponseModel>()
    val usersModel: LiveData<RegisterUserResponseModel>
        get() = _usersModel

    fun registerUser(fields: RequestBody) {
        // Assigning value needs the main thread, so registerUser must be called from it.
        _showProgress.value = ApiProcess.LOADING
        coroutineScope.launch {
            try {
                var response = ServiceApi.retrofitService.registerUser(fields)
                withContext(Dispatchers.Main) {
                    // An error code is reported as ERROR and leaves usersModel as it was, since
                    // body() is null for it.
                    _showProgress.value = if (response.isSuccessful) ApiProcess.DONE else ApiProcess.ERROR
                    // DONE is published before usersModel changes, so showProgress observers react
                    // before the new model is set. A successful response with a null body stores
                    // null.
                    if (response.isSuccessful) _usersModel.value = response.body()
                }
            } catch (e: Exception) {
                // A thrown exception also leads to ERROR, and setting LiveData needs the main
                // thread.
                withContext(Dispatchers.Main) {
                    _showProgress.value = ApiProcess.ERROR
                    Log.d(TAG, "registerUser: $e")
                }
            }
        }


    }
}
