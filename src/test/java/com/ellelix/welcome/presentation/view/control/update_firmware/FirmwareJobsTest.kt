package com.ellelix.welcome.presentation.view.control.update_firmware

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.TextView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.await
import com.ellelix.nhk.extra.discovery.NiceServiceDiscoveryManager
import com.quaronia.sdk.web.api.request.AddAutomationToAmbientRequest
import com.quaronia.sdk.web.api.request.AddEnvironmentRequest
import com.quaronia.sdk.web.api.request.AddNewAccessoryRequest
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import stubs.device.NhkDeviceStandIn
import stubs.device.StandInDiscovery

/** Job 37 (firmware update of the CORE or a Wi-Fi accessory), driven from the app's start by the administrator of a
 * home holding the CORE stand-in. */
@RunWith(AppTestRunner::class)
class FirmwareJobsTest {

    init {
        // The app sends the firmware to port 80 of the address discovery gave: this CORE stand-in has an address of
        // its own, so that no other test's stand-in holds that port
        System.setProperty("nhk.standin.host", "127.0.37.${ProcessHandle.current().pid() % 250 + 1}")
        // The upload waits 35 s before its first chunk (AccessoryRepository.uploadFirmware): waits of 30 s and more on
        // Rx's computation scheduler pass at once
        RxJavaPlugins.setComputationSchedulerHandler { SkipLongWaits(it) }
    }

    private val start = AppStart()
    private val admin = AppSession(start)

    @After
    fun close() {
        start.close()
        RxJavaPlugins.setComputationSchedulerHandler(null)
        System.clearProperty("nhk.standin.host")
    }

    /** Job 37: the CORE's page offers the cloud's newer firmware; the app downloads it, puts the CORE in update mode,
     * uploads it to the CORE in chunks, and the cloud records the new version. */
    @Test
    fun job37_coreTakesTheCloudsNewerFirmware() {
        val image = Random(37).nextBytes(3000)
        admin.seedAdmin()
        start.cloud.addFirmware("CORE", "2.0.0", image)
        admin.logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        admin.waitFor("the home") { start.visibleTexts().contains(AppSession.HOME) }
        admin.clickText(AppSession.HOME)
        admin.waitForScreen(R.id.settingsHomeSummaryFragment)
        admin.waitFor("CORE row") { admin.view<View>(R.id.settingsHomeSummaryCore).isShown }
        admin.click(R.id.settingsHomeSummaryCore)
        admin.waitForScreen(R.id.homeCoreDetailListFragment)
        admin.waitFor("update offered") {
            admin.view<TextView>(R.id.firmwareAvailable).text == start.app.getString(R.string.core_update_firmware_available)
        }
        onWifi()
        admin.click(R.id.updateFirmwareLayout)
        downloadAndSend()
        assertArrayEquals(image, start.core.firmware)
        admin.waitFor("version on the cloud") { admin.cloud().homes!!.single().accessories!!.single().firmwareVersion == "2.0.0" }
        assertEquals(null, start.core.settings["Mode"])
    }

