/*
 * Shows the current account's subscription details. When the view is created it logs an analytics
 * event, makes the update-plan link open a web page, and starts fetching the user behind the
 * current token. That request runs on a Default-dispatcher scope owned by viewModelJob; a
 * successful reply is applied to the views on the main thread, and failures are only logged.
 */
package com.cyleria.traceablelive.fragments

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.databinding.FragmentSubscriptionBinding
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.utils.ProgressDialog
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubscriptionFragment  : Fragment()  {

    /**
     * Set in onCreateView and cleared in onDestroyView so no views are held after they are
     * destroyed; read it through binding.
     */
    private var _binding: FragmentSubscriptionBinding?=null
    lateinit var viewModelJob:Job
    /**
     * Created with viewModelJob in onCreateView, so getUserFromToken must not be called before
     * that.
     */
    lateinit var coroutineScope: CoroutineScope
    private lateinit var progressDialog: ProgressDialog

    val TAG="SubscriptionFragment"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding= FragmentSubscriptionBinding.inflate(inflater, container, false)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        firebaseAnalytics.logEvent(SubscriptionFragment::class.java.simpleName, null)

        viewModelJob = Job()
        // Coroutines here run off the main thread, so any view update must switch to
        // Dispatchers.Main.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

        progressDialog= ProgressDialog(requireContext())

        binding.updatePlan.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.updatePlan.setOnClickListener {v->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.monitor-portal.example"))
            context!!.startActivity(intent)
        }

        // Runs after coroutineScope and binding are set, since the request and its result handling
        // use both.
        getUserFromToken()

        return binding.root
    }
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    val binding get() = _binding!!

    private fun getUserFromToken() {

        coroutineScope.launch {
            try {

                val response = ServiceApi.retrofitService.getUserByToken()

                if (response.isSuccessful){

                    withContext(Dispatchers.Main) {


                        // A null body, item, account or flag throws here; the outer catch logs it
                        // and any later view updates are skipped.
                        val user = response.body()!!.item!!
                        binding.companyName.text = user.account!!.companyName
                        if(user.account!!.isSMSEnabled!!){
                            binding.isSMSEnabledIv.visibility = View.VISIBLE
                        }else{
                            binding.isSMSEnabledIv.visibility = View.GONE
                        }
                        if(user.account!!.isTraceableGoEnabled!!){
                            binding.isGoIntegrationEnabledIv.visibility = View.VISIBLE
                        }else{
                            binding.isGoIntegrationEnabledIv.visibility = View.GONE
                        }

                        // 0 shows Free and hides the term and both feature rows, 1 and 2 only set
                        // the label, and any other value or null leaves it unchanged.
                        when (user.account!!.serviceLevel) {
                            0 -> {
                                binding.accountSubscription.text = "Free"
                                binding.termText.visibility = View.GONE
                                binding.subscriptionTerm.visibility = View.GONE
                                binding.smsLayout.visibility = View.GONE
                                binding.goLayout.visibility = View.GONE
                            }
                            1 -> binding.accountSubscription.text = "Standard"
                            2 -> binding.accountSubscription.text = "Premium"
                        }

                        // A null value leaves the term text as it was.
                        when (user.account!!.isMonthlySubscription) {

                            true -> binding.subscriptionTerm.text = "Monthly"
                            false -> binding.subscriptionTerm.text = "Annually"
                            null -> {}
                        }

                    }

                }else{

                    withContext(Dispatchers.Main) {

                        Log.d(TAG, "get user from token error!")
                    }
                }

            } catch (e: Exception) {
                // Network errors and null-assertion failures from the success branch land here and
                // are only logged.
                Log.d(TAG, "get user from token: "+e.message)
            }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

}
