// Stand-in for the app's cloud API: how its records are written in answers. Field names are the
// ones the app's response models read (@SerializedName / @JsonProperty); each value has the JSON
// type its model field declares (an object only where the model holds an object).
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.exp
import kotlin.math.ln

private val units = mapOf(
    6 to listOf("Temperature", "Celsius", "°C"), 7 to listOf("Temperature", "Fahrenheit", "°F"),
    11 to listOf("Pressure", "Millibar", "mbar"), 12 to listOf("Pressure", "Inches of mercury", "inHg"),
    13 to listOf("Pressure", "Millimetres of mercury", "mmHg"), 21 to listOf("Altitude", "Feet", "ft")
)

fun now(): Long = System.currentTimeMillis()
fun stamp(millis: Long = now()) = StandInState.stamp(millis)
fun fullName(u: JsonObject) = "${u.s("FirstName") ?: ""} ${u.s("LastName") ?: ""}".trim()

fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

// ---- users ----

fun StandInState.userLocations(u: JsonObject): List<JsonObject> =
    u.arr("Locations").mapNotNull { location(it.asInt) }.filter { it.b("IsActive") != false }

fun StandInState.userPreferences(u: JsonObject): JsonArray {
    if (u.el("UserPreferences") == null) {
        u.add("UserPreferences", JsonArray().also { it.add(obj("UoMId" to (u.i("TemperatureUoM") ?: 6))) })
    }
    val out = JsonArray()
    u.arr("UserPreferences").objects().forEachIndexed { i, p ->
        val uom = p.i("UoMId") ?: 6
        val (type, name, label) = units[uom] ?: listOf(p.s("DataTypeName") ?: "", p.s("UnitName") ?: "", p.s("UnitLabel") ?: "")
        out.add(obj("Id" to (p.i("Id")?.takeIf { it > 0 } ?: (u.i("Id")!! * 10 + i + 1)), "UserId" to u.i("Id"),
            "DataTypeName" to (p.s("DataTypeName") ?: type), "UoMId" to uom, "UnitName" to name, "UnitLabel" to label,
            "Resolution" to (p.i("Resolution") ?: 2), "CreatedAt" to u.s("CreatedAt"), "CreatedBy" to null, "ModifiedAt" to null, "ModifiedBy" to null))
    }
    return out
}

fun StandInState.accountItem(id: Int?): JsonObject? = account(id)?.deepCopy()

/** A user as the app's user models read it; full adds Account, UserLocationMap and UserPreferences objects. */
fun StandInState.userItem(u: JsonObject, full: Boolean): JsonObject {
    val o = u.pick("Id", "AccountId", "Email", "FirstName", "LastName", "PhoneNumber", "CountryCode", "Country", "IsAdmin",
        "IsDeactivated", "IsEmailEnabled", "IsPushEnabled", "IsSMSEnabled", "IsEmailVerified", "IsSMSVerified",
        "IsAgreementAccepted", "LastLogin", "PasswordLastUpdated", "CreatedAt")
    o.addProperty("UserName", u.s("Email"))
    o.addProperty("LockoutEnabled", false)
    if (full) {
        o.add("Account", toJson(accountItem(u.i("AccountId"))))
        o.add("UserLocationMap", JsonArray().also { a -> userLocations(u).forEach { l -> a.add(userLocationMap(u, l)) } })
        o.add("UserPreferences", userPreferences(u))
    }
    return o
}

fun userLocationMap(u: JsonObject, l: JsonObject) = obj("Id" to (u.i("Id")!! * 1000 + l.i("Id")!!), "UserId" to u.i("Id"),
    "LocationId" to l.i("Id"), "Location" to l.s("Name"), "IsAdmin" to u.b("IsAdmin"), "IsDeleted" to false, "IsUsed" to true,
    "UserEmail" to u.s("Email"), "UserName" to fullName(u))

// ---- locations ----

fun StandInState.locationItem(l: JsonObject): JsonObject {
    val o = l.pick("Id", "AccountId", "Name", "Address1", "Address2", "City", "State", "Zip", "Country", "Description",
        "IanaTimezoneId", "Timezone", "IsActive", "IsTransportLocation", "MasterLocationTypeId", "ParentLocationId",
        "LocationPhotoUrl", "CreatedAt", "CreatedBy", "ModifiedAt", "ModifiedBy")
    o.addProperty("TotalDeviceCount", devices.count { it.i("LocationId") == l.i("Id") && it.b("IsActive") == true })
    o.addProperty("TotalUserCount", usersAt(l).size)
    return o
}

/** The active users who have the location. */
fun StandInState.usersAt(l: JsonObject) = users.filter { u -> u.b("IsDeactivated") != true && u.arr("Locations").any { it.asInt == l.i("Id") } }

