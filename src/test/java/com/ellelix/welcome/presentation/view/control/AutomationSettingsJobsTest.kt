package com.ellelix.welcome.presentation.view.control

import android.view.View
import android.widget.TextView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast

/** Jobs 27-35 (an automation's settings), each driven from the app's start by the administrator of a home holding the
 * CORE and a gate learnt on it. */
@RunWith(AppTestRunner::class)
class AutomationSettingsJobsTest {

    private val start = AppStart()
    private val session = AppSession(start).freshInstall()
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

    /** Job 28: a new name, saved: the cloud and the CORE hold it. */
    @Test
    fun job28_renameTheAutomation() {
        openSettings()
        session.type(R.id.automationNameInput, NEW_NAME)
        session.waitFor("save enabled") { saveIcon().isEnabled }
        session.click(saveIcon())

        session.waitFor("saved") { ShadowToast.getTextOfLatestToast() == start.app.getString(R.string.automation_settings_updated) }
        assertEquals(NEW_NAME, session.api.getAutomationByAutomationId(automationId).await().body()?.ambientAutomation?.automationName)
        assertEquals(NEW_NAME, start.core.tables.getValue("Devices").rows["1"]?.getAttribute("desc"))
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
        openSettings { start.core.tables.getValue("Rules").ver++ }
        session.waitFor("warning") { session.view<View>(R.id.accessorySyncWarningMessage).isShown }
        session.type(R.id.automationNameInput, NEW_NAME)

        assertFalse(saveIcon().isEnabled)
        assertFalse(session.view<View>(R.id.automationNameLayout).isEnabled)
    }

    /** The gate seeded, logged in, its tile held, the detail screen's settings icon tapped; [beforeLogin] runs after the
     * seeding. */
    private fun openSettings(beforeLogin: () -> Unit = {}) {
        session.seedAdmin()
        automationId = session.seedCoreAutomation(ControlJobsTest.GATE, room = ROOM)
        start.core.states["1"] = mutableMapOf("Status" to "closed")
        beforeLogin()
        session.logIn()
        session.waitFor("tile") { session.tileDescription(ControlJobsTest.GATE) != null }
        session.press(session.tile(ControlJobsTest.GATE), hold = true) { start.destination == R.id.automationBidirectionalSimpleDetailsFragment }
        session.waitFor("settings icon") { session.view<View>(R.id.actionBarRightIcon).isEnabled }
        session.click(R.id.actionBarRightIcon)
        session.waitForScreen(R.id.homeAutomationSettingsFragment)
        session.waitFor("settings loaded") { session.view<TextView>(R.id.automationNameInput).text.toString() == ControlJobsTest.GATE }
    }

    private fun saveIcon(): View = session.view<View>(R.id.automationSettingsActionBar).findViewById(R.id.actionBarRightIcon)

    companion object {
        const val ROOM = "Garage"
        const val NEW_NAME = "Cancello nord"
    }
}
