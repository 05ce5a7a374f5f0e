/*
 * Cloud stand-in: a small working replacement of the home cloud REST API that the app reaches through
 * com.quaronia.sdk.web.api.NhkApiService (https://backend.home-cloud.example/homeCloud/), for the tests and the
 * README's start command. Written from the app's own Retrofit calls and request/response classes.
 * It serves over HTTPS on loopback every call the app makes (the calls it never makes are left
 * out), keeps in memory what it is sent and answers from it. Errors come the way the app reads them: HTTP 200
 * with an errorCode in the body (the names of ErrorCodeEnum / CloudErrorDescriptions); a missing or expired
 * bearer token gives 401; at login a wrong password gives 400 (INVALID_ARGUMENT), an unknown or banned account
 * 401 (UNAUTHENTICATED). Mails the cloud would send (invitation codes, new passwords) go to [outbox] and stdout.
 * JVM settings that point the app at it (hosts file, trust store, port): see "hosts" beside this file.
 * Tests: CloudStandIn().start(port) ... stop(); start command: main() below.
 */
package stubs.cloud

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread

private const val MAC = "accessoryMacAddress"
private const val HOST = "backend.home-cloud.example"

class CloudStandIn {
    private val gson = Gson()
    private var server: HttpsServer? = null
    private var executor: ExecutorService? = null
    private var tunnel: ServerSocket? = null
    private var seq = 0
    private val tables = HashMap<String, LinkedHashMap<Int, JsonObject>>()
    private val passwords = HashMap<Int, String>()
    private val tokens = HashMap<String, Pair<Int, Long>>()
    private val refreshTokens = HashMap<String, Int>()
    private val tokenSeconds = Integer.getInteger("cloud.tokenSeconds", 3600)
    private val routes = ArrayList<Route>()

    /** Mails the cloud would send: (address, text). */
    val outbox = mutableListOf<Pair<String, String>>()
    val port: Int get() = server!!.address.port

    private class Fail(val code: String, val http: Int = 200) : RuntimeException(code)
    private class Route(val method: String, val regex: Regex, val basic: Boolean, val h: Call.() -> JsonObject)

