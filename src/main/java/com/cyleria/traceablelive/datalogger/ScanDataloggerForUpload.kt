/*
 * Hosts DataloggerScan on the upload scan layout, with UploadDataLoggerData as the screen opened
 * after connecting.
 */
package com.cyleria.traceablelive.datalogger

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyleria.traceablelive.databinding.ActivityScanDataloggerForUploadBinding

/**
 * Scans for dataloggers and opens UploadDataLoggerData for the one tapped, to upload its trip.
 */
class ScanDataloggerForUpload : AppCompatActivity() {

    private lateinit var binding: ActivityScanDataloggerForUploadBinding
    private lateinit var dataloggerScan: DataloggerScan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanDataloggerForUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The binding's list, back and scan views are handed over, and DataloggerScan sets their
        // adapter and click listeners itself.
        dataloggerScan = DataloggerScan(this, binding.scanResultsRecyclerView, binding.back, binding.scanButton, UploadDataLoggerData::class.java)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // DataloggerScan restarts the scan on a full grant and shows a toast otherwise, but only
        // if this result reaches it.
        dataloggerScan.onRequestPermissionsResult(requestCode, grantResults)
    }
}
