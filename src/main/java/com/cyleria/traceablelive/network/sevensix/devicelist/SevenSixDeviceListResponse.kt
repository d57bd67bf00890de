/*
 * Gives Gson a concrete type for a top-level JSON array of devices.
 */
package com.cyleria.traceablelive.network.sevensix.devicelist

class SevenSixDeviceListResponse : ArrayList<SevenSixDeviceListResponseItem>(){
    override val size: Int
        get() = super.size
}
