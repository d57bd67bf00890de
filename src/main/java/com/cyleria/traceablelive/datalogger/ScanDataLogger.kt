/*
 * Hosts DataloggerScan on the scan-data-logger layout, with DataloggerConfiguration as the screen
 * opened after a connection is set up.
 */
package com.cyleria.traceablelive.datalogger

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyleria.traceablelive.databinding.ActivityScanDataLoggerBinding

/**
 * Scans for dataloggers and opens DataloggerConfiguration for the one tapped, to configure it.
 */
class ScanDataLogger : AppCompatActivity() {

    private lateinit var binding: ActivityScanDataLoggerBinding
    private lateinit var dataloggerScan: DataloggerScan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanDataLoggerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This is created in onCreate after setContentView, so scanning, or the permission
        // request, begins when the activity is created.
        dataloggerScan = DataloggerScan(this, binding.scanResultsRecyclerView, binding.back, binding.scanButton, DataloggerConfiguration::class.java)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is forwarded because DataloggerScan is not an activity and only sees
        // permission results passed to it here; it ignores other request codes.
        dataloggerScan.onRequestPermissionsResult(requestCode, grantResults)
    }
}
