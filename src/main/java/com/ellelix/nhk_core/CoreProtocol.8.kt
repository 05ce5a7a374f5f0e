package com.ellelix.nhk_core

import com.ellelix.nhk.listeners.NHKListener
import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk.util.Algorithms
import com.ellelix.nhk.util.ParserMethods.Companion.toXML
import com.ellelix.nhk.communication.request.NHKCheckRequest
import com.ellelix.nhk_core.communication.event.NHKBindingEvent
import com.ellelix.nhk_core.communication.event.NHKChangeEvent
import com.ellelix.nhk_core.communication.event.NHKDeviceStatusEvent
import com.ellelix.nhk_core.communication.event.NHKTableChangeEvent
import com.ellelix.nhk_core.communication.request.DeviceStatusRequest
import com.ellelix.nhk_core.communication.request.SubscribeRequest
import com.ellelix.nhk_core.communication.request.binding.CommandActionValues
import com.ellelix.nhk_core.communication.request.binding.MonoBindInfoRequest
import com.ellelix.nhk_core.communication.request.binding.MonoBindStartRequest
import com.ellelix.nhk_core.communication.request.binding.MonoBindVerifyRequest
import com.ellelix.nhk_core.communication.request.binding.MonoSaveOutRequest
import com.ellelix.nhk_core.communication.response.DeviceStatusResponse
import com.ellelix.nhk_core.communication.response.SubscribeResponse
import com.ellelix.nhk_core.communication.response.binding.MonoBindInfoResponse
import com.ellelix.nhk_core.communication.response.binding.MonoBindStartResponse
import com.ellelix.nhk_core.communication.response.binding.MonoBindVerifyResponse
import com.ellelix.nhk_core.communication.response.binding.MonoSaveOutResponse

import io.reactivex.rxjava3.core.Single

import java.io.IOException
import timber.log.Timber

class CoreProtocol : NHKProtocolImpl(), CoreProtocolInterface {

    companion object


