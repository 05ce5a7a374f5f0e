package com.ellelix.welcome.presentation.view.control.deviceconfiguration

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.await
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonfunction.RemoteControlButtonFunctionFragmentArgs
import com.ellelix.welcome.presentation.view.control.seedCoreAutomation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Jobs 21-25 (radio learning on the CORE), each driven from the app's start by the administrator
 * of a home whose CORE already holds a roller shutter (job 22: a gate); the CORE stand-in plays the user pressing the transmitter.
 */
@RunWith(AppTestRunner::class)
class LearningJobsTest {

    private val start = AppStart()
    private val session = AppSession(start)

    @After
    fun close() = start.close()

    /** Job 25: a learned button of a new remote gets a command of the shutter; saving writes the rule on the CORE and the cloud, Home opens. */
    @Test
    fun job25_remoteButtonRunsAnAutomationCommand() {
        openNewRemote(REMOTE)
        learnButton(0)

        session.click(buttonRow(0).findViewById<View>(R.id.remoteControlAddFunctionButton))
        session.waitForScreen(R.id.remoteControlButtonFunctionFragment)
        session.click(R.id.automationLayout)   // the home step goes on by itself to the current home
        session.waitForScreen(R.id.remoteControlButtonAutomationFragment)
        session.clickText(SHUTTER)
        session.waitForScreen(R.id.remoteControlButtonSelectCommandFragment)
        session.waitFor("commands listed") { list(R.id.remoteControlButtonSelectCommandList).childCount > 0 }
        session.click(list(R.id.remoteControlButtonSelectCommandList).getChildAt(0))
        session.waitForScreen(R.id.addRemoteControlFragment)
        session.click(R.id.actionBarRightIcon)

        session.waitForScreen(R.id.homeFragment)
        val remote = start.core.tables.getValue("Devices").rows.values.single { it.getAttribute("desc") == REMOTE }.getAttribute("id")
        val button = start.core.tables.getValue("Input").rows.values.single { it.getAttribute("device") == remote }.getAttribute("id")
        val shutter = start.core.tables.getValue("Output").rows.values.filter { it.getAttribute("desc") == SHUTTER }.map { it.getAttribute("id") }
        val rule = start.core.tables.getValue("Rules").rows.values.single()
        assertEquals(button, rule.getAttribute("id_in"))
        assertTrue(rule.getAttribute("id_out") in shutter)
        assertEquals(1, session.api.getAllRules(session.coreMac).await().body()?.rulesWithTimers?.rules?.size)
    }

    /** Job 25's function step: when the app goes to the background Android writes the open screen's arguments into a
     * parcel, and rebuilds them from it once its process has ended; the remote's buttons go in and come back. */
    @Test
    fun job25_remoteButtonsKeptThroughTheSavedState() {
        openNewRemote(REMOTE)
        learnButton(0)
        session.click(buttonRow(0).findViewById<View>(R.id.remoteControlAddFunctionButton))
        session.waitForScreen(R.id.remoteControlButtonFunctionFragment)
        val arguments = session.screen.requireArguments()
        val restored = session.screenArgumentsThroughAParcel()
        val buttons = RemoteControlButtonFunctionFragmentArgs.fromBundle(arguments).remoteControlEffect.buttons
        assertTrue(buttons.isNotEmpty())
        assertEquals(buttons, RemoteControlButtonFunctionFragmentArgs.fromBundle(restored).remoteControlEffect.buttons)
    }

    /** Job 24: a new two-button remote, its first button learned, confirmed: Home opens; the CORE and the cloud hold it. */
    @Test
    fun job24_createRemoteAndLearnAButton() {
        openNewRemote(REMOTE, buttons = 2)
        learnButton(0)
        session.click(R.id.actionBarRightIcon)

        session.waitForScreen(R.id.homeFragment)
        val device = start.core.tables.getValue("Devices").rows.values.single { it.getAttribute("desc") == REMOTE }
        assertEquals("0008", device.getAttribute("type"))
        val input = start.core.tables.getValue("Input").rows.values.single { it.getAttribute("device") == device.getAttribute("id") }
        val remote = session.api.getRemoteControlsByAccessoryMacAddress(session.coreMac).await().body()!!.remotes!!.single()
        assertEquals(REMOTE, remote.name)
        assertEquals("2", remote.info)
        assertEquals(listOf(input.getAttribute("id")), remote.inputs!!.map { it.inputId })
    }

