package com.ellelix.welcome.presentation.view.settings.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 60, 61 and 63 (the CORE's details), driven from the app's start by the administrator of a home holding the
 * CORE stand-in: Settings → the home → CORE. */
@RunWith(AppTestRunner::class)
class CoreJobsTest {

    private val start = AppStart()
    private val admin = AppSession(start)

    @After
    fun close() = start.close()

    /** Job 60: the CORE's page shows what the CORE reports: active, its MAC, firmware and hardware versions. */
    @Test
    fun job60_coreDetailsShowTheCoreState() {
        admin.seedAdmin()
        openCoreDetails()
        admin.waitFor("CORE info") { admin.view<TextView>(R.id.firmwareVersion).text == start.core.versionFW }
        assertEquals(start.app.getString(R.string.status_active), admin.view<TextView>(R.id.coreStateValue).text.toString())
        assertEquals(admin.coreMac, admin.view<TextView>(R.id.coreMacAddressValue).text.toString())
        assertEquals(start.core.versionHW, admin.view<TextView>(R.id.hardwareVersion).text.toString())
    }

    /** Job 61: the notifications switch turns the CORE's alerts for this phone's user off, then on again; the CORE and
     * the cloud keep the choice. */
    @Test
    fun job61_corePushNotificationsOffAndOn() {
        admin.seedAdmin()
        start.core.users[AppSession.NHK_USER]!!.attrs["notify"] = "true"
        openCoreDetails()
        admin.waitFor("alerts shown on") { admin.view<SwitchCompat>(R.id.enableNotificationsSwitch).isChecked }
        admin.click(R.id.notificationsLayout)
        admin.waitFor("off on the CORE") { start.core.users[AppSession.NHK_USER]!!.attrs["notify"] == "false" }
        admin.waitFor("off on the cloud") { notifyOnCloud() == false }
        admin.waitFor("unlocked") { admin.view<View>(R.id.notificationsLayout).isClickable }
        admin.click(R.id.notificationsLayout)
        admin.waitFor("on on the CORE") { start.core.users[AppSession.NHK_USER]!!.attrs["notify"] == "true" }
        admin.waitFor("on on the cloud") { notifyOnCloud() == true }
        assertTrue(admin.view<SwitchCompat>(R.id.enableNotificationsSwitch).isChecked)
    }

    /** Job 63: the CORE is removed from the home; the dashboard opens and the cloud's home holds no accessory. */
    @Test
    fun job63_removeTheCoreFromTheHome() {
        admin.seedAdmin()
        openCoreDetails()
        admin.waitFor("CORE info") { admin.view<TextView>(R.id.firmwareVersion).text == start.core.versionFW }
        admin.click(R.id.removeCoreLayout)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        admin.waitForScreen(R.id.homeFragment)
        assertTrue(admin.cloud().homes!!.single().accessories.isNullOrEmpty())
    }

    /** Job 62's warning: the phone's Wi-Fi off, "connect" on the CORE's Wi-Fi page warns; when Android rebuilds the
     * screen (a rotation) the warning shows again with its text, and OK closes it. */
    @Test
    fun job62_wifiOffWarningKeptWhenTheScreenIsRebuilt() {
        admin.seedAdmin()
        shadowOf(start.app.getSystemService(TelephonyManager::class.java)).setSimState(TelephonyManager.SIM_STATE_READY)
        openCoreDetails()
        admin.click(R.id.wifiConnectionLayout)
        admin.waitForScreen(R.id.homeCoreWifiNetworkChangeFragment)
        start.app.getSystemService(WifiManager::class.java).isWifiEnabled = false
        admin.click(R.id.connectWifiNetworkButton)
        val warning = start.app.getString(R.string.core_wifi_network_wifi_empty)
        admin.waitFor("warning") { warning in dialogTexts() }

        admin.recreate()

        admin.waitFor("warning shown again") { warning in dialogTexts() }
        admin.click((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(emptyList<String>(), dialogTexts())
        assertEquals(R.id.homeCoreWifiNetworkChangeFragment, start.destination)
    }

    /** The texts of the dialog shown. */
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { start.visibleTexts(it.window!!.decorView) }.orEmpty()

    /** Logged in, Settings → the home's summary → CORE. */
    private fun openCoreDetails() {
        admin.logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        admin.waitFor("the home") { start.visibleTexts().contains(AppSession.HOME) }
        admin.clickText(AppSession.HOME)
        admin.waitForScreen(R.id.settingsHomeSummaryFragment)
        admin.waitFor("CORE row") { admin.view<View>(R.id.settingsHomeSummaryCore).isShown }
        admin.click(R.id.settingsHomeSummaryCore)
        admin.waitForScreen(R.id.homeCoreDetailListFragment)
    }

    private fun notifyOnCloud() = admin.cloud().smartDevices!!.single().accessoryCredentials!!.single().enableDeviceNotification
}
