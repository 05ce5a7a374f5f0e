package com.ellelix.welcome.presentation.view.control

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.await
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.visibleView
import com.quaronia.sdk.web.api.element.Output
import com.quaronia.sdk.web.api.element.Scenario
import com.quaronia.sdk.web.api.element.ScenarioDelay
import com.quaronia.sdk.web.api.request.AddAutomationToAmbientRequest
import com.quaronia.sdk.web.api.request.AddDeviceOutputsRequest
import com.quaronia.sdk.web.api.request.AddEnvironmentRequest
import com.quaronia.sdk.web.api.request.CreateHomeRequest
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config

/** Jobs 10-15 (the home dashboard), each driven from the app's start by the administrator of a home holding the CORE. */
@RunWith(AppTestRunner::class)
class ControlJobsTest {

    private val start = AppStart()
    private val session = AppSession(start)

    @After
    fun close() = start.close()

    /** Job 10: after login the CORE stays in the local database and the automation's tile shows the CORE's state. */
    @Test
    fun job10_dashboardShowsTheCoreAutomationLive() {
        session.seedAdmin().seedCoreAutomation(GATE)
        start.core.states["1"] = mutableMapOf("Status" to "open")
        session.logIn()

        session.waitFor("tile state from the CORE") { session.tileDescription(GATE) == start.app.getString(R.string.automation_bidi_opened) }
        assertNotNull(AccessoryRepository(start.app, CompositeDisposable()).getAccessoryFromDB(session.coreMac))
    }

    /** Job 10: the state the CORE reports is stored with the automation on the phone. */
    @Test
    fun job10_liveStateIsStored() {
        val gate = session.seedAdmin().seedCoreAutomation(GATE)
        start.core.states["1"] = mutableMapOf("Status" to "open")
        session.logIn()
        session.waitFor("tile state from the CORE") { session.tileDescription(GATE) == start.app.getString(R.string.automation_bidi_opened) }

        val automations = GlobalContext.get().get<AutomationRepository>()
        session.waitFor("open state stored") { automations.getAutomationFromCloudId(gate.toString())?.physicalStatus == Automation.PhysicalStatus.OPEN }
    }

    /** Job 11: the home picked from the dashboard's drop-down is shown and stored; the Rules tab opens on it. */
    @Test
    fun job11_switchTheCurrentHome() {
        session.seedAdmin()
        session.api.createHome(CreateHomeRequest("Roma", "Italia", "IT", VILLA, null, "2", "00100", "RM", "Via Appia")).await()
        session.logIn()

        session.click(R.id.actionBar)
        session.clickText(VILLA)
        assertEquals(VILLA, session.view<TextView>(R.id.actionBarTitle).text.toString())
        session.openTab(R.id.homeTabBarRules, R.id.rulesMainFragment)
        assertEquals(VILLA, session.view<TextView>(R.id.actionBarTitle).text.toString())
    }

    /** Job 12: a tap on the closed gate's tile opens it on the CORE, and the tile follows the CORE's events. */
    @Test
    fun job12_tapOnTileRunsTheCommand() {
        session.seedAdmin().seedCoreAutomation(GATE)
        start.core.states["1"] = mutableMapOf("Status" to "closed")
        session.logIn()
        session.waitFor("gate shown closed") { session.tileDescription(GATE) == start.app.getString(R.string.automation_bidi_closed) }

        session.press(session.tile(GATE))

        session.waitFor("gate shown open") { session.tileDescription(GATE) == start.app.getString(R.string.automation_bidi_opened) }
        assertEquals("open", start.core.states["1"]?.get("Status"))
    }

    /** Job 13: a long press opens the gate's detail screen; its "close" button closes the gate, and the screen shows it. */
    @Test
    fun job13_detailScreenRunsTheCommand() {
        session.seedAdmin().seedCoreAutomation(GATE)
        start.core.states["1"] = mutableMapOf("Status" to "open")
        session.logIn()
        session.waitFor("gate shown open") { session.tileDescription(GATE) == start.app.getString(R.string.automation_bidi_opened) }

        session.press(session.tile(GATE), hold = true) { start.destination == R.id.automationBidirectionalSimpleDetailsFragment }
        session.waitFor("detail online") { start.activity.findViewById<TextView>(R.id.automationState)?.text?.toString() == start.app.getString(R.string.automation_bidi_opened) }
        session.click(start.visibleView { it.id == R.id.actionButton && (it as TextView).text == start.app.getString(R.string.action_close) })

        session.waitFor("gate shown closed") { start.activity.findViewById<TextView>(R.id.automationState)?.text?.toString() == start.app.getString(R.string.automation_bidi_closed) }
        assertEquals("closed", start.core.states["1"]?.get("Status"))
    }

