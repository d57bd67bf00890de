/*
 * Shows a menu for one device with links to a user notifications screen and an escalations screen,
 * and decides whether the escalations entry is visible. When the view is created, it builds a
 * coroutine scope on the default dispatcher, shows a progress dialog and fetches the device by
 * serial number. All view work after the fetch switches to the main thread. The escalations entry
 * first follows the stored admin flag. It is then set again from the fetched coupon service type,
 * the admin flag and the stored service level. The fetched response is kept in deviceData and
 * handed to the escalations screen, so that screen cannot open until the fetch returns body code
 * 200.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.FragmentMoreBinding
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.network.models.singledevice.SingleDeviceResponse
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.replaceFragmentContainerDynamic
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The constructor keeps the device and the launch source in the arguments, so that the fragment
// can be made again after a restart.
class MoreFragment() : Fragment(R.layout.fragment_more) {
    constructor(deviceDetailValues: DeviceValue, from: String) : this() { arguments = bundleOf("DeviceData" to deviceDetailValues, "From" to from) }
    /**
     * Read lazily on first use; the !! throws if the arguments lack a DeviceValue, and
     * requireArguments throws if there are no arguments at all.
     */
    val deviceDetailValues: DeviceValue by lazy { requireArguments().getParcelable<DeviceValue>("DeviceData")!! }
    /**
     * Same lazy read as the device; a missing "From" string throws through the !!.
     */
    val from: String by lazy { requireArguments().getString("From")!! }

    private val TAG = "MoreFragment"
    private lateinit var binding: FragmentMoreBinding
    /**
     * Assigned only when the response body carries code 200, so every reader must check
     * isInitialized first.
     */
    private lateinit var deviceData : SingleDeviceResponse

    /**
     * Built again in each onViewCreated, with viewModelJob as the parent of every launched
     * request.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var viewModelJob: Job


    private lateinit var progressDialog: ProgressDialog

    //  -------------------------------------------------------------------------------------------
    // service level detail
    private lateinit var serviceLevel : String

    // on CreateView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so nothing may touch the views before this runs.
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    // ----------------------------------------------------------------------------------------------------------------
    //  on View Created
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModelJob = Job()
        // Dispatchers.Default keeps the network call off the main thread, so each view update
        // below must switch back with withContext(Dispatchers.Main).
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        // Needs a Context, so it is made here rather than at field initialization.
        progressDialog = ProgressDialog(requireContext())
        initViews()
    }

    // ----------------------------------------------------------------------------------------------------------------
    //  init Views
    private fun initViews() {

        // Read once here and later compared as the string "2"; getDeviceDetail relies on it
        // already being set.
        serviceLevel = AppPreferences.getUserData("ServiceLevel")

        // Sets the initial visibility before the network answer arrives; any value other than the
        // exact string "true" hides the entry.
        if (AppPreferences.getUserData("IsAdmin") == "true"){
            binding.escalations.visibility = View.VISIBLE
            binding.escalationBorder.visibility = View.VISIBLE

        }else{
            binding.escalations.visibility = View.GONE
            binding.escalationBorder.visibility = View.GONE
        }
        binding.users.setOnClickListener {
            replaceFragmentContainerDynamic(
                requireActivity(),
                UserDeviceNotifications(deviceDetailValues, from),
                true,
                R.id.frameLayout,
                MoreFragment::class.java.simpleName
            )
        }
        binding.escalations.setOnClickListener {
            // Taps are ignored until a 200 response has filled deviceData, for example while the
            // request is pending or after it fails.
            if (!::deviceData.isInitialized) return@setOnClickListener
            replaceFragmentContainerDynamic(
                requireActivity(),
                EscalationFragment(deviceDetailValues, from,deviceData),
                true,
                R.id.frameLayout,
                MoreFragment::class.java.simpleName
            )
        }
        // Called last because the response handler reads serviceLevel and the click targets set up
        // above.
        getDeviceDetail()

    }

    //  ----------------------------------------------------------------------------------------------------------------------------
    private fun getDeviceDetail() {
        // Shown before the launch; the success, error and exception paths each dismiss it.
        progressDialog.dialog.show()
        coroutineScope.launch {
            try
            {
                // A null serialNumber throws here, and the catch block below handles it by
                // dismissing the dialog.
                val response = ServiceApi.retrofitService.getDeviceBySerialNumber(deviceDetailValues.serialNumber!!)

                // This checks the HTTP status (2xx); the body's own code field is checked
                // separately below.
                if (response.isSuccessful){
                    withContext(Dispatchers.Main) {
                        // An empty body makes the !! throw inside the main context, which ends in
                        // the outer catch.
                        val result = response.body()!!

                        // Dismissed before the when so it closes for every body code, including
                        // ones with no branch.
                        progressDialog.dialog.dismiss()
                        // Body codes other than 200 and 400 only reach the log, leaving the
                        // visibility set in initViews.
                        when (result.code) {
                            200 -> {
                                deviceData = result
                                // Escalations show for service type 2 coupons, for service type 1,
                                // or for admins with service level "2"
                                if (deviceData.item?.deviceCoupon != null){

                                    val serviceType = deviceData.item?.deviceCoupon?.serviceType

                                    // For example, a non-admin with serviceType 1 sees the entry,
                                    // while an admin with service level "1" and serviceType 3 does
                                    // not.
                                    if (serviceType == 2) {
                                        binding.escalations.visibility = View.VISIBLE
                                        binding.escalationBorder.visibility = View.VISIBLE

                                    }else{
                                        if (AppPreferences.getUserData("IsAdmin") == "true") {
                                            if (serviceLevel == "2") {
                                                binding.escalations.visibility = View.VISIBLE
                                                binding.escalationBorder.visibility = View.VISIBLE
                                            } else if (serviceType == 1) {
                                                binding.escalations.visibility = View.VISIBLE
                                                binding.escalationBorder.visibility = View.VISIBLE
                                            }else{
                                                binding.escalations.visibility = View.GONE
                                                binding.escalationBorder.visibility = View.GONE
                                            }
                                        }
                                        else{
                                            if (serviceType == 1) {
                                                binding.escalations.visibility = View.VISIBLE
                                                binding.escalationBorder.visibility = View.VISIBLE
                                            }else{
                                                binding.escalations.visibility = View.GONE
                                                binding.escalationBorder.visibility = View.GONE
                                            }
                                        }
                                    }
                                }else{
                                    // With no coupon, only an admin whose service level is "2"
                                    // sees the entry.
                                    if (AppPreferences.getUserData("IsAdmin") == "true") {
                                        if (serviceLevel == "2") {
                                            binding.escalations.visibility = View.VISIBLE
                                            binding.escalationBorder.visibility = View.VISIBLE
                                        }else{
                                            binding.escalations.visibility = View.GONE
                                            binding.escalationBorder.visibility = View.GONE
                                        }
                                    }else{
                                        binding.escalations.visibility = View.GONE
                                        binding.escalationBorder.visibility = View.GONE
                                    }
                                }

                            }
                            // The message comes from the body itself; a successful response has
                            // no error body.
                            400 -> {
                                // activity!! throws if the fragment has already detached when the
                                // response arrives.
                                toast(activity!!, result.message!!)
                            }
                        }
                        // Logs the HTTP status code, not the body's code field.
                        Log.d(TAG, response.code().toString())
                    }
                }else{
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        // On a non-2xx status, the error body is read as text and then parsed with
                        // Jackson into CommonErrorResponse.
                        val error = (response.errorBody()!!.stringSuspending())

                        val mapperAll = ObjectMapper()
                        // Tells the parser to close the input it reads from once parsing ends;
                        // here that input is the String above.
                        mapperAll.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                        val errorData = mapperAll.readValue(error, CommonErrorResponse::class.java)
                        // A missing message makes the !! throw, which is caught by the block
                        // below.
                        toast(activity!!,errorData.message!!)
                    }
                }

            }
            catch (e : Exception){
                // Any failure from the request, the parsing or a !! ends here; it is only logged
                // and the dialog dismissed, and no toast is shown.
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getDeviceDetail: ${e.message}")
                    progressDialog.dialog.dismiss()
                }
            }
        }

    }
}
