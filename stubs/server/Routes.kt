// Stand-in for the app's cloud API: the routing table ("VERB path" -> handler) of the main API
// (ApiKtService, ApiGsonService, ApiTokenService) and the 7600 services (SevenSixRoutes.kt). Every
// answer is computed from StandInState and the request.
package standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import kotlin.random.Random

object Routes {
    val table = HashMap<String, (Call) -> Answer>()
    /** Paths answered without a signed-in user. */
    val open = setOf("token", "api/aspnetusers/aspnetusers_register", "api/aspnetusers/aspnetusers_forgetpassword")
    /** The 7600 paths (their own bases in the app; key or device id instead of a user). */
    val sevenSix = mutableSetOf<String>()

    private fun on(verb: String, path: String, h: (Call) -> Answer) { table["$verb ${path.lowercase()}"] = h }

    private fun Call.me(): JsonObject = user ?: refuse(401, "Authorization has been denied for this request.")
    private fun Call.admin(): JsonObject = me().also { if (it.b("IsAdmin") != true) refuse(403, "Only an account admin can do this.") }
    private fun Call.need(name: String): String = q(name)?.takeIf { it.isNotBlank() } ?: refuse(400, "The $name field is required.")
    private fun Call.ownDevice(serial: String?): JsonObject =
        state.device(serial)?.takeIf { it.i("AccountId") == accountId } ?: refuse(404, "Device $serial not found.")
    private fun Call.ownUser(id: String?): JsonObject =
        state.user(id?.trim()?.toIntOrNull())?.takeIf { it.i("AccountId") == accountId } ?: refuse(404, "User $id not found.")
    private fun Call.ownLocation(id: Int?): JsonObject =
        state.location(id)?.takeIf { it.i("AccountId") == accountId } ?: refuse(404, "Location $id not found.")
    private fun Call.items(): List<JsonObject> = json?.takeIf { it.isJsonArray }?.asJsonArray?.objects() ?: listOfNotNull(json?.takeIf { it.isJsonObject }?.asJsonObject)
    private fun StandInState.accountDevices(accountId: Int?) = devices.filter { it.i("AccountId") == accountId }
    private fun StandInState.activeUsers(accountId: Int?) = users.filter { it.i("AccountId") == accountId && it.b("IsDeactivated") != true }

    private fun sixDigitCode() = "%06d".format(Random.nextInt(0, 1_000_000))

    /** A new user of the account with the settings every new user starts with. */
    private fun newUser(st: StandInState, accountId: Int?) = obj("Id" to st.newId(), "AccountId" to accountId, "IsDeactivated" to false,
        "IsEmailVerified" to false, "IsSMSVerified" to false, "IsAgreementAccepted" to "0", "IsEmailEnabled" to true,
        "IsPushEnabled" to true, "IsSMSEnabled" to false, "Locations" to JsonArray(), "CreatedAt" to stamp())

    private fun otp(call: Call, kind: String): JsonObject {
        val u = call.me()
        // This only adds the code to the state's list for verify to compare later; nothing here
        // sends an email or SMS, though the answers that call it say the code was sent.
        call.state.otpCodes.add(OtpCode(u.s("Email")!!, kind, sixDigitCode()))
        return u
    }

    private fun verify(call: Call, kind: String): JsonObject {
        val u = call.me()
        val given = call.q("OTP")?.trim()
        if (given.isNullOrEmpty() || call.state.lastOtp(u.s("Email")!!, kind) != given) refuse(400, "Invalid OTP. Please try again.")
        call.state.otpCodes.removeAll { it.email == u.s("Email") && it.kind == kind }
        return u
    }