    fun start(port: Int = Integer.getInteger("cloud.port", 443)): CloudStandIn {
        val pass = "changeit".toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply {
            File(System.getProperty("cloud.keystore", "stubs/cloud/cloud.p12")).inputStream().use { load(it, pass) }
        }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(keys, pass) }
        val ssl = SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
        executor = Executors.newCachedThreadPool()
        server = HttpsServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            httpsConfigurator = HttpsConfigurator(ssl)
            createContext("/homeCloud/") { handle(it) }
            setExecutor(executor)
            start()
        }
        return this
    }

    fun stop() {
        runCatching { tunnel?.close() }
        server?.stop(0)
        executor?.shutdownNow()
    }

    /**
     * CONNECT tunnel onto the HTTPS port, for runs that cannot bind 443: with -Dhttps.proxyHost=127.0.0.1
     * -Dhttps.proxyPort=<returned port> the app's https://backend.home-cloud.example/ calls reach this stand-in.
     */
    fun startTunnel(tunnelPort: Int = 0): Int {
        val listener = ServerSocket(tunnelPort, 50, InetAddress.getLoopbackAddress()).also { tunnel = it }
        thread(isDaemon = true) {
            while (true) {
                val client = runCatching { listener.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { client.use { pipe(it) } }
            }
        }
        return listener.localPort
    }

    private fun pipe(client: Socket) {
        val input = client.getInputStream()
        val head = StringBuilder()
        while (!head.endsWith("\r\n\r\n")) head.append(input.read().takeIf { it >= 0 }?.toChar() ?: return)
        if (!head.startsWith("CONNECT $HOST:443 ")) {
            client.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".toByteArray())
            return
        }
        Socket(InetAddress.getLoopbackAddress(), port).use { upstream ->
            client.getOutputStream().apply { write("HTTP/1.1 200 Connection established\r\n\r\n".toByteArray()); flush() }
            val back = thread(isDaemon = true) {
                runCatching { upstream.getInputStream().copyTo(client.getOutputStream()) }
                runCatching { client.shutdownOutput() }
            }
            runCatching { input.copyTo(upstream.getOutputStream()) }
            runCatching { upstream.shutdownOutput() }
            back.join()
        }
    }

    /** Puts a firmware file on the cloud, as its publisher would; firmware/list and firmware/download serve it. */
    @Synchronized
    fun addFirmware(productType: String, version: String, data: ByteArray, test: Boolean = false): Int =
        insert("firmware", obj("productType" to productType, "version" to version, "fileName" to "$productType-$version.bin",
            "fileSize" to data.size, "dataBase64" to Base64.getEncoder().encodeToString(data), "published" to true, "test" to test)).i("id")!!

    /** Registers an installer company, as the telemanagement portal would; enabled = false answers 409. */
    @Synchronized
    fun addInstaller(companyEmail: String, companyName: String, enabled: Boolean = true): Int =
        insert("installer", obj("companyEmail" to companyEmail, "companyName" to companyName, "enabled" to enabled)).also {
            it.addProperty("companyId", it.i("id").toString())
        }.i("id")!!

    @Synchronized
    fun addInstallerPermission(code: Int, description: String) {
        insert("permission", obj("code" to code, "description" to description))
    }

    // region storage

    private fun t(table: String) = tables.getOrPut(table) { LinkedHashMap() }
    private fun rows(table: String, f: (JsonObject) -> Boolean = { true }) = t(table).values.filter(f)
    private fun row(table: String, id: Any?): JsonObject? {
        val key = if (id is JsonElement) id.takeIf { it.isJsonPrimitive }?.asString else id?.toString()
        return key?.toDoubleOrNull()?.toInt()?.let { t(table)[it] }
    }
    private fun now() = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun insert(table: String, o: JsonObject, idKey: String = "id"): JsonObject {
        val id = ++seq
        o.addProperty(idKey, id)
        o.addProperty("createTimestamp", now())
        o.addProperty("modifiedTimestamp", now())
        t(table)[id] = o
        return o
    }

    private fun merge(row: JsonObject, src: JsonObject, vararg skip: String) {
        val fixed = setOf("id", "smartDeviceId", "createTimestamp", "modifiedTimestamp", "outputs", "inputs", "timer")
        for ((k, v) in src.entrySet()) if (!v.isJsonNull && k !in skip && k !in fixed) row.add(k, v.deepCopy())
        row.addProperty("modifiedTimestamp", now())
    }

    /** Stores a row with the outputs, inputs or timer it carries as rows of their own, linked to it. */
    private fun store(table: String, src: JsonElement): JsonObject {
        val s = src.asJsonObject
        val row = insert(table, s.deepCopy().apply { listOf("outputs", "inputs", "timer").forEach { remove(it) } })
        if (table == "remote" && row.i("homeId") == null) row.addProperty("homeId", homeOf(row.s(MAC)))
        val link = mapOf("automation" to "automationId", "sensor" to "sensorId", "remote" to "remoteControllerId", "rule" to "ruleId")[table]
            ?: return row
        for (k in listOf("outputs", "inputs", "timer")) for (c in s.get(k).items()) {
            store(k.removeSuffix("s"), c.asJsonObject.deepCopy().apply {
                addProperty(link, row.i("id"))
                if (!has(MAC)) add(MAC, row.get(MAC))
            })
        }
        return row
    }

    /** Deletes a row and what hangs on it. */
    private fun drop(table: String, key: Int) {
        val o = t(table).remove(key) ?: return
        val id = o.i("id")
        fun all(tb: String, f: (JsonObject) -> Boolean) = t(tb).filterValues(f).keys.toList().forEach { drop(tb, it) }
        when (table) {
            "automation" -> {
                all("output") { it.i("automationId") == id }
                all("input") { it.i("automationId") == id }
                all("favourite") { it.s("favoriteType") != "SCENA" && it.i("favoriteEntityId") == id }
                all("remoteInterface") { it.i("automationId") == id }
            }
            "sensor" -> all("input") { it.i("sensorId") == id }
            "remote" -> all("input") { it.i("remoteControllerId") == id }
            "scene" -> all("favourite") { it.s("favoriteType") == "SCENA" && it.i("favoriteEntityId") == id }
            "rule" -> all("timer") { it.i("ruleId") == id }
            "accessory" -> listOf("automation", "sensor", "remote", "scene", "rule", "output", "input", "tableVersion", "credential", "accUser")
                .forEach { tb -> all(tb) { it.s(MAC).equals(o.s(MAC), true) } }
            "home" -> {
                all("accessory") { it.i("homeId") == id }
                listOf("ambient", "member", "redeem", "remote", "remoteInstall", "favourite").forEach { tb -> all(tb) { it.i("homeId") == id } }
            }
            "member" -> if (rows("member") { it.i("homeId") == o.i("homeId") }.isEmpty()) o.i("homeId")?.let { drop("home", it) }
            "smartDevice" -> all("credential") { it.i("smartDeviceId") == key }
            "remoteInstall" -> all("remoteInterface") { it.i("idRemoteInstallation") == id }
            "user" -> {
                all("smartDevice") { it.i("userId") == id }
                all("favourite") { it.i("userId") == id }
                all("member") { it.i("userId") == id }
            }
        }
    }

    private fun onMac(table: String, mac: String?) = rows(table) { it.s(MAC).equals(mac, true) }
    private fun accessory(mac: String?) = onMac("accessory", mac).firstOrNull()
    private fun homeOf(mac: String?) = accessory(mac)?.i("homeId")
    private fun member(homeId: Int?, userId: Int?) = rows("member") { it.i("homeId") == homeId && it.i("userId") == userId }.firstOrNull()
    private fun userByName(name: String?) =
        rows("user") { it.s("username").equals(name, true) || it.s("email").equals(name, true) }.firstOrNull()
    private fun timersOf(rules: List<JsonObject>) = rows("timer") { t -> rules.any { it.i("id") == t.i("ruleId") } }

    // endregion
    // region views: rows with the lists the app's element classes nest in them

    private fun withLists(o: JsonObject, vararg kv: Pair<String, List<JsonElement>>) =
        o.deepCopy().apply { kv.forEach { (k, v) -> add(k, arr(v)) } }

    private fun automationView(a: JsonObject) = withLists(a,
        "outputs" to rows("output") { it.i("automationId") == a.i("id") }, "inputs" to rows("input") { it.i("automationId") == a.i("id") })
    private fun sensorView(s: JsonObject) = withLists(s, "inputs" to rows("input") { it.i("sensorId") == s.i("id") })
    private fun remoteView(r: JsonObject) = withLists(r, "inputs" to rows("input") { it.i("remoteControllerId") == r.i("id") })
    private fun view(table: String, o: JsonObject) = when (table) {
        "automation" -> automationView(o)
        "sensor" -> sensorView(o)
        "remote" -> remoteView(o)
        else -> o
    }
    private fun deviceView(d: JsonObject) =
        withLists(d, "accessoryCredentials" to rows("credential") { it.i("smartDeviceId") == d.i("smartDeviceId") })

    /** The room a device shows in: its own, or the home's first one when it has none there (remotes carry no room). */
    private fun placeOf(homeId: Int?, ambientId: Int?) =
        rows("ambient") { it.i("homeId") == homeId }.let { all -> all.firstOrNull { it.i("id") == ambientId } ?: all.firstOrNull() }?.i("id")

    private fun inAmbient(table: String, a: JsonObject) = rows(table) { x ->
        val homeId = if (table == "remote") x.i("homeId") else homeOf(x.s(MAC))
        homeId == a.i("homeId") && placeOf(homeId, x.i("ambientId")) == a.i("id")
    }

    private fun ambientView(a: JsonObject) = withLists(a,
        "automations" to inAmbient("automation", a).map(::automationView),
        "sensors" to inAmbient("sensor", a).map(::sensorView),
        "remotes" to inAmbient("remote", a).map(::remoteView))

    private fun homeView(h: JsonObject): JsonObject {
        val id = h.i("id")
        fun onHome(table: String) = rows(table) { homeOf(it.s(MAC)) == id }
        val rules = onHome("rule")
        return withLists(h,
            "accessories" to rows("accessory") { it.i("homeId") == id },
            "ambients" to rows("ambient") { it.i("homeId") == id }.map(::ambientView),
            "rules" to listOf(obj("rule" to arr(rules), "timers" to arr(timersOf(rules)))),
            "scenes" to onHome("scene"),
            "users" to rows("member") { it.i("homeId") == id }.mapNotNull { m ->
                row("user", m.i("userId"))?.deepCopy()?.apply { add("userRoleHome", m.get("userRoleHome")) }
            })
    }

    private fun installView(r: JsonObject) =
        withLists(r, "listRemoteInterface" to rows("remoteInterface") { it.i("idRemoteInstallation") == r.i("id") })

    // endregion
    // region JSON helpers

    private fun JsonObject.s(k: String): String? = get(k)?.takeIf { it.isJsonPrimitive }?.asString
    private fun JsonObject.i(k: String): Int? = s(k)?.toDoubleOrNull()?.toInt()
    private fun JsonObject.list(k: String) = get(k).items()
    private fun JsonElement?.items(): List<JsonElement> = when (this) {
        is JsonArray -> toList()
        is JsonObject -> listOf(this)
        else -> emptyList()
    }
    private fun obj(vararg kv: Pair<String, Any?>) =
        JsonObject().apply { kv.forEach { (k, v) -> add(k, v as? JsonElement ?: gson.toJsonTree(v)) } }
    private fun arr(items: Iterable<Any?>) = JsonArray().apply { items.forEach { add(it as? JsonElement ?: gson.toJsonTree(it)) } }
    private fun done() = obj("resultOperation" to "OK")
    private fun code(n: Int) = SecureRandom().let { r -> (1..n).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[r.nextInt(32)] }.joinToString("") }
    private fun mail(to: String?, text: String) {
        outbox += (to ?: "") to text
        println("[cloud stand-in] mail to $to: $text")
    }

    // endregion
    // region HTTP

    private inner class Call(val ex: HttpExchange, val p: List<String>, val b: JsonObject, form: String) {
        val q: Map<String, String> = (ex.requestURI.rawQuery.orEmpty() + "&" + form).split('&').filter { '=' in it }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        val user: JsonObject by lazy {
            val auth = ex.requestHeaders.getFirst("Authorization").orEmpty()
            val (id, expiry) = tokens[auth.substringAfter(' ')]?.takeIf { auth.startsWith("bearer ", true) } ?: (0 to 0L)
            if (expiry < System.currentTimeMillis()) throw Fail("UNAUTHENTICATED", 401)
            row("user", id) ?: throw Fail("UNAUTHENTICATED", 401)
        }
        val uid: Int get() = user.i("id")!!

        fun basic() {
            if (ex.requestHeaders.getFirst("Authorization")?.startsWith("Basic ") != true) throw Fail("BASIC_AUTHENTICATION_NOT_PROVIDED", 401)
        }
        fun role(homeId: Int?) = member(homeId, uid)?.s("userRoleHome")
        fun home(id: Any?) = row("home", id)?.takeIf { role(it.i("id")) != null } ?: throw Fail("HOME_PERMISSION_ACCESS_DENY")
        fun admin(id: Any?) = home(id).also { if (role(it.i("id")) != "ADMIN") throw Fail("HOME_PERMISSION_ACCESS_DENY") }
        fun acc(mac: String?) =
            accessory(mac)?.takeIf { a -> a.i("homeId").let { it == null || role(it) != null } } ?: throw Fail("ACCESSORY_NOT_FOUND")
        fun own(table: String, id: Any?) = row(table, id)?.also { acc(it.s(MAC)) } ?: throw Fail("RECORD_NOT_FOUND")
        fun ambient(id: Any?) = row("ambient", id)?.also { home(it.i("homeId")) } ?: throw Fail("HOME_DELETE_ROOM_RECORD_NOT_EXIST")
        fun devices() = rows("smartDevice") { it.i("userId") == uid }
        fun device(id: Any?) = row("smartDevice", id)?.takeIf { it.i("userId") == uid } ?: throw Fail("USER_SMART_DEVICE_RECORD_NOT_FOUND")
        fun fav(id: Any?) = row("favourite", id)?.takeIf { it.i("userId") == uid }
        fun timer(id: Any?) = row("timer", id)?.also { t -> t.i("ruleId")?.let { own("rule", it) } } ?: throw Fail("RECORD_NOT_FOUND")
        fun favEntity(f: JsonObject) = own(if (f.s("favoriteType") == "SCENA") "scene" else "automation", f.i("favoriteEntityId"))
        fun tokenFor(u: JsonObject): JsonObject {
            val access = UUID.randomUUID().toString()
            val refresh = UUID.randomUUID().toString()
            tokens[access] = u.i("id")!! to System.currentTimeMillis() + tokenSeconds * 1000L
            refreshTokens[refresh] = u.i("id")!!
            return obj("access_token" to access, "token_type" to "bearer", "refresh_token" to refresh,
                "expires_in" to tokenSeconds, "scope" to "read write")
        }
    }

    private fun on(method: String, path: String, basic: Boolean = false, h: Call.() -> JsonObject) {
        routes += Route(method, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)") + "/?"), basic, h)
    }

    private fun handle(ex: HttpExchange) {
        var status = 200
        val out = try {
            val path = ex.requestURI.path.removePrefix("/homeCloud/")
            val text = ex.requestBody.readBytes().decodeToString()
            val form = ex.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")
            val body = text.takeIf { it.isNotBlank() && !form }?.let { JsonParser.parseString(it) as? JsonObject } ?: JsonObject()
            synchronized(this) {
                val (route, match) = routes.firstNotNullOfOrNull { r ->
                    r.regex.matchEntire(path)?.takeIf { r.method == ex.requestMethod }?.let { r to it }
                } ?: throw Fail("NOT_FOUND", 404)
                val call = Call(ex, match.groupValues.drop(1), body, if (form) text else "")
                if (route.basic) call.basic() else call.user
                route.h(call).deepCopy().apply { if (!has("access_token")) addProperty("result", true) }
            }
        } catch (f: Fail) {
            status = f.http
            obj("errorCode" to f.code, "message" to f.code, "result" to false)
        } catch (e: Exception) {
            e.printStackTrace()
            status = 500
            obj("errorCode" to "ERROR_GENERIC", "message" to e.toString(), "result" to false)
        }
        val bytes = gson.toJson(out).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    // endregion
    // region calls of NhkApiService (literal paths before {id} ones: the first match wins)

    init {
        // accounts
        on("POST", "oauth/token", basic = true) {
            when (q["grant_type"]) {
                "password" -> {
                    val u = userByName(q["username"]) ?: throw Fail("UNAUTHENTICATED", 401)
                    if (passwords[u.i("id")] != q["password"]) throw Fail("INVALID_ARGUMENT", 400)
                    if (u.s("userState") == "BANNED") throw Fail("UNAUTHENTICATED", 401)
                    tokenFor(u)
                }
                "refresh_token" ->
                    tokenFor(refreshTokens.remove(q["refresh_token"])?.let { row("user", it) } ?: throw Fail("INVALID_ARGUMENT", 400))
                else -> throw Fail("INVALID_ARGUMENT", 400)
            }
        }
        on("POST", "api/v1/user/register", basic = true) {
            val email = b.s("email")?.lowercase() ?: throw Fail("USER_EMAIL_MANDATORY")
            val username = b.s("username")?.lowercase() ?: email
            if (userByName(email) != null || userByName(username) != null) throw Fail("USER_USERNAME_UNIQUE")
            val password = b.s("password").takeUnless { it.isNullOrEmpty() } ?: throw Fail("USER_PASSWORD_MANDATORY")
            val u = insert("user", b.deepCopy().apply {
                remove("password"); remove("passwordConfirmation")
                addProperty("email", email); addProperty("username", username); addProperty("userState", "AVAILABLE")
            })
            passwords[u.i("id")!!] = password
            obj("user" to u, "socials" to arr(emptyList()))
        }
        on("POST", "api/v1/password/forgetpassword", basic = true) {
            val u = userByName(b.s("email")) ?: throw Fail("USER_EMAIL_NOT_FOUND")
            val password = code(10)
            passwords[u.i("id")!!] = password
            mail(u.s("email"), "Your new password: $password")
            done()
        }
        on("POST", "api/v1/user/getuser") {
            obj("user" to (userByName(b.s("username")) ?: throw Fail("USER_EMAIL_NOT_FOUND")), "socials" to arr(emptyList()))
        }
        on("PUT", "api/v1/user/editableinfo") { merge(user, b, "email", "username", "userState"); obj("user" to user) }
        on("PUT", "api/v1/user/password") {
            if (passwords[uid] != b.s("oldPassword")) throw Fail("USER_OLD_PASSWORD_NOT_CORRESPOND")
            passwords[uid] = b.s("newPassword").takeUnless { it.isNullOrEmpty() } ?: throw Fail("USER_NEW_PASSWORD_MANDATORY")
            done()
        }
        on("DELETE", "api/v1/user/{userId}") {
            if (p[0].toIntOrNull() != uid) throw Fail("USER_GET_USER_FAILED_SECURITY_DATA_NOT_MATCH")
            if (passwords[uid] != b.s("password")) throw Fail("USER_OLD_PASSWORD_NOT_CORRESPOND")
            val id = uid
            drop("user", id)
            passwords.remove(id)
            tokens.values.removeIf { it.first == id }
            refreshTokens.values.removeIf { it == id }
            done()
        }

        // smart devices and notifications
        on("POST", "api/v1/smartdevice") {
            val controllerId = b.s("controllerID")
            if (devices().none { it.s("defaultControllerID") == controllerId }) {
                val h = ex.requestHeaders
                insert("smartDevice", obj("userId" to uid, "defaultControllerID" to controllerId, "osType" to h.getFirst("OS"),
                    "osVersion" to h.getFirst("OSVersion"), "smartDeviceType" to h.getFirst("DeviceModel"),
                    "language" to h.getFirst("Accept-Language")), "smartDeviceId")
            }
            obj("smartDevices" to arr(devices().map(::deviceView)))
        }
        on("DELETE", "api/v1/smartdevice/{id}") { drop("smartDevice", device(p[0]).i("smartDeviceId")!!); done() }
        on("POST", "api/v1/smartdevice/credentials") {
            val d = device(b.i("smartDeviceId"))
            val id = d.i("smartDeviceId")
            val c = rows("credential") { it.i("smartDeviceId") == id && it.s(MAC).equals(b.s(MAC), true) }.firstOrNull()
                ?: insert("credential", obj("smartDeviceId" to id, "controllerID" to d.s("defaultControllerID"),
                    "permissionLevel" to (role(homeOf(b.s(MAC))) ?: "ADMIN"),
                    "enableDeviceNotification" to true, "enableUserNotification" to true))
            merge(c, b)
            obj("smartDevices" to arr(rows("credential") { it.i("smartDeviceId") == id }.map { cr ->
                d.deepCopy().apply { cr.entrySet().forEach { (k, v) -> add(k, v) } }
            }))
        }
        on("POST", "api/v1/notification/preferences") {
            val id = device(b.i("smartDeviceId")).i("smartDeviceId")
            val c = rows("credential") { it.i("smartDeviceId") == id && it.s("accessoryUser") == b.s("accessoryUserId") }.firstOrNull()
                ?: throw Fail("USER_UPDATE_NOTIFICATION_PREFERENCE_RECORD_NOT_FOUND")
            merge(c, b, "accessoryUserId")
            done()
        }
        on("POST", "api/v1/notification") { merge(device(b.i("smartDeviceId")), b); done() }

        // homes, members and invitations
        on("POST", "api/v1/home") {
            val h = insert("home", b.deepCopy())
            insert("member", obj("homeId" to h.i("id"), "userId" to uid, "userRoleHome" to "ADMIN", "permissionLevel" to "ADMIN"))
            obj("home" to homeView(h))
        }
        on("PUT", "api/v1/home/role") {
            val h = home(b.i("homeId"))
            if (role(h.i("id")) != "ADMIN") throw Fail("HOME_CHANGE_PERMISSION_LEVEL_USER_REVOKING_IS_NOT_THE_RECORD_CREATOR")
            val m = member(h.i("id"), b.i("userId")) ?: throw Fail("HOME_CHANGE_PERMISSION_LEVEL_USER_HOME_ID_AND_USER_ID_RECORD_NOT_FOUND")
            merge(m, b, "homeId", "userId")
            done()
        }
        on("DELETE", "api/v1/home/userHome/noadmin") {
            val h = home(b.i("homeId"))
            if (b.i("userId") != uid && role(h.i("id")) != "ADMIN") throw Fail("HOME_PERMISSION_ACCESS_DENY")
            val m = member(h.i("id"), b.i("userId")) ?: throw Fail("RECORD_NOT_FOUND")
            drop("member", m.i("id")!!)
            done()
        }
        on("DELETE", "api/v1/home/userHome/{homeId}") { drop("home", admin(p[0]).i("id")!!); done() }
        on("POST", "api/v1/home/invite") {
            val h = admin(b.i("homeId"))
            val email = b.s("emailAddress")?.lowercase() ?: throw Fail("HOME_TEMPORARY_USER_EMAIL_MANDATORY")
            val invited = userByName(email)
            if (invited?.let { member(h.i("id"), it.i("id")) } != null ||
                rows("redeem") { it.i("homeId") == h.i("id") && it.s("redeemCodeEmailAddress") == email }.isNotEmpty()) {
                throw Fail("USER_ALREADY_INVITED_AT_HOME")
            }
            val r = insert("redeem", b.deepCopy().apply {
                remove("emailAddress")
                addProperty("redeemCodeEmailAddress", email)
                addProperty("invitedUserId", invited?.i("id"))
                addProperty("redeemCode", code(8))
            })
            mail(email, "Invitation to the home ${h.s("homeName")}: redeem code ${r.s("redeemCode")}")
            done()
        }
        on("GET", "api/v1/home/invite") {
            val id = home(q["homeId"]).i("id")
            obj("reedems" to arr(rows("redeem") { it.i("homeId") == id }))
        }
        on("PUT", "api/v1/home/invite/useredeemcode") {
            val r = rows("redeem") { it.s("redeemCode") == b.s("redeemCode") }.firstOrNull()
                ?: throw Fail("HOME_USE_REDEEM_CODE_NOT_VALID_OR_NOT_EXIST")
            drop("redeem", r.i("id")!!)
            val homeId = r.i("homeId")
            if (member(homeId, uid) == null) {
                insert("member", obj("homeId" to homeId, "userId" to uid,
                    "userRoleHome" to r.s("userRoleHome"), "permissionLevel" to r.s("permissionLevel")))
            }
            obj("redeemedHome" to homeView(row("home", homeId) ?: throw Fail("HOME_USE_REDEEM_CODE_NOT_VALID_OR_NOT_EXIST")))
        }
        on("DELETE", "api/v1/home/temporaryUser/{id}") {
            val r = row("redeem", p[0]) ?: throw Fail("RECORD_NOT_FOUND")
            admin(r.i("homeId"))
            drop("redeem", r.i("id")!!)
            done()
        }
        on("PUT", "api/v1/home/ambient/{ambientId}") { val a = ambient(p[0]); merge(a, b, "homeId"); obj("ambient" to ambientView(a)) }
        on("POST", "api/v1/home/ambient") {
            val h = home(b.i("homeId"))
            val name = b.s("ambientDescription")
            if (rows("ambient") { it.i("homeId") == h.i("id") && it.s("ambientDescription").equals(name, true) }.isNotEmpty()) {
                throw Fail("HOME_CREATE_AMBIENT_RECORD_JUST_EXIST")
            }
            obj("ambient" to ambientView(insert("ambient", b.deepCopy())))
        }
        on("DELETE", "api/v1/home/ambient") { drop("ambient", ambient(b.i("ambientId")).i("id")!!); done() }
        on("PUT", "api/v1/home/{homeId}") { val h = admin(p[0]); merge(h, b); obj("home" to homeView(h)) }

        // accessories
        on("POST", "api/v1/accessory/credentials") { val a = acc(b.s(MAC)); merge(a, b); obj("accessory" to a) }
        on("PUT", "api/v1/accessory/firmwareversion") { merge(acc(b.s(MAC)), b); done() }
        on("POST", "api/v1/accessory/updatehardwareinfo") { val a = acc(b.s(MAC)); merge(a, b); obj("accessory" to a) }
        on("POST", "api/v1/accessory") {
            val mac = b.s(MAC) ?: throw Fail("ACCESSORY_CREATE_MAC_ADDRESS_MANDATORY")
            b.i("homeId")?.let { home(it) }
            if (accessory(mac) != null) throw Fail("ACCESSORY_CREATE_RECORD_JUST_EXIST")
            val a = insert("accessory", b.deepCopy().apply {
                listOf("controllerID", "userAccessoryId", "userAccessoryPassword").forEach { remove(it) }
            })
            // The app's own accessory user goes to the smart device of its controller id
            devices().firstOrNull { it.s("defaultControllerID") == b.s("controllerID") }?.let { d ->
                insert("credential", obj("smartDeviceId" to d.i("smartDeviceId"), MAC to mac, "accessoryUser" to b.s("userAccessoryId"),
                    "accessoryPassword" to b.s("userAccessoryPassword"), "controllerID" to b.s("controllerID"), "permissionLevel" to "ADMIN",
                    "maintenanceState" to b.s("maintenanceState"), "enableDeviceNotification" to true, "enableUserNotification" to true))
            }
            obj("accessory" to a)
        }
        on("GET", "api/v1/accessory") { obj("accessory" to acc(q[MAC])) }
        on("DELETE", "api/v1/accessory") { drop("accessory", acc(b.s(MAC)).i("id")!!); done() }
        on("GET", "api/v1/core/table") {
            val mac = acc(q[MAC]).s(MAC)
            obj("tableVersion" to (onMac("tableVersion", mac).firstOrNull() ?: throw Fail("RECORD_NOT_FOUND")))
        }
        on("PUT", "api/v1/core/table") {
            val mac = acc(b.s(MAC)).s(MAC)
            merge(onMac("tableVersion", mac).firstOrNull() ?: insert("tableVersion", obj(MAC to mac)), b)
            done()
        }
        // Users the cloud keeps on an accessory for the installers (the accessory itself is not reached)
        on("POST", "api/v1/accessoryuser") {
            acc(b.s(MAC))
            insert("accUser", b.deepCopy().apply { addProperty("password", code(16)) })
        }
        on("PUT", "api/v1/accessoryuser") {
            acc(b.s(MAC))
            val u = onMac("accUser", b.s(MAC)).firstOrNull { it.s("username") == b.s("username") } ?: throw Fail("RECORD_NOT_FOUND")
            if (b.s("permissions").equals("delete", true)) drop("accUser", u.i("id")!!) else merge(u, b)
            u
        }

        // automations, outputs, inputs
        mapOf("name" to "automationName", "pin" to "pinCode", "voiceassistantenable" to "voiceAssistantEnable",
            "iftttenable" to "iftttEnable", "notify" to "notify").forEach { (segment, key) ->
            on("PUT", "api/v1/automation/$segment/{id}") {
                // Each of these bodies holds one field: name, pinCode, enable or notify
                val v = b.entrySet().first().value
                val value = if (segment.endsWith("enable")) JsonPrimitive(if (v.asBoolean) 1 else 0) else JsonPrimitive(v.asString)
                own("automation", p[0]).add(key, value)
                done()
            }
        }
        on("POST", "api/v1/automation/partial") {
            val a = own("automation", b.i("automationId"))
            merge(a, b, "automationId", "description")
            b.s("description")?.let { a.addProperty("desc", it) }
            obj("ambientAutomation" to automationView(a))
        }
        on("POST", "api/v1/automation") { acc(b.s(MAC)); obj("ambientAutomation" to automationView(store("automation", b))) }
        on("GET", "api/v1/automation") {
            obj("automations" to arr(onMac("automation", acc(q[MAC]).s(MAC)).map(::automationView)))
        }
        on("GET", "api/v1/automation/{id}") { obj("ambientAutomation" to automationView(own("automation", p[0]))) }
        on("PUT", "api/v1/automation/{id}/{nextRoomId}") { own("automation", p[0]).addProperty("ambientId", ambient(p[1]).i("id")); done() }
        on("PUT", "api/v1/automation/{id}") { val a = own("automation", p[0]); merge(a, b); obj("ambientAutomation" to automationView(a)) }
        on("DELETE", "api/v1/automation/{id}") { drop("automation", own("automation", p[0]).i("id")!!); done() }
        for (kind in listOf("output", "input")) {
            on("GET", "api/v1/$kind") { obj("${kind}s" to arr(onMac(kind, acc(q[MAC]).s(MAC)))) }
            on("POST", "api/v1/$kind") { obj("${kind}s" to arr(b.list("${kind}s").map { acc(it.asJsonObject.s(MAC)); store(kind, it) })) }
        }
        on("PUT", "api/v1/output") {
            // Outputs read from the accessory carry no cloud id: they are found by accessory, automation and output id
            obj("outputs" to arr(b.list("outputs").map { e ->
                val o = e.asJsonObject
                (row("output", o.get("id")) ?: onMac("output", acc(o.s(MAC)).s(MAC))
                    .firstOrNull { it.s("outputId") == o.s("outputId") && it.i("automationId") == o.i("automationId") })
                    ?.also { merge(it, o) } ?: store("output", o)
            }))
        }
        on("DELETE", "api/v1/output") { b.list("ids").forEach { drop("output", own("output", it).i("id")!!) }; done() }

        // sensors and remotes
        on("PUT", "api/v1/sensor/notify/{id}") { own("sensor", p[0]).addProperty("notify", b.s("notify")); done() }
        on("GET", "api/v1/sensor/{homeId}") {
            val id = home(p[0]).i("id")
            obj("sensors" to arr(rows("sensor") { homeOf(it.s(MAC)) == id }.map(::sensorView)))
        }
        on("POST", "api/v1/sensor") { acc(b.s(MAC)); obj("sensor" to sensorView(store("sensor", b))) }
        on("PUT", "api/v1/sensor/{id}/{nextRoomId}") { own("sensor", p[0]).addProperty("ambientId", ambient(p[1]).i("id")); done() }
        on("PUT", "api/v1/sensor/{id}") { val s = own("sensor", p[0]); merge(s, b); obj("sensor" to sensorView(s)) }
        on("DELETE", "api/v1/sensor/{id}") { drop("sensor", own("sensor", p[0]).i("id")!!); done() }
        on("PUT", "api/v1/remotecontroller/notify/{id}") { own("remote", p[0]).addProperty("notify", b.s("notify")); done() }
        on("GET", "api/v1/remotecontroller/findByAccessoryMacAddress") {
            obj("remotes" to arr(onMac("remote", acc(q[MAC]).s(MAC)).map(::remoteView)))
        }
        on("POST", "api/v1/remotecontroller") { acc(b.s(MAC)); obj("remote" to remoteView(store("remote", b))) }
        on("PUT", "api/v1/remotecontroller/{id}") { val r = own("remote", p[0]); merge(r, b); obj("remote" to remoteView(r)) }
        on("DELETE", "api/v1/remotecontroller/{id}") { drop("remote", own("remote", p[0]).i("id")!!); done() }

        // scenarios, rules and timers
        on("POST", "api/v1/scene") { acc(b.s(MAC)); obj("scenes" to arr(listOf(store("scene", b)))) }
        on("GET", "api/v1/scene") { obj("scenes" to arr(onMac("scene", acc(q[MAC]).s(MAC)))) }
        on("PUT", "api/v1/scene/{id}") { val s = own("scene", p[0]); merge(s, b); obj("scenes" to arr(listOf(s))) }
        on("DELETE", "api/v1/scene/{id}") { drop("scene", own("scene", p[0]).i("id")!!); done() }
        on("POST", "api/v1/rules/timer") { b.i("ruleId")?.let { own("rule", it) }; obj("timer" to store("timer", b)) }
        on("PUT", "api/v1/rules/timer/{id}") { val t = timer(p[0]); merge(t, b); obj("timer" to t) }
        on("DELETE", "api/v1/rules/timer/{id}") { drop("timer", timer(p[0]).i("id")!!); done() }
        on("POST", "api/v1/rules") { acc(b.s(MAC)); obj("rule" to store("rule", b)) }
        on("GET", "api/v1/rules") {
            val rules = onMac("rule", acc(q[MAC]).s(MAC))
            obj("rules" to obj("rule" to arr(rules), "timers" to arr(timersOf(rules))))
        }
        on("PUT", "api/v1/rules/{id}") { val r = own("rule", p[0]); merge(r, b); obj("rule" to r) }
        on("DELETE", "api/v1/rules/{id}") { drop("rule", own("rule", p[0]).i("id")!!); done() }

        // favourites
        on("GET", "api/v1/favorite") { obj("favorites" to arr(rows("favourite") { it.i("userId") == uid })) }
        on("POST", "api/v1/favorite/multiple") {
            obj("favorites" to arr(b.list("favorites").map { e ->
                val f = e.asJsonObject
                val homeId = homeOf(favEntity(f).s(MAC))
                rows("favourite") { it.i("userId") == uid && it.s("favoriteType") == f.s("favoriteType") }
                    .firstOrNull { it.i("favoriteEntityId") == f.i("favoriteEntityId") }?.also { merge(it, f) }
                    ?: insert("favourite", f.deepCopy().apply { addProperty("userId", uid); addProperty("homeId", homeId) })
            }))
        }
        on("PUT", "api/v1/favorite/rank") {
            obj("favorites" to arr(b.list("favorites").mapNotNull { e ->
                val f = e.asJsonObject
                fav(f.get("id"))?.also { it.add("favoriteRank", f.get("favoriteRank")) }
            }))
        }
        on("DELETE", "api/v1/favorite/user") { b.list("favorites").forEach { id -> fav(id)?.let { drop("favourite", it.i("id")!!) } }; done() }
        on("DELETE", "api/v1/favorite/{id}") { drop("favourite", (fav(p[0]) ?: throw Fail("RECORD_NOT_FOUND")).i("id")!!); done() }

        // the CORE tables pushed by the app's sync: deletes by cloud id, the new rows come back with their ids
        for ((segment, table, inKey, outKey) in listOf(
            arrayOf("scene", "scene", "scene", "scenes"), arrayOf("rules", "rule", "rules", "rules"),
            arrayOf("input", "input", "inputs", "inputs"), arrayOf("output", "output", "outputs", "outputs"),
            arrayOf("sensor", "sensor", "sensors", "sensors"), arrayOf("remotecontroller", "remote", "remoteControllers", "remotes"),
            arrayOf("automation", "automation", "automations", "automations"))) {
            on("PUT", "api/v1/sync/core/table/$segment") {
                val mac = acc(b.s(MAC)).s(MAC)
                b.list("deletes").forEach { id -> row(table, id)?.takeIf { it.s(MAC).equals(mac, true) }?.let { drop(table, it.i("id")!!) } }
                val added = b.list(inKey).map { store(table, it.asJsonObject.deepCopy().apply { addProperty(MAC, mac) }) }
                obj(outKey to if (table == "rule") obj("rule" to arr(added), "timers" to arr(timersOf(added)))
                    else arr(added.map { view(table, it) }))
            }
        }

        on("GET", "api/v1/macrouser/user") {
            obj("data" to obj(
                "homes" to arr(rows("home") { role(it.i("id")) != null }.map(::homeView)),
                "notificationTokens" to arr(devices().filter { it.has("pushNotificationServiceToken") }),
                "preferences" to arr(emptyList()),
                "smartDevices" to arr(devices().map(::deviceView)),
                "socials" to arr(emptyList()),
                "user" to user))
        }

        // firmware
        on("POST", "api/v1/firmware/list") {
            fun order(f: JsonObject) = f.s("version").orEmpty().split('.', '-', '_').joinToString(".") { it.padStart(8, '0') }
            obj("data" to arr(rows("firmware") { it.s("productType") == b.s("productType") }.sortedByDescending(::order)
                .map { f -> f.deepCopy().apply { remove("dataBase64") } }))
        }
        on("GET", "api/v1/firmware/download/{id}") { row("firmware", p[0]) ?: throw Fail("FIRMWARE_FILE_NOT_EXIST") }

        // installers (telemanagement)
        on("GET", "api/v1/telemanagement/permission") { obj("data" to arr(rows("permission"))) }
        on("GET", "api/v1/telemanagement/installer/automation/{id}") {
            val id = own("automation", p[0]).i("id")
            val companies = rows("remoteInterface") { it.i("automationId") == id }
                .mapNotNull { row("remoteInstall", it.i("idRemoteInstallation"))?.i("idCompany") }
            obj("data" to arr(companies.distinct().mapNotNull { row("installer", it) }))
        }
        on("GET", "api/v1/telemanagement/installer") {
            val i = rows("installer") { it.s("companyEmail").equals(q["email"], true) }.firstOrNull() ?: throw Fail("404")
            if (i.get("enabled")?.asBoolean == false) throw Fail("409")
            obj("installer" to i)
        }
        on("POST", "api/v1/telemanagement/remoteinstallation/automation") {
            obj("data" to arr(b.list("homeIds").map { home(it) }.map { h ->
                val installs = rows("remoteInstall") { it.i("homeId") == h.i("id") && it.s("customerEmail") == user.s("email") }
                obj("id" to h.i("id"), "homeId" to h.i("id"), "name" to h.s("homeName"), "customerEmail" to user.s("email"),
                    "automationCompany" to arr(installs.flatMap { ri ->
                        val company = row("installer", ri.i("idCompany"))
                        rows("remoteInterface") { it.i("idRemoteInstallation") == ri.i("id") }.map {
                            obj("automation" to it, "company" to obj("id" to company?.i("id"),
                                "companyName" to company?.s("companyName"), "email" to company?.s("companyEmail")))
                        }
                    }))
            }))
        }
        on("GET", "api/v1/telemanagement/remoteinstallation") {
            val homeId = home(q["homeId"]).i("id")
            val companyId = q["companyId"]?.toIntOrNull()
            obj("remotes" to arr(rows("remoteInstall") { it.i("homeId") == homeId && it.i("idCompany") == companyId }.map(::installView)))
        }
        on("POST", "api/v1/telemanagement/remoteinstallation") {
            val company = rows("installer") { it.s("companyEmail").equals(b.s("email"), true) }.firstOrNull() ?: throw Fail("404")
            val automations = b.list("automations").map { own("automation", it) }
            val homeId = homeOf(automations.firstOrNull()?.s(MAC))
            val install = rows("remoteInstall") { it.i("idCompany") == company.i("id") && it.i("homeId") == homeId }
                .firstOrNull { it.s("customerEmail") == user.s("email") }
                ?: insert("remoteInstall", obj("idCompany" to company.i("id"), "homeId" to homeId, "customerEmail" to user.s("email"),
                    "name" to company.s("companyName"), "expirationDate" to b.s("expirationDate"), "deleted" to false))
            automations.forEach { a ->
                insert("remoteInterface", obj("idRemoteInstallation" to install.i("id"), "automationId" to a.i("id"),
                    "automationName" to a.s("automationName"), "automationModel" to a.s("automationModel"),
                    "automationType" to a.s("automationType"),
                    "automationDescription" to a.s("desc"), "automationProd" to a.s("prod"), "macAddress" to a.s(MAC), MAC to a.s(MAC),
                    "productType" to accessory(a.s(MAC))?.s("productType"), "controlId" to b.s("controllerID"), "username" to b.s("username"),
                    "password" to b.s("password"), "permissionLevel" to b.i("permissionLevel"), "expirationDate" to b.s("expirationDate"),
                    "sharingStatus" to "PENDING", "sharingStatusValue" to "PENDING", "sharingStatusDescription" to "Sharing is pending"))
            }
            obj("remote" to installView(install))
        }
        on("DELETE", "api/v1/telemanagement/remoteinstallation") {
            val installs = rows("remoteInstall") { it.i("idCompany") == b.i("companyId") && it.s("customerEmail").equals(b.s("email"), true) }
                .map { it.i("id") }
            t("remoteInterface").filterValues { it.i("automationId") == b.i("automationId") && it.i("idRemoteInstallation") in installs }
                .keys.toList().forEach { drop("remoteInterface", it) }
            done()
        }
    }

    // endregion
}

/** Start command: serves until the process ends. -Dcloud.port (443), -Dcloud.tunnelPort, -Dcloud.firmware=<folder of TYPE-version.bin>. */
fun main() {
    val cloud = CloudStandIn().start()
    System.getProperty("cloud.firmware")?.let { folder ->
        File(folder).listFiles()?.filter { '-' in it.nameWithoutExtension }?.forEach {
            cloud.addFirmware(it.nameWithoutExtension.substringBefore('-'), it.nameWithoutExtension.substringAfter('-'), it.readBytes())
        }
    }
    println("Cloud stand-in: https://$HOST/homeCloud/ on 127.0.0.1:${cloud.port}")
    Integer.getInteger("cloud.tunnelPort")?.let { println("CONNECT tunnel on 127.0.0.1:${cloud.startTunnel(it)}") }
}
