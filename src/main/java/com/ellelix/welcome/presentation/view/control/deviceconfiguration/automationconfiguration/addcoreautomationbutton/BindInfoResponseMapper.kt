/*
 * Decides, from the status in a bind-info reply, whether binding goes on. A started status turns
 * into listening for a binding event. Each known failure status posts a matching error to the view
 * model and ends the stream with UnableToProcessRequestException. When no status matches, the
 * reply's error code decides, and an INVALID_VALUE code is thrown as InvalidValueException. As an
 * RxJava Function returning a SingleSource, it fits a flatMap-style step, where the returned
 * single takes the reply's place.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.event.NHKBindingEvent
import com.ellelix.nhk_core.communication.response.binding.CarrierErrorStatusValues
import com.ellelix.nhk_core.communication.response.binding.MonoBindInfoResponse
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.domain.exceptions.InvalidValueException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber
import java.io.IOException

internal class BindInfoResponseMapper(
    private val activeCoreProtocol: CoreProtocol,
    private val viewModel: AddCoreAutomationButtonViewModel

) : Function<MonoBindInfoResponse, SingleSource<out NHKBindingEvent>> {

    @Throws(
        InvalidValueException::class,
        IOException::class,
        InterruptedException::class
    )
    override fun apply(
        monoBindInfoResponse: MonoBindInfoResponse
    ): SingleSource<out NHKBindingEvent> {
        val carrierErrorStatus: String? = monoBindInfoResponse.anInterface?.status
        return when (carrierErrorStatus) {
            // Only this branch lets binding go on; the result is the event single that the
            // protocol returns from listening.
            CarrierErrorStatusValues.BIND_INFO_STARTED.protocolValue -> {
                activeCoreProtocol.listenForBindingEvent()
            }
            CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                viewModel.error.postValue(
                    AddCoreAutomationButtonViewModel.BindingEventError.UNKNOWN_ERROR
                )
                Single.error(UnableToProcessRequestException())
            }
            CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                viewModel.error.postValue(
                    AddCoreAutomationButtonViewModel.BindingEventError.BAD_REQUEST
                )
                Single.error(UnableToProcessRequestException())
            }
            CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                viewModel.error.postValue(
                    AddCoreAutomationButtonViewModel.BindingEventError.BINDING_TIMEOUT
                )
                Single.error(UnableToProcessRequestException())
            }
            // A scan timeout reaches the view model as the same BINDING_TIMEOUT value as a bind
            // timeout, so the UI cannot tell the two apart.
            CarrierErrorStatusValues.SCAN_TIMEOUT.protocolValue -> {
                viewModel.error.postValue(
                    AddCoreAutomationButtonViewModel.BindingEventError.BINDING_TIMEOUT
                )
                Single.error(UnableToProcessRequestException())
            }
            else -> {
                // Reached for any status not listed above, so the outcome then depends on the
                // error code carried by the reply.
                when (monoBindInfoResponse.error?.code) {
                    AccessoryErrorCodes.INVALID_VALUE.code -> {
                        Timber.w("CORE firmware is less than 0.3.18, so skip BIND_INFO process and initialize BIND_START")
                        // This is thrown rather than returned as Single.error, and nothing is
                        // posted to the view model; RxJava operators catch an exception thrown
                        // from a mapper and pass it downstream as an error.
                        throw InvalidValueException()
                    }
                    else -> {
                        // Any other error code is reported as UNKNOWN_ERROR, and the raw status is
                        // logged.
                        viewModel.error.postValue(
                            AddCoreAutomationButtonViewModel.BindingEventError.UNKNOWN_ERROR
                        )
                        Timber.w("carrierErrorStatus -> ${monoBindInfoResponse.anInterface?.status}")
                        Single.error(UnableToProcessRequestException())
                    }
                }
            }
        }
    }
}
