package com.ellelix.welcome.presentation.view.settings.home

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.await
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.CoreSeed
import com.ellelix.welcome.presentation.view.control.seedCoreAutomation
import com.ellelix.welcome.presentation.view.icon.IconAdapter
import com.ellelix.welcome.visibleView
import com.quaronia.sdk.web.api.request.UpdateSensorRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

/** Jobs 54-59: the home's sensors, remote controls and scenarios, and job 33 from the home's devices and rooms,
 * from the app's start. */
@RunWith(AppTestRunner::class)
class HomeDevicesJobsTest {

    private val start = AppStart()
    private val session = AppSession(start)
    private val seed = CoreSeed(session)

    @After
    fun close() = start.close()

    /** Job 54: home settings, sensors, the sensor renamed: the CORE and the cloud hold the new name, Home opens. */
    @Test
    fun job54_renameSensor() {
        val sensor = seeded { seed.sensor("Vento") }
        renameSensor("Vento", "Vento terrazzo")
        assertEquals("Vento terrazzo", coreRow("Devices", sensor)?.getAttribute("desc"))
        assertEquals(listOf("Vento terrazzo"), cloudSensors().map { it.desc })
    }

    /** Job 54, its rule: an empty name can't be confirmed (the check mark turns off). */
    @Test
    fun job54_emptySensorNameCantBeSaved() {
        seeded { seed.sensor("Vento") }
        openHomeSettings(R.id.settingsHomeSummarySensors, R.id.homeSensorListFragment)
        tapText("Vento")
        session.waitForScreen(R.id.sensorMonodirectionalDetailFragment)

        session.type(R.id.sensorMonodirectionalNameInput, "")

        assertFalse(session.view<View>(R.id.actionBarRightIcon).isEnabled)
    }

    /** Job 55: the sensor deleted from its detail screen: gone from the CORE and the cloud, Home opens. */
    @Test
    fun job55_deleteSensor() {
        val sensor = seeded { seed.sensor("Vento") }
        openHomeSettings(R.id.settingsHomeSummarySensors, R.id.homeSensorListFragment)
        tapText("Vento")
        session.waitForScreen(R.id.sensorMonodirectionalDetailFragment)

        session.click(R.id.sensorMonoDelete)
        confirmDialog()

        session.waitFor("Home", 30) { start.destination == R.id.homeFragment }
        assertEquals(emptyList<Any>(), cloudSensors())
        assertEquals(null, coreRow("Devices", sensor))
    }

    /** Job 56: home settings, remote controls, the remote renamed: the CORE and the cloud hold the new name. */
    @Test
    fun job56_renameRemoteControl() {
        val remote = seeded { seed.remote("Telecomando") }
        openHomeSettings(R.id.settingsHomeSummaryRemoteControls, R.id.homeRemoteControlFragment)
        tapText("Telecomando")
        session.waitForScreen(R.id.addRemoteControlFragment)
        session.waitFor("remote loaded") { session.view<EditText>(R.id.addRemoteControlNameInput).text.toString() == "Telecomando" }

        session.type(R.id.addRemoteControlNameInput, "Telecomando cancello")
        session.click(R.id.actionBarRightIcon)

        session.waitFor("saved on the cloud", 30) { cloudRemotes().map { it.name } == listOf("Telecomando cancello") }
        assertEquals("Telecomando cancello", coreRow("Devices", remote)?.getAttribute("desc"))
    }

    /** Job 56, its rule: a name of digits only is refused with a message; the CORE and the cloud keep the name. */
    @Test
    fun job56_digitsOnlyRemoteNameIsRefused() {
        val remote = seeded { seed.remote("Telecomando") }
        openHomeSettings(R.id.settingsHomeSummaryRemoteControls, R.id.homeRemoteControlFragment)
        tapText("Telecomando")
        session.waitForScreen(R.id.addRemoteControlFragment)
        session.waitFor("remote loaded") { session.view<EditText>(R.id.addRemoteControlNameInput).text.toString() == "Telecomando" }

        session.type(R.id.addRemoteControlNameInput, "1234")
        session.click(R.id.actionBarRightIcon)

        session.waitFor("message shown") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Telecomando", coreRow("Devices", remote)?.getAttribute("desc"))
        assertEquals(listOf("Telecomando"), cloudRemotes().map { it.name })
    }

    /** Job 57: the remote deleted from its screen: gone from the CORE and the cloud, Home opens. */
    @Test
    fun job57_deleteRemoteControl() {
        val remote = seeded { seed.remote("Telecomando") }
        openHomeSettings(R.id.settingsHomeSummaryRemoteControls, R.id.homeRemoteControlFragment)
        tapText("Telecomando")
        session.waitForScreen(R.id.addRemoteControlFragment)
        session.waitFor("remote loaded") { session.view<EditText>(R.id.addRemoteControlNameInput).text.toString() == "Telecomando" }

        session.click(R.id.deleteRemoteControl)
        confirmDialog()

        session.waitFor("Home", 30) { start.destination == R.id.homeFragment }
        assertEquals(emptyList<Any>(), cloudRemotes())
        assertEquals(null, coreRow("Devices", remote))
    }

