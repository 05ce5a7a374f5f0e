package com.ellelix.nhk_core

import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.nhk_core.communication.element.Service
import com.ellelix.nhk_core.communication.request.table.TableOutputWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableReadRequest
import com.ellelix.nhk_core.communication.request.table.TableScheduleWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRemoteControlRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRequest
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableScheduleWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableWriteRemoteControlResponse
import com.ellelix.nhk_core.communication.response.table.TableWriteResponse
import com.ellelix.nhk_core.util.CoreConstants
import io.reactivex.rxjava3.core.Single
import java.util.Locale

/**
 * Every public call checks for a session with a non-empty username first. If either is missing, it
 * returns a Single holding an error response rather than signalling an error.
 */
class CoreProtocol : NHKProtocolImpl(), CoreProtocolInterface {

    //region TABLE OUTPUT
    private fun tableOutputWrite(outputId: Int, outputDesc: String?): Single<TableOutputWriteResponse> {
        // A null session and an empty or null username both make this block yield null, so both
        // reach the session-not-open branch below.
        return nhkSession?.let {
            if (it.username?.isNotEmpty() == true) {
                val item = Output()
                item.id = outputId
                item.description = outputDesc
                val request = TableOutputWriteRequest(it, TableOutputWriteRequest.Table().apply {
                    this.id = TableWriteRequest.Table.Type.OUTPUT.value
                    this.outputs = mutableListOf(item)
                })
                // The reply is cast directly, so a reply of another type fails the Single with a
                // ClassCastException instead of emitting a response.
                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        Single.just(response as TableOutputWriteResponse)
                    }
            } else null
        } ?: run {
            val errorResponse = TableOutputWriteResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }

    /**
     * Each id becomes one Output. Description and status are set only when given, so omitted
     * fields keep Output's defaults. An empty id list still sends a request, with no outputs.
     */
    private fun tableOutputMultipleWrite(
        outputIDs: List<Int>,
        outputDesc: String? = null,
        statusOutput: CoreConstants.StatusType? = null
    ): Single<TableOutputWriteResponse> {
        return nhkSession?.let {
            if (it.username?.isNotEmpty() == true) {
                val items: MutableList<Output> = mutableListOf()
                outputIDs.forEach { outputId ->
                    val item = Output()
                    item.id = outputId
                    outputDesc?.let { desc -> item.description = desc }
                    // Both the status and its value must be non-null before the item's status is
                    // overwritten.
                    statusOutput?.value?.let { statVal -> item.status = statVal }
                    items.add(item)
                }

                val request = TableOutputWriteRequest(it, TableOutputWriteRequest.Table().apply {
                    this.id = TableWriteRequest.Table.Type.OUTPUT.value
                    this.outputs = items
                })
                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        Single.just(response as TableOutputWriteResponse)
                    }
            } else null
        } ?: run {
            val errorResponse = TableOutputWriteResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }

    //endregion

    override fun tableDeviceRead(): Single<TableDeviceReadResponse> {
        return nhkSession?.let { nhkSession ->
            if (nhkSession.username?.isNotEmpty() == true) {

                val request = TableReadRequest(nhkSession)
                // The read asks for exactly one table, the DEVICES table.
                request.remote = mutableListOf<TableReadRequest.Table?>().apply {
                    this.add(TableReadRequest.Table().apply {
                        this.id = TableReadRequest.Table.Type.DEVICES.value
                    })
                }
                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        Single.just(response as TableDeviceReadResponse)
                    }
            } else null
        } ?: run {
            val errorResponse = TableDeviceReadResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }

    override fun tableWrite(tableType: TableWriteRequest.Table.Type): Single<TableWriteResponse> {
        return nhkSession?.let { nhkSession ->
            if (nhkSession.username?.isNotEmpty() == true) {
                val request = TableWriteRequest(nhkSession)
                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        Single.just(response as TableWriteResponse)
                    }
            } else null
        } ?: run {
            val errorResponse = TableWriteResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }

