/*
 * Fetches a report through the shared Retrofit service and exposes its progress and result as
 * LiveData. downloadReport sets LOADING, runs the request in a background coroutine, then switches
 * to the main thread to publish either DONE with the body or ERROR. Callers observe the read-only
 * properties, which wrap the mutable backing fields.
 */
package com.cyleria.traceablelive.viewmodels

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.models.ReportResponseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportsViewModel : ViewModel() {
    internal val TAG = "ReportsViewModel";
    private var viewModelJob = Job();
    /**
     * The request runs on Dispatchers.Default, so each LiveData update must switch back to Main.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

    internal val _showProgress= MutableLiveData<ApiProcess>()
    val showProgress: LiveData<ApiProcess>
        get() = _showProgress

    internal val _reportResponseViewModel= MutableLiveData<ReportResponseViewModel>()
    val reportResponseViewModel: LiveData<ReportResponseViewModel>
        get() = _reportResponseViewModel

    fun downloadReport(fields: Map<String,String>){
        // This assignment happens synchronously through value, so downloadReport must be called on
        // the main thread.
        _showProgress.value = ApiProcess.LOADING

        coroutineScope.launch {

            try {
                val response = ServiceApi.retrofitService.getReport(fields)

                if (response.isSuccessful){
                    withContext(Dispatchers.Main){
                        _showProgress.value = ApiProcess.DONE
                        // Observers see DONE before the body arrives, and body() may be null.
                        _reportResponseViewModel.value = response.body()
                        Log.d(TAG, response.code().toString())

                    }
                }else{
                    withContext(Dispatchers.Main){
                        // A failed status keeps the previous report; only the progress changes.
                        _showProgress.value = ApiProcess.ERROR
                    }
                }

            }catch (e: Exception){
                Log.d(TAG, "downloadReport: ${e.message}")
                withContext(Dispatchers.Main){
                    _showProgress.value = ApiProcess.ERROR
                }
            }

        }
    }

}
