package com.ellelix.nhk_core

import com.ellelix.nhk.communication.element.Error
import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.communication.request.GroupsEditRequest
import com.ellelix.nhk_core.communication.request.GroupsRequest
import com.ellelix.nhk_core.communication.request.LogsRequest
import com.ellelix.nhk_core.communication.request.table.TableOutputWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableReadRequest
import com.ellelix.nhk_core.communication.request.table.TableReadVersionsRequest
import com.ellelix.nhk_core.communication.request.table.TableRuleReadRequest
import com.ellelix.nhk_core.communication.request.table.TableScenaReadRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRequest
import com.ellelix.nhk_core.communication.response.GroupEditResponse
import com.ellelix.nhk_core.communication.response.GroupResponse
import com.ellelix.nhk_core.communication.response.LogsResponse
import com.ellelix.nhk_core.communication.response.table.TableInputReadResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputReadResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableReadVersionsResponse
import com.ellelix.nhk_core.communication.response.table.TableRuleReadResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaInReadResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaOutReadResponse
import io.reactivex.rxjava3.core.Single
import java.io.IOException

// Group, log and table requests: each one is sent when a session is open,
// otherwise a session-not-open response is returned.
class CoreProtocol : NHKProtocolImpl(), CoreProtocolInterface {
    companion object

