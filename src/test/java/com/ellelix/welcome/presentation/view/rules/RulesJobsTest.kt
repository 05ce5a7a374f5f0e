package com.ellelix.welcome.presentation.view.rules

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.await
import com.ellelix.welcome.presentation.view.rules.deviceconditionparameter.DeviceConditionParameterFragmentArgs
import com.quaronia.sdk.web.api.element.Input
import com.quaronia.sdk.web.api.element.Output
import com.quaronia.sdk.web.api.element.Rule as CloudRule
import com.quaronia.sdk.web.api.element.RuleTimer
import com.quaronia.sdk.web.api.request.AddAutomationToAmbientRequest
import com.quaronia.sdk.web.api.request.AddDeviceOutputsRequest
import com.quaronia.sdk.web.api.request.AddEnvironmentRequest
import com.quaronia.sdk.web.api.request.AddInputRequest
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 64-68 (rules), driven from the app's start by a logged-in administrator with a home holding the CORE. */
@RunWith(AppTestRunner::class)
class RulesJobsTest {

    private val start = AppStart()
    private val admin = AppSession(start)

    @After
    fun close() = start.close()

    /** Job 64: the Rules tab shows the selected home and its rules; the add button is there for the administrator
     * (a new home: no rules yet). */
    @Test
    fun job64_rulesTabShowsTheHomeRules() {
        admin.seedAdmin().logIn()
        admin.openTab(R.id.homeTabBarRules, R.id.rulesMainFragment)
        assertEquals(AppSession.HOME, admin.view<TextView>(R.id.actionBarTitle).text.toString())
        assertTrue(admin.view<View>(R.id.addRuleButton).isShown)
        assertEquals(0, admin.view<RecyclerView>(R.id.ruleList).adapter?.itemCount ?: 0)
    }

    /** Job 65: a rule that opens the gate at a set date and time; the CORE holds it with its schedule, the cloud holds
     * the rule and its timer, and the Rules tab lists it. */
    @Test
    fun job65_timeRuleOpensTheGate() {
        admin.seedAdmin()
        seedGate()
        admin.logIn()
        newRuleWithTimeCondition("Apri alle otto")
        admin.click(R.id.addEffect, R.id.addButton)
        admin.waitForScreen(R.id.ruleEffectFragment)
        admin.click(R.id.automationLayout)
        admin.waitForScreen(R.id.ruleEffectAutomationFragment)
        admin.clickText(GATE)
        admin.waitForScreen(R.id.ruleEffectAutomationActionFragment)
        admin.clickText(start.app.getString(R.string.action_open))
        admin.waitForScreen(R.id.addRuleFragment)
        admin.click(admin.view<View>(R.id.addRuleActionBar).findViewById<View>(R.id.actionBarRightIcon))
        admin.waitForScreen(R.id.rulesMainFragment)
        admin.waitFor("rule listed") { start.visibleTexts().contains("Apri alle otto") }
        val onCore = start.core.tables["Rules"]!!.rows.values.single()
        assertEquals(listOf("T", "1"), listOf(onCore.getAttribute("type_in"), onCore.getAttribute("id_out")))
        assertEquals("2030-01-01T08:00:00", start.core.schedules[onCore.getAttribute("id_in")]!!.getAttribute("time"))
        val onCloud = admin.api.getAllRules(admin.coreMac).await().body()!!.rulesWithTimers!!
        assertEquals("Apri alle otto", onCloud.rules!!.single().ruleName)
        assertEquals(listOf(onCloud.rules!!.single().id to "2030-01-01T08:00:00"), onCloud.timers!!.map { it.ruleId to it.time })
    }

    /** Job 65's check of the name: with no name, adding a condition is refused with a message. */
    @Test
    fun job65_ruleWithoutNameIsRefused() {
        admin.seedAdmin()
        seedGate()
        admin.logIn()
        admin.openTab(R.id.homeTabBarRules, R.id.rulesMainFragment)
        admin.waitFor("add button") { admin.view<View>(R.id.addRuleButton).isShown }
        admin.click(R.id.addRuleButton)
        admin.waitForScreen(R.id.addRuleFragment)
        admin.click(R.id.addCondition, R.id.addButton)
        assertEquals(start.app.getString(R.string.rule_name_empty), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.addRuleFragment, start.destination)
    }

    /** Job 65's check of the effects: a rule with a name and a condition but no effect can't be saved. */
    @Test
    fun job65_ruleWithoutEffectCannotBeSaved() {
        admin.seedAdmin()
        seedGate()
        admin.logIn()
        newRuleWithTimeCondition("Senza effetto")
        assertFalse(admin.view<View>(R.id.addRuleActionBar).findViewById<View>(R.id.actionBarRightIcon).isEnabled)
        assertTrue(start.core.tables["Rules"]!!.rows.isEmpty())
    }

