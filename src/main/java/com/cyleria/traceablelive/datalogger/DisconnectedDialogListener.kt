package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import androidx.appcompat.app.AlertDialog

internal class DisconnectedDialogListener(private val configuration: DataloggerConfiguration) : (BluetoothDevice) -> Unit {
    override fun invoke(device: BluetoothDevice) {
        // Runs on the UI thread because the disconnect callback can arrive on a Bluetooth binder
        // thread.
        configuration.runOnUiThread {
            // The builder gets a title, message and buttons here, and then the dialog is
            // shown.
            val alertDialog = AlertDialog.Builder(configuration)
            alertDialog.setTitle("Disconnected")
            alertDialog.setMessage("Disconnected from device.")
            alertDialog.setPositiveButton("OK") { _, _ ->}
            alertDialog.setNegativeButton("No") { _, _ -> }
            alertDialog.show()
        }
    }


}
