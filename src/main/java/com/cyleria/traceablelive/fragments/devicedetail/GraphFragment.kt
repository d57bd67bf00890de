/*
 * Shows one device's channels and, for the selected channel, either a live gauge or a history line
 * chart. onViewCreated shows the first channel through setDetails, and the channel list adapter
 * sends later taps to onChannelClickListener, which calls setDetails again. setDetails renders the
 * gauge as HTML in a WebView, fills the battery and signal views, and rebinds the four tab buttons
 * to the current channel. The history tabs call setChartInfo, which fetches samples off the main
 * thread and passes them to setChart on the main thread. currentGraphFormat, index and xAxisTRING
 * are shared by the tab handlers and setChart, and must be reset before each chart is built.
 */
package com.cyleria.traceablelive.fragments.devicedetail

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.ChannelAdapterForDeviceDetail
import com.cyleria.traceablelive.databinding.FragmentGraphBinding
import com.cyleria.traceablelive.listeners.ChannelClickListener
import com.cyleria.traceablelive.network.ServiceApi
import com.cyleria.traceablelive.network.models.DeviceSetting
import com.cyleria.traceablelive.network.models.DeviceValue
import com.cyleria.traceablelive.network.models.addnewdevice.ChartInfoModelResponse
import com.cyleria.traceablelive.network.models.addnewdevice.ChartInfoModelResponseItem
import com.cyleria.traceablelive.utils.LoginPreferences
import com.cyleria.traceablelive.utils.ProgressDialog
import com.cyleria.traceablelive.utils.convertToOnlyHour
import com.cyleria.traceablelive.utils.convertToOnlyMonth
import com.cyleria.traceablelive.utils.convertToOnlyYear
import com.cyleria.traceablelive.utils.roundOffDecimalToTwoDigit
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The device arrives through the constructor, which keeps it in the arguments so that the fragment
 * can be made again after a restart. The fragment uses deviceSettings, battery and wifi with !!,
 * so any of them being null throws.
 */
