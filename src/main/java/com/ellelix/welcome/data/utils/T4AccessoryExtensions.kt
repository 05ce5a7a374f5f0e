/*
 * Compares accessory and automation data stored on the cloud with values read from the T4
 * hardware, and builds the parameter objects used to update the cloud. The two misalignment checks
 * first log each field comparison at warning level with Timber, then decide whether an update is
 * needed. The two mapping extensions turn the hardware objects into T4AccessoryParameters and
 * T4AutomationParameters. Hardware inputs may be null, and every field is read through a safe
 * call, so a null input compares as null on each field.
 */
package com.ellelix.welcome.data.utils

import com.quaronia.sdk.web.api.element.Accessory
import com.quaronia.sdk.web.api.element.Automation
import com.quaronia.sdk.web.api.enumeration.AutomationType
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk_wifi_accessory.communication.element.Device
import com.ellelix.welcome.presentation.entity.Automation.MainType
import com.ellelix.welcome.presentation.utils.removeExtraNewlineChar
import com.ellelix.welcome.presentation.utils.takeIfNotNullOrEmpty
import timber.log.Timber

/**
 * Returns true as soon as any of the four fields differs. With a null accessoryInfo every
 * right-hand side is null, so any non-null cloud field counts as a misalignment; only if all four
 * cloud fields are also null does it return false.
 */
fun areThereAccessoryDataMisalignment(
    accessoryFromCloud: Accessory,
    accessoryInfo: Interface?
): Boolean {
    Timber.w(
        "\n\r \n\r " +
                "Hardware versions are equals: ${accessoryFromCloud.hardwareVersion == accessoryInfo?.versionHW}" +
                "\n Time zones are equals: ${accessoryFromCloud.timeZone == accessoryInfo?.zone}" +
                "\n Time DSTs are equals: ${accessoryFromCloud.timeDst == accessoryInfo?.DST}" +
                "\n Serial numbers are equals: ${accessoryFromCloud.serialNumber == accessoryInfo?.serialNr}" +
                "\n "
    )
    // Repeats the logged comparisons joined by OR, so evaluation stops at the first field that
    // differs.
    return accessoryFromCloud.hardwareVersion != accessoryInfo?.versionHW
            || accessoryFromCloud.timeZone != accessoryInfo?.zone
            || accessoryFromCloud.timeDst != accessoryInfo?.DST
            || accessoryFromCloud.serialNumber != accessoryInfo?.serialNr
}

/**
 * Unlike the accessory check, a difference alone is not enough: this returns true only when some
 * field differs and the hardware data is also fit to be sent to the cloud.
 */
fun areThereAutomationDataMisalignment(
    automationFromCloud: Automation,
    automationInfo: Device?
): Boolean {
    Timber.w(
        "\n\r \n\r " +
                "Models are equals: ${automationFromCloud.automationModel == automationInfo?.prod}" +
                "\n Types are equals: ${automationFromCloud.automationType == MainType.getAutomationTypeFromT4Value(automationInfo?.type).cloudType.value}" +
                "\n IDs are equals: ${automationFromCloud.deviceId == automationInfo?.id?.toString()}" +
                "\n IconIDs are equals: ${automationFromCloud.iconId == MainType.getAutomationTypeFromT4Value(automationInfo?.type).name}" +
                "\n Manufs are equals: ${automationFromCloud.manuf == automationInfo?.manuf?.removeExtraNewlineChar()}" +
                "\n Prods are equals: ${automationFromCloud.prod == automationInfo?.prod}"
    )

    /**
     * Checking, if the information from the Automation model from the CLOUD:
     * AutomationFromCloud are equal to the information from the Automation model class from T4:
     * AutomationInfo
     */
    if (
        automationFromCloud.automationModel == automationInfo?.prod
        && automationFromCloud.automationType == MainType.getAutomationTypeFromT4Value(automationInfo?.type).cloudType.value
        && automationFromCloud.deviceId == automationInfo?.id?.toString()
        && automationFromCloud.iconId == MainType.getAutomationTypeFromT4Value(automationInfo?.type).name
        && automationFromCloud.manuf == automationInfo?.manuf?.removeExtraNewlineChar()
        && automationFromCloud.prod == automationInfo?.prod
    ) {
        return false    // Return false, if all information values are equal.
    }

    /**
     * Checking, if the NEW Automation from the T4 device is valid to update the Automation on the cloud:
     * it needs a prod, and its type must be neither DEFAULT nor UNKNOWN.
     *
     * If all of the parameters are satisfied, return true.
     */
    Timber.w(
        "\n\r \n\r " +
                "Prod is null: ${automationInfo?.prod?.removeExtraNewlineChar().isNullOrEmpty()}" +
                "\n Type is DEFAULT: ${MainType.getAutomationTypeFromT4Value(automationInfo?.type).cloudType.value == AutomationType.DEFAULT.name}" +
                "\n Type is UNKNOWN: ${MainType.getAutomationTypeFromT4Value(automationInfo?.type).name == MainType.UNKNOWN.name}"
    )

    // Reached only when at least one field differs. For example, a device whose type maps to
    // MainType.UNKNOWN returns false even if every cloud field differs, so that cloud entry is
    // left unchanged.
    if (
        !automationInfo?.prod?.removeExtraNewlineChar().isNullOrEmpty()
        && MainType.getAutomationTypeFromT4Value(automationInfo?.type).cloudType.value != AutomationType.DEFAULT.name
        && MainType.getAutomationTypeFromT4Value(automationInfo?.type).name != MainType.UNKNOWN.name
    ) {
        return true
    }

    // Any failed condition ends here. A null automationInfo also ends here, because its prod is
    // null and fails the first check.
    return false
}

/**
 * Passes the same four fields that the accessory check compares through takeIfNotNullOrEmpty, so
 * the result carries the values the cloud should take.
 */
fun Interface?.mapT4AccessoryParametersToUpdate(): T4AccessoryParameters {
    return T4AccessoryParameters(
        hardwareVersion = (this?.versionHW).takeIfNotNullOrEmpty(),
        timeZone = (this?.zone).takeIfNotNullOrEmpty(),
        timeDST = (this?.DST).takeIfNotNullOrEmpty(),
        serialNumber = (this?.serialNr).takeIfNotNullOrEmpty()
    )
}

/**
 * The cloud id comes from the caller rather than from the device. The type and iconId are the
 * cloudType.value and name of the same MainType lookup that the misalignment check compares
 * against. prod fills both automationModel and prod, and serialNr becomes info.
 */
fun Device?.mapT4AutomationParametersToUpdate(
    automationIdOnCloud: Int
): T4AutomationParameters {
    return T4AutomationParameters(
        automationIdOnCloud = automationIdOnCloud,
        automationModel = (this?.prod).takeIfNotNullOrEmpty(),
        automationTypeToUpdate = MainType.getAutomationTypeFromT4Value(
            this?.type
        ).cloudType.value,
        iconId = MainType.getAutomationTypeFromT4Value(this?.type).name,
        deviceId = (this?.id?.toString()).takeIfNotNullOrEmpty(),
        prod = (this?.prod).takeIfNotNullOrEmpty(),
        info = (this?.serialNr).takeIfNotNullOrEmpty(),
        manuf = (this?.manuf).takeIfNotNullOrEmpty(),
        description = (this?.desc).takeIfNotNullOrEmpty()
    )
}
