// Stand-in for the app's cloud API: the in-memory account it serves (users, locations, devices with
// channels and readings, alarms and comments, notification settings, escalations, reports, trips,
// 7600 device sections), loaded from seed.json beside this file. Test code only.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** One reading of a channel: epoch millis and value. */
class Reading(val time: Long, val value: Double)

/** An alarm event found in a channel's readings when the state was loaded. */
class Alarm(
    val id: Int, val serialNumber: String, val channel: JsonObject, val eventType: Int,
    val time: Long, val value: Double, val comments: MutableList<JsonObject> = mutableListOf()
)

/** A one-time code kept for a user (no mail or SMS is sent). kind: "email", "sms" or "delete". */
class OtpCode(val email: String, val kind: String, val code: String)

class StandInState(seed: JsonObject, val now: Long = System.currentTimeMillis()) {
    val functionKey: String = seed.s("functionKey") ?: ""
    val accounts = seed.list("accounts")
    val users = seed.list("users")
    val locations = seed.list("locations")
    val deviceModels = seed.list("deviceModels")
    val devices = seed.list("devices")
    val factoryDevices = seed.list("factoryDevices")
    val coupons = seed.list("coupons")
    val deviceUserNotifications = seed.list("deviceUserNotifications")
    val notificationSettings = seed.list("notificationSettings")
    val escalations = seed.list("escalations")
    val reports = seed.list("reports")
    val trips = seed.list("trips")
    val sevenSix = seed.list("sevenSix")

    /** Readings per channel, keyed by the channel's Id. */
    val readings = HashMap<Int, MutableList<Reading>>()
    val alarms = mutableListOf<Alarm>()
    /** Device settings changes (DeviceSettingsActivity_All). */
    val settingsActivity = mutableListOf<JsonObject>()
    /** Bearer token -> user Id. */
    val tokens = LinkedHashMap<String, Int>()
    val otpCodes = mutableListOf<OtpCode>()
    /** Password-reset codes made by AspNetUsers_ForgetPassword, by email. */
    val resetCodes = LinkedHashMap<String, String>()
    /** 7600 readings per device id and source id. */
    val sevenSixReadings = HashMap<String, MutableList<JsonObject>>()
    private var nextId = 10000

    init {
        for (d in devices) for (c in d.list("channels")) {
            readings[c.i("Id")!!] = series(c.arr("Values"), c.i("StepMinutes") ?: 60, c.i("LastMinutesAgo") ?: 0)
        }
        for (d in devices) findAlarms(d)
        for (c in seed.list("alarmComments")) {
            val forDevice = alarms.filter { it.serialNumber == c.s("SerialNumber") }.sortedBy { it.time }
            val alarm = forDevice.getOrNull(c.i("AlarmIndex") ?: 0) ?: continue
            alarm.comments.add(obj("Author" to c.s("Author"), "Content" to c.s("Content"),
                "CreatedAt" to stamp(now - (c.i("MinutesAgo") ?: 0) * 60_000L), "CreatedAtUtc" to stamp(now - (c.i("MinutesAgo") ?: 0) * 60_000L)))
        }
        for (r in reports) if (r.s("CreatedAt") == null) {
            r.addProperty("CreatedAt", stamp(now - (r.i("MinutesAgo") ?: 0) * 60_000L)); r.remove("MinutesAgo")
        }
        for (t in trips) if (t.s("StartTime") == null) {
            val start = now - (t.i("StartMinutesAgo") ?: 0) * 60_000L
            var end = start
            val data = JsonArray()
            var id = 1
            for ((channel, values) in t.getAsJsonObject("Data").entrySet()) {
                values.asJsonArray.forEachIndexed { i, v ->
                    val at = start + i * (t.i("LoggingInterval") ?: 10) * 60_000L
                    if (at > end) end = at
                    data.add(obj("Id" to id++, "AccountId" to t.i("AccountId"), "Channel" to channel, "Data" to v.asDouble,
                        "SerialNumber" to t.s("SerialNumber"), "Timestamp" to stamp(at), "TimestampUtc" to stamp(at)))
                }
            }
            t.remove("Data"); t.remove("StartMinutesAgo")
            t.addProperty("StartTime", stamp(start)); t.addProperty("EndTime", stamp(end))
            t.addProperty("CreatedAt", stamp(end)); t.add("_data", data); t.add("_events", tripEvents(t))
            t.addProperty("IsDeleted", false)
        }
        for (s in sevenSix) for (p in s.list("probes")) {
            val step = p.i("StepMinutes") ?: 5
            val values = p.arr("Values")
            val list = sevenSixReadings.getOrPut(s.s("deviceId")!!) { mutableListOf() }
            values.forEachIndexed { i, v ->
                val at = now - (values.size() - 1 - i) * step * 60_000L
                list.add(obj("deviceid" to s.s("deviceId"), "sourceid" to p.s("sourceid"), "unit" to p.s("unit"),
                    "valuetype" to p.s("valuetype"), "min" to p.d("min"), "max" to p.d("max"), "value" to num(v.asDouble),
                    "eventtype" to "reading", "heartbeat" to "false", "utcdatetime" to stamp(at)))
            }
        }
    }