    /** Job 58: home settings, scenarios: the CORE's scenario is listed; a tap opens it for editing. */
    @Test
    fun job58_homeScenariosListOpensOne() {
        seeded { seed.scene("Sera", seed.automation("Tapparella").take(1)) }
        openHomeSettings(R.id.settingsHomeSummaryScenery, R.id.homeSceneFragment)

        tapText("Sera")

        session.waitForScreen(R.id.addScenarioFragment)
        assertEquals("Sera", session.view<EditText>(R.id.scenarioNameInput).text.toString())
    }

    /** Job 59: the scenario tested (the CORE runs its command), renamed, its icon changed, then another automation added: the CORE and
     * the cloud hold it under the new name, the cloud with the new icon. */
    @Test
    fun job59_testAndRenameScenario() {
        val (scene, outputs) = seeded {
            val outputs = seed.automation("Tapparella").take(1) + seed.automation("Tenda").take(1)
            seed.scene("Sera", outputs.take(1)) to outputs
        }
        openHomeSettings(R.id.settingsHomeSummaryScenery, R.id.homeSceneFragment)
        tapText("Sera")
        session.waitForScreen(R.id.addScenarioFragment)

        session.click(R.id.testScene)
        session.waitFor("the CORE runs the scenario") { start.core.logs.any { it.getAttribute("type") == "06" } }
        session.type(R.id.scenarioNameInput, "Notte")
        session.click(R.id.changeScenarioIconLayout)
        session.waitForScreen(R.id.iconFragment)
        val icons = session.view<RecyclerView>(R.id.iconList)
        session.waitFor("icons") { icons.childCount > 1 }
        val icon = (icons.adapter as IconAdapter).list[1]
        session.click(icons.getChildAt(1))
        session.waitForScreen(R.id.addScenarioFragment)
        session.click(R.id.entitiesReadyList, R.id.addEntityButton)
        session.waitForScreen(R.id.addScenarioAutomationFragment)
        tapText("Tenda")
        session.waitForScreen(R.id.addScenarioFragment)
        tapText(start.app.getString(R.string.select))
        session.waitForScreen(R.id.addScenarioAutomationActionFragment)
        tapText(start.app.getString(R.string.action_up))
        session.waitForScreen(R.id.addScenarioFragment)
        session.click(R.id.actionBarRightIcon)

        session.waitFor("Home", 30) { start.destination == R.id.homeFragment }
        assertEquals("Notte" to outputs.joinToString(","), coreRow("Scena_Out", scene)?.let { it.getAttribute("desc") to it.getAttribute("list") })
        assertEquals(listOf(Triple("Notte", (icon as Scene.Icon).name, outputs)), session.cloud().homes!!.flatMap { it.scenes.orEmpty() }.map { Triple(it.sceneName, it.iconId, it.listDelay.orEmpty().map { d -> d.listValue.toString() }) })
    }

    /** Job 59: the scenario deleted: gone from the CORE and the cloud, Home opens. */
    @Test
    fun job59_deleteScenario() {
        val scene = seeded { seed.scene("Sera", seed.automation("Tapparella").take(1)) }
        openHomeSettings(R.id.settingsHomeSummaryScenery, R.id.homeSceneFragment)
        tapText("Sera")
        session.waitForScreen(R.id.addScenarioFragment)

        session.click(R.id.sceneDelete)
        confirmDialog()

        session.waitFor("Home", 30) { start.destination == R.id.homeFragment }
        assertEquals(null, coreRow("Scena_Out", scene))
        assertTrue(session.cloud().homes!!.flatMap { it.scenes.orEmpty() }.isEmpty())
    }

    /** Job 59: the scenario tested, then its icon changed: back on the scenario, the test button can be tapped again. */
    @Test
    fun job59_testButtonFreeAfterTheIconIsChanged() {
        seeded { seed.scene("Sera", seed.automation("Tapparella").take(1)) }
        openHomeSettings(R.id.settingsHomeSummaryScenery, R.id.homeSceneFragment)
        tapText("Sera")
        session.waitForScreen(R.id.addScenarioFragment)
        session.click(R.id.testScene)
        session.waitFor("the CORE runs the scenario") { start.core.logs.any { it.getAttribute("type") == "06" } }

        session.click(R.id.changeScenarioIconLayout)
        session.waitForScreen(R.id.iconFragment)
        val icons = session.view<RecyclerView>(R.id.iconList)
        session.waitFor("icons") { icons.childCount > 1 }
        session.click(icons.getChildAt(1))
        session.waitForScreen(R.id.addScenarioFragment)

        assertTrue(session.view<View>(R.id.testScene).isEnabled)
    }

