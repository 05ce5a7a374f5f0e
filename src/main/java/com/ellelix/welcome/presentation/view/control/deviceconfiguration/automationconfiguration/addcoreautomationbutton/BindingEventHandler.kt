/*
 * Checks each binding event received from the CORE protocol and decides whether the binding flow
 * goes on. Every carrier error status except FIRST_PRESS_OK posts a BindingEventError to the view
 * model and ends the chain with Single.error(UnableToProcessRequestException()). FIRST_PRESS_OK
 * instead reports progress through the view model's success value. It then returns a fresh
 * coreProtocol.listenForBindingEvent(), so the stream waits for the next event. Its
 * NHKBindingEvent input matches the output type of BindingStatusHandler.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import android.os.Handler
import android.os.Looper
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.event.NHKBindingEvent
import com.ellelix.nhk_core.communication.response.binding.CarrierErrorStatusValues
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.BAD_REQUEST
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.BINDING_TIMEOUT
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.BUSY
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.UNKNOWN_ERROR
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.WRONG_BUTTON
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventSuccess.BUTTON_PRESS_DETECTED
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventSuccess.CONFIRMING_BUTTON_PRESS
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class BindingEventHandler(
    private val viewModel: AddCoreAutomationButtonViewModel,
    private val coreProtocol: CoreProtocol
) :
    Function<NHKBindingEvent, SingleSource<out NHKBindingEvent>> {

    override fun apply(event: NHKBindingEvent): SingleSource<out NHKBindingEvent> {
        val result: SingleSource<out NHKBindingEvent>
        when {
            // Branches are tried top to bottom and the first equal carrierErrorStatus wins. A null
            // anInterface matches none of them and reaches the else branch.
            event.anInterface?.carrierErrorStatus == CarrierErrorStatusValues.BUSY.protocolValue -> {
                viewModel.error.postValue(BUSY)
                result = Single.error(UnableToProcessRequestException())
            }

            event.anInterface?.carrierErrorStatus == CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                viewModel.error.postValue(UNKNOWN_ERROR)
                result = Single.error(UnableToProcessRequestException())
            }
            event.anInterface?.carrierErrorStatus == CarrierErrorStatusValues.WRONG_BUTTON.protocolValue -> {
                viewModel.error.postValue(WRONG_BUTTON)
                result = Single.error(UnableToProcessRequestException())
            }

            event.anInterface?.carrierErrorStatus == CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                viewModel.error.postValue(BAD_REQUEST)
                result = Single.error(UnableToProcessRequestException())
            }

            // BIND_TIMEOUT and the SCAN_TIMEOUT branch below both report the same BINDING_TIMEOUT
            // error, so the view model cannot tell them apart.
            event.anInterface?.carrierErrorStatus == CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                viewModel.error.postValue(BINDING_TIMEOUT)
                result = Single.error(UnableToProcessRequestException())
            }

            event.anInterface?.carrierErrorStatus == CarrierErrorStatusValues.SCAN_TIMEOUT.protocolValue -> {
                viewModel.error.postValue(BINDING_TIMEOUT)
                result = Single.error(UnableToProcessRequestException())
            }

            event.anInterface?.carrierErrorStatus == CarrierErrorStatusValues.FIRST_PRESS_OK.protocolValue -> {
                // Both success values are assigned directly inside one task posted to the main
                // looper, while apply itself may run on another thread. They are set in order,
                // BUTTON_PRESS_DETECTED then CONFIRMING_BUTTON_PRESS.
                Handler(Looper.getMainLooper()).post {
                    viewModel.success.value = BUTTON_PRESS_DETECTED
                    viewModel.success.value = CONFIRMING_BUTTON_PRESS
                }
                // The event from this new listen goes downstream as it is. This apply does not
                // check its status, so checking the second event is left to whatever subscribes.
                result = coreProtocol.listenForBindingEvent()
            }

            else -> {
                // Any status not matched above, or a missing interface, ends as UNKNOWN_ERROR. No
                // branch here returns the incoming event itself.
                viewModel.error.postValue(UNKNOWN_ERROR)
                result = Single.error(UnableToProcessRequestException())
            }
        }
        return result
    }
}
