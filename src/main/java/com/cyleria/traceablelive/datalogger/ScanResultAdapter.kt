/*
 * Shows each ScanResult in the caller's list as a row_scan_result row. The adapter reads the
 * caller's list directly, so rows follow it only when the caller sends notify calls after changing
 * it.
 */
package com.cyleria.traceablelive.datalogger

import android.annotation.SuppressLint
import android.bluetooth.le.ScanResult
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyleria.traceablelive.databinding.RowScanResultBinding

/**
 * One row per device found by a scan: name, address and signal strength; a tap hands the result
 * to onClick.
 */
class ScanResultAdapter(
    private val items: List<ScanResult>,
    private val onClick: (ScanResult) -> Unit
) : RecyclerView.Adapter<ScanResultAdapter.ViewHolder>() {

    class ViewHolder(val binding: RowScanResultBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(RowScanResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = items.size

    @SuppressLint("MissingPermission", "SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val result = items[position]
        // A device's name can be null when it advertises none, and such rows show "Unnamed".
        holder.binding.deviceName.text = result.device.name ?: "Unnamed"
        holder.binding.macAddress.text = result.device.address
        holder.binding.signalStrength.text = "${result.rssi} dBm"
        // The click captures this result, so an updated entry reaches onClick only after the row
        // is bound again.
        holder.binding.root.setOnClickListener { onClick(result) }
    }
}
