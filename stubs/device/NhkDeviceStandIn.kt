/*
 * Device stand-in: a plain stand-in of the local devices the app talks to (a CORE hub, an IT4WiFi, BiDi-WiFi or
 * CU-WiFi accessory), for the tests and the README's start command. It is not a device rebuilt: it listens with TLS
 * on a loopback address (self-signed key device.p12 beside this file), reads the STX/ETX framed XML requests that
 * com.ellelix.nhk.NHKConnection writes and answers each one, in the shapes of the app's own response classes
 * (nhk, nhk_core, nhk_wifi_accessory), from what it holds: it pairs and verifies users (setup-code check, pairing
 * and session passwords, signed requests), keeps what it is sent (users, name and settings, the tables of devices,
 * inputs, outputs, rules and scenarios, schedules, groups, Wi-Fi settings, logs) and answers later reads from it,
 * and pushes the CHANGE, DEVICE_STATUS, DIAGNOSTIC, TABLE_CHANGE, BINDING, USER_NEW/USER_EDIT and GROUP_EDIT events
 * that follow a request (in radio learning it plays the user pressing the transmitter: transmitters). Its small HTTP
 * side (/configured, firmware chunks) is what NhkDeviceApiService calls.
 * Discovery: StandInDiscovery.kt. Settings (system properties nhk.standin.*): kind (CORE, IT4WIFI, BIDIWIFI,
 * CU_WIFI), host (a loopback address), port, httpPort, mac, name, setupCode, keystore, wlans (SSIDs it sees),
 * moveMs, manufProt (the transmitters' radio protocol), manuf, hw, fw, trace (prints what it receives and sends),
 * mdns (main() also announces over mDNS).
 * Tests: NhkDeviceStandIn().start(port) ... stop(); start command: main() below.
 */
package stubs.device

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.StringReader
import java.io.StringWriter
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.zip.CRC32
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.xml.parsers.DocumentBuilderFactory
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.dom.DOMSource
import javax.xml.transform.stream.StreamResult
import kotlin.concurrent.thread
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.xml.sax.InputSource

fun setting(key: String, default: String): String = System.getProperty("nhk.standin.$key") ?: default

