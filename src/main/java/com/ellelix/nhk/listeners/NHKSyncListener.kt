/*
 * Matches raw XML message text against one listener's expectations using substring searches,
 * without parsing the XML. checkType and filter decide whether a message is of this listener's
 * kind: a Response, any Event, or an Event whose type attribute is CHANGE, DIAGNOSTIC or
 * DEVICE_STATUS. For RESPONSE listeners, filter also requires the listener's id attribute. manage
 * tests only for the target chunk, not the type or id, and keeps the whole message as the response
 * when it finds it. The response field is the only state that changes after construction.
 */
package com.ellelix.nhk.listeners

import timber.log.Timber

/**
 * Synchronous NHK Listener.
 * Used as listener implementation for responses and events.
 * The target string holds an xml chunk; a message containing it
 * is stored as the response.
 */
class NHKSyncListener(private var responseId : Int = -1,
                      private var target : String?,
                      private var responseType : NHKListener.Type = NHKListener.Type.RESPONSE
) : NHKListener {
    /**
     * Null until manage finds the target; each later match overwrites it with the newer message.
     */
    override var response: String? = null

    override fun getType() = responseType

    override fun getId() = responseId

    override fun filter(xml: String): Boolean {
        when(responseType) {
            NHKListener.Type.RESPONSE -> {
                val index =
                    xml.indexOf("<Response")
                if (index < 0) {
                    Timber.d("Filter Response Malformed XML")
                    return false
                }
                val endIndex =
                    xml.indexOf(">", index)
                // indexOf(">", index) finds the first '>' after "<Response", so tags before
                // it do not affect the check.
                if (endIndex < 0 || endIndex <= index) {
                    Timber.d("Filter Response Malformed XML")
                    return false
                }
                // The id test scans the whole message rather than only the Response tag. With
                // responseId 5, id="15" does not match because the quote must come directly before
                // 5, but id="5" on any child element does match.
                return xml.contains("id=\"$responseId\"")
            }
            NHKListener.Type.EVENT -> {
                val index =
                    xml.indexOf("<Event")
                if (index < 0) {
                    return false
                }
                val endIndex =
                    xml.indexOf(">", index)
                if (endIndex < 0 || endIndex <= index) {
                    Timber.d("Filter Event Malformed XML")
                    return false
                }
                // Any Event with a closing '>' passes; its type attribute is not inspected.
                return true
            }
            NHKListener.Type.EVENT_CHANGE -> {
                val index =
                    xml.indexOf("<Event")
                if (index < 0) {
                    return false
                }
                // The subtype marker is searched from the start of the message and must come after
                // the first "<Event". For example, '<Event id="1" type="CHANGE">' gives index 0
                // and a positive marker index, so it passes.
                val endIndex =
                    xml.indexOf("type=\"CHANGE\">")
                return endIndex >= 0 && endIndex > index
            }
            NHKListener.Type.EVENT_DIAGNOSTIC -> {
                val index =
                    xml.indexOf("<Event")
                if (index < 0) {
                    return false
                }
                val endIndex =
                    xml.indexOf("type=\"DIAGNOSTIC\">")
                return endIndex >= 0 && endIndex > index
            }
            NHKListener.Type.DEVICE_STATUS -> {
                val index =
                    xml.indexOf("<Event")
                if (index < 0) {
                    return false
                }
                val endIndex =
                    xml.indexOf("type=\"DEVICE_STATUS\">")
                return endIndex >= 0 && endIndex > index
            }
        }
    }

    override fun manage(xml: String): Boolean {

        // With a null target this listener never captures anything: manage returns false for every
        // message.
        if (target != null) {
            // This is a plain substring test, so the target's spacing and attribute order must
            // match the message text exactly.
            if (xml.contains(target!!)) {
                Timber.d("Actual Response found")
                this.response = xml
                return true
            } else {
                Timber.d("Actual Response not found")
            }
        } else {
            Timber.d("Actual Response target not found")
        }
        return false
    }

    /**
     * Looser than filter: the substrings may appear anywhere and in any order, and neither an id
     * nor a closing '>' after the tag is required.
     */
    override fun checkType(xml: String): Boolean = when(responseType) {
        NHKListener.Type.RESPONSE -> xml.contains("<Response");
        NHKListener.Type.EVENT -> xml.contains("<Event");
        NHKListener.Type.EVENT_CHANGE -> xml.contains("<Event") && xml.contains(
            "type=\"CHANGE\">");
        NHKListener.Type.EVENT_DIAGNOSTIC -> xml.contains("<Event") && xml.contains(
            "type=\"DIAGNOSTIC\">");
        NHKListener.Type.DEVICE_STATUS -> xml.contains("<Event") && xml.contains(
            "type=\"DEVICE_STATUS\">");
    }

}
