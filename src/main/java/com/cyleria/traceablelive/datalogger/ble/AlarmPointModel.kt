/*
 * One reading per channel and time, built by the upload activity and serialized by Gson into the
 * data file.
 */
package com.cyleria.traceablelive.datalogger.ble

data class AlarmPointModel (

    var Id:Int?,
    var AccountId:Int?,
    var SerialNumber:String?,
    var Channel:String?,
    var Timestamp:String?,
    var TimestampUtc:String?,
    var Data:Double?,
    var CreatedAt:String?,
    var CreatedBy:String?,
    var ModifiedAt:String?,
    var ModifiedBy:String?

)