class NhkDeviceStandIn(
    val kind: Kind = Kind.valueOf(setting("kind", "CORE")),
    val mac: String = setting("mac", "02:00:00:00:00:01"),
    var name: String = setting("name", "Stand-in ${kind.model}"),
    val setupCode: String = setting("setupCode", "12345678"),
    val host: String = setting("host", InetAddress.getLoopbackAddress().hostAddress),
) {
    enum class Kind(val model: String) { CORE("CORE"), IT4WIFI("IT4WIFI"), BIDIWIFI("BIDIWIFI"), CU_WIFI("CU_WIFI") }

    val trace = setting("trace", "false").toBoolean()
    val manuf = setting("manuf", "Stand-in")
    val versionHW = setting("hw", "1")
    val versionFW = setting("fw", "1.0.0")

    class User(val name: String, var perm: String, var pwd: ByteArray, val attrs: MutableMap<String, String>)
    class Table { var ver = 0; val rows = linkedMapOf<String, Element>() }
    private class Session(val user: User, val key: ByteArray)
    private inner class Client(val socket: Socket) {
        @Volatile var controller = ""
        fun send(x: Element) = synchronized(this) {
            if (trace) println("[stand-in $mac] sent ${x.xml()}")
            runCatching { socket.getOutputStream().apply { write(("\u0002" + x.xml() + "\u0003").toByteArray()); flush() } }
        }
    }

    // What the device holds
    val users = linkedMapOf<String, User>()
    private val sessions = HashMap<Int, Session>()
    val tables = linkedMapOf<String, Table>()
    val schedules = linkedMapOf<String, Element>()
    val settings = linkedMapOf<String, String>()
    val wlan = linkedMapOf<String, String>()
    val states = HashMap<String, MutableMap<String, String>>()   // device id -> Status, Position, DoorStatus...
    val subscribed = mutableSetOf<String>()
    val manoeuvres = HashMap<String, Int>()
    private val moves = HashMap<String, Any>()   // device id -> the move under way
    val logs = mutableListOf<Element>()
    var groups: Element? = null
    /** The transmitter the user presses while the app learns, by the kind it scans for: its device type code. */
    val transmitters = linkedMapOf("remote" to "0008", "automation" to "0008", "sensor" to "000B")
    private val learning = linkedMapOf<String, String>()   // subsession, device bound, radio protocol
    private val presses = ArrayDeque<Element>()   // the learning events still to come
    var clockOffsetMs = 0L   // the device clock, set by CHANGE Settings/DateTime
    var firmware = ByteArray(0)
    private val store: Document = newDoc().also { it.appendChild(it.createElement("Store")) }

    private val random = SecureRandom()
    private val clients = CopyOnWriteArrayList<Client>()
    private val timer = Executors.newSingleThreadScheduledExecutor()
    private var server: ServerSocket? = null
    private var http: HttpServer? = null
    private var nextSession = 0
    private var nextEvent = 0
    val port: Int get() = server?.localPort ?: -1

    init {
        if (kind == Kind.CORE) listOf("Devices", "Input", "Output", "Rules", "Scena_In", "Scena_Out").forEach { table(it) }
    }

    fun start(port: Int = setting("port", "0").toInt()): NhkDeviceStandIn {
        val pass = setting("keystore.password", "standin").toCharArray()
        val keys = KeyStore.getInstance("PKCS12").apply {
            File(setting("keystore", "stubs/device/device.p12")).inputStream().use { load(it, pass) }
        }
        val ssl = SSLContext.getInstance("TLS").apply {
            init(KeyManagerFactory.getInstance("SunX509").apply { init(keys, pass) }.keyManagers, null, null)
        }
        val s = ssl.serverSocketFactory.createServerSocket(port, 50, InetAddress.getByName(host))
        server = s
        thread(isDaemon = true, name = "nhk-standin-$mac") {
            while (!s.isClosed) {
                val socket = runCatching { s.accept() }.getOrNull() ?: break
                thread(isDaemon = true) { serve(Client(socket)) }
            }
        }
        http = runCatching { startHttp(setting("httpPort", "80").toInt()) }.getOrNull()
        return this
    }

    fun stop() {
        server?.close()
        clients.forEach { runCatching { it.socket.close() } }
        clients.clear()
        http?.stop(0)
        timer.shutdownNow()
    }

    // Framing: every message lies between STX (0x02) and ETX (0x03)
    private fun serve(client: Client) {
        clients.add(client)
        val input = client.socket.getInputStream().buffered()
        val buffer = java.io.ByteArrayOutputStream()
        try {
            while (true) {
                val b = input.read()
                if (b < 0) break
                when (b) {
                    2 -> buffer.reset()
                    3 -> { val raw = buffer.toString(Charsets.UTF_8); buffer.reset(); handle(raw, client) }
                    else -> buffer.write(b)
                }
            }
        } catch (_: Exception) {
        } finally {
            clients.remove(client)
            runCatching { client.socket.close() }
        }
    }

    private class Fail(val code: Int, info: String) : Exception(info)

    private fun handle(raw: String, client: Client) {
        if (trace) println("[stand-in $mac] received $raw")
        val req = runCatching { parse(raw) }.getOrNull() ?: return
        client.controller = req.getAttribute("source")
        val res = message("Response", req.getAttribute("type"), req.getAttribute("id"), client.controller,
            req.getAttribute("protocolType"), req.getAttribute("gw"))
        val events = mutableListOf<Element>()
        synchronized(this) {
            try {
                val session = if (raw.contains("<Sign>")) signedSession(raw, req) else null
                val open = req.getAttribute("protocolType") == "WNC" || req.getAttribute("type") in OPEN_REQUESTS
                if (session == null && !open) throw Fail(3, "Invalid session")
                answer(req, res, session, events)
            } catch (f: Fail) {
                res.add("Error").apply { add("Code", f.code); add("Info", f.message) }
            }
        }
        client.send(res)
        events.forEach { e -> timer.schedule(Runnable { broadcast(e) }, 50, TimeUnit.MILLISECONDS) }
    }

    private fun signedSession(raw: String, req: Element): Session {
        val session = sessions[req.getAttribute("id").toInt() and 0xFF] ?: throw Fail(3, "Invalid session")
        val prefix = raw.substring(0, raw.indexOf("<Sign>")).toByteArray()
        if (req.kid("Sign")?.textContent != b64(sha(sha(prefix), session.key))) throw Fail(4, "Invalid sign")
        return session
    }

    /** The one dispatcher over the request types. */
    private fun answer(req: Element, res: Element, session: Session?, events: MutableList<Element>) {
        val type = req.getAttribute("type")
        when (type) {
            "IDENTIFY" -> interfaceOf(res)
            "VERIFY" -> {
                val username = req.kid("User")?.getAttribute("username")
                if (users.isEmpty()) throw Fail(10, "Device unpaired")
                val user = users[username] ?: throw Fail(1, "User unknown")
                res.add("Authentication", null, "username" to user.name, "perm" to user.perm)
            }
            "PAIR" -> pair(req, res)
            "CONNECT" -> {
                val auth = req.kid("Authentication") ?: throw Fail(6, "No authentication")
                val user = users[auth.getAttribute("username")] ?: throw Fail(1, "User unknown")
                if (user.perm == "wait" || user.perm == "disable") throw Fail(2, "Authentication failed")
                val sc = hex(4)
                nextSession = nextSession % 255 + 1
                sessions[nextSession] = Session(user, sha(user.pwd, unhex(sc).reversedArray(), unhex(auth.getAttribute("cc")).reversedArray()))
                res.add("Authentication", null, "username" to user.name, "sc" to sc, "id" to nextSession, "perm" to user.perm)
            }
            "CHECK" -> presses.removeFirstOrNull()?.let { events += it }
            "SUBSCRIBE" -> req.at("Devices")?.kids("Device")?.forEach {
                if (it.kid("Subscription")?.getAttribute("enabled") == "true") subscribed += it.getAttribute("id") else subscribed -= it.getAttribute("id")
            }
            "REGISTER" -> req.kids().filter { it.tagName != "Sign" }.forEach { settings["Register" + it.tagName] = it.textContent }
            "PAIRINGS" -> {
                res.add("PreAss").also { list -> users.values.filter { it.perm == "wait" }.forEach { userOf(list, it) } }
                res.add("Users").also { list -> users.values.filter { it.perm != "wait" }.forEach { userOf(list, it) } }
            }
            "USER_NEW", "USER_EDIT" -> {
                val sent = req.kid("User") ?: throw Fail(6, "No user")
                val user = users[sent.getAttribute("username")] ?: throw Fail(1, "User unknown")
                if (session!!.user.perm != "admin" && (type == "USER_NEW" || user !== session.user)) throw Fail(1, "Not allowed")
                sent.attrs().forEach { (k, v) -> if (k == "perm") user.perm = v else if (k != "username" && v.isNotEmpty()) user.attrs[k] = v }
                events += event(type).also { userOf(it, user) }
            }
            "INFO" -> if (req.getAttribute("protocolType") == "WNC") {
                interfaceOf(res)
            } else {
                interfaceOf(res)
                if (kind == Kind.CORE) res.add("Tables").also { t -> tables.forEach { (id, table) -> t.add("Table", null, "id" to id, "ver" to table.ver) } }
                else res.add("Devices").also { automationOf(it, false) }
            }
            "SCAN" -> (setting("wlans", "").split(',') + listOfNotNull(wlan["SSID"])).filter { it.isNotBlank() }.distinct()
                .forEachIndexed { i, ssid -> res.add("WLAN", null, "id" to i + 1, "BSSID" to "02:00:00:00:01:%02x".format(i + 1),
                    "SSID" to ssid, "Channel" to 1 + 5 * (i % 3), "RSSI" to -40 - 5 * i, "Security" to "WPA2") }
            "CONFIG" -> {
                val sent = req.at("Interface/WLAN") ?: throw Fail(6, "No WLAN")
                val ssid = sent.kid("SSID")?.textContent.orEmpty()
                val seen = setting("wlans", "").split(',').filter { it.isNotBlank() }
                if (seen.isNotEmpty() && ssid !in seen) throw Fail(13, "Unable to join $ssid")
                sent.kids().forEach { wlan[it.tagName] = it.textContent }
                res.add("Interface").also { i ->
                    i.add("CONF").apply { add("Mode", req.at("Interface/CONF/Mode")?.textContent.orEmpty()); add("Check", 1) }
                    i.add("WLAN").apply { sent.kids().filter { it.tagName != "Key" }.forEach { add(it.tagName, it.textContent) } }
                }
            }
            "STATUS" -> {
                interfaceOf(res)
                if (kind == Kind.CORE) {
                    res.add("Scheduled").also { s -> schedules.values.forEach { s.copy(it) } }
                    res.add("Devices").also { d -> table("Devices").rows.values.forEach { row ->
                        d.add("Device", null, "id" to row.getAttribute("id")).apply {
                            add("Desc", row.getAttribute("desc")); add("Prod", row.getAttribute("prod")); add("Manuf", row.getAttribute("manuf"))
                        }
                    } }
                } else res.add("Devices").also { automationOf(it, true) }
            }
            "CHANGE" -> change(req, session!!, events)
            "RUN_COMMAND" -> req.at("Tables")?.kids("Table")?.forEach { t ->
                val id = t.kid("Output")?.textContent ?: throw Fail(6, "No output")
                val position = t.at("Properties/Position")?.textContent
                val outputs = if (t.getAttribute("id") == "Scena_Out")
                    table("Scena_Out").rows[id]?.getAttribute("list")?.split(Regex("[^0-9]+"))?.filter { it.isNotEmpty() } ?: throw Fail(6, "No scenario $id")
                else listOf(id)
                outputs.forEach { out ->
                    val row = table("Output").rows[out] ?: throw Fail(6, "No output $out")
                    command(row.getAttribute("device").ifEmpty { out }, row.getAttribute("funct"), position, session!!, events)
                }
            }
            "TABLE_READ" -> {
                val asked = listOf("Tables", "Devices", "Remote").flatMap { req.kid(it)?.kids("Table").orEmpty() }
                if (asked.isEmpty()) res.add("Tables").also { t -> tables.forEach { (id, table) -> t.add("Table", null, "id" to id, "ver" to table.ver) } }
                asked.forEach { t ->
                    val id = t.getAttribute("id")
                    val section = res.kid(sectionOf(id)) ?: res.add(sectionOf(id))
                    section.add("Table", null, "id" to id, "ver" to table(id).ver).also { out -> table(id).rows.values.forEach { out.copy(it) } }
                }
            }
            "TABLE_WRITE" -> {
                val written = listOf("Tables", "Devices", "Remote").flatMap { req.kid(it)?.kids("Table").orEmpty() }
                written.forEach { t ->
                    val table = table(t.getAttribute("id"))
                    t.kids().forEach { row -> merge(table.rows, row) }
                    table.ver++
                }
                events += event("TABLE_CHANGE").also { e -> e.add("Tables").also { l ->
                    written.map { it.getAttribute("id") }.distinct().forEach { l.add("Table", null, "id" to it, "ver" to table(it).ver) } } }
            }
            "GROUPS" -> res.add("Groups").also { g -> groups?.kids()?.forEach { g.copy(it) } }
            "GROUP_EDIT" -> {
                req.kid("Groups")?.let { sent ->
                    groups = store.importNode(sent, true) as Element
                    events += event("GROUP_EDIT").also { e -> e.copy(sent) }
                }
                res.add("Groups").also { g -> groups?.kids()?.forEach { g.copy(it) } }
            }
            "LOGS" -> {
                val max = req.at("Interface")?.getAttribute("events")?.toIntOrNull() ?: logs.size
                interfaceOf(res)
                val shown = logs.takeLast(max)
                if (kind == Kind.CORE) res.add("Devices").add("Events").also { e -> shown.forEach { e.copy(it) } }
                else res.add("Devices").add("Device", null, "id" to 1).add("Events").also { e -> shown.forEach { e.copy(it) } }
            }
            "DEVICE_STATUS" -> events += event("DEVICE_STATUS").also { e ->
                e.add("Devices").also { d -> req.at("Devices")?.kids("Device")?.forEach { asked ->
                    stateOf(d, asked.getAttribute("id")).also { if (asked.at("Properties/Info") != null) infoOf(it.kid("Properties")!!, asked.getAttribute("id")) }
                } }
            }
            "BINDING" -> binding(req.kid("Interface") ?: throw Fail(6, "No interface"), res, events)
            else -> throw Fail(5, "Unknown command $type")
        }
    }

    private fun pair(req: Element, res: Element) {
        val auth = req.kid("Authentication") ?: throw Fail(6, "No authentication")
        val username = auth.getAttribute("username")
        val cc = unhex(auth.getAttribute("cc")).reversedArray()
        // First pairing: the setup code proves the user holds the device
        if (auth.hasAttribute("check") && auth.getAttribute("check") != setupCheck(auth.getAttribute("cc"))) throw Fail(2, "Wrong setup code")
        val out = res.add("Authentication", null, "username" to username)
        val known = users[username]
        val (perm, pwd) = if (auth.hasAttribute("check")) {
            val sc = hex(4)
            out.setAttribute("sc", sc)
            "admin" to sha(setupCode.toByteArray(), unhex(sc).reversedArray(), cc, "Nice".toByteArray())
        } else {
            val pwd = ByteArray(32).also { random.nextBytes(it) }
            out.setAttribute("pwd", b64(pwd))
            (known?.perm ?: "wait") to pwd
        }
        out.setAttribute("perm", perm)
        val attrs = auth.attrs().filterKeys { it in listOf("CType", "OSVer", "desc") }.toMutableMap()
        attrs["controllerID"] = req.getAttribute("source")
        attrs["id"] = known?.attrs?.get("id") ?: ((users.values.maxOfOrNull { it.attrs["id"]!!.toInt() } ?: 0) + 1).toString()
        users[username] = User(username, perm, pwd, attrs)
    }

    private fun change(req: Element, session: Session, events: MutableList<Element>) {
        req.at("Interface/Commands")?.kids()?.forEach { cmd ->
            when (cmd.tagName) {
                "SettingReset" -> { tables.clear(); schedules.clear(); groups = null }
                "WiFiReset" -> wlan.clear()
                "FWupgrade" -> settings["Mode"] = "fw_update"
                "Reboot" -> settings.remove("Mode")
            }
            log(cmd.tagName, session)
        }
        req.at("Interface/Settings")?.kids()?.forEach {
            settings[it.tagName] = it.textContent
            if (it.tagName == "Name") name = it.textContent
            if (it.tagName == "DateTime") runCatching { clockOffsetMs = Instant.parse(it.textContent).toEpochMilli() - System.currentTimeMillis() }
        }
        req.kid("Scheduled")?.kids("Service")?.forEach { merge(schedules, it) }
        req.at("Devices")?.kids("Device")?.forEach { device ->
            device.kid("Scheduled")?.kids("Service")?.forEach { merge(schedules, it) }
            device.kid("Services")?.kids()?.forEach { command(device.getAttribute("id"), it.textContent, null, session, events) }
        }
    }

    /**
     * A command moves the automation as its output's function says (FUNCTIONS): a moving state at once, the final
     * state when the move ends, unless another command came first. A position runs as the app's: 0 open, 100 closed;
     * for a light or dimmer it is the level.
     */
    private fun command(deviceId: String, funct: String, position: String?, session: Session, events: MutableList<Element>) {
        log(funct, session)
        val state = states.getOrPut(deviceId) { linkedMapOf() }
        val key = if (kind == Kind.CORE) "Status" else "DoorStatus"
        val level = position?.toIntOrNull()
        val f = FUNCTIONS[funct] ?: return
        val final = when (f) {
            "step" -> if (state[key] == "open" || state[key] == "opening") "closed" else "open"
            "toggle" -> if (state[key] == "on") "off" else "on"
            "on", "off" -> if (level == null) f else if (level > 0) "on" else "off"
            else -> when (level) { null -> f; 0 -> "open"; 100 -> "closed"; else -> "stopped" }
        }
        val moving = when (final) {
            "open" -> "opening"
            "closed" -> "closing"
            "stopped" -> if (level == null) final else if (level > (state["Position"]?.toIntOrNull() ?: 0)) "closing" else "opening"
            else -> final
        }
        val move = Any().also { moves[deviceId] = it }
        // Each state goes out as a CHANGE event, and as DEVICE_STATUS to a subscription; a Wi-Fi accessory
        // reports its manoeuvre count as a DIAGNOSTIC event when the move ends.
        fun report(status: String): List<Element> {
            state[key] = status
            if (kind == Kind.CORE && status == final) when (final) {
                "on", "off" -> {
                    state["RelayState"] = if (final == "on") "1" else "0"
                    if (level != null || "Position" in state) state["Position"] = (level ?: if (final == "on") 100 else 0).toString()
                }
                else -> (level ?: mapOf("open" to 0, "closed" to 100)[final])?.let { state["Position"] = it.toString() }
            }
            return listOfNotNull("CHANGE", "DEVICE_STATUS".takeIf { deviceId in subscribed }).map { type ->
                event(type).also { e -> e.add("Devices").also { stateOf(it, deviceId) } }
            } + listOfNotNull(if (kind == Kind.CORE || status != final) null else event("DIAGNOSTIC").also { e ->
                val count = (manoeuvres[deviceId] ?: 0) + 1
                manoeuvres[deviceId] = count
                e.add("Devices").add("Device", null, "id" to deviceId).add("Properties").add("EventDetails").add("ManoeuvreCount", count)
            })
        }
        events += report(moving)
        // Every move ends after the same moveMs (1000 ms by default), however far it goes, and
        // Position jumps straight from its old value to the end value. A real drive takes as long
        // as its travel needs and passes through the positions in between.
        if (moving != final) timer.schedule(Runnable {
            synchronized(this) { if (moves[deviceId] === move) report(final) else emptyList() }.forEach { broadcast(it) }
        }, setting("moveMs", "1000").toLong(), TimeUnit.MILLISECONDS)
    }

    /**
     * BINDING: the radio learning steps of the CORE, in the subsession that acquire_rf_status opens. The stand-in
     * plays the user with the transmitter in hand (transmitters: its device type code by the kind the app scans
     * for): each press goes out as the event the app waits for when it next listens (its CHECK). Keys or commands
     * saved under the name of a device already held (of the same type) go into that device; addresses go out in hex.
     */
    private fun binding(sent: Element, res: Element, events: MutableList<Element>) {
        val action = sent.kid("action")?.textContent.orEmpty()
        val sub = sent.kid("subsession_ID")?.textContent
        val out = res.add("Interface").apply { add("action", action); sub?.let { add("subsession_ID", it) } }
        fun press(status: String, fill: Element.() -> Unit = {}) = presses.add(event("BINDING").also { e ->
            e.add("Interface").apply { add("action", action); sub?.let { add("subsession_ID", it) }; add("carrier_error_status", status); fill() }
        })
        fun nextId(t: String) = ((table(t).rows.keys.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString()
        fun addr(id: String) = "%02X".format(id.toInt())
        if (action != "acquire_rf_status" && (sub == null || sub != learning["subsession"])) { out.add("carrier_error_status", "bad_request"); return }
        when (action) {
            "acquire_rf_status" -> {
                learning.clear(); presses.clear()
                learning["subsession"] = hex(2)
                out.add("subsession_ID", learning["subsession"]); out.add("carrier_error_status", "ready")
            }
            "scan_rf" -> {
                out.add("carrier_error_status", "scan")
                press("first_press_ok")
                press("detected") {
                    add("type", sent.kid("type")?.textContent?.let { transmitters[it] }.orEmpty()); add("manuf_prot", setting("manufProt", "0000")); add("key_data", hex(8))
                }
            }
            "bind_info" -> out.add("carrier_error_status", "bind_info_completed")
            "mono_bind_start" -> {
                val device = nextId("Devices")
                learning["device"] = device
                learning["manuf"] = sent.kid("manuf")?.textContent.orEmpty()
                out.add("carrier_error_status", "bind_started")
                press("bind_completed") { add("devices_addr", addr(device)) }
            }
            "mono_bind_verify" -> out.add("carrier_error_status", "verify_completed")
            "mono_save_out", "save_tlc" -> {
                val desc = sent.kid("Desc")?.textContent ?: sent.kids("Output").firstOrNull()?.getAttribute("desc").orEmpty()
                val type = sent.kid("type")?.textContent
                val devices = table("Devices")
                val device = devices.rows.values.firstOrNull { desc.isNotEmpty() && it.getAttribute("desc") == desc && (type == null || it.getAttribute("type") == type) }
                    ?.getAttribute("id") ?: learning["device"] ?: nextId("Devices")
                merge(devices.rows, store.createElement("Device").apply {
                    setAttribute("id", device); setAttribute("desc", desc); setAttribute("protocol", learning["manuf"].orEmpty())
                    listOf("protocol", "info", "type", "prod", "autom").forEach { k -> sent.kid(k)?.textContent?.let { setAttribute(k, it) } }
                })
                out.add("carrier_error_status", "saved")
                out.add("devices_addr", addr(device))
                // A key or command the app sends without a value gets the next one of its device
                listOf("Output" to "output_addr", "Input" to "input_addr").forEach { (name, addrTag) ->
                    val t = table(name)
                    sent.kids(name).forEach { row ->
                        val id = nextId(name)
                        val value = "%02X".format(t.rows.values.count { it.getAttribute("device") == device } + 1)
                        merge(t.rows, (store.importNode(row, true) as Element).apply {
                            setAttribute("id", id); setAttribute("device", device)
                            if (getAttribute("value").isEmpty()) setAttribute("value", value)
                            if (name == "Output") sent.kid("autom")?.let { setAttribute("autom", it.textContent) }
                        })
                        out.add(addrTag, addr(id))
                    }
                    if (sent.kids(name).isNotEmpty()) t.ver++
                }
                devices.ver++
            }
            else -> throw Fail(6, "Unknown action $action")
        }
    }

    // Replies, events and the parts they share
    private fun message(root: String, type: String, id: Any, target: String, protocolType: String = "NHK", gw: String? = null): Element {
        val doc = newDoc()
        return doc.createElement(root).also { e ->
            doc.appendChild(e)
            // Attributes are written in name order, so type="..." closes the tag as the app's listeners look for
            e.setAttribute("id", id.toString()); e.setAttribute("source", mac); e.setAttribute("target", target)
            e.setAttribute("protocolType", protocolType.ifEmpty { "NHK" }); e.setAttribute("protocolVersion", "1.0")
            e.setAttribute("type", type)
            if (!gw.isNullOrEmpty()) e.setAttribute("gw", gw)
        }
    }

    private fun event(type: String) = message("Event", type, ++nextEvent, "").also { it.add("Timestamp", clock()) }

    private fun broadcast(event: Element) = clients.forEach { c -> c.send(event.also { it.setAttribute("target", c.controller) }) }

    private fun interfaceOf(parent: Element) = parent.add("Interface").apply {
        add("Manuf", manuf); add("Prod", setting("prod", kind.model)); add("Type", kind.model)
        add("SerialNr", setting("serial", mac.replace(":", ""))); add("VersionHW", versionHW); add("VersionFW", versionFW)
        add("Date", clock())
        add("Zone", settings["Zone"] ?: "+00:00"); add("DST", settings["DST"] ?: "+00:00")   // UTC until set
        add("Settings").add("Name", name)
    }

    /** The automation a Wi-Fi accessory drives: device 1. */
    private fun automationOf(devices: Element, withSchedules: Boolean) = devices.add("Device", null, "id" to 1).apply {
        add("Type", setting("automationType", "SLIDING")); add("Prod", setting("automationProd", kind.model)); add("Desc", name)
        add("Manuf", manuf); add("VersionHW", versionHW); add("VersionFW", versionFW); add("SerialNr", setting("serial", mac.replace(":", "")))
        add("Properties").apply { add("DoorStatus", states["1"]?.get("DoorStatus") ?: "closed"); add("Obstruct", "0") }
        if (withSchedules) add("Scheduled").also { s -> schedules.values.forEach { s.copy(it) } }
    }

    private fun stateOf(devices: Element, id: String) = devices.add("Device", null, "id" to id).apply {
        add("Properties").also { p -> states[id]?.forEach { (k, v) -> p.add(k, v) } }
    }

    /** What the CORE holds of a device learnt on it (its Devices row), under the names its Info answer gives them. */
    private fun infoOf(properties: Element, id: String) = tables["Devices"]?.rows?.get(id)?.let { row ->
        listOf("Type" to "type", "Prod" to "prod", "Desc" to "desc").forEach { (tag, attr) ->
            row.getAttribute(attr).takeIf { it.isNotEmpty() }?.let { properties.add(tag, it) }
        }
    }

    private fun userOf(parent: Element, u: User) =
        parent.add("User", null, "username" to u.name, "perm" to u.perm, *u.attrs.map { it.key to it.value }.toTypedArray())

    private fun log(action: String, session: Session) {
        logs += store.createElement("Service").apply {
            setAttribute("id", (logs.size + 1).toString()); setAttribute("type", action); setAttribute("time", clock())
            setAttribute("source", session.user.name)
        }
    }

    private fun table(id: String) = tables.getOrPut(id) { Table() }

    /** The device clock in UTC, as the app writes and reads it: 2007-02-24T14:04:17Z */
    fun clock(): String = Instant.ofEpochMilli(System.currentTimeMillis() + clockOffsetMs).truncatedTo(ChronoUnit.SECONDS).toString()

    /** Output rows live under Devices, Input and Devices rows under Remote, the others under Tables. */
    private fun sectionOf(tableId: String) = when (tableId) { "Output" -> "Devices"; "Input", "Devices" -> "Remote"; else -> "Tables" }

    /** A row written with status delete is removed; otherwise its non-empty attributes are kept. */
    private fun merge(rows: MutableMap<String, Element>, row: Element) {
        val id = row.getAttribute("id")
        if (row.getAttribute("status") == "delete") { rows.remove(id); return }
        val kept = rows.getOrPut(id) { store.createElement(row.tagName) }
        row.attrs().forEach { (k, v) -> if (v.isNotEmpty()) kept.setAttribute(k, v) }
    }

    private fun setupCheck(cc: String): String {
        val crc = CRC32().apply { update(setupCode.toByteArray() + unhex(cc).reversedArray() + "Nice4U".toByteArray()) }
        return "%08X".format(crc.value.inv().toInt())
    }

    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02X".format(it) }

    private fun startHttp(port: Int) = HttpServer.create(InetSocketAddress(InetAddress.getByName(host), port), 0).apply {
        createContext("/configured") { x -> synchronized(this@NhkDeviceStandIn) { settings["Configured"] = "true" }; x.sendResponseHeaders(200, -1); x.close() }
        createContext("/wiced_ota_server/upgrade_chunk.html") { x ->
            val query = x.requestURI.query.orEmpty().split('&').associate { it.substringBefore('=') to it.substringAfter('=') }
            val chunk = x.requestBody.readBytes()
            val body = synchronized(this@NhkDeviceStandIn) {
                val offset = query["offset"]?.toIntOrNull() ?: 0
                if (offset == 0) firmware = ByteArray(0)
                // The chunks are only gathered in memory, by offset. Nothing is checked or
                // installed: update mode ends as soon as the byte count equals filesize. A real
                // device writes the image it receives as its new firmware.
                firmware = firmware.copyOf(offset) + chunk
                if (firmware.size.toString() == query["filesize"]) settings.remove("Mode")
                firmware.size.toString()
            }.toByteArray()
            x.sendResponseHeaders(200, body.size.toLong()); x.responseBody.use { it.write(body) }
        }
        start()
    }

    companion object {
        private val OPEN_REQUESTS = setOf("IDENTIFY", "VERIFY", "PAIR", "CONNECT")

        /** What an output's function does: the codes of the app's AutomationAction and the Wi-Fi accessories' actions. */
        private val FUNCTIONS = mapOf(
            "01" to "open", "05" to "open", "06" to "open", "open" to "open", "MDAz" to "open",
            "03" to "closed", "07" to "closed", "close" to "closed", "MDA0" to "closed",
            "02" to "stopped", "stop" to "stopped", "MDAy" to "stopped", "04" to "step", "MDAx" to "step",
            "08" to "on", "0A" to "on", "0B" to "on", "09" to "off", "0C" to "off", "11" to "off", "10" to "toggle")

        @JvmStatic
        fun main(args: Array<String>) {
            val device = NhkDeviceStandIn().start()
            println("NHK device stand-in ${device.kind} ${device.mac} on ${device.host}:${device.port} (setup code ${device.setupCode})")
            if (setting("mdns", "false").toBoolean()) StandInDiscovery.announceByMulticast(device)
            Thread.currentThread().join()
        }
    }
}

// XML helpers over the JDK's DOM
private fun newDoc(): Document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()

private fun parse(xml: String): Element =
    DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(InputSource(StringReader(xml))).documentElement

private fun Element.kids(name: String? = null): List<Element> =
    (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>().filter { name == null || it.tagName == name }

private fun Element.kid(name: String) = kids(name).firstOrNull()

private fun Element.at(path: String): Element? = path.split('/').fold(this as Element?) { e, n -> e?.kid(n) }

private fun Element.attrs(): Map<String, String> =
    (0 until attributes.length).associate { attributes.item(it).nodeName to attributes.item(it).nodeValue }

private fun Element.add(name: String, text: Any? = null, vararg attrs: Pair<String, Any?>): Element =
    ownerDocument.createElement(name).also { e ->
        text?.let { e.textContent = it.toString() }
        attrs.forEach { (k, v) -> if (v != null) e.setAttribute(k, v.toString()) }
        appendChild(e)
    }

private fun Element.copy(e: Element) = appendChild(ownerDocument.importNode(e, true)) as Element

private fun Element.xml(): String = StringWriter().also {
    TransformerFactory.newInstance().newTransformer().apply { setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes") }
        .transform(DOMSource(this), StreamResult(it))
}.toString()


private fun sha(vararg parts: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").apply { parts.forEach { update(it) } }.digest()

private fun b64(bytes: ByteArray) = Base64.getEncoder().encodeToString(bytes)

private fun unhex(s: String) = ByteArray(s.length / 2) { s.substring(2 * it, 2 * it + 2).toInt(16).toByte() }
