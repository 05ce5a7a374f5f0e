/*
 * Turns the core's device status response into a movement subscription for the automation at the
 * view model's current index. A response with no error or with the OK code leads to
 * subscribeForDeviceStatus. Any other code ends the chain with an exception, and a duplicated
 * sequence number is told apart from all other failures.
 */
package com.ellelix.welcome.presentation.view.control

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.request.SubscribeRequest
import com.ellelix.nhk_core.communication.response.DeviceStatusResponse
import com.ellelix.nhk_core.communication.response.SubscribeResponse
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.data.utils.mutableListOfNotNull
import com.ellelix.welcome.domain.exceptions.DuplicatedSequenceNumberException
import com.ellelix.welcome.domain.exceptions.OpenConnectionException
import com.ellelix.welcome.presentation.entity.Automation

import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class SingleCoreSubscribeMapper(private val automations: List<Automation>, private val viewModel: ControlViewModel, private val coreProtocol: CoreProtocol) : Function<DeviceStatusResponse, SingleSource<out SubscribeResponse>> {
    override fun apply(deviceStatusResponse: DeviceStatusResponse): SingleSource<out SubscribeResponse> {
        if (deviceStatusResponse.error == null ||
            deviceStatusResponse.error?.code == AccessoryErrorCodes.OK.code) {
            return coreProtocol.subscribeForDeviceStatus(
                    mutableListOfNotNull(
                            automations.getOrNull(viewModel.index)?.nhkDeviceId?.let {
                                // Builds the request for this one device from the flag, the
                                // movement category and the view model's active-seconds constant.
                                SubscribeRequest.Device(it, true, SubscribeRequest.Category.MOVEMENT, ControlViewModel.CORE_SUB_ACTIVE_SECONDS)
                            }))
        } else {
            when {
                // Throwing inside apply makes RxJava deliver the exception as the stream's error
                // instead of a source.
                deviceStatusResponse.error?.code == AccessoryErrorCodes.DUPLICATED_SEQUENCE_NUMBER.code -> throw DuplicatedSequenceNumberException()
                else -> throw OpenConnectionException()
            }
        }
    }
}