    /** Job 24, its rule: a remote needs a name before its buttons are set; the screen stays and a toast says why. */
    @Test
    fun job24_remoteWithoutNameIsRefused() {
        seedAndLogIn()
        openConfigureDevice(R.id.deviceConfigurationRemoteLayout, R.id.addRemoteControlFragment)
        session.click(R.id.addButton)

        assertEquals(start.app.getString(R.string.remote_control_name_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.addRemoteControlFragment, start.destination)
    }

    /** Job 23: a wind sensor learned in the room: Home opens; the CORE holds the sensor and its inputs, the cloud the sensor. */
    @Test
    fun job23_addASensor() {
        seedAndLogIn()
        openConfigureDevice(R.id.deviceConfigurationSensorLayout, R.id.sensorTypeFragment)   // search and list go on by themselves
        session.clickText(start.app.getString(R.string.sensor_type_wind))
        session.waitForScreen(R.id.sensorMonodirectionalDetailFragment)
        session.type(R.id.sensorMonodirectionalNameInput, SENSOR)
        session.type(R.id.sensorMonodirectionalEnvironmentInput, ROOM)
        session.click(R.id.sensorMonodirectionalConnectButton)
        session.waitForScreen(R.id.sensorMonodirectionalConnectDeviceFragment)
        finishLearning(R.id.connectMonodirectionalSensorNavigator)

        session.waitForScreen(R.id.homeFragment)
        val device = start.core.tables.getValue("Devices").rows.values.single { it.getAttribute("desc") == SENSOR }
        assertEquals("000B", device.getAttribute("type"))
        val inputs = start.core.tables.getValue("Input").rows.values.filter { it.getAttribute("device") == device.getAttribute("id") }
        assertEquals(2, inputs.size)   // wind up, wind down
        val sensor = session.api.getSensorList(session.homeId.toLong()).await().body()!!.sensors!!.single()
        assertEquals(SENSOR, sensor.desc)
        assertEquals(inputs.map { it.getAttribute("id") }.toSet(), sensor.inputs!!.map { it.inputId }.toSet())
    }

    /** Job 22: the gate's settings, "add further command", a command learned: the CORE and the cloud hold a fourth output. */
    @Test
    fun job22_addAFurtherCommand() {
        seedAndLogIn(gate = true)
        session.openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        tapText(AppSession.HOME)
        session.waitForScreen(R.id.settingsHomeSummaryFragment)
        tap(R.id.settingsHomeSummaryDeviceAndEnvironments)
        session.waitForScreen(R.id.homeDeviceEnvironmentListFragment)
        tapText(GATE)
        session.waitForScreen(R.id.homeAutomationSettingsFragment)
        tap(R.id.addFurtherCommand)
        session.waitForScreen(R.id.addFurtherCommandFragment)
        session.waitFor("commands listed") { list(R.id.selectFurtherButtonList).childCount == 4 }
        session.click(list(R.id.selectFurtherButtonList).children.first { it.findViewById<View>(R.id.actionSelectedIcon).isEnabled })   // partial opening
        session.click(R.id.selectFurtherButtonNavigator, R.id.navigationAhead)
        session.waitForScreen(R.id.addFurtherCommandBinding)
        learnCommand(R.id.addFurtherCommandBinding)

        val device = start.core.tables.getValue("Devices").rows.values.single { it.getAttribute("desc") == GATE }.getAttribute("id")
        session.waitFor("fourth output on the CORE") { start.core.tables.getValue("Output").rows.values.count { it.getAttribute("device") == device } == 4 }
        session.waitFor("fourth output on the cloud") { cloudAutomation(GATE)?.outputs?.size == 4 }
    }

    /** "+", automation, CORE, light: the name and the room typed, "add" tapped. */
    private fun addCoreLight(name: String) {
        openConfigureDevice(R.id.deviceConfigurationAutomationLayout, R.id.addAutomationFragment)
        session.click(R.id.addViaCoreLayout)
        session.waitForScreen(R.id.selectAutomationFragment)
        tapText(Automation.MainType.LIGHTS.description)
        session.waitForScreen(R.id.addCoreAutomationFragment)
        session.type(R.id.automationNameInput, name)
        session.type(R.id.automationEnvironmentInput, ROOM)
        session.click(R.id.addButton)
    }

    /** Job 21: a light learned on the CORE in the room: Home opens; the CORE holds its device and output, the cloud the automation. */
    @Test
    fun job21_learnARadioAutomation() {
        seedAndLogIn()
        addCoreLight(LIGHT)
        session.waitForScreen(R.id.addCoreAutomationButtonFragment)   // a light has one command: its choice goes on by itself
        learnCommand()   // a light has one command: it is saved with the automation, "close" goes Home

        session.waitForScreen(R.id.homeFragment)
        val device = start.core.tables.getValue("Devices").rows.values.single { it.getAttribute("desc") == LIGHT }.getAttribute("id")
        val outputs = start.core.tables.getValue("Output").rows.values.filter { it.getAttribute("device") == device }
        val automation = cloudAutomation(LIGHT)!!
        assertEquals(outputs.map { it.getAttribute("id") }.toSet(), automation.outputs!!.map { it.outputId }.toSet())
    }

    /** Job 21, its rule: a name the home already has is refused; the command step doesn't open. */
    @Test
    fun job21_duplicateAutomationNameIsRefused() {
        seedAndLogIn()
        addCoreLight(SHUTTER)

        session.waitFor("error shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(R.id.addCoreAutomationFragment, start.destination)
        assertEquals(1, start.core.tables.getValue("Devices").rows.size)
    }

    // Steps

    /** Seeded with a roller shutter (up 06, down 07), or a gate (open 01, stop 02, close 03), and logged in; the dashboard shows it. */
    private fun seedAndLogIn(gate: Boolean = false) {
        session.seedAdmin()
        if (gate) session.seedCoreAutomation(GATE, bidi = false, room = ROOM)
        else session.seedCoreAutomation(SHUTTER, Automation.MainType.ROLLER_SHUTTER, bidi = false, functs = listOf("06", "07"), room = ROOM)
        session.logIn()
        session.waitFor("automation on the dashboard") { start.visibleTexts().let { (SHUTTER in it || GATE in it) && AppSession.HOME in it } }
    }

    /** On the dashboard: "+", then the kind of device [choice]; waits for [screen]. */
    private fun openConfigureDevice(choice: Int, screen: Int) {
        session.click(R.id.actionBarRightIcon)
        session.waitForScreen(R.id.configureDeviceFragment)
        tap(choice)
        session.waitForScreen(screen)
    }

    /** The learning screen's steps run with the stand-in pressing the transmitter; its "end" is tapped. */
    private fun finishLearning(navigator: Int) {
        val end = start.app.getString(R.string.navigation_end)
        session.waitFor("learned") { session.view<View>(navigator).findViewById<TextView>(R.id.navigationAheadText).text == end }
        session.click(navigator, R.id.navigationAhead)
    }

    /** Seeded, logged in; "+" → remote control, its name typed, its number of buttons picked. */
    private fun openNewRemote(name: String, buttons: Int = 1) {
        seedAndLogIn()
        openConfigureDevice(R.id.deviceConfigurationRemoteLayout, R.id.addRemoteControlFragment)
        session.type(R.id.addRemoteControlNameInput, name)
        session.click(R.id.addButton)
        session.waitForScreen(R.id.remoteControlButtonsFragment)
        session.waitFor("button counts") { list(R.id.remoteButtonsList).childCount >= buttons }
        session.click(list(R.id.remoteButtonsList).getChildAt(buttons - 1))
        session.waitForScreen(R.id.addRemoteControlFragment)
    }

    /** The button's "action": the CORE learns it (the stand-in presses it), "end" returns to the remote. */
    private fun learnButton(position: Int) {
        session.click(buttonRow(position).findViewById<View>(R.id.remoteControlAddActionButton))
        session.waitForScreen(R.id.addCoreRemoteControlButtonFragment)
        finishLearning(R.id.addCoreRemoteControlButtonNavigator)
        session.waitForScreen(R.id.addRemoteControlFragment)
    }

    /** Taps the view once it shows (it may wait for the app's own loading). */
    private fun tap(id: Int) {
        session.waitFor("${start.app.resources.getResourceEntryName(id)} shown") { start.activity.findViewById<View>(id)?.let { it.isShown && it.isEnabled } == true }
        session.click(id)
    }

    /** The automation learning [screen]: each step the user answers ("yes, it moved", "end", "close") tapped until the screen closes. */
    private fun learnCommand(screen: Int = R.id.addCoreAutomationButtonFragment) {
        val answers = listOf(R.string.navigation_yes, R.string.navigation_end, R.string.close).map { start.app.getString(it) }
        fun label() = runCatching { session.view<View>(R.id.addCoreAutomationButtonNavigator).findViewById<TextView>(R.id.navigationAheadText).text.toString() }.getOrNull()
        while (start.destination == screen) {
            session.waitFor("learning step") { start.destination != screen || label() in answers }
            val step = label()
            if (start.destination != screen) break
            session.click(R.id.addCoreAutomationButtonNavigator, R.id.navigationAhead)
            session.waitFor("after $step") { start.destination != screen || label() != step }
        }
    }

    /** Waits for a row showing [text], then taps it. */
    private fun tapText(text: String) {
        session.waitFor(text) { text in start.visibleTexts() }
        session.clickText(text)
    }

    private fun cloudAutomation(name: String) =
            session.cloud().homes!!.flatMap { it.ambients.orEmpty() }.flatMap { it.automations.orEmpty() }.firstOrNull { it?.automationName == name }

    private fun list(id: Int) = session.view<RecyclerView>(id)

    private fun buttonRow(position: Int): View {
        session.waitFor("button rows") { list(R.id.remoteControlButtonList).childCount > position }
        return list(R.id.remoteControlButtonList).getChildAt(position)
    }

    private companion object {
        const val SHUTTER = "Tapparella"
        const val REMOTE = "Telecomando"
        const val SENSOR = "Vento"
        const val LIGHT = "Luce"
        const val GATE = "Cancello"
        const val ROOM = "Soggiorno"
    }
}