    fun newId(): Int = ++nextId

    private fun series(values: JsonArray, stepMinutes: Int, lastMinutesAgo: Int): MutableList<Reading> {
        val last = now - lastMinutesAgo * 60_000L
        return values.mapIndexed { i, v -> Reading(last - (values.size() - 1 - i) * stepMinutes * 60_000L, v.asDouble) }.toMutableList()
    }

    /** Alarm events where a channel's readings leave or re-enter its Min..Max band. */
    private fun findAlarms(device: JsonObject) {
        for (c in device.list("channels")) {
            var state = 0
            for (r in readings[c.i("Id")!!].orEmpty()) {
                val band = when { r.value > c.d("Max")!! -> 1; r.value < c.d("Min")!! -> 2; else -> 0 }
                if (band == state) continue
                if (state == 1) alarms.add(Alarm(alarms.size + 1, device.s("SerialNumber")!!, c, 6, r.time, r.value))
                if (state == 2) alarms.add(Alarm(alarms.size + 1, device.s("SerialNumber")!!, c, 7, r.time, r.value))
                if (band == 1) alarms.add(Alarm(alarms.size + 1, device.s("SerialNumber")!!, c, 8, r.time, r.value))
                if (band == 2) alarms.add(Alarm(alarms.size + 1, device.s("SerialNumber")!!, c, 9, r.time, r.value))
                state = band
            }
        }
    }

    /** A trip's alarm events: readings (kept under "_data") outside its settings' Min..Max. */
    fun tripEvents(trip: JsonObject): JsonArray {
        val out = JsonArray()
        for (d in trip.arr("_data").map { it.asJsonObject }) {
            val setting = trip.list("TripSettings").firstOrNull { it.s("ChannelName") == d.s("Channel") } ?: continue
            val v = d.d("Data")!!
            val type = when { v > setting.d("Max")!! -> 8; v < setting.d("Min")!! -> 9; else -> continue }
            out.add(obj("Id" to out.size() + 1, "AccountId" to trip.i("AccountId"), "AlarmData" to num(v).toString(), "Channel" to d.s("Channel"),
                "EventType" to type, "Timestamp" to d.s("Timestamp"), "TimestampUtc" to d.s("TimestampUtc"), "UiType" to 1))
        }
        return out
    }

