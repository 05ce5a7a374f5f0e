/*
 * Adds to the view model's device list every entry in a device-table reply whose id matches the
 * address of a detected device.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.welcome.presentation.utils.hexToDecLong
import io.reactivex.rxjava3.functions.Consumer

/**
 * Stores the [TableDeviceReadResponse] in the ViewModel.
 */
internal class DeviceListCollector(
    private val viewModel: AddCoreAutomationButtonViewModel,
) : Consumer<TableDeviceReadResponse> {
    override fun accept(
        tableDeviceReadResponse: TableDeviceReadResponse
    ) {
        // The table is filtered again for each detected entry, so a device that matches two
        // entries is added twice. Nothing is added when the table, its devices or the target list
        // is null.
        viewModel.detectedDeviceIdList.forEach { device ->
            tableDeviceReadResponse.table?.devices?.filter {
                // The id's toLong() is compared with the address's hexToDecLong(); a null on both
                // sides counts as a match.
                it.id?.toLong() == device?.address?.hexToDecLong()
            }?.apply {
                viewModel.devicesFromAccessory?.addAll(this)
            }
        }
    }
}
