/*
 * Runs a step-by-step "add device" screen. A fixed list of five channel entries bounds the
 * previous/next paging, and reaching the last page shows a button that expands the form one
 * section at a time until it saves. A QR scan fills the serial number and device key fields: the
 * camera permission check launches the scanner, and onActivityResult parses its result. The same
 * list feeds a model-selection dialog whose item clicks return through onDeviceClick, which
 * dismisses that dialog, so showSelectModelDialog must run before any click arrives.
 */
package com.cyleria.traceablelive.activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blikoon.qrcodescanner.QrCodeActivity
import com.cyleria.traceablelive.R
import com.cyleria.traceablelive.adapters.SelectDeviceModelAdapter
import com.cyleria.traceablelive.databinding.ActivityNewDeviceBinding
import com.cyleria.traceablelive.listeners.OnDeviceModelClickListener
import com.cyleria.traceablelive.utils.toast
import com.cyleria.udaanclone.models.DeviceModel
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONException
import org.json.JSONObject

class NewDevice : AppCompatActivity(), OnDeviceModelClickListener {

    private lateinit var binding: ActivityNewDeviceBinding
    private val TAG = NewDevice::class.java.simpleName
    /**
     * Passed when launching the scanner activity for a result.
     */
    private val REQUEST_CODE_QR_SCAN = 101
    /**
     * Identifies the camera request when its answer reaches onRequestPermissionsResult.
     */
    private val MY_PERMISSIONS_REQUEST_CAMERA = 102
    private lateinit var dialog: Dialog