    @Throws(IOException::class, InterruptedException::class)
    override fun groups(): Single<GroupResponse> {
        // An open session means one is set and its username is not empty. Otherwise nothing is
        // sent, and the caller gets a successful Single carrying an error response rather than an
        // error signal.
        if (nhkSession != null && nhkSession!!.username.length > 0) {
            val groupsRequest = GroupsRequest(nhkSession!!)
            val xmlMessage = ParserMethods.toXML(groupsRequest)

            // The cast runs inside the flatMap mapper. A reply of another type therefore arrives
            // as a ClassCastException on the Single's error path, not as an exception thrown from
            // this method.
            return nhkConnection.sendMessage(xmlMessage, groupsRequest.id, nhkSession = nhkSession)
                .flatMap { groupsResponse -> Single.just(groupsResponse as GroupResponse) }
        }

        val groupResponse = GroupResponse()
        setSessionNotOpenResponseError(groupResponse)
        return Single.just(groupResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun groupsEdit(): Single<GroupEditResponse> {
        if (nhkSession != null && nhkSession!!.username.length > 0) {
            val groupsRequest = GroupsEditRequest(nhkSession!!)
            val xmlMessage = ParserMethods.toXML(groupsRequest)

            return nhkConnection.sendMessage(xmlMessage, groupsRequest.id, nhkSession = nhkSession)
                .flatMap { groupsResponse -> Single.just(groupsResponse as GroupEditResponse) }
        }

        val groupResponse = GroupEditResponse()
        setSessionNotOpenResponseError(groupResponse)
        return Single.just(groupResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun logs(idDevice: Int?, numEvents: Int?): Single<LogsResponse> {
        if (nhkSession != null && nhkSession!!.username.length > 0) {
            val logsRequest = LogsRequest(nhkSession!!)

            // numEvents goes into both the interface element and the device element. Either
            // argument may be null and is passed on unchanged.
            val eInterface = LogsRequest.Interface(numEvents)
            logsRequest.anInterface = eInterface
            val eDevice = LogsRequest.Device(idDevice, numEvents)
            logsRequest.device = eDevice

            val xmlMessage = ParserMethods.toXML(logsRequest)

            return nhkConnection.sendMessage(xmlMessage, logsRequest.id, nhkSession = nhkSession)
                .flatMap { logsResponse -> Single.just(logsResponse as LogsResponse) }
        }

        val groupResponse = LogsResponse()
        setSessionNotOpenResponseError(groupResponse)
        return Single.just(groupResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun readTableVersion(): Single<TableReadVersionsResponse> {
        // A null session and an empty username both end in tableReadVersionError.
        return nhkSession?.let { session ->
            if (session.username.length > 0) {
                val tableReadVersionsRequest = TableReadVersionsRequest(session)
                val xmlMessage = ParserMethods.toXML(tableReadVersionsRequest)
                nhkConnection.sendMessage(
                    xmlMessage,
                    tableReadVersionsRequest.id,
                    nhkSession = nhkSession
                )
                    .flatMap { tableReadVersionsResponse ->
                        Single.just(
                            tableReadVersionsResponse as TableReadVersionsResponse
                        )
                    }
            } else {
                tableReadVersionError()
            }
        } ?: tableReadVersionError()
    }

    /**
     * Unlike the other fallbacks, this one fills in the error itself, with the generic code and
     * the "Session not open" text. It also stores the response's own XML in xmlResponse.
     */
    private fun tableReadVersionError(): Single<TableReadVersionsResponse> {
        val tableReadVersionsResponse = TableReadVersionsResponse()
        tableReadVersionsResponse.error = Error()
        tableReadVersionsResponse.error?.code = Error.CODE_EGENERIC
        tableReadVersionsResponse.error?.info = "Session not open"
        tableReadVersionsResponse.xmlResponse = ParserMethods.toXML(tableReadVersionsResponse)

        return Single.just(tableReadVersionsResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun tableRuleRead(): Single<TableRuleReadResponse> {
        return nhkSession?.let { session ->
            if (session.username.length > 0) {
                val table = TableRuleReadRequest.Tables.Table()
                // The rules table is identified by a TableReadRequest type value, not by one
                // defined on TableRuleReadRequest.
                table.id = TableReadRequest.Table.Type.RULES.value

                val tables = TableRuleReadRequest.Tables(table)
                val tableRuleReadRequest = TableRuleReadRequest(session, tables)

                val xmlMessage = ParserMethods.toXML(tableRuleReadRequest)
                // The return is non-local because let is inline, so it leaves tableRuleRead
                // directly. The getRuleReadError() below runs only when the username is empty, and
                // the one after the elvis only when there is no session.
                return nhkConnection.sendMessage(
                    xmlMessage,
                    tableRuleReadRequest.id,
                    nhkSession = session
                )
                    .flatMap { tableRuleReadResponse ->
                        Single.just(
                            tableRuleReadResponse as TableRuleReadResponse
                        )
                    }
            }
            getRuleReadError()
        } ?: getRuleReadError()
    }

    private fun getRuleReadError(): Single<TableRuleReadResponse> {
        val tableReadVersionsResponse = TableRuleReadResponse()
        setSessionNotOpenResponseError(tableReadVersionsResponse)
        return Single.just(tableReadVersionsResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun tableScenaInRead(): Single<TableScenaInReadResponse> {
        return nhkSession?.let { session ->
            if (session.username.length > 0) {
                val tableScenaRead = TableScenaReadRequest.Tables.Table()
                // The table id is the only thing that sets this request apart from the one in
                // tableScenaOutRead; the reply is cast to the in response type.
                tableScenaRead.id = TableReadRequest.Table.Type.SCENA_IN.value

                val tableScenaReadRequest =
                    TableScenaReadRequest(session, TableScenaReadRequest.Tables(tableScenaRead))

                val xmlMessage = ParserMethods.toXML(tableScenaReadRequest)
                nhkConnection.sendMessage(
                    xmlMessage,
                    tableScenaReadRequest.id,
                    nhkSession = session
                )
                    .flatMap { tableScenaReadRequestResponse ->
                        Single.just(
                            tableScenaReadRequestResponse as TableScenaInReadResponse
                        )
                    }
            } else {
                getScenaInReadError()
            }
        } ?: getScenaInReadError()
    }

    private fun getScenaInReadError(): Single<TableScenaInReadResponse> {
        val tableScenaInReadResponse = TableScenaInReadResponse()
        setSessionNotOpenResponseError(tableScenaInReadResponse)
        return Single.just(tableScenaInReadResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun tableScenaOutRead(): Single<TableScenaOutReadResponse> {
        return nhkSession?.let { session ->
            if (session.username.length > 0) {
                val tableScenaRead = TableScenaReadRequest.Tables.Table()
                // The only difference from tableScenaInRead is the SCENA_OUT id; the reply is cast
                // to the out response type.
                tableScenaRead.id = TableReadRequest.Table.Type.SCENA_OUT.value

                val tableScenaReadRequest =
                    TableScenaReadRequest(session, TableScenaReadRequest.Tables(tableScenaRead))

                val xmlMessage = ParserMethods.toXML(tableScenaReadRequest)
                nhkConnection.sendMessage(
                    xmlMessage,
                    tableScenaReadRequest.id,
                    nhkSession = session
                )
                    .flatMap { tableScenaReadRequestResponse ->
                        Single.just(
                            tableScenaReadRequestResponse as TableScenaOutReadResponse
                        )
                    }
            } else {
                getScenaOutReadError()
            }
        } ?: getScenaOutReadError()
    }

    private fun getScenaOutReadError(): Single<TableScenaOutReadResponse> {
        val tableScenaOutReadResponse = TableScenaOutReadResponse()
        setSessionNotOpenResponseError(tableScenaOutReadResponse)
        return Single.just(tableScenaOutReadResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun tableInputRead(): Single<TableInputReadResponse> {
        if (nhkSession != null && nhkSession!!.username.length > 0) {
            val tableRuleReadRequest = TableReadRequest(nhkSession!!)
            // The request carries a list of tables under remote, and here it holds exactly one:
            // the input table.
            val remote: MutableList<TableReadRequest.Table> = ArrayList()

            val table = TableReadRequest.Table()
            table.id = TableReadRequest.Table.Type.INPUT.value

            remote.add(table)
            tableRuleReadRequest.remote = remote

            val xmlMessage = ParserMethods.toXML(tableRuleReadRequest)

            return nhkConnection.sendMessage(
                xmlMessage,
                tableRuleReadRequest.id,
                nhkSession = nhkSession
            )
                .flatMap { tableInputReadResponse -> Single.just(tableInputReadResponse as TableInputReadResponse) }
        }

        val tableInputReadResponse = TableInputReadResponse()
        setSessionNotOpenResponseError(tableInputReadResponse)

        return Single.just(tableInputReadResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun tableOutputRead(): Single<TableOutputReadResponse> {
        if (nhkSession != null && nhkSession!!.username.length > 0) {
            val tableRuleReadRequest = TableReadRequest(nhkSession!!)
            val remote: MutableList<TableReadRequest.Table> = ArrayList()

            val table = TableReadRequest.Table()
            // The request has the same shape as in tableInputRead; only the OUTPUT id and the
            // response cast differ.
            table.id = TableReadRequest.Table.Type.OUTPUT.value

            remote.add(table)
            tableRuleReadRequest.remote = remote

            val xmlMessage = ParserMethods.toXML(tableRuleReadRequest)

            return nhkConnection.sendMessage(
                xmlMessage,
                tableRuleReadRequest.id,
                nhkSession = nhkSession
            )
                .flatMap { tableOutputReadResponse ->
                    Single.just(
                        tableOutputReadResponse as TableOutputReadResponse
                    )
                }
        }

        val tableOutputReadResponse = TableOutputReadResponse()
        setSessionNotOpenResponseError(tableOutputReadResponse)

        return Single.just(tableOutputReadResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateOutputDesc(
        outputId: Int,
        outputDesc: String
    ): Single<TableOutputWriteResponse> {
        return tableOutputWrite(outputId, outputDesc)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun multipleTableOutputWrite(outputList: List<Output>): Single<TableOutputWriteResponse> {
        return multipleOutputWrite(outputList)
    }

    @Throws(IOException::class, InterruptedException::class)
    private fun multipleOutputWrite(outputList: List<Output>): Single<TableOutputWriteResponse> {
        nhkSession?.takeIf { it.username.length > 0 }?.let { session ->
            val table = TableOutputWriteRequest.Table()

            table.id = TableWriteRequest.Table.Type.OUTPUT.value
            // The list is attached as given, so an empty list is still sent as a write request
            // with no outputs.
            table.outputs = outputList

            val tableOutputWriteRequest = TableOutputWriteRequest(session, table)
            val xmlMessage = ParserMethods.toXML(tableOutputWriteRequest)

            // This return exits multipleOutputWrite from inside the inline let. When the session
            // is null or its username is empty, takeIf yields null, the block is skipped and
            // execution falls through to the session-not-open response.
            return nhkConnection.sendMessage(
                xmlMessage,
                tableOutputWriteRequest.id,
                nhkSession = session
            )
                .flatMap { tableOutputWriteResponse ->
                    Single.just(
                        tableOutputWriteResponse as TableOutputWriteResponse
                    )
                }
        }

        val tableOutputWriteResponse = TableOutputWriteResponse()
        setSessionNotOpenResponseError(tableOutputWriteResponse)

        return Single.just(tableOutputWriteResponse)
    }
}