    // ---- lookups used by the handlers and by tests ----
    fun user(id: Int?) = users.firstOrNull { it.i("Id") == id }
    fun userByEmail(email: String?) = users.firstOrNull { it.s("Email").equals(email?.trim(), ignoreCase = true) }
    fun account(id: Int?) = accounts.firstOrNull { it.i("Id") == id }
    fun location(id: Int?) = locations.firstOrNull { it.i("Id") == id }
    fun device(serial: String?) = devices.firstOrNull { it.s("SerialNumber").equals(serial?.trim(), ignoreCase = true) }
    fun deviceById(id: Int?) = devices.firstOrNull { it.i("Id") == id }
    fun model(id: Int?) = deviceModels.firstOrNull { it.i("Id") == id }
    fun lastOtp(email: String, kind: String): String? =
        otpCodes.lastOrNull { it.email.equals(email, true) && it.kind == kind }?.code

    companion object {
        fun load(file: File) = StandInState(JsonParser.parseString(file.readText()).asJsonObject)

        private val fmt = ThreadLocal.withInitial {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        }
        fun stamp(millis: Long): String = fmt.get().format(Date(millis))
        fun parseStamp(text: String?): Long? = try {
            text?.takeIf { it.isNotBlank() }?.let { fmt.get().parse(it.take(19))?.time }
        } catch (e: Exception) { null }
    }
}

// ---- small JSON helpers: a key is looked up regardless of case, as the web API reads request bodies
// (the app writes some bodies from Jackson-annotated models with Gson, by property name) ----
fun JsonObject.el(key: String): JsonElement? {
    val e = get(key) ?: entrySet().firstOrNull { it.key.equals(key, true) }?.value
    return if (e == null || e.isJsonNull) null else e
}
fun JsonObject.s(key: String): String? = el(key)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
fun JsonObject.i(key: String): Int? = el(key)?.let { e ->
    if (e.isJsonPrimitive && e.asJsonPrimitive.isNumber) e.asDouble.toInt() else e.asString.trim().toDoubleOrNull()?.toInt()
}
fun JsonObject.d(key: String): Double? = el(key)?.let { e ->
    if (e.isJsonPrimitive && e.asJsonPrimitive.isNumber) e.asDouble else e.asString.trim().toDoubleOrNull()
}
fun JsonObject.b(key: String): Boolean? = el(key)?.let { e ->
    if (e.isJsonPrimitive && e.asJsonPrimitive.isBoolean) e.asBoolean else when (e.asString.trim().lowercase()) {
        "true", "1", "yes" -> true; "" -> null; else -> false
    }
}
fun JsonObject.arr(key: String): JsonArray = el(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
fun JsonObject.list(key: String): MutableList<JsonObject> {
    if (!has(key) || !get(key).isJsonArray) add(key, JsonArray())
    return JsonObjectList(getAsJsonArray(key))
}

/** A live MutableList view of a JsonArray of objects. */
class JsonObjectList(private val a: JsonArray) : AbstractMutableList<JsonObject>() {
    override val size get() = a.size()
    override fun get(index: Int): JsonObject = a[index].asJsonObject
    override fun set(index: Int, element: JsonObject): JsonObject = a.set(index, element).asJsonObject
    override fun add(index: Int, element: JsonObject) {
        if (index == a.size()) { a.add(element); return }
        val rest = (index until a.size()).map { a[it] }
        while (a.size() > index) a.remove(a.size() - 1)
        a.add(element); rest.forEach { a.add(it) }
    }
    override fun removeAt(index: Int): JsonObject = a.remove(index).asJsonObject
}

fun toJson(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Iterable<*> -> JsonArray().also { a -> v.forEach { a.add(toJson(it)) } }
    else -> JsonPrimitive(v.toString())
}

/** An object of the given pairs; null values are written as JSON null. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().also { o -> pairs.forEach { (k, v) -> o.add(k, toJson(v)) } }

/** Copies the named keys (present ones only) from a record. */
fun JsonObject.pick(vararg keys: String): JsonObject = JsonObject().also { o -> keys.forEach { k -> el(k)?.let { o.add(k, it.deepCopy()) } } }

/** Rounds to two decimals for answers. */
fun num(v: Double): Double = Math.round(v * 100.0) / 100.0