    init {
        // ---- sign-in and the signed-in user ----
        on("POST", "token") { c ->
            val u = c.state.userByEmail(c.form.s("username"))
            when {
                c.form.s("grant_type") != "password" ->
                    Answer(400, obj("error" to "unsupported_grant_type", "error_description" to "The grant type is not supported."))
                u == null || u.s("Password") != c.form.s("password") ->
                    Answer(400, obj("error" to "invalid_grant", "error_description" to "The user name or password is incorrect."))
                u.b("IsDeactivated") == true ->
                    Answer(400, obj("error" to "invalid_grant", "error_description" to "This user account is deactivated."))
                else -> {
                    val token = java.util.UUID.randomUUID().toString().replace("-", "")
                    c.state.tokens[token] = u.i("Id")!!
                    u.addProperty("LastLogin", stamp())
                    c.form.s("DeviceInfo")?.let { u.addProperty("DeviceInfo", it) }
                    Answer(200, obj("access_token" to token, "token_type" to "bearer", "expires_in" to 1209599))
                }
            }
        }
        on("GET", "api/aspNetUsers/aspNetUsers_GetByToken") { c -> ok(c.state.userItem(c.me(), true)) }
        on("GET", "api/users/GetUserFromToken") { c -> Answer(200, c.state.userItem(c.me(), false)) }
        on("POST", "api/aspNetUsers/aspNetUsers_Register") { c ->
            val b = c.body
            val email = b.s("Email")?.trim()
            if (email.isNullOrEmpty() || b.s("EnteredPassword").isNullOrEmpty()) refuse(400, "Email and password are required.")
            if (c.state.userByEmail(email) != null) refuse(400, "Email '$email' is already taken.")
            val accountId = c.state.newId()
            c.state.accounts.add(obj("Id" to accountId, "CompanyName" to (b.s("CompanyName") ?: email), "Email" to email,
                "ServiceLevel" to 0, "IsActive" to true, "IsSMSEnabled" to false, "IsTraceableGoEnabled" to false, "CreatedAt" to stamp()))
            val u = newUser(c.state, accountId)
            u.addProperty("Email", email); u.addProperty("Password", b.s("EnteredPassword")); u.addProperty("IsAdmin", true)
            for (k in listOf("FirstName", "LastName", "PhoneNumber", "CountryCode", "Country")) u.addProperty(k, b.s(k))
            c.state.users.add(u)
            ok(c.state.userItem(u, false), "User registered successfully.")
        }
        on("GET", "api/aspNetUsers/AspNetUsers_ForgetPassword") { c ->
            val u = c.state.userByEmail(c.q("email")) ?: refuse(400, "No user is registered with this email.")
            // This only stores a six-digit code under the user's email; nothing here sends a
            // message, though the answer says a reset link was sent.
            c.state.resetCodes[u.s("Email")!!] = sixDigitCode()
            ok(u.s("Email"), "A password reset link has been sent to ${u.s("Email")}.")
        }
        on("POST", "api/aspNetUsers/AspNetUsers_AgreeToUserAgreement") { c ->
            val u = c.me(); u.addProperty("IsAgreementAccepted", "1"); ok(c.state.userItem(u, true), "User agreement accepted.")
        }
        on("POST", "api/aspNetUsers/AspNetUsers_ByPassUserAgreement") { c ->
            val u = c.me(); u.addProperty("AgreementBypassedAt", stamp()); ok(c.state.userItem(u, true), "User agreement skipped.")
        }
        on("POST", "api/AspNetUsers/AspNetUser_EmailSendOtp") { c -> val u = otp(c, "email"); ok(null, "OTP sent to ${u.s("Email")}.") }
        on("POST", "api/AspNetUsers/AspNetUser_SendOtp") { c ->
            val u = c.me()
            if (u.s("PhoneNumber").isNullOrBlank()) refuse(400, "No mobile number is set for this user.")
            otp(c, "sms"); ok(null, "OTP sent to ${u.s("CountryCode") ?: ""}${u.s("PhoneNumber")}.")
        }
        on("POST", "api/AspNetUsers/AspNetUser_EmailVerifyOtp") { c ->
            val u = verify(c, "email"); u.addProperty("IsEmailVerified", true); ok(null, "Email verified successfully.")
        }
        on("POST", "api/AspNetUsers/AspNetUser_VerifyOtp") { c ->
            val u = verify(c, "sms"); u.addProperty("IsSMSVerified", true); ok(null, "Mobile number verified successfully.")
        }
        on("POST", "api/aspNetUsers/RemoveAspNetUserEmailOTP_EmailSendOtp") { c ->
            val u = otp(c, "delete")
            ok(obj("Id" to c.state.otpCodes.size, "AspNetUserId" to u.i("Id"), "Email" to u.s("Email"), "IsVerified" to false,
                "CreatedDate" to stamp(), "CreatedBy" to u.i("Id")), "Verification code sent to ${u.s("Email")}.")
        }
        on("POST", "api/aspNetUsers/RemoveAspNetUserEmailOTP_VerifyOtp") { c ->
            val u = verify(c, "delete")
            u.addProperty("IsDeactivated", true); u.addProperty("IsDeleted", true)
            c.state.tokens.values.removeAll { it == u.i("Id") }
            ok(obj("AspNetUserId" to u.i("Id"), "Email" to u.s("Email"), "IsVerified" to true, "UpdatedDate" to stamp()),
                "Your account has been deleted.")
        }

        // ---- users ----
        on("POST", "api/aspNetUsers/AspNetUsers_All") { c ->
            c.me(); page(c.state.activeUsers(c.accountId).map { c.state.userItem(it, false) }, c)
        }
        on("POST", "api/AspNetUsers/GetAllDeActivatedUsers") { c ->
            c.me(); page(c.state.users.filter { it.i("AccountId") == c.accountId && it.b("IsDeactivated") == true && it.b("IsDeleted") != true }
                .map { c.state.userItem(it, false) }, c)
        }
        on("GET", "api/aspNetUsers/AspNetUsers_ById") { c -> ok(c.state.userItem(c.ownUser(c.need("Id")), true)) }
        on("GET", "api/aspNetUsers/AspNetUsers_InActive") { c ->
            c.admin(); val u = c.ownUser(c.need("Id"))
            if (u.i("Id") == c.me().i("Id")) refuse(400, "You cannot deactivate yourself.")
            u.addProperty("IsDeactivated", true); c.state.tokens.values.removeAll { it == u.i("Id") }
            ok(c.state.userItem(u, true), "User deactivated successfully.")
        }
        on("GET", "api/aspNetUsers/AspNetUsers_Active") { c ->
            c.admin(); val u = c.ownUser(c.need("Id")); u.addProperty("IsDeactivated", false)
            ok(c.state.userItem(u, true), "User activated successfully.")
        }
        on("POST", "api/aspNetUsers/AspNetUsers_Upsert") { c -> upsertUser(c) }
        on("POST", "api/notificationSettings/NotificationSettings_All") { c ->
            c.me(); val u = c.ownUser(c.need("UserId"))
            page(notificationValues(c.state, u), c)
        }
        on("POST", "api/aspNetUsers/AspNetUsers_UpdateNotificationSettings") { c ->
            val me = c.me()
            var forUser: JsonObject? = null
            for (v in c.items()) {
                val u = c.state.user(v.i("UserId") ?: me.i("Id"))?.takeIf { it.i("AccountId") == c.accountId } ?: continue
                if (u.i("Id") != me.i("Id") && me.b("IsAdmin") != true) refuse(403, "Only an account admin can do this.")
                forUser = u
                val loc = v.i("LocationId") ?: c.state.notificationSettings.firstOrNull { it.i("Id") == v.i("Id") }?.i("LocationId") ?: continue
                val n = c.state.notificationSettings.firstOrNull { it.i("UserId") == u.i("Id") && it.i("LocationId") == loc }
                    ?: obj("Id" to c.state.newId(), "UserId" to u.i("Id"), "LocationId" to loc).also { c.state.notificationSettings.add(it) }
                for (k in listOf("EmailEnabled", "SmsEnabled", "PushEnabled")) v.b(k)?.let { n.addProperty(k, it) }
            }
            page(notificationValues(c.state, forUser ?: me), c)
        }

        // ---- locations ----
        on("POST", "api/location/location_All") { c ->
            c.me()
            val types = c.q("MasterLocationTypeStr")?.split(",")?.mapNotNull { it.trim().toIntOrNull() }
            page(c.state.locations.filter { it.i("AccountId") == c.accountId && it.b("IsActive") != false &&
                (types == null || it.i("MasterLocationTypeId") in types) }.map { c.state.locationItem(it) }, c)
        }
        on("POST", "api/location/location_upsert") { c ->
            c.admin(); val b = c.body
            val name = b.s("Name")?.trim()
            if (name.isNullOrEmpty()) refuse(400, "Location Name is required")
            val id = b.i("Id") ?: 0
            val l = if (id > 0) c.ownLocation(id) else obj("Id" to c.state.newId(), "AccountId" to c.accountId, "IsActive" to true,
                "IsTransportLocation" to false, "MasterLocationTypeId" to 1, "CreatedAt" to stamp(), "CreatedBy" to c.me().s("Email"))
            if (c.state.locations.any { it !== l && it.i("AccountId") == c.accountId && it.b("IsActive") != false && it.s("Name").equals(name, true) })
                refuse(400, "A location named '$name' already exists.")
            if (id <= 0) c.state.locations.add(l)
            for (k in listOf("Name", "Address1", "Address2", "City", "State", "Zip", "Country", "Description", "IanaTimezoneId"))
                b.s(k)?.let { l.addProperty(k, it.trim()) }
            b.i("Timezone")?.let { l.addProperty("Timezone", it) }
            b.i("MasterLocationTypeId")?.takeIf { it > 0 }?.let { l.addProperty("MasterLocationTypeId", it) }
            l.addProperty("ModifiedAt", stamp()); l.addProperty("ModifiedBy", c.me().s("Email"))
            ok(c.state.locationItem(l), if (id > 0) "Location updated successfully." else "Location added successfully.")
        }
        on("GET", "api/location/Location_ById") { c -> ok(c.state.locationDetail(c.ownLocation(c.need("ID").toIntOrNull()))) }
        on("GET", "api/location/Location_InActive") { c ->
            c.admin(); val l = c.ownLocation(c.need("ID").toIntOrNull())
            l.addProperty("IsActive", false)
            ok(c.state.locationItem(l), "Location deleted successfully.")
        }

        // ---- devices ----
        on("POST", "api/device/Device_All") { c ->
            c.me()
            val active = c.q("IsActive")?.toBoolean() ?: true
            page(c.state.accountDevices(c.accountId).filter { (it.b("IsActive") ?: false) == active }
                .sortedWith(compareByDescending<JsonObject> { it.b("IsPined") == true }.thenBy { it.s("Name") })
                .map { c.state.deviceValue(it) }, c)
        }
        on("POST", "api/device/Device_AllByLocation") { c ->
            c.me()
            val loc = c.need("LocationId").toIntOrNull() ?: refuse(400, "LocationId is invalid.")
            Answer(200, obj("Value" to toJson(c.state.accountDevices(c.accountId)
                .filter { it.b("IsActive") == true && (loc == 0 || it.i("LocationId") == loc) }.map { c.state.deviceValue(it) })))
        }
        on("GET", "api/device/Device_BySerialNumber") { c -> ok(c.state.deviceDetail(c.ownDevice(c.need("SerialNumber")))) }
        on("GET", "api/device/Device_ChannelData") { c ->
            val d = c.ownDevice(c.need("serialnumber"))
            val t = now()
            array(d.list("channels").map { ch ->
                val all = c.state.readings[ch.i("Id")].orEmpty()
                fun since(h: Long) = all.filter { it.time >= t - h * 3_600_000L }
                val day = since(24); val month = since(720)
                val spec = c.state.spec(d, ch)
                obj("Name" to (ch.s("Alias") ?: ch.s("ChannelName")), "DataType" to spec?.s("DataType"), "UnitLabel" to spec?.s("UnitLabel"),
                    "Current" to fmt(all.lastOrNull()?.value),
                    "Min24Hour" to fmt(day.minOfOrNull { it.value }), "Max24Hour" to fmt(day.maxOfOrNull { it.value }),
                    "Mkt24Hour" to fmt(mkt(day.map { it.value })), "TimeInAlarm24Hour" to timeOutside(day, ch.d("Min"), ch.d("Max"), t),
                    "Min30Day" to fmt(month.minOfOrNull { it.value }), "Max30Day" to fmt(month.maxOfOrNull { it.value }),
                    "Mkt30Day" to fmt(mkt(month.map { it.value })), "TimeInAlarm30Day" to timeOutside(month, ch.d("Min"), ch.d("Max"), t),
                    "MinOverall" to fmt(all.minOfOrNull { it.value }), "MaxOverall" to fmt(all.maxOfOrNull { it.value }),
                    "MktOverall" to fmt(mkt(all.map { it.value })), "TimeInAlarmOverall" to timeOutside(all, ch.d("Min"), ch.d("Max"), t))
            })
        }
        on("GET", "api/device/Device_DataAll") { c ->
            val d = c.ownDevice(c.need("serialnumber"))
            val name = c.need("channel")
            val ch = d.list("channels").firstOrNull { it.s("ChannelName").equals(name, true) || it.s("Channel") == name || it.s("Alias").equals(name, true) }
                ?: refuse(404, "Channel $name not found.")
            val from = now() - (c.q("hours")?.toDoubleOrNull() ?: 24.0).times(3_600_000L).toLong()
            array(c.state.readings[ch.i("Id")].orEmpty().filter { it.time >= from }.mapIndexed { i, r ->
                obj("Id" to i + 1, "AccountId" to d.i("AccountId"), "SerialNumber" to d.s("SerialNumber"), "Channel" to ch.s("ChannelName"),
                    "Data" to r.value, "Timestamp" to stamp(r.time), "TimestampUtc" to stamp(r.time))
            })
        }
        on("POST", "api/device/Device_AlarmAll") { c ->
            val d = c.ownDevice(c.need("SerialNumber"))
            page(c.state.alarms.filter { it.serialNumber == d.s("SerialNumber") }.sortedByDescending { it.time }.map { alarmItem(c.state, d, it) }, c)
        }
        on("GET", "api/device/Device_AlarmCommentsById") { c ->
            val a = alarm(c)
            page(a.comments.map { it.deepCopy() as JsonElement }, c)
        }
        on("POST", "api/device/Device_AlarmCommentUpsert") { c ->
            val a = alarm(c)
            val given = c.items()
            val kept = given.map { x ->
                val at = x.s("CreatedAt")?.takeIf { it.isNotBlank() } ?: stamp()
                obj("Author" to (x.s("Author")?.takeIf { it.isNotBlank() } ?: fullName(c.me())), "Content" to x.s("Content"),
                    "CreatedAt" to at, "CreatedAtUtc" to (x.s("CreatedAtUtc")?.takeIf { it.isNotBlank() } ?: at))
            }.filter { !it.s("Content").isNullOrBlank() }
            a.comments.clear(); a.comments.addAll(kept)
            page(a.comments.map { it.deepCopy() as JsonElement }, c)
        }
        on("POST", "api/device/DeviceSettingsActivity_All") { c ->
            val d = c.ownDevice(c.need("SerialNumber"))
            val channel = c.q("ChannelName")?.takeIf { it.isNotBlank() }
            val from = StandInState.parseStamp(c.q("fromDate")); val to = StandInState.parseStamp(c.q("toDate"))
            page(c.state.settingsActivity.filter { it.s("SerialNumber") == d.s("SerialNumber") &&
                (channel == null || it.s("ChannelName").equals(channel, true)) &&
                (from == null || (StandInState.parseStamp(it.s("CreatedDate")) ?: 0) >= from) &&
                (to == null || (StandInState.parseStamp(it.s("CreatedDate")) ?: 0) <= to + 86_400_000L) }.reversed(), c)
        }
        on("POST", "api/device/Device_Upsert") { c -> upsertDevice(c) }
        on("POST", "api/device/Device_PinUnPin") { c ->
            c.me()
            val d = c.state.deviceById(c.need("deviceId").toIntOrNull())?.takeIf { it.i("AccountId") == c.accountId }
                ?: refuse(404, "Device not found.")
            val pinned = d.b("IsPined") != true
            d.addProperty("IsPined", pinned)
            ok(c.state.devicePrims(d), if (pinned) "Device pinned successfully." else "Device unpinned successfully.")
        }
        on("GET", "api/device/Device_ActInact") { c ->
            c.admin(); val d = c.ownDevice(c.need("SerialNumber"))
            val active = d.b("IsActive") != true
            d.addProperty("IsActive", active); d.addProperty("ModifiedAt", stamp())
            ok(c.state.devicePrims(d), if (active) "Device activated successfully." else "Device deactivated successfully.")
        }
        on("GET", "api/device/Device_VerifyCoupon") { c ->
            c.me()
            val coupon = c.state.coupons.firstOrNull { it.s("CouponCode").equals(c.need("CouponCode").trim(), true) }
                ?: refuse(400, "Invalid activation code.")
            if (coupon.i("DeviceId") != null) refuse(400, "This activation code has already been used.")
            ok(c.state.couponItem(coupon.s("CouponCode")), "Activation code verified.")
        }
        on("GET", "api/device/Device_Verify") { c ->
            c.me()
            val serial = c.need("SerialNumber").trim()
            val f = c.state.factoryDevices.firstOrNull { it.s("SerialNumber").equals(serial, true) && it.s("DeviceKey") == c.q("DeviceKey")?.trim() }
                ?: refuse(400, "Invalid serial number or device key.")
            if (c.state.device(serial)?.b("IsActive") == true) refuse(400, "Device $serial is already registered.")
            val m = c.state.model(f.i("DeviceModelId")) ?: refuse(400, "Unknown device model.")
            ok(c.state.modelItem(m, true)!!.also { it.add("userPreferences", c.state.userPreferences(c.me())) }, "Device verified.")
        }
        on("POST", "api/device/GetDevicesFromDeviceSerialNumber") { c ->
            c.me()
            val modelId = c.q("DeviceModel")?.toIntOrNull()
            page(c.state.accountDevices(c.accountId).filter { modelId == null || it.i("DeviceModelId") == modelId }
                .map { c.state.devicePrims(it).also { o -> o.addProperty("SettingTemplateId", 0) } }, c)
        }
        on("POST", "api/deviceMaster7600/DeviceMaster7600_Validate") { c ->
            val me = c.me()
            val s = c.state.sevenSix.firstOrNull { it.s("pin") == c.q("PIN")?.trim() } ?: refuse(400, "Invalid PIN.")
            s.addProperty("accountId", me.s("AccountId"))
            ok(obj("Id" to c.state.sevenSix.indexOf(s) + 1, "AccountId" to me.i("AccountId"), "PIN" to s.s("pin"),
                "SerialNumber" to s.s("serialNumber"), "IsActive" to 1, "CreadtedBy" to me.i("Id"), "CreatedAt" to stamp(),
                "ExpiryDate" to stamp(now() + 365L * 86_400_000L)), "Device added successfully.")
        }

        // ---- users of a device and their notification flags ----
        on("GET", "api/device/DeviceVsUserNotification_GetBySerialNumber") { c ->
            val d = c.ownDevice(c.need("serialNumber"))
            ok(toJson(c.state.deviceUserNotifications.filter { it.i("DeviceID") == d.i("Id") && it.b("IsDeleted") != true }
                .map { c.state.deviceNotificationItem(it) }))
        }
        on("POST", "api/device/DeviceVsUserNotification_Upsert") { c ->
            val me = c.me()
            val saved = c.items().map { v ->
                val d = (c.state.deviceById(v.i("DeviceID")) ?: c.state.device(v.s("SerialNumber")))?.takeIf { it.i("AccountId") == c.accountId }
                    ?: refuse(404, "Device not found.")
                val u = c.state.user(v.i("UserID") ?: me.i("Id"))?.takeIf { it.i("AccountId") == c.accountId } ?: refuse(404, "User not found.")
                if (u.i("Id") != me.i("Id") && me.b("IsAdmin") != true) refuse(403, "Only an account admin can do this.")
                val n = c.state.deviceUserNotifications.firstOrNull { (v.i("ID") ?: 0) > 0 && it.i("ID") == v.i("ID") }
                    ?: c.state.deviceUserNotifications.firstOrNull { it.i("UserID") == u.i("Id") && it.i("DeviceID") == d.i("Id") }
                    ?: obj("ID" to c.state.newId(), "UserID" to u.i("Id"), "DeviceID" to d.i("Id"), "EmailEnabled" to false,
                        "SmsEnabled" to false, "PushEnabled" to false, "CreatedBy" to me.i("Id"), "CreatedDate" to stamp()).also { c.state.deviceUserNotifications.add(it) }
                n.addProperty("IsDeleted", false)
                for (k in listOf("EmailEnabled", "SmsEnabled", "PushEnabled")) v.b(k)?.let { n.addProperty(k, it) }
                n.addProperty("ModifiedBy", me.i("Id")); n.addProperty("ModifiedDate", stamp())
                c.state.deviceNotificationItem(n)
            }
            ok(toJson(saved), "Notification settings saved successfully.")
        }
        on("POST", "api/device/DeviceVsUserNotification_Delete") { c ->
            c.admin()
            val n = c.state.deviceUserNotifications.firstOrNull { it.i("ID") == c.need("ID").toIntOrNull() &&
                c.state.deviceById(it.i("DeviceID"))?.i("AccountId") == c.accountId } ?: refuse(404, "Record not found.")
            n.addProperty("IsDeleted", true)
            ok(c.state.deviceNotificationItem(n), "User removed from the device.")
        }
        on("POST", "api/device/DeviceVsUserNotification_All") { c ->
            c.me(); val u = c.ownUser(c.need("userId"))
            page(c.state.accountDevices(c.accountId).filter { it.b("IsActive") == true }.map { d ->
                c.state.deviceUserNotifications.firstOrNull { it.i("UserID") == u.i("Id") && it.i("DeviceID") == d.i("Id") && it.b("IsDeleted") != true }
                    ?.let { c.state.deviceNotificationItem(it) }
                    ?: c.state.deviceNotificationItem(obj("ID" to 0, "UserID" to u.i("Id"), "DeviceID" to d.i("Id"),
                        "EmailEnabled" to false, "SmsEnabled" to false, "PushEnabled" to false))
            }, c)
        }
        on("GET", "api/device/Device_GetUsers") { c ->
            val d = c.ownDevice(c.need("SerialNumber"))
            ok(toJson(c.state.activeUsers(d.i("AccountId")).map { c.state.userItem(it, false) }))
        }

        // ---- escalations ----
        on("POST", "api/escalationData/EscalationData_All") { c ->
            val d = c.ownDevice(c.need("SerialNumber"))
            page(c.state.escalations.filter { it.s("SerialNumber") == d.s("SerialNumber") && it.b("IsDeleted") != true }
                .map { c.state.escalationItem(it) }, c)
        }
        on("POST", "api/escalationData/EscalationData_Upsert") { c ->
            val me = c.me(); val b = c.body
            val d = c.ownDevice(b.s("SerialNumber"))
            val channel = d.list("channels").firstOrNull { it.i("Id") == b.i("DeviceSettingID") } ?: refuse(400, "Please select a channel of this device.")
            val users = (b.s("UserIds") ?: "").split(",").mapNotNull { it.trim().toIntOrNull() }
            if (users.isEmpty() || users.any { c.state.user(it)?.i("AccountId") != c.accountId }) refuse(400, "Please select users of this account.")
            val minutes = b.i("TimeInMinute")?.takeIf { it > 0 } ?: refuse(400, "Please enter the time in minutes.")
            val id = b.i("ID") ?: 0
            val e = if (id > 0) c.state.escalations.firstOrNull { it.i("ID") == id && it.i("AccountID") == c.accountId } ?: refuse(404, "Escalation not found.")
                else obj("ID" to c.state.newId(), "AccountID" to c.accountId, "IsActive" to true, "CreatedAt" to stamp(), "CreatedBy" to me.i("Id"))
                    .also { c.state.escalations.add(it) }
            e.addProperty("SerialNumber", d.s("SerialNumber")); e.addProperty("DeviceSettingID", channel.i("Id"))
            e.addProperty("UserIds", users.joinToString(",")); e.addProperty("TimeInMinute", minutes)
            e.addProperty("IsSMS", b.b("IsSMS") ?: false); e.addProperty("IsCall", b.b("IsCall") ?: false)
            b.b("IsActive")?.let { e.addProperty("IsActive", it) }
            e.addProperty("ModifiedAt", stamp()); e.addProperty("ModifiedBy", me.i("Id"))
            ok(c.state.escalationItem(e), if (id > 0) "Escalation updated successfully." else "Escalation added successfully.")
        }
        on("POST", "api/escalationData/EscalationData_ChangeActiveStatusById") { c ->
            c.me()
            val e = c.state.escalations.firstOrNull { it.i("ID") == c.need("ID").toIntOrNull() && it.i("AccountID") == c.accountId } ?: refuse(404, "Escalation not found.")
            e.addProperty("IsActive", c.need("IsActive").trim().equals("true", true))
            ok(c.state.escalationItem(e), if (e.b("IsActive") == true) "Escalation activated." else "Escalation deactivated.")
        }
        on("POST", "api/escalationData/EscalationData_Delete") { c ->
            val me = c.me()
            val e = c.state.escalations.firstOrNull { it.i("ID") == c.need("escalationID").toIntOrNull() && it.i("AccountID") == c.accountId } ?: refuse(404, "Escalation not found.")
            e.addProperty("IsDeleted", true); e.addProperty("DeletedAt", stamp()); e.addProperty("DeletedBy", me.i("Id"))
            ok(c.state.escalationItem(e).also { it.addProperty("DeletedAt", stamp()); it.addProperty("DeletedBy", me.i("Id")) }, "Escalation deleted successfully.")
        }

        // ---- reports ----
        on("POST", "api/reports/Reports_GetReportAll") { c ->
            c.me(); page(c.state.reports.filter { it.i("AccountID") == c.accountId }.sortedByDescending { it.i("ID") }.map { reportItem(it) }, c)
        }
        on("POST", "api/reports/Reports_GenerateReport") { c ->
            val me = c.me(); val b = c.body
            val serials = (b.s("SerialNumbers") ?: "").split(",").map { it.trim() }.filter { it.isNotEmpty() }
            if (serials.isEmpty()) refuse(400, "Please select at least one device.")
            serials.forEach { c.ownDevice(it) }
            val r = obj("ID" to c.state.newId(), "AccountID" to c.accountId, "UserID" to me.i("Id"), "SerialNumbers" to serials.joinToString(","),
                "Duration" to b.s("Duration"), "ReportFormat" to b.s("ReportFormat"), "ReportType" to b.s("ReportType"),
                "Recipients" to (b.s("Recipients")?.takeIf { it.isNotBlank() } ?: me.s("Email")), "Requestor" to (b.s("Requestor") ?: me.s("Email")),
                "RequestCreated" to b.s("RequestCreated"), "CustomStartDate" to b.s("CustomStartDate"), "CustomEndDate" to b.s("CustomEndDate"),
                "Password" to b.s("Password")?.takeIf { it.isNotEmpty() }, "CreatedAt" to stamp(), "CreatedBy" to me.i("Id"))
            c.state.reports.add(r)
            // Here the report is only added to state; nothing here mails it to the recipients
            // named in the answer, and its file is built from the readings when the ReportUrl is
            // fetched through file.
            ok(reportItem(r).s("ReportUrl"), "Report request submitted. It will be sent to ${r.s("Recipients")}.")
        }

        // ---- trips ----
        on("POST", "api/trips/Trips_All") { c ->
            c.me(); array(c.state.trips.filter { it.i("AccountId") == c.accountId && it.b("IsDeleted") != true }.map { tripItem(c.state, it, "list") })
        }
        on("GET", "api/trips/GetTripById") { c -> Answer(200, tripItem(c.state, trip(c, c.need("id")), "full")) }
        on("GET", "api/trips/GetTripSummary") { c ->
            val t = trip(c, c.need("id"))
            val data = t.arr("_data").objects()
            Answer(200, obj("SerialNumber" to t.s("SerialNumber"), "DeviceName" to t.s("Name"), "LocationId" to t.i("LocationId"),
                "Channels" to t.list("TripSettings").map { s ->
                    val r = data.filter { it.s("Channel") == s.s("ChannelName") }.map { Reading(StandInState.parseStamp(it.s("Timestamp")) ?: 0, it.d("Data")!!) }
                    obj("Name" to s.s("ChannelName"), "Min" to fmt(r.minOfOrNull { it.value }), "Max" to fmt(r.maxOfOrNull { it.value }),
                        "Kmt" to fmt(mkt(r.map { it.value })), "TimeInAlarm" to timeOutside(r, s.d("Min"), s.d("Max"), r.lastOrNull()?.time ?: 0))
                }))
        }
        on("POST", "api/trips/Trips_DeleteById") { c ->
            val t = trip(c, c.body.s("id") ?: refuse(400, "The id field is required."))
            t.addProperty("IsDeleted", true)
            ok(tripItem(c.state, t, "list"), "Trip deleted successfully.")
        }
        on("POST", "api/Trips/Trips_Upsert") { c ->
            val me = c.me()
            fun part(n: String) = c.parts.entries.firstOrNull { it.key.equals(n, true) }?.value?.toString(Charsets.UTF_8)?.trim()
            val serial = part("SerialNumber")?.takeIf { it.isNotEmpty() } ?: refuse(400, "The SerialNumber field is required.")
            fun decoded(n: String): List<JsonObject> = part(n)?.let { raw ->
                val text = try { String(Base64.getMimeDecoder().decode(raw), Charsets.UTF_8) } catch (e: IllegalArgumentException) { raw }
                try { JsonParser.parseString(text).asJsonArray.objects() } catch (e: Exception) { null }
            } ?: refuse(400, "The $n file could not be read.")
            val settings = try { JsonParser.parseString(part("TripSettings") ?: "[]").asJsonArray.objects() } catch (e: Exception) { refuse(400, "TripSettings is not valid JSON.") }
            val id = "trip-" + c.state.newId()
            val t = obj("id" to id, "AccountId" to (part("AccountId")?.toIntOrNull() ?: me.i("AccountId")), "Name" to part("Name"),
                "SerialNumber" to serial, "IsAlarmEnabled" to part("IsAlarmEnabled").toBoolean(), "LoggingInterval" to part("LoggingInterval")?.toIntOrNull(),
                "DeviceModelId" to part("DeviceModelId")?.toIntOrNull(), "StartTime" to part("StartTime"), "EndTime" to part("EndTime"),
                "LocationId" to part("LocationId")?.toIntOrNull(), "IsDeleted" to false, "CreatedAt" to stamp(), "CreatedBy" to me.s("Email"))
            if (t.i("AccountId") != me.i("AccountId")) refuse(403, "Wrong account.")
            t.add("TripSettings", tripSettings(t, settings))
            t.add("_data", toJson(decoded("TripUploadData").map { it.pick("Id", "Channel", "Timestamp", "TimestampUtc", "Data").also { o ->
                o.addProperty("AccountId", t.i("AccountId")); o.addProperty("SerialNumber", serial) } }))
            t.add("_events", toJson(decoded("TripUploadEvents").map { e -> JsonObject().also { o -> e.entrySet().filter { it.key.isNotEmpty() }.forEach { o.add(it.key, it.value) } } }))
            c.state.trips.add(t)
            Answer(200, tripItem(c.state, t, "upload"))
        }
        SevenSixRoutes.register()
    }

