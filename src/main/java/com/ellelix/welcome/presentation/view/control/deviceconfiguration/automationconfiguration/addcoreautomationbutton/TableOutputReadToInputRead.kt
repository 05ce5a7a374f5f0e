/*
 * Chains an input-table read after an output-table read, so the input request is sent only once
 * the output reply has arrived.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableInputReadResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputReadResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.io.IOException

/**
 * Maps the [TableOutputReadResponse] to a [TableInputReadResponse]
 */
internal class TableOutputReadToInputRead(
    private val coreProtocol: CoreProtocol
) : Function<TableOutputReadResponse, SingleSource<out TableInputReadResponse>> {

    /**
     * The output-table reply is not used here; OutputListCollector is what reads it.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun apply(it: TableOutputReadResponse): SingleSource<out TableInputReadResponse> =
        coreProtocol.tableInputRead()
}
