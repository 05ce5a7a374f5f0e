/*
 * Holds an accessory's mutable, mostly nullable metadata and classifies product types. Extension
 * helpers on both raw strings and parsed enum values test the same CORE and T4 groupings, so
 * either form can be checked.
 */
package com.ellelix.welcome.presentation.entity

open class Accessory(
    var id: String,
    var cloudID: String?,
    var firmwareEnvironment: String?,
    var firmwareVersion: String?,
    var hardwareVersion: String?,
    var homeId: String?,
    var maintenanceState: String?,
    var serialNumber: String?,
    var productType: String?,
) {

    enum class Manufacturer(val value: String) {
        NICE("Nice"),
        FIBARO("Fibaro"),
        ELERO("Elero")
    }

    enum class ProductType {
        CORE, IT4WIFI, BIDIWIFI, CU_WIFI, UNKNOWN;

        companion object {
            fun getProductTypeFromName(name: String?): ProductType {
                // The match is exact and case-sensitive against enum names, so null, "core" or any
                // unrecognized name falls back to UNKNOWN.
                return ProductType.values().firstOrNull { it.name == name } ?: UNKNOWN
            }

            fun String?.isCORE(): Boolean {
                return this == CORE.name
            }

            /**
             * A null receiver equals no name, so it returns false.
             */
            fun String?.isT4Accessory(): Boolean {
                return this == IT4WIFI.name || this == BIDIWIFI.name || this == CU_WIFI.name
            }

            fun ProductType?.isCORE(): Boolean {
                return this == CORE
            }

            fun ProductType?.isT4Accessory(): Boolean {
                return (this == IT4WIFI) || (this == BIDIWIFI) || (this == CU_WIFI)
            }

            fun ProductType?.isBidiwifiOrCuwifi(): Boolean {
                return (this == BIDIWIFI) || (this == CU_WIFI)
            }
        }
    }
}