    /** The report and trip files whose URLs the answers give (files/reports/<id>.<format>, files/trips/<id>/<data|events>.txt). */
    fun file(c: Call): Answer {
        val parts = c.path.split('/')
        val text = when {
            parts.size == 3 && parts[1] == "reports" -> c.state.reports.firstOrNull { it.s("ID") == parts[2].substringBefore('.') && it.b("Pending") != true }?.let { r ->
                val from = when (r.s("Duration")) { "Day" -> 24L; "Month" -> 720L; else -> 8760L }.let { now() - it * 3_600_000L }
                "Serial number,Channel,Timestamp (UTC),Value\n" + (r.s("SerialNumbers") ?: "").split(",").mapNotNull { c.state.device(it) }.flatMap { d ->
                    d.list("channels").flatMap { ch -> c.state.readings[ch.i("Id")].orEmpty().filter { it.time >= from }
                        .map { "${d.s("SerialNumber")},${ch.s("ChannelName")},${stamp(it.time)},${it.value}" } }
                }.joinToString("\n")
            }
            parts.size == 4 && parts[1] == "trips" -> c.state.trips.firstOrNull { it.s("id") == parts[2] }?.let { t ->
                Base64.getEncoder().encodeToString(t.arr(if (parts[3].startsWith("events")) "_events" else "_data").toString().toByteArray())
            }
            else -> null
        } ?: return fail(404, "File ${c.path} not found.")
        return Answer(200, obj(), file = text)
    }