/** Location_ById: the location with its devices and users. */
fun StandInState.locationDetail(l: JsonObject): JsonObject = locationItem(l).also { o ->
    o.add("devices", JsonArray().also { a -> devices.filter { it.i("LocationId") == l.i("Id") && it.b("IsActive") == true }
        .forEach { a.add(devicePrims(it)) } })
    o.add("userLocationMap", JsonArray().also { a -> usersAt(l).forEach { a.add(userLocationMap(it, l)) } })
}

// ---- devices, channels, readings ----

fun StandInState.spec(d: JsonObject, c: JsonObject): JsonObject? =
    model(d.i("DeviceModelId"))?.list("channelSpecifications")?.firstOrNull { it.s("ChannelName") == c.s("ChannelName") }

fun StandInState.latest(c: JsonObject): Reading? = readings[c.i("Id")]?.lastOrNull()

/** 6 = above Max, 7 = below Min, 0 = in range (the app's alarm states). */
fun StandInState.channelAlarm(c: JsonObject): Int {
    val v = latest(c)?.value ?: return 0
    return when { v > (c.d("Max") ?: Double.MAX_VALUE) -> 6; v < (c.d("Min") ?: -Double.MAX_VALUE) -> 7; else -> 0 }
}

fun StandInState.lostConnectivity(d: JsonObject): Boolean {
    val last = d.list("channels").mapNotNull { latest(it)?.time }.maxOrNull() ?: return true
    return now() - last > maxOf(30, 3 * (d.i("LoggingInterval") ?: 5)) * 60_000L
}

/** Device state: a channel alarm first, then lost connectivity (4), then low battery (3), else 0. */
fun StandInState.deviceAlarm(d: JsonObject): Int {
    d.list("channels").map { channelAlarm(it) }.firstOrNull { it != 0 }?.let { return it }
    if (lostConnectivity(d)) return 4
    if ((d.d("Battery") ?: 100.0) < (model(d.i("DeviceModelId"))?.d("LowBattery") ?: 20.0)) return 3
    return 0
}

/** The device's own plain fields (no nested objects). */
fun StandInState.devicePrims(d: JsonObject): JsonObject {
    val o = d.pick("Id", "AccountId", "SerialNumber", "Name", "Description", "DeviceKey", "DeviceModelId", "LocationId",
        "LoggingInterval", "Timezone", "Battery", "Wifi", "WifiStrength", "IsActive", "IsPined", "IsPrepaid",
        "IsAlarmRepostEnabled", "AlarmRepostInterval", "CallRemainingCount", "FirmwareVersion", "CouponCode",
        "CreatedAt", "ModifiedAt")
    o.addProperty("LocationName", location(d.i("LocationId"))?.s("Name"))
    o.addProperty("alarmState", deviceAlarm(d))
    o.addProperty("HasLostConnectivity", lostConnectivity(d))
    d.list("channels").mapNotNull { latest(it)?.time }.maxOrNull()?.let { o.addProperty("LastUpdated", stamp(it)) }
    o.addProperty("LastNistSync", stamp(now))
    if (!o.has("IsPrepaid")) o.addProperty("IsPrepaid", false)
    if (!o.has("IsAlarmRepostEnabled")) o.addProperty("IsAlarmRepostEnabled", false)
    return o
}

fun StandInState.channelItem(d: JsonObject, c: JsonObject): JsonObject {
    val spec = spec(d, c)
    val last = latest(c)
    val o = c.pick("Id", "Channel", "ChannelName", "Alias", "Min", "Max")
    o.addProperty("AccountId", d.i("AccountId"))
    o.addProperty("SerialNumber", d.s("SerialNumber"))
    o.addProperty("DeviceSerialNumber", d.s("SerialNumber"))
    o.addProperty("DataType", spec?.s("DataType"))
    o.addProperty("UnitLabel", spec?.s("UnitLabel"))
    o.addProperty("UnitName", spec?.s("UnitName"))
    o.addProperty("Resolution", spec?.i("Resolution") ?: 2)
    o.addProperty("ChannelSpecificationMin", spec?.d("Min"))
    o.addProperty("ChannelSpecificationMax", spec?.d("Max"))
    o.addProperty("GaugeMinValue", spec?.d("Min"))
    o.addProperty("GaugeMaxValue", spec?.d("Max"))
    o.addProperty("GaugeDeviceValue", last?.value)
    o.addProperty("Reading", last?.value?.toString())
    o.addProperty("Timestamp", last?.let { stamp(it.time) })
    o.addProperty("alarmState", channelAlarm(c))
    o.addProperty("IsDeactived", false)
    o.addProperty("SentToDevice", true)
    o.add("EscalationData", JsonArray().also { a ->
        escalations.filter { it.i("DeviceSettingID") == c.i("Id") && it.b("IsDeleted") != true }.forEach { a.add(escalationItem(it)) }
    })
    return o
}

