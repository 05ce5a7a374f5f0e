package com.ellelix.nhk_core

import com.ellelix.nhk.NHKConnection
import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseEvent
import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Error
import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.request.FirstSetupAccessoryRequest
import com.ellelix.nhk_core.communication.request.InfoRequest
import com.ellelix.nhk_core.communication.request.StatusRequest
import com.ellelix.nhk_core.communication.request.table.TableDeviceWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRequest
import com.ellelix.nhk_core.communication.response.FirstSetupAccessoryResponse
import com.ellelix.nhk_core.communication.response.InfoResponse
import com.ellelix.nhk_core.communication.response.StatusResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceWriteResponse
import com.ellelix.nhk_core.util.CoreConstants

import io.reactivex.rxjava3.core.Single

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import timber.log.Timber

/**
 * Reuses the given connection when one is passed, otherwise opens a fresh NHKConnection.
 */
class CoreProtocol(private val previousNHKConnection: NHKConnection? = null) : NHKProtocolImpl(
    previousNHKConnection ?: NHKConnection()
), CoreProtocolInterface {

    companion object {
        const val ERROR_INFO_INVALID_SESSION = "Invalid Session"

        const val ERROR_INFO_SESSION_NOT_OPEN = "Session not open"

        /**
         * The text names tableAddScenarioWrite() and is returned as is to callers.
         */
        const val ERROR_INFO_WRONG_IDOUT_RULE_TABLE = "Wrong idOut rule table on tableAddScenarioWrite()"

        private const val ERROR_MAX_NUMBER_RULES_REACHED = "You have reached maximum number of rules"
    }

    /**
     * Writes only the description of the one device.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateDeviceDesc(deviceId: Int, deviceDesc: String) =
        tableDeviceWrite(deviceId = deviceId, deviceDesc = deviceDesc)

    /**
     * Writes only the notify flag of the one device.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateDeviceNotify(deviceId: Int, notificationsEnabled: Boolean) =
        tableDeviceWrite(deviceId = deviceId, notify = notificationsEnabled)

    /**
     * Batch form: every device in the list is written in one request.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun multipleTableDeviceNotify(deviceList: List<TableDeviceWriteRequest.Device>) = multipleDeviceWriteNotify(deviceList)

    @Throws(IOException::class, InterruptedException::class)
    private fun multipleDeviceWriteNotify(deviceList: List<TableDeviceWriteRequest.Device>): Single<TableDeviceWriteResponse> {
        // A null session and an empty username both count as not open. Nothing is sent, and the
        // Single succeeds with the error carried inside the response rather than failing.
        return if (nhkSession?.username.isNullOrEmpty()) {
            val response = TableDeviceWriteResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        } else {
            // nhkSession is read again here, so if it is null at this point the caller still gets
            // the same not-open response.
            nhkSession?.let { session: NHKSession ->
                val tableDeviceWriteRequest = TableDeviceWriteRequest(
                    session,
                    TableDeviceWriteRequest.Table().apply {
                        // The whole list goes out as one DEVICES table write, so all devices share
                        // a single request and reply.
                        this.id = TableWriteRequest.Table.Type.DEVICES.value
                        this.devices = deviceList
                    }
                )
                nhkConnection.sendMessage(ParserMethods.toXML(tableDeviceWriteRequest), tableDeviceWriteRequest.id,
                    session = nhkSession).flatMap {
                        multipleDeviceWriteNotifyMapper(it)
                }
            } ?: run {
                val response = TableDeviceWriteResponse()
                setSessionNotOpenResponseError(response)
                Single.just(response)
            }
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    private fun tableDeviceWrite(
        deviceId: Int,
        deviceDesc: String? = null,
        notify: Boolean? = null,
        statusDevice: CoreConstants.StatusType? = null
    ): Single<TableDeviceWriteResponse> {
        // Same not-open guard as the batch write: no request is built unless a username is
        // present.
        return if (nhkSession?.username.isNullOrEmpty()) {
            val response = TableDeviceWriteResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        } else {
            // Only arguments that are not null are copied, so each caller changes just its own
            // field. For example, a description update leaves notify and status at the Device
            // defaults.
            val device = TableDeviceWriteRequest.Device().apply {
                this.id = deviceId.toString()
                    deviceDesc?.let {
                        description = it
                }
                    notify?.let {
                        this.notify = it
                }
                statusDevice?.let {
                    // A status type whose value is null sets no status at all.
                    it.value?.let { status: String ->
                        this.status = status
                    }
                }
            }

            nhkSession?.let { session: NHKSession ->
                val tableDeviceWriteRequest = TableDeviceWriteRequest(
                    session,
                    TableDeviceWriteRequest.Table().apply {
                        this.id = TableWriteRequest.Table.Type.DEVICES.value
                        this.devices = mutableListOf(device)
                    }
                )
                nhkConnection.sendMessage(ParserMethods.toXML(tableDeviceWriteRequest), tableDeviceWriteRequest.id,
                    session = nhkSession).flatMap {
                    tableDeviceWriteMapper(it)
                }
            } ?: run {
                val response = TableDeviceWriteResponse()
                setSessionNotOpenResponseError(response)
                Single.just(response)
            }
        }
    }

    private fun setSessionNotOpenResponseError(nhkBaseResponse: NHKBaseResponse) {
        setResponseError(
            nhkBaseResponse = nhkBaseResponse,
            errorInfo = ERROR_INFO_SESSION_NOT_OPEN
        )
    }

    private fun setWrongIdOutRuleTableResponseError(nhkBaseResponse: NHKBaseResponse) {
        setResponseError(
            nhkBaseResponse = nhkBaseResponse,
            errorInfo = ERROR_INFO_WRONG_IDOUT_RULE_TABLE
        )
    }

    private fun setInvalidSessionResponseError(nhkBaseEvent: NHKBaseEvent) {
        val error = Error()
        error.code = Error.CODE_EGENERIC
        error.info = ERROR_INFO_INVALID_SESSION
        nhkBaseEvent.error = error
        // Serialised after the error is set, so the event's XML carries the error too.
        nhkBaseEvent.xmlResponse = ParserMethods.toXML(nhkBaseEvent)
    }

    private fun setResponseError(
        nhkBaseResponse: NHKBaseResponse,
        errorCode: Int = Error.CODE_EGENERIC,
        errorInfo: String
    ) {
        val error = Error()
        error.code = errorCode
        error.info = errorInfo
        nhkBaseResponse.error = error
        // Serialised after the error is attached, so the stored XML includes the error element.
        nhkBaseResponse.xmlResponse = ParserMethods.toXML(nhkBaseResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun info(): Single<InfoResponse> {
        return if (nhkSession?.username.isNullOrEmpty()) {
            val response = InfoResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        } else {
            nhkSession?.let {
                val infoRequest = InfoRequest(
                    session = it
                )
                nhkConnection.sendMessage(
                    xml = ParserMethods.toXML(infoRequest),
                    id = infoRequest.id,
                    session = it
                ).flatMap { fromServer ->
                    infoMapper(fromServer)
                }
            } ?: run {
                val response = InfoResponse()
                setSessionNotOpenResponseError(response)
                Single.just(response)
            }
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun status(): Single<StatusResponse> {
        return if (nhkSession?.username.isNullOrEmpty()) {
            val response = StatusResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        } else {
            val statusRequest = StatusRequest(
                session = nhkSession!!
            )
            nhkConnection.sendMessage(
                xml = ParserMethods.toXML(statusRequest),
                id = statusRequest.id,
                session = nhkSession
            ).flatMap { fromServer ->
                statusMapper(fromServer)
            }
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun firstSetupAccessory(latitude: Double, longitude: Double): Single<FirstSetupAccessoryResponse> {

        val errorResponse = FirstSetupAccessoryResponse()
        setSessionNotOpenResponseError(errorResponse)
        // The session is captured once, and this same instance is used for the request below.
        val session = nhkSession?.takeIf { session -> !session.username.isNullOrEmpty() }
                ?: return run {
                    val response = FirstSetupAccessoryResponse()
                    setSessionNotOpenResponseError(response)
                    Single.just(response)
                }
        val calendar = Calendar.getInstance()
        val currentDate = Date()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        val editedCurrentDate = getCurrentDate(currentDate = currentDate)
        val currentTimezone = getCurrentTimezone(calendar = calendar)
        // The date and DST are derived from the same Date instance, and the timezone and DST from
        // the same Calendar.
        val currentDST = getCurrentDST(calendar = calendar, currentDate = currentDate)

        Timber.d("Setting up accessory...")
        // The request is sent only when all three derived strings are non-empty. Otherwise the
        // caller gets an error response and nothing goes out.
        return if (!editedCurrentDate.isNullOrEmpty() && !currentTimezone.isNullOrEmpty() &&
            !currentDST.isNullOrEmpty()) {
            val firstSetupAccessoryRequest = FirstSetupAccessoryRequest(
                session = session,
                accessoryInterface = FirstSetupAccessoryRequest.Interface.Settings(
                    currentDate = editedCurrentDate,
                    currentTimezone = currentTimezone,
                    currentDST = currentDST,
                    location = buildLocationString(
                        latitude = latitude,
                        longitude = longitude
                    )
                )
            )
            nhkConnection.sendMessage(
                xml = ParserMethods.toXML(firstSetupAccessoryRequest),
                id = firstSetupAccessoryRequest.id,
                session = session
            ).flatMap { fromServer -> firstSetupAccessoryMapper(fromServer) }
        } else {
            // error is never null here because setSessionNotOpenResponseError set it above. Only
            // its info text is replaced, and the generic code stays.
            errorResponse.error?.info = "Update not possible"
            Single.just(errorResponse)
        }
    }


}
