// Stand-in for the app's cloud API: the 7600 device services (device list, readings, the device's
// setting sections and its keypad users). The app calls them with a function key
// ("YOUR_FUNCTION_KEY"), account "1649" and device id "simulatorsensor"; the seed holds that device.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

object SevenSixRoutes {
    private fun on(verb: String, path: String, h: (Call) -> Answer) {
        val key = path.trimStart('/').lowercase()
        Routes.sevenSix.add(key)
        Routes.table["$verb $key"] = h
    }

    private fun Call.key() { if (q("code") != state.functionKey) refuse(401, "Invalid function key.") }
    private fun Call.device(id: String?): JsonObject =
        state.sevenSix.firstOrNull { it.s("deviceId").equals(id?.trim(), true) } ?: refuse(404, "Device $id not found.")
    private fun Call.section(d: JsonObject, name: String?): JsonObject =
        d.getAsJsonObject("sections").getAsJsonObject(name?.trim()?.lowercase() ?: "") ?: refuse(404, "Section $name not found.")
    private fun Call.users(): List<JsonObject> = json?.takeIf { it.isJsonArray }?.asJsonArray?.objects() ?: refuse(400, "A list of users is expected.")

    private fun sectionItem(name: String, s: JsonObject) = obj("sectionname" to name, "desired" to s.get("desired"), "reported" to reportedView(s.get("desired"), s.get("reported")))

    /** Reported values as the screens read them: a flag for each value (true while the device differs from desired) and the time of the last report. */
    private fun reportedView(desired: JsonElement?, reported: JsonElement?): JsonElement? = when {
        reported == null || reported.isJsonNull -> reported
        reported.isJsonArray -> JsonArray().also { a -> reported.asJsonArray.objects().forEachIndexed { i, r ->
            a.add(withFlags(desired?.takeIf { it.isJsonArray }?.asJsonArray?.objects()?.getOrNull(i), r)) } }
        else -> withFlags(desired?.takeIf { it.isJsonObject }?.asJsonObject, reported.asJsonObject)
    }

    private fun withFlags(desired: JsonObject?, reported: JsonObject): JsonObject = reported.deepCopy().also { o ->
        val keys = desired?.keySet().orEmpty() + reported.keySet().filterNot { it.endsWith("flag") || it.endsWith("lastupdated") || it == "lastupdateddatetime" }
        for (k in keys) if (!o.has(k + "flag"))
            o.addProperty(k + "flag", desired?.get(k)?.let { d -> value(d) != o.get(k)?.let { value(it) } } ?: false)
        if (!o.has("lastupdateddatetime")) o.addProperty("lastupdateddatetime", o.s("lastupdated") ?: stamp())
    }

    /** Numbers given as text are kept as numbers. */
    private fun value(e: JsonElement): JsonElement =
        if (e.isJsonPrimitive && e.asJsonPrimitive.isString) e.asString.trim().toDoubleOrNull()?.let {
            if (it == Math.floor(it)) JsonPrimitive(it.toLong()) else JsonPrimitive(it) } ?: e else e

    /** Applies desired values; the stand-in device reports them back at once. */
    private fun apply(target: JsonObject, reported: JsonObject, given: JsonObject) {
        val at = stamp()
        for ((k, v) in given.entrySet()) {
            val key = k.lowercase()
            target.add(key, value(v)); reported.add(key, value(v))
            reported.addProperty(key + "lastupdated", at)
        }
        reported.addProperty("lastupdated", at); reported.addProperty("lastupdateddatetime", at)
    }

    private fun userEntry(u: JsonObject, synced: Boolean) = obj("name" to u.s("name")?.trim(), "passcode" to u.s("passcode"), "role" to u.s("role")).also {
        if (synced) { it.addProperty("issync", true); it.addProperty("lastupdated", stamp()); it.addProperty("lastupdateddatetime", stamp()) }
    }

