/*
 * Builds a "SUBSCRIBE" request that lists devices, each with one Subscription element holding
 * enabled, category and time attributes. Device converts its Category enum into the string stored
 * in Subscription.
 */
package com.ellelix.nhk_core.communication.request

import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseRequest
import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Path
import org.simpleframework.xml.Root

@Root(name = "Request", strict = false)
class SubscribeRequest(nhkSession: NHKSession, deviceList: List<Device>) : NHKBaseRequest(nhkSession, "SUBSCRIBE") {

    companion object {
        const val SUBSCRIBE_FOREVER = "4294967295"
    }

    /**
     * An ArrayList argument is reused as the same instance; any other List is copied.
     */
    @Path("Devices")
    @field:ElementList(name = "Devices", inline = false)
    var deviceList: ArrayList<Device> = deviceList as? ArrayList<Device> ?: ArrayList(deviceList)

    @field:Element(name = "Sign", required = true)
    var sign: String = ""

    @Root(name = "Device", strict = false)
    class Device(id: String, enabled: Boolean, category: Category, time: String) {
        @field:Attribute(name = "id", required = true)
        var id: String = id

        /**
         * category.value is stored rather than the enum name, so MOVEMENT is written as
         * category="movement".
         */
        @field:Element(name = "Subscription", required = true)
        var subscription: Subscription = Subscription(enabled, category.value, time)

        @Root(name = "Subscription", strict = false)
        class Subscription(enabled: Boolean, category: String, time: String) {
            @field:Attribute(name = "enabled", required = true)
            var enabled: Boolean = enabled

            @field:Attribute(name = "category", required = true)
            var category: String = category

            @field:Attribute(name = "time", required = true)
            var time: String = time
        }
    }

    /**
     * MOVEMENT is the only category, so every Subscription built here has category "movement".
     */
    enum class Category(val value: String) {
        MOVEMENT("movement")
    }
}
