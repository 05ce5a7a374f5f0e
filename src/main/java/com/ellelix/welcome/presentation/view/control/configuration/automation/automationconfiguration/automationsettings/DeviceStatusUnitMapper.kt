/*
 * Turns a device status response into a Single emitting Unit, or throws a domain exception when
 * the response carries a non-OK error code. When it is used as an RxJava flatMap mapper, a thrown
 * exception reaches subscribers as an error signal instead of a value.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import com.ellelix.nhk_core.communication.response.DeviceStatusResponse
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.domain.exceptions.DuplicatedSequenceNumberException
import com.ellelix.welcome.domain.exceptions.InvalidValueException
import com.ellelix.welcome.domain.exceptions.OpenConnectionException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal object DeviceStatusUnitMapper : (DeviceStatusResponse) -> SingleSource<out Unit> {
    override fun invoke(deviceStatusResp: DeviceStatusResponse): SingleSource<out Unit> {

        // A null error counts as success, and so does an error whose code equals OK; only other
        // codes reach the when below.
        if (deviceStatusResp.error != null && deviceStatusResp.error?.code != AccessoryErrorCodes.OK.code) {
            when (deviceStatusResp.error?.code) {
                AccessoryErrorCodes.DUPLICATED_SEQUENCE_NUMBER.code -> {
                    throw DuplicatedSequenceNumberException()
                }
                AccessoryErrorCodes.INVALID_VALUE.code -> {
                    throw InvalidValueException()
                }
                else -> {
                    // Any code other than the duplicated sequence number and invalid value codes
                    // maps to OpenConnectionException.
                    throw OpenConnectionException()
                }
            }
        }

        return Single.just(Unit)
    }

}
