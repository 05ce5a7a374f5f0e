/*
 * Coarse categories that every LogsEventsType entry is grouped under.
 */
package com.ellelix.welcome.domain.models

enum class LogEventType {
    INFO,
    MOVEMENT,
    ANOMALY,
    GENERAL
}
