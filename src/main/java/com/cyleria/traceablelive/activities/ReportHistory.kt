/*
 * Shows a screen listing previously generated reports, fetched once when the activity is created.
 * onCreate sets up the view binding, the toolbar, a coroutine scope on the Default dispatcher
 * backed by a Job, and the progress dialog, then calls getReport last, because getReport needs
 * both the dialog and the scope. getReport requests the history off the main thread and switches
 * to Main for every view change. A non-empty list fills the RecyclerView, an empty list shows the
 * nothing-found view, an error response has its message toasted, and any exception shows a generic
 * retry toast; each path dismisses the dialog.
 */
package com.cyleria.traceablelive.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.cyleria.traceablelive.adapters.ReportHistoryAdapter
import com.cyleria.traceablelive.databinding.ActivityReportHistoryBinding
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportHistory : AppCompatActivity() {
    val TAG = "ReportHistory"
    lateinit var binding: ActivityReportHistoryBinding
    lateinit var coroutineScope: CoroutineScope
    /**
     * Parent job of coroutineScope, so cancelling it would cancel the request launched in
     * getReport.
     */
    lateinit var viewModelJob: Job
    private lateinit var progressDialog: ProgressDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReportHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        FirebaseAnalytics.getInstance(this).logEvent(ReportHistory::class.java.simpleName,null)
        title = "Generated Report History"
        setSupportActionBar(binding.appBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.appBar.setNavigationOnClickListener { onBackPressed() }

        viewModelJob = Job()
        // The Default dispatcher keeps the network call off the main thread, which is why every
        // view update below is wrapped in withContext(Dispatchers.Main).
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        progressDialog = ProgressDialog(this)
        getReport()
    }

    private fun getReport() {
        progressDialog.dialog.show()

        coroutineScope.launch {
            try {
                val payload = HashMap<String,String>()
                // Offset 0 with Limit 10000 asks for the list from its first entry in one page of
                // at most 10000 items; the map holds strings, so both numbers are converted.
                payload["Offset"] = 0.toString()
                payload["Limit"] = 10000.toString()
                val response = ServiceApi.retrofitService.getReportHistory(payload)
                if(response.isSuccessful){
                    withContext(Dispatchers.Main){
                        Log.d(TAG, "getReport: ${Gson().toJson(response.body())}")
                        progressDialog.dialog.dismiss()
                        // A null body or a null values list makes these assertions throw, and the
                        // catch block then shows the retry toast.
                        val responseModel = response.body()!!
                        val responseList = responseModel.values!!
                        if(responseList.isNotEmpty()){
                            binding.reportHistoryListRv.visibility = View.VISIBLE
                            binding.nothingFound.visibility = View.GONE
                            val adapter = ReportHistoryAdapter(this@ReportHistory,responseList)
                            binding.reportHistoryListRv.adapter = adapter
                        }else{
                            binding.reportHistoryListRv.visibility = View.GONE
                            binding.nothingFound.visibility = View.VISIBLE
                        }
                    }
                }else{
                    withContext(Dispatchers.Main){
                        progressDialog.dialog.dismiss()
                        // A missing error body throws here and also falls through to the catch
                        // block.
                        val jsonInString = response.errorBody()!!.stringSuspending()
                        val mapper = ObjectMapper()
                        mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                        val resultXMLObject = mapper.readValue(jsonInString, CommonErrorResponse::class.java)

                        // If the parsed error has no message, this assertion throws and the user
                        // gets the generic toast instead.
                        toast(this@ReportHistory, resultXMLObject.message!!)
                        Log.d(TAG, "getReport: ${Gson().toJson(response.errorBody())}")
                        Log.d(TAG, "getReport: ${response.code()}")
                        Log.d(TAG, "getReport: ${response.message()}")
                    }
                }
            }catch (e : Exception){
                // This block handles network failures and the null assertions above, and dismisses
                // the dialog so it is not left showing.
                withContext(Dispatchers.Main) {
                    toast(this@ReportHistory, "Please try again after sometime")
                    progressDialog.dialog.dismiss()
                    Log.d(TAG, "getReport: ${e.message.toString()}")
                }
            }
        }
    }
}