    /** Job 13: a long press opens the roller shutter's slider; a tap on its "Up" label, where a user's finger lands,
     * sends the CORE the up command (06), and the screen shows the shutter open. */
    @Test
    fun job13_sliderUpRaisesTheShutter() {
        openShutterDetails()
        val up = start.visibleView { it.id == R.id.sliderTopButton }
        assertEquals(start.app.getString(R.string.action_up), (up as TextView).text.toString())
        val at = IntArray(2).also { up.getLocationInWindow(it) }
        val x = at[0] + up.width / 2f
        val y = at[1] + up.height / 2f
        val t = SystemClock.uptimeMillis()
        start.activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        start.activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0))

        assertShutterShown(R.string.automation_bidi_opened, "06")
    }

    /** Job 13, a drag: a finger put down in the middle of the shutter's slider and moved to its top end sends
     * the CORE the up command (06), one moved to its bottom end the down command (07); no scrolling parent takes the move
     * from the slider, and the label showing the percentage moves nothing under the finger. Run on the 360x640 dp screen
     * the layout is made for: Robolectric's default, 320x470 dp, cuts the slider's bottom end off. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun job13_sliderDragMovesTheShutter() {
        openShutterDetails()
        val slider = start.visibleView { it.id == R.id.slider }
        // The slider is turned over: its rect on screen, not its location (its turned top left corner), says where it lies.
        val rect = Rect().also { slider.getGlobalVisibleRect(it) }
        drag(rect.exactCenterX(), rect.exactCenterY(), rect.top + 1f)
        assertTrue(start.activity.findViewById<View>(R.id.actionProgress).isShown)
        assertEquals("the slider moved as the percentage showed", rect, Rect().also { slider.getGlobalVisibleRect(it) })

        assertShutterShown(R.string.automation_bidi_opened, "06")

        drag(rect.exactCenterX(), rect.exactCenterY(), rect.bottom - 1f)

        assertShutterShown(R.string.automation_bidi_closed, "07")
    }

    /** Job 13: a dimmer's slider moved to its top end, full light, sends the CORE the increase command (0A). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun job13_dimmerSliderUpBrightens() {
        session.seedAdmin().seedCoreAutomation(DIMMER, Automation.MainType.DIMMER, functs = listOf("0A", "11"))
        start.core.states["1"] = mutableMapOf("Status" to "off", "Position" to "0")
        session.logIn()
        session.waitFor("dimmer tile") { runCatching { session.tile(DIMMER) }.isSuccess }
        session.press(session.tile(DIMMER), hold = true) { start.destination == R.id.automationBidirectionalDetailsFragment }
        session.waitFor("detail online") { start.activity.findViewById<TextView>(R.id.automationSliderState)?.text?.toString() == "0%" }

        val rect = Rect().also { start.visibleView { it.id == R.id.slider }.getGlobalVisibleRect(it) }
        drag(rect.exactCenterX(), rect.exactCenterY(), rect.top + 1f)

        session.waitFor("command sent") { synchronized(start.core) { start.core.logs.isNotEmpty() } }
        assertEquals("0A", synchronized(start.core) { start.core.logs.last().getAttribute("type") })
    }

    /** Logs the administrator in with a closed roller shutter on the CORE and opens its slider with a long press on its
     * tile. The dashboard's live update subscribes too: the detail's own state shows once its connection is up. */
    private fun openShutterDetails() {
        session.seedAdmin().seedCoreAutomation(SHUTTER, Automation.MainType.ROLLER_SHUTTER, functs = listOf("06", "07"))
        start.core.states["1"] = mutableMapOf("Status" to "closed", "Position" to "100")
        session.logIn()
        session.waitFor("shutter tile") { runCatching { session.tile(SHUTTER) }.isSuccess }

        session.press(session.tile(SHUTTER), hold = true) { start.destination == R.id.automationBidirectionalDetailsFragment }
        session.waitFor("detail online") { start.activity.findViewById<TextView>(R.id.automationSliderState)?.text?.toString() == start.app.getString(R.string.automation_bidi_closed) }
    }

    /** Waits for the slider screen to show [state], then checks the CORE's last command was [command]. */
    private fun assertShutterShown(state: Int, command: String) {
        session.waitFor("shutter shown ${start.app.getString(state)}") { start.activity.findViewById<TextView>(R.id.automationSliderState)?.text?.toString() == start.app.getString(state) }
        assertEquals(command, synchronized(start.core) { start.core.logs.last().getAttribute("type") })
    }

    /** A finger put down at ([x], [fromY]) in the window, moved in steps to [toY] (the screen drawn between moves) and
     * lifted there. */
    private fun drag(x: Float, fromY: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        start.activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0))
        session.idle()
        val steps = 5
        for (step in 1..steps) {
            val y = fromY + (toY - fromY) * step / steps
            start.activity.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 20L, MotionEvent.ACTION_MOVE, x, y, 0))
            session.idle()
        }
        start.activity.dispatchTouchEvent(MotionEvent.obtain(t, t + (steps + 1) * 20L, MotionEvent.ACTION_UP, x, toY, 0))
        session.idle()
    }

    /** Job 14: a long press on the scene shows the automation it moves; "execute" runs it on the CORE: the gate opens. */
    @Test
    fun job14_runAScenarioFromItsDetails() {
        session.seedAdmin().seedCoreAutomation(GATE)
        start.core.states["1"] = mutableMapOf("Status" to "closed")
        val scenes = start.core.tables.getValue("Scena_Out")
        scenes.rows["1"] = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Scena").apply {
            setAttribute("id", "1"); setAttribute("desc", SCENE); setAttribute("list", "1"); setAttribute("delay", "0"); setAttribute("status", "active")
        }
        scenes.ver++
        session.api.addScenario(Scenario(session.coreMac, SCENE, null, null, listOf(ScenarioDelay(0, 1)), "1", SCENE, "ACTIVE", null, null, null, null)).await()
        session.syncTableVersions()
        session.logIn()
        session.waitFor("scene tile") { runCatching { session.tile(SCENE) }.isSuccess }

        session.press(session.tile(SCENE), hold = true) { start.destination == R.id.scenarioDetailsFragment }
        session.waitFor("the scene's automation listed") { runCatching { start.visibleView { it.id == R.id.chosenAutomationName && (it as TextView).text == GATE } }.isSuccess }
        session.click(R.id.scenarioExecuteButton)

        session.waitFor("gate opened by the scene") { start.core.states["1"]?.get("Status") == "open" }
    }

    /** Job 15: an automation learnt on the CORE alone shows the dashboard's warning; from it the tables are synced: the
     * cloud gets the automation and the CORE's table versions. */
    @Test
    fun job15_syncTheCoreWithTheCloud() {
        session.seedAdmin().seedCoreAutomation(GATE)
        val devices = start.core.tables.getValue("Devices")
        devices.rows["2"] = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Device").apply {
            setAttribute("id", "2"); setAttribute("desc", "Basculante"); setAttribute("prod", Automation.MainType.UP_AND_OVER.code)
        }
        devices.ver++
        session.logIn()
        session.waitFor("warning shown") { session.view<View>(R.id.coreSyncWarningMessage).isShown }

        session.click(R.id.coreSyncWarningMessage)
        session.waitForScreen(R.id.troubleshootingProblemsCheckFragment)
        session.waitFor("tables to sync found") { session.view<View>(R.id.syncTablesVersions).isShown }
        session.click(R.id.syncTablesVersions)

        session.waitFor("cloud synced") {
            session.api.getCoreTablesVersion(session.coreMac).await().body()?.tableVersion?.tableDevicesVersionNumber == devices.ver
        }
        assertTrue(session.api.getAutomationsByAccessoryMacAddress(session.coreMac).await().body()!!.automations!!.any { it.automationName == "Basculante" })
    }

    /** Job 15, its rule: while the CORE and the cloud differ, the dashboard's "+" is refused with the warning. */
    @Test
    fun job15_newDeviceRefusedWhileOutOfSync() {
        session.seedAdmin().seedCoreAutomation(GATE)
        start.core.tables.getValue("Rules").ver++
        session.logIn()
        session.waitFor("warning shown") { session.view<View>(R.id.coreSyncWarningMessage).isShown }

        session.click(R.id.actionBarRightIcon)

        session.waitFor("refused") { start.app.getString(R.string.control_core_sync_warning_dialog_message) in session.errorDialogTexts() }
        assertEquals(R.id.homeFragment, start.destination)
    }

    companion object {
        const val SCENE = "Arrivo"
        const val GATE = "Cancello"
        const val SHUTTER = "Tapparella"
        const val DIMMER = "Luce"
        const val VILLA = "Villa"
    }
}

