/*
 * Checks CORE table messages without a device. Requests built the way CoreProtocol builds them are
 * serialized with ParserMethods.toXML and checked for their elements and attributes. Hand-written
 * replies go through the same mappers and response classes the protocol uses. The reply helper
 * wraps a body in a full Response header of a chosen type, so each test writes only the payload.
 * Mapper objects are called on the reply text, and their result is wrapped with Single.wrap and
 * awaited. Together the tests cover devices, rules, remote control buttons, scenarios, info,
 * status and a change event.
 */
package com.ellelix.nhk_core

import android.app.Application
import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.nhk_core.communication.element.Scena
import com.ellelix.nhk_core.communication.request.table.TableDeviceWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableReadRequest
import com.ellelix.nhk_core.communication.request.table.TableRuleWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableScenaWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRemoteControlRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRequest
import com.ellelix.nhk_core.communication.response.StatusResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.nhk_core.util.CoreConstants
import io.reactivex.rxjava3.core.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * CORE table requests as CoreProtocol builds them, and the replies and events as its mappers read them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreTableMessagesTest {

    /**
     * Session for every request here. Its "app-udid" and "core-mac" also appear in the reply
     * headers, as target and source.
     */
    private val session = NHKSession(0x12, byteArrayOf(1, 2, 3), "admin", "app-udid", "core-mac", "gw")

    /**
     * Every reply uses id 1 and carries the given type and body.
     */
    private fun reply(type: String, body: String) =
        "<Response id=\"1\" source=\"core-mac\" target=\"app-udid\" protocolType=\"NHK\" protocolVersion=\"1.0\" type=\"$type\">$body</Response>"

    @Test
    fun devicesTable_readAndWrite() {
        val read = ParserMethods.toXML(TableReadRequest(session).apply {
            remote = listOf(TableReadRequest.Table().apply { id = TableReadRequest.Table.Type.DEVICES.value })
        })
        // The built XML is the assertion message, so a failure shows what was actually produced.
        assertTrue(read, read.contains("<Remote>") && read.contains("<Table id=\"Devices\""))

        val write = ParserMethods.toXML(TableDeviceWriteRequest(session, TableDeviceWriteRequest.Table().apply {
            id = TableWriteRequest.Table.Type.DEVICES.value
            // Device rows carry desc and notify as attributes, and the boolean is written as the
            // text "true".
            devices = listOf(TableDeviceWriteRequest.Device().apply { id = "2"; description = "Gate"; notify = true })
        }))
        assertTrue(write, write.contains("type=\"TABLE_WRITE\"") && write.contains("desc=\"Gate\"") && write.contains("notify=\"true\""))

        // A row with few attributes, such as device 3, still parses.
        val devices = ParserMethods.toObject(reply("TABLE_READ",
            "<Remote><Table id=\"Devices\" ver=\"4\"><Device id=\"1\" desc=\"Gate\" protocol=\"BIDI\" notify=\"true\" status=\"active\"/>" +
                    "<Device id=\"3\" desc=\"Remote\"/></Table></Remote>"), TableDeviceReadResponse::class.java)
        // The id attributes arrive as text but are read as Ints.
        assertEquals(listOf(1, 3), devices.table?.devices?.map { it.id })
        assertEquals("Gate", devices.table?.devices?.first()?.description)
    }

    @Test
    fun rulesTable_writeAndRead() {
        // setData fills in id 5, input 2 and output 7 with their types. The write below shows the
        // time trigger as type_in "T" and the scenario as type_out "S".
        val rule = Rule().apply {
            setData("5", "2", "7", CoreConstants.ActionType.TIME_TRIGGER, CoreConstants.ActionType.SCENARIO, "app-udid", null)
            status = CoreConstants.StatusType.ACTIVE.value
        }
        val write = ParserMethods.toXML(TableRuleWriteRequest(session,
            TableRuleWriteRequest.Tables.Table(TableWriteRequest.Table.Type.RULES.value, listOf(rule))))
        assertTrue(write, write.contains("<Table id=\"Rules\"") && write.contains("id_in=\"2\"") && write.contains("type_in=\"T\"")
                && write.contains("id_out=\"7\"") && write.contains("type_out=\"S\""))

        // Remote control button functions are rules too, written in the request's own table.
        val buttons = ParserMethods.toXML(TableWriteRemoteControlRequest(session).apply { table?.rules = listOf(rule) })
        // The request's own table puts the same rule inside a Tables element.
        assertTrue(buttons, buttons.contains("<Tables>") && buttons.contains("id_out=\"7\""))

        // The write mapper is built with the rule and returns it once the TABLE_WRITE reply
        // arrives, so id "5" comes from the rule, not from the empty reply.
        val written = Single.wrap(TableRuleWriteMapper(rule)(reply("TABLE_WRITE", ""))).blockingGet()
        assertEquals("5", written.rule?.id)

        val read = Single.wrap(TableRuleReadMapper(reply("TABLE_READ",
            "<Tables><Table id=\"Rules\" ver=\"9\"><Rule id=\"1\" id_in=\"4\" type_in=\"A\" id_out=\"2\" type_out=\"A\" status=\"active\"/></Table></Tables>")))
            .blockingGet()
        // id_in is read into idIn on each rule of the returned table.
        assertEquals("4", read.tables?.table?.rules?.single()?.idIn)
    }

    @Test
    fun scenariosTable_writeAndRead() {
        val scena = Scena().apply { id = "3"; description = "Evening"; list = "1,4"; delay = "0,5"; status = "active" }
        val write = ParserMethods.toXML(TableScenaWriteRequest(session,
            TableScenaWriteRequest.Tables.Table(TableWriteRequest.Table.Type.SCENA_OUT.value, listOf(scena))))
        // list and delay are written exactly as the given comma-separated strings.
        assertTrue(write, write.contains("<Table id=\"Scena_Out\"") && write.contains("list=\"1,4\"") && write.contains("delay=\"0,5\""))

        val xml = reply("TABLE_READ", "<Tables><Table id=\"Scena_Out\" ver=\"2\"><Scena id=\"1\" desc=\"Morning\" list=\"2\" delay=\"0\" status=\"active\"/>" +
                "<Scena id=\"3\" desc=\"Evening\" list=\"1,4\" delay=\"0,5\" status=\"disable\"/></Table></Tables>")
        // Rows keep their document order, and a row with status "disable" is still returned.
        val read = Single.wrap(TableScenaOutReadMapper(xml)).blockingGet()
        assertEquals(listOf("Morning", "Evening"), read.tables?.table?.scenaOutList?.map { it.description })
        assertEquals("1,4", read.tables?.table?.scenaOutList?.last()?.list)
        // The mapper also keeps the full reply text in xmlResponse.
        assertEquals(xml, read.xmlResponse)

        val written = Single.wrap(TableScenaOutWriteMapper(3)(reply("TABLE_WRITE", ""))).blockingGet()
        // Built with row 3, the write mapper reports idRow as the string "3".
        assertEquals("3", written.idRow)
    }

    @Test
    fun infoAndStatus_areRead() {
        // CoreProtocolInfo parses the INFO reply directly from its text. DST and each table's ver
        // are read as strings, in document order.
        val info = CoreProtocolInfo(reply("INFO", "<Interface><DateTime>2026-01-02T10:00:00Z</DateTime><Zone>+01:00</Zone><DST>+00:00</DST></Interface>" +
                "<Tables><Table id=\"Rules\" ver=\"9\"/><Table id=\"Devices\" ver=\"4\"/></Tables>")).blockingGet()
        assertEquals("+00:00", info.anInterface?.DST)
        assertEquals(listOf("9", "4"), info.anTableVersions?.map { it.version })

        val status = ParserMethods.toObject(reply("STATUS", "<Scheduled><Service id=\"1\" type=\"table\" time=\"07:30\" repeat=\"1111100\" status=\"active\"/>" +
                "<Service id=\"2\" type=\"table\" advanced=\"SunSet\" status=\"disable\"/></Scheduled>"), StatusResponse::class.java)
        // A scheduled service may have a time or an advanced trigger instead; a missing time comes
        // back as null.
        assertEquals(listOf("07:30", null), status.anScheduled?.map { it.time })
        assertEquals("SunSet", status.anScheduled?.last()?.advanced)
    }

    @Test
    fun changeEvent_isRead() {
        // A change arrives as an Event element, not a Response. Its properties map VersionFW to
        // firmwareVersion.
        val event = CoreProtocolListenForChangeEvent("<Event id=\"9\" source=\"core-mac\" target=\"app-udid\" protocolType=\"NHK\" protocolVersion=\"1.0\" type=\"CHANGE\">" +
                "<Devices><Device id=\"1\"><Properties><Type>Gate</Type><Prod>Gate-1</Prod><VersionFW>1.2</VersionFW></Properties></Device></Devices></Event>")
            .blockingGet()
        assertEquals("1", event.anDevices.single().id)
        assertEquals("Gate", event.anDevices.single().eventProperties?.type)
        assertEquals("1.2", event.anDevices.single().eventProperties?.firmwareVersion)
    }
}
