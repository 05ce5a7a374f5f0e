/*
 * Adds to the view model's output list every output in an output-table reply whose indexDevice
 * matches the address of a detected device.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.communication.response.table.TableOutputReadResponse
import com.ellelix.welcome.presentation.utils.hexToDecLong
import io.reactivex.rxjava3.functions.Consumer

/**
 * Stores the [TableOutputReadResponse] in the ViewModel.
 */
internal class OutputListCollector(
    private val viewModel: AddCoreAutomationButtonViewModel
) : Consumer<TableOutputReadResponse> {

    override fun accept(tableOutputReadResponse: TableOutputReadResponse) {

        // The outputs are filtered again for each detected entry, so duplicate matches are added
        // more than once. A null table, output list or target list adds nothing.
        viewModel.detectedDeviceIdList.forEach { device ->
            tableOutputReadResponse.table?.outputs?.filter {
                // toLongOrNull turns a non-numeric indexDevice into null, which matches only when
                // the address also gives null.
                it.indexDevice?.toLongOrNull() == device?.address?.hexToDecLong()
            }?.apply {
                viewModel.outputsFromAccessory?.addAll(this)
            }
        }
    }
}
