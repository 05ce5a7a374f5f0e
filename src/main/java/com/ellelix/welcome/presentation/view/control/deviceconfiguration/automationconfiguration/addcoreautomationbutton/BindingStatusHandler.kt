/*
 * Handles the reply to a scan request. Error statuses post a BindingEventError and fail with
 * UnableToProcessRequestException. The SCAN status reports that detection has started and switches
 * the stream to coreProtocol.listenForBindingEvent(). The resulting NHKBindingEvent is the input
 * type BindingEventHandler checks next.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.event.NHKBindingEvent
import com.ellelix.nhk_core.communication.response.binding.CarrierErrorStatusValues
import com.ellelix.nhk_core.communication.response.binding.ScanRfResponse
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.BAD_REQUEST
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.BUSY
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.UNKNOWN_ERROR
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventSuccess.DETECTING_BUTTON_PRESS
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class BindingStatusHandler(
    private val viewModel: AddCoreAutomationButtonViewModel,
    private val coreProtocol: CoreProtocol
) :
    Function<ScanRfResponse, SingleSource<out NHKBindingEvent>> {

    override fun apply(scanRfResponse: ScanRfResponse): SingleSource<out NHKBindingEvent> {
        val result: SingleSource<out NHKBindingEvent>
        when {
            // Only the interface status is read here; the reply's error code is not examined. A
            // null anInterface falls through to the else branch as UNKNOWN_ERROR.
            scanRfResponse.anInterface?.status == CarrierErrorStatusValues.BUSY.protocolValue -> {
                viewModel.error.postValue(BUSY)
                result = Single.error(UnableToProcessRequestException())
            }

            scanRfResponse.anInterface?.status == CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                viewModel.error.postValue(UNKNOWN_ERROR)
                result = Single.error(UnableToProcessRequestException())
            }

            scanRfResponse.anInterface?.status == CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                viewModel.error.postValue(BAD_REQUEST)
                result = Single.error(UnableToProcessRequestException())
            }

            scanRfResponse.anInterface?.status == CarrierErrorStatusValues.SCAN.protocolValue -> {
                // SCAN is the only status that lets the flow continue. DETECTING_BUTTON_PRESS is
                // posted first, and then the result becomes the next binding event instead of this
                // reply.
                viewModel.success.postValue(DETECTING_BUTTON_PRESS)

                result = coreProtocol.listenForBindingEvent()
            }

            else -> {
                // Every other status ends here as UNKNOWN_ERROR, including READY or FIRST_PRESS_OK
                // if either arrived.
                viewModel.error.postValue(AddCoreAutomationButtonViewModel.BindingEventError.UNKNOWN_ERROR)
                result = Single.error(UnableToProcessRequestException())
            }
        }
        return result
    }
}
