package com.ellelix.welcome.presentation.view.settings.home

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.robolectric.shadows.ShadowDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppSession.Companion.HOME
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.await
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.CoreSeed
import com.ellelix.welcome.visibleView
import com.quaronia.sdk.web.api.request.AddAutomationToAmbientRequest
import com.quaronia.sdk.web.api.request.AddEnvironmentRequest
import com.quaronia.sdk.web.api.request.RedeemCodeRequest
import com.quaronia.sdk.web.api.request.SendRedeemCodeRequest
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Jobs 47-53 (one home's summary, its people, rooms and favourites), each from the app's start with a logged-in administrator of a home with the CORE. */
@RunWith(AppTestRunner::class)
class HomesJobsTest {

    private val start = AppStart()
    private val s = AppSession(start)

    @After
    fun close() = start.close()

    /** Job 47: the administrator's summary of a home with the CORE, a newer CORE firmware on the cloud and an invitation
     * pending: the administrator's sections, the CORE's badge, the people list with "me" and the invited e-mail as pending. */
    @Test
    fun job47AdministratorsSummary() {
        s.seedAdmin()
        start.cloud.addFirmware("CORE", "2.0.0", ByteArray(16))
        s.api.sendHomeInvitationCode(SendRedeemCodeRequest("", GUEST, s.homeId, "USER", userRoleHome = "USER")).await()
        s.logIn()
        openSummary()

        s.waitFor("firmware badge") { s.view<View>(R.id.settingsHomeSummaryCoreIcon).isShown }
        s.waitFor("people listed") { listTexts(R.id.settingsHomeSummaryPeopleList).size == 2 }
        assertEquals(ADMIN_SECTIONS, ADMIN_SECTIONS.filter { s.view<View>(it).isShown })
        val rows = s.view<RecyclerView>(R.id.settingsHomeSummaryPeopleList).let { l -> (0 until l.childCount).map { start.visibleTexts(l.getChildAt(it)) } }
        assertEquals(listOf(listOf(start.app.getString(R.string.me)), listOf(GUEST, start.app.getString(R.string.pending_invitation))), rows)
    }

    /** Job 47, its rule: with the CORE's tables ahead of the cloud's, devices & environments tapped gives the sync warning
     * instead of its screen. */
    @Test
    fun job47OutOfSyncTapGivesTheWarning() {
        s.seedAdmin()
        start.core.tables.getValue("Devices").ver++
        s.logIn()
        openSummary()
        s.waitFor("tables checked") { ViewModelProvider(s.screen)[SettingsHomeSummaryViewModel::class.java].coreNotSyncedErrorFound.value == true }

        s.click(R.id.settingsHomeSummaryDeviceAndEnvironments)

        s.waitFor("warning") { start.app.getString(R.string.control_core_sync_warning_dialog_message) in dialogTexts() }
        assertEquals(R.id.settingsHomeSummaryFragment, start.destination)
    }

    /** Job 47: safety & protection, "firmware update" (the link passes no arguments): the firmware check opens. */
    @Test
    fun job47SafetyFirmwareUpdateOpensTheFirmwareCheck() {
        s.seedAdmin().logIn()
        openSummary()
        s.click(R.id.settingsHomeSummarySafety)
        s.waitForScreen(R.id.homeSecurityAndProtectionFragment)

        s.click(R.id.safetyAndProtectionUpdateFirmwareLayout)

        s.waitForScreen(R.id.updateFirmwareCheckFragment)
        assertEquals(start.app.getString(R.string.core_firmware_update), s.view<View>(R.id.firmwareCheckActionBar).findViewById<TextView>(R.id.actionBarText).text.toString())
    }

    /** Job 49: "invite person", name, e-mail and message typed, a standard user limited from now to the same time tomorrow:
     * the cloud holds the invitation as the app sent it and the summary lists the e-mail as pending. */
    @Test
    fun job49InvitePerson() {
        s.seedAdmin().logIn()
        inviteGuest(WELCOME)
        s.click(R.id.enableLimitationSwitch)
        s.click(R.id.enableAllDaySwitch)
        s.click(R.id.endLimitationLayout)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        s.click(picker.getButton(DatePickerDialog.BUTTON_POSITIVE))
        s.click(R.id.inviteUserRoleLimitationNavigator, R.id.navigationAhead)

        s.waitForScreen(R.id.settingsHomeSummaryFragment)
        s.waitFor("invitation listed") { GUEST in start.visibleTexts() }
        val sent = s.api.getTemporaryUsers(s.homeId).await().body()!!.redeems!!.single()
        assertEquals(listOf(GUEST, "USER", "USER", WELCOME), listOf(sent.emailAddress, sent.permissionLevel, sent.userRoleHome, sent.description))
        val utc = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }
        assertEquals(86400.0, (utc.parse(sent.timeFrameEnd!!).time - utc.parse(sent.timeFrameStart!!).time) / 1000.0, 1.0)
    }

    /** Job 49, its rule: a malformed e-mail is refused on its field and the next step doesn't open. */
    @Test
    fun job49MalformedEmailIsRefused() {
        s.seedAdmin().logIn()
        openInvite()
        s.type(R.id.invitePeopleNameInput, "Bea")
        s.type(R.id.invitePeopleEmailInput, "guest.example.com")

        s.click(R.id.inviteUserNavigator, R.id.navigationAhead)

        assertEquals(start.app.getString(R.string.email_error_format), s.view<TextInputLayout>(R.id.invitePeopleEmailLayout).error?.toString())
        assertEquals(R.id.inviteUserFragment, start.destination)
    }

    /** Job 49, the administrator switch turned on and off again: the limitation is still offered and goes out with the standard user's invitation. */
    @Test
    fun job49AdminSwitchOnAndOffKeepsTheLimitation() {
        s.seedAdmin().logIn()
        inviteGuest()
        s.click(R.id.enableAdminSwitch)
        s.click(R.id.enableAdminSwitch)
        s.click(R.id.enableLimitationSwitch)
        s.click(R.id.enableAllDaySwitch)
        s.click(R.id.inviteUserRoleLimitationNavigator, R.id.navigationAhead)

        s.waitForScreen(R.id.settingsHomeSummaryFragment)
        val sent = s.api.getTemporaryUsers(s.homeId).await().body()!!.redeems!!.single()
        assertEquals(listOf("USER", true), listOf(sent.permissionLevel, sent.timeFrameEnd != null))
    }

    /** Job 53: the home's favourites, "+", an automation and a scenario ticked in turn: the cloud holds both and the
     * dashboard's favourites row shows both, side by side in the window. */
    @Test
    fun job53ChooseFavourites() {
        s.seedAdmin()
        val gate = seedAutomation(GATE)
        val seed = CoreSeed(s)
        seed.scene(EVENING, seed.automation(SHUTTER).take(1))
        s.syncTableVersions()
        val scene = s.cloud().homes!!.single().scenes!!.single().cloudId!!.toInt()
        s.logIn()
        openSummary()

        s.click(R.id.settingsHomeSummaryFavourites)
        s.waitForScreen(R.id.homeFavouritesFragment)
        s.click(R.id.favouriteAddButton)
        s.waitForScreen(R.id.homeFavouritesAddFragment)
        s.waitFor("automation and scenario listed") { listOf(GATE, EVENING).all { it in start.visibleTexts() } }
        s.clickText(GATE)
        s.clickText(EVENING)
        s.click(R.id.actionBarRightIcon)

        s.waitForScreen(R.id.homeFavouritesFragment)
        s.waitFor("favourites listed") { listTexts(R.id.homeFavouritesList) == listOf(GATE, EVENING) }
        assertEquals(listOf(gate, scene), s.api.getFavouritesByUser().await().body()!!.favourites!!.sortedBy { it.favouriteRank }.map { it.favouriteEntityIdOnCloud })

        s.click(R.id.actionBarLeftIcon)
        s.waitForScreen(R.id.settingsHomeSummaryFragment)
        s.openTab(R.id.homeTabBarControl, R.id.homeFragment)
        s.waitFor("favourites row") { s.view<View>(R.id.favouritesList).isShown }
        val row = s.view<RecyclerView>(R.id.favouritesList)
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        s.idle()
        assertEquals(listOf(GATE, EVENING), (0 until row.childCount).map { row.getChildAt(it) }.filter { tile ->
            Rect().let { tile.getGlobalVisibleRect(it) && it.width() == tile.width && it.height() == tile.height }
        }.map { it.findViewById<TextView>(R.id.tileTitle).text.toString() })
    }

    /** Job 53, its rule: a ninth favourite ticked is refused with the app's warning and none reaches the cloud. */
    @Test
    fun job53NinthFavouriteIsRefused() {
        s.seedAdmin()
        val names = (1..9).map { "$GATE $it" }.onEach { seedAutomation(it) }
        s.logIn()
        openSummary()
        s.click(R.id.settingsHomeSummaryFavourites)
        s.waitForScreen(R.id.homeFavouritesFragment)
        s.click(R.id.favouriteAddButton)
        s.waitForScreen(R.id.homeFavouritesAddFragment)
        s.waitFor("automations listed") { names.last() in start.visibleTexts() }

        names.forEach { s.clickText(it) }
        s.click(R.id.actionBarRightIcon)

        s.waitFor("warning") { start.app.getString(R.string.home_favourites_add_dialog_message) in dialogTexts() }
        assertEquals(emptyList<Any>(), s.api.getFavouritesByUser().await().body()!!.favourites.orEmpty())
    }

    /** Job 52: devices & environments, "+", a new room, then its edit icon and a new name: the cloud holds the renamed room and the list shows it. */
    @Test
    fun job52AddAndRenameRoom() {
        s.seedAdmin()
        s.api.addEnvironment(AddEnvironmentRequest(GARDEN, s.homeId.toLong(), null)).await()
        s.logIn()
        openRooms()

        s.click(R.id.actionBarRightIcon)
        answerRoomDialog(KITCHEN, AlertDialog.BUTTON_POSITIVE)
        s.waitFor("new room listed") { KITCHEN in start.visibleTexts() }
        val row = start.visibleView { it.id == R.id.homeEnvironmentName && (it as TextView).text.toString() == KITCHEN }.parent as View
        s.click(row.findViewById<View>(R.id.homeEnvironmentEditIcon))
        answerRoomDialog(LIVING, AlertDialog.BUTTON_POSITIVE)

        s.waitFor("renamed room listed") { LIVING in start.visibleTexts() }
        assertEquals(setOf(GARDEN, LIVING), rooms())
    }

    /** Job 52, its rule: an empty name is refused on the dialog's field and no room is added. */
    @Test
    fun job52EmptyRoomNameIsRefused() {
        s.seedAdmin()
        s.api.addEnvironment(AddEnvironmentRequest(GARDEN, s.homeId.toLong(), null)).await()
        s.logIn()
        openRooms()

        s.click(R.id.actionBarRightIcon)
        val dialog = answerRoomDialog("", AlertDialog.BUTTON_POSITIVE)

        assertEquals(start.app.getString(R.string.home_edit_environment_label_error), dialog.findViewById<TextInputLayout>(R.id.environmentNameLayout).error?.toString())
        assertEquals(setOf(GARDEN), rooms())
    }

    /** Job 52, its rule: a room the home already has is refused with the app's warning and not added again. */
    @Test
    fun job52DuplicateRoomIsRefused() {
        s.seedAdmin()
        s.api.addEnvironment(AddEnvironmentRequest(GARDEN, s.homeId.toLong(), null)).await()
        s.logIn()
        openRooms()

        s.click(R.id.actionBarRightIcon)
        answerRoomDialog(GARDEN, AlertDialog.BUTTON_POSITIVE)

        s.waitFor("warning") { start.app.getString(R.string.environment_name_already_present) in dialogTexts() }
        assertEquals(listOf(GARDEN), s.cloud().homes!!.single().ambients!!.map { it.ambientDescription })
    }

    /** Job 51: a member tapped in the home's people list, "remove access", confirmed: the member leaves the home on the cloud and the list. */
    @Test
    fun job51RemoveMember() {
        seedMember()
        s.logIn()
        openSummary()
        openPerson()

        s.click(R.id.removeAccessPermission)
        confirm()

        s.waitForScreen(R.id.settingsHomeSummaryFragment)
        s.waitFor("member gone from the list") { MEMBER !in start.visibleTexts() }
        assertEquals(listOf(AppSession.EMAIL), s.cloud().homes!!.single().users!!.map { it.email })
    }

    /** Job 51, the "remove access" question open when Android rebuilds the screen (a rotation): the member's screen
     * shows again, the question closed (its answer would reach nothing now) and the member kept; asked again, it shows. */
    @Test
    fun job51RemoveQuestionClosedWhenTheScreenIsRebuilt() {
        seedMember()
        s.logIn()
        openSummary()
        openPerson()
        s.click(R.id.removeAccessPermission)
        s.waitFor("question") { start.app.getString(R.string.remove_access_dialog_message) in dialogTexts() }

        s.recreate()

        s.waitForScreen(R.id.userSharedHomeDetailFragment)
        assertEquals(emptyList<String>(), dialogTexts())
        assertEquals(2, s.cloud().homes!!.single().users!!.size)
        s.click(R.id.removeAccessPermission)
        s.waitFor("question again") { start.app.getString(R.string.remove_access_dialog_message) in dialogTexts() }
    }

    /** Job 50: a standard member tapped in the people list, the administrator switch on, saved: the cloud holds the new role. */
    @Test
    fun job50MakeMemberAdministrator() {
        seedMember()
        s.logIn()
        openSummary()
        openPerson()
        s.waitFor("standard role shown") { s.view<View>(R.id.enableAdminSwitch).isShown }

        s.click(R.id.enableAdminSwitch)
        s.click(R.id.actionBarRightIcon)

        s.waitForScreen(R.id.settingsHomeSummaryFragment)
        assertEquals("ADMIN", s.cloud().homes!!.single().users!!.single { it.email == GUEST }.userRoleHome)
    }

    /** Job 50, the administrator switch turned on and off again on a standard member: the limitations can be set again. */
    @Test
    fun job50AdminSwitchOnAndOffShowsTheLimitations() {
        seedMember()
        s.logIn()
        openSummary()
        openPerson()
        s.waitFor("standard role shown") { s.view<View>(R.id.enableAdminSwitch).isShown }

        s.click(R.id.enableAdminSwitch)
        s.click(R.id.enableAdminSwitch)
        s.click(R.id.enableLimitationSwitch)

        assertEquals(true, s.view<View>(R.id.limitationCoreLayout).isShown)
    }

    /** Job 48, its rule: the only home's delete icon warns that it is the last home; confirmed, the home leaves the cloud and the login choice shows. */
    @Test
    fun job48DeletingTheLastHomeWarnsAndLeavesForLogin() {
        s.seedAdmin().logIn()
        openSummary()

        s.click(R.id.actionBarRightIcon)
        s.waitFor("last-home warning") { start.app.getString(R.string.dialog_delete_home_content_administrator_last_home) in dialogTexts() }
        s.click((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))

        s.waitForScreen(R.id.loginFragment)
        assertEquals(emptyList<Any>(), s.cloud().homes.orEmpty())
    }

    /** Job 48, the delete question open when Android rebuilds the screen (a rotation): the summary shows again, the
     * question closed (its answer would reach nothing now) and the home kept; asked again, it shows. */
    @Test
    fun job48DeleteQuestionClosedWhenTheScreenIsRebuilt() {
        s.seedAdmin().logIn()
        openSummary()
        s.click(R.id.actionBarRightIcon)
        s.waitFor("last-home warning") { start.app.getString(R.string.dialog_delete_home_content_administrator_last_home) in dialogTexts() }

        s.recreate()

        s.waitForScreen(R.id.settingsHomeSummaryFragment)
        assertEquals(emptyList<String>(), dialogTexts())
        assertEquals(1, s.cloud().homes.orEmpty().size)
        s.click(R.id.actionBarRightIcon)
        s.waitFor("last-home warning again") { start.app.getString(R.string.dialog_delete_home_content_administrator_last_home) in dialogTexts() }
    }

    /** A second account, invited by the administrator as a standard user, that redeemed its code: a member of the home. */
    private fun seedMember() {
        s.seedAdmin()
        val admin = s.api
        admin.sendHomeInvitationCode(SendRedeemCodeRequest("", GUEST, s.homeId, "USER", userRoleHome = "USER")).await()
        val code = start.cloud.outbox.single { it.first == GUEST }.second.substringAfterLast(' ')
        s.seedAccount(GUEST).api.redeemHomeInvitationCode(RedeemCodeRequest(code, 0)).await()
        s.api = admin
    }

    /** On the summary: the member tapped in the people list, its detail screen loaded. */
    private fun openPerson() {
        s.waitFor("member listed") { MEMBER in start.visibleTexts() }
        s.clickText(MEMBER)
        s.waitForScreen(R.id.userSharedHomeDetailFragment)
        s.waitFor("member loaded") { s.view<TextView>(R.id.sharedHomeUserName).text.toString() == MEMBER }
    }

    /** The confirmation dialog shown, its positive button tapped. */
    private fun confirm() {
        s.waitFor("confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        s.click((ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
    }

    private fun openInvite() {
        openSummary()
        s.click(R.id.settingsHomeInvitePersonLayout)
        s.waitForScreen(R.id.inviteUserFragment)
    }

    /** "Invite person": "Bea" and [GUEST] typed, [message] too if given, then on to the role and limitation step. */
    private fun inviteGuest(message: String? = null) {
        openInvite()
        s.type(R.id.invitePeopleNameInput, "Bea")
        s.type(R.id.invitePeopleEmailInput, GUEST)
        message?.let { s.type(R.id.invitePeopleMessageInput, it) }
        s.click(R.id.inviteUserNavigator, R.id.navigationAhead)
        s.waitForScreen(R.id.inviteUserRoleLimitationFragment)
    }

    private fun openRooms() {
        openSummary()
        s.click(R.id.settingsHomeSummaryDeviceAndEnvironments)
        s.waitForScreen(R.id.homeDeviceEnvironmentListFragment)
        s.waitFor("rooms listed") { GARDEN in start.visibleTexts() }
    }

    /** On the room dialog shown: [name] typed, [button] tapped; the dialog. */
    private fun answerRoomDialog(name: String, button: Int): AlertDialog {
        s.waitFor("room dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.environmentNameInput).setText(name)
        s.click(dialog.getButton(button))
        return dialog
    }

    private fun rooms() = s.cloud().homes!!.single().ambients!!.map { it.ambientDescription }.toSet()

    /** The texts of the dialog shown (the app's warnings). */
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { start.visibleTexts(it.window!!.decorView) }.orEmpty()

    private fun openSummary() {
        s.openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.clickText(HOME)
        s.waitForScreen(R.id.settingsHomeSummaryFragment)
        s.waitFor("sections by role") { s.view<View>(R.id.settingsHomeSummaryDeviceAndEnvironments).isShown }
    }

    /** The texts of a shown list's rows, in order. */
    private fun listTexts(list: Int): List<String> = s.view<RecyclerView>(list).let { l ->
        (0 until l.childCount).map { start.visibleTexts(l.getChildAt(it)).first() }
    }

    /** A room and a gate of the CORE in it, on the cloud and on the CORE with the same device id; its cloud id. */
    private fun seedAutomation(name: String, room: String = GARDEN): Int {
        val ambientId = s.cloud().homes!!.single().ambients.orEmpty().firstOrNull { it.ambientDescription == room }?.id?.toInt()
                ?: s.api.addEnvironment(AddEnvironmentRequest(room, s.homeId.toLong(), null)).await().body()!!.ambient!!.id!!.toInt()
        val devices = start.core.tables.getValue("Devices")
        val device = (devices.rows.size + 1).toString()
        val type = Automation.MainType.SLIDING
        devices.rows[device] = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Device").apply {
            setAttribute("id", device); setAttribute("desc", name); setAttribute("autom", type.code); setAttribute("protocol", "bidi")
        }
        devices.ver++
        s.syncTableVersions()
        return s.api.addAutomationToRoom(AddAutomationToAmbientRequest(s.coreMac, ambientId, "UNKNOWN", name, type.cloudType.value, name,
                device, type.name, null, "Nice", "false", type.code, "NHK_BIDI", "ACTIVE", null, null)).await().body()!!.ambientAutomation!!.id!!.toInt()
    }

    private companion object {
        const val GATE = "Cancello"
        const val SHUTTER = "Tapparella"
        const val EVENING = "Sera"
        const val GARDEN = "Giardino"
        const val GUEST = "guest@example.com"
        const val MEMBER = "Ada Rossi"
        const val KITCHEN = "Cucina"
        const val LIVING = "Salotto"
        const val WELCOME = "Benvenuta"
        val ADMIN_SECTIONS = listOf(R.id.settingsHomeSummaryCore, R.id.settingsHomeSummarySensors, R.id.settingsHomeSummaryRemoteControls,
                R.id.settingsHomeSummaryScenery, R.id.settingsHomeSummaryDeviceAndEnvironments, R.id.settingsHomeSummaryPeople,
                R.id.settingsHomeSummaryPeopleList, R.id.settingsHomeInvitePersonLayout)
    }
}