    private fun alarm(c: Call): Alarm {
        val d = c.ownDevice(c.need("SerialNumber"))
        return c.state.alarms.firstOrNull { it.id == c.need("Id").toIntOrNull() && it.serialNumber == d.s("SerialNumber") } ?: refuse(404, "Alarm not found.")
    }

    private fun alarmItem(st: StandInState, d: JsonObject, a: Alarm): JsonObject {
        val spec = st.spec(d, a.channel)
        return obj("Id" to a.id, "AccountId" to d.i("AccountId"), "Alias" to a.channel.s("Alias"), "Channel" to a.channel.s("ChannelName"),
            "AlarmData" to "${fmt(a.value)} ${spec?.s("UnitLabel") ?: ""}".trim(), "EventType" to a.eventType, "UiType" to 1,
            "DataType" to spec?.s("DataType"), "UnitLabel" to spec?.s("UnitLabel"), "Timestamp" to stamp(a.time), "TimestampUtc" to stamp(a.time),
            "CreatedAt" to stamp(a.time), "CreatedBy" to "device", "CommentThreadCount" to a.comments.size)
    }

    private fun reportItem(r: JsonObject): JsonObject = r.deepCopy().also { o ->
        o.remove("Password"); o.addProperty("Password", null as String?)
        // A report still being generated ("Pending") has no file yet: its link is "-".
        o.remove("Pending")
        o.addProperty("ReportUrl", if (r.b("Pending") == true) "-" else
            "http://localhost:${StandInServer.port}/files/reports/${r.i("ID")}.${(r.s("ReportFormat") ?: "pdf").lowercase().substringBefore(' ')}")
    }