    //region Remote control
    override fun addRemoteControlButtonFunctions(rules: List<Rule>): Single<TableWriteRemoteControlResponse> {
        // This changes the caller's Rule objects: each gets the ACTIVE status and keeps it after
        // the call.
        return nhkSession?.let { nhkSession ->
            if (nhkSession.username?.isNotEmpty() == true) {
                val request = TableWriteRemoteControlRequest(nhkSession)
                // The status loop below still reaches the serialized rules because the list is
                // shared, not copied, and toXML runs afterwards. If request.table is null, the
                // rules are not attached, but their statuses are still changed.
                request.table?.rules = rules
                rules.forEach { rule ->  rule.status = CoreConstants.StatusType.ACTIVE.value}

                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        Single.just(response as TableWriteRemoteControlResponse)
                    }
            } else null
        } ?: run {
            val errorResponse = TableWriteRemoteControlResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }

    /**
     * Rules are sent with whatever status they already carry.
     */
    override fun updateRemoteControlButtonFunctions(rules: List<Rule>): Single<TableWriteRemoteControlResponse> {
        return nhkSession?.let { nhkSession ->
            if (nhkSession.username?.isNotEmpty() == true) {
                val request = TableWriteRemoteControlRequest(nhkSession)
                request.table?.rules = rules

                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        Single.just(response as TableWriteRemoteControlResponse)
                    }
            } else null
        } ?: run {
            val errorResponse = TableWriteRemoteControlResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }

    override fun deleteRemoteControlButtonFunctions(rules: List<Rule>): Single<TableWriteRemoteControlResponse> {
        return nhkSession?.let { nhkSession ->
            if (nhkSession.username?.isNotEmpty() == true) {
                val request = TableWriteRemoteControlRequest(nhkSession)
                request.table?.rules = rules
                // Deletion sends the same rules with the DELETE status, changing the caller's
                // objects as the add call does.
                rules.forEach { rule ->  rule.status = CoreConstants.StatusType.DELETE.value}

                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        Single.just(response as TableWriteRemoteControlResponse)
                    }
            } else null
        } ?: run {
            val errorResponse = TableWriteRemoteControlResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }
    //endregion

    //region Schedule
    private fun tableAddSchedule(statusSchedule: CoreConstants.StatusType,
                                 time: String?,
                                 repeat: String?,
                                 dayTime: Rule.RuleDayTime? = null
    ): Single<TableScheduleWriteResponse> {
        // A null id makes tableWriteSchedule pick the next free schedule id.
        return tableWriteSchedule(null, statusSchedule, time, repeat, dayTime)
    }

    private fun tableUpdateSchedule(idSchedule: String?,
                                    statusSchedule: CoreConstants.StatusType,
                                    time: String?,
                                    repeat: String?,
                                    dayTime: Rule.RuleDayTime? = null
    ): Single<TableScheduleWriteResponse> {
        return tableWriteSchedule(idSchedule, statusSchedule, time, repeat, dayTime)
    }

    private fun tableDeleteSchedule(idRow: String?): Single<TableScheduleWriteResponse> {
        // Only the id and the DELETE status are sent; time, repeat and advanced stay null.
        return tableWriteSchedule(idRow, CoreConstants.StatusType.DELETE)
    }

    private fun tableWriteSchedule(idTime: String? = null,
                                   statusSchedule: CoreConstants.StatusType,
                                   time: String? = null,
                                   repeat: String? = null,
                                   dayTime: Rule.RuleDayTime? = null
    ): Single<TableScheduleWriteResponse> {
        // When the id is null or empty, the free-id lookup calls status().blockingGet(). That
        // status round trip runs on the caller's thread while the Single is being built, not when
        // it is subscribed.
        return nhkSession?.let { session ->
            if (session.username?.isNotEmpty() == true) {
                // Without an id, the next free schedule id is taken from the current status
                val idTimeUse = if (idTime.isNullOrEmpty()) getFreeIDSchedule(status().blockingGet().anScheduled).toString() else idTime
                val service = Service()
                service.id = idTimeUse
                // Lowercasing uses the default locale, so the sent status text depends on the
                // device locale. Under a Turkish locale, for example, "I" becomes a dotless "ı".
                service.status = statusSchedule.value.lowercase(Locale.getDefault())
                service.type = "table"
                service.time = time
                service.repeat = repeat
                service.advanced = dayTime?.value

                val request = TableScheduleWriteRequest(session, mutableListOf(service))
                // Unlike the other calls, a reply of another type falls back to an empty
                // TableScheduleWriteResponse instead of failing the Single.
                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = session)
                    .flatMap { response ->
                        Single.just(response as? TableScheduleWriteResponse ?: TableScheduleWriteResponse())
                    }
            } else null
        } ?: run {
            val errorResponse = TableScheduleWriteResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }
    //endregion

}
