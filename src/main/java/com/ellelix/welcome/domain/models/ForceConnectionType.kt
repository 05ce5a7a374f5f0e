/*
 * Tells whether a connection is forced local, forced cloud or not forced, with companion-scoped
 * extension checks.
 */
package com.ellelix.welcome.domain.models

enum class ForceConnectionType{
    LOCAL,
    CLOUD,
    NONE;


    companion object{
        fun ForceConnectionType.isForcedLocalConnection(): Boolean = this == LOCAL

        fun ForceConnectionType.isConnectionNotForced(): Boolean = this == NONE
    }
}
