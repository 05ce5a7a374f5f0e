/*
 * Builds the XML request that sends a list of Service entries, written as a Request holding a
 * Scheduled element with each Service directly inside it, followed by Sign. The base request
 * receives the session and the fixed string "CHANGE".
 */
package com.ellelix.nhk_core.communication.request.table

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import com.ellelix.nhk_core.communication.element.Service

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Order
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
@Order(elements = ["Scheduled", "Sign"])
class TableScheduleWriteRequest(nhkSession: NHKSession, services: List<Service>): NHKBaseRequest(nhkSession, "CHANGE") {

    @field:Element(name = "Scheduled", required = false)
    var scheduled: Scheduled? = Scheduled(services)

    @Root(name = "Scheduled", strict = false)
    class Scheduled(services: List<Service>) {
        @field:ElementList(inline = true, name = "Service", required = false)
        var services: List<Service>? = services
    }

    /**
     * Starts empty, so an empty Sign element is written unless it is set before serialization.
     */
    @field:Element(name = "Sign", required = true)
    var sign: String = ""
}
