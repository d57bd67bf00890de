// Stand-in for the app's cloud API server (main API and the 7600 services), for tests and the start
// example only. A plain in-process HTTP server on this machine (JDK com.sun.net.httpserver + Gson)
// answering every path the app's Retrofit interfaces call from the state in StandInState, seeded
// from stubs/server/seed.json. No mail or SMS is sent: one-time codes are kept here for tests.
//
// Usage (JUnit / Robolectric):
//   StandInServer.start()            // listens on http://localhost:8089/ (BuildConfig.API_BASE_URL); idempotent
//   StandInServer.reset()            // reload seed.json (call in @Before); start() also loads it
//   StandInServer.state.userByEmail("admin@northwind.test")   // read state (JsonObject records, wire names)
//   StandInServer.lastOtp("user@northwind.test", "email")     // last code of a kind ("email"/"sms"/"delete") from an OTP send call
//   StandInServer.requests           // "VERB path?query" of every call received, in order
//   StandInServer.state.tokens["t"] = 101   // a bearer token for user 101 without the sign-in screen
//   record.s("Name") / .i("Id") / .b("IsActive") / .d("Max")  // read a record's fields (StandInState.kt)
// Files: StandInState.kt (state, seed loading), Routes.kt (main API), SevenSixRoutes.kt (7600 services),
// Shapes.kt (how records are written in answers), seed.json (the seed data).
// Seed logins: admin@northwind.test / Admin#2024 (admin, service level 2, agreement accepted, verified),
// user@northwind.test / User#2024 (plain user, agreement not accepted, not verified),
// owner@cornerpharmacy.test / Owner#2024 (admin of a service level 0 account).
package standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList

/** One request as the handlers see it. */
class Call(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>,
           val raw: ByteArray, val contentType: String, val state: StandInState) {
    val text: String get() = String(raw, Charsets.UTF_8)
    /** The JSON body (object or array), or null. */
    val json: JsonElement? by lazy { try { JsonParser.parseString(text).takeIf { !it.isJsonNull } } catch (e: Exception) { null } }
    val body: JsonObject get() = json?.takeIf { it.isJsonObject }?.asJsonObject ?: form
    /** Form fields (application/x-www-form-urlencoded). */
    val form: JsonObject by lazy {
        JsonObject().also { o -> if (!contentType.contains("json")) parseQuery(text).forEach { (k, v) -> o.addProperty(k, v) } }
    }
    fun q(name: String): String? = query.entries.firstOrNull { it.key.equals(name, true) }?.value
    /** The signed-in user, found by the "Authorization: Bearer <token>" header. */
    val user: JsonObject? by lazy {
        val auth = headers["authorization"] ?: return@lazy null
        state.user(state.tokens[auth.removePrefix("Bearer").removePrefix("bearer").trim()])
    }
    val accountId: Int? get() = user?.i("AccountId")
    /** Multipart parts by name: text value, or file bytes (for parts with a filename). */
    val parts: Map<String, ByteArray> by lazy { multipart(raw, contentType) }
}

class Answer(val status: Int, val body: JsonElement, val file: String? = null)

class Failure(val answer: Answer) : RuntimeException()

object StandInServer {
    private var server: HttpServer? = null
    @Volatile private var current: StandInState? = null
    val requests: MutableList<String> = CopyOnWriteArrayList()
    const val port = 8089
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    @JvmStatic val state: StandInState get() = current ?: reset()