    /** Job 66: a rule that reopens the gate when the gate reports it stopped; the CORE holds a rule triggered by the
     * gate's input, the cloud holds the rule. */
    @Test
    fun job66_deviceRuleReopensTheGate() {
        admin.seedAdmin()
        seedGate()
        admin.logIn()
        newRuleToConditions("Riapri se fermo")
        gateStoppedOpensTheGateSaved()
        admin.waitFor("rule listed") { start.visibleTexts().contains("Riapri se fermo") }
        val onCore = start.core.tables["Rules"]!!.rows.values.single()
        assertEquals(listOf("1", "1"), listOf(onCore.getAttribute("id_in"), onCore.getAttribute("id_out")))
        val onCloud = admin.api.getAllRules(admin.coreMac).await().body()!!.rulesWithTimers!!.rules!!.single()
        assertEquals(listOf("Riapri se fermo", "1"), listOf(onCloud.ruleName, onCloud.ruleIdIn))
    }

    /** Job 67: the time of a rule is changed; the CORE's schedule and the cloud's timer follow. */
    @Test
    fun job67_editTheTimeOfARule() {
        openTimeRule()
        admin.click(R.id.conditionTileLayout)
        admin.waitForScreen(R.id.timeConditionFragment)
        pickTime("09")
        admin.click(R.id.conditionTimeNavigator, R.id.navigationAhead)
        admin.waitForScreen(R.id.addRuleFragment)
        admin.click(admin.view<View>(R.id.addRuleActionBar).findViewById<View>(R.id.actionBarRightIcon))
        admin.waitForScreen(R.id.rulesMainFragment)
        assertEquals("2030-01-01T09:00:00", start.core.schedules.values.single().getAttribute("time"))
        assertEquals(listOf("2030-01-01T09:00:00"), admin.api.getAllRules(admin.coreMac).await().body()!!.rulesWithTimers!!.timers!!.map { it.time })
    }

    /** Job 68: a rule is deleted from its screen; it leaves the list, the CORE and the cloud. */
    @Test
    fun job68_deleteARule() {
        openTimeRule()
        admin.click(R.id.deleteRule)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        admin.waitForScreen(R.id.rulesMainFragment)
        admin.waitFor("rule gone") { !start.visibleTexts().contains("Apri alle otto") }
        assertTrue(start.core.tables["Rules"]!!.rows.isEmpty())
        assertTrue(admin.api.getAllRules(admin.coreMac).await().body()!!.rulesWithTimers!!.rules!!.isEmpty())
    }

    /** Job 15 for the rules: the CORE holds a rule the cloud lacks, the cloud a rule the CORE no longer holds (both
     * changed by another phone); from the dashboard's warning, the sync puts the CORE's rule and its timer on the cloud
     * and drops the other, and the Rules tab lists what the CORE holds. */
    @Test
    fun job15_rulesOfTheCoreReplaceTheCloudsOnSync() {
        admin.seedAdmin()
        seedGate()
        admin.api.addRule(CloudRule(admin.coreMac, "SAND", "2", "1", "1", "Chiudi", "ACTIVE", "ACTION", "ACTION", null, null, null, null,
            null, null)).await()
        seedTimeRule("Apri alle otto", onCloud = false)
        admin.logIn()
        admin.waitFor("warning shown") { admin.view<View>(R.id.coreSyncWarningMessage).isShown }
        admin.click(R.id.coreSyncWarningMessage)
        admin.waitForScreen(R.id.troubleshootingProblemsCheckFragment)
        admin.waitFor("tables to sync found") { admin.view<View>(R.id.syncTablesVersions).isShown }
        admin.click(R.id.syncTablesVersions)
        admin.waitFor("rules synced") { admin.api.getAllRules(admin.coreMac).await().body()!!.rulesWithTimers!!.rules!!.map { it.ruleId } == listOf("1") }
        assertEquals(listOf("2030-01-01T08:00:00"), admin.api.getAllRules(admin.coreMac).await().body()!!.rulesWithTimers!!.timers!!.map { it.time })
        admin.openTab(R.id.homeTabBarRules, R.id.rulesMainFragment)
        admin.waitFor("the CORE's rule listed") { start.visibleTexts().contains("CORE_${start.app.getString(R.string.rule)}_1") }
        assertFalse(start.visibleTexts().contains("Chiudi"))
    }

    /** Job 66's condition step: back from the devices to the conditions, "devices" tapped again opens the devices again. */
    @Test
    fun job66_devicesPickedAgainAfterGoingBack() {
        admin.seedAdmin()
        seedGate()
        admin.logIn()
        newRuleToConditions("Riapri se fermo")
        admin.clickText(start.app.getString(R.string.devices))
        admin.waitForScreen(R.id.deviceConditionFragment)
        admin.click(R.id.deviceConditionNavigator, R.id.navigationBack)
        admin.waitForScreen(R.id.selectConditionFragment)
        admin.clickText(start.app.getString(R.string.devices))
        admin.waitForScreen(R.id.deviceConditionFragment)
    }

