/*
 * Refresh intervals from daily to monthly, plus NEVER; the constants carry no extra value.
 */
package com.quaronia.sdk.web.api.enumeration

enum class RefreshRateEnum {
    DAILY, WEEKLY, MONTHLY, NEVER
}
