package com.cyleria.udaanclone.models

/**
 * One row of the app's fixed pick lists (device models, channels, trips, summary readings): a
 * title, and a connectivity flag string compared with "0" and "1".
 */
data class DeviceModel(
    val title: String,
    val connectivity: String
)