fun StandInState.modelItem(m: JsonObject?, withSpecs: Boolean): JsonObject? = m?.let {
    val o = it.pick("Id", "Name", "Model", "DeviceType", "LowBattery", "MaxBattery", "MinBattery", "IsBTHub", "isEthernetDevice",
        "IsEthernetEnabled", "isMqtt", "DeviceThumbnailImage")
    if (withSpecs) o.add("channelSpecifications", specs(it))
    o
}

fun specs(m: JsonObject): JsonArray = JsonArray().also { a -> m.list("channelSpecifications").forEach { s ->
    a.add(s.deepCopy().also { it.addProperty("DeviceModelId", m.i("Id")) }) } }

/** A device in Device_All lists (DeviceValue). */
fun StandInState.deviceValue(d: JsonObject): JsonObject = devicePrims(d).also { o ->
    o.add("DeviceSettings", JsonArray().also { a -> d.list("channels").forEach { a.add(channelItem(d, it)) } })
    o.add("DeviceModels", JsonArray().also { a -> modelItem(model(d.i("DeviceModelId")), false)?.let { a.add(it) } })
}

fun StandInState.couponItem(code: String?): JsonObject? =
    coupons.firstOrNull { code != null && it.s("CouponCode").equals(code, true) }?.pick("Id", "CouponId", "CouponCode",
        "CouponTypeStr", "ServiceType", "ExpiryDate", "ChannelPartnerName", "DeviceId", "UserId", "AppliedDate")

/** A device with its nested objects (Device_BySerialNumber). */
fun StandInState.deviceDetail(d: JsonObject): JsonObject = deviceValue(d).also { o ->
    val m = model(d.i("DeviceModelId"))
    o.add("DeviceModels", JsonArray().also { a -> modelItem(m, false)?.let { a.add(it) } })
    o.add("channelSpecifications", m?.let { specs(it) } ?: JsonArray())
    o.add("deviceCoupon", toJson(couponItem(d.s("CouponCode"))))
    o.add("location", toJson(location(d.i("LocationId"))?.let { locationItem(it) }))
}

fun StandInState.escalationItem(e: JsonObject): JsonObject {
    val o = e.pick("ID", "AccountID", "SerialNumber", "DeviceSettingID", "UserIds", "TimeInMinute", "IsSMS", "IsCall", "IsActive",
        "CreatedAt", "CreatedBy", "ModifiedAt", "ModifiedBy")
    o.addProperty("IsDeleted", e.b("IsDeleted") ?: false)
    o.addProperty("Emails", (e.s("UserIds") ?: "").split(",").mapNotNull { user(it.trim().toIntOrNull())?.s("Email") }.joinToString(","))
    return o
}

// ---- per-user device notification flags ----

fun StandInState.deviceNotificationItem(n: JsonObject): JsonObject {
    val u = user(n.i("UserID")); val d = deviceById(n.i("DeviceID"))
    val o = n.pick("ID", "UserID", "DeviceID", "EmailEnabled", "SmsEnabled", "PushEnabled", "CreatedBy", "CreatedDate", "ModifiedBy", "ModifiedDate")
    o.addProperty("SerialNumber", d?.s("SerialNumber"))
    o.addProperty("DeviceName", d?.s("Name"))
    o.addProperty("Email", u?.s("Email"))
    o.addProperty("PhoneNumber", u?.s("PhoneNumber"))
    o.addProperty("UserName", u?.let { fullName(it) })
    o.addProperty("UserType", if (u?.b("IsAdmin") == true) "Admin" else "User")
    o.addProperty("AllowSMS", account(u?.i("AccountId"))?.i("ServiceLevel") == 2)
    o.addProperty("IsDeleted", n.b("IsDeleted") ?: false)
    return o
}

// ---- summaries ----

/** Mean kinetic temperature (activation energy 83.144 kJ/mol) of readings in °C. */
fun mkt(values: List<Double>): Double? {
    if (values.isEmpty()) return null
    val dhr = 10000.0
    val mean = values.map { exp(-dhr / (it + 273.15)) }.average()
    return dhr / -ln(mean) - 273.15
}

/** Time outside min..max, each reading counting until the next one; "d:hh:mm:ss.0000000". */
fun timeOutside(r: List<Reading>, min: Double?, max: Double?, until: Long): String {
    var ms = 0L
    r.forEachIndexed { i, x ->
        if ((max != null && x.value > max) || (min != null && x.value < min)) ms += ((r.getOrNull(i + 1)?.time ?: until) - x.time).coerceAtLeast(0)
    }
    val s = ms / 1000
    return "%d:%02d:%02d:%02d.0000000".format(s / 86400, s % 86400 / 3600, s % 3600 / 60, s % 60)
}

fun fmt(v: Double?): String? = v?.let { String.format(java.util.Locale.US, "%.2f", it) }