    /**
     * Each entry's second value is its connectivity flag: onDeviceClick treats "1" as not yet
     * supported and any other value as addable.
     */
    private var list = ArrayList<DeviceModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).logEvent(NewDevice::class.java.simpleName, null)
        title = "Add Device"
        setSupportActionBar(binding.appBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.appBar.setNavigationOnClickListener { onBackPressed() }

        // The number of entries, five here, sets the last page index (4) that the next button
        // checks against.
        list.add(DeviceModel("Channel 1 (Temperature)", "1"))
        list.add(DeviceModel("Channel 2 (Temperature)", "0"))
        list.add(DeviceModel("Channel 3 (Temperature)", "1"))
        list.add(DeviceModel("Channel 4 (Temperature)", "1"))
        list.add(DeviceModel("Channel 5 (Temperature)", "0"))


        binding.previous.setOnClickListener {
            // Uses indicatorPosition rather than currentItem, so on page 0 the button does
            // nothing.
            if (binding.viewpager.indicatorPosition != 0)
                binding.viewpager.currentItem = (binding.viewpager.indicatorPosition - 1)
        }

        // With five entries, positions 0 to 3 advance one page; at position 4, 4 + 1 equals 5, so
        // it reveals the add button and scrolls to the bottom instead of paging.
        binding.next.setOnClickListener {
            if (binding.viewpager.indicatorPosition + 1 < list.size)
                binding.viewpager.currentItem = (binding.viewpager.indicatorPosition + 1)
            else if (binding.viewpager.indicatorPosition + 1 == list.size) {
                binding.addNewDevice.visibility = View.VISIBLE
                binding.scrollView.fullScroll(View.FOCUS_DOWN)
            }

        }

        // Each tap finds the current stage from the visibility of the four sections and opens the
        // next one: info alone gains detail, then settings is added, then logging interval with
        // the label changed to Save, and once all four are shown a tap only reports Saved.
        binding.addNewDevice.setOnClickListener {
            if (binding.deviceInfo.visibility == View.VISIBLE && binding.deviceDetail.visibility == View.GONE && binding.deviceSettings.visibility == View.GONE && binding.deviceLoggingInterval.visibility == View.GONE) {
                binding.deviceInfo.visibility = View.VISIBLE
                binding.deviceDetail.visibility = View.VISIBLE
                binding.deviceSettings.visibility = View.GONE
                binding.deviceLoggingInterval.visibility = View.GONE
            } else if (binding.deviceInfo.visibility == View.VISIBLE && binding.deviceDetail.visibility == View.VISIBLE && binding.deviceSettings.visibility == View.GONE && binding.deviceLoggingInterval.visibility == View.GONE) {
                binding.deviceInfo.visibility = View.VISIBLE
                binding.deviceDetail.visibility = View.VISIBLE
                binding.deviceSettings.visibility = View.VISIBLE
                binding.deviceLoggingInterval.visibility = View.GONE
                // Hiding the button here means the user must press next on the last page again to
                // show it before the logging-interval stage.
                binding.addNewDevice.visibility = View.GONE

            } else if (binding.deviceInfo.visibility == View.VISIBLE && binding.deviceDetail.visibility == View.VISIBLE && binding.deviceSettings.visibility == View.VISIBLE && binding.deviceLoggingInterval.visibility == View.GONE) {
                binding.deviceInfo.visibility = View.VISIBLE
                binding.deviceDetail.visibility = View.VISIBLE
                binding.deviceSettings.visibility = View.VISIBLE
                binding.deviceLoggingInterval.visibility = View.VISIBLE
                binding.addNewDevice.text = "Save"
            } else {
                Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show()
            }
        }

        binding.qrScan.setOnClickListener {
            askCameraPermission()
        }

    }

    /**
     * Assigns the dialog field that onDeviceClick later dismisses; the dialog cannot be cancelled
     * by back or outside taps, so only a click on an addable entry closes it.
     */
    private fun showSelectModelDialog() {
        val view = View.inflate(this, R.layout.select_device_model_layout, null)
        dialog = Dialog(this, R.style.MyAlertDialogStyle)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.setCancelable(false)

        view.findViewById<RecyclerView>(R.id.deviceModelList).run {
            layoutManager = LinearLayoutManager(this@NewDevice)
            // This activity is both the context and the click listener, so taps arrive in
            // onDeviceClick.
            adapter = SelectDeviceModelAdapter(this@NewDevice, list, this@NewDevice)
        }

        // Clears the window background so only the inflated layout's own background shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    override fun onDeviceClick(model: DeviceModel) {
        // For example, "Channel 2" with flag "0" is added and closes the dialog, while "Channel 1"
        // with "1" leaves it open.
        if (model.connectivity == "1") {
            toast(this, "Coming soon")

        } else {
            toast(this, "Device Added")
            dialog.dismiss()

        }
    }

    private fun askCameraPermission() {
        // If the permission is already granted, the scanner starts at once; otherwise the scan
        // resumes only from onRequestPermissionsResult after the user grants it.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.CAMERA), MY_PERMISSIONS_REQUEST_CAMERA
            )
        } else {
            val i = Intent(this@NewDevice, QrCodeActivity::class.java)
            startActivityForResult(i, REQUEST_CODE_QR_SCAN)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_CAMERA -> {
                // An interrupted request can return empty arrays; only CAMERA was requested, so
                // index 0 is its result.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val i = Intent(this@NewDevice, QrCodeActivity::class.java)
                    startActivityForResult(i, REQUEST_CODE_QR_SCAN)
                }
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this, Manifest.permission.CAMERA
                    )
                ) {
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed scan shows the same message as unreadable content.
        if (resultCode != Activity.RESULT_OK) {
            toast(this, "Not able to read QR Code")
        } else {
            // An OK result without an intent ends here without any message.
            if (data == null) return
            // The !! makes a missing extra throw NullPointerException, which the JSONException
            // catch below does not handle.
            val strResult = data.getStringExtra("com.blikoon.qrcodescanner.got_qr_scan_relult")!!
            // The payload must be a JSON object with "serial_no" and "device_key" string fields;
            // getString throws on malformed text or a missing key, so an unexpected QR code
            // shows the failure toast.
            try {
                // For example, {"serial_no":"A1","device_key":"K9"} puts A1 and K9 into the two
                // fields.
                val obj = JSONObject(strResult)
                binding.serialNo.setText(obj.getString("serial_no"))
                binding.deviceKey.setText(obj.getString("device_key"))
                // The scanned payload holds the device key, so it is not written to the log
                Log.d(TAG, "onActivityResult: QR code read")
            } catch (e: JSONException) {
                toast(this, "Not able to read QR Code")
            }
        }
    }
}
