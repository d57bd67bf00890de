/*
 * Fetches a device's power state from a remote service and shows it: the backup battery level as
 * text, and a highlighted yes or no choice driven by the reported AC flag. onViewCreated calls
 * initViews, which builds the job, the coroutine scope and the progress dialog before getPowerData
 * uses them. The request runs on a background dispatcher, and every view update switches to the
 * main thread. onDestroyView cancels the shared job so that a pending request is dropped.
 */
package com.cyleria.traceablelive.activities.SevenSixDeviceDetails

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.FragmentSevenSixPowerBinding
import com.cyleria.traceablelive.network.SevenSixDeviceDetailServiceTokenApi
import com.cyleria.traceablelive.utils.ProgressDialog
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SevenSixPower : Fragment() {

    private val TAG ="SevenSixPower"

    private lateinit var binding: FragmentSevenSixPowerBinding
    /**
     * Both are assigned in initViews, which must run before getPowerData launches work or
     * onDestroyView cancels it.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var viewModelJob: Job
    // Dialog showing
    private lateinit var progressDialog: ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentSevenSixPowerBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        // This cancels the job before the view is torn down, so no pending result reaches a
        // destroyed binding.
        viewModelJob.cancel()
        super.onDestroyView()
    }

    private fun initViews() {
        viewModelJob = Job()
        // Cancelling viewModelJob stops every request launched from this scope; onDestroyView
        // cancels it when the view is gone.
        coroutineScope = CoroutineScope(viewModelJob+Dispatchers.Default)
        progressDialog = ProgressDialog(requireContext())

        /**
        Setup Back Button
         */
        binding.back.setOnClickListener {
            activity!!.onBackPressed()
        }

        // Call Service
        getPowerData()
    }

    /**
     * The yes and no views act as a two-way toggle: one gets the rounded drawable and the other
     * has its background cleared to colour 0, which is transparent.
     */
    private fun yesView(){
        binding.yes.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_users_tabbar)
        binding.no.setBackgroundColor(0)
    }
    private fun noView(){
        binding.no.background = ContextCompat.getDrawable(context!!,R.drawable.rounded_users_tabbar)
        binding.yes.setBackgroundColor(0)
    }

    private fun getPowerData() {
        // The dialog is shown before the launch, and the success, error and exception paths each
        // dismiss it.
        progressDialog.dialog.show()
        coroutineScope.launch {
            try {
                val response = SevenSixDeviceDetailServiceTokenApi.retrofitService.getSevenSixPower("simulatorsensor","power")
                if (response.isSuccessful){
                    // The binding and the dialog are only touched on the main thread.
                    withContext(Dispatchers.Main){
                        progressDialog.dialog.dismiss()
                        val data = response.body()!!
                        binding.apply {
                            batteryBackUpLevel.setText(data.reported!!.backupbatterylevel.toString())

                            // When isrunningonac is true, the no view is highlighted. When it is
                            // false, yes is highlighted.
                            if(data.reported!!.isrunningonac!!){
                                noView()
                            }else{
                                yesView()
                            }
                        }
                    }
                }else{
                    withContext(Dispatchers.Main){
                        progressDialog.dialog.dismiss()
                        // On a non-success status, the code and message are only logged and the
                        // views keep their layout values.
                        Log.d(TAG, "getDeviceData: " + Gson().toJson(response.errorBody()))
                        Log.d(TAG, "getDeviceData: " + response.code())
                        Log.d(TAG, "getDeviceData: " + response.message())
                    }
                }
            }catch (e: java.lang.Exception){
                // Any exception from the request or from filling the views lands here, where it is
                // logged and the dialog is closed.
                withContext(Dispatchers.Main){
                    Log.d(TAG, "getDeviceData: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }
    }
}