    /** Job 67 with another condition: the time of a rule replaced by the gate's "stopped" event; the CORE keeps the
     * new rule and no schedule of the old time. */
    @Test
    fun job67_timeOfARuleReplacedByAnEvent() {
        openTimeRule()
        admin.click(R.id.conditionTileLayout, R.id.deleteRuleConditionEffectIcon)
        admin.click(R.id.addCondition, R.id.addButton)
        admin.waitForScreen(R.id.selectConditionFragment)
        gateStoppedOpensTheGateSaved()
        assertEquals("A", start.core.tables["Rules"]!!.rows.values.single().getAttribute("type_in"))
        assertTrue(start.core.schedules.isEmpty())
    }

    /** Job 66's condition step: while the app is in the background Android keeps the open screen's arguments in a
     * parcel, and rebuilds them from it once its process has ended; the gate picked for the condition comes back. */
    @Test
    fun job66_pickedDeviceKeptThroughTheSavedState() {
        admin.seedAdmin()
        seedGate()
        admin.logIn()
        newRuleToConditions("Riapri se fermo")
        admin.clickText(start.app.getString(R.string.devices))
        admin.waitForScreen(R.id.deviceConditionFragment)
        admin.clickText(GATE)
        admin.waitForScreen(R.id.deviceConditionParameterFragment)
        val arguments = admin.screen.requireArguments()
        val restored = admin.screenArgumentsThroughAParcel()
        val picked = DeviceConditionParameterFragmentArgs.fromBundle(arguments).conditionDevice
        assertEquals(GATE, picked.device?.deviceName)
        assertEquals(picked, DeviceConditionParameterFragmentArgs.fromBundle(restored).conditionDevice)
    }

