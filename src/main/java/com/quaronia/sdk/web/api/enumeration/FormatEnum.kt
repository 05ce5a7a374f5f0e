/*
 * A single constant, BASE64, is the only format this enum can express.
 */
package com.quaronia.sdk.web.api.enumeration

enum class FormatEnum {
    BASE64
}
