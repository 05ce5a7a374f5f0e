/*
 * Turns a binding event from the core into the next step of an RxJava chain, mapping each
 * NHKBindingEvent to a Single for a flatMap-style operator. Each error status posts a matching
 * BindingEventError to the view model's error LiveData and returns a failing Single with
 * UnableToProcessRequestException, so the chain stops and its error consumers run. A DETECTED
 * status posts a success and stores the manufacturer protocol and its resolved type on the view
 * model. The chain then continues with the shared CoreProtocol only when that type is not UNKNOWN.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.event.NHKBindingEvent
import com.ellelix.nhk_core.communication.response.binding.CarrierErrorStatusValues
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.toSingle

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

import timber.log.Timber

class BindingConfirmEventHandler(
    private val viewModel: AddCoreAutomationButtonViewModel,
    private val coreProtocol: CoreProtocol
) : Function<NHKBindingEvent, SingleSource<out CoreProtocol>> {
    override fun apply(event: NHKBindingEvent): SingleSource<out CoreProtocol> {
        // A null anInterface or null status matches no listed value and falls through to the else
        // branch, like any unlisted status.
        when (event.anInterface?.carrierErrorStatus) {
            CarrierErrorStatusValues.BUSY.protocolValue -> {
                viewModel.error.postValue(AddCoreAutomationButtonViewModel.BindingEventError.BUSY)
                return Single.error(UnableToProcessRequestException())
            }
            CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                viewModel.error.postValue(AddCoreAutomationButtonViewModel.BindingEventError.UNKNOWN_ERROR)
                return Single.error(UnableToProcessRequestException())
            }
            CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                viewModel.error.postValue(AddCoreAutomationButtonViewModel.BindingEventError.BAD_REQUEST)
                return Single.error(UnableToProcessRequestException())
            }
            // Bind and scan timeouts both post BINDING_TIMEOUT, so observers of the error LiveData
            // cannot tell them apart.
            CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                viewModel.error.postValue(AddCoreAutomationButtonViewModel.BindingEventError.BINDING_TIMEOUT)
                return Single.error(UnableToProcessRequestException())
            }
            CarrierErrorStatusValues.SCAN_TIMEOUT.protocolValue -> {
                viewModel.error.postValue(AddCoreAutomationButtonViewModel.BindingEventError.BINDING_TIMEOUT)
                return Single.error(UnableToProcessRequestException())
            }
            CarrierErrorStatusValues.WRONG_BUTTON.protocolValue -> {
                viewModel.error.postValue(AddCoreAutomationButtonViewModel.BindingEventError.PRESSED_BUTTON_ARE_DIFFERENT)
                return Single.error(UnableToProcessRequestException())
            }
            CarrierErrorStatusValues.DETECTED.protocolValue -> {
                viewModel.success.postValue(AddCoreAutomationButtonViewModel.BindingEventSuccess.BUTTON_PRESS_CONFIRMED)
                // A missing interface or protocol stores the UNKNOWN name, so the lookup below is
                // always given a non-null string.
                viewModel.manufacturerProtocol = event.anInterface?.manufacturerProtocol
                    ?: CoreConstants.ManufacturerProtocolType.UNKNOWN.name
                viewModel.protocol =
                    CoreConstants.ManufacturerProtocolType.findRadioProtocolType(viewModel.manufacturerProtocol)
                // Blocks whichever thread runs apply for one second; the success was posted before
                // this, so observers receive it ahead of the chain's result.
                Thread.sleep(1000)
                // The view model keeps the resolved protocol even when it is UNKNOWN, so it still
                // holds that value after this failure.
                return if (viewModel.protocol == CoreConstants.ManufacturerProtocolType.UNKNOWN) {
                    viewModel.error.postValue(AddCoreAutomationButtonViewModel.BindingEventError.PROTOCOL_UNKNOWN)
                    Single.error(UnableToProcessRequestException())
                } else {
                    coreProtocol.toSingle()
                }
            }
            else -> {
                viewModel.error.postValue(AddCoreAutomationButtonViewModel.BindingEventError.UNKNOWN_ERROR)
                // Logs the raw status so values that no branch matched can be seen.
                Timber.w("carrierErrorStatus -> ${event.anInterface?.carrierErrorStatus}")
                return Single.error(UnableToProcessRequestException())
            }
        }
    }
}
