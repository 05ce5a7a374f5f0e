package com.ellelix.nhk.util

import android.app.Application
import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.element.Authentication
import com.ellelix.nhk.communication.element.User
import com.ellelix.nhk.communication.request.NHKCheckRequest
import com.ellelix.nhk.communication.request.NHKPairRequest
import com.ellelix.nhk.communication.request.NHKUserEditRequest
import com.ellelix.nhk.communication.response.NHKConnectResponse
import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.listeners.NHKSyncListener
import java.io.StringReader
import java.security.MessageDigest
import java.util.Base64
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.w3c.dom.Element
import org.xml.sax.InputSource

/**
 * NHK messages as NHKProtocolImpl and NHKConnection build, frame, sign and read them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NhkMessageTest {

    /**
     * Every message in these tests is built from this session. Its password bytes (1, 2, 3, 4) are
     * what the Sign hash mixes in, and "app-udid" comes out as the request source.
     */
    private val session = NHKSession(0x1A5, byteArrayOf(1, 2, 3, 4), "admin", "app-udid", "00:11:22:33:44:55", "gw")

    /**
     * Feeds the parts in order into one digest, so sha256(a, b) is SHA-256 of a followed by b.
     * This is how the nested signature is rebuilt below.
     */
    private fun sha256(vararg parts: ByteArray) =
        MessageDigest.getInstance("SHA-256").apply { parts.forEach { update(it) } }.digest()

    @Test
    fun requestIsFramedAndSigned_replyIsParsed() {
        // The CHECK request takes its source and id from the session.
        val request = NHKCheckRequest(session)
        val framed = NHKParseMessage.formatMessage(ParserMethods.toXML(request), session.sessionPassword)

        // The framing characters are stripped before the body is inspected.
        assertEquals('\u0002', framed.first())
        assertEquals('\u0003', framed.last())
        val body = framed.substring(1, framed.length - 1)
        assertTrue(body.contains("type=\"CHECK\"") && body.contains("source=\"app-udid\""))
        // Only the low byte of the id is compared: 0x1A5 and 0xFF gives 0xA5, the low byte of the
        // session's first argument.
        assertEquals(0xA5, request.id and 0xFF)
        // <Sign> = Base64(SHA-256(SHA-256(everything before the tag) + session password))
        val signed = body.substring(0, body.indexOf("<Sign>"))
        val sign = Base64.getEncoder().encodeToString(sha256(sha256(signed.toByteArray()), session.sessionPassword))
        // Matching the whole element shows that the signature covers exactly the text before the
        // Sign tag.
        assertTrue(body.contains("<Sign>$sign</Sign>"))

        // A pair request needs no session: its Authentication fields are written as attributes of
        // the Authentication element.
        val pair = ParserMethods.toXML(NHKPairRequest(Authentication().apply { username = "admin"; cc = "0A0B0C0D" }))
        assertTrue(pair.contains("<Authentication") && pair.contains("username=\"admin\"") && pair.contains("cc=\"0A0B0C0D\""))

        // A CONNECT reply as a device sends it. The nested Authentication attributes, including
        // sc, are mapped onto NHKConnectResponse.
        val reply = "<Response id=\"933\" source=\"00:11:22:33:44:55\" target=\"app-udid\" protocolType=\"NHK\" " +
                "protocolVersion=\"1.0\" type=\"CONNECT\"><Authentication id=\"7\" sc=\"89ABCDEF\"/></Response>"
        val connect = ParserMethods.toObject(reply, NHKConnectResponse::class.java)
        assertEquals("7", connect.authentication?.id)
        assertEquals("89ABCDEF", connect.authentication?.sc)
    }

    @Test
    fun unsignedAndFailingMessages() {
        // Without a Sign tag the message is framed as it is; a null message gives nothing to send.
        assertEquals("\u0002<Request id=\"1\"></Request>\u0003",
            NHKParseMessage.formatMessage("<Request id=\"1\"></Request>", session.sessionPassword))
        assertEquals("", NHKParseMessage.formatMessage(null, null))

        // The try expression yields null if the truncated XML were parsed, so the assertion below
        // would then fail rather than pass.
        val status = try {
            ParserMethods.toObject("<Response id=", NHKConnectResponse::class.java); null
        } catch (e: NHKException) {
            e.nhkExceptionStatus
        }
        // Malformed XML comes out as NHKException carrying the XML_UNABLE_TO_PARSE status, not as
        // a raw parser exception.
        assertEquals(NHKExceptionStatus.XML_UNABLE_TO_PARSE, status)
    }

    @Test
    fun responseListenerTakesOnlyItsOwnId() {
        // This listener waits for the reply to request id 7 from this device address.
        val listener = NHKSyncListener(7, "00:11:22:33:44:55")
        // Id 17 contains the digit 7, so this shows that filter rejects an id that only partly
        // matches.
        assertFalse(listener.filter("<Response id=\"17\" source=\"00:11:22:33:44:55\">"))
        val reply = "<Response id=\"7\" source=\"00:11:22:33:44:55\">"
        // All three checks accept the matching reply, and manage keeps it as the listener's
        // response.
        assertTrue(listener.filter(reply) && listener.checkType(reply) && listener.manage(reply))
        assertEquals(reply, listener.response)
    }

    @Test
    fun nameWithAmpersandIsSentAsWellFormedXml() {
        // The raw ampersand is well-formed XML only if serialization escapes it.
        val request = NHKUserEditRequest(session, User().apply { username = "admin"; description = "Mario & Anna" })
        val framed = NHKParseMessage.formatMessage(ParserMethods.toXML(request), session.sessionPassword)
        // A strict DOM parser rejects the body if the ampersand was left unescaped. Once parsed,
        // the desc attribute reads back as the original text.
        val sent = DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(InputSource(StringReader(framed.substring(1, framed.length - 1))))
        assertEquals("Mario & Anna", (sent.getElementsByTagName("User").item(0) as Element).getAttribute("desc"))
    }

    @Test
    fun responseAfterXmlDeclarationIsTaken() {
        // As NHKConnection hands a reply on: cleaned, then filtered; this declaration is not the one cleaning removes.
        val reply = ParserMethods.cleanXmlResponse(
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?><Response id=\"7\" source=\"00:11:22:33:44:55\">")
        // The reply still matches even though a declaration sits in front of the Response element.
        val listener = NHKSyncListener(7, "00:11:22:33:44:55")
        assertTrue(listener.filter(reply) && listener.checkType(reply) && listener.manage(reply))
    }
}
