/*
 * Fetches one trip's history and plots it as a line chart with MPAndroidChart. onCreateView builds
 * the view and progress dialog and starts the request; the Retrofit callback hides the dialog and,
 * on a 200 reply, passes the body to setUpData. setUpData fills the device name and serial labels,
 * then renderData sets up the axes. setGraphArrayList turns each upload record into an (id, data)
 * point in valuesTrip, and setData puts those points into the chart. Two sensor buttons only
 * switch which one is highlighted.
 */
package com.cyleria.traceablelive.fragments.trips

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.databinding.FragmentTripGraphBinding
import com.cyleria.traceablelive.models.TripHistroy.TripHisroyResponse
import com.cyleria.traceablelive.models.TripHistroy.TripUploadData
import com.cyleria.traceablelive.network.ServiceGsonApi
import com.cyleria.traceablelive.utils.AppPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TripGraphFragment : Fragment() {
    private var _binding: FragmentTripGraphBinding? = null
    /**
     * Throws a NullPointerException if read while _binding is null, so it is usable only after
     * onCreateView has assigned it.
     */
    private val binding get() = _binding!!
    private val TAG = "TripSettingFragmnet"
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope
    private lateinit var progressDialog: ProgressDialog
    /**
     * Shared between setGraphArrayList, which fills it, and setData, which gives it to the chart's
     * data set.
     */
    private var valuesTrip: ArrayList<Entry> = ArrayList()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTripGraphBinding.inflate(inflater, container, false)
        val root: View = binding.root

        FirebaseAnalytics.getInstance(requireActivity())
            .logEvent(TripGraphFragment::class.java.simpleName, null)

        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)
        // Must exist before callHistroyList runs, because that method shows this dialog at once.
        progressDialog = ProgressDialog(requireContext())

        binding.mpChart.setTouchEnabled(true)
        binding.mpChart.setPinchZoom(true)

        //call Histroy data
        callHistroyList()

        // The two sensor buttons act as a pair: the clicked one gets the primary color with white
        // text and the other is reset to white with black text. Only colors change here.
        binding.sensor1.setOnClickListener {
            binding.sensor1.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorPrimary))
            binding.sensor1.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
            binding.sensor2.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.white))
            binding.sensor2.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))

        }
        binding.sensor2.setOnClickListener{
            binding.sensor2.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.colorPrimary))
            binding.sensor2.setTextColor(ContextCompat.getColor(requireActivity(),R.color.white))
            binding.sensor1.setBackgroundColor(ContextCompat.getColor(requireActivity(),R.color.white))
            binding.sensor1.setTextColor(ContextCompat.getColor(requireActivity(),R.color.black))

        }


        return root
    }

    private fun callHistroyList() {
        try {
            progressDialog.dialog.show()
            // The trip id is read from AppPreferences under the key "TripId". The request is
            // queued, and its result arrives later in one of the two callbacks below.
            ServiceGsonApi.retrofitService.requestTripById(AppPreferences.getUserData("TripId"))
                .enqueue(object : Callback<TripHisroyResponse> {
                    override fun onFailure(call: Call<TripHisroyResponse>, t: Throwable) {
                        progressDialog.dialog.dismiss()
                        Log.d("api trip response", "Api response :" + t)
                    }

                    override fun onResponse(
                        call: Call<TripHisroyResponse>,
                        response: Response<TripHisroyResponse>
                    ) {
                        progressDialog.dialog.dismiss()
                        // Only an exact 200 updates the labels and chart; any other code just
                        // dismisses the dialog and runs the logging loop.
                        if (response.code() == 200) {
                            Log.d(TAG, "trip histroy response " + response.body()!!)
                            setUpData(response.body()!!)

                        }
                        // orEmpty turns a null body or a null list into an empty loop.
                        for (data in response.body()?.tripUploadData.orEmpty()) {
                            Log.d(TAG, "onResponse: ${data.data}")
                        }
                    }
                })


        } catch (e: Exception) {
            // This catch covers only building and queuing the call; a failed request is reported
            // through onFailure instead.
            progressDialog.dialog.dismiss()
            e.printStackTrace()

        }
    }


    private fun setUpData(body: TripHisroyResponse) {
        // A null list, id or data makes setGraphArrayList throw inside this try. The exception is
        // printed and swallowed, so the labels keep their new text but the chart is not updated.
        try {
            binding.txtTripDeviceName.text = body.name
            binding.txtTripSerialNumber.text = body.serialNumber
            renderData(body.tripUploadData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun renderData(tripUploadData: ArrayList<TripUploadData>?) {
        val ll1 = LimitLine(10f, "Index 10")
        ll1.lineWidth = 4f
        ll1.enableDashedLine(10f, 10f, 0f)
        ll1.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        ll1.textSize = 10f

        val xAxis: XAxis = binding.mpChart.xAxis
        xAxis.enableGridDashedLine(10f, 10f, 0f)
        // The x axis starts at 0 and its maximum follows the plotted data.
        xAxis.resetAxisMaximum()
        xAxis.axisMinimum = 0f
        xAxis.setDrawLimitLinesBehindData(true)

        val ll2 = LimitLine(215f, "Maximum Limit")
        ll2.lineWidth = 4f
        ll2.enableDashedLine(10f, 10f, 0f)
        ll2.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        ll2.textSize = 10f

        val ll3 = LimitLine(70f, "Minimum Limit")
        ll3.lineWidth = 4f
        ll3.enableDashedLine(10f, 10f, 0f)
        ll3.labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
        ll3.textSize = 10f

        val leftAxis: YAxis = binding.mpChart.axisLeft
        // Removes any limit lines already on the left axis before the chart is configured.
        leftAxis.removeAllLimitLines()
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawZeroLine(false)
        leftAxis.setDrawLimitLinesBehindData(false)
        // Only the left axis shows values.
        binding.mpChart.axisRight.isEnabled = false


        setGraphArrayList(tripUploadData)

    }

    private fun setGraphArrayList(tripUploadData: ArrayList<TripUploadData>?) {
        // The list must not be null, or this line throws.
        val count = tripUploadData!!.size
        valuesTrip.clear()
        for (i in 0 until count) {
            // Each record becomes one point, with id on x and data on y. For example, id 7 and
            // data 21.5 give Entry(7f, 21.5f). Points follow the order of the list.
            val val1 = tripUploadData[i].id!!.toFloat()
            val val2 =
                tripUploadData[i].data!!.toFloat()
            // valuesTrip is a field and is cleared before each load, so a second response
            // replaces the earlier points.
            valuesTrip.add(Entry(val1, val2))
            Log.d(
                TAG,
                "setGraphArrayList: " + (tripUploadData[i].id!!.toFloat() + tripUploadData[i].data!!.toFloat())
            )
        }

        // create a dataset and give it a type
        setData(tripUploadData)
    }

    private fun setData(tripUploadData: ArrayList<TripUploadData>?) {
        val set1: LineDataSet
        // If the chart already holds a data set, the first one is reused and only its values are
        // replaced, so the styling from the first load stays.
        if (binding.mpChart.data != null && binding.mpChart.data.dataSetCount > 0) {
            set1 = binding.mpChart.data.getDataSetByIndex(0) as LineDataSet
            set1.values = valuesTrip
        } else {
            // On the first load, a new set is built with a dark gray dashed line, small solid
            // circles and a filled area, and is then wrapped in LineData.
            set1 = LineDataSet(valuesTrip, "")
            set1.setDrawIcons(false)
            set1.enableDashedLine(10f, 5f, 0f)
            set1.enableDashedHighlightLine(10f, 5f, 0f)
            set1.color = Color.DKGRAY
            set1.setCircleColor(Color.DKGRAY)
            set1.lineWidth = 1f
            set1.circleRadius = 3f
            set1.setDrawCircleHole(false)
            set1.valueTextSize = 9f
            set1.setDrawFilled(true)
            set1.formLineWidth = 1f
            set1.formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            set1.formSize = 15f

            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set1) // add the data sets
            // create a data object with the data sets
            val data = LineData(dataSets)
            // set data
            binding.mpChart.data = data
            // Redraws the chart so the newly assigned data shows.
            binding.mpChart.invalidate()
        }
    }
}
