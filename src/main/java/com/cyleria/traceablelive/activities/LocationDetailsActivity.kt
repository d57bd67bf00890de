/*
 * Shows one location's name, address, description, users and devices. onCreate reads the id and
 * the parcelable details from the intent and registers observers on the view model's progress and
 * response LiveData. onResume then asks the view model to fetch the details, so the screen reloads
 * each time it returns to the foreground, for example after an edit in AddLocation. Each
 * successful response both fills the views and copies the editable fields into locationDetails,
 * which the Edit button passes on. A failed response shows its message as a toast.
 */
package com.cyleria.traceablelive.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.adapters.LocationDeviceAdapter
import com.cyleria.traceablelive.adapters.LocationUsersAdapter
import com.cyleria.traceablelive.databinding.ActivityLocationBinding
import com.cyleria.traceablelive.network.ApiProcess
import com.cyleria.traceablelive.network.models.LocationDetailModel
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.toast
import com.cyleria.traceablelive.viewmodels.LocationDetailsViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

class LocationDetailsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLocationBinding

    lateinit var locationDetailsViewModel: LocationDetailsViewModel
    private lateinit var progressDialog: ProgressDialog
    lateinit var locationUsersAdapter: LocationUsersAdapter

    var locationId = ""
    val gson = Gson()
    private val TAG = LocationDetailsActivity::class.java.simpleName

    private lateinit var locationDetails: LocationDetailModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityLocationBinding.inflate(layoutInflater)

        setContentView(binding.root)

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(LocationDetailsActivity::class.java.simpleName, null)

        // Both extras are required; if either is missing, `!!` throws during onCreate.
        locationId = intent.getStringExtra("location_id")!!
        locationDetails = intent.getParcelableExtra<LocationDetailModel>("location_info")!!

        Log.d("Location", "$locationId")
        val gson = Gson()
        Log.d("Location Details", gson.toJson(locationDetails))

        // Edit passes location_info on to AddLocation, with the fields it edits taken from the
        // details loaded last, so changes saved earlier are shown there.
        binding.edit.setOnClickListener {
            val i = Intent(this, AddLocation::class.java)
            i.putExtra("from", "edit")
            i.putExtra("location_info", locationDetails)
            startActivity(i)
        }

        progressDialog = ProgressDialog(this)
        locationDetailsViewModel = ViewModelProvider(this).get(LocationDetailsViewModel::class.java)

        // The observer is tied to this activity's lifecycle. LOADING shows the dialog, DONE and
        // ERROR both dismiss it, and any other state is ignored.
        locationDetailsViewModel.showProgress.observe(this) {
            when (it) {
                ApiProcess.LOADING -> {
                    progressDialog.dialog.show()
                }
                ApiProcess.DONE -> {
                    progressDialog.dialog.dismiss()
                }
                ApiProcess.ERROR -> {
                    progressDialog.dialog.dismiss()
                }
                else -> {}
            }
        }

        locationDetailsViewModel.locationDetailsResponseModel.observe(this) {
            // Null values here throw: `!!` on isSuccessStatusCode, and on item when the call
            // succeeded.
            if (it.isSuccessStatusCode!!) {

                val location = it.item!!
                locationDetails.name = location.name
                locationDetails.description = location.description
                locationDetails.address1 = location.address1
                locationDetails.address2 = location.address2
                locationDetails.city = location.city
                locationDetails.state = location.state
                locationDetails.zip = location.zip
                locationDetails.country = location.country

                binding.locationName.text = location.name

                // The address row is hidden only when address1, city and country are all empty;
                // address2, state and zip are never shown. For example, address1 "", city "Oslo"
                // and country "" make the row visible with the text " Oslo ", keeping the spaces.
                if (location.address1!!.isEmpty() && location.city!!.isEmpty() && location.country!!.isEmpty()) {
                    binding.addressLayout.visibility = View.GONE
                } else {
                    binding.addressLayout.visibility = View.VISIBLE
                    binding.locationAddress.text =
                        "${location.address1} ${location.city} ${location.country}"
                }

                // Each section is shown or hidden on every response, so a later refresh can
                // bring back a section hidden by an earlier one.
                if (location.description!!.isNotEmpty()) {
                    binding.descriptionLayout.visibility = View.VISIBLE
                    binding.description.text = location.description
                } else {
                    binding.descriptionLayout.visibility = View.GONE
                }

                if (location.userLocationMap!!.isNotEmpty()) {
                    binding.usersTitle.visibility = View.VISIBLE
                    binding.locationUsersRv.visibility = View.VISIBLE

                    binding.locationUsersRv.layoutManager = LinearLayoutManager(this)

                    // This vertical, non-reversed manager replaces the one set just above.
                    // setHasFixedSize tells RecyclerView that changes to the items do not change
                    // its own size.
                    val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    binding.locationUsersRv.layoutManager = layoutManager
                    binding.locationUsersRv.setHasFixedSize(true)

                    val list = location.userLocationMap!!
                    // Each response builds a new adapter, replacing the one from the previous
                    // load.
                    locationUsersAdapter = LocationUsersAdapter(this, list)

                    binding.locationUsersRv.adapter = locationUsersAdapter
                } else {
                    binding.usersTitle.visibility = View.GONE
                    binding.locationUsersRv.visibility = View.GONE
                }

                if (location.devices!!.isNotEmpty()) {
                    binding.deviceTitle.visibility = View.VISIBLE
                    binding.locationDevicesRv.visibility = View.VISIBLE
                    // As with users, a fresh adapter is set on every successful response.
                    val deviceAdapter = LocationDeviceAdapter(this, location.devices!!)
                    binding.locationDevicesRv.adapter = deviceAdapter
                } else {
                    binding.deviceTitle.visibility = View.GONE
                    binding.locationDevicesRv.visibility = View.GONE
                }

            } else {
                // A null message on a failed response makes `!!` throw instead of showing the
                // toast.
                toast(this, it.message!!)
            }
        }

        binding.backFromLocationDetails.setOnClickListener {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // onResume always runs after onCreate, so the view model and observers already exist when
        // this request starts.
        locationDetailsViewModel.getLocationDetails(locationId)
    }
}