class GraphFragment() : Fragment(R.layout.fragment_graph),
    ChannelClickListener {
    /**
     * bundleOf needs DeviceValue to be storable in a Bundle; the lazy property below reads it back
     * under the same "DeviceData" key.
     */
    constructor(deviceDetailValues: DeviceValue) : this() { arguments = bundleOf("DeviceData" to deviceDetailValues) }
    /**
     * Resolved on first access, so missing arguments or a missing key throw only when the fragment
     * first reads it, which happens in onViewCreated.
     */
    val deviceDetailValues: DeviceValue by lazy { requireArguments().getParcelable<DeviceValue>("DeviceData")!! }

    private val TAG = "GraphFragment"
    /**
     * 0 means the gauge view, and 24, 30 and 365 mean the day, month and year charts. setChart
     * reads it to decide on placeholder slots and label format.
     */
    private var currentGraphFormat = 0
    /**
     * Non-null only between onViewCreated and onDestroy; the binding getter throws outside that
     * window.
     */
    private var _binding: FragmentGraphBinding? = null
    /**
     * Next x position on the chart. setChart advances it once per placeholder slot and once per
     * real sample, so it equals the label count when xAxisTRING was emptied at the same moment.
     */
    var index = 0
    private val binding get() = _binding!!
    /**
     * Axis labels in x order; IndexAxisValueFormatter draws label k under x = k, so this list and
     * index must grow together.
     */
    val xAxisTRING: ArrayList<String> = ArrayList()
    private lateinit var progressDialog: ProgressDialog
    /**
     * Created again on every onViewCreated together with coroutineScope, whose Default dispatcher
     * means view work inside it must switch to Main.
     */
    lateinit var viewModelJob: Job
    lateinit var coroutineScope: CoroutineScope

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentGraphBinding.bind(view)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())

        // Logs one analytics event named after the class, with no parameters.
        firebaseAnalytics.logEvent(GraphFragment::class.java.simpleName, null)
        progressDialog = ProgressDialog(requireContext())
        viewModelJob = Job()
        coroutineScope = CoroutineScope(viewModelJob + Dispatchers.Default)

        // With an empty settings list nothing is drawn and setDetails never runs, so the tab
        // buttons get no click listeners.
        if (deviceDetailValues.deviceSettings!!.isNotEmpty()) {
            val deviceDetail = deviceDetailValues.deviceSettings!![0]
            setDetails(0, deviceDetail)
            binding.channelNamesRv.adapter =
                ChannelAdapterForDeviceDetail(
                    requireContext(),
                    deviceDetailValues.deviceSettings!!,
                    this
                )
        }
        Log.d(TAG, "onViewCreated: " + Gson().toJson(deviceDetailValues))
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onChannelClickListener(currentItem: DeviceSetting, position: Int) {
        // Changing channel returns to the gauge view, which matches the tab state that setDetails
        // resets.
        currentGraphFormat = 0
        setDetails(position,currentItem)
    }

    // Encodes a value as the content of a JavaScript string literal inside an HTML script block
    private fun jsText(value: Any?): String {
        val out = StringBuilder()
        for (c in value.toString()) {
            // Only ASCII letters and digits plus space, period, comma, minus, plus and percent
            // pass through. Quotes, backslashes, angle brackets and all non-ASCII characters are
            // escaped, so the output cannot end the quoted literal or the script element.
            if ((c.code < 128 && c.isLetterOrDigit()) || c in " .,-+%") {
                out.append(c)
            } else {
                out.append("\\u").append(c.code.toString(16).padStart(4, '0'))
            }
        }
        return out.toString()
    }

    private fun getBlackWhiteColor(): String {
        // Only the exact stored string "true" selects gray; any other value gives white. The
        // result is used for both the page background and the arc padding.
        val isDarkMode = LoginPreferences.getUserData("is_dark_mode_enabled") == "true"
        return if (isDarkMode) "gray" else "white"
    }

    private fun setDetails(position: Int, currentItem: DeviceSetting) {
        val blackWhiteColor: String = getBlackWhiteColor()
        // On the gauge page the arc is split at gaugeMinValue and gaugeMaxValue into red, green
        // and red bands, and text labels go through jsText. The needle starts at the gauge minimum
        // before updateNeedle sets it to gaugeDeviceValue. ${'$'} emits a literal dollar sign into
        // the script URL. If any of the !! fields is null, this throws before the WebView is
        // touched.
        val jsCode = """
        <!DOCTYPE html>
        <html>
        <head>
            <meta name="gaugeArea" content="width=device-width, shrink-to-fit=YES">
            <script src="https://static-assets.example/${'$'}web/gaugeChartbundle.js"></script>
        </head>
        <body style="background-color:$blackWhiteColor;">

            <div id="gaugeArea"></div>
            <script>
                let element = document.querySelector('#gaugeArea')

                // Properties of the gauge
                let gaugeOptions = {
                    hasNeedle: true,
                    needleColor: 'black',
                    needleUpdateSpeed: 1000,
                    arcColors: ['red', 'green', 'red'],
                    arcDelimiters: ['${roundOffDecimalToTwoDigit(currentItem.gaugeMinValue!!)}', '${
            roundOffDecimalToTwoDigit(
                currentItem.gaugeMaxValue!!
            )
        }'],
                    arcLabels: ['${jsText(currentItem.min!!)}', '${jsText(currentItem.max!!)}'],
                    rangeLabel: ['${jsText(currentItem.channelSpecificationMin!!.toString() + " " + currentItem.unitLabel.toString())}', '${jsText(currentItem.channelSpecificationMax!!.toString() + " " + currentItem.unitLabel.toString())}'],
                    arcPadding: 3,
                    arcPaddingColor: '${getBlackWhiteColor()}',
                    needleStartValue: ${roundOffDecimalToTwoDigit(currentItem.gaugeMinValue!!)},
                }
                GaugeChart
                    .gaugeChart(element, 900, gaugeOptions)
                    .updateNeedle(${roundOffDecimalToTwoDigit(currentItem.gaugeDeviceValue!!)})
            </script>
        </body>
        </html>
        """
        Log.d(TAG, "setDetails: $jsCode")
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing it to
        // another app.
        binding.gauge.webViewClient = WebViewClient()
        // With a null base URL the page is treated as about:blank, so only absolute URLs, such as
        // the script source, resolve.
        binding.gauge.loadDataWithBaseURL(null, jsCode, "text/html", "UTF-8", null)
        binding.gauge.settings.javaScriptEnabled = true
        binding.gauge.settings.useWideViewPort = true
        binding.gauge.setInitialScale(1)



        // Every call starts on the gauge tab: "now" is highlighted, the other tabs are cleared and
        // the chart is hidden.
        binding.now.background =
            ContextCompat.getDrawable(this.context!!, R.drawable.rounded_users_tabbar)
        binding.twentyFourHours.setBackgroundColor(Color.TRANSPARENT)
        binding.oneMonth.setBackgroundColor(Color.TRANSPARENT)
        binding.oneYear.setBackgroundColor(Color.TRANSPARENT)
        binding.gaugeLayout.visibility = View.VISIBLE
        binding.mChart.visibility = View.GONE
        // Listeners are replaced on each setDetails call, so every tab acts on the channel passed
        // in most recently.
        binding.now.setOnClickListener {

            binding.now.background =
                ContextCompat.getDrawable(this.context!!, R.drawable.rounded_users_tabbar)
            binding.twentyFourHours.setBackgroundColor(Color.TRANSPARENT)
            binding.oneMonth.setBackgroundColor(Color.TRANSPARENT)
            binding.oneYear.setBackgroundColor(Color.TRANSPARENT)
            binding.gaugeLayout.visibility = View.VISIBLE
            binding.mChart.visibility = View.GONE
        }

        // Each history tab resets index and xAxisTRING before fetching. The 24-hour chart relies
        // on this reset because setChart does not clear them for that format. The hours sent are
        // 24, 720 (30 × 24) and 8760 (365 × 24).
        binding.twentyFourHours.setOnClickListener {
            index = 0
            currentGraphFormat = 24
            xAxisTRING.clear()
            binding.twentyFourHours.background =
                ContextCompat.getDrawable(this.context!!, R.drawable.rounded_users_tabbar)
            binding.now.setBackgroundColor(Color.TRANSPARENT)
            binding.oneMonth.setBackgroundColor(Color.TRANSPARENT)
            binding.oneYear.setBackgroundColor(Color.TRANSPARENT)
            binding.gaugeLayout.visibility = View.GONE
            binding.mChart.visibility = View.VISIBLE
            setChartInfo(24, currentItem)
        }

        binding.oneMonth.setOnClickListener {
            index = 0
            currentGraphFormat = 30
            xAxisTRING.clear()
            binding.oneMonth.background =
                ContextCompat.getDrawable(this.context!!, R.drawable.rounded_users_tabbar)
            binding.now.setBackgroundColor(Color.TRANSPARENT)
            binding.twentyFourHours.setBackgroundColor(Color.TRANSPARENT)
            binding.oneYear.setBackgroundColor(Color.TRANSPARENT)
            binding.gaugeLayout.visibility = View.GONE
            binding.mChart.visibility = View.VISIBLE
            setChartInfo(720, currentItem)
        }

        binding.oneYear.setOnClickListener {
            index = 0
            currentGraphFormat = 365
            xAxisTRING.clear()
            binding.oneYear.background =
                ContextCompat.getDrawable(this.context!!, R.drawable.rounded_users_tabbar)
            binding.now.setBackgroundColor(Color.TRANSPARENT)
            binding.twentyFourHours.setBackgroundColor(Color.TRANSPARENT)
            binding.oneMonth.setBackgroundColor(Color.TRANSPARENT)
            binding.gaugeLayout.visibility = View.GONE
            binding.mChart.visibility = View.VISIBLE
            setChartInfo(8760, currentItem)
        }
        // Reading and unit are joined by a space; for example, reading "21.5" with unit "°C" gives
        // "21.5 °C".
        binding.currentReading.text =
            (currentItem.reading!! + " " + currentItem.unitLabel.toString())

        // Battery and wifi fill the progress bars, while the signal text shows wifiStrength, a
        // separate field.
        binding.batteryProgressBar.progress = deviceDetailValues.battery!!.toFloat()
        binding.signalProgressBar.progress = deviceDetailValues.wifi!!.toFloat()
        binding.wifiStrength.text = "${deviceDetailValues.wifiStrength}%"
        binding.battery.text = "${deviceDetailValues.battery}%"

    }

    /**
     * The dialog shows before the request starts. Success, an HTTP error and a thrown exception
     * each dismiss it on Main, so the dialog does not stay open after the request ends.
     */
    private fun setChartInfo(hours: Int, currentItem: DeviceSetting) {
        progressDialog.dialog.show()

        coroutineScope.launch {
            try {
                // Runs on Dispatchers.Default and sends serial number, channel name and hours as
                // text; a null serial number or channel name throws here and lands in the catch
                // below.
                val response =
                    ServiceApi.retrofitService.getDeviceChartInfo(
                        currentItem.serialNumber!!,
                        currentItem.channelName!!,
                        hours.toString()
                    )
                if (response.isSuccessful) {
                    withContext(Dispatchers.Main) {

                        Log.d(TAG, "setChartInfo: " + Gson().toJson(response.body()))
                        // setChart reads values[0], so it is called only with at least one sample;
                        // an empty body just clears the chart.
                        if (response.body()!!.size > 0) {
                            setChart(response.body()!!)
                        } else {
                            binding.mChart.clear()
                        }
                        progressDialog.dialog.dismiss()
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        progressDialog.dialog.dismiss()
                        Log.d(TAG, "setChartInfo:: " + Gson().toJson(response.errorBody()))
                        Log.d(TAG, "setChartInfo:: " + response.code())
                        Log.d(TAG, "setChartInfo:: " + response.message())
                    }
                }
            } catch (e: Exception) {
                // Also receives exceptions thrown inside the Main blocks above, such as a null
                // body or a date that setChart cannot parse.
                withContext(Dispatchers.Main) {
                    progressDialog.dialog.dismiss()
                    Log.d(TAG, "setChartInfo:: => " + e.message)
                }
            }
        }
    }

    /**
     * Builds a line chart with one x step per slot. For the month and year views it first fills
     * hidden placeholder slots from the start of the period up to the first sample, then appends
     * the real samples after them.
     */
    internal fun setChart(values: ChartInfoModelResponse) {
        binding.mChart.clear()
        val xAxis = binding.mChart.xAxis
        xAxis.labelRotationAngle = 45f
        xAxis.position = XAxis.XAxisPosition.BOTTOM

        binding.mChart.extraBottomOffset = 7f
        binding.mChart.xAxis.setDrawGridLines(false)
        binding.mChart.axisLeft.setDrawGridLines(false)
        binding.mChart.axisRight.setDrawGridLines(true)
        binding.mChart.description.isEnabled = false
        binding.mChart.legend.isEnabled = false

        val chartValues = ArrayList<Entry>()
        val graphSampleValues = ArrayList<Entry>()

        // Each placeholder day becomes 11 slots, all labeled with that day's month label. For
        // example, 12 placeholder days give 132 slots, and the first real sample lands at x = 132.
        if (currentGraphFormat == 30) {
            xAxisTRING.clear()
            val sampleMonthDataSet = getSampleMonthDataSet(values[0].timestampUtc!!)
            index = 0
            for (i in sampleMonthDataSet.indices) {
                for (j in 0..10) {
                    graphSampleValues.add(
                        Entry(
                            index.toFloat(),
                            sampleMonthDataSet[i].data!!.toFloat()
                        )
                    )
                    xAxisTRING.add(
                        convertToOnlyMonth(
                            sampleMonthDataSet[i].timestampUtc!!
                        )
                    )
                    index++
                }
                Log.d(TAG, "setChartData: " + xAxisTRING[i])
            }
        } else if (currentGraphFormat == 365) {
            // Each placeholder day becomes 6 slots, so 200 placeholder days put the first real
            // sample at x = 1200.
            index = 0
            xAxisTRING.clear()
            val sampleDataForYear = getSampleDataForYear(values[0].timestampUtc!!)
            for (i in sampleDataForYear.indices) {
                for (j in 0..5) {
                    graphSampleValues.add(
                        Entry(
                            index.toFloat(),
                            sampleDataForYear[i].data!!.toFloat()
                        )
                    )
                    xAxisTRING.add(
                        convertToOnlyYear(
                            sampleDataForYear[i].timestampUtc!!
                        )
                    )
                    index++
                    Log.d(
                        TAG,
                        "setChartData: " + xAxisTRING[i] + " " + sampleDataForYear[i].timestampUtc
                    )
                }
            }
        }

        // The real samples continue after the placeholder slots. Each entry's x is index and its
        // label is appended at position index, so every point sits at the label built from its own
        // timestamp.
        for (i in values.indices) {
            chartValues.add(
                Entry(
                    index.toFloat(),
                    values[i].data!!.toFloat()
                )
            )
            // The label format follows the tab: month and year formats for 30 and 365, and the
            // hour format for 24 and for any other value.
            when (currentGraphFormat) {
                30 -> {
                    xAxisTRING.add(
                        convertToOnlyMonth(
                            values[i].timestampUtc!!
                        )
                    )
                }
                365 -> {
                    xAxisTRING.add(
                        convertToOnlyYear(
                            values[i].timestampUtc!!
                        )
                    )
                }
                else -> {
                    xAxisTRING.add(
                        convertToOnlyHour(
                            values[i].timestampUtc!!
                        )
                    )
                }
            }

            index++
        }

        // set1 holds only the real samples and is the visible dashed, filled line. Its label never
        // shows because the legend is disabled.
        val set1 = LineDataSet(chartValues, "Temperature")
        set1.setDrawIcons(false)

        // draw dashed line
        set1.enableDashedLine(10f, 5f, 0f)
        set1.enableDashedHighlightLine(10f, 5f, 0f)

        set1.color = ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark)
        set1.setCircleColor(ContextCompat.getColor(requireContext(), R.color.colorPrimaryDark))

        set1.lineWidth = 1f
        set1.circleRadius = 2f
        set1.setDrawCircleHole(false)
        set1.valueTextSize = 9f
        set1.setDrawFilled(true)
        set1.formLineWidth = 1f
        set1.fillDrawable = ContextCompat.getDrawable(requireContext(), R.drawable.fade_red)

        // set2 holds the placeholder slots and is hidden. It is added only for month and year, so
        // the x range covers the padding before the first real sample.
        val set2 = LineDataSet(graphSampleValues, "Temperature")
        set2.isVisible = false

        val xaxisSize = xAxisTRING.size
        // Copies the labels into the array form that IndexAxisValueFormatter takes; its length
        // equals the total number of slots.
        val xaixData = arrayOfNulls<String>(xaxisSize)
        xAxisTRING.toArray(xaixData)

        Log.d(TAG, "setChart: chart values size => ${chartValues.size}")
        Log.d(TAG, "setChart: chart values 1 size => ${graphSampleValues.size}")
        Log.d(TAG, "setChart: xaxis size => $xaxisSize")

        binding.mChart.xAxis.setCenterAxisLabels(true)
        binding.mChart.xAxis.valueFormatter = IndexAxisValueFormatter(xaixData)
        binding.mChart.setScaleEnabled(true)
        // Granularity 1 keeps labels on whole x steps, so each label lines up with its slot index.
        binding.mChart.xAxis.granularity = 1f
        binding.mChart.xAxis.setAvoidFirstLastClipping(true)
        binding.mChart.moveViewToX(20f)

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1) // add the data sets

        if (currentGraphFormat == 30 || currentGraphFormat == 365)
            dataSets.add(set2)

        // create a data object with the data sets
        val data = LineData(dataSets)

        // set data
        binding.mChart.data = data
        // Redraws the chart with the data set just before.
        binding.mChart.invalidate()
    }

    // Placeholder items, one per day, starting a year before now, counted by the days up to strEndDate
    private fun getSampleDataForYear(strEndDate: String): ChartInfoModelResponse {
        val chartValues = ChartInfoModelResponse()
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Both timestamps are read with one pattern in the default time zone. Text that does not
        // begin with this pattern throws ParseException, which ends in setChartInfo's catch.
        val yearEndDate = formatter.parse(strEndDate)
        val formatter2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Formatting now and parsing it back drops the milliseconds, so the period start falls on
        // a whole second.
        val endDate = formatter2.parse(formatter2.format(Calendar.getInstance().time))
        val yearStartDate = Calendar.getInstance()
        yearStartDate.time = endDate
        yearStartDate.add(Calendar.YEAR, -1)

        // Negative when the first sample comes after the start. Division truncates toward zero, so
        // a gap of 100.6 days gives -100.
        val daysAgo = (yearStartDate.time.time - yearEndDate.time) / (1000L * 60 * 60 * 24)
        // Equals -daysAgo, so the gap of 100.6 days gives 100 placeholder days. A first sample
        // before the start gives a negative count, and the loop adds nothing.
        val isFuture = daysAgo - 2 * daysAgo

        val previousDate = Calendar.getInstance()
        previousDate.time = yearStartDate.time
        for (i in 0 until isFuture) {
            // The date advances before each add, so the first item falls one day after the start
            // and the last falls isFuture days after it.
            previousDate.add(Calendar.DATE, 1)
            // Only the timestamp differs between placeholders; every other constructor argument is
            // fixed.
            chartValues.add(
                ChartInfoModelResponseItem(
                    0, "channel", "", "", 0.0, 0, "", "", "", "", "",
                    formatter.format(previousDate.time)
                )
            )
        }
        Log.d(TAG, "getDaysAgo: $isFuture")
        return chartValues
    }

    // Placeholder items, one per day, starting a month before now, counted by the days up to strEndDate
    private fun getSampleMonthDataSet(strEndDate: String): ChartInfoModelResponse {
        val chartValues = ChartInfoModelResponse()
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        // Follows the same steps as getSampleDataForYear, but the start is one month before now
        // instead of one year.
        val monthEndDate = formatter.parse(strEndDate)
        val formatter2 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val endDate = formatter2.parse(formatter2.format(Calendar.getInstance().time))
        val monthStartDate = Calendar.getInstance()
        monthStartDate.time = endDate
        monthStartDate.add(Calendar.MONTH, -1)

        // A first sample 12.3 days after the month start gives -12 here, and the next line turns
        // that into 12 placeholder days.
        val daysAgo = (monthStartDate.time.time - monthEndDate.time) / (1000L * 60 * 60 * 24)
        val isFuture = daysAgo - 2 * daysAgo

        val currDate = Calendar.getInstance()
        currDate.time = monthStartDate.time
        // Adds nothing when the first sample is at or before the month start, so the month chart
        // then has no padding.
        for (i in 0 until isFuture) {
            currDate.add(Calendar.DATE, 1)
            chartValues.add(
                ChartInfoModelResponseItem(
                    0, "channel", "", "", 0.0, 0, "", "", "", "", "",
                    formatter.format(currDate.time)
                )
            )
        }

        Log.d(TAG, "getDaysAgo: $isFuture")
        return chartValues
    }

}
