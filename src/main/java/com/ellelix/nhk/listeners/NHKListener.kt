package com.ellelix.nhk.listeners

/**
 * Generic listener interface for XML message communication.
 */
interface NHKListener {
    /**
     * The last three are event subtypes. An EVENT listener in NHKSyncListener also accepts them,
     * since it only looks for "<Event".
     */
    enum class Type {
        RESPONSE,
        EVENT,
        EVENT_CHANGE,
        EVENT_DIAGNOSTIC,
        DEVICE_STATUS
    }

    /**
     * The actual response received, or null if none matched yet.
     */
    val response: String?

    /**
     * Getter for the listener type.
     *
     * @return listener type
     */
    fun getType() : Type

    /**
     * Getter for the response ID.
     *
     * @return response ID
     */
    fun getId() : Int

    /**
     * Checks if the listener filter matches a given XML message.
     *
     * @param xml XML message
     * @return true if filter match, false if not
     */
    fun filter(xml: String) : Boolean

    /**
     * Checks if the type of a given XML message
     * matches the type imposed by the listener.
     *
     * @param xml XML message
     * @return true if type match, false if not
     */
    fun checkType(xml: String) : Boolean

    /**
     * If the filtered message targets this listener, handles it.
     *
     * @param xml XML message
     * @return true if the message targets the listener, false if not
     */
    fun manage(xml: String) : Boolean

}
