/*
 * Runs one scan-and-connect screen. startScan passes a permission check and an enabled-adapter
 * check before it clears scanResults and starts an unfiltered low-latency scan. scanCallback keeps
 * one entry per device address in that list, and ScanResultAdapter reads from it. isScanning
 * guards stopScan, and the host activity must pass permission results to
 * onRequestPermissionsResult.
 */
package com.cyleria.traceablelive.datalogger

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.datalogger.ble.ConnectionEventListener
import com.cyleria.traceablelive.datalogger.ble.ConnectionManager
import com.cyleria.traceablelive.utils.toast

/**
 * This code is matched in onRequestPermissionsResult, so results of the activity's other
 * permission requests are ignored.
 */
private const val BLE_PERMISSION_REQUEST_CODE = 2

/**
 * The scanning both datalogger scan screens share: asks for the permissions the SDK level needs,
 * lists what BluetoothLeScanner finds, and on a tap connects and opens target with the device in
 * BluetoothDevice.EXTRA_DEVICE once its services are known. It scans at once and again on
 * scanButton, back leaves the screen, and the scan stops when the screen pauses or ends.
 */
@SuppressLint("MissingPermission")
internal class DataloggerScan(
    private val activity: AppCompatActivity,
    resultsView: RecyclerView,
    back: View,
    scanButton: View,
    private val target: Class<out Activity>
) {
    private val TAG = "DataloggerScan"

    private val bluetoothAdapter: BluetoothAdapter? by lazy {
        activity.getSystemService(BluetoothManager::class.java)?.adapter
    }

    /**
     * scanResultAdapter shares this list by reference, so every change to it here is followed by a
     * matching notify call.
     */
    private val scanResults = mutableListOf<ScanResult>()
    private val scanResultAdapter = ScanResultAdapter(scanResults) { result -> connectTo(result.device) }
    private var isScanning = false

    /**
     * Android 12 and later split Bluetooth access into scan and connect permissions; earlier
     * versions need fine location to receive scan results.
     */
    private val permissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            // Results are keyed by device address, so a device that advertises again updates its
            // existing row (for example with a new RSSI) instead of adding a second one.
            val index = scanResults.indexOfFirst { it.device.address == result.device.address }
            if (index >= 0) {
                scanResults[index] = result
                scanResultAdapter.notifyItemChanged(index)
            } else {
                Log.d(TAG, "Found ${result.device.address}")
                scanResults.add(result)
                scanResultAdapter.notifyItemInserted(scanResults.size - 1)
            }
        }

        override fun onScanFailed(errorCode: Int) {
            Log.e(TAG, "Scan failed: $errorCode")
            // The flag is cleared so that a later stopScan does not try to stop a scan that never
            // ran.
            isScanning = false
        }
    }

    private val connectionEventListener = ConnectionEventListener().apply {
        onConnectionSetupComplete = { gatt ->
            activity.runOnUiThread {
                // The listener removes itself before leaving, so later setup events do not open
                // target a second time.
                ConnectionManager.unregisterListener(this)
                activity.startActivity(
                    Intent(activity, target).putExtra(BluetoothDevice.EXTRA_DEVICE, gatt.device)
                )
            }
        }
    }

    init {
        resultsView.layoutManager = LinearLayoutManager(activity)
        resultsView.adapter = scanResultAdapter
        back.setOnClickListener { activity.onBackPressed() }
        scanButton.setOnClickListener { startScan() }
        // ON_PAUSE stops the scan, and nothing restarts it on resume; scanButton starts it again.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> stopScan()
                Lifecycle.Event.ON_DESTROY -> onDestroy()
                else -> {}
            }
        })
        startScan()
    }

    private fun startScan() {
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(activity, permissions, BLE_PERMISSION_REQUEST_CODE)
            return
        }
        val adapter = bluetoothAdapter
        if (adapter == null || !adapter.isEnabled) {
            // This asks the user to turn on Bluetooth and returns. Nothing here resumes the scan
            // afterwards, so scanButton has to start it.
            activity.startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            return
        }
        // Any running scan is stopped before the list is cleared, so a tap on scanButton mid-scan
        // starts over with an empty list and one registered callback.
        stopScan()
        scanResults.clear()
        scanResultAdapter.notifyDataSetChanged()
        val settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build()
        adapter.bluetoothLeScanner.startScan(null, settings, scanCallback)
        isScanning = true
    }

    private fun stopScan() {
        if (isScanning) {
            bluetoothAdapter?.bluetoothLeScanner?.stopScan(scanCallback)
            isScanning = false
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != BLE_PERMISSION_REQUEST_CODE) return
        // An empty grantResults, as when the request is interrupted, counts as a denial; all()
        // alone would return true for an empty array.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            startScan()
        } else {
            activity.toast("Bluetooth permissions are needed to find dataloggers.")
        }
    }

    private fun hasPermissions(): Boolean = permissions.all {
        ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
    }

    private fun connectTo(device: BluetoothDevice) {
        // The scan stops first and is not restarted here. The listener is registered before
        // connect so the setup-complete event cannot be missed.
        stopScan()
        ConnectionManager.registerListener(connectionEventListener)
        ConnectionManager.connect(device, activity)
    }

    private fun onDestroy() {
        stopScan()
        // The listener is unregistered even if setup never completed, so ConnectionManager no
        // longer holds a listener that would start target from this activity.
        ConnectionManager.unregisterListener(connectionEventListener)
    }
}