    @Throws(IOException::class, InterruptedException::class)
    override fun monoBindInfo(subsessionID: String): Single<MonoBindInfoResponse> =
        if (nhkSession?.username.isNullOrEmpty()) {
            // No request is sent here. The caller gets a successful Single whose response carries
            // the session-not-open error, so failures must be checked on the response rather than
            // through onError.
            MonoBindInfoResponse().let {
                setSessionNotOpenResponseError(it)
                Single.just(it)
            }
        } else {
            // The session goes into the request and is also passed to sendMessage, along with the
            // request id that ties the reply to this call.
            MonoBindInfoRequest(
                CommandActionValues.BIND_INFO.value,
                subsessionID,
                nhkSession!!
            ).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, session = nhkSession).flatMap { monoBindInfoMapper(it) }

            }
        }

    @Throws(IOException::class, InterruptedException::class)
    override fun monoBindStart(
        autom: String,
        manuf: String,
        subsessionID: String,
        type: MonoBindStartRequest.Type
    ): Single<MonoBindStartResponse> =
        if (nhkSession?.username.isNullOrEmpty()) {
            MonoBindStartResponse().let {
                setSessionNotOpenResponseError(it)
                Single.just(it)
            }
        } else {
            MonoBindStartRequest(
                CommandActionValues.MONO_BIND_START.value,
                autom,
                manuf,
                subsessionID,
                type,
                nhkSession!!
            ).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, session = nhkSession).flatMap { monoBindStartMapper(it) }
            }
        }

    @Throws(IOException::class, InterruptedException::class)
    override fun monoBindVerify(
        subsessionID: String,
        expectedButton: String?
    ): Single<MonoBindVerifyResponse> =
        if (nhkSession?.username.isNullOrEmpty()) {
            MonoBindVerifyResponse().let {
                setSessionNotOpenResponseError(it)
                Single.just(it)
            }
        } else {
            MonoBindVerifyRequest(
                CommandActionValues.MONO_BIND_VERIFY.value,
                expectedButton,
                subsessionID,
                nhkSession!!
            ).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, session = nhkSession).flatMap { monoBindVerifyMapper(it) }
            }
        }

    @Throws(IOException::class, InterruptedException::class)
    override fun monoSaveOut(
        autom: String,
        outputs: List<MonoSaveOutRequest.Output>,
        inputs: List<MonoSaveOutRequest.Input>?,
        subsessionID: String
    ): Single<MonoSaveOutResponse> =
        if (nhkSession?.username.isNullOrEmpty()) {
            MonoSaveOutResponse().let {
                setSessionNotOpenResponseError(it)
                Single.just(it)
            }
        } else {
            MonoSaveOutRequest(
                CommandActionValues.MONO_SAVE_OUT.value,
                autom,
                outputs,
                inputs,
                subsessionID,
                nhkSession!!
            ).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, session = nhkSession).flatMap { monoSaveOutMapper(it) }
            }
        }

    @Throws(IOException::class, InterruptedException::class)
    override fun listenForBindingEvent(): Single<NHKBindingEvent> =
        if (nhkSession?.username.isNullOrEmpty()) {
            // Event listeners mark the response with the invalid-session error, not the
            // session-not-open error used by the request methods.
            NHKBindingEvent().let { setInvalidSessionResponseError(it);Single.just(it) }
        } else {
            // Binding and table-change listening send the same check request with the EVENT
            // listener type. Only the mapper applied to the reply differs.
            NHKCheckRequest(nhkSession!!).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, eventListenerType = NHKListener.Type.EVENT, session = nhkSession).flatMap { bindingEventMapper(it) }
            }
        }

    @Throws(IOException::class, InterruptedException::class)
    override fun listenForTableChangeEvent(): Single<NHKTableChangeEvent> =
        if (nhkSession?.username.isNullOrEmpty()) {
            NHKTableChangeEvent().let { setInvalidSessionResponseError(it);Single.just(it) }
        } else {
            NHKCheckRequest(nhkSession!!).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, eventListenerType = NHKListener.Type.EVENT, session = nhkSession).flatMap { tableChangeEventMapper(it) }
            }
        }

    override fun loadDeviceStatus(
        deviceList: List<DeviceStatusRequest.Device>
    ): Single<DeviceStatusResponse> =
        if (nhkSession?.username.isNullOrEmpty()) {
            DeviceStatusResponse().let {
                setSessionNotOpenResponseError(it)
                Single.just(it)
            }
        } else {
            // Unlike the other request methods, the device list is sent as given. An empty list is
            // not rejected here.
            DeviceStatusRequest(
                nhkSession!!,
                deviceList
            ).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, session = nhkSession)
                    .flatMap { loadDeviceStatusMapper(it) }
            }
        }

    @Throws(IOException::class, InterruptedException::class)
    override fun subscribeForDeviceStatus(deviceList: List<SubscribeRequest.Device>): Single<SubscribeResponse> =
        if (nhkSession?.username.isNullOrEmpty()) {
            SubscribeResponse().let {
                setSessionNotOpenResponseError(it)
                Single.just(it)
            }
        } else {
            // The subscription reply is mapped separately from the events that later arrive
            // through listenForDeviceStatusEvent.
            SubscribeRequest(
                nhkSession!!,
                deviceList,
            ).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, session = nhkSession)
                    .flatMap { subscribeForDeviceStatusMapper(it) }
            }
        }

    @Throws(IOException::class, InterruptedException::class)
    override fun listenForChangeEvent(): Single<NHKChangeEvent> = nhkSession?.let { session ->
        if (!session.username.isNullOrEmpty()) {
            Timber.d("Listening CORE events")
            nhkConnection.listenEventMessage(Algorithms.nextMsgId(session), eventListenerType = NHKListener.Type.EVENT, session.target).flatMap { changeEventMapper(it) }
        } else {
            null
        }
    } ?: getListenForChangeEventError()

    @Throws(IOException::class, InterruptedException::class)
    override fun listenForDeviceStatusEvent(): Single<NHKDeviceStatusEvent> = nhkSession?.let { session ->
        if (!session.username.isNullOrEmpty()) {
            Timber.d("Listening CORE automation events")
            // The DEVICE_STATUS listener type keeps these events separate from the EVENT-typed
            // ones that listenForChangeEvent waits for.
            nhkConnection.listenEventMessage(Algorithms.nextMsgId(session), eventListenerType = NHKListener.Type.DEVICE_STATUS, session.target).flatMap { deviceStatusEventMapper(it) }
        } else {
            null
        }
    } ?: getListenForDeviceStatusEventError()

        /**
         * Shared result for both failed checks in listenForChangeEvent. It is still a successful
         * Single with the error set on the event.
         */
        private fun getListenForChangeEventError(): Single<NHKChangeEvent> =
        NHKChangeEvent().let { setInvalidSessionResponseError(it);Single.just(it) }

    private fun getListenForDeviceStatusEventError(): Single<NHKDeviceStatusEvent> =
        NHKDeviceStatusEvent().let { setInvalidSessionResponseError(it);Single.just(it) }

    /**
     * Zero counts as non-negative, so a raw offset of 0 yields "+", and -3600000 yields "-".
     */
    private fun setSymbolByRawOffset(rawOffset: Int) : String {
        return if(rawOffset >= 0) "+" else "-"
    }
}
