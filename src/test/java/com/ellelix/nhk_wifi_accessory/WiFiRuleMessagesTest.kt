/*
 * Tests the Wi-Fi accessory's rule messages in both directions in a single test. A Schedule is
 * wrapped in a RuleWriteRequest for device 1 and serialised with ParserMethods.toXML. Canned
 * Response envelopes are then read back: TableWriteRuleParser reads a CHANGE reply, and
 * StatusParser reads a STATUS reply holding two rules.
 */
package com.ellelix.nhk_wifi_accessory

import android.app.Application
import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_wifi_accessory.communication.element.Schedule
import com.ellelix.nhk_wifi_accessory.communication.request.RuleWriteRequest
import com.ellelix.nhk_wifi_accessory.protocols.StatusParser
import com.ellelix.nhk_wifi_accessory.protocols.TableWriteRuleParser
import com.ellelix.nhk_wifi_accessory.util.BaseWifiConstants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A Wi-Fi accessory rule as BaseWiFiProtocol writes it, and the accessory's rules as its parsers read them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WiFiRuleMessagesTest {

    private val session = NHKSession(0x21, byteArrayOf(4, 5, 6), "admin", "app-udid", "it4wifi-mac", "gw")

    /**
     * Builds a reply envelope that addresses the same accessory and app identifiers as the
     * session; only the type and body change between replies.
     */
    private fun reply(type: String, body: String) =
        "<Response id=\"1\" source=\"it4wifi-mac\" target=\"app-udid\" protocolType=\"NHK\" protocolVersion=\"1.0\" type=\"$type\">$body</Response>"

    @Test
    fun rule_isWrittenAndReadBack() {
        val schedule = Schedule().apply {
            id = "2"; status = BaseWifiConstants.StatusType.ACTIVE.value; type = BaseWifiConstants.DOOR_ACTION_TYPE
            action = "open"; time = "07:30"; repeat = "1111100"; uid = "app-udid"
        }
        val device = RuleWriteRequest.Devices.Device().apply {
            id = "1"
            scheduled = RuleWriteRequest.Devices.Device.Scheduled().apply { service = schedule }
        }
        val write = ParserMethods.toXML(RuleWriteRequest(session, device))
        // Checks substrings rather than exact XML, so attribute order and any extra attributes
        // don't matter; the whole XML is the failure message.
        assertTrue(write, write.contains("<Devices>") && write.contains("<Scheduled>") && write.contains("<Service id=\"2\"")
                && write.contains("action=\"open\"") && write.contains("time=\"07:30\""))

        // The CHANGE body is empty, so the expected id "2" can only come from the schedule handed
        // to the parser.
        assertEquals("2", TableWriteRuleParser(schedule)(reply("CHANGE", "")).blockingGet().rule?.id)

        val status = StatusParser(reply("STATUS", "<Devices><Device id=\"1\"><Scheduled>" +
                "<Service id=\"1\" type=\"DoorAction\" action=\"close\" time=\"22:00\" repeat=\"1111111\" status=\"active\"/>" +
                "<Service id=\"2\" type=\"DoorAction\" action=\"open\" time=\"07:30\" repeat=\"1111100\" status=\"disable\"/>" +
                "</Scheduled></Device></Devices>")).blockingGet()
        val rules = status.anDevices?.single()?.schedules
        // The rules are expected in document order: close (id 1) before open (id 2).
        assertEquals(listOf("close", "open"), rules?.map { it.action })
        // The status string is expected back exactly as the XML gives it.
        assertEquals("disable", rules?.last()?.status)
    }
}