    private fun trip(c: Call, id: String): JsonObject =
        c.state.trips.firstOrNull { it.s("id") == id && it.i("AccountId") == c.accountId && it.b("IsDeleted") != true } ?: refuse(404, "Trip $id not found.")

    /** list: Trips_All / delete (file URLs); full: GetTripById (data and events); upload: Trips_Upsert answer. */
    private fun tripItem(st: StandInState, t: JsonObject, form: String): JsonObject {
        val o = t.pick("id", "AccountId", "Name", "SerialNumber", "DeviceModelId", "StartTime", "EndTime", "LocationId", "LoggingInterval",
            "IsAlarmEnabled", "IsDeleted", "CreatedAt", "CreatedBy")
        o.add("TripSettings", tripSettings(t, t.list("TripSettings")))
        val files = "http://localhost:${StandInServer.port}/files/trips/${t.s("id")}"
        when (form) {
            "list" -> { o.addProperty("LocationName", st.location(t.i("LocationId"))?.s("Name"))
                o.addProperty("TripUploadDataUrl", "$files/data.txt"); o.addProperty("TripUploadEventsUrl", "$files/events.txt") }
            "full" -> { o.add("TripUploadData", t.arr("_data").deepCopy()); o.add("TripUploadEvents", t.arr("_events").deepCopy()) }
            else -> { o.addProperty("TripUploadData", "$files/data.txt"); o.addProperty("TripUploadEvents", "$files/events.txt") }
        }
        return o
    }

