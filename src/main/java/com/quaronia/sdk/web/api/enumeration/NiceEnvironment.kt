/*
 * Three list-based environments, with nothing carried beyond their constant names and order.
 */
package com.quaronia.sdk.web.api.enumeration

enum class NiceEnvironment {
    TEST_LIST,
    BLACK_LIST,
    PRODUCTION_LIST
}
