package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.communication.response.binding.ScanRfResponse
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.toSingle
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Only an UNAUTHORIZED error fails this step. Every other response, including other errors, is
 * passed on unchanged for the status check that follows.
 */
internal class ScanRfResponseHandler(private val viewModel: AddCoreAutomationButtonViewModel) :
    Function<ScanRfResponse, SingleSource<out ScanRfResponse>> {

    override fun apply(scanRfResponse: ScanRfResponse): SingleSource<out ScanRfResponse> {
        val result: SingleSource<out ScanRfResponse>
        // Unlike the other handlers, this failure posts no error to the view model.
        when (scanRfResponse.error?.code == AccessoryErrorCodes.UNAUTHORIZED.code) {
            true -> {
                // UNAUTHORIZED marks an old CORE firmware; the next scan request is sent without the "timeout" parameter
                viewModel.isOldCoreFirmware = true
                result = Single.error(UnableToProcessRequestException())
            }
            else -> {
                // reset the old firmware flag in view model to try the new one first next time
                viewModel.isOldCoreFirmware = false
                result = scanRfResponse.toSingle()
            }
        }
        return result
    }
}