    /** Job 67, the time picker open when Android rebuilds the screen (a rotation): the time screen shows again, the
     * picker closed (its OK would reach nothing now); asked again, it shows. */
    @Test
    fun job67_timePickerClosedWhenTheScreenIsRebuilt() {
        openTimeRule()
        admin.click(R.id.conditionTileLayout)
        admin.waitForScreen(R.id.timeConditionFragment)
        admin.click(R.id.conditionTimePickerLayout)
        admin.waitFor("time picker") { ShadowDialog.getLatestDialog()?.isShowing == true }

        admin.recreate()

        admin.waitForScreen(R.id.timeConditionFragment)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        admin.click(R.id.conditionTimePickerLayout)
        admin.waitFor("time picker again") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    /** Rules tab → "+" → the name typed → "add condition": the conditions listed. */
    private fun newRuleToConditions(name: String) {
        admin.openTab(R.id.homeTabBarRules, R.id.rulesMainFragment)
        admin.waitFor("add button") { admin.view<View>(R.id.addRuleButton).isShown }
        admin.click(R.id.addRuleButton)
        admin.waitForScreen(R.id.addRuleFragment)
        admin.type(R.id.ruleNameInput, name)
        admin.click(R.id.addCondition, R.id.addButton)
        admin.waitForScreen(R.id.selectConditionFragment)
    }

    /** From the conditions: "devices" → the gate's "stopped" event → effect: the gate, "open" → saved, back on the rules list. */
    private fun gateStoppedOpensTheGateSaved() {
        admin.clickText(start.app.getString(R.string.devices))
        admin.waitForScreen(R.id.deviceConditionFragment)
        admin.clickText(GATE)
        admin.waitForScreen(R.id.deviceConditionParameterFragment)
        val stopped = start.app.getString(R.string.automation_bidi_stopped)
        admin.waitFor("the gate's events") { start.visibleTexts().contains(stopped) }
        admin.clickText(stopped)
        admin.waitForScreen(R.id.addRuleFragment)
        admin.click(R.id.addEffect, R.id.addButton)
        admin.waitForScreen(R.id.ruleEffectFragment)
        admin.click(R.id.automationLayout)
        admin.waitForScreen(R.id.ruleEffectAutomationFragment)
        admin.clickText(GATE)
        admin.waitForScreen(R.id.ruleEffectAutomationActionFragment)
        admin.clickText(start.app.getString(R.string.action_open))
        admin.waitForScreen(R.id.addRuleFragment)
        admin.click(admin.view<View>(R.id.addRuleActionBar).findViewById<View>(R.id.actionBarRightIcon))
        admin.waitForScreen(R.id.rulesMainFragment)
    }

    /** Rules tab → "+" → the name typed → condition "time" at 08:00 on 1 January 2030 → back on the new rule. */
    private fun newRuleWithTimeCondition(name: String) {
        newRuleToConditions(name)
        admin.clickText(start.app.getString(R.string.time))
        admin.waitForScreen(R.id.timeConditionFragment)
        admin.click(R.id.conditionTimeExactTimeLayout)
        admin.click(R.id.conditionDatePickerLayout)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(2030, 0, 1) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        admin.idle()
        pickTime("08")
        admin.click(R.id.conditionTimeNavigator, R.id.navigationAhead)
        admin.waitForScreen(R.id.addRuleFragment)
    }

    /** The gate and its rule "Apri alle otto" (08:00) seeded, logged in: the rule opened from the rules tab. */
    private fun openTimeRule() {
        admin.seedAdmin()
        seedGate()
        seedTimeRule("Apri alle otto")
        admin.logIn()
        admin.openTab(R.id.homeTabBarRules, R.id.rulesMainFragment)
        admin.clickText("Apri alle otto")
        admin.waitForScreen(R.id.addRuleFragment)
    }

    /** The time picker set to [hours]:00 as its wheels show it, then OK. */
    private fun pickTime(hours: String) {
        admin.click(R.id.conditionTimePickerLayout)
        (ShadowDialog.getLatestDialog() as AlertDialog).apply { admin.turn(findViewById<NumberPicker>(R.id.hoursPicker)!!, hours.toInt()) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        admin.idle()
    }

    /** A rule opening the gate at 08:00 on 1 January 2030: rule 1 with schedule 1 on the CORE, the same on the cloud
     * (rule and timer) and table versions synced unless [onCloud] is false. */
    private fun seedTimeRule(name: String, onCloud: Boolean = true) {
        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
        start.core.schedules["1"] = doc.createElement("Service").apply {
            setAttribute("id", "1"); setAttribute("time", "2030-01-01T08:00:00"); setAttribute("repeat", "0"); setAttribute("status", "active")
        }
        start.core.tables["Rules"]!!.apply {
            rows["1"] = doc.createElement("Rule").apply {
                setAttribute("id", "1"); setAttribute("id_in", "1"); setAttribute("type_in", "T"); setAttribute("id_out", "1")
                setAttribute("type_out", "A"); setAttribute("status", "active")
            }
            ver++
        }
        if (!onCloud) return
        val rule = admin.api.addRule(CloudRule(admin.coreMac, "SAND", "1", "1", "1", name, "ACTIVE", "TIMER", "ACTION", null, null, null,
            null, null, null)).await().body()!!.rule!!.id!!
        admin.api.addRuleTimer(RuleTimer(null, rule, "1", "2030-01-01T08:00:00", "0", "ACTIVE", "EXACT_TIME")).await()
        admin.syncTableVersions()
    }

    /** A gate in room "Ingresso" driven by the CORE: device 1 with its "open" output 1 and its "stopped" input 1, on the CORE and on the cloud
     * with the same ids, table versions synced. */
    private fun seedGate() {
        val api = admin.api
        val room = api.addEnvironment(AddEnvironmentRequest("Ingresso", admin.homeId.toLong(), null)).await().body()!!.ambient!!.id!!
        val automation = api.addAutomationToRoom(AddAutomationToAmbientRequest(admin.coreMac, room.toInt(), "UNKNOWN", GATE, "GATE_SLIDING",
            GATE, "1", "SLIDING", null, "Nice", "false", null, "NHK_MONO", "ACTIVE", null, null)).await().body()!!.ambientAutomation!!.id!!
        api.addDeviceOutputs(AddDeviceOutputsRequest(listOf(Output(admin.coreMac, null, automation.toInt(), "01", null, GATE, false, "01", null,
            null, null, "1", null, "ACTIVE", null, null)))).await()
        api.addInput(AddInputRequest(listOf(Input(admin.coreMac, null, GATE, "1", null, "1", null, null, null, null, null,
            automation.toInt(), "ACTIVE", "0001")))).await()
        val doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument()
        start.core.tables["Input"]!!.apply {
            rows["1"] = doc.createElement("Input").apply { setAttribute("id", "1"); setAttribute("desc", GATE); setAttribute("value", "0001"); setAttribute("device", "1") }
            ver++
        }
        start.core.tables["Devices"]!!.apply {
            rows["1"] = doc.createElement("Device").apply { setAttribute("id", "1"); setAttribute("desc", GATE); setAttribute("protocol", "NICE_MONO") }
            ver++
        }
        start.core.tables["Output"]!!.apply {
            rows["1"] = doc.createElement("Output").apply { setAttribute("id", "1"); setAttribute("desc", GATE); setAttribute("funct", "01"); setAttribute("device", "1") }
            ver++
        }
        admin.syncTableVersions()
    }

    companion object {
        const val GATE = "Cancello"
    }
}
