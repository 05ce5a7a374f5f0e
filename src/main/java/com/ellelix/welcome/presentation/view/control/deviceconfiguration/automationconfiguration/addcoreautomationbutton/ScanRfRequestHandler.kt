/*
 * Starts the RF scan for an automation button once a subsession ID is known, building the scan
 * request from flags kept on the view model.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.request.binding.ScanRfRequest
import com.ellelix.nhk_core.communication.response.binding.ScanRfResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class ScanRfRequestHandler(
    private val viewModel: AddCoreAutomationButtonViewModel,
    private val coreProtocol: CoreProtocol
) :
    Function<String, SingleSource<out ScanRfResponse>> {

    override fun apply(receivedSubsessionID: String): SingleSource<out ScanRfResponse> {
        // The ID is saved on the view model before the request is built, so it stays recorded even
        // if the scan then fails.
        viewModel.subsessionID = receivedSubsessionID
        // expectedSensor is null when isOldCoreFirmware is set, which ScanRfResponseHandler does
        // on an UNAUTHORIZED reply, and false otherwise.
        return coreProtocol.scanRf(
            expectedButton = if (viewModel.isFurtherCommandMode) {
                null // in further command mode the command is left null
            } else {
                // otherwise add expected button to the request
                viewModel.loadExpectedButtonForCurrentAutomationType()
            },
            expectedSensor = if (viewModel.isOldCoreFirmware) null else false,
            subsessionID = receivedSubsessionID,
            type = ScanRfRequest.DeviceType.AUTOMATION
        )
    }
}
