/*
 * Decodes a JSON array of device data records straight into a list of
 * SevenSixDeviceDataResponseModelItem; size returns the list's own count.
 */
package com.cyleria.traceablelive.network.sevensix.devicedetails.devicedata

class SevenSixDeviceDataResponseModel : ArrayList<SevenSixDeviceDataResponseModelItem>() {
    override val size: Int
        get() {
            return super.size
        }
}
