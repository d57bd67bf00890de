/*
 * Shows the server's list of inactive devices, with a search box and a switch between two adapter
 * display modes. Each resume reloads the list on a background coroutine scope, then on the main
 * thread builds a DeviceAdapter and wires the switch and search listeners to the values just
 * loaded. Row actions come back through OnDeviceClickListener. A tap opens the detail screen, the
 * active/inactive action calls the server and reloads the list on a 200, and the report action
 * swaps in a reports fragment. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.cyleria.traceablelive.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.activities.DeviceDetail
import com.cyleria.traceablelive.adapters.DeviceAdapter
import com.cyleria.traceablelive.databinding.FragmentInactivateDevicesBinding
import com.cyleria.traceablelive.listeners.OnDeviceClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.network.models.DeviceActiveInactiveResponseModel
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.utils.Params
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.replaceFragmentContainerDynamic
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.InactiveDeviceListViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import io.ghyeok.stickyswitch.widget.StickySwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")
class InactivateDevicesFragment : Fragment(),OnDeviceClickListener {
    /**
     * Backing field for the view binding; it is null before onCreateView and after onDestroyView.
     */
    private var _binding: FragmentInactivateDevicesBinding? = null
    val TAG = "InactivateDevicesFragme"
    /**
     * Forces _binding non-null, so reading it outside the view's lifetime throws.
     */
    private val binding get() = _binding!!

    /**
     * Background scope for network calls; it runs on Dispatchers.Default and switches to Main for
     * every view change.
     */
    lateinit var coroutineScope: CoroutineScope
    lateinit var viewModelJob: Job
    /**
     * Dialog shown while the active/inactive request for one device is running.
     */
    lateinit var progressDialog: ProgressDialog

    private lateinit var viewModel: InactiveDeviceListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so the same view model instance is shared with other
        // fragments of that activity.
        viewModel =
            ViewModelProvider(activity!!)[InactiveDeviceListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentInactivateDevicesBinding.inflate(inflater, container, false)
        val view = binding.root
        // Logs an analytics event named after this class each time the view is created.
        FirebaseAnalytics
            .getInstance(requireActivity())
            .logEvent(InactivateDevicesFragment::class.java.simpleName, null
            )
        progressDialog = ProgressDialog(requireContext())
        viewModelJob = Job()
        // The scope's parent is viewModelJob, so cancelling that job would cancel every coroutine
        // launched from this scope.
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        binding.deviceRv.layoutManager = LinearLayoutManager(context)
        binding.deviceRv.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.deviceRv.setHasFixedSize(true)
        // Starts the switch on RIGHT, which matches the "detail" mode the first adapter is built
        // with.
        binding.stickySwitch.setDirection(StickySwitch.Direction.RIGHT)
        viewModel.deviceListResponse.removeObservers(viewLifecycleOwner)



        return view
    }

    /**
     * Requests offset 0 and limit 10000 in one call, so the whole list arrives as a single page.
     * On a success with values it shows the list in "detail" mode and attaches switch and search
     * listeners that close over this call's deviceValues. An empty list shows the no-device view.
     * Failures and exceptions are only logged.
     */
    fun getInactiveDeviceList() {
        coroutineScope.launch {

            try {

                val params = HashMap<String, String>()
                params["Offset"] = "0"
                params["Limit"] = "10000"
                val getPropertiesDeferred =
                    ServiceApi.retrofitService.getInActiveDeviceList(params)
                // Only a 2xx response takes this branch; the body and its values are then forced
                // non-null, so a null either way throws into the catch below.
                if (getPropertiesDeferred.isSuccessful) {
                    // Views may only be changed on the main thread, so all rendering of the result
                    // happens in this block.
                    withContext(Dispatchers.Main) {
                        val deviceValues = getPropertiesDeferred.body()!!.values
                         if (deviceValues!!.isNotEmpty()) {
                             binding.deviceRv.visibility = View.VISIBLE
                             binding.shimmerRv.visibility = View.GONE
                            // The adapter currently shown; the search filter always updates this one
                            var adapter =
                                DeviceAdapter(context!!, deviceValues, this@InactivateDevicesFragment,
                                    "detail","inactive")
                            binding.deviceRv.adapter = adapter
                            // Each toggle builds a new adapter over the same deviceValues,
                            // "detail" for RIGHT and "list" for LEFT, and stores it in the
                            // captured adapter variable.
                            binding.stickySwitch.setOnSelectedChangeListener(object :
                                StickySwitch.OnSelectedChangeListener {
                                override fun onSelectedChange(
                                    direction: StickySwitch.Direction,
                                    text: String
                                ) {
                                    if (direction.name == "RIGHT") {
                                        adapter =
                                            DeviceAdapter(context!!, deviceValues, this@InactivateDevicesFragment,
                                                "detail","inactive")
                                        binding.deviceRv.adapter = adapter
                                    } else {
                                        adapter = DeviceAdapter(context!!, deviceValues,
                                            this@InactivateDevicesFragment, "list","inactive")
                                        binding.deviceRv.adapter = adapter
                                    }
                                }
                            })

                            binding.search.addTextChangedListener(object : TextWatcher {
                                override fun beforeTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    count: Int,
                                    after: Int
                                ) {
                                    // Do nothing

                                }

                                override fun onTextChanged(
                                    s: CharSequence?,
                                    start: Int,
                                    before: Int,
                                    count: Int
                                ) {
                                    // Do nothing
                                }

                                // Keeps devices whose name, serial number or location name
                                // contains the query, ignoring case. For example, the query "ab"
                                // keeps a device named "Lab 1". An empty query puts the full list
                                // back.
                                override fun afterTextChanged(s: Editable?) {
                                    if (s.toString().isNotEmpty()) {
                                        val filteredList = arrayListOf<DeviceValue>()
                                        for (i in deviceValues) {

                                            // A null location name is replaced with an empty
                                            // string before matching; this writes into the
                                            // DeviceValue objects themselves.
                                            if (i.locationName != null) {
                                                if (i.locationName!!.length == 0) {
                                                    i.locationName = ""

                                                }
                                            } else {
                                                i.locationName = ""
                                            }
                                            // Expects every device to have a name and a serial
                                            // number; a null in either makes the !! throw inside
                                            // the text watcher.
                                            if (i.name!!.lowercase().contains(
                                                    s.toString().lowercase()
                                                ) || i.serialNumber!!.lowercase()
                                                    .contains(s.toString()
                                                        .lowercase()) || (i.locationName!!
                                                    .lowercase()
                                                    .contains(
                                                        s.toString().lowercase()
                                                    ))
                                            ) {


                                                filteredList.add(i)
                                            }
                                        }
                                        // Replaces the items of the existing adapter, so the
                                        // display mode chosen with the switch stays in effect.
                                        if (filteredList.size > 0) {
                                            binding.deviceRv.visibility = View.VISIBLE
                                            binding.noDeviceFound.visibility = View.GONE

                                            adapter.updateList(filteredList)

                                        } else {
                                            // With no match the list and shimmer are hidden and
                                            // the no-device view is shown; the adapter keeps its
                                            // previous items until the next non-empty result.
                                            binding.deviceRv.visibility = View.GONE
                                            binding.shimmerRv.visibility = View.GONE
                                            binding.noDeviceFound.visibility = View.VISIBLE

                                        }
                                    } else {
                                        binding.deviceRv.visibility = View.VISIBLE
                                        binding.noDeviceFound.visibility = View.GONE

                                        adapter.updateList(deviceValues)
                                    }

                                }

                            })
                        }else{
                             // An empty server list hides both the list and the shimmer
                             // placeholder and shows the no-device view.
                             binding.deviceRv.visibility = View.GONE
                             binding.shimmerRv.visibility = View.GONE
                             binding.noDeviceFound.visibility = View.VISIBLE
                        }

                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // Error details go only to the debug log; the screen keeps whatever it
                        // showed before.
                        Log.d(TAG, "getDeviceList: " + Gson().toJson(getPropertiesDeferred.errorBody()))
                        Log.d(TAG, "getDeviceList: " + getPropertiesDeferred.code())
                        Log.d(TAG, "getDeviceList: " + getPropertiesDeferred.message())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getDeviceList: " + e.message)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        getInactiveDeviceList()
    }


    /**
     * Opens DeviceDetail with the tapped device under "DeviceData" and "inactive" under "From";
     * the putExtra overload chosen requires DeviceValue to be Serializable or Parcelable.
     */
    override fun onDeviceClick(currentItem: DeviceValue) {
        val i = Intent(context, DeviceDetail::class.java)
        i.putExtra("DeviceData", currentItem)
        i.putExtra("From","inactive")
        activity!!.startActivity(i)
    }

    /**
     * Sends the toggle request for this device's serial number while the progress dialog is shown.
     * On a 200 it shows the server's message and reloads the list through getInactiveDeviceList. A
     * non-success response has its error body parsed into DeviceActiveInactiveResponseModel so its
     * message can be shown as a toast.
     */
    override fun onActiveInactiveClick(currentItem: DeviceValue) {
        progressDialog.dialog.show()
        coroutineScope.launch {

            try {

                val getPropertiesDeferred =
                    ServiceGsonApi.retrofitService.deviceActiveInactive(currentItem.serialNumber!!)
                if (getPropertiesDeferred.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        if (getPropertiesDeferred.code() == 200) {
                            toast(requireActivity(), getPropertiesDeferred.body()!!.message!!)
                            getInactiveDeviceList()
                        } else if (getPropertiesDeferred.code() == 400) {
                            val gson = GsonBuilder().create()
                            var pojo = gson.fromJson(
                                getPropertiesDeferred.errorBody()!!.string(),
                                DeviceActiveInactiveResponseModel::class.java
                            )
                            toast(requireContext(), pojo.message!!)
                        }
                        // Dismissed for every status that reaches this branch, including success
                        // codes other than 200, which show no message.
                        progressDialog.dialog.dismiss()

                    }
                } else {

                    // The dialog is dismissed before parsing, so it closes even if the error body
                    // cannot be parsed and the exception reaches the catch.
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        val gson = GsonBuilder().create()
                        // An OkHttp error body can be read only once, so it is read a single time
                        // here and parsed straight into the response model.
                        var pojo = gson.fromJson(
                            getPropertiesDeferred.errorBody()!!.string(),
                            DeviceActiveInactiveResponseModel::class.java
                        )
                        toast(requireContext(), pojo.message!!)

                    }
                }
            } catch (e: Exception) {
                progressDialog.dialog.dismiss()
                Log.d(TAG, "getsummary: " + e.message)
            }
        }
    }

    /**
     * Pinning does nothing on this screen.
     */
    override fun onPinUnpinClick(currentItem: DeviceValue) {

    }

    /**
     * Sets the global ACTIVE_DEVICE_CLICKED flag to false, then puts a reports fragment for this
     * device's serial number and name into frameLayoutMain, tagged with this class's simple name.
     */
    override fun onReportClick(currentItem: DeviceValue) {
        Params.ACTIVE_DEVICE_CLICKED = false
        replaceFragmentContainerDynamic(
            requireActivity(),
            MonitoringReportsFragment(
                "Devices",
                currentItem.serialNumber,
                currentItem.name),
            true,
            R.id.frameLayoutMain,
            InactivateDevicesFragment::class.java.simpleName
        )
    }

    /**
     * Drops the binding so this fragment does not hold the destroyed view hierarchy; a new binding
     * is made in the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
