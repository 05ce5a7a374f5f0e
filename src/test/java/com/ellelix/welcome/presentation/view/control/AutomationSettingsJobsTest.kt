package com.ellelix.welcome.presentation.view.control

import android.app.AlertDialog
import android.view.View
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.extra.discovery.NiceServiceDiscoveryManager
import com.quaronia.sdk.web.api.request.AddAutomationToAmbientRequest
import com.quaronia.sdk.web.api.request.AddEnvironmentRequest
import com.quaronia.sdk.web.api.request.AddNewAccessoryRequest
import com.quaronia.sdk.web.api.request.AddRemoteInstallerRequest
import com.quaronia.sdk.web.api.request.CreateUserInsideAccessoryRequest
import com.quaronia.sdk.web.api.request.UpdateNotifyRequest
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import org.koin.core.context.GlobalContext
import stubs.device.NhkDeviceStandIn
import stubs.device.StandInDiscovery
import androidx.appcompat.widget.SwitchCompat
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.visibleView
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowListPopupWindow
import android.widget.NumberPicker
import android.widget.TextView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.R
import com.ellelix.welcome.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Jobs 27-35 (an automation's settings), each driven from the app's start by the administrator of a home holding the
 * CORE and a gate learnt on it. */
@RunWith(AppTestRunner::class)
class AutomationSettingsJobsTest {

    private val start = AppStart()
    private val session = AppSession(start)
    private var automationId = 0

    @After
    fun close() = start.close()

    /** Job 27: the detail screen's settings icon opens the gate's settings, with its name and room. */
    @Test
    fun job27_openTheAutomationSettings() {
        openSettings()
        assertEquals(ControlJobsTest.GATE, session.view<TextView>(R.id.automationNameInput).text.toString())
        assertEquals(ROOM, session.view<TextView>(R.id.automationEnvironmentInput).text.toString())
    }

    /** Job 28: a new name, another room picked from the room list and a new PIN set on the wheels, saved: the cloud
     * holds them, the CORE the name, and the phone the room and PIN (the dashboard and the reopened settings show them). */
    @Test
    fun job28_renameTheAutomation() {
        seedGate()
        val otherRoom = session.api.addEnvironment(AddEnvironmentRequest(OTHER_ROOM, session.homeId.toLong(), null)).await().body()!!.ambient!!.id!!.toInt()
        openSettings()
        session.type(R.id.automationNameInput, NEW_NAME)
        pickFromList(R.id.automationEnvironmentInput, OTHER_ROOM)
        setPin(NEW_PIN)
        assertEquals(NEW_PIN, session.view<TextView>(R.id.automationPinCodeInput).text.toString())
        session.waitFor("save enabled") { saveIcon().isEnabled }
        session.click(saveIcon())

        session.waitFor("saved") { ShadowToast.getTextOfLatestToast() == start.app.getString(R.string.automation_settings_updated) }
        val saved = session.api.getAutomationByAutomationId(automationId).await().body()?.ambientAutomation
        assertEquals(NEW_NAME, saved?.automationName)
        assertEquals(otherRoom, saved?.ambientId)
        assertEquals(NEW_PIN, saved?.pinCode)
        assertEquals(NEW_NAME, start.core.tables.getValue("Devices").rows["1"]?.getAttribute("desc"))

        // the phone too: the stored gate gets the new PIN (written after the toast may show) and keeps the new room;
        // back on the dashboard it is listed under that room, and its settings reopened show it
        val automations = GlobalContext.get().get<AutomationRepository>()
        session.waitFor("PIN stored") { automations.getAutomationFromCloudId(automationId.toString())?.pinCode == NEW_PIN }
        assertEquals(otherRoom.toString(), automations.getAutomationFromCloudId(automationId.toString())?.environmentID)
        session.click(session.view<View>(R.id.automationSettingsActionBar).findViewById(R.id.actionBarLeftIcon))
        session.waitForScreen(R.id.homeFragment)
        session.waitFor("tile") { session.tileDescription(NEW_NAME) != null }
        val texts = start.visibleTexts()
        assertEquals(OTHER_ROOM, texts.take(texts.indexOf(NEW_NAME)).last { it == ROOM || it == OTHER_ROOM })
        openSettingsFromTile(NEW_NAME)
        assertEquals(OTHER_ROOM, session.view<TextView>(R.id.automationEnvironmentInput).text.toString())
        assertEquals(NEW_PIN, session.view<TextView>(R.id.automationPinCodeInput).text.toString())
    }

    /** Job 28, its rule: an empty name is refused with a message, and the cloud keeps the name. */
    @Test
    fun job28_emptyNameIsRefused() {
        openSettings()
        session.type(R.id.automationNameInput, "")
        session.click(R.id.automationVoiceAssistantSwitch)
        session.waitFor("save enabled") { saveIcon().isEnabled }
        session.click(saveIcon())

        assertEquals(start.app.getString(R.string.automation_name_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(ControlJobsTest.GATE, session.api.getAutomationByAutomationId(automationId).await().body()?.ambientAutomation?.automationName)
    }

    /** Job 28, its rule: while the CORE and the cloud differ, the warning shows and the form can't be saved. */
    @Test
    fun job28_noSavingWhileOutOfSync() {
        seedGate()
        start.core.tables.getValue("Rules").ver++
        openSettings()
        session.waitFor("warning") { session.view<View>(R.id.accessorySyncWarningMessage).isShown }
        session.type(R.id.automationNameInput, NEW_NAME)

        assertFalse(saveIcon().isEnabled)
        assertFalse(session.view<View>(R.id.automationNameLayout).isEnabled)
    }

    /** Job 28, its rule: a gate whose notifications are on, renamed alone and saved, keeps them on. */
    @Test
    fun job28_renameKeepsNotificationsOn() {
        seedGate()
        session.api.updateAutomationNotify(automationId.toLong(), UpdateNotifyRequest(true)).await()
        openSettings()
        session.type(R.id.automationNameInput, NEW_NAME)
        session.waitFor("save enabled") { saveIcon().isEnabled }
        session.click(saveIcon())

        session.waitFor("saved") { ShadowToast.getTextOfLatestToast() == start.app.getString(R.string.automation_settings_updated) }
        val saved = session.api.getAutomationByAutomationId(automationId).await().body()?.ambientAutomation
        assertEquals(NEW_NAME, saved?.automationName)
        assertEquals("true", saved?.notify)
    }

    /** Job 31: the commands open with the state they have; "stop" switched off and saved is disabled on the CORE and on
     * the cloud. */
    @Test
    fun job31_disableACommand() {
        openSettings()
        session.click(R.id.enableDisableAutomationActionLabel)
        session.waitForScreen(R.id.enableDisableAutomationActionFragment)
        session.waitFor("commands listed") { runCatching { commandSwitch(STOP) }.isSuccess }
        assertTrue(listOf(OPEN, STOP, CLOSE).all { commandSwitch(it).isChecked })

        session.click(commandSwitch(STOP))
        session.click(session.view<View>(R.id.selectButtonActionBar).findViewById(R.id.actionBarRightIcon))

        session.waitForScreen(R.id.homeAutomationSettingsFragment)
        assertEquals("disable", start.core.tables.getValue("Output").rows["2"]?.getAttribute("status"))
        val outputs = session.api.getDeviceOutputs(session.coreMac).await().body()!!.outputs!!
        assertEquals("DISABLE", outputs.single { it.commandType == "STOP" }.status)
        assertEquals("ACTIVE", outputs.single { it.commandType == "OPEN" }.status)
    }

    /** Job 31, its rule: every command off is refused, and nothing changes on the CORE. */
    @Test
    fun job31_allCommandsOffIsRefused() {
        openSettings()
        session.click(R.id.enableDisableAutomationActionLabel)
        session.waitFor("commands listed") { runCatching { commandSwitch(STOP) }.isSuccess }
        listOf(OPEN, STOP, CLOSE).forEach { session.click(commandSwitch(it)) }
        session.click(session.view<View>(R.id.selectButtonActionBar).findViewById(R.id.actionBarRightIcon))

        session.waitFor("refused") { session.errorDialogTexts().isNotEmpty() }
        assertEquals(R.id.enableDisableAutomationActionFragment, start.destination)
        assertTrue(start.core.tables.getValue("Output").rows.values.all { it.getAttribute("status") == "active" })
    }

    /** Job 32: "stop" picked and removed: it leaves the CORE and the cloud, and the app is back home. */
    @Test
    fun job32_removeACommand() {
        openSettings()
        session.click(R.id.removeAutomationActionLabel)
        session.waitForScreen(R.id.removeAutomationActionFragment)
        session.waitFor("commands listed") { runCatching { start.visibleView { it.id == R.id.actionDescription && (it as TextView).text == STOP } }.isSuccess }
        var row: View = start.visibleView { it.id == R.id.actionDescription && (it as TextView).text == STOP }
        while (!row.hasOnClickListeners()) row = row.parent as View
        session.click(row)
        session.click(session.view<View>(R.id.selectButtonActionBar).findViewById(R.id.actionBarRightIcon))

        session.waitForScreen(R.id.homeFragment)
        assertFalse(start.core.tables.getValue("Output").rows.containsKey("2"))
        assertEquals(listOf("OPEN", "CLOSE"), session.api.getDeviceOutputs(session.coreMac).await().body()!!.outputs!!.map { it.commandType })
    }

    /** Job 33: the gate deleted through its dialog: the CORE and the cloud no longer hold it, and its tile is gone. */
    @Test
    fun job33_deleteTheAutomation() {
        openSettings()
        session.click(R.id.deleteAutomation)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        session.idle()

        session.waitForScreen(R.id.homeFragment)
        session.waitFor("gone from the CORE") { !start.core.tables.getValue("Devices").rows.containsKey("1") }
        assertTrue(session.api.getAutomationsByAccessoryMacAddress(session.coreMac).await().body()!!.automations.isNullOrEmpty())
        session.waitFor("tile gone") { session.tileDescription(ControlJobsTest.GATE) == null }
    }

    /** Job 29: the gate's "info" asks the CORE and lists what it holds of the automation: its name and product. */
    @Test
    fun job29_readTheCoreAutomationInfo() {
        openSettings()
        session.waitFor("info row") { session.view<View>(R.id.infoSetting).let { it.isShown && it.isEnabled } }
        session.click(R.id.infoSetting)

        session.waitForScreen(R.id.coreAutomationInfoFragment)
        assertEquals(ControlJobsTest.GATE, session.view<TextView>(R.id.coreBidiAutomationDescriptionName).text.toString())
        assertEquals(Automation.MainType.SLIDING.code, session.view<TextView>(R.id.coreBidiAutomationProductName).text.toString())
    }

    /** Job 29: the Wi-Fi gate's "info" lists the IT4WiFi's MAC address, firmware and model as it tells them. */
    @Test
    fun job29_readTheWiFiAccessoryInfo() = withWifiGate { it4 ->
        session.waitFor("info row") { session.view<View>(R.id.infoSetting).let { it.isShown && it.isEnabled } }
        session.click(R.id.infoSetting)

        session.waitForScreen(R.id.homeWiFiAccessoryDetailListFragment)
        session.waitFor("info read") { session.view<TextView>(R.id.firmwareVersion).text.toString() == it4.versionFW }
        assertEquals(IT4_MAC, session.view<TextView>(R.id.accessoryMacAddressValue).text.toString())
        assertEquals(it4.kind.model, session.view<TextView>(R.id.accessoryModelName).text.toString())
    }

    /** Job 30: the Wi-Fi gate's "reboot" restarts the IT4WiFi; a second tap while it restarts is refused. */
    @Test
    fun job30_rebootTheWiFiAccessory() = withWifiGate { it4 ->
        session.waitFor("reboot row") { session.view<View>(R.id.rebootButton).let { it.isShown && it.isEnabled } }

        session.click(R.id.rebootButton)
        session.waitFor("rebooted") { it4.logs.any { it.getAttribute("type") == "Reboot" } }
        session.waitFor("told") { ShadowToast.getTextOfLatestToast() == start.app.getString(R.string.t4_accessory_reboot_success) }
        session.click(R.id.rebootButton)
        assertTrue(session.errorDialogTexts().isNotEmpty())
        assertEquals(1, it4.logs.count { it.getAttribute("type") == "Reboot" })
    }

    /** Job 34: the installer's e-mail checked, a week and a permission chosen, sharing on: the cloud shares the gate with
     * the installer's company. */
    @Test
    fun job34_shareWithAnInstaller() {
        start.cloud.addInstaller(INSTALLER, COMPANY)
        seedGate()
        openSettings()
        session.click(R.id.shareAutomationWithInstaller)
        session.waitForScreen(R.id.shareAutomationWithInstallerFragment)

        session.type(R.id.contactInstallerEmailInput, INSTALLER)
        session.waitFor("expiry choices") { runCatching { start.visibleView { it.id == R.id.choiceName } }.isSuccess }
        session.clickText(start.app.getString(R.string.share_automation_date_code_two))
        session.waitFor("permissions") { session.view<AutoCompleteTextView>(R.id.sharingPermissionsInput).adapter?.count ?: 0 > 0 }
        session.type(R.id.sharingPermissionsInput, session.view<AutoCompleteTextView>(R.id.sharingPermissionsInput).adapter.getItem(0).toString())
        session.waitFor("check enabled") { session.view<View>(R.id.navigationAhead).isEnabled }
        session.click(R.id.navigationAhead)
        session.waitFor("installer found") { session.view<View>(R.id.installerInfoLayout).isShown }
        session.click(R.id.sharedInstallerButton)

        session.waitFor("shared") { ShadowToast.getTextOfLatestToast() == start.app.getString(R.string.share_automation_success_message) }
        assertEquals(COMPANY, session.api.getInstallerByAutomationId(automationId).await().body()!!.data!!.single().companyName)
    }

    /** Job 34, its rule: a malformed installer e-mail is marked on its field and no installer is looked up. */
    @Test
    fun job34_malformedEmailIsRefused() {
        start.cloud.addInstaller(INSTALLER, COMPANY)
        openSettings()
        session.click(R.id.shareAutomationWithInstaller)
        session.waitForScreen(R.id.shareAutomationWithInstallerFragment)

        session.type(R.id.contactInstallerEmailInput, "installer.example.com")
        session.waitFor("expiry choices") { runCatching { start.visibleView { it.id == R.id.choiceName } }.isSuccess }
        session.clickText(start.app.getString(R.string.share_automation_date_code_two))
        session.waitFor("permissions") { session.view<AutoCompleteTextView>(R.id.sharingPermissionsInput).adapter?.count ?: 0 > 0 }
        session.type(R.id.sharingPermissionsInput, session.view<AutoCompleteTextView>(R.id.sharingPermissionsInput).adapter.getItem(0).toString())
        session.waitFor("check enabled") { session.view<View>(R.id.navigationAhead).isEnabled }
        session.click(R.id.navigationAhead)

        assertEquals(start.app.getString(R.string.email_error_format), session.view<TextInputLayout>(R.id.contactInstallerEmailLayout).error?.toString())
        assertFalse(session.view<View>(R.id.installerInfoLayout).isShown)
    }

    /** Job 35: the installer row of a shared gate shows the share pending; "remove access" ends it on the cloud. */
    @Test
    fun job35_revokeTheInstallersAccess() {
        val company = start.cloud.addInstaller(INSTALLER, COMPANY)
        seedGate()
        // the share as the app makes it (job 34): the installer's user on the accessory, then the remote installation
        val user = session.api.createUserInsideAccessory(CreateUserInsideAccessoryRequest(session.coreMac,
                MyNiceNhkUtils.generateInstallerControllerId(company, session.coreMac), true, "ADMIN",
                MyNiceNhkUtils.generateInstallerUsername(company))).await().body()!!
        session.api.addRemoteInstaller(AddRemoteInstallerRequest(listOf(automationId), user.controllerID, INSTALLER, "2099-01-01 00:00:00",
                user.password, 1, user.username)).await()
        openSettings()
        session.waitFor("installer row") { session.view<View>(R.id.installerUserLayout).isShown }
        session.click(R.id.installerUserLayout)
        session.waitForScreen(R.id.installerDetailsFragment)
        session.waitFor("status") { session.view<TextView>(R.id.sharedStatusTitleValue).text.isNotEmpty() }
        assertEquals(start.app.getString(R.string.installer_details_sharing_pending), session.view<TextView>(R.id.sharedStatusTitleValue).text.toString())

        session.click(R.id.removeAccessTabBar)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        session.waitFor("removed") { ShadowToast.getTextOfLatestToast() == start.app.getString(R.string.installer_details_remove_access_success) }
        assertTrue(session.api.getInstallerByAutomationId(automationId).await().body()!!.data.isNullOrEmpty())
    }

    /** Job 28, the PIN picker open when Android rebuilds the screen (a rotation): the settings show again, the picker
     * closed (its OK would reach nothing now); asked again, the PIN set on its wheels reaches the field. */
    @Test
    fun job28_pinPickerClosedWhenTheScreenIsRebuilt() {
        openSettings()
        session.click(R.id.automationPinCodeInput)
        session.waitFor("PIN picker") { ShadowDialog.getLatestDialog()?.isShowing == true }

        session.recreate()

        session.waitForScreen(R.id.homeAutomationSettingsFragment)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        setPin(NEW_PIN)
        assertEquals(NEW_PIN, session.view<TextView>(R.id.automationPinCodeInput).text.toString())
    }

    /** The administrator and a gate driven by an IT4WiFi stand-in paired with the app, seeded on the cloud; the IT4WiFi
     * announced and the gate's settings open; then [steps]. */
    private fun withWifiGate(steps: (NhkDeviceStandIn) -> Unit) {
        val it4 = NhkDeviceStandIn(NhkDeviceStandIn.Kind.IT4WIFI, IT4_MAC, WIFI_GATE, host = "127.0.0.2").start(0)
        try {
            session.seedAdmin()
            val controllerId = start.core.users.getValue(AppSession.NHK_USER).attrs.getValue("controllerID")
            val pwd = ByteArray(32) { it.toByte() }
            session.api.addNewAccessory(AddNewAccessoryRequest(IT4_MAC, null, null, null, null, null, controllerId, null, it4.versionFW,
                    it4.versionHW, session.homeId, null, null, "IT4WIFI", null, null, null, "wifi_1", pwd.joinToString("") { "%02X".format(it) }, null)).await()
            it4.users["wifi_1"] = NhkDeviceStandIn.User("wifi_1", "admin", pwd, mutableMapOf("controllerID" to controllerId, "id" to "1"))
            val room = session.api.addEnvironment(AddEnvironmentRequest(ROOM, session.homeId.toLong(), null)).await().body()!!.ambient!!.id!!.toInt()
            session.api.addAutomationToRoom(AddAutomationToAmbientRequest(IT4_MAC, room, "UNKNOWN", WIFI_GATE, "GATE.SLIDING", WIFI_GATE, "1",
                    "SLIDING", null, it4.manuf, "false", "IT4WIFI", "NHK_BIDI", "ACTIVE", null, null)).await()
            session.launch()
            StandInDiscovery.announce(GlobalContext.get().get<NiceServiceDiscoveryManager>(), it4)
            session.waitFor("IT4WiFi discovered") { NhkBonjourRepository(start.app).getIT4WiFiService(IT4_MAC) != null }
            openSettings(WIFI_GATE)
            steps(it4)
        } finally {
            it4.stop()
        }
    }

    private fun commandSwitch(name: String): SwitchCompat =
            (start.visibleView { it.id == R.id.actionDescription && (it as TextView).text == name }.parent as View).findViewById(R.id.actionSelectedSwitch)

    /** The administrator and the gate learnt on the CORE, seeded on the cloud and the CORE. */
    private fun seedGate() {
        session.seedAdmin()
        automationId = session.seedCoreAutomation(ControlJobsTest.GATE, room = ROOM)
        start.core.states["1"] = mutableMapOf("Status" to "closed")
    }

    /** Logged in (the gate seeded first unless done), the tile of [name] held, the detail screen's settings icon tapped. */
    private fun openSettings(name: String = ControlJobsTest.GATE) {
        if (automationId == 0 && name == ControlJobsTest.GATE) seedGate()
        session.logIn()
        openSettingsFromTile(name)
    }

    /** From the dashboard: a long press on [name]'s tile, then the detail's settings icon. */
    private fun openSettingsFromTile(name: String) {
        session.waitFor("tile") { session.tileDescription(name) != null }
        session.press(session.tile(name), hold = true) { start.destination == R.id.automationBidirectionalSimpleDetailsFragment }
        session.waitFor("settings icon") { session.view<View>(R.id.actionBarRightIcon).isEnabled }
        session.click(R.id.actionBarRightIcon)
        session.waitForScreen(R.id.homeAutomationSettingsFragment)
        session.waitFor("settings loaded") { session.view<TextView>(R.id.automationNameInput).text.toString() == name }
    }

    /** A finger on the drop-down field [field] opens its list; [item] tapped in it. */
    private fun pickFromList(field: Int, item: String) {
        session.press(session.view(field))
        val list = ShadowListPopupWindow.getLatestListPopupWindow()
        assertTrue("the list of ${start.app.resources.getResourceEntryName(field)} opened", list?.isShowing == true && list.anchorView == session.view<View>(field))
        val adapter = list!!.listView!!.adapter
        list.performItemClick((0 until adapter.count).first { adapter.getItem(it).toString() == item })
        session.idle()
    }

    /** The PIN field tapped, each of the picker's four wheels turned to a digit of [pin], OK tapped. */
    private fun setPin(pin: String) {
        session.click(R.id.automationPinCodeInput)
        val picker = ShadowDialog.getLatestDialog()
        listOf(R.id.pinFirstNumberPicker, R.id.pinSecondNumberPicker, R.id.pinThirdNumberPicker, R.id.pinFourthNumberPicker).forEachIndexed { i, id ->
            session.turn(picker.findViewById<NumberPicker>(id), pin[i].digitToInt())
        }
        session.click(picker.findViewById<View>(android.R.id.button1))
    }

    private fun saveIcon(): View = session.view<View>(R.id.automationSettingsActionBar).findViewById(R.id.actionBarRightIcon)

    companion object {
        const val ROOM = "Garage"
        const val WIFI_GATE = "Portone"
        const val IT4_MAC = "02:00:00:00:0A:01"
        const val INSTALLER = "installer@example.com"
        const val COMPANY = "Impianti Rossi"
        val OPEN get() = AutomationAction.Type.OPEN.description
        val STOP get() = AutomationAction.Type.STOP.description
        val CLOSE get() = AutomationAction.Type.CLOSE.description
        const val NEW_NAME = "Cancello nord"
        const val OTHER_ROOM = "Cortile"
        const val NEW_PIN = "4827"
    }
}
