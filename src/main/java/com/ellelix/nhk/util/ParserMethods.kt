/*
 * Converts between protocol objects and XML text with the Simple XML Persister, using a new
 * Persister for every call. The three toXML overloads serialize requests, responses and events the
 * same way. toObject reads XML into a given class, and cleanXmlResponse strips one exact
 * declaration string.
 */
package com.ellelix.nhk.util

import com.ellelix.nhk.communication.NHKBaseEvent
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import java.io.StringWriter
import org.simpleframework.xml.core.Persister

/**
 * Methods to parse XML
 *
 */
internal class ParserMethods {
    companion object {
        private const val XML_DECLARATION = "<?xml version=\"1.0\" encoding=\"utf-8\"?>"

        @Throws(NHKException::class)
        fun toXML(request: NHKBaseRequest): String {
            // Any serialization error is rethrown as an NHKException with XML_UNABLE_TO_PRODUCE,
            // and the overloads below do the same.
            try {
                val writer = StringWriter()
                Persister().write(request, writer)
                return writer.toString()
            } catch (e: Exception) {
                throw NHKException(NHKExceptionStatus.XML_UNABLE_TO_PRODUCE, e)
            }
        }

        @Throws(NHKException::class)
        fun toXML(response: NHKBaseResponse): String {
            try {
                val writer = StringWriter()
                Persister().write(response, writer)
                return writer.toString()
            } catch (e: Exception) {
                throw NHKException(NHKExceptionStatus.XML_UNABLE_TO_PRODUCE, e)
            }
        }

        @Throws(NHKException::class)
        fun toXML(event: NHKBaseEvent): String {
            try {
                val writer = StringWriter()
                Persister().write(event, writer)
                return writer.toString()
            } catch (e: Exception) {
                throw NHKException(NHKExceptionStatus.XML_UNABLE_TO_PRODUCE, e)
            }
        }

        @Throws(NHKException::class)
        fun <T> toObject(input: String, objType: Class<T>): T {
            // Parse errors and a failed cast both end up here and become an NHKException with
            // XML_UNABLE_TO_PARSE.
            try {
                return objType.cast(Persister().read(objType, input))
            } catch (e: Exception) {
                throw NHKException(NHKExceptionStatus.XML_UNABLE_TO_PARSE, e)
            }
        }

        fun cleanXmlResponse(xml: String): String {
            // Only this exact text is removed, so a declaration with single quotes or another
            // spelling of the encoding stays in place.
            return xml.replace(XML_DECLARATION, "")
        }
    }
}