    fun register() {
        on("GET", "api/Get7600DeviceByAccountId") { c ->
            c.key()
            array(c.state.sevenSix.filter { it.s("accountId") == c.q("AccountId")?.trim() }.map { d ->
                val latest = c.state.sevenSixReadings[d.s("deviceId")].orEmpty().groupBy { it.s("sourceid") }.values.map { it.last() }
                obj("serialNumber" to d.s("serialNumber"), "battery" to d.s("battery"), "wifi" to d.s("wifi"), "isRunningOnAC" to d.b("isRunningOnAC"),
                    "channels" to latest.map { r -> r.deepCopy().also { o ->
                        val v = r.d("value") ?: 0.0
                        val out = r.s("valuetype") == "door" && v > 0 || r.s("valuetype") != "door" && (v < (r.d("min") ?: v) || v > (r.d("max") ?: v))
                        o.addProperty("alert", out.toString()); o.addProperty("value", r.s("value")) } })
            })
        }
        on("GET", "api/ReadADXDataIoT") { c ->
            c.key()
            val d = c.device(c.q("deviceid"))
            array(c.state.sevenSixReadings[d.s("deviceId")].orEmpty().map { r -> r.deepCopy().also { it.addProperty("value", r.s("value")) } })
        }
        for (path in listOf("api/DeviceMaster7600/ReadDeviceData", "/api/DeviceMaster7600/ReadDeviceData_Mobile")) on("GET", path) { c ->
            val d = c.device(c.q("deviceId"))
            val name = c.q("sectionName")?.trim()?.lowercase() ?: refuse(400, "The sectionName field is required.")
            Answer(200, sectionItem(name, c.section(d, name)))
        }
        on("POST", "api/Device/Device_UpdateData7600") { c ->
            val d = c.device(c.q("deviceId"))
            val name = c.q("sectionname")?.trim()?.lowercase() ?: refuse(400, "The sectionname field is required.")
            val s = c.section(d, name)
            val given = c.body.entrySet().firstOrNull { it.key.equals(name, true) }?.value ?: refuse(400, "The $name values are missing.")
            if (given.isJsonArray) {
                for (g in given.asJsonArray.objects()) {
                    val ch = g.s("channelname")
                    val desired = s.getAsJsonArray("desired").objects().firstOrNull { it.s("channelname") == ch } ?: refuse(404, "Channel $ch not found.")
                    val reported = s.getAsJsonArray("reported").objects().first { it.s("channelname") == ch }
                    apply(desired, reported, g)
                }
            } else {
                if (!s.has("desired") || !s.get("desired").isJsonObject) s.add("desired", JsonObject())
                apply(s.getAsJsonObject("desired"), s.getAsJsonObject("reported"), given.asJsonObject)
            }
            if (name == "deviceconfiguration") s.getAsJsonObject("desired").s("devicename")?.let { d.addProperty("name", it) }
            ok(sectionItem(name, s), "Device updated successfully.")
        }
        on("POST", "api/ValidateUserFor7600byDeviceId") { c ->
            c.key()
            val s = c.section(c.device(c.q("deviceid")), "userprofile")
            for (u in c.users()) {
                if (u.s("name").isNullOrBlank() || u.s("passcode").isNullOrBlank()) refuse(400, "Name and passcode are required.")
                if (s.getAsJsonArray("desired").objects().any { it.s("name").equals(u.s("name")?.trim(), true) }) refuse(400, "User ${u.s("name")} already exists.")
                s.getAsJsonArray("desired").add(userEntry(u, false)); s.getAsJsonArray("reported").add(userEntry(u, true))
            }
            Answer(200, JsonPrimitive("User added successfully."))
        }
        on("POST", "api/RemoveUserDetail") { c ->
            val s = c.section(c.device(c.q("DeviceId")), "userprofile")
            val names = c.users().mapNotNull { it.s("name")?.trim()?.lowercase() }
            val before = s.getAsJsonArray("desired").size()
            for (key in listOf("desired", "reported")) {
                val kept = JsonArray(); s.getAsJsonArray(key).objects().filter { it.s("name")?.lowercase() !in names }.forEach { kept.add(it) }
                s.add(key, kept)
            }
            if (s.getAsJsonArray("desired").size() == before) refuse(404, "User not found.")
            Answer(200, JsonPrimitive("User removed successfully."))
        }
        on("POST", "api/UpdateUserDetails") { c ->
            val s = c.section(c.device(c.q("DeviceId")), "userprofile")
            for (u in c.users()) {
                val i = s.getAsJsonArray("desired").objects().indexOfFirst { it.s("name").equals(u.s("name")?.trim(), true) }
                if (i < 0) refuse(404, "User ${u.s("name")} not found.")
                s.getAsJsonArray("desired").set(i, userEntry(u, false))
                val r = s.getAsJsonArray("reported").objects().indexOfFirst { it.s("name").equals(u.s("name")?.trim(), true) }
                if (r >= 0) s.getAsJsonArray("reported").set(r, userEntry(u, true)) else s.getAsJsonArray("reported").add(userEntry(u, true))
            }
            Answer(200, JsonPrimitive("User updated successfully."))
        }
    }
}
