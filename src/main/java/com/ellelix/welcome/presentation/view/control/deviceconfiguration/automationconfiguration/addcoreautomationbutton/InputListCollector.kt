/*
 * Adds to the view model's input list every input in an input-table reply whose device field
 * matches the address of a detected device.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.communication.response.table.TableInputReadResponse
import com.ellelix.welcome.presentation.utils.hexToDecLong
import io.reactivex.rxjava3.functions.Consumer

/**
 * Stores the [TableInputReadResponse] in the ViewModel.
 */
internal class InputListCollector(
    private val viewModel: AddCoreAutomationButtonViewModel
) : Consumer<TableInputReadResponse> {

    override fun accept(tableInputReadResponse: TableInputReadResponse) {

        // The inputs are filtered again for each detected entry, so duplicate matches are added
        // more than once. A null table, input list or target list adds nothing.
        viewModel.detectedDeviceIdList.forEach { device ->
            tableInputReadResponse.table?.inputs?.filter {
                // toLongOrNull turns a non-numeric device field into null, which matches only when
                // the address also gives null.
                it.device?.toLongOrNull() == device?.address?.hexToDecLong()
            }?.apply {
                viewModel.inputsFromAccessory?.addAll(this)
            }
        }
    }
}
