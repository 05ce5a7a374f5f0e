package com.ellelix.welcome.data.utils

import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isBidiwifiOrCuwifi
import com.ellelix.welcome.presentation.utils.toIntOrZero

/**
 * Validate a String as a valid firmware.
 */
fun String?.isValidFirmwareVersion(): Boolean {
    // Only the number of dot-separated parts is checked. "1.2.3" and "a.b.c" pass, "1.2" fails,
    // and null fails.
    return this?.split(".")?.size == 3
}

/**
 * Split a String in a [FirmwareVersionModel]
 */
fun String.unzipFirmwareVersion(): FirmwareVersionModel =
    this.split(".").map {
        it.toIntOrZero()
    }.let {
        // Needs at least three parts or the indexing throws. Parts after the third are ignored.
        FirmwareVersionModel(
            major = it[0],
            minor = it[1],
            path = it[2]
        )
    }

fun String.isOldBidiwifiFirmware(productType: Accessory.ProductType?): Boolean {
    val accessoryFirmwareMajor = this.unzipFirmwareVersion().major
    // True only for major version 0 or 1 on a matching product type.
    return accessoryFirmwareMajor in 0..1 && productType.isBidiwifiOrCuwifi()
}

fun FirmwareVersionModel.isNewerThan(accessoryFirmwareModel: FirmwareVersionModel): Boolean {
    // The first part that differs decides. 2.0.0 against 1.9.9 is true; equal versions give false.
    return compareFirmwarePart(major, accessoryFirmwareModel.major)
        ?: compareFirmwarePart(minor, accessoryFirmwareModel.minor)
        ?: compareFirmwarePart(path, accessoryFirmwareModel.path)
        ?: false
}

/**
 * Will compare the part if it is the same or newer than the accessory one
 * @param cloudPart The part of the firmware version from the cloud
 * @param accessoryPart The part of the firmware version from the accessory
 * @return a nullable Boolean meaning if the cloud version is newer than the accessory or not
 */
fun compareFirmwarePart(cloudPart: Int, accessoryPart: Int): Boolean? {
    // null means the parts are equal, so the next part decides.
    return when {
        cloudPart > accessoryPart -> true
        cloudPart < accessoryPart -> false
        else -> null
    }
}

/**
 * This value passes isValidFirmwareVersion and splits into 0, 0, 0.
 */
fun buildDefaultFirmwareVersion() = "0.0.0"
