/*
 * Maps the XML reply to an RF scan request: the optional Interface element under the Response root
 * becomes a nested Interface object. Its carrier_error_status text is then reduced by getStatus()
 * to one of three enum values. Because strict = false and every element is optional, unknown
 * content is skipped and missing elements stay null.
 */
package com.ellelix.nhk_core.communication.response.binding

import com.ellelix.nhk.communication.NHKBaseResponse
import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "Response", strict = false)
class ScanRfResponse: NHKBaseResponse() {
    /**
     * Stays null when the reply has no Interface element; callers must check before calling
     * getStatus().
     */
    @field:Element(name = "Interface", required = false)
    var anInterface: Interface?=null

    @Root(name = "Interface", strict = false)
    class Interface {
        @field:Element(name = "type", required = false)
        var type:String? = null

        @field:Element(name = "action", required = false)
        var action:String? = null

        @field:Element(name = "manuf_prot", required = false)
        var manufProt:String? = null

        @field:Element(name = "subsession_ID", required = false)
        var subsessionId:String? = null

        /**
         * Raw text of carrier_error_status; getStatus() reads it case-insensitively.
         */
        @field:Element(name = "carrier_error_status", required = false)
        var status:String? = null

        @field:Element(name = "key_data", required = false)
        var keyData: String? = null

        /**
         * Compares case-insensitively, so "SCAN" or "Scan" give SCAN and "BUSY" gives BUSY. Any
         * other text, an empty string or a null status (the nullable equals returns false against
         * a non-null literal) gives BAD_REQUEST.
         */
        fun getStatus(): CarrierErrorStatusValues {
            return if (status.equals("scan", true))
                CarrierErrorStatusValues.SCAN
            else if (status.equals("busy", true))
                CarrierErrorStatusValues.BUSY
            else
                CarrierErrorStatusValues.BAD_REQUEST
        }
    }
}
