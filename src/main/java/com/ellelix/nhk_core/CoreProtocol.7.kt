package com.ellelix.nhk_core

import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.element.Input
import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.nhk_core.communication.element.Scena
import com.ellelix.nhk_core.communication.request.binding.AbortBindRequest
import com.ellelix.nhk_core.communication.request.binding.AcquireRfStatusRequest
import com.ellelix.nhk_core.communication.request.binding.BidiAcceptBindRequest
import com.ellelix.nhk_core.communication.request.binding.BidiSaveOutRequest
import com.ellelix.nhk_core.communication.request.binding.CommandActionValues
import com.ellelix.nhk_core.communication.request.binding.ListenModeOnRequest
import com.ellelix.nhk_core.communication.request.binding.SaveTlcRequest
import com.ellelix.nhk_core.communication.request.binding.ScanRfRequest
import com.ellelix.nhk_core.communication.request.table.RunCommandRequest
import com.ellelix.nhk_core.communication.response.binding.AbortBindResponse
import com.ellelix.nhk_core.communication.response.binding.AcquireRfStatusResponse
import com.ellelix.nhk_core.communication.response.binding.BidiAcceptBindResponse
import com.ellelix.nhk_core.communication.response.binding.BidiSaveOutResponse
import com.ellelix.nhk_core.communication.response.binding.ListenModeOnResponse
import com.ellelix.nhk_core.communication.response.binding.SaveTlcResponse
import com.ellelix.nhk_core.communication.response.binding.ScanRfResponse
import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import io.reactivex.rxjava3.core.Single
import java.io.IOException

class CoreProtocol : NHKProtocolImpl(), CoreProtocolInterface {

    //----------------------------------------
    // Utils
    //----------------------------------------
    // Each lookup returns the first position whose id does not match it (ids start at 1),
    // or the last id plus one when there is no gap, or 1 for an empty table.

    //Scena
    private fun getFreeIDScena(tableList: List<Scena>): Int {
        // 0 means no gap was found; it can never be a real gap because ids start at 1.
        var gap = 0
        var freeId = 1
        if (tableList.isNotEmpty()) {
            // Scena ids are converted with toInt(); Input and Device ids are compared as they are.
            tableList[tableList.lastIndex].id?.toInt()?.let { lastId ->
                for (index in 0 until lastId) {
                    val id = tableList[index].id
                    // An entry with a null id counts as free, so its 1-based position is returned.
                    if (id == null || index + 1 != id.toInt()) {
                        gap = index + 1
                        break
                    }
                }
            }
            // If the last entry has a null id, the scan is skipped and no id can be added to, so
            // the result stays 1 even for a non-empty table.
            if (gap == 0) {
                val lastId = tableList[tableList.lastIndex].id
                if (lastId != null) {
                    freeId = 1 + lastId.toInt()
                }
            } else {
                freeId = gap
            }
        }
        return freeId
    }

    //Rule
    private fun getFreeIDRule(tableList: List<Rule>): Int {
        var gap = 0
        var freeId = 1
        if (tableList.isNotEmpty()) {
            tableList[tableList.lastIndex].id?.toInt()?.let { lastId ->
                for (index in 0 until lastId) {
                    val id = tableList[index].id
                    if (id == null || index + 1 != id.toInt()) {
                        gap = index + 1
                        break
                    }
                }
            }
            if (gap == 0) {
                val lastId = tableList[tableList.lastIndex].id
                if (lastId != null) {
                    freeId = 1 + lastId.toInt()
                }
            } else {
                freeId = gap
            }
        }
        return freeId
    }

    //Input
    private fun getFreeIDInput(tableList: List<Input>): Int {
        var gap = 0
        var freeId = 1
        if (tableList.isNotEmpty()) {
            tableList[tableList.lastIndex].id?.let { lastId ->
                for (index in 0 until lastId) {
                    val id = tableList[index].id
                    if (id == null || index + 1 != id) {
                        gap = index + 1
                        break
                    }
                }
            }
            if (gap == 0) {
                val lastId = tableList[tableList.lastIndex].id
                if (lastId != null) {
                    freeId = 1 + lastId
                }
            } else {
                freeId = gap
            }
        }
        return freeId
    }

    //Device
    private fun getFreeIDDevice(tableList: List<TableDeviceReadResponse.Device>): Int {
        var gap = 0
        var freeId = 1
        if (tableList.isNotEmpty()) {
            tableList[tableList.lastIndex].id?.let { lastId ->
                for (index in 0 until lastId) {
                    val id = tableList[index].id
                    if (id == null || index + 1 != id) {
                        gap = index + 1
                        break
                    }
                }
            }
            if (gap == 0) {
                val lastId = tableList[tableList.lastIndex].id
                if (lastId != null) {
                    freeId = 1 + lastId
                }
            } else {
                freeId = gap
            }
        }
        return freeId
    }

