/*
 * Runs whole sessions against NhkDeviceStandIn devices of the CORE and IT4WiFi kinds, started
 * inside the test process. Each test starts a device and announces it through StandInDiscovery and
 * NiceServiceDiscoveryManager. It then polls NhkBonjourRepository until the service row appears,
 * and configures the protocol from that stored row. Protocol calls return RxJava Singles, which
 * are awaited with blockingGet. Change events are watched with test() observers subscribed before
 * the command that triggers them. Every started device is recorded so that it is stopped after the
 * test.
 */
package com.ellelix.nhk_core

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.extra.discovery.NiceServiceDiscoveryManager
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.model.CoreServiceModel
import com.ellelix.nhk_wifi_accessory.communication.element.DeviceChange
import com.ellelix.nhk_wifi_accessory.model.BaseWifiServiceModel
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiConfig
import com.ellelix.nhk_wifi_accessory.protocols.it4wifi.IT4WifiProtocol
import com.ellelix.nhk_wifi_accessory.util.BaseWifiConstants
import com.ellelix.nhk_core.util.CoreConstants
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.device.NhkDeviceStandIn
import stubs.device.StandInDiscovery

/**
 * A CORE and an IT4WiFi session through the app's CoreProtocol and IT4WifiProtocol against the device stand-in,
 * found through the app's discovery and NhkBonjourRepository: pairing, connection, info, status, a command with
 * its change event, a table (or rule) write read back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreSessionStandInTest {

    private val application = ApplicationProvider.getApplicationContext<Application>()
    private val devices = mutableListOf<NhkDeviceStandIn>()

    @After
    fun stopDevices() = devices.forEach { it.stop() }

    /**
     * Polls lookup up to 100 times, 20 ms apart (about two seconds), because discovery stores the
     * row in the background. A null from lookup means the row is not there yet, and running out of
     * attempts fails the test.
     */
    private fun <T> discovered(kind: NhkDeviceStandIn.Kind, mac: String, lookup: (NhkBonjourRepository) -> T?): T {
        // The device is recorded before the announce, so it is stopped even if discovery never
        // finds it.
        val device = NhkDeviceStandIn(kind, mac).start(0).also { devices += it }
        StandInDiscovery.announce(NiceServiceDiscoveryManager(application), device)
        val repository = NhkBonjourRepository(application)
        // repeat and let are inline, so the return inside let leaves discovered itself with the
        // found row.
        repeat(100) { lookup(repository)?.let { return it }; Thread.sleep(20) }
        throw AssertionError("$mac not discovered")
    }

    @Test
    fun coreSession() {
        val service = discovered(NhkDeviceStandIn.Kind.CORE, "02:00:00:00:0C:01") { it.getCoreService("02:00:00:00:0C:01") }
        val core = CoreProtocol().apply { configuration = CoreConfig(CoreServiceModel(service), timeout = 5000) }
        // The link is opened first, and every later call in this test runs over it.
        assertTrue(core.openConnection().blockingGet())

        // Before any pairing, verify for this user comes back with error code 10.
        assertEquals(10, core.verify("app-udid", service.macAddress, "owner").blockingGet().error?.code)
        // A first pair with code "00000000" is refused with error code 2, while the same call with
        // "12345678" below succeeds.
        assertEquals(2, core.firstPair("owner", "app-udid", service.macAddress, "", "00000000", "phone").blockingGet().error?.code)
        val pair = core.firstPair("owner", "app-udid", service.macAddress, "", "12345678", "phone").blockingGet()
        assertNull(pair.error)
        // connect takes the pairing password that firstPair calculated, not the code that was
        // entered. The !! fails the test if firstPair returned none.
        val connect = core.connect("owner", "app-udid", service.macAddress, "", pair.calculatedPairingPassword!!).blockingGet()
        assertNull(connect.error)

        val info = core.info().blockingGet()
        assertNull(info.error)
        assertEquals("1.0.0", info.anInterface?.versionFW)
        // The rules table must be among the table versions that info reports.
        assertTrue(info.anTableVersions!!.any { it.id == CoreConstants.TABLE_ID_RULES })
        assertNull(core.status().blockingGet().error)

        // Subscribing before the write, then pausing 200 ms, lets the subscription be in place
        // when the write sends its event.
        val tableChange = core.listenForTableChangeEvent().test()
        Thread.sleep(200)
        val output = Output().apply { id = 1; description = "Gate"; function = "open"; indexDevice = "4" }
        // Writes one output row. Reading the output table back then returns just that row's
        // description.
        assertNull(core.multipleTableOutputWrite(listOf(output)).blockingGet().error)
        assertEquals(listOf("Gate"), core.tableOutputRead().blockingGet().table?.outputs?.map { it.description })
        tableChange.await(5, TimeUnit.SECONDS)
        // Exactly one event arrives, and in it the output table reports version "1".
        assertEquals("1", tableChange.values().single().tables.single { it.id == CoreConstants.TABLE_ID_OUTPUT }.ver)

        val change = core.listenForChangeEvent().test()
        Thread.sleep(200)
        // Running output 1 produces a change event for device "4", the indexDevice given to that
        // output above.
        assertNull(core.runCommand(1, CoreProtocolInterface.Type.OUTPUT, null).blockingGet().error)
        change.await(5, TimeUnit.SECONDS)
        assertEquals("4", change.values().single().anDevices.single().id)
    }

    @Test
    fun it4WifiSession() {
        // Same discovery path, read through the repository's IT4WiFi lookup.
        val service = discovered(NhkDeviceStandIn.Kind.IT4WIFI, "02:00:00:00:1A:01") { it.getIT4WiFiService("02:00:00:00:1A:01") }
        val wifi = IT4WifiProtocol().apply { configuration = IT4WifiConfig(BaseWifiServiceModel(service), timeout = 5000) }
        assertTrue(wifi.openConnection().blockingGet())

        val pair = wifi.firstPair("owner", "app-udid", service.macAddress, "", "12345678", "phone").blockingGet()
        assertNull(wifi.connect("owner", "app-udid", service.macAddress, "", pair.calculatedPairingPassword!!).blockingGet().error)
        // After pairing, the device lists a single user, whose permissions are "admin".
        assertEquals("admin", wifi.pairings().blockingGet().users?.single()?.permissions)
        assertNotNull(wifi.info().blockingGet().anDevices?.single()?.desc)

        val change = wifi.listenForChangeEvent().test()
        Thread.sleep(200)
        // A command for device 1 that asks its door to open.
        val open = DeviceChange().apply { id = 1; services = DeviceChange.ServiceCommand().apply { doorAction = "open" } }
        assertNull(wifi.change(Interface(), arrayListOf(open)).blockingGet().error)
        change.await(5, TimeUnit.SECONDS)
        // The change event then reports the door status as "opening".
        assertEquals("opening", change.values().single().anDevices?.single()?.eventProperties?.doorStatus)

        // Adds an active table rule at "07:30" with repeat "1111100". The status reply then lists
        // that time as the device's only schedule.
        assertNull(wifi.tableAddRule("1", BaseWifiConstants.StatusType.ACTIVE, "table", "open", "07:30", "1111100").blockingGet().error)
        assertEquals(listOf("07:30"), wifi.status().blockingGet().anDevices?.single()?.schedules?.map { it.time })
    }
}
