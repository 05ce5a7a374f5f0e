/*
 * Holds the diagnostic details of an event as raw strings, with two nested classes that combine
 * attributes with the element's own text. No value is converted, so counts, limits and codes
 * arrive exactly as written in the XML, and any absent element leaves its field null.
 */
package com.ellelix.nhk_wifi_accessory.communication.element

import org.simpleframework.xml.Attribute
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root
import org.simpleframework.xml.Text

/**
 * The root keeps Simple's strict default, so a child element not mapped here makes reading fail.
 */
@Root(name = "EventDetails")
class EventDetails{

    /**
     * Reads devClass from the attribute and the cause from the element text; for example,
     * <CUResetCause devClass="x">y</CUResetCause> gives devClass x and value y.
     */
    @Root(name = "CUResetCause", strict = false)
    class CUResetCause(){
        @field:Attribute(name = "devClass", required= false)
        var devClass: String? = null

        @field:Text(required = false)
        var cuResetCauseValue: String? = null
    }

    @field:Element(name = "ManoeuvreThLimit", required=false)
    var manoeuvreThLimit : String? = null

    @field:Element(name = "ManoeuvreCount", required=false)
    var manoeuvreCount : String? = null

    @field:Element(name = "BasicDiagnostic", required=false)
    var basicDiagnosticCode : String? = null

    @field:Element(name = "AdvDiagnostic", required=false)
    var advDiagnosticCode : String? = null

    @field:Element(name = "CauseCode", required=false)
    var causeCode : String? = null

    @field:Element(name = "RelativeTimeStamp", required=false)
    var relativeTimeStamp : String? = null

    @field:Element(name = "ManoeuvreAvgCurrent", required=false)
    var manoeuvreAvgCurrent : String? = null

    @field:Element(name = "BlueBusErrStatus", required=false)
    var blueBusErrorStatus : String? = null

    /**
     * Same shape as CUResetCause: devType and devMac come from attributes and the level code from
     * the element text.
     */
    @Root(name = "BatteryLevel", strict = false)
    class BatteryLevel(){
        @field:Attribute(name = "devType", required= false)
        var devType: String? = null

        @field:Attribute(name = "devMac", required= false)
        var devMac: String? = null

        @field:Text(required = false)
        var batteryLevelCode: String? = null
    }

    @field:Element(name = "BatteryLevel", required=false)
    var batteryLevel : BatteryLevel? = null

    @field:Element(name = "CUResetCause", required = false)
    var cuResetCause: CUResetCause? = null

}
