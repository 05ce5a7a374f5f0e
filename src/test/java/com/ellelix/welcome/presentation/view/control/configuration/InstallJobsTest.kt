package com.ellelix.welcome.presentation.view.control.configuration

import android.Manifest
import android.content.Intent
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.discovery.NiceServiceDiscoveryManager
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppSession.Companion.HOME
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.await
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.view.control.press
import com.ellelix.welcome.presentation.view.control.tile
import com.ellelix.welcome.presentation.view.control.tileDescription
import com.quaronia.sdk.web.api.request.AddAutomationToAmbientRequest
import com.quaronia.sdk.web.api.request.AddEnvironmentRequest
import com.quaronia.sdk.web.api.request.AddNewAccessoryRequest
import com.quaronia.sdk.web.api.request.AddNewSmartDeviceRequest
import com.quaronia.sdk.web.api.request.CreateHomeRequest
import java.net.InetAddress
import java.util.Base64
import javax.jmdns.JmDNS
import javax.jmdns.ServiceEvent
import javax.jmdns.ServiceInfo
import javax.jmdns.ServiceListener
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowWifiManager
import stubs.device.NhkDeviceStandIn
import stubs.device.StandInDiscovery

/**
 * Jobs 16-20, 36 and 62: installing a CORE or a Wi-Fi accessory and moving
 * one to another Wi-Fi network, each from the app's start. The devices are stand-ins on their own loopback address,
 * announced by mDNS; the test plays the phone's system: permissions, location, SIM, the Wi-Fi scan and the joining
 * of the networks the app asks for.
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h640dp", shadows = [InstallJobsTest.ScanOnRequest::class])
class InstallJobsTest {

    private val start = AppStart()
    private val s = AppSession(start)
    private val app = start.app
    private val wifi = app.getSystemService(WifiManager::class.java)
    private val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
    private val devices = mutableListOf<NhkDeviceStandIn>()
    private val answered = mutableSetOf<ConnectivityManager.NetworkCallback>()
    private val resolved = mutableSetOf<List<Any>>()
    private val configuredAt = mutableMapOf<NhkDeviceStandIn, Long>()
    private val setupSent = app.getString(R.string.accessory_config_configure_request_sent_title)

    @After
    fun close() {
        devices.forEach { it.stop() }
        start.close()
    }

    /** Job 16: a new CORE, codes typed, the home Wi-Fi's password typed: the CORE joins that Wi-Fi and the home. */
    @Test
    fun job16InstallNewCore() {
        val core = device(NhkDeviceStandIn.Kind.CORE, "02:00:00:00:0C:02", 16)
        seedHomeWithoutCore()
        phoneOnHomeWifi()
        s.logIn()

        s.click(R.id.controlWelcomeSettingButton)
        s.click(R.id.deviceConfigurationCoreLayout)
        s.waitForScreen(R.id.configurationCoreAddFragment)
        s.click(R.id.coreAdd)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.scanQrCodeFragment)
        s.click(R.id.insertCodesButton)
        s.waitForScreen(R.id.insertCodesManuallyFragment)
        s.type(R.id.insertMacManuallyInput, "00:0C:02")
        s.type(R.id.setupCodeManuallyInput, SETUP_CODE)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.coreWiFiFragment)
        s.type(R.id.coreWifiPasswordInput, HOME_WIFI_KEY)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.coreConfiguringFragment)

        answerWifiScan()
        s.waitFor("CORE in the home", 120) { network() && core.users.size == 2 && homeAccessories().contains(core.mac) }
        end()

        assertOnHomeWifi(core)
        assertEquals(2, core.users.size)
        // The cloud keeps this phone's user on the CORE, which the next login restores
        assertTrue(s.cloud().smartDevices.orEmpty().flatMap { it.accessoryCredentials.orEmpty() }
            .any { it.accessoryMacAddress.equals(core.mac, true) && it.accessoryUser in core.users.keys })
    }

    /** The account, its home and this phone, no CORE yet. */
    private fun seedHomeWithoutCore(): String {
        s.seedAccount()
        s.homeId = s.api.createHome(CreateHomeRequest("Milano", "Italia", "IT", HOME, null, "1", "20100", "MI", "Via Roma")).await().body()!!.home.id!!.toInt()
        s.api.addEnvironment(AddEnvironmentRequest("Giardino", s.homeId.toLong(), null)).await()
        return MyNiceNhkUtils.generateAccessoryUserControllerId().also { s.api.addNewSmartDeviceForUser(AddNewSmartDeviceRequest(it)).await() }
    }

    /** The MAC addresses of the home's accessories on the cloud. */
    private fun homeAccessories() = s.cloud().homes.orEmpty().flatMap { it.accessories.orEmpty() }.mapNotNull { it.accessoryMacAddress }

    /** Job 17: a CORE already on the network, owned by someone else: access asked, granted, and the CORE joins the home. */
    @Test
    fun job17AddCoreOwnedBySomeoneElse() {
        val core = device(NhkDeviceStandIn.Kind.CORE, "02:00:00:00:0C:03", 17).installed()
        seedHomeWithoutCore()
        phoneOnHomeWifi()
        s.logIn()
        StandInDiscovery.announce(GlobalContext.get().get<NiceServiceDiscoveryManager>(), core)

        s.click(R.id.controlWelcomeSettingButton)
        s.click(R.id.deviceConfigurationCoreLayout)
        askAndGrantAccess(core, R.id.entityCoreList, R.id.coreRequestAccessFragment, R.id.coreRequestAccessButton)
        s.waitForScreen(R.id.coreConfiguringFragment)
        answerWifiScan()
        s.waitFor("CORE in the home", 60) { network() && core.users.size == 3 && homeAccessories().contains(core.mac) }
        end()
    }

    /** Job 18: a new IT4WiFi, MAC and setup code typed, the home Wi-Fi's password typed, named: its automation in the home. */
    @Test
    fun job18InstallNewIt4Wifi() {
        val it4 = device(NhkDeviceStandIn.Kind.IT4WIFI, "02:00:00:00:0A:04", 18)
        seedHomeWithoutCore()
        phoneOnHomeWifi()
        s.logIn()

        installIt4Wifi(it4)
        nameAutomation()
        end()

        assertOnHomeWifi(it4)
        assertEquals(true, homeAccessories().contains(it4.mac))
    }

    /** Job 18: the MAC and the setup code, keyed in digit by digit, are as typed when the user comes back to them. */
    @Test
    fun job18CodesKeptWhenComingBack() {
        seedHomeWithoutCore()
        phoneOnHomeWifi()
        s.logIn()
        toInsertMac()
        keyIn(R.id.insertMacInput, "000A04")
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.insertSerialCodeFragment)
        s.click(R.id.navigationBack)
        s.waitForScreen(R.id.insertMacFragment)
        assertEquals("00:0A:04", s.view<EditText>(R.id.insertMacInput).text.toString())

        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.insertSerialCodeFragment)
        keyIn(R.id.setupCodeInput, "12345678")
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.connectWifiFragment)
        s.click(R.id.navigationBack)
        s.waitForScreen(R.id.insertSerialCodeFragment)
        assertEquals(SETUP_CODE, s.view<EditText>(R.id.setupCodeInput).text.toString())
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.connectWifiFragment)
    }

    /** Job 18: the phone turned on the "ready" page, then "end": the naming screen behind it, rebuilt unseen, closes
     * and the dashboard shows. */
    @Test
    fun job18ReadyPageTurnedThenEnded() {
        val it4 = device(NhkDeviceStandIn.Kind.IT4WIFI, "02:00:00:00:0A:07", 118)
        seedHomeWithoutCore()
        phoneOnHomeWifi()
        s.logIn()
        installIt4Wifi(it4)
        nameAutomation()

        s.recreate()
        end()
    }

    /** From the welcome layout to the IT4WiFi's MAC, as a new accessory. */
    private fun toInsertMac() {
        s.click(R.id.controlWelcomeSettingButton)
        s.click(R.id.deviceConfigurationAutomationLayout)
        s.waitForScreen(R.id.selectT4AccessoryFragment)
        s.click(R.id.addViaIT4WIFILayout)
        s.waitForScreen(R.id.configurationDeviceAddFragment)
        s.click(R.id.automationAdd)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.insertMacFragment)
    }

    /** From the welcome layout, [it4] added as a new accessory: its MAC (as on its label, the last three bytes), the
     * setup code and the home Wi-Fi's password typed; configured, the naming screen next. */
    private fun installIt4Wifi(it4: NhkDeviceStandIn) {
        toInsertMac()
        s.type(R.id.insertMacInput, it4.mac.takeLast(8))
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.insertSerialCodeFragment)
        s.type(R.id.setupCodeInput, SETUP_CODE)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.connectWifiFragment)
        s.type(R.id.connectWifiPasswordInput, HOME_WIFI_KEY)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.automationWiFiConfiguringFragment)
        answerWifiScan()
        s.waitFor("accessory configured", 120) { network() && it4.users.size == 2 && s.view<View>(R.id.navigationAhead).isEnabled }
        s.click(R.id.navigationAhead)
    }

    /** Typed one key at a time, as on the phone's keyboard: the app adds the separators itself. */
    private fun keyIn(id: Int, keys: String) = keys.forEach {
        s.view<EditText>(id).append(it.toString())
        s.idle()
    }

    /** Job 19: an IT4WiFi that already has users: access asked, granted by its administrator, and it joins the home. */
    @Test
    fun job19AddIt4WifiWithUsers() {
        val it4 = device(NhkDeviceStandIn.Kind.IT4WIFI, "02:00:00:00:0A:06", 19).installed()
        seedHomeWithoutCore()
        phoneOnHomeWifi()
        s.logIn()
        StandInDiscovery.announce(GlobalContext.get().get<NiceServiceDiscoveryManager>(), it4)

        s.click(R.id.controlWelcomeSettingButton)
        s.click(R.id.deviceConfigurationAutomationLayout)
        s.waitForScreen(R.id.selectT4AccessoryFragment)
        s.click(R.id.addViaIT4WIFILayout)
        askAndGrantAccess(it4, R.id.entityList, R.id.requestAccessFragment, R.id.requestAccessButton)
        s.waitForScreen(R.id.automationWiFiConfiguringFragment)
        answerWifiScan()
        s.waitFor("accessory in the home", 90) { network() && it4.users.size == 3 && homeAccessories().contains(it4.mac) }
        end()
    }

    /** Job 20: a new BiDi-WiFi, codes typed, the home Wi-Fi's password typed, named: it joins that Wi-Fi and the home. */
    @Test
    fun job20InstallNewBidiWifi() {
        val bidi = device(NhkDeviceStandIn.Kind.BIDIWIFI, "02:00:00:00:0B:05", 20)
        seedHomeWithoutCore()
        phoneOnHomeWifi()
        s.logIn()

        s.click(R.id.controlWelcomeSettingButton)
        s.click(R.id.deviceConfigurationAutomationLayout)
        s.waitForScreen(R.id.selectT4AccessoryFragment)
        s.click(R.id.addViaBIDIWIFILayout)
        s.waitForScreen(R.id.configurationBidiwifiAddFragment)
        s.click(R.id.automationAdd)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.scanQrCodeBidiwifiFragment)
        s.click(R.id.insertCodesButton)
        s.waitForScreen(R.id.insertCodesManuallyBidiwifiFragment)
        s.type(R.id.insertMacManuallyInput, "00:0B:05")
        s.type(R.id.setupCodeManuallyInput, SETUP_CODE)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.bidiWifiFragment)
        s.type(R.id.bidiWifiPasswordInput, HOME_WIFI_KEY)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.bidiwifiConfiguringFragment)
        answerWifiScan()
        s.waitFor("accessory configured", 120) { network() && bidi.users.size == 2 && s.view<View>(R.id.navigationAhead).isEnabled }
        s.click(R.id.navigationAhead)
        nameAutomation()
        end()

        assertOnHomeWifi(bidi)
        assertEquals(true, homeAccessories().contains(bidi.mac))
    }

    /**
     * Job 36: the IT4WiFi's Wi-Fi reset, moved from automation settings to the Wi-Fi the phone is on: it gets that
     * network's name, security and password, and the app returns to the settings.
     */
    @Test
    fun job36MoveWifiAccessoryToAnotherNetwork() {
        val it4 = device(NhkDeviceStandIn.Kind.IT4WIFI, "02:00:00:00:0A:36", 36)
        s.seedAdmin()
        val controllerId = start.core.users.getValue(AppSession.NHK_USER).attrs.getValue("controllerID")
        val pwd = ByteArray(32) { it.toByte() }
        s.api.addNewAccessory(AddNewAccessoryRequest(it4.mac, null, null, null, null, null, controllerId, null, it4.versionFW,
            it4.versionHW, s.homeId, null, null, "IT4WIFI", null, null, null, "wifi_1", pwd.joinToString("") { "%02X".format(it) }, null)).await()
        it4.users["wifi_1"] = NhkDeviceStandIn.User("wifi_1", "admin", pwd, mutableMapOf("controllerID" to controllerId, "id" to "1"))
        val room = s.api.addEnvironment(AddEnvironmentRequest("Giardino", s.homeId.toLong(), null)).await().body()!!.ambient!!.id!!.toInt()
        s.api.addAutomationToRoom(AddAutomationToAmbientRequest(it4.mac, room, "UNKNOWN", "Cancello", "GATE.SLIDING", "Cancello", "1",
            "SLIDING", null, it4.manuf, "false", "IT4WIFI", "NHK_BIDI", "ACTIVE", null, null)).await()
        it4.wlan["SSID"] = "VecchiaWiFi"
        phoneOnHomeWifi()
        s.launch()
        val discovery = GlobalContext.get().get<NiceServiceDiscoveryManager>()
        StandInDiscovery.announce(discovery, it4)
        s.logIn()
        s.waitFor("tile") { s.tileDescription("Cancello") != null }
        s.press(s.tile("Cancello"), hold = true) { start.destination == R.id.automationBidirectionalSimpleDetailsFragment }
        s.waitFor("settings icon") { s.view<View>(R.id.actionBarRightIcon).isEnabled }
        s.click(R.id.actionBarRightIcon)
        s.waitForScreen(R.id.homeAutomationSettingsFragment)

        // The user resets the accessory's Wi-Fi: it leaves the network and waits on its own access point
        discovery.serviceRemoved(event(it4, NAP))
        s.click(R.id.automationChangeWifiSetting)
        s.waitForScreen(R.id.wifiNetworkChangeFragment)
        s.click(R.id.connectWifiNetworkButton)
        s.waitForScreen(R.id.changeWifiConnectionFragment)
        s.type(R.id.homeCoreWifiPasswordInput, HOME_WIFI_KEY)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.changeWiFiNetworkChangeProgressFragment)
        answerWifiScan()
        completed(R.id.automationWiFiConfiguringTitle, R.string.accessory_config_configuration_completed_title)
        end(R.id.automationBidirectionalSimpleDetailsFragment)

        assertOnHomeWifi(it4)
    }

    /**
     * Job 62: the CORE's Wi-Fi reset, moved from its detail page to the Wi-Fi the phone is on: it gets that network's
     * name, security and password, and the app returns to the CORE's page.
     */
    @Test
    fun job62MoveCoreToAnotherNetwork() {
        val core = device(NhkDeviceStandIn.Kind.CORE, "02:00:00:00:0C:62", 62)
        val controllerId = seedHomeWithoutCore()
        val pwd = ByteArray(32) { it.toByte() }
        s.api.addNewAccessory(AddNewAccessoryRequest(core.mac, null, null, null, null, null, controllerId, null, core.versionFW,
            core.versionHW, s.homeId, null, null, "CORE", null, null, null, AppSession.NHK_USER, pwd.joinToString("") { "%02X".format(it) }, null)).await()
        core.users[AppSession.NHK_USER] = NhkDeviceStandIn.User(AppSession.NHK_USER, "admin", pwd, mutableMapOf("controllerID" to controllerId, "id" to "1"))
        core.wlan["SSID"] = "VecchiaWiFi"
        phoneOnHomeWifi()
        s.logIn()
        // This phone installed the CORE: it holds the CORE's cloud user, which only the installing phone makes
        val sessionId = GlobalContext.get().get<GetUserUseCase>()(AppSession.EMAIL).sessionID!!
        GlobalContext.get().get<NhkCredentialsRepository>().upsert(NhkCredentials(core.mac, AppSession.EMAIL, sessionId, "cloud_1",
            pwd.joinToString("") { "%02X".format(it) }, "CLOUD", NhkCredentials.Type.CLOUD.name))
        core.users["cloud_1"] = NhkDeviceStandIn.User("cloud_1", "admin", pwd, mutableMapOf("controllerID" to "CLOUD", "id" to "2"))
        s.openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.waitFor("the home") { start.visibleTexts().contains(HOME) }
        s.clickText(HOME)
        s.waitForScreen(R.id.settingsHomeSummaryFragment)
        s.waitFor("CORE row") { s.view<View>(R.id.settingsHomeSummaryCore).isShown }
        s.click(R.id.settingsHomeSummaryCore)
        s.waitForScreen(R.id.homeCoreDetailListFragment)

        s.click(R.id.wifiConnectionLayout)
        s.waitForScreen(R.id.homeCoreWifiNetworkChangeFragment)
        s.click(R.id.connectWifiNetworkButton)
        s.waitForScreen(R.id.homeCoreWifiConnectionFragment)
        s.type(R.id.homeCoreWifiPasswordInput, HOME_WIFI_KEY)
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.homeCoreWIFINetworkChangeProgressFragment)
        answerWifiScan()
        completed(R.id.coreConnectWifiTitle, R.string.core_config_configuration_completed_title)
        end(R.id.homeCoreDetailListFragment)

        assertOnHomeWifi(core)
    }

    /** The automation of the accessory just configured named, the room the first one: the "ready" page. */
    private fun nameAutomation() {
        s.waitForScreen(R.id.configurationAutomationFragment)
        s.type(R.id.automationNameInput, "Cancello")
        s.click(R.id.navigationAhead)
        s.waitForScreen(R.id.automationReadyFragment)
    }

    /** On a screen that lists the devices found (add a CORE, add an accessory): the first one picked, "continue". */
    /** The listed device asked for access; its administrator grants it; back on the request screen, "continue" once it shows as granted. */
    private fun askAndGrantAccess(device: NhkDeviceStandIn, list: Int, requestScreen: Int, requestButton: Int) {
        pickListed(list)
        s.waitForScreen(requestScreen)
        s.click(requestButton)
        s.waitFor("access asked") { device.users.values.any { it.perm == "wait" } }

        device.users.values.single { it.perm == "wait" }.perm = "admin"
        s.click(R.id.navigationBack)
        pickListed(list)
        s.waitForScreen(requestScreen)
        s.waitFor("access granted shown") { s.view<View>(R.id.navigationAhead).isEnabled }
        s.click(R.id.navigationAhead)
    }

    /** The device holds the home Wi-Fi that the user typed: SSID, security and key. */
    private fun assertOnHomeWifi(device: NhkDeviceStandIn) =
        assertEquals(listOf(HOME_WIFI, "WPA2", HOME_WIFI_KEY), listOf(device.wlan["SSID"], device.wlan["Sec"], String(Base64.getDecoder().decode(device.wlan["Key"]))))

    private fun pickListed(list: Int) {
        s.waitFor("device listed") { network() && s.view<RecyclerView>(list).getChildAt(0)?.isShown == true }
        s.click(s.view<RecyclerView>(list).getChildAt(0))
        s.click(R.id.navigationAhead)
    }

    /** A device already installed by its owner: configured on the home Wi-Fi, with its administrator. */
    private fun NhkDeviceStandIn.installed() = apply {
        settings["Configured"] = "true"
        configuredAt[this] = 0L
        users["owner_1"] = NhkDeviceStandIn.User("owner_1", "admin", ByteArray(32), mutableMapOf("id" to "1"))
    }

    /** The progress screen's [title] says [completed]: every step went through. */
    private fun completed(title: Int, completed: Int) =
        s.waitFor("completed", 120) { network() && s.view<TextView>(title).text == app.getString(completed) }

    /** "End" on the last step, once the device got through: back to [screen] (the dashboard unless given). */
    private fun end(screen: Int? = null) {
        s.waitFor("end of the steps", 120) { network() && s.view<TextView>(R.id.navigationAheadText).text == app.getString(R.string.navigation_end) }
        s.click(R.id.navigationAhead)
        if (screen != null) s.waitForScreen(screen)
        else s.waitFor("dashboard") { start.activity.findViewById<View>(R.id.homeTabBarRules)?.isShown == true }
    }

    /**
     * A device stand-in of [kind] on a loopback address of its own (127.0.[net].x, x from the process, so that runs side
     * by side don't meet), at the port the app dials; its HTTP side at 80.
     */
    private fun device(kind: NhkDeviceStandIn.Kind, mac: String, net: Int) = NhkDeviceStandIn(kind, mac, setupCode = SETUP_CODE,
        host = "127.0.$net.${ProcessHandle.current().pid() % 250 + 1}").start(443).also { devices += it }

    /**
     * The devices answer the mDNS browsing of the screen shown, whose view models browse with JmDNS instances of their
     * own: each instance gets each device once, as JmDNS hands on a resolved service (on its own thread), typed WNC
     * while the device waits for its Wi-Fi and NAP once configured and restarted.
     */
    private fun network(): Boolean {
        joinRequestedNetworks()
        devices.forEach { restarted(it) }
        val screen = s.screen
        screen.javaClass.declaredFields.filter { Lazy::class.java.isAssignableFrom(it.type) }
            .mapNotNull { field -> field.isAccessible = true; (field.get(screen) as Lazy<*>).takeIf { it.isInitialized() }?.value }
            .filterIsInstance<ServiceListener>().forEach { listener ->
                val browser = listener.javaClass.getDeclaredField("mJmDNS").apply { isAccessible = true }.get(listener) ?: return@forEach
                devices.forEach { device ->
                    val type = if (restarted(device)) NAP else WNC
                    if (resolved.add(listOf(browser, device, type))) thread { listener.serviceResolved(event(device, type)) }
                }
            }
        return true
    }

    /**
     * The device back on the home network, restarted: it was installed before, or it took /configured and the app
     * took its answer ("Setup sent"), half a second ago. Announced sooner, the NAP service would meet the app still
     * waiting for that answer, which drops it.
     */
    private fun restarted(device: NhkDeviceStandIn): Boolean {
        if (device !in configuredAt && device.settings["Configured"] == "true" && setupSent in start.visibleTexts()) configuredAt[device] = System.currentTimeMillis()
        return configuredAt[device]?.let { System.currentTimeMillis() - it > 500 } == true
    }

    private fun event(device: NhkDeviceStandIn, type: String): ServiceEvent {
        val info = StandInDiscovery.serviceInfo(device)
        return object : ServiceEvent(device) {
            override fun getDNS(): JmDNS? = null
            override fun getType(): String = type
            override fun getName(): String = info.name
            override fun getInfo(): ServiceInfo = info
        }
    }

    /** The phone on the home Wi-Fi (WPA2), location on and allowed, an Italian SIM. */
    private fun phoneOnHomeWifi() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.CHANGE_WIFI_MULTICAST_STATE)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app.getSystemService(TelephonyManager::class.java)).apply {
            setSimState(TelephonyManager.SIM_STATE_READY)
            setNetworkCountryIso("it")
        }
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setInetAddress(InetAddress.getLoopbackAddress())
            shadowOf(it).setSSID("\"$HOME_WIFI\"")
        })
        shadowOf(wifi).setScanResults(listOf(ScanResult().apply {
            SSID = HOME_WIFI
            BSSID = "02:00:00:00:01:01"
            capabilities = "[WPA2-PSK-CCMP][ESS]"
            frequency = 2437
        }))
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        answered += connectivity.networkCallbacks
    }

    /** The scan the app asked for ends: its results go out with the broadcast. */
    private fun answerWifiScan() {
        s.waitFor("Wi-Fi scan asked") {
            shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) }
        }
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION).putExtra(WifiManager.EXTRA_RESULTS_UPDATED, true))
        s.idle()
    }

    /** Android joins each Wi-Fi network the app asks for (the device's access point, the home network again). */
    private fun joinRequestedNetworks() {
        (connectivity.networkCallbacks - answered).forEach {
            answered += it
            it.onAvailable(ShadowNetwork.newInstance(100 + answered.size))
        }
    }

    /** Android's scan: its results come later, with EXTRA_RESULTS_UPDATED (answerWifiScan), not at once. */
    @Implements(WifiManager::class)
    class ScanOnRequest : ShadowWifiManager() {
        @Implementation
        override fun startScan(): Boolean = true
    }

    companion object {
        const val SETUP_CODE = "123-45-678"
        const val HOME_WIFI = "CasaWiFi"
        const val HOME_WIFI_KEY = "chiave-di-casa"
        const val WNC = "_wnc-config._tcp.local."
        const val NAP = "_nap._tcp.local."
    }
}
