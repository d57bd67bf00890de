/*
 * Lists trips as cards and lets the user open or delete one. Binding fills the name, serial
 * number, optional location and formatted start and end dates. Tapping a card stores the trip id
 * in AppPreferences under "TripId" and starts TripMenuActivity, while the delete icon opens a
 * confirmation dialog. Confirming sends the trip to the delete endpoint through Retrofit, and on
 * HTTP 200 it passes the response and row position to the TripListFragment shown in
 * frameLayoutMain. The progress dialog field is shared by all rows and is created only by a
 * delete-icon tap, so that tap must come before any delete call.
 */
package com.cyleria.traceablelive.adapters.TripAdpter

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.fragments.trips.TripListFragment
import com.cyleria.traceablelive.fragments.trips.TripMenuActivity
import com.cyleria.traceablelive.models.TripDeleteResponse.TripDeleteDataResponse
import com.cyleria.traceablelive.models.TripResponse.TripListResponseModel
import com.cyleria.traceablelive.models.TripResponse.TripListResponseModelItem
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.convertToTripList
import com.cyleria.traceablelive.utils.ProgressDialog

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripListAdpter(context: Context, tripListArray: TripListResponseModel?) :
    RecyclerView.Adapter<TripListAdpter.ViewHolder>() {

    /**
     * Besides inflating, this context starts activities, builds dialogs and supplies the fragment
     * manager, which is found only when it is an AppCompatActivity; otherwise the safe cast yields
     * null and the list is left unchanged after a delete.
     */
    val context = context
    val tripListArray: TripListResponseModel? = tripListArray
    var inflater: LayoutInflater
    /**
     * Reassigned on every delete-icon tap, so callDeleteTrip shows and dismisses the dialog from
     * the most recent tap, and reading it before any tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var progressDialog: ProgressDialog

    init {
        this.inflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        var view = inflater.inflate(R.layout.row_trip_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        try {
            // The !! means binding requires a non-null list.
            val tripData = tripListArray!!.get(position)

            holder.txtTripName.text = tripData?.name

            // toString on a nullable value gives the text "null" when the serial number or the
            // item is missing.
            holder.txtTripNumber.text = tripData?.serialNumber.toString()

            // Setting GONE explicitly matters because holders are recycled, so a row with no
            // location would otherwise keep the previous trip's clinic text.
            if (tripData?.locationName != null) {
                holder.txtTripClinic.visibility = View.VISIBLE
                holder.txtTripClinic.text = tripData?.locationName
            } else {
                holder.txtTripClinic.visibility = View.GONE
            }

            // "From" shows startTime and "To" endTime; a missing one throws here, leaving both
            // dates and both click listeners unset for this row.
            var tripFromDateValue = convertToTripList(tripData?.startTime!!)
            var tripToStringDateValue = convertToTripList(tripData?.endTime!!)

            holder.txtFromDate.text = "From Date : " + tripFromDateValue
            holder.txtToDate.text = "To Date : " + tripToStringDateValue

            // The id is stored only when it is non-null, but the activity is started in both
            // cases.
            holder.tripCardview.setOnClickListener { tripData.id?.let {
                AppPreferences.setUserData("TripId",
                    it
                )
            }
                var intent = Intent(context, TripMenuActivity::class.java)
                context.startActivity(intent)
            }
            holder.imgDelete.setOnClickListener {
                // Creating the dialog here initialises the lateinit field that callDeleteTrip
                // depends on.
                progressDialog = ProgressDialog(context)
                deleteDialog(tripData,position,context)
            }

        } catch (e: Exception) {
            // Clearing the listeners keeps a recycled holder from acting on the trip it showed
            // before.
            holder.txtFromDate.text = ""
            holder.txtToDate.text = ""
            holder.tripCardview.setOnClickListener(null)
            holder.imgDelete.setOnClickListener(null)
            e.printStackTrace()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtTripName: TextView = itemView.findViewById(R.id.row_txt_trip_name)
        var txtTripNumber: TextView = itemView.findViewById(R.id.row_txtTripNumber)
        var txtTripClinic: TextView = itemView.findViewById(R.id.row_txtTripClinic)
        var txtFromDate: TextView = itemView.findViewById(R.id.row_txtTripFromDate)
        var txtToDate: TextView = itemView.findViewById(R.id.row_txtTripToDate)
        var tripCardview: CardView = itemView.findViewById(R.id.row_tripCard)
        var imgDelete: ImageView = itemView.findViewById(R.id.img_tripDelete)

    }

    override fun getItemCount(): Int {
        // This has the same non-null requirement as binding, and a null list throws here when the
        // RecyclerView asks for the count.
        return tripListArray!!.size
    }

    /**
     * Only "Yes" reaches callDeleteTrip, and the position passed on is the one captured when the
     * row was bound, not one read again at click time.
     */
    private fun deleteDialog(tripData: TripListResponseModelItem, position: Int, context: Context){
        val alertDialog: AlertDialog.Builder = AlertDialog.Builder(context)

        // Setting Dialog Message
        alertDialog.setMessage("Are you sure you want to delete this trip?")
        // With cancelable off, the back key and outside taps do not close the dialog, so the user
        // has to choose "Yes" or "No".
        alertDialog.setCancelable(false)
        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton(
            "Yes"
        ) { dialog, which ->
            dialog.cancel()
            callDeleteTrip(tripData,position)
        }

        // Setting Negative "NO" Button
        alertDialog.setNegativeButton(
            "No"
        ) { dialog, which ->
            dialog.cancel()
        }

        // Showing Alert Message
        val dialog = alertDialog.create()
        // The dialog's buttons can be fetched only once it is shown, so tinting them waits for the
        // show listener.
        dialog.setOnShowListener { dialog1 ->
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(context.resources.getColor(R.color.colorPrimary))
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(context.resources.getColor(R.color.colorPrimary))
        }
        dialog.show()
    }

    private fun callDeleteTrip(tripData: TripListResponseModelItem, position: Int) {
        try {
            // The progress dialog is shown before the request and dismissed in both callbacks and
            // in the catch, so every exit hides it.
            progressDialog.dialog.show()
            ServiceGsonApi.retrofitService.requestTripDelete(
                tripData
            ).enqueue(object : Callback<TripDeleteDataResponse> {
                override fun onFailure(call: Call<TripDeleteDataResponse>, t: Throwable) {
                    progressDialog.dialog.dismiss()
                    Log.d("api trip response", "Api response :" + t)
                }

                override fun onResponse(
                    call: Call<TripDeleteDataResponse>,
                    response: Response<TripDeleteDataResponse>
                ) {
                    progressDialog.dialog.dismiss()
                    // Any other status code only hides the progress dialog and leaves the list
                    // untouched.
                    if (response.code() == 200) {
                        val deleteResponse = response.body()
                        Log.d("DeleteRow", "trip histroy response " + response.body()!!)
                        val manager: FragmentManager? =
                            (context as? AppCompatActivity)?.supportFragmentManager
                        var fragment: Fragment? = manager?.findFragmentById(R.id.frameLayoutMain)
                        // deleteTrip runs only when the main frame holds a TripListFragment, so on
                        // any other screen the response is logged and nothing else happens.
                        if (fragment is TripListFragment)
                            fragment.deleteTrip(deleteResponse!!,position)
                    }
                }
            })
        } catch (e: Exception) {
            progressDialog.dialog.dismiss()
            e.printStackTrace()
        }
    }

}