    /** A trip's channel settings, each with the trip's AccountId and TripId. */
    private fun tripSettings(t: JsonObject, settings: List<JsonObject>) = toJson(settings.map { s ->
        s.pick("ChannelName", "DataType", "Min", "Max", "Alias").also { it.addProperty("AccountId", t.i("AccountId")); it.addProperty("TripId", t.s("id")) } })

    private fun notificationValues(st: StandInState, u: JsonObject): List<JsonElement> {
        val sms = st.account(u.i("AccountId"))?.i("ServiceLevel") == 2
        val locs = if (u.b("IsAdmin") == true) st.locations.filter { it.i("AccountId") == u.i("AccountId") && it.b("IsActive") != false } else st.userLocations(u)
        return locs.map { l ->
            val n = st.notificationSettings.firstOrNull { it.i("UserId") == u.i("Id") && it.i("LocationId") == l.i("Id") }
            obj("Id" to (n?.i("Id") ?: 0), "UserId" to u.i("Id"), "LocationId" to l.i("Id"), "LocationName" to l.s("Name"),
                "EmailEnabled" to (n?.b("EmailEnabled") ?: false), "SmsEnabled" to (n?.b("SmsEnabled") ?: false),
                "PushEnabled" to (n?.b("PushEnabled") ?: false), "AllowSMS" to sms, "UserName" to fullName(u), "Email" to u.s("Email"))
        }
    }

