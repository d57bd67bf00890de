/*
 * Callback that tells the user, through an alert dialog on the owner activity, that the Bluetooth
 * device disconnected.
 */
package com.cyleria.traceablelive.datalogger

import android.bluetooth.BluetoothDevice
import androidx.appcompat.app.AlertDialog

internal class DisconnectedListener(private val owner: UploadDataLoggerData) :Function1<BluetoothDevice, Unit> {


        override fun invoke(device: BluetoothDevice) {
            // Dialogs must be shown on the main thread, so the dialog is built there whatever
            // thread invokes the callback.
            owner.runOnUiThread {
                AlertDialog.Builder(owner).apply {
                    setTitle("Disconnected")
                    setMessage("Disconnected from device.")
                    setPositiveButton(""){ _, _ -> }
                    setNegativeButton(""){_,_->}
                }.show()

            }
        }


}
