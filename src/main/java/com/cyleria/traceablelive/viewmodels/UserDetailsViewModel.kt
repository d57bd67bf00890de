/*
 * Loads one user's details over the network in a background coroutine and exposes the outcome
 * through two LiveData streams: a LOADING, DONE or ERROR status and the response body.
 * getUserDetails sets LOADING on the calling thread, runs the request on the Default dispatcher,
 * then switches to Main to publish the result, because LiveData.value may only be set on the main
 * thread.
 */
package com.cyleria.traceablelive.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.UserDetailInfoResponseModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UserDetailsViewModel : ViewModel() {
    /**
     * Every coroutine started from coroutineScope is a child of this Job, so cancelling it cancels
     * them.
     */
    private var viewModelJob = Job();
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
    internal val TAG = "UserDetailsViewModel"

    // to show progress
    internal val _showProgress = MutableLiveData<ApiProcess>()
    val showProgress: LiveData<ApiProcess>
        get() = _showProgress

    // user details
    internal val _userDetailInfoResponseModel = MutableLiveData<UserDetailInfoResponseModel>()
    val userDetailInfoResponseModel: LiveData<UserDetailInfoResponseModel>
        get() = _userDetailInfoResponseModel


    /**
     * Must be called on the main thread. Repeated calls launch parallel requests; whichever
     * finishes last sets the final values.
     */
    fun getUserDetails(userId: String) {
        _showProgress.value = ApiProcess.LOADING
        coroutineScope.launch {
            try {

                val response = ServiceApi.retrofitService.getUserDetails(userId)

                //if response succeed
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.DONE
                        // The body can be null, and it is published as is.
                        _userDetailInfoResponseModel.value = response.body()
                        Log.d(TAG, response.code().toString())
                    }
                } else { //if response failed
                    withContext(Dispatchers.Main) {
                        _showProgress.value = ApiProcess.ERROR
                        Log.d(TAG, "getUserDetails: ${Gson().toJson( response.errorBody())}")
                        Log.d(TAG, "getUserDetails: ${response.code()}")
                        Log.d(TAG, "getUserDetails: ${response.message()}")
                    }
                }
            } catch (e: Exception) {
                Log.d(TAG, "getUserDetails: ${e.message}")

                withContext(Dispatchers.Main) {
                    _showProgress.value = ApiProcess.ERROR
                }
            }
        }
    }
}