    @JvmStatic @Synchronized
    fun start(): StandInServer {
        if (server != null) return this
        if (current == null) reset()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { ex -> serve(ex) }
            start()
        }
        return this
    }

    /** Frees the port, so that tests in another Robolectric sandbox (its own copy of this class) can serve. */
    @JvmStatic @Synchronized
    fun stop() { server?.stop(0); server = null }

    /** Reloads the seed state; forgets tokens, codes and the request log. */
    @JvmStatic @Synchronized
    fun reset(): StandInState { requests.clear(); return StandInState.load(seedFile()).also { current = it } }

    @JvmStatic
    fun lastOtp(email: String, kind: String): String? = state.lastOtp(email, kind)

    fun seedFile(): File {
        var dir: File? = File(System.getProperty("user.dir")).absoluteFile
        while (dir != null) {
            File(dir, "stubs/server/seed.json").takeIf { it.isFile }?.let { return it }
            dir = dir.parentFile
        }
        error("stubs/server/seed.json not found from ${System.getProperty("user.dir")}")
    }

    private fun serve(ex: HttpExchange) {
        val answer = try {
            val rawPath = ex.requestURI.rawPath.trimStart('/')
            val query = parseQuery(ex.requestURI.rawQuery ?: "")
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            requests.add(ex.requestMethod + " " + rawPath + (ex.requestURI.rawQuery?.let { "?$it" } ?: ""))
            val call = Call(ex.requestMethod, URLDecoder.decode(rawPath, "UTF-8"), query, headers, ex.requestBody.readBytes(),
                headers["content-type"] ?: "", state)
            synchronized(this) { route(call) }
        } catch (f: Failure) { f.answer } catch (e: Exception) {
            e.printStackTrace(); fail(500, "Server error: ${e.message}")
        }
        val bytes = (answer.file ?: gson.toJson(answer.body)).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", if (answer.file != null) "text/plain; charset=utf-8" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(answer.status, bytes.size.toLong().takeIf { it > 0 } ?: -1)
        ex.responseBody.use { it.write(bytes) }
    }

    private fun route(call: Call): Answer {
        val key = call.path.lowercase()
        if (call.method == "GET" && key.startsWith("files/")) return Routes.file(call)
        val handler = (if (key.startsWith("api/") || key == "token") Routes.table[call.method + " " + key] else null)
            ?: return fail(404, "No HTTP resource was found that matches the request URI '${call.path}'.")
        if (key !in Routes.open && key !in Routes.sevenSix && call.user == null) {
            return fail(401, "Authorization has been denied for this request.")
        }
        return handler(call)
    }

}

// ---- envelopes used by the app's response models ----

/** {Code, IsSuccessStatusCode, IsValid, Item, Message} with HTTP 200. */
fun ok(item: Any?, message: String? = "Success") =
    Answer(200, obj("Code" to 200, "IsSuccessStatusCode" to true, "IsValid" to true, "Item" to item, "Message" to message))

/** The same envelope for a refused request; the app parses its Message from the error body. */
fun fail(status: Int, message: String) =
    Answer(status, obj("Code" to status, "IsSuccessStatusCode" to false, "IsValid" to false, "Item" to null, "Message" to message))

fun refuse(status: Int, message: String): Nothing = throw Failure(fail(status, message))

/** Paged list {IsOffsetProvided, …, TotalRecords, Values}; Offset/Limit from the body when given. */
fun page(values: List<JsonElement>, call: Call? = null): Answer {
    val offset = call?.body?.i("Offset") ?: 0
    val limit = call?.body?.i("Limit")?.takeIf { it > 0 } ?: values.size
    val slice = values.drop(offset).take(limit)
    return Answer(200, obj("IsOffsetProvided" to (call?.body?.has("Offset") == true), "IsPageProvided" to false,
        "Limit" to limit, "Offset" to offset, "Page" to 0, "PageSize" to slice.size, "SortBy" to null, "SortDirection" to null,
        "TotalCount" to values.size, "TotalRecords" to values.size, "Values" to JsonArray().also { a -> slice.forEach { a.add(it) } }))
}

fun array(values: List<JsonElement>) = Answer(200, JsonArray().also { a -> values.forEach { a.add(it) } })

fun parseQuery(q: String): Map<String, String> = q.split('&').filter { it.isNotEmpty() }.associate {
    val i = it.indexOf('=')
    if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
}

/** Splits a multipart/form-data body into named parts. */
fun multipart(raw: ByteArray, contentType: String): Map<String, ByteArray> {
    val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return emptyMap()
    val text = String(raw, Charsets.ISO_8859_1)
    val out = LinkedHashMap<String, ByteArray>()
    for (chunk in text.split("--$boundary")) {
        val head = chunk.substringBefore("\r\n\r\n", "")
        if (head.isEmpty()) continue
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
        out[name] = chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }
    return out
}
