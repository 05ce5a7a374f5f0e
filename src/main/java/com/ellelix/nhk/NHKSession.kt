/*
 * Holds the values a connection shares across its messages. NHKBaseRequest copies source, target
 * and gwId from it into each request and passes the whole session to Algorithms.nextMsgId. Because
 * sessionPassword is a ByteArray, equals and hashCode are written by hand.
 */
package com.ellelix.nhk

data class NHKSession(
    var id: Int,
    var sessionPassword: ByteArray,
    var username: String,
    var source: String,
    var target: String,
    var gwId: String
) {
    // Compare the password by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as NHKSession

        if (id != other.id) return false
        if (!sessionPassword.contentEquals(other.sessionPassword)) return false
        if (username != other.username) return false
        if (source != other.source) return false
        if (target != other.target) return false
        if (gwId != other.gwId) return false

        return true
    }

    /**
     * Mirrors equals property by property, using contentHashCode for the password, so two sessions
     * that are equal always get the same hash. Every property is a var, so changing one after the
     * session is put in a hash set or map changes its hash there.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + sessionPassword.contentHashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + gwId.hashCode()
        return result
    }
}