/**
 * A room of the home and a CORE automation in it, on the cloud and on the CORE with the same ids (the CORE's next
 * device, one output a function), outputs active; the cloud's table versions then set to the CORE's. The automation's
 * cloud id.
 */
fun AppSession.seedCoreAutomation(name: String, type: Automation.MainType = Automation.MainType.SLIDING, bidi: Boolean = true,
                                  functs: List<String> = listOf("01", "02", "03"), room: String = "Giardino"): Int {
    val ambientId = api.addEnvironment(AddEnvironmentRequest(room, homeId.toLong(), null)).await().body()!!.ambient!!.id!!.toInt()
    val devices = start.core.tables.getValue("Devices")
    val outputs = start.core.tables.getValue("Output")
    val device = (devices.rows.size + 1).toString()
    val automationId = api.addAutomationToRoom(AddAutomationToAmbientRequest(coreMac, ambientId, "UNKNOWN", name, type.cloudType.value, name,
            device, type.name, null, "Nice", "false", type.code, if (bidi) "NHK_BIDI" else "NHK_MONO", "ACTIVE", null, null))
            .await().body()!!.ambientAutomation!!.id!!.toInt()
    val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
    devices.rows[device] = doc.createElement("Device").apply {
        setAttribute("id", device); setAttribute("desc", name); setAttribute("prod", type.code)
        setAttribute("protocol", if (bidi) "bidi" else "mono")
    }
    devices.ver++
    val ids = functs.map { funct ->
        val id = (outputs.rows.size + 1).toString()
        outputs.rows[id] = doc.createElement("Output").apply {
            setAttribute("id", id); setAttribute("device", device); setAttribute("funct", funct); setAttribute("desc", name)
            setAttribute("autom", type.code); setAttribute("status", "active")
        }
        id to funct
    }
    outputs.ver++
    api.addDeviceOutputs(AddDeviceOutputsRequest(ids.map { (id, funct) ->
        Output(coreMac, type.code, automationId, AutomationAction.Type.getActionTypeFromFunct(funct)?.name, null, name, false, funct,
                null, null, null, id, null, "ACTIVE", null, null)
    })).await()
    syncTableVersions()
    return automationId
}

/** The texts of the app's error dialog, when one shows. */
fun AppSession.errorDialogTexts(): List<String> =
        (start.activity.supportFragmentManager.findFragmentByTag("UiErrorHandler") as? DialogFragment)?.dialog?.window?.decorView
                ?.let { start.visibleTexts(it) }.orEmpty()

/** The tile of the automation [name] shown on the dashboard (its root in the list). */
fun AppSession.tile(name: String): View {
    var v: View = start.visibleView { it.id == R.id.tileTitle && (it as TextView).text.toString() == name }
    while (v.parent !is RecyclerView) v = v.parent as View
    return v
}

fun AppSession.tileDescription(name: String): String? =
        runCatching { tile(name).findViewById<TextView>(R.id.tileDescription).text.toString() }.getOrNull()

/** A finger on the tile: lifted at once (a tap), or held until the long press ends [until]. */
fun AppSession.press(view: View, hold: Boolean = false, until: () -> Boolean = { true }) {
    val t = SystemClock.uptimeMillis()
    view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
    if (hold) waitFor("long press") { until() } else view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 1f, 0))
    idle()
}
