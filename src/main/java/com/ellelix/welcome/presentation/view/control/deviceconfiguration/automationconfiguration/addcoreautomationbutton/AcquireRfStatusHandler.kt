/*
 * Turns the reply to an RF status request into either the subsession ID for the next step or a
 * failed Single. The reply is checked in a fixed order: the admin error code first, then the
 * interface status. Each failing case posts a matching BindingEventError to the view model and
 * returns Single.error(UnableToProcessRequestException()). Only READY with a subsession ID yields
 * a value, a String, which is the input type ScanRfRequestHandler takes.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.communication.response.binding.AcquireRfStatusResponse
import com.ellelix.nhk_core.communication.response.binding.CarrierErrorStatusValues
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.BAD_REQUEST
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.BUSY
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.UNKNOWN_ERROR
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton.AddCoreAutomationButtonViewModel.BindingEventError.USER_NOT_ADMIN
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

internal class AcquireRfStatusHandler(private val viewModel: AddCoreAutomationButtonViewModel) :
    Function<AcquireRfStatusResponse, SingleSource<out String>> {

    override fun apply(acquireRfStatusResponse: AcquireRfStatusResponse): SingleSource<out String> {
        val result: SingleSource<out String>
        when {
            // The error code is tested before any status, so a non-admin reply reports
            // USER_NOT_ADMIN even when its interface also carries a status. The error is posted as
            // soon as apply runs, before the returned Single is subscribed, so the view model sees
            // it even if nothing subscribes.
            acquireRfStatusResponse.error?.code == AccessoryErrorCodes.REQUEST_FROM_USER_NOT_ADMIN.code -> {
                viewModel.error.postValue(USER_NOT_ADMIN)
                result = Single.error(UnableToProcessRequestException())
            }
            // With a null anInterface the left side is null, so no status branch matches a
            // non-null protocolValue and the reply falls to the final else as UNKNOWN_ERROR.
            acquireRfStatusResponse.anInterface?.status == CarrierErrorStatusValues.BUSY.protocolValue -> {
                viewModel.error.postValue(BUSY)
                result = Single.error(UnableToProcessRequestException())
            }
            acquireRfStatusResponse.anInterface?.status == CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                viewModel.error.postValue(UNKNOWN_ERROR)
                result = Single.error(UnableToProcessRequestException())
            }
            acquireRfStatusResponse.anInterface?.status == CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                viewModel.error.postValue(BAD_REQUEST)
                result = Single.error(UnableToProcessRequestException())
            }
            acquireRfStatusResponse.anInterface?.status == CarrierErrorStatusValues.READY.protocolValue -> {

                // This is null when anInterface or subsessionId is null, which is what the inner
                // when checks. Otherwise the ID is wrapped through toSingle.
                val subsessionID = acquireRfStatusResponse.anInterface?.subsessionId?.toSingle()

                when {
                    subsessionID != null -> {
                        // all is ok, proceed
                        result = subsessionID
                    }
                    else -> { // acquired subsessionID is null

                        // A READY status with no subsession ID cannot continue, so it is reported
                        // as BAD_REQUEST rather than UNKNOWN_ERROR.
                        viewModel.error.postValue(BAD_REQUEST)
                        Timber.w("The subsessionID received from CORE is null or empty")
                        result = Single.error(UnableToProcessRequestException())
                    }
                }
            }
            else -> {
                // This covers any status not listed above, including a missing interface.
                viewModel.error.postValue(AddCoreAutomationButtonViewModel.BindingEventError.UNKNOWN_ERROR)
                result = Single.error(UnableToProcessRequestException())
            }
        }
        return result
    }
}
