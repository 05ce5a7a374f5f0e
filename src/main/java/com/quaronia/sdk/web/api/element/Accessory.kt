/*
 * Holds one accessory record as Gson reads it from or writes it to JSON, with each property bound
 * to a JSON key through its SerializedName annotation.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * All 21 properties are nullable vars, so a key absent from the JSON leaves its property null, and
 * callers must check for null before use. Every property name matches its JSON key except
 * hardwareVersion, which reads and writes the key "hardwareVersionId". Timestamps stay as raw
 * strings with no parsing. flagDeleted and iftttEnable are Int? rather than Boolean, so they are
 * read from numeric JSON values. The data class equality and copy cover all 21 properties.
 */
data class Accessory (@SerializedName("accessoryMacAddress")
                      var accessoryMacAddress: String?,
                      @SerializedName("backupHistory")
                      var backupHistory: Int?,
                      @SerializedName("backupRate")
                      var backupRate: String?,
                      @SerializedName("backupState")
                      var backupState: String?,
                      @SerializedName("cloudSecurePassword")
                      var cloudSecurePassword: String?,
                      @SerializedName("cloudUser")
                      var cloudUser: String?,
                      @SerializedName("createTimestamp")
                      var createTimestamp: String?,
                      @SerializedName("firmwareEnvironment")
                      var firmwareEnvironment: String?,
                      @SerializedName("firmwareVersion")
                      var firmwareVersion: String?,
                      @SerializedName("flagDeleted")
                      var flagDeleted: Int?,
                      @SerializedName("hardwareVersionId")
                      var hardwareVersion: String?,
                      @SerializedName("homeId")
                      var homeId: Int?,
                      @SerializedName("iftttEnable")
                      var iftttEnable: Int?,
                      @SerializedName("maintenanceState")
                      var maintenanceState: String?,
                      @SerializedName("modifiedTimestamp")
                      var modifiedTimestamp: String?,
                      @SerializedName("permissions")
                      var permissions: String?,
                      @SerializedName("productType")
                      var productType: String?,
                      @SerializedName("serialNumber")
                      var serialNumber: String?,
                      @SerializedName("setupCode")
                      var setupCode: String?,
                      @SerializedName("timeDst")
                      var timeDst: String?,
                      @SerializedName("timeZone")
                      var timeZone: String?)