    private fun upsertUser(c: Call): Answer {
        val me = c.me(); val b = c.body
        val id = b.i("Id") ?: 0
        if (id != me.i("Id") && me.b("IsAdmin") != true) refuse(403, "Only an account admin can do this.")
        val email = b.s("Email")?.trim()
        if (email.isNullOrEmpty()) refuse(400, "Email is required.")
        c.state.userByEmail(email)?.let { if (it.i("Id") != id) refuse(400, "Email '$email' is already taken.") }
        val password = b.s("EnteredPassword")?.takeIf { it.isNotEmpty() }
        if (password != null && b.s("ConfirmEnteredPassword")?.let { it != password } == true) refuse(400, "Password and confirm password do not match.")
        val isAdmin = b.b("IsAdmin") ?: false
        if (isAdmin && me.b("IsAdmin") == true && c.state.account(c.accountId)?.i("ServiceLevel") == 0 && (id == 0 || c.state.user(id)?.b("IsAdmin") != true))
            refuse(400, "Upgrade your subscription to add more admins.")
        val u = if (id > 0) c.ownUser(id.toString()) else {
            if (password == null) refuse(400, "Password is required.")
            newUser(c.state, c.accountId).also { c.state.users.add(it) }
        }
        if (!u.s("Email").equals(email, true)) u.addProperty("IsEmailVerified", false)
        if (b.s("PhoneNumber") != null && b.s("PhoneNumber") != u.s("PhoneNumber")) u.addProperty("IsSMSVerified", false)
        for (k in listOf("FirstName", "LastName", "PhoneNumber", "CountryCode", "Country")) b.s(k)?.let { u.addProperty(k, it.trim()) }
        u.addProperty("Email", email)
        if (me.b("IsAdmin") == true) u.addProperty("IsAdmin", isAdmin)
        password?.let { u.addProperty("Password", it); u.addProperty("PasswordLastUpdated", stamp()) }
        b.el("UserPreferences")?.takeIf { it.isJsonArray }?.let { prefs ->
            val list = c.state.userPreferences(u).objects().associateBy { it.s("DataTypeName") }.toMutableMap()
            prefs.asJsonArray.objects().forEach { p -> list[p.s("DataTypeName") ?: "Temperature"] = p.pick("UoMId", "DataTypeName", "Resolution") }
            u.add("UserPreferences", toJson(list.values.map { it.pick("UoMId", "DataTypeName", "Resolution") }))
        }
        b.el("UserLocationMap")?.takeIf { it.isJsonArray }?.let { m ->
            u.add("Locations", toJson(m.asJsonArray.objects().mapNotNull { it.i("LocationId") }.filter { c.state.location(it)?.i("AccountId") == c.accountId }.distinct()))
        }
        u.addProperty("ModifiedAt", stamp())
        return ok(c.state.userItem(u, false), if (id > 0) "User updated successfully." else "User added successfully.")
    }

