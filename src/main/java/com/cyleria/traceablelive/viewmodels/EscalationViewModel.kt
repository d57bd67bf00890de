/*
 * Holds a progress state for escalation work, exposed as read-only LiveData over a private mutable
 * copy, plus a coroutine scope tied to viewModelJob on Dispatchers.Default.
 */
package com.cyleria.traceablelive.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyleria.traceablelive.network.ApiProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class EscalationViewModel : ViewModel() {
    private val TAG = "EscalationViewModel"

    private var viewModelJob = Job()
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

    private val _showProgress = MutableLiveData<ApiProcess>()
    /**
     * Observers get only this read-only view; updates must go through _showProgress inside the
     * class.
     */
    val showProgress: LiveData<ApiProcess> get() = _showProgress
}
