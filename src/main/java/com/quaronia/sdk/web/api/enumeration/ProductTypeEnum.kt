/*
 * Four product kinds as bare constants, identified only by name and ordinal.
 */
package com.quaronia.sdk.web.api.enumeration

enum class ProductTypeEnum {
    CORE,
    IT4WIFI,
    BIDIWIFI,
    CU_WIFI
}
