package com.ellelix.welcome.presentation.view.control.deviceconfiguration

import com.ellelix.welcome.AppSession
import com.ellelix.welcome.await
import com.quaronia.sdk.web.api.element.Input
import com.quaronia.sdk.web.api.element.Output
import com.quaronia.sdk.web.api.element.Scenario
import com.quaronia.sdk.web.api.element.ScenarioDelay
import com.quaronia.sdk.web.api.request.AddAutomationToAmbientRequest
import com.quaronia.sdk.web.api.request.AddDeviceOutputsRequest
import com.quaronia.sdk.web.api.request.AddEnvironmentRequest
import com.quaronia.sdk.web.api.request.AddInputRequest
import com.quaronia.sdk.web.api.request.AddNewRemoteControlRequest
import com.quaronia.sdk.web.api.request.AddNewSensorRequest
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Element

/**
 * Devices learnt on the CORE of [session]'s home, as the app leaves them: rows in the CORE stand-in's tables and the
 * same devices on the cloud stand-in (through the app's REST client) with the CORE's ids. Call
 * [AppSession.syncTableVersions] after seeding.
 */
class CoreSeed(private val session: AppSession) {

    private val core get() = session.start.core
    private var ambientId: Int? = null

    /** The home's room every seeded device goes in. */
    fun ambient(): Int = ambientId ?: session.api.addEnvironment(AddEnvironmentRequest(ROOM, session.homeId.toLong(), null))
        .await().body()!!.ambient!!.id!!.also { ambientId = it }

    fun row(table: String, id: String): Element? = core.tables.getValue(table).rows[id]

    private fun addRow(table: String, tag: String, vararg attrs: Pair<String, String>): String {
        val t = core.tables.getValue(table)
        val id = ((t.rows.keys.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString()
        t.rows[id] = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement(tag).apply {
            setAttribute("id", id)
            attrs.forEach { (k, v) -> setAttribute(k, v) }
        }
        t.ver++
        return id
    }

    private fun input(cloudSensor: Int? = null, cloudRemote: Int? = null, device: String, inputId: String, desc: String) =
        Input(session.coreMac, null, desc, device, null, inputId, "FF", null, "00", cloudRemote, cloudSensor, null, "active", "01")

    /** A roller shutter learnt on the CORE with its up and down commands; the CORE's output ids. */
    fun automation(name: String): List<String> {
        val device = addRow("Devices", "Device", "desc" to name, "prod" to "0302", "protocol" to "NHK_MONO", "manuf" to "Nice")
        val cloud = session.api.addAutomationToRoom(AddAutomationToAmbientRequest(session.coreMac, ambient(), "UNKNOWN", name,
            "SCREEN.SHUTTER", name, device, "ROLLER_SHUTTER", null, "Nice", "false", "0302", "NHK_MONO", null, null, null))
            .await().body()!!.ambientAutomation!!.id!!
        val outputs = listOf("06" to "UP", "07" to "DOWN").map { (funct, command) ->
            val id = addRow("Output", "Output", "desc" to name, "autom" to "0302", "funct" to funct, "device" to device)
            Output(session.coreMac, "0302", cloud, command, null, name, false, funct, null, null, null, id, null, "ACTIVE", null, null)
        }
        session.api.addDeviceOutputs(AddDeviceOutputsRequest(outputs)).await()
        return outputs.map { it.outputId!! }
    }

    /** A scenario on the CORE running [outputs]; the CORE's scenario id. */
    fun scene(name: String, outputs: List<String>): String {
        val id = addRow("Scena_Out", "Scena", "desc" to name, "list" to outputs.joinToString(","),
            "delay" to outputs.joinToString(",") { "0" }, "status" to "active")
        session.api.addScenario(Scenario(session.coreMac, name, "SUN", "OUTPUT", outputs.map { ScenarioDelay(0, it.toInt()) },
            id, name, "ACTIVE", null, null, null, null)).await()
        return id
    }

    /** A wind sensor learnt on the CORE (its device and input); the CORE's device id. */
    fun sensor(name: String): String {
        val device = addRow("Devices", "Device", "desc" to name, "type" to "000B", "prod" to "0000", "protocol" to "NHK_MONO", "manuf" to "Nice")
        val inputId = addRow("Input", "Input", "desc" to name, "device" to device, "mask" to "FF", "value" to "B3")
        val cloud = session.api.addNewSensor(AddNewSensorRequest(session.coreMac, ambient(), name, "SENSOR_PLACEHOLDER", "0000", "Nice",
            "false", "0000", "NHK_MONO", device.toInt(), "ACTIVE", "000B", null)).await().body()!!.sensor!!.id!!
        session.api.addInput(AddInputRequest(listOf(input(cloudSensor = cloud, device = device, inputId = inputId, desc = name)))).await()
        return device
    }

    /** A two-button remote control learnt on the CORE (its device and one input a button); the CORE's device id. */
    fun remote(name: String): String {
        ambient()
        val device = addRow("Devices", "Device", "desc" to name, "type" to "0008", "prod" to "0000", "protocol" to "NHK_MONO", "manuf" to "Nice")
        val inputs = (1..2).map { addRow("Input", "Input", "desc" to name, "device" to device, "mask" to "FF", "value" to "0$it") }
        val cloud = session.api.addNewRemoteControl(AddNewRemoteControlRequest(session.coreMac, device, name, "General", session.homeId,
            "REMOTE_CONTROL", "2", "Nice", "General", name, "false", "0000", "NHK", "ACTIVE", "0008", null))
            .await().body()!!.remoteControl!!.id!!
        session.api.addInput(AddInputRequest(inputs.map { input(cloudRemote = cloud, device = device, inputId = it, desc = name) })).await()
        return device
    }

    companion object {
        const val ROOM = "Soggiorno"
    }
}
