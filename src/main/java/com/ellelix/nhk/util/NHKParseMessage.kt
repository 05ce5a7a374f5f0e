/*
 * Turns an outgoing XML string into a framed wire message. A self-closing root is expanded into
 * open and close tags, and bare LF line endings become CRLF. When a session password is given, an
 * empty Sign element is filled with a signature, and the result is wrapped in STX and ETX. A null
 * input returns an empty string with no framing.
 */
package com.ellelix.nhk.util

import android.util.Log
import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import java.util.regex.Pattern

/**
 * Parse the provided plain data into the correct data format
 */
internal class NHKParseMessage {
    companion object {
        const val STX: Byte = 0x02

        const val ETX: Byte = 0x03

        const val STANDARD_WAIT_TIME: Long = 25

        fun formatMessage(xml: String?, sessionPassword: ByteArray?): String {
            if (xml == null) {
                return ""
            }

            var formattedXml: String = xml

            // Example: <Request id="1"/> gives the group "Request", the text after the first < up
            // to a space, and becomes <Request id="1">\n</Request>. If no space follows a <, no
            // change is made.
            if (formattedXml.endsWith("/>")) {
                val pattern = Pattern.compile("(?<=<)(.*?)( )")
                val matcher = pattern.matcher(formattedXml)
                if (matcher.find()) {
                    formattedXml = formattedXml.replace("/>", ">\n</" + matcher.group(1) + ">")
                }
            }

            // This step is skipped when any CRLF already exists, so text that mixes both endings
            // is left as is.
            if (!formattedXml.contains("\r\n") && formattedXml.contains("\n")) {
                formattedXml = formattedXml.replace("\n", "\r\n")
            }

            // Without a password, any Sign tag is sent unchanged.
            if (sessionPassword != null) {
                // The forms are tried in order and the first one found is used. If none is found,
                // startIndex keeps the -1 from the last lookup and no signing happens.
                val SIGN_POSSIBLES = arrayOf("<Sign></Sign>", "<Sign/>", "<Sign />")
                var signTag: String? = "<Sign></Sign>"
                var startIndex = -1

                for (signPossible in SIGN_POSSIBLES) {
                    if ((formattedXml.indexOf(signPossible).also { startIndex = it }) > 0) {
                        signTag = signPossible
                        break
                    }
                }

                if (startIndex > 0) {
                    // The signature is Base64(SHA-256(SHA-256(prefix) + password)) over everything
                    // before the tag, so it must run after the line-ending changes.
                    val stringToSign = formattedXml.substring(0, startIndex)

                    try {
                        val xmlHash = Algorithms.sha256(stringToSign.toByteArray())
                        val passwordHashed = Algorithms.sha256(xmlHash, sessionPassword)
                        val passwordHashedB64 = String.format(
                            "<Sign>%s</Sign>",
                            Algorithms.base64Encode(passwordHashed)
                        )
                        Log.d(NHKConstants.Companion.LOG_TAG, "Sign used: [" + passwordHashedB64 + "]")
                        // Every occurrence of the matched tag text is replaced with the signed
                        // element.
                        formattedXml = formattedXml.replace(signTag!!, passwordHashedB64)
                    } catch (e: Exception) {
                        // Any hashing failure surfaces as an NHKException with the signing status,
                        // not as a raw exception.
                        throw NHKException(NHKExceptionStatus.XML_SIGNING_THE_MESSAGE, e)
                    }
                }
            }

            // Frame the message with the STX and ETX control characters
            return (STX.toInt().toChar() + formattedXml) + ETX.toInt().toChar()
        }
    }
}