    private fun upsertDevice(c: Call): Answer {
        val me = c.me(); val b = c.body
        val serial = b.s("SerialNumber")?.trim()?.takeIf { it.isNotEmpty() } ?: refuse(400, "The SerialNumber field is required.")
        var d = c.state.device(serial)
        val isNew = d == null || (d.i("AccountId") != c.accountId && d.b("IsActive") != true)
        if (d != null && d.i("AccountId") != c.accountId && d.b("IsActive") == true) refuse(400, "Device $serial is registered to another account.")
        if (isNew) {
            val f = c.state.factoryDevices.firstOrNull { it.s("SerialNumber").equals(serial, true) } ?: refuse(400, "Unknown serial number.")
            if (b.s("DeviceKey") != null && b.s("DeviceKey") != f.s("DeviceKey")) refuse(400, "Invalid serial number or device key.")
            val m = c.state.model(f.i("DeviceModelId"))!!
            val base = c.state.newId()
            val fresh = obj("Id" to (d?.i("Id") ?: base), "AccountId" to c.accountId, "SerialNumber" to f.s("SerialNumber"), "DeviceKey" to f.s("DeviceKey"),
                "DeviceModelId" to m.i("Id"), "IsActive" to true, "IsPined" to false, "Battery" to 100, "Wifi" to 1, "WifiStrength" to -60,
                "CallRemainingCount" to 20, "LoggingInterval" to 5, "CreatedAt" to stamp(), "channels" to
                    m.list("channelSpecifications").mapIndexed { i, s -> obj("Id" to base * 10 + i + 1, "Channel" to i + 1, "ChannelName" to s.s("ChannelName"),
                        "Alias" to s.s("ChannelName"), "Min" to s.d("Min"), "Max" to s.d("Max")) })
            d?.let { c.state.devices.remove(it) }
            d = fresh.also { c.state.devices.add(it) }
            b.s("CouponCode")?.takeIf { it.isNotBlank() }?.let { code ->
                val coupon = c.state.coupons.firstOrNull { it.s("CouponCode").equals(code.trim(), true) && it.i("DeviceId") == null }
                    ?: refuse(400, "Invalid activation code.")
                coupon.addProperty("DeviceId", d.i("Id")); coupon.addProperty("UserId", me.i("Id")); coupon.addProperty("AppliedDate", stamp())
                d.addProperty("CouponCode", coupon.s("CouponCode"))
            }
        }
        d!!
        b.i("LocationId")?.let { loc -> if (loc > 0) c.ownLocation(loc) }
        if (d.s("CouponCode") != null && (b.i("LocationId") ?: d.i("LocationId") ?: 0) <= 0) refuse(400, "Please select location")
        fun log(channel: JsonObject?, what: String, old: String?, new: String?) {
            if (old == new || isNew) return
            c.state.settingsActivity.add(obj("Id" to c.state.newId(), "AccountId" to d.i("AccountId"), "SerialNumber" to d.s("SerialNumber"),
                "DeviceSettingId" to channel?.i("Id"), "ChannelName" to channel?.s("ChannelName"), "Alias" to channel?.s("Alias"),
                "Description" to "$what changed from ${old ?: "-"} to ${new ?: "-"}", "CreatedBy" to me.i("Id"), "CreatedByEmail" to me.s("Email"),
                "CreatedDate" to stamp(), "IpAddress" to null, "Browser" to "Mobile app", "OS" to "Android"))
        }
        for (k in listOf("Name", "Description")) b.s(k)?.let { log(null, k, d.s(k), it); d.addProperty(k, it) }
        for (k in listOf("LocationId", "Timezone", "LoggingInterval", "AlarmRepostInterval")) b.i(k)?.let { log(null, k, d.s(k), it.toString()); d.addProperty(k, it) }
        b.b("IsAlarmRepostEnabled")?.let { d.addProperty("IsAlarmRepostEnabled", it) }
        b.el("DeviceSettings")?.takeIf { it.isJsonArray }?.asJsonArray?.objects()?.forEach { s ->
            val ch = d.list("channels").firstOrNull { (s.i("Id") ?: 0) > 0 && it.i("Id") == s.i("Id") }
                ?: d.list("channels").firstOrNull { it.i("Channel") == s.i("Channel") } ?: return@forEach
            s.s("Alias")?.let { log(ch, "Alias", ch.s("Alias"), it); ch.addProperty("Alias", it) }
            s.d("Min")?.let { log(ch, "Min", ch.d("Min")?.toString(), it.toString()); ch.addProperty("Min", it) }
            s.d("Max")?.let { log(ch, "Max", ch.d("Max")?.toString(), it.toString()); ch.addProperty("Max", it) }
        }
        d.addProperty("ModifiedAt", stamp()); d.addProperty("ModifiedBy", me.s("Email"))
        return ok(c.state.devicePrims(d), if (isNew) "Device added successfully." else "Device settings saved successfully.")
    }
}