    /** Job 37 for a Wi-Fi accessory: the IT4WiFi's information page (its automation's settings, "info") offers the
     * cloud's newer firmware; the app puts the IT4WiFi in update mode, uploads the firmware to it in chunks, and the
     * cloud records the new version. */
    @Test
    fun job37_it4wifiTakesTheCloudsNewerFirmware() {
        val image = Random(4).nextBytes(2500)
        admin.seedAdmin()
        val t4 = NhkDeviceStandIn(NhkDeviceStandIn.Kind.IT4WIFI, T4_MAC, host = "127.0.38.${ProcessHandle.current().pid() % 250 + 1}").start(0)
        try {
            seedIt4Wifi(t4)
            start.cloud.addFirmware("IT4WIFI", "2.0.0", image)
            admin.launch()
            StandInDiscovery.announce(GlobalContext.get().get<NiceServiceDiscoveryManager>(), t4)
            admin.logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
            admin.waitFor("the home") { start.visibleTexts().contains(AppSession.HOME) }
            admin.clickText(AppSession.HOME)
            admin.waitForScreen(R.id.settingsHomeSummaryFragment)
            admin.waitFor("devices row") { admin.view<View>(R.id.settingsHomeSummaryDeviceAndEnvironments).isShown }
            admin.click(R.id.settingsHomeSummaryDeviceAndEnvironments)
            admin.waitForScreen(R.id.homeDeviceEnvironmentListFragment)
            admin.waitFor("the gate") { start.visibleTexts().contains(T4_GATE) }
            admin.clickText(T4_GATE)
            admin.waitForScreen(R.id.homeAutomationSettingsFragment)
            admin.waitFor("info row") { admin.view<View>(R.id.infoSetting).isShown }
            admin.click(R.id.infoSetting)
            admin.waitForScreen(R.id.homeWiFiAccessoryDetailListFragment)
            admin.waitFor("update offered") {
                admin.view<TextView>(R.id.firmwareAvailable).text == start.app.getString(R.string.core_update_firmware_available)
            }
            onWifi()
            admin.click(R.id.updateFirmwareLayout)
            downloadAndSend()
            assertArrayEquals(image, t4.firmware)
            admin.waitFor("version on the cloud") {
                admin.cloud().homes!!.single().accessories!!.single { it.accessoryMacAddress == T4_MAC }.firmwareVersion == "2.0.0"
            }
        } finally {
            t4.stop()
        }
    }

    /** The IT4WiFi in the home, as the app installs it: on the cloud with this phone's NHK user, that user paired on the
     * IT4WiFi, and its gate (device 1) in room "Ingresso". */
    private fun seedIt4Wifi(t4: NhkDeviceStandIn) {
        val controllerId = start.core.users[AppSession.NHK_USER]!!.attrs["controllerID"]
        val pwd = ByteArray(32).also { SecureRandom().nextBytes(it) }
        admin.api.addNewAccessory(AddNewAccessoryRequest(T4_MAC, null, null, null, null, null, controllerId, null, t4.versionFW,
            t4.versionHW, admin.homeId, null, null, "IT4WIFI", null, null, null, T4_USER, pwd.joinToString("") { "%02X".format(it) }, null)).await()
        t4.users[T4_USER] = NhkDeviceStandIn.User(T4_USER, "admin", pwd, mutableMapOf("controllerID" to controllerId!!, "id" to "1"))
        val room = admin.api.addEnvironment(AddEnvironmentRequest("Ingresso", admin.homeId.toLong(), null)).await().body()!!.ambient!!.id!!
        admin.api.addAutomationToRoom(AddAutomationToAmbientRequest(T4_MAC, room, "IT4WIFI", T4_GATE, "GATE_SLIDING", T4_GATE, "1",
            "SLIDING", null, "Nice", "false", "IT4WIFI", "NHK_BIDI", "ACTIVE", null, null)).await()
    }

    /** The phone is on Wi-Fi, which the download asks for. */
    private fun onWifi() {
        val connectivity = start.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    /** From the firmware check: the newest version shown, its download tapped, until the screen says it was sent. */
    private fun downloadAndSend() {
        admin.waitForScreen(R.id.updateFirmwareCheckFragment)
        admin.waitFor("newest version") { admin.view<TextView>(R.id.versionNumber).text == "2.0.0" }
        admin.click(R.id.downloadNewVersion)
        admin.waitForScreen(R.id.updateFirmwareFragment)
        admin.waitFor("firmware sent") {
            admin.view<TextView>(R.id.newVersionDownloading).text == start.app.getString(R.string.firmware_update_firmware_sent_title)
        }
    }

    /** Rx's computation scheduler with the waits of 30 s and more cut to none. */
    companion object {
        const val T4_MAC = "02:00:00:00:37:04"
        const val T4_USER = "admin_t4"
        const val T4_GATE = "Portone"
    }

    private class SkipLongWaits(private val real: Scheduler) : Scheduler() {
        override fun createWorker(): Worker = real.createWorker().let { worker ->
            object : Worker() {
                override fun schedule(run: Runnable, delay: Long, unit: TimeUnit): Disposable =
                    worker.schedule(run, if (unit.toSeconds(delay) >= 30) 0 else delay, unit)
                override fun dispose() = worker.dispose()
                override fun isDisposed() = worker.isDisposed
            }
        }
    }
}
