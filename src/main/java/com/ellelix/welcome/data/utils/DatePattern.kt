/*
 * Holds date format patterns, with or without a time, a literal 'T' separator and a literal 'Z'
 * suffix.
 */
package com.ellelix.welcome.data.utils

enum class DatePattern(val value: String) {
    BASIC_DATE_WITHOUT_TIMESTAMP_WITHOUT_TIME("yyyy-MM-dd"),
    BASIC_DATE_WITHOUT_TIMESTAMP_WITH_TIME("yyyy-MM-dd HH:mm:ss"),
    BASIC_DATE_WITH_TIMESTAMP_WITH_TIME("yyyy-MM-dd'T'HH:mm:ss"),
    CLOUD_DATE_WITH_TIMESTAMP_WITH_TIME("yyyy-MM-dd'T'HH:mm:ss'Z'")
}