    /** Job 33 from Settings: devices and rooms, the gate, "delete automation" confirmed: gone from the CORE and the
     * cloud, and Home opens. */
    @Test
    fun job33_deleteAutomationFromSettings() {
        seeded { session.seedCoreAutomation("Cancello") }
        openHomeSettings(R.id.settingsHomeSummaryDeviceAndEnvironments, R.id.homeDeviceEnvironmentListFragment)
        tapText("Cancello")
        session.waitForScreen(R.id.homeAutomationSettingsFragment)
        session.waitFor("settings loaded") { session.view<TextView>(R.id.automationNameInput).text.toString() == "Cancello" }

        session.click(R.id.deleteAutomation)
        confirmDialog()

        session.waitFor("Home", 30) { start.destination == R.id.homeFragment }
        session.waitFor("gone from the CORE") { coreRow("Devices", "1") == null }
        assertTrue(session.api.getAutomationsByAccessoryMacAddress(session.coreMac).await().body()!!.automations.isNullOrEmpty())
    }

    /** Job 59, the delete question open when Android rebuilds the screen (a rotation): the scenario's screen shows
     * again, the question closed (its answer would reach nothing now) and the scenario kept on the CORE and the cloud. */
    @Test
    fun job59_deleteQuestionClosedWhenTheScreenIsRebuilt() {
        val scene = seeded { seed.scene("Sera", seed.automation("Tapparella").take(1)) }
        openHomeSettings(R.id.settingsHomeSummaryScenery, R.id.homeSceneFragment)
        tapText("Sera")
        session.waitForScreen(R.id.addScenarioFragment)
        session.click(R.id.sceneDelete)
        session.waitFor("question") { ShadowDialog.getLatestDialog()?.isShowing == true }

        session.recreate()

        session.waitForScreen(R.id.addScenarioFragment)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertTrue(coreRow("Scena_Out", scene) != null)
        assertEquals(listOf("Sera"), session.cloud().homes!!.flatMap { it.scenes.orEmpty() }.map { it.sceneName })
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

    /** Settings tab → the home → one of its sections. */
    private fun openHomeSettings(section: Int, destination: Int) {
        session.openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        tapText(AppSession.HOME)
        session.waitForScreen(R.id.settingsHomeSummaryFragment)
        session.click(section)
        session.waitForScreen(destination)
    }

    /** Waits for a view showing [text] (a list row coming in), then taps it. */
    /** Home settings, sensors: the sensor [name] renamed [newName] and confirmed; Home opens. */
    private fun renameSensor(name: String, newName: String) {
        openHomeSettings(R.id.settingsHomeSummarySensors, R.id.homeSensorListFragment)
        tapText(name)
        session.waitForScreen(R.id.sensorMonodirectionalDetailFragment)
        session.type(R.id.sensorMonodirectionalNameInput, newName)
        session.click(R.id.actionBarRightIcon)
        session.waitFor("Home", 30) { start.destination == R.id.homeFragment }
    }

    private fun tapText(text: String) {
        session.waitFor(text) { runCatching { start.visibleView { it is TextView && it.text == text } }.isSuccess }
        session.clickText(text)
    }

    /** The positive button of the confirmation dialog shown. */
    private fun confirmDialog() {
        when (val dialog = ShadowDialog.getLatestDialog()) {
            is AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            else -> error("no confirmation dialog: $dialog")
        }
        session.idle()
    }

    private fun cloudSensors() = session.cloud().homes!!.flatMap { it.ambients.orEmpty() }.flatMap { it.sensors.orEmpty().filterNotNull() }

    private fun cloudRemotes() = session.cloud().homes!!.flatMap { it.ambients.orEmpty() }.flatMap { it.remotes.orEmpty().filterNotNull() }

    private fun coreRow(table: String, id: String) = seed.row(table, id)

    /** Job 54 for a multisensor: after the rename the cloud still holds the sensor's own type. */
    @Test
    fun job54_renamedMultisensorKeepsItsTypeOnTheCloud() {
        seeded {
            seed.row("Devices", seed.sensor("Movimento"))!!.apply { setAttribute("type", "000C"); setAttribute("prod", "000C") }
            session.api.updateSensor(UpdateSensorRequest(null, null, null, null, null, null, null, "000C", null, null, null, "000C", null),
                cloudSensors().single().id!!.toLong()).await()
        }
        renameSensor("Movimento", "Movimento ingresso")
        assertEquals(listOf("Movimento ingresso" to "000C"), cloudSensors().map { it.desc to it.type })
    }
}
