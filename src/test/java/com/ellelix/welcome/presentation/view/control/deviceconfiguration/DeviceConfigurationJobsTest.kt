package com.ellelix.welcome.presentation.view.control.deviceconfiguration

import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.visibleView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 21-26: devices and scenarios configured on the CORE from the dashboard's "+", from the app's start. */
@RunWith(AppTestRunner::class)
class DeviceConfigurationJobsTest {

    private val start = AppStart()
    private val session = AppSession(start)
    private val seed = CoreSeed(session)

    @After
    fun close() = start.close()

    /** Job 26: "+", scenario, its name, an automation and its command: the CORE and the cloud hold the scenario, Home opens. */
    @Test
    fun job26_createScenario() {
        val up = seeded { seed.automation("Tapparella").first() }
        openConfiguration(R.id.deviceConfigurationScenarioLayout, R.id.addScenarioFragment)

        saveScenario("Mattina", "Tapparella")

        val scene = start.core.tables.getValue("Scena_Out").rows.values.single()
        assertEquals("Mattina" to up, scene.getAttribute("desc") to scene.getAttribute("list"))
        assertEquals(listOf("Mattina"), session.cloud().homes!!.flatMap { it.scenes.orEmpty() }.map { it.sceneName })
    }

    /** Job 26, its rule: without a name no automation can be added (a message says so). */
    @Test
    fun job26_scenarioNeedsAName() {
        seeded { seed.automation("Tapparella") }
        openConfiguration(R.id.deviceConfigurationScenarioLayout, R.id.addScenarioFragment)

        session.click(R.id.addEntities, R.id.addButton)

        assertEquals(start.app.getString(R.string.scenario_name_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.addScenarioFragment, start.destination)
    }

    /** Job 26: two automations added, a command set for the first only: the CORE's scenario holds one delay for its one output. */
    @Test
    fun job26_scenarioWithAnAutomationLeftWithoutCommand() {
        val up = seeded { seed.automation("Persiana"); seed.automation("Tapparella").first() }
        openConfiguration(R.id.deviceConfigurationScenarioLayout, R.id.addScenarioFragment)

        saveScenario("Mattina", "Tapparella", "Persiana")

        val scene = start.core.tables.getValue("Scena_Out").rows.values.single()
        assertEquals(up to "0", scene.getAttribute("list") to scene.getAttribute("delay"))
    }

    /** Job 26, the delay picker open again when Android rebuilds the screen (a rotation): its OK keeps the delay picked before. */
    @Test
    fun job26_delayKeptWhenThePickerIsRebuilt() {
        seeded { seed.automation("Tapparella") }
        openConfiguration(R.id.deviceConfigurationScenarioLayout, R.id.addScenarioFragment)
        session.type(R.id.scenarioNameInput, "Mattina")
        session.click(R.id.addEntities, R.id.addButton)
        session.waitForScreen(R.id.addScenarioAutomationFragment)
        tapText("Tapparella")
        session.waitForScreen(R.id.addScenarioFragment)
        session.click(R.id.delayLayout)
        session.waitForScreen(R.id.automationDelayFragment)

        session.click(R.id.setDelayLayout)
        val picker = ShadowDialog.getLatestDialog()
        session.turn(picker.findViewById<NumberPicker>(R.id.secsPicker), 5)
        session.click(picker.findViewById<View>(android.R.id.button1))
        session.click(R.id.setDelayLayout)
        session.recreate()
        session.click(ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1))

        assertEquals("5s ", session.view<TextView>(R.id.currentDelay).text.toString())
    }

    // Steps

    /** The administrator with the CORE, what [seed] puts on it, the table versions synced; logged in. */
    private fun <T> seeded(seed: () -> T): T {
        session.seedAdmin()
        val seededValue = seed()
        session.syncTableVersions()
        session.logIn()
        return seededValue
    }

    /** On the new scenario: [name] typed, [automations] added in turn, the first one's command "up", saved: Home opens. */
    private fun saveScenario(name: String, vararg automations: String) {
        session.type(R.id.scenarioNameInput, name)
        session.click(R.id.addEntities, R.id.addButton)
        automations.forEachIndexed { index, automation ->
            if (index > 0) session.click(R.id.entitiesReadyList, R.id.addEntityButton)
            session.waitForScreen(R.id.addScenarioAutomationFragment)
            tapText(automation)
            session.waitForScreen(R.id.addScenarioFragment)
        }
        session.click(R.id.actionLayout)
        session.waitForScreen(R.id.addScenarioAutomationActionFragment)
        tapText(start.app.getString(R.string.action_up))
        session.waitForScreen(R.id.addScenarioFragment)
        session.click(R.id.actionBarRightIcon)
        session.waitFor("Home", 30) { start.destination == R.id.homeFragment }
    }

    /** The dashboard's "+" → one of the device configuration choices. */
    private fun openConfiguration(choice: Int, destination: Int) {
        session.click(R.id.actionBarRightIcon)
        session.waitForScreen(R.id.configureDeviceFragment)
        session.click(choice)
        session.waitForScreen(destination)
    }

    /** Waits for a view showing [text] (a list row coming in), then taps it. */
    private fun tapText(text: String) {
        session.waitFor(text) { runCatching { start.visibleView { it is TextView && it.text == text } }.isSuccess }
        session.clickText(text)
    }
}
