/*
 * Ends a chain of table reads by emitting the core protocol itself, so later steps get the
 * protocol instead of table data.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableInputReadResponse
import com.ellelix.welcome.domain.toSingle
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * Maps the [TableInputReadResponse] to a [CoreProtocol]
 */
internal class TableInputReadToCoreProtocol(
    private val coreProtocol: CoreProtocol,
) : Function<TableInputReadResponse, SingleSource<out CoreProtocol>> {

    /**
     * The input-table reply is discarded, and the held protocol is wrapped with toSingle.
     */
    override fun apply(it: TableInputReadResponse): SingleSource<out CoreProtocol> =
        coreProtocol.toSingle()
}