    //----------------------------------------
    // Methods
    //----------------------------------------
    override fun runCommand(value: Int, type: CoreProtocolInterface.Type, position : Int?): Single<RunCommandResponse> {
        // A session counts as open only when its username is non-empty. A null or blank username
        // takes the else branch.
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            val runCommandRequest = RunCommandRequest(nhkSession!!)

            val listTable = ArrayList<RunCommandRequest.Table>()
            // Each call sends exactly one table entry.
            val single = RunCommandRequest.Table().apply {
                id = type.value
                output = value
                // Position is sent only for OUTPUT commands and only when given; other types never
                // carry properties.
                if(type == CoreProtocolInterface.Type.OUTPUT && position != null)
                    properties = RunCommandRequest.Properties(position)
            }
            listTable.add(single)
            runCommandRequest.tables = listTable

            // The reply is cast to the expected response type inside flatMap. A reply of another
            // type makes the cast throw, and the Single fails instead of succeeding.
            nhkConnection.sendMessage(ParserMethods.toXML(runCommandRequest), runCommandRequest.id, nhkSession = nhkSession).flatMap { response -> Single.just(response as RunCommandResponse) }
        } else {
            // When there is no open session nothing is sent. The Single still succeeds, and the
            // error is carried inside the response, so subscribers must check the response as well
            // as onError.
            val response = RunCommandResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun acquireRfStatus(): Single<AcquireRfStatusResponse> {
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            val acquireRfStatusRequest = AcquireRfStatusRequest(CommandActionValues.ACQUIRE_RF_STATUS.value, nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(acquireRfStatusRequest), acquireRfStatusRequest.id, nhkSession = nhkSession).flatMap { response -> Single.just(response as AcquireRfStatusResponse) }
        } else {
            val response = AcquireRfStatusResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun abortBind(): Single<AbortBindResponse> {
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            val abortBindRequest =  AbortBindRequest(CommandActionValues.ABORT_BIND.value, nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(abortBindRequest), abortBindRequest.id, nhkSession = nhkSession).flatMap { response -> Single.just(response as AbortBindResponse) }
        } else {
            val response = AbortBindResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun listenModeOn(): Single<ListenModeOnResponse> {
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            val listenModeOnRequest =  ListenModeOnRequest(CommandActionValues.LISTEN_MODE_ON.value, nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(listenModeOnRequest), listenModeOnRequest.id, nhkSession = nhkSession).flatMap { response -> Single.just(response as ListenModeOnResponse) }
        } else {
            val response = ListenModeOnResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun bidiAcceptBind(description: String, info : String, inputs:  List <BidiAcceptBindRequest.Input>, subsessionId: String): Single<BidiAcceptBindResponse> {
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            // The caller's inputs list is passed into the request as given, with no check for
            // empty or duplicate entries.
            val bidiAcceptBindRequest =  BidiAcceptBindRequest(CommandActionValues.BIDI_ACCEPT_BIND.value, description, info, inputs, subsessionId, nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(bidiAcceptBindRequest), bidiAcceptBindRequest.id, nhkSession = nhkSession).flatMap { response -> Single.just(response as BidiAcceptBindResponse) }
        } else {
            val response = BidiAcceptBindResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun bidiSaveOut(): Single<BidiSaveOutResponse> {
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {

            // The two strings are passed empty and the list empty, so this request carries only
            // its action value and the session.
            val bidiSaveOutRequest = BidiSaveOutRequest(CommandActionValues.BIDI_SAVE_OUT.value, "", ArrayList(), "", nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(bidiSaveOutRequest), bidiSaveOutRequest.id, nhkSession = nhkSession).flatMap { response -> Single.just(response as BidiSaveOutResponse) }

        } else {
            val response = BidiSaveOutResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun scanRf(expectedButton: String?, expectedSensor: Boolean?, subsessionID : String, type: ScanRfRequest.DeviceType): Single<ScanRfResponse> {
        val session = nhkSession
        // The session is read once into a local, so the check, the request and sendMessage all use
        // the same value.
        return if (session != null && session.username?.isNotEmpty() == true) {
            val scanRfRequest = ScanRfRequest(CommandActionValues.SCAN_RF.value, expectedButton, expectedSensor, subsessionID, type, session)

            nhkConnection.sendMessage(ParserMethods.toXML(scanRfRequest), scanRfRequest.id, nhkSession = session).flatMap { response -> Single.just(response as ScanRfResponse) }
        } else {

            val response = ScanRfResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun saveTlc(description: String, inputs: List<SaveTlcRequest.Input>, protocol: String, info: String?, type: String, prod: String, subsessionId : String): Single<SaveTlcResponse> {
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            // info may be null here; the other strings are required by the signature.
            val saveTlcRequest = SaveTlcRequest(CommandActionValues.SAVE_TLC.value, description, inputs, protocol, info, type, subsessionId, prod, nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(saveTlcRequest), saveTlcRequest.id, nhkSession = nhkSession).flatMap { response -> Single.just(response as SaveTlcResponse) }
        } else {
            val response = SaveTlcResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

}
