/*
 * Shows the user's saved locations in a vertical list, fetched from the server each time the
 * fragment resumes, and handles the delete and edit callbacks raised by each row. Network calls
 * run in coroutines on a background dispatcher, and view changes switch to the main thread. After
 * each load the shimmer placeholder is hidden and either the list or the empty message is shown.
 * Deleting shows a progress dialog, calls the delete endpoint and reloads the list on success,
 * while editing opens AddLocation with the chosen item.
 */
package com.cyleria.traceablelive.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.activities.AddLocation
import com.cyleria.traceablelive.adapters.LocationsAdapter
import com.cyleria.traceablelive.databinding.FragmentLocationsBinding
import com.cyleria.traceablelive.listeners.OnLocationDeleteClick
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.LocationDetailModel
import com.cyleria.traceablelive.network.models.error.CommonErrorResponse
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.stringSuspending
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.LocationsViewModel
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements OnLocationDeleteClick so the adapter, which receives this fragment, can call back for
 * delete and edit on a row.
 */
class LocationsFragment : Fragment(), OnLocationDeleteClick {
    internal val TAG = "LocationsFragment"
    private var viewModelJob = Job()
    /**
     * Every request is launched in this scope, so cancelling viewModelJob cancels all requests
     * still running.
     */
    private val coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
    private var _binding: FragmentLocationsBinding? = null
    /**
     * Throws if used while _binding is null, so views can only be touched after onCreateView has
     * set it.
     */
    private val binding get() = _binding!!
    lateinit var viewModel : LocationsViewModel
    lateinit var locationsAdapter: LocationsAdapter
    /**
     * Created in onCreateView; onDeleteClick depends on it being set by then.
     */
    internal lateinit var progressDialog : ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLocationsBinding.inflate(inflater, container, false)
        // Logs an analytics event named after the class's simple name, with no parameters.
        FirebaseAnalytics.getInstance(requireActivity()).logEvent(LocationsFragment::class.java.simpleName, null)
        progressDialog = ProgressDialog(context!!)

        // Scoped to the hosting activity, so any fragment of that activity asking for this class
        // gets the same instance.
        viewModel = ViewModelProvider(activity!!)[LocationsViewModel::class.java]

        binding.locationsRv.layoutManager = LinearLayoutManager(context)
        binding.locationsRv.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL, false
        )
        // Tells the RecyclerView that adapter content changes do not change its own size.
        binding.locationsRv.setHasFixedSize(true)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets the list reflect changes made in AddLocation after
        // returning from it.
        getLocationList()
    }

    fun getLocationList(){
        val map: MutableMap<String, String> =
            HashMap()
        // The only entry sent with the list request.
        map["TotalRecords"] = "0"
        coroutineScope.launch {
            try {
                val result = ServiceApi.retrofitService.getLocationList(map)
                if (result.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        // For example, 3 returned values show the list with 3 rows, and 0 values
                        // show the empty message; a null body or values list throws here and ends
                        // in the catch below.
                        if(result.body()!!.values!!.size > 0) {
                            binding.locationsRv.visibility = View.VISIBLE
                            binding.shimmerRv.visibility = View.GONE
                            binding.noLocationFound.visibility = View.GONE
                            // A new adapter is built on every load, with this fragment as the row
                            // listener.
                            locationsAdapter = LocationsAdapter(context!!, result.body()!!.values!!, this@LocationsFragment)
                            binding.locationsRv.adapter = locationsAdapter
                        }else{
                            binding.locationsRv.visibility = View.GONE
                            binding.shimmerRv.visibility = View.GONE
                            binding.noLocationFound.visibility = View.VISIBLE
                        }
                    }
                }else {
                    withContext(Dispatchers.Main) {
                        binding.locationsRv.visibility = View.GONE
                        binding.shimmerRv.visibility = View.GONE
                        binding.noLocationFound.visibility = View.VISIBLE
                        // A failed response shows the empty message and logs the error body,
                        // status code and message.
                        Log.d(TAG, "getLocationList: "+Gson().toJson(result.errorBody()))
                        Log.d(TAG, "getLocationList: "+result.code())
                        Log.d(TAG, "getLocationList: "+result.message())
                    }
                }
            } catch (e: Exception) {
                // Any exception, from the network call or a null assertion, also ends in the
                // empty-message state.
                Log.d(TAG, "getlocationlist: "+e.message)
                withContext(Dispatchers.Main) {
                    binding.locationsRv.visibility = View.GONE
                    binding.shimmerRv.visibility = View.GONE
                    binding.noLocationFound.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDeleteClick(currentItem: LocationDetailModel) {
        // Shown before the request starts, and dismissed on each outcome path.
        progressDialog.dialog?.show()
        coroutineScope.launch {
            try {
                // The location id is sent to the delete endpoint as a string.
                val result = ServiceApi.retrofitService.deleteLocation(currentItem.id.toString())
                if (result.isSuccessful) {
                    withContext(Dispatchers.Main) {
                        toast(requireActivity(),result.body()!!.message!!)
                        // Reloads the shown list, so the deleted location disappears from it.
                        getLocationList()
                        progressDialog.dialog?.dismiss()
                        Log.d(
                            TAG,
                            result.code().toString()
                        )
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog?.dismiss()
                        // The error body is read as text and parsed with Jackson into
                        // CommonErrorResponse; a null message throws and is handled by the catch
                        // below.
                        var json = result.errorBody()!!.stringSuspending()
                        var mapper = ObjectMapper()
                        mapper.configure(JsonParser.Feature.AUTO_CLOSE_SOURCE, true)
                        var model = mapper.readValue(json, CommonErrorResponse::class.java)
                        toast(requireContext(), model.message!!)
                        Log.d(
                            TAG,
                            "getLocationList: "+ Gson().toJson(result.errorBody())
                        )
                        Log.d(TAG, "getLocationList: "+result.code())
                        Log.d(TAG, "getLocationList: "+result.message())
                    }
                }
                progressDialog.dialog?.dismiss()
            } catch (e: Exception) {
                // On any exception the dialog is dismissed on the main thread, so it does not stay
                // on screen.
                withContext(Dispatchers.Main) {
                    Log.d(TAG, "getlocationlist: "+e.message)
                    progressDialog.dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Opens AddLocation marked with "from" = "edit" and passes the selected item under
     * "location_info".
     */
    override fun onEditClick(currentItem: LocationDetailModel) {
        var edit = Intent(requireContext(), AddLocation::class.java)
        edit.putExtra("from", "edit")
        edit.putExtra("location_info", currentItem)
        startActivity(edit)
    }
}
