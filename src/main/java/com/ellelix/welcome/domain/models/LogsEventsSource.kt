/*
 * Ties each log event source to the exact string that identifies it.
 */
package com.ellelix.welcome.domain.models

enum class LogsEventsSource(val value: String) {
    INPUT("input"),
    OUTPUT("output"),
    CLOUD("CLOUD"),
    BUS_T4("busT4"),
    SCHEDULER("scheduler"),
    APP("android_app");

    companion object {
        /**
         * Matches case-sensitively, so "CLOUD" finds CLOUD but "cloud" finds nothing; null or
         * unknown input returns null.
         */
        fun getLogsEventsSourceByValue(eventSource: String?): LogsEventsSource? {
            return entries.find { it.value == eventSource}
        }
    }
}
