/*
 * Maps an Event element that adds an optional Interface and Timestamp to what NHKBaseEvent maps.
 * Unknown content is ignored because the root is not strict.
 */
package com.ellelix.nhk_core.communication.event

import com.ellelix.nhk.communication.NHKBaseEvent
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk.communication.element.Timestamp
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Event", strict = false)
class NHKBindingEvent : NHKBaseEvent() {

    @field:Element(name = "Interface", required = false)
    var anInterface: Interface? = null

    @field:Element(name = "Timestamp", required = false)
    var anTimestamp: Timestamp? = null

}
