/*
 * Stores a save-out reply in the view model, together with the device addresses it reports, then
 * starts a device-table read. The collectors in this package filter against detectedDeviceIdList,
 * so this step has to run before they consume table replies.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.binding.MonoSaveOutResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.io.IOException

/**
 * Saves the [MonoSaveOutResponse] to the ViewModel.
 * Maps the [MonoSaveOutResponse] to a [TableDeviceReadResponse] to get the device list.
 */
internal class SaveOutResponseMapper(
    private val viewModel: AddCoreAutomationButtonViewModel,
    private val coreProtocol: CoreProtocol
) : Function<MonoSaveOutResponse, SingleSource<out TableDeviceReadResponse>> {

    @Throws(IOException::class, InterruptedException::class)
    override fun apply(monoSaveOutResponse: MonoSaveOutResponse):
        SingleSource<out TableDeviceReadResponse> {
        // The reply is stored even when it carries no address list.
        viewModel.monoSaveOutResponseFromAccessory = monoSaveOutResponse
        // Setting up multibinding check
        viewModel.monoSaveOutResponseFromAccessory?.let { response ->
            response.anInterface?.deviceAddressList?.let { list ->
                viewModel.detectedDeviceIdList = list
                // More than one reported address marks multibinding; for example, two addresses
                // give true and one gives false. When the list is absent, the previous
                // detectedDeviceIdList and isMultibinding values stay unchanged.
                viewModel.isMultibinding = list.size > 1
            }
        }
        // The reply itself is not sent onward; the device-table read becomes the next value in the
        // chain.
        return coreProtocol.tableDeviceRead()
    }
}
