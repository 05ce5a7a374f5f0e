/*
 * Sends typed NHK core requests over the inherited nhkConnection and turns the raw replies into
 * response objects. Each public call first checks for an nhkSession with a non-empty username.
 * Without one it returns a Single that already holds an error response or event. Otherwise it
 * serialises a request with ParserMethods.toXML, sends it with its id and parses the reply inside
 * flatMap. Rule and scene writes chain calls with blockingGet: read a table for the first free id,
 * write a schedule or scene-out row, then the rule linking them, so they block the caller. Date
 * sync reads the accessory's info first and writes only when values differ.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk.NHKConnection
import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.communication.NHKBaseEvent
import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Error
import com.ellelix.nhk.communication.request.NHKCheckRequest
import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.listeners.NHKListener
import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk.util.Algorithms
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk.util.ParserMethods.Companion.toXML
import com.ellelix.nhk_core.communication.element.Input
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.nhk_core.communication.element.Scena
import com.ellelix.nhk_core.communication.element.Service
import com.ellelix.nhk_core.communication.event.NHKBindingEvent
import com.ellelix.nhk_core.communication.event.NHKChangeEvent
import com.ellelix.nhk_core.communication.event.NHKDeviceStatusEvent
import com.ellelix.nhk_core.communication.event.NHKTableChangeEvent
import com.ellelix.nhk_core.communication.request.ChangeRequest
import com.ellelix.nhk_core.communication.request.DeviceStatusRequest
import com.ellelix.nhk_core.communication.request.FirstSetupAccessoryRequest
import com.ellelix.nhk_core.communication.request.GroupsEditRequest
import com.ellelix.nhk_core.communication.request.GroupsRequest
import com.ellelix.nhk_core.communication.request.InfoRequest
import com.ellelix.nhk_core.communication.request.LogsRequest
import com.ellelix.nhk_core.communication.request.StatusRequest
import com.ellelix.nhk_core.communication.request.SubscribeRequest
import com.ellelix.nhk_core.communication.request.UpdateDateAndTimezoneRequest
import com.ellelix.nhk_core.communication.request.binding.AbortBindRequest
import com.ellelix.nhk_core.communication.request.binding.AcquireRfStatusRequest
import com.ellelix.nhk_core.communication.request.binding.BidiAcceptBindRequest
import com.ellelix.nhk_core.communication.request.binding.BidiSaveOutRequest
import com.ellelix.nhk_core.communication.request.binding.CommandActionValues
import com.ellelix.nhk_core.communication.request.binding.ListenModeOnRequest
import com.ellelix.nhk_core.communication.request.binding.MonoBindInfoRequest
import com.ellelix.nhk_core.communication.request.binding.MonoBindStartRequest
import com.ellelix.nhk_core.communication.request.binding.MonoBindVerifyRequest
import com.ellelix.nhk_core.communication.request.binding.MonoSaveOutRequest
import com.ellelix.nhk_core.communication.request.binding.SaveTlcRequest
import com.ellelix.nhk_core.communication.request.binding.ScanRfRequest
import com.ellelix.nhk_core.communication.request.table.RunCommandRequest
import com.ellelix.nhk_core.communication.request.table.TableDeviceWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableInputWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableOutputWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableReadRequest
import com.ellelix.nhk_core.communication.request.table.TableReadVersionsRequest
import com.ellelix.nhk_core.communication.request.table.TableRuleReadRequest
import com.ellelix.nhk_core.communication.request.table.TableRuleWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableScenaReadRequest
import com.ellelix.nhk_core.communication.request.table.TableScenaWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableScheduleWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRemoteControlRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRequest
import com.ellelix.nhk_core.communication.response.ChangeResponse
import com.ellelix.nhk_core.communication.response.DeviceStatusResponse
import com.ellelix.nhk_core.communication.response.FirstSetupAccessoryResponse
import com.ellelix.nhk_core.communication.response.GroupEditResponse
import com.ellelix.nhk_core.communication.response.GroupResponse
import com.ellelix.nhk_core.communication.response.InfoResponse
import com.ellelix.nhk_core.communication.response.LogsResponse
import com.ellelix.nhk_core.communication.response.StatusResponse
import com.ellelix.nhk_core.communication.response.SubscribeResponse
import com.ellelix.nhk_core.communication.response.UpdateDateAndTimezoneResponse
import com.ellelix.nhk_core.communication.response.binding.AbortBindResponse
import com.ellelix.nhk_core.communication.response.binding.AcquireRfStatusResponse
import com.ellelix.nhk_core.communication.response.binding.BidiAcceptBindResponse
import com.ellelix.nhk_core.communication.response.binding.BidiSaveOutResponse
import com.ellelix.nhk_core.communication.response.binding.ListenModeOnResponse
import com.ellelix.nhk_core.communication.response.binding.MonoBindInfoResponse
import com.ellelix.nhk_core.communication.response.binding.MonoBindStartResponse
import com.ellelix.nhk_core.communication.response.binding.MonoBindVerifyResponse
import com.ellelix.nhk_core.communication.response.binding.MonoSaveOutResponse
import com.ellelix.nhk_core.communication.response.binding.SaveTlcResponse
import com.ellelix.nhk_core.communication.response.binding.ScanRfResponse
import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableInputReadResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputReadResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableReadVersionsResponse
import com.ellelix.nhk_core.communication.response.table.TableRuleReadResponse
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaInReadResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaOutReadResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableScheduleWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableWriteRemoteControlResponse
import com.ellelix.nhk_core.communication.response.table.TableWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableWriteSensorResponse
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.nhk_core.util.CoreConstants.StatusType

import io.reactivex.rxjava3.core.Single

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.absoluteValue

import timber.log.Timber

/**
 * Reuses the connection passed in when there is one, so this protocol object talks over the same
 * NHKConnection as whoever created it; otherwise a fresh NHKConnection is made. The nhkSession and
 * nhkConnection used by every method below come from NHKProtocolImpl, not from this class.
 */
class CoreProtocol(private val previousNHKConnection: NHKConnection? = null) : NHKProtocolImpl(
    previousNHKConnection ?: NHKConnection()
), CoreProtocolInterface {

    /**
     * Texts written into Error.info of locally built error responses; the first three are public,
     * so callers can compare a response's info against them to tell which local failure happened.
     */
    companion object {
        /**
         * Used only for events (binding, table change, change and device status) when no session
         * with a username exists; plain responses get the session-not-open text instead.
         */
        const val ERROR_INFO_INVALID_SESSION = "Invalid Session"

        /**
         * Put on the response of every request method when nhkSession is null or its username is
         * empty; tableReadVersionError writes the same words as a literal rather than through this
         * constant.
         */
        const val ERROR_INFO_SESSION_NOT_OPEN = "Session not open"

        /**
         * Returned by addScenarioRuleWrite when the scene-out id it should link is null, for
         * instance when the scene-out write's reply had no idRow.
         */
        const val ERROR_INFO_WRONG_IDOUT_RULE_TABLE = "Wrong idOut rule table on tableAddScenarioWrite()"

        private const val ERROR_MAX_NUMBER_RULES_REACHED = "You have reached maximum number of rules"
    }

    /**
     * Writes only the description of one device row; notify and status are not assigned on the
     * Device, so the request carries just id and description.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateDeviceDesc(deviceId: Int, deviceDesc: String) =
        tableDeviceWrite(deviceId = deviceId, deviceDesc = deviceDesc)

    /**
     * Same single-row device write as the description update, but only the notify flag is
     * assigned.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateDeviceNotify(deviceId: Int, notificationsEnabled: Boolean) =
        tableDeviceWrite(deviceId = deviceId, notify = notificationsEnabled)

    /**
     * Writes the notify settings of several devices in one request; the Device objects are sent
     * exactly as the caller built them, so each must already hold its id.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun multipleTableDeviceNotify(deviceList: List<TableDeviceWriteRequest.Device>) = multipleDeviceWriteNotify(deviceList)

    /**
     * Both the username check and the let on nhkSession fall back to the same session-not-open
     * response; the ?: run branch is reached only if nhkSession reads null after the username
     * check passed. Unlike tableDeviceWrite, the caller's list is put into the table as it is.
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun multipleDeviceWriteNotify(deviceList: List<TableDeviceWriteRequest.Device>): Single<TableDeviceWriteResponse> {
        return if (nhkSession?.username.isNullOrEmpty()) {
            val response = TableDeviceWriteResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        } else {
            nhkSession?.let { session: NHKSession ->
                val tableDeviceWriteRequest = TableDeviceWriteRequest(
                    session,
                    TableDeviceWriteRequest.Table().apply {
                        // The DEVICES id selects the device table; tableDeviceWrite and
                        // tableRemoteControlDeviceWrite use the same id for their single-row
                        // writes.
                        this.id = TableWriteRequest.Table.Type.DEVICES.value
                        this.devices = deviceList
                    }
                )
                // The raw reply is parsed into TableDeviceWriteResponse inside flatMap, so a null
                // reply becomes an error on the returned Single rather than an exception from this
                // method.
                nhkConnection.sendMessage(ParserMethods.toXML(tableDeviceWriteRequest), tableDeviceWriteRequest.id,
                    nhkSession = nhkSession).flatMap {
                        multipleDeviceWriteNotifyMapper(it)
                }
            } ?: run {
                val response = TableDeviceWriteResponse()
                setSessionNotOpenResponseError(response)
                Single.just(response)
            }
        }
    }

    /**
     * Shared by the description, notify and delete-automation writers: each passes only its own
     * argument, and a field whose argument is null is never assigned on the Device. Example:
     * tableDeleteBIDIAutomation(7) builds a Device with id "7" and the DELETE status value, with
     * no description or notify.
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun tableDeviceWrite(
        deviceId: Int,
        deviceDesc: String? = null,
        notify: Boolean? = null,
        statusDevice: CoreConstants.StatusType? = null
    ): Single<TableDeviceWriteResponse> {
        return if (nhkSession?.username.isNullOrEmpty()) {
            val response = TableDeviceWriteResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        } else {
            // The numeric id is sent as text, so 7 becomes "7".
            val device = TableDeviceWriteRequest.Device().apply {
                this.id = deviceId.toString()
                    deviceDesc?.let {
                        description = it
                }
                    notify?.let {
                        this.notify = it
                }
                // A status whose value is null leaves the device status unassigned, so the row
                // goes out with its id and any other fields given.
                statusDevice?.let {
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
                    nhkSession = nhkSession).flatMap {
                    tableDeviceWriteMapper(it)
                }
            } ?: run {
                val response = TableDeviceWriteResponse()
                setSessionNotOpenResponseError(response)
                Single.just(response)
            }
        }
    }

    /**
     * Both helpers below give the error the generic code; only the info text differs, and
     * setResponseError rebuilds the XML.
     */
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

    /**
     * Events are NHKBaseEvent, not NHKBaseResponse, so this fills the same Error fields and
     * xmlResponse on the event directly. It runs when a listener is requested without a username.
     */
    private fun setInvalidSessionResponseError(nhkBaseEvent: NHKBaseEvent) {
        val error = Error()
        error.code = Error.CODE_EGENERIC
        error.info = ERROR_INFO_INVALID_SESSION
        nhkBaseEvent.error = error
        nhkBaseEvent.xmlResponse = ParserMethods.toXML(nhkBaseEvent)
    }

    /**
     * The XML is rebuilt after the error is attached, so xmlResponse includes the error. errorCode
     * defaults to the generic code; tableRuleWrite passes its own code when the rule limit is
     * reached.
     */
    private fun setResponseError(
        nhkBaseResponse: NHKBaseResponse,
        errorCode: Int = Error.CODE_EGENERIC,
        errorInfo: String
    ) {
        val error = Error()
        error.code = errorCode
        error.info = errorInfo
        nhkBaseResponse.error = error
        nhkBaseResponse.xmlResponse = ParserMethods.toXML(nhkBaseResponse)
    }

    /** A rule write's answer when its schedule could not be written: the schedule's error, and no rule. */
    private fun scheduleErrorResponse(scheduleError: Error): Single<TableRuleWriteResponse> {
        val response = TableRuleWriteResponse()
        response.error = scheduleError
        // Serialised after the error is set so xmlResponse carries it, as setResponseError does
        // for the other local errors.
        response.xmlResponse = ParserMethods.toXML(response)
        return Single.just(response)
    }

    /**
     * Parses a raw reply into the given response type and keeps the raw XML on it, as the
     * CoreProtocol* mappers do. A null reply throws NHKException.
     */
    private fun <T : NHKBaseResponse> parseResponse(xml: String?, type: Class<T>): Single<T> {
        // Each caller invokes this inside flatMap, so RxJava delivers the exception as the
        // Single's error instead of letting it escape the calling method.
        if (xml == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
        // The raw reply is kept on the parsed object as xmlResponse, next to the parsed fields.
        return Single.just(ParserMethods.toObject(xml, type).apply { xmlResponse = xml })
    }

    /**
     * The mappers below differ only in the target type; tableDeviceWriteMapper and
     * multipleDeviceWriteNotifyMapper parse into the same class.
     */
    private fun statusMapper(xml: String?) = parseResponse(xml, StatusResponse::class.java)

    private fun tableDeviceWriteMapper(xml: String?) = parseResponse(xml, TableDeviceWriteResponse::class.java)

    private fun multipleDeviceWriteNotifyMapper(xml: String?) = parseResponse(xml, TableDeviceWriteResponse::class.java)

    private fun subscribeForDeviceStatusMapper(xml: String?) = parseResponse(xml, SubscribeResponse::class.java)

    private fun monoBindInfoMapper(xml: String?) = parseResponse(xml, MonoBindInfoResponse::class.java)

    private fun monoBindStartMapper(xml: String?) = parseResponse(xml, MonoBindStartResponse::class.java)

    private fun monoBindVerifyMapper(xml: String?) = parseResponse(xml, MonoBindVerifyResponse::class.java)

    private fun monoSaveOutMapper(xml: String?) = parseResponse(xml, MonoSaveOutResponse::class.java)

    /**
     * Sends an InfoRequest and hands the raw reply to CoreProtocolInfo. updateDate and
     * updateDateAndTimezone call this first and read the accessory's date, zone and DST from
     * anInterface.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun info(): Single<InfoResponse> {
        return if (nhkSession?.username.isNullOrEmpty()) {
            val response = InfoResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        } else {
            nhkSession?.let {
                val infoRequest = InfoRequest(
                    nhkSession = it
                )
                nhkConnection.sendMessage(
                    ParserMethods.toXML(infoRequest),
                    infoRequest.id,
                    nhkSession = it
                ).flatMap { fromServer ->
                    CoreProtocolInfo(fromServer)
                }
            } ?: run {
                val response = InfoResponse()
                setSessionNotOpenResponseError(response)
                Single.just(response)
            }
        }
    }

    /**
     * The !! on nhkSession follows the username check. tableWriteSchedule blocks on this call to
     * read the scheduled services in anScheduled and pick a free schedule id.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun status(): Single<StatusResponse> {
        return if (nhkSession?.username.isNullOrEmpty()) {
            val response = StatusResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        } else {
            val statusRequest = StatusRequest(
                nhkSession = nhkSession!!
            )
            nhkConnection.sendMessage(
                ParserMethods.toXML(statusRequest),
                statusRequest.id,
                nhkSession = nhkSession
            ).flatMap { fromServer ->
                statusMapper(fromServer)
            }
        }
    }

    /**
     * Sends the phone's UTC date, raw timezone offset, DST offset and a location built from the
     * coordinates in one request, parsed by CoreProtocolFirstSetupAccessory. The request goes out
     * only when all three time strings are non-empty; otherwise the pre-built error response is
     * returned with its info replaced.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun firstSetupAccessory(latitude: Double, longitude: Double): Single<FirstSetupAccessoryResponse> {

        // Built before the session check so the final else branch can reuse it; the session check
        // itself builds a separate copy.
        val errorResponse = FirstSetupAccessoryResponse()
        setSessionNotOpenResponseError(errorResponse)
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

        // Example: on a phone set to UTC+1 outside summer time these give a UTC date in
        // yyyy-MM-ddTHH:mm:ssZ form, timezone "+01:00" and DST "+00:00".
        val editedCurrentDate = getCurrentDate(currentDate = currentDate)
        val currentTimezone = getCurrentTimezone(calendar = calendar)
        val currentDST = getCurrentDST(calendar = calendar, currentDate = currentDate)

        Timber.d("Setting up accessory...")
        return if (!editedCurrentDate.isNullOrEmpty() && !currentTimezone.isNullOrEmpty() &&
            !currentDST.isNullOrEmpty()) {
            val firstSetupAccessoryRequest = FirstSetupAccessoryRequest(
                nhkSession = session,
                settings = FirstSetupAccessoryRequest.Interface.Settings(
                    date = editedCurrentDate,
                    timezone = currentTimezone,
                    dst = currentDST,
                    location = buildLocationString(
                        latitude = latitude,
                        longitude = longitude
                    )
                )
            )
            nhkConnection.sendMessage(
                ParserMethods.toXML(firstSetupAccessoryRequest),
                firstSetupAccessoryRequest.id,
                nhkSession = session
            ).flatMap { fromServer -> CoreProtocolFirstSetupAccessory(fromServer) }
        } else {
            // Only the info text is replaced; the generic code set by
            // setSessionNotOpenResponseError stays.
            errorResponse.error?.info = "Update not possible"
            Single.just(errorResponse)
        }
    }

    /**
     * The fallback response always carries the session-not-open error; later branches reuse it and
     * replace its error with their own info text, keeping the generic code, and rebuild its XML.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun updateDate(): Single<UpdateDateAndTimezoneResponse> {
        val nhkBaseResponse = UpdateDateAndTimezoneResponse()
        setSessionNotOpenResponseError(nhkBaseResponse)
        return nhkSession?.takeIf { it.username.isNotEmpty() }?.let { currentSession ->
            val currentDate = Date()
            // The current instant as a UTC calendar; its timeInMillis is epoch time, the same
            // scale as the parsed accessory date, so the two can be compared directly.
            val currentDateUTC = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // The info round trip runs first; whether to write is decided only from its reply, and
            // the update request is chained into the same Single, so callers subscribe once for
            // both.
            info().flatMap { infoResponse ->
                return@flatMap infoResponse.anInterface?.date?.let { anInterfaceDate ->
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

                    // A date that does not parse becomes null here and ends in the "Cannot cast
                    // core date" answer instead of an error on the Single.
                    val actualAccessoryDate = try {
                        dateFormat.parse(anInterfaceDate)
                    } catch (exception: Exception) {
                        Timber.d("Error parsing CORE date: ${exception.localizedMessage}")
                        null
                    }

                    // The phone's own UTC time in the same text form; this is the value written to
                    // the accessory.
                    val date = getCurrentDate(currentDate)

                    actualAccessoryDate?.let {
                        // A write is needed when the accessory clock is more than 60 s ahead of or
                        // behind the phone. Example: phone at T and accessory at T+90 s makes
                        // update true; accessory at T+30 s leaves both flags false and the answer
                        // is "Update not needed".
                        val update = (actualAccessoryDate.time > currentDateUTC.timeInMillis.plus(60_000))
                        val previousUpdate = (actualAccessoryDate.time < currentDateUTC.timeInMillis.minus(60_000))

                        Timber.w("DATE - CORE: ${infoResponse.source}")
                        Timber.w("DATE - actualAccessoryDate.time [${actualAccessoryDate.time}] > currentDateUTC.timeInMillis.plus(60000) [${currentDateUTC.timeInMillis.plus(60_000)}]: $update")
                        Timber.w("DATE - actualAccessoryDate.time [${actualAccessoryDate.time}] < currentDateUTC.timeInMillis.minus(60000) [${currentDateUTC.timeInMillis.minus(60_000)}]: $previousUpdate")
                        Timber.w("DATE - $update || $previousUpdate")

                        if (update || previousUpdate) {
                            if (date.isNotEmpty()) {
                                Timber.w("DATE - Request update date to CORE...")
                                Timber.w("DATE - date=$date")
                                // Request Update Accessory Date and Timezone
                                UpdateDateAndTimezoneRequest(
                                    nhkSession = currentSession,
                                    settings = UpdateDateAndTimezoneRequest.Interface.Settings(
                                        date = date,
                                        timezone = null,
                                        dst = null
                                    )
                                ).let {
                                    nhkConnection.sendMessage(ParserMethods.toXML(it), it.id, nhkSession = currentSession).flatMap { response ->
                                        UpdateDateMapper(response)
                                    }
                                }
                            } else {
                                setResponseError(nhkBaseResponse, errorInfo = "Update not possible")
                                Single.just(nhkBaseResponse)
                            }
                        } else {
                            setResponseError(nhkBaseResponse, errorInfo = "Update not needed")
                            Single.just(nhkBaseResponse)
                        }
                    } ?: run {
                        setResponseError(nhkBaseResponse, errorInfo = "Cannot cast core date")
                        Single.just(nhkBaseResponse)
                    }
                } ?: run {
                    setResponseError(nhkBaseResponse, errorInfo = "Core date is null")
                    Single.just(nhkBaseResponse)
                }
            }
        } ?: Single.just(nhkBaseResponse)
    }

    /**
     * Same flow as updateDate, but a write is also triggered when the accessory's zone or DST
     * differs from the phone's, and the request then carries all three values.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun updateDateAndTimezone(): Single<UpdateDateAndTimezoneResponse> {
        val nhkBaseResponse = UpdateDateAndTimezoneResponse()
        setSessionNotOpenResponseError(nhkBaseResponse)
        return nhkSession?.takeIf { it.username.isNotEmpty() }?.let { currentSession ->
            val calendarCurrentDate = Calendar.getInstance()
            val currentDate = Date()
            val currentDateUTC = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            info().flatMap { infoResponse ->
                return@flatMap infoResponse.anInterface?.date?.let { anInterfaceDate ->
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")

                    val actualAccessoryDate = try {
                        dateFormat.parse(anInterfaceDate)
                    } catch (exception: Exception) {
                        Timber.d("Error parsing CORE date: ${exception.localizedMessage}")
                        null
                    }
                    // Zone and DST as the accessory reports them; either may be null when
                    // anInterface lacks them.
                    val actualAccessoryTimezone = (infoResponse.anInterface?.zone)
                    val actualAccessoryDST = (infoResponse.anInterface?.DST)

                    val date = getCurrentDate(currentDate)
                    val currentTimezone = getCurrentTimezone(calendarCurrentDate)
                    val currentDST = getCurrentDST(calendarCurrentDate, currentDate)

                    actualAccessoryDate?.let {
                        val updateDate = (actualAccessoryDate.time > currentDateUTC.timeInMillis.plus(60_000))
                        val previousUpdateDate = (actualAccessoryDate.time < currentDateUTC.timeInMillis.minus(60_000))
                        // Zone and DST are compared as numbers from timezoneToSeconds, not as
                        // text, so "+01:00" and "01:00" count as equal.
                        val updateTimezone = timezoneToSeconds(actualAccessoryTimezone) != timezoneToSeconds(currentTimezone)
                        val updateDST = timezoneToSeconds(actualAccessoryDST) != timezoneToSeconds(currentDST)

                        Timber.w("TMZDST - CORE: ${infoResponse.source}")
                        Timber.w("TMZDST - actualAccessoryDate.time [${actualAccessoryDate.time}] > currentDateUTC.timeInMillis.plus(60000) [${currentDateUTC.timeInMillis.plus(60_000)}]: $updateDate")
                        Timber.w("TMZDST - actualAccessoryDate.time [${actualAccessoryDate.time}] < currentDateUTC.timeInMillis.minus(60000) [${currentDateUTC.timeInMillis.minus(60_000)}]: $previousUpdateDate")
                        Timber.w("TMZDST - $updateDate || $previousUpdateDate || $updateTimezone || $updateDST")

                        if (updateDate || previousUpdateDate || updateTimezone || updateDST) {
                            if (date.isNotEmpty() && currentTimezone.isNotEmpty() && currentDST.isNotEmpty()) {
                                Timber.w("TMZDST - Request update date and timezone to CORE...")
                                Timber.w("TMZDST - date=$date, timezone=$currentTimezone, dst=$currentDST")
                                val settings = UpdateDateAndTimezoneRequest.Interface.Settings(
                                    date = date,
                                    timezone = currentTimezone,
                                    dst = currentDST
                                )
                                UpdateDateAndTimezoneRequest(currentSession, settings).let {
                                    nhkConnection.sendMessage(ParserMethods.toXML(it), it.id, nhkSession = currentSession).flatMap { response ->
                                        UpdateDateAndTimezoneMapper(response)
                                    }
                                }
                            } else {
                                setResponseError(nhkBaseResponse, errorInfo = "Update not possible")
                                Single.just(nhkBaseResponse)
                            }
                        } else {
                            setResponseError(nhkBaseResponse, errorInfo = "Update not needed")
                            Single.just(nhkBaseResponse)
                        }
                    } ?: run {
                        setResponseError(nhkBaseResponse, errorInfo = "Cannot cast core date")
                        Single.just(nhkBaseResponse)
                    }
                } ?: run {
                    setResponseError(nhkBaseResponse, errorInfo = "Core date is null")
                    Single.just(nhkBaseResponse)
                }
            }
        } ?: Single.just(nhkBaseResponse)
    }

    /**
     * Formats with Locale.US and a UTC zone, so digits are ASCII and the time is UTC whatever the
     * phone's locale. firstSetupAccessory and both update methods send this string as the date.
     */
    private fun getCurrentDate(currentDate: Date): String {
        val utc = TimeZone.getTimeZone("UTC")
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = utc
        val formattedDate: String = format.format(currentDate)
        Timber.d("Current UTC date: $formattedDate")
        return formattedDate
    }

    /**
     * Uses the raw offset, which leaves out daylight saving; DST is sent separately by
     * getCurrentDST. Example: 3 600 000 ms gives 1 hour and 0 minutes, "1:00", then "01:00" and
     * "+01:00". For −16 200 000 ms integer division gives −4 hours and the remainder −30 minutes;
     * both are made positive, "04:30", and the sign makes "-04:30".
     */
    private fun getCurrentTimezone(calendar: Calendar): String {
        val rawOffset = calendar.timeZone.rawOffset

        val timezoneHours = rawOffset / 3_600_000
        val timezoneMinutes = ((rawOffset / 60_000) % 60).absoluteValue
        val timezone = String.format(Locale.US, "%01d:%02d", abs(timezoneHours), abs(timezoneMinutes))
        val finalTimezone = "${setSymbolByRawOffset(rawOffset)}${appendZeroIfNeeded(timezone)}"
        Timber.d("Current timezone: $finalTimezone")

        return finalTimezone
    }

    /**
     * The result is one of two fixed strings in the same sign and HH:mm form as
     * getCurrentTimezone, chosen by whether the zone is in daylight time at currentDate.
     */
    private fun getCurrentDST(calendar: Calendar, currentDate: Date): String {
        val inDaylight = calendar.timeZone.inDaylightTime(currentDate)
        val dst = when (inDaylight) {
            true -> "+01:00"
            else -> "+00:00"
        }
        Timber.d("Current DST: ".plus(dst))
        return dst
    }

    /**
     * Splits at ':' and adds the first part times 60 to the last part times 60; the result is only
     * compared against another call's result. Example: "+01:00" gives 60 and "+00:00" gives 0. A
     * null string gives an empty list, and first() then throws NoSuchElementException.
     */
    private fun timezoneToSeconds(timezone: String?): Int {
        val timeParts = timezone?.split(":").orEmpty()
        return timeParts.first().toInt() * 60 + timeParts.last().toInt() * 60
    }

    // Pads a single-digit hour part to two digits, e.g. "1:00" -> "01:00"
    private fun appendZeroIfNeeded(timezone: String): String {
        // A sign is added only after this, so the length test sees just the digits before the
        // colon.
        return if (timezone.substringBefore(":").length == 1) "0$timezone" else timezone
    }

    /**
     * Sends a ChangeRequest of the given type; the reply is parsed by CoreProtocolChange. A null
     * session or empty username gives the session-not-open response.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun change(coreChangeType: ChangeRequest.CoreChangeType): Single<ChangeResponse> {
        return nhkSession?.takeIf { it.username.isNotEmpty() }?.let { currentSession ->
            val changeRequest = ChangeRequest(currentSession, coreChangeType)
            nhkConnection.sendMessage(ParserMethods.toXML(changeRequest), changeRequest.id, nhkSession = currentSession).flatMap { response ->
                CoreProtocolChange(response)
            }
        } ?: run {
            val changeResponse = ChangeResponse()
            setSessionNotOpenResponseError(changeResponse)
            Single.just(changeResponse)
        }
    }

    // Group, log and table requests: each one is sent when a session is open,
    // otherwise a session-not-open response is returned.
    @Throws(IOException::class, InterruptedException::class)
    override fun groups(): Single<GroupResponse> {
        if (nhkSession != null && nhkSession!!.username.length > 0) {
            // nhkSession is re-read with !! after the check; the reply is handed to
            // CoreProtocolGroups.
            val groupsRequest = GroupsRequest(nhkSession!!)
            val xmlMessage = ParserMethods.toXML(groupsRequest)

            // The reply is parsed inside flatMap, so a reply that does not parse arrives on the
            // Single's error path, not as an exception thrown from this method.
            return nhkConnection.sendMessage(xmlMessage, groupsRequest.id, nhkSession = nhkSession)
                .flatMap { groupsResponse -> CoreProtocolGroups(groupsResponse) }
        }

        val groupResponse = GroupResponse()
        setSessionNotOpenResponseError(groupResponse)
        return Single.just(groupResponse)
    }

    /**
     * Same pattern as groups, with GroupsEditRequest and CoreProtocolGroupsEdit.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun groupsEdit(): Single<GroupEditResponse> {
        if (nhkSession != null && nhkSession!!.username.length > 0) {
            val groupsEditRequest = GroupsEditRequest(nhkSession!!)
            val xmlMessage = ParserMethods.toXML(groupsEditRequest)

            return nhkConnection.sendMessage(xmlMessage, groupsEditRequest.id, nhkSession = nhkSession)
                .flatMap { groupsResponse -> CoreProtocolGroupsEdit(groupsResponse) }
        }

        val groupEditResponse = GroupEditResponse()
        setSessionNotOpenResponseError(groupEditResponse)
        return Single.just(groupEditResponse)
    }

    /**
     * Both the interface part and the device part of the request carry numEvents; a null idDevice
     * is passed to LogsRequest.Device as it is.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun logs(idDevice: Int?, numEvents: Int?): Single<LogsResponse> {
        if (nhkSession != null && nhkSession!!.username.length > 0) {
            val logsRequest = LogsRequest(nhkSession!!)

            val eInterface = LogsRequest.Interface(numEvents)
            logsRequest.anInterface = eInterface
            val eDevice = LogsRequest.Device(idDevice, numEvents)
            logsRequest.device = eDevice

            val xmlMessage = ParserMethods.toXML(logsRequest)

            return nhkConnection.sendMessage(xmlMessage, logsRequest.id, nhkSession = nhkSession)
                .flatMap { logsResponse -> parseResponse(logsResponse, LogsResponse::class.java) }
        }

        val logsResponse = LogsResponse()
        setSessionNotOpenResponseError(logsResponse)
        return Single.just(logsResponse)
    }

    /**
     * Both the null-session case and the empty-username case end in tableReadVersionError, so
     * callers always receive a response, never a null Single.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun readTableVersion(): Single<TableReadVersionsResponse> {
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
                        parseResponse(tableReadVersionsResponse, TableReadVersionsResponse::class.java)
                    }
            } else {
                tableReadVersionError()
            }
        } ?: tableReadVersionError()
    }

    /**
     * Builds the same generic error as setSessionNotOpenResponseError, with the info written out
     * as a literal.
     */
    private fun tableReadVersionError(): Single<TableReadVersionsResponse> {
        val tableReadVersionsResponse = TableReadVersionsResponse()
        tableReadVersionsResponse.error = Error()
        tableReadVersionsResponse.error?.code = Error.CODE_EGENERIC
        tableReadVersionsResponse.error?.info = "Session not open"
        tableReadVersionsResponse.xmlResponse = ParserMethods.toXML(tableReadVersionsResponse)

        return Single.just(tableReadVersionsResponse)
    }

    /**
     * The return inside the inline let leaves the whole function with the request's Single, so
     * only an empty username falls through to getRuleReadError. tableRuleWrite blocks on this to
     * count rules and find a free rule id.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableRuleRead(): Single<TableRuleReadResponse> {
        return nhkSession?.let { session ->
            if (session.username.length > 0) {
                val table = TableRuleReadRequest.Tables.Table()
                table.id = TableReadRequest.Table.Type.RULES.value

                val tables = TableRuleReadRequest.Tables(table)
                val tableRuleReadRequest = TableRuleReadRequest(session, tables)

                val xmlMessage = ParserMethods.toXML(tableRuleReadRequest)
                return nhkConnection.sendMessage(
                    xmlMessage,
                    tableRuleReadRequest.id,
                    nhkSession = session
                )
                    .flatMap { tableRuleReadResponse ->
                        TableRuleReadMapper(tableRuleReadResponse)
                    }
            }
            getRuleReadError()
        } ?: getRuleReadError()
    }

    private fun getRuleReadError(): Single<TableRuleReadResponse> {
        val tableRuleReadResponse = TableRuleReadResponse()
        setSessionNotOpenResponseError(tableRuleReadResponse)
        return Single.just(tableRuleReadResponse)
    }

    /**
     * tableScenaInWrite blocks on this when it needs a free scene-in id.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableScenaInRead(): Single<TableScenaInReadResponse> {
        return nhkSession?.let { session ->
            if (session.username.length > 0) {
                val tableScenaRead = TableScenaReadRequest.Tables.Table()
                // The table id is the only thing that sets this request apart from the one in
                // tableScenaOutRead; the reply is parsed as the in response type.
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
                        TableScenaInReadMapper(tableScenaReadRequestResponse)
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

    /**
     * tableScenaOutWrite blocks on this when it needs a free scene-out id.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableScenaOutRead(): Single<TableScenaOutReadResponse> {
        return nhkSession?.let { session ->
            if (session.username.length > 0) {
                val tableScenaRead = TableScenaReadRequest.Tables.Table()
                // The only difference from tableScenaInRead is the SCENA_OUT id; the reply is parsed
                // as the out response type.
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
                        TableScenaOutReadMapper(tableScenaReadRequestResponse)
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

    /**
     * Asks for the INPUT table through the remote list of a TableReadRequest; tableDeviceRead uses
     * the same shape with the DEVICES id.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableInputRead(): Single<TableInputReadResponse> {
        if (nhkSession != null && nhkSession!!.username.length > 0) {
            val tableReadRequest = TableReadRequest(nhkSession!!)
            val remote: MutableList<TableReadRequest.Table> = ArrayList()

            val table = TableReadRequest.Table()
            table.id = TableReadRequest.Table.Type.INPUT.value

            remote.add(table)
            tableReadRequest.remote = remote

            val xmlMessage = ParserMethods.toXML(tableReadRequest)

            return nhkConnection.sendMessage(
                xmlMessage,
                tableReadRequest.id,
                nhkSession = nhkSession
            )
                .flatMap { tableInputReadResponse -> parseResponse(tableInputReadResponse, TableInputReadResponse::class.java) }
        }

        val tableInputReadResponse = TableInputReadResponse()
        setSessionNotOpenResponseError(tableInputReadResponse)

        return Single.just(tableInputReadResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun tableOutputRead(): Single<TableOutputReadResponse> {
        if (nhkSession != null && nhkSession!!.username.length > 0) {
            val tableReadRequest = TableReadRequest(nhkSession!!)
            val remote: MutableList<TableReadRequest.Table> = ArrayList()

            val table = TableReadRequest.Table()
            // The request has the same shape as in tableInputRead; only the OUTPUT id and the
            // response type differ.
            table.id = TableReadRequest.Table.Type.OUTPUT.value

            remote.add(table)
            tableReadRequest.remote = remote

            val xmlMessage = ParserMethods.toXML(tableReadRequest)

            return nhkConnection.sendMessage(
                xmlMessage,
                tableReadRequest.id,
                nhkSession = nhkSession
            )
                .flatMap { tableOutputReadResponse ->
                    TableOutputReadMapper(tableOutputReadResponse)
                }
        }

        val tableOutputReadResponse = TableOutputReadResponse()
        setSessionNotOpenResponseError(tableOutputReadResponse)

        return Single.just(tableOutputReadResponse)
    }

    /**
     * Routes to tableOutputWrite, which writes one output row carrying only id and description.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateOutputDesc(
        outputId: Int,
        outputDesc: String
    ): Single<TableOutputWriteResponse> {
        return tableOutputWrite(outputId, outputDesc)
    }

    /**
     * Passes the caller's outputs straight into one write request; each Output must already hold
     * its id.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun multipleTableOutputWrite(outputList: List<Output>): Single<TableOutputWriteResponse> {
        return multipleOutputWrite(outputList)
    }

    /**
     * The return inside the let leaves the function; when the session check fails the let is
     * skipped and the code after it builds the session-not-open answer.
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun multipleOutputWrite(outputList: List<Output>): Single<TableOutputWriteResponse> {
        nhkSession?.takeIf { it.username.length > 0 }?.let { session ->
            val table = TableOutputWriteRequest.Table()

            table.id = TableWriteRequest.Table.Type.OUTPUT.value
            table.outputs = outputList

            val tableOutputWriteRequest = TableOutputWriteRequest(session, table)
            val xmlMessage = ParserMethods.toXML(tableOutputWriteRequest)

            return nhkConnection.sendMessage(
                xmlMessage,
                tableOutputWriteRequest.id,
                nhkSession = session
            )
                .flatMap { tableOutputWriteResponse ->
                    TableOutputWriteMapper(tableOutputWriteResponse)
                }
        }

        val tableOutputWriteResponse = TableOutputWriteResponse()
        setSessionNotOpenResponseError(tableOutputWriteResponse)

        return Single.just(tableOutputWriteResponse)
    }

    // Every public call checks for a session with a non-empty username first. If either is missing, it
    // returns a Single holding an error response rather than signalling an error.
    //region TABLE OUTPUT
    private fun tableOutputWrite(outputId: Int, outputDesc: String?): Single<TableOutputWriteResponse> {
        // The inner else yields null so that the ?: run branch answers both a null session and an
        // empty username with one error response; the same shape is used by the writes that
        // follow.
        return nhkSession?.let {
            if (it.username?.isNotEmpty() == true) {
                val item = Output()
                item.id = outputId
                item.description = outputDesc
                val request = TableOutputWriteRequest(it, TableOutputWriteRequest.Table().apply {
                    this.id = TableWriteRequest.Table.Type.OUTPUT.value
                    this.outputs = mutableListOf(item)
                })
                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        TableOutputWriteMapper(response)
                    }
            } else null
        } ?: run {
            val errorResponse = TableOutputWriteResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }

    /**
     * Builds one Output per id, all with the same description and status.
     * tableDeleteMonoAutomation uses it with DELETE and no description. Example: ids [3, 5] give
     * two Outputs with ids 3 and 5 in one request; an empty id list sends an output table with no
     * rows.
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
                    statusOutput?.value?.let { statVal -> item.status = statVal }
                    items.add(item)
                }

                val request = TableOutputWriteRequest(it, TableOutputWriteRequest.Table().apply {
                    this.id = TableWriteRequest.Table.Type.OUTPUT.value
                    this.outputs = items
                })
                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        TableOutputWriteMapper(response)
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
        // The lambda parameter shadows the nhkSession property, so the request and the send use
        // the same captured session. tableRemoteControlDeviceWrite blocks on this read to find a
        // free device id.
        return nhkSession?.let { nhkSession ->
            if (nhkSession.username?.isNotEmpty() == true) {

                val request = TableReadRequest(nhkSession)
                request.remote = mutableListOf<TableReadRequest.Table>().apply {
                    this.add(TableReadRequest.Table().apply {
                        this.id = TableReadRequest.Table.Type.DEVICES.value
                    })
                }
                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        parseResponse(response, TableDeviceReadResponse::class.java)
                    }
            } else null
        } ?: run {
            val errorResponse = TableDeviceReadResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }

    /**
     * Sends an empty table of the chosen type: only its id is set, with no rows. The reply is
     * parsed by TableWriteMapper.
     */
    override fun tableWrite(tableType: TableWriteRequest.Table.Type): Single<TableWriteResponse> {
        return nhkSession?.let { nhkSession ->
            if (nhkSession.username?.isNotEmpty() == true) {
                val request = TableWriteRequest(nhkSession)
                // The table of the given type goes where the other writes of that type put it:
                // Output under Devices, Input and Devices under Remote, scenes and rules under Tables.
                val table = TableWriteRequest.Table().apply { this.id = tableType.value }
                when (tableType) {
                    TableWriteRequest.Table.Type.OUTPUT -> request.devices = mutableListOf(table)
                    TableWriteRequest.Table.Type.INPUT, TableWriteRequest.Table.Type.DEVICES -> request.remote = mutableListOf(table)
                    else -> request.tables = mutableListOf(table)
                }
                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        TableWriteMapper(response)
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
        // Each Rule passed in is marked ACTIVE before serialising, so the caller's objects keep
        // that status after the call.
        return nhkSession?.let { nhkSession ->
            if (nhkSession.username?.isNotEmpty() == true) {
                val request = TableWriteRemoteControlRequest(nhkSession)
                // The status loop below still reaches the serialized rules because the list is
                // shared, not copied, and toXML runs afterwards.
                request.table?.rules = rules
                rules.forEach { rule ->  rule.status = CoreConstants.StatusType.ACTIVE.value}

                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        CoreProtocolAddRemoteControlButtonFunctions(response)
                    }
            } else null
        } ?: run {
            val errorResponse = TableWriteRemoteControlResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }

    override fun updateRemoteControlButtonFunctions(rules: List<Rule>): Single<TableWriteRemoteControlResponse> {
        // Sends the rules with whatever status the caller set on them; nothing is changed on the
        // Rule objects here.
        return nhkSession?.let { nhkSession ->
            if (nhkSession.username?.isNotEmpty() == true) {
                val request = TableWriteRemoteControlRequest(nhkSession)
                request.table?.rules = rules

                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        UpdateRemoteControlButtonFunctionsMapper(response)
                    }
            } else null
        } ?: run {
            val errorResponse = TableWriteRemoteControlResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }

    override fun deleteRemoteControlButtonFunctions(rules: List<Rule>): Single<TableWriteRemoteControlResponse> {
        // Marks every Rule passed in DELETE before serialising, so the caller's objects keep that
        // status after the call.
        return nhkSession?.let { nhkSession ->
            if (nhkSession.username?.isNotEmpty() == true) {
                val request = TableWriteRemoteControlRequest(nhkSession)
                request.table?.rules = rules
                rules.forEach { rule ->  rule.status = CoreConstants.StatusType.DELETE.value}

                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { response ->
                        CoreProtocolDeleteRemoteControlButtonFunctions(response)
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
        // A null id makes tableWriteSchedule choose a free schedule id, which then comes back as
        // idRow for linking a rule.
        return tableWriteSchedule(null, statusSchedule, time, repeat, dayTime)
    }

    private fun tableUpdateSchedule(idSchedule: String?,
                                    statusSchedule: CoreConstants.StatusType,
                                    time: String?,
                                    repeat: String?,
                                    dayTime: Rule.RuleDayTime? = null
    ): Single<TableScheduleWriteResponse> {
        // Passing an existing id rewrites that service row; a null or empty id would make
        // tableWriteSchedule choose a new one.
        return tableWriteSchedule(idSchedule, statusSchedule, time, repeat, dayTime)
    }

    private fun tableDeleteSchedule(idRow: String?): Single<TableScheduleWriteResponse> {
        // Only the id and DELETE status are given; time, repeat and dayTime stay null.
        return tableWriteSchedule(idRow, CoreConstants.StatusType.DELETE)
    }

    private fun tableWriteSchedule(idTime: String? = null,
                                   statusSchedule: CoreConstants.StatusType,
                                   time: String? = null,
                                   repeat: String? = null,
                                   dayTime: Rule.RuleDayTime? = null
    ): Single<TableScheduleWriteResponse> {
        // Every schedule write goes through here. When no id is given this blocks on status(), so
        // it must run where a blocking network call is allowed. The type is fixed to "table", and
        // dayTime contributes its value as advanced.
        return nhkSession?.let { session ->
            if (session.username?.isNotEmpty() == true) {
                // Without an id, the next free schedule id is taken from the current status
                val idTimeUse = if (idTime.isNullOrEmpty()) getFreeIDSchedule(status().blockingGet().anScheduled).toString() else idTime
                val service = Service()
                service.id = idTimeUse
                // Lower-cased with the default locale; the other table writers here send the
                // status value as it is.
                service.status = statusSchedule.value.lowercase(Locale.getDefault())
                service.type = "table"
                service.time = time
                service.repeat = repeat
                service.advanced = dayTime?.value

                val request = TableScheduleWriteRequest(session, mutableListOf(service))
                // The reply carries the id written as idRow, so callers can link a rule to the
                // schedule.
                nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = session)
                    .flatMap { response ->
                        TableWriteScheduleMapper(idTimeUse)(response)
                    }
            } else null
        } ?: run {
            val errorResponse = TableScheduleWriteResponse()
            setSessionNotOpenResponseError(errorResponse)
            Single.just(errorResponse)
        }
    }
    //endregion

    /**
     * Add a List of Input (Input Scena).
     *
     * @param titleScene      title of Scenas
     * @param statusScene     status of Scena
     * @param inputList        input list of Scenas
     * @param delay          delay list of Scenas
     */
    private fun tableAddScenaIn(
        titleScene: String,
        statusScene: StatusType,
        inputList: List<String>,
        delay: List<String>?
    ): Single<TableScenaWriteResponse> {
        // Example: inputs ["4", "9"] with null delays give list "4,9" and delay "0"; a null delay
        // list always becomes the single "0", whatever the number of inputs.
        val inputListString = inputList.joinToString(separator = ",")

        val delayListString = delay?.joinToString(separator = ",") ?: "0"

        return tableScenaInWrite(null, titleScene, statusScene, inputListString, delayListString)
    }

    /**
     * Update a List of Input (Input Scena).
     *
     * @param idScenaIn      id of Scena
     * @param titleScene     title of Scena
     * @param statusScene    status of Scena
     * @param inputList       input list of Scena
     * @param delay         delay list of Scenas
     */
    private fun tableUpdateScenaIn(
        idScenaIn: String,
        titleScene: String,
        statusScene: StatusType,
        inputList: List<String>, delay: List<String>?
    ): Single<TableScenaWriteResponse> {
        // Same joining as tableAddScenaIn; the given id makes tableScenaInWrite rewrite that row
        // instead of choosing a free one.
        val inputListString = inputList.joinToString(separator = ",")

        val delayListString = delay?.joinToString(separator = ",") ?: "0"

        return tableScenaInWrite(
            idScenaIn,
            titleScene,
            statusScene,
            inputListString,
            delayListString
        )
    }

    /**
     * Delete a List of Input (Input Scena).
     *
     * @param idScenaIn      id of Scena
     */
    private fun tableDeleteScenaIn(idScenaIn: String): Single<TableScenaWriteResponse> {
        // Delete sends only the id and DELETE status; title, list and delay stay null.
        return tableScenaInWrite(idScenaIn, null, StatusType.DELETE, null, null)
    }

    /**
     * Delete the Input (Remote Control Scena).
     *
     * @param remoteControlInputList input id of Remote Control Scena
     */
    override fun tableDeleteRemoteControlInput(remoteControlInputList: List<String>): Single<TableWriteRemoteControlResponse> {
        // Each id becomes an Input row with DELETE status and no description, all in one request.
        return tableRemoteControlExistingInputWrite(
            remoteControlInputList,
            null,
            StatusType.DELETE
        )
    }

    /**
     * Delete a Button (Remote Control Scena).
     *
     * @param idRemoteControlDevice id of Remote Control Scena
     */
    override fun tableDeleteRemoteControlDevice(idRemoteControlDevice: String): Single<TableWriteRemoteControlResponse> {
        // Writes one device row with DELETE status through tableRemoteControlDeviceWrite.
        return tableRemoteControlDeviceWrite(idRemoteControlDevice, null, StatusType.DELETE)
    }

    /**
     * Delete the Input (Sensor Scena).
     *
     * @param sensorInputList      input id of Sensor Scena
     */
    override fun tableDeleteSensorInput(sensorInputList: List<String>): Single<TableWriteSensorResponse> {
        // Sensor inputs and the maintenance input list below are deleted the same way: Input rows
        // marked DELETE in one TableInputWriteRequest, parsed as a sensor response.
        return tableSensorExistingInputWrite(sensorInputList, null, StatusType.DELETE)
    }

    /**
     * Delete the Input (Maintenance inputs).
     *
     * @param inputList      Input id of inputs list
     */
    override fun tableDeleteInputList(inputList: List<String>): Single<TableWriteSensorResponse> {
        return tableSensorExistingInputWrite(inputList, null, StatusType.DELETE)
    }

    /**
     * Delete Automation (OutputMultiple).
     *
     * @param outputIDs  Output ID of MonoAutomation
     */
    override fun tableDeleteMonoAutomation(outputIDs: List<Int>): Single<TableOutputWriteResponse> {
        // Each output id becomes its own Output row marked DELETE, all in one request.
        return tableOutputMultipleWrite(outputIDs, null, StatusType.DELETE)
    }

    /**
     * Delete BIDIAutomation (Write Device Table with delete status).
     *
     * @param idAutomation  id of BIDIAutomation
     */
    override fun tableDeleteBIDIAutomation(idAutomation: Int): Single<TableDeviceWriteResponse> {
        // Only the id and DELETE status are set on the device row; description and notify are left
        // unassigned.
        return tableDeviceWrite(idAutomation, null, null, StatusType.DELETE)
    }

    /**
     * @param remoteControlInputList      new input id of Remote Control Scena
     * @param titleRemoteControl    New Title
     * @param statusRemoteControl    New status
     */
    private fun tableRemoteControlExistingInputWrite(
        remoteControlInputList: List<String>,
        titleRemoteControl: String?,
        statusRemoteControl: StatusType
    ): Single<TableWriteRemoteControlResponse> {
        // The session is tested here and dereferenced again with !! when the request is built.
        val isSessionOpen = !nhkSession?.username.isNullOrEmpty()

        if (isSessionOpen) {

            val inputList = mutableListOf<Input>()

            // Each id string goes through toInt before any request is built, so a non-numeric id
            // throws NumberFormatException from this method itself rather than on the Single.
            for (item in remoteControlInputList) {
                val input = Input()
                input.id = item.toInt()
                input.status = statusRemoteControl.value
                input.description = titleRemoteControl
                inputList.add(input)
            }

            // The input list is copied with toMutableList before it goes into the table.
            val request = TableInputWriteRequest(
                nhkSession!!,
                TableInputWriteRequest.Table().apply { inputs = inputList.toMutableList() })

            return nhkConnection.sendMessage(
                ParserMethods.toXML(request), request.id,
                nhkSession = nhkSession
            ).flatMap { item ->
                TableRemoteControlExistingInputWriteMapper(item)
            }

        } else {
            val nhkErrorResponse =
                TableWriteRemoteControlResponse()

            setSessionNotOpenResponseError(nhkErrorResponse)

            return Single.just(nhkErrorResponse)
        }
    }

    /**
     * @param idRemoteControlDevice      new Button id of Remote Control Scena
     * @param titleRemoteControl    New Title
     * @param statusRemoteControl    New status
     */
    private fun tableRemoteControlDeviceWrite(
        idRemoteControlDevice: String?,
        titleRemoteControl: String?,
        statusRemoteControl: StatusType
    ): Single<TableWriteRemoteControlResponse> {
        val isSessionOpen = !nhkSession?.username.isNullOrEmpty()

        if (isSessionOpen) {

            // With no id the device table is read with blockingGet and the first free device id is
            // used, so this call blocks; a given id is sent as it is. id is then either an Int or
            // the given String, and toString covers both.
            val id = if (idRemoteControlDevice.isNullOrEmpty()) {
                val deviceList = tableDeviceRead().blockingGet()

                getFreeIDDevice(deviceList.table?.devices ?: emptyList())
            } else {
                idRemoteControlDevice
            }

            val device = TableDeviceWriteRequest.Device()
            device.id = id.toString()
            device.status = statusRemoteControl.value

            val request = TableDeviceWriteRequest(
                nhkSession!!, TableDeviceWriteRequest.Table().apply {
                    this.id = TableWriteRequest.Table.Type.DEVICES.value
                    this.devices = mutableListOf(device)
                })

            return nhkConnection.sendMessage(
                ParserMethods.toXML(request), request.id,
                nhkSession = nhkSession
            ).flatMap { item ->
                TableRemoteControlDeviceWriteMapper(item)
            }

        } else {
            val nhkErrorResponse =
                TableWriteRemoteControlResponse()

            setSessionNotOpenResponseError(nhkErrorResponse)

            return Single.just(nhkErrorResponse)
        }
    }

    /**
     * @param sensorInputList       new input id of Sensor Scena
     * @param titleSensor    New Title
     * @param statusSensor    New status
     */
    private fun tableSensorExistingInputWrite(
        sensorInputList: List<String>,
        titleSensor: String?,
        statusSensor: StatusType
    ): Single<TableWriteSensorResponse> {
        // Same as the remote-control input write, but the reply is parsed by
        // TableSensorExistingInputWriteMapper into a sensor response.
        val isSessionOpen = !nhkSession?.username.isNullOrEmpty()

        if (isSessionOpen) {

            val inputList = mutableListOf<Input>()

            for (item in sensorInputList) {
                val input = Input()
                input.id = item.toInt()
                input.status = statusSensor.value
                input.description = titleSensor
                inputList.add(input)
            }

            val request = TableInputWriteRequest(
                nhkSession!!,
                TableInputWriteRequest.Table().apply { inputs = inputList.toMutableList() })

            return nhkConnection.sendMessage(
                ParserMethods.toXML(request), request.id,
                nhkSession = nhkSession
            ).flatMap { item ->
                TableSensorExistingInputWriteMapper(item)
            }

        } else {
            val nhkErrorResponse =
                TableWriteSensorResponse()

            setSessionNotOpenResponseError(nhkErrorResponse)

            return Single.just(nhkErrorResponse)
        }
    }

    /**
     * @param idScenaIn     new id of Scena
     * @param titleScene    New Title
     * @param statusScene    New status
     * @param inputList      New List of Input
     * @param delay         New List of delay
     */
    private fun tableScenaInWrite(
        idScenaIn: String?,
        titleScene: String?,
        statusScene: StatusType,
        inputList: String?,
        delay: String?
    ): Single<TableScenaWriteResponse> {

        val isSessionOpen = !nhkSession?.username.isNullOrEmpty()

        if (isSessionOpen) {

            //no id given: take a free one from the scena in table
            val id = if (idScenaIn.isNullOrEmpty()) {

                // Blocks on a scene-in read; a reply without a scene list counts as an empty
                // table, so the new id becomes 1.
                val scenaRead = tableScenaInRead().blockingGet()

                val scenaInList = scenaRead.tables?.table?.scenaInList

                getFreeIDScena(scenaInList ?: emptyList())
            } else {
                idScenaIn
            }

            val scena = Scena().apply {
                this.id = id.toString()
                this.status = statusScene.value
                this.list = inputList
                this.delay = delay
                this.description = titleScene
            }

            // The scene row goes into a SCENA_IN table; tableScenaOutWrite builds the same request
            // with SCENA_OUT.
            val request = TableScenaWriteRequest(
                nhkSession!!,
                TableScenaWriteRequest.Tables.Table(
                    TableWriteRequest.Table.Type.SCENA_IN.value,
                    mutableListOf(scena)
                )
            )

            return nhkConnection.sendMessage(
                ParserMethods.toXML(request), request.id,
                nhkSession = nhkSession
            ).flatMap { item ->
                TableScenaInWriteMapper(item)
            }

        } else {

            val nhkErrorResponse =
                TableScenaWriteResponse()

            setSessionNotOpenResponseError(nhkErrorResponse)

            return Single.just(nhkErrorResponse)
        }
    }

    /**
     * Add the list of Output (Output Scena).
     *
     * @param titleScene    Title of Scena Out
     * @param statusScene   Status of Scena Out
     * @param outputList    List of outputs of Scena Out
     * @param delay        List of delays of Scena Out;
     */
    override fun tableAddScenaOut(
        titleScene: String,
        statusScene: StatusType,
        outputList: List<String>,
        delay: List<String>?
    ): Single<TableScenaWriteResponse> {

        // Example: outputs ["2", "6"] with delays ["0", "5"] become "2,6" and "0,5"; a null delay
        // list becomes "0", and an empty output list becomes an empty string.
        val outputListString = outputList.joinToString(separator = ",")

        val delayListString = delay?.joinToString(separator = ",") ?: "0"

        return tableScenaOutWrite(null, titleScene, statusScene, outputListString, delayListString)
    }

    override fun tableUpdateScenaOut(
        idScenaOut: String,
        titleScene: String,
        statusScene: StatusType,
        outputList: List<String>,
        delay: List<String>?
    ): Single<TableScenaWriteResponse> {

        val outputListString = outputList.joinToString(separator = ",")

        val delayListString = delay?.joinToString(separator = ",") ?: "0"

        return tableScenaOutWrite(
            idScenaOut,
            titleScene,
            statusScene,
            outputListString,
            delayListString
        )
    }

    override fun tableDeleteScenaOut(idScenaOut: String): Single<TableScenaWriteResponse> {
        // Delete sends only the id and DELETE status; title, list and delay stay null.
        return tableScenaOutWrite(idScenaOut, null, StatusType.DELETE, null, null)
    }

    // The operations that write scenario-out and rule tables, plus the helper that finds a free
    // schedule id.
    //region <<< TABLE SCENA OUT >>>

    /**
     * Writes a Scena_Out row; when idScenaOut is null or empty the first free id is used
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun tableScenaOutWrite(
        idScenaOut: String?,
        titleScene: String?,
        statusScene: CoreConstants.StatusType,
        outputList: String?,
        delay: String?
    ): Single<TableScenaWriteResponse> {
        // Holds the given id as text, or an Int after the free-id lookup below; toString is
        // applied wherever it is used.
        var idScenaOutLocal: Any = idScenaOut ?: ""
        val sessionName = nhkSession?.username

        if (sessionName.isNullOrEmpty()) {
            val tableScenaWriteResponse = TableScenaWriteResponse()
            setSessionNotOpenResponseError(tableScenaWriteResponse)
            return Single.just(tableScenaWriteResponse)
        }

        if (idScenaOut.isNullOrEmpty()) {
            // Blocks on a scene-out read; a reply without a list counts as empty and yields id 1.
            val tableScenaOutReadResponse = tableScenaOutRead().blockingGet()
            val tableList = tableScenaOutReadResponse.tables?.table?.scenaOutList
            idScenaOutLocal = getFreeIDScena(tableList ?: emptyList())
        }

        val scenaOut = Scena().apply {
            id = idScenaOutLocal.toString()
            status = statusScene.value
            list = outputList
            this.delay = delay
            description = titleScene
        }
        val tableScenaWriteRequest =
            TableScenaWriteRequest(nhkSession!!, TableScenaWriteRequest.Tables.Table(
                TableWriteRequest.Table.Type.SCENA_OUT.value,
                mutableListOf(scenaOut)
            )
        )

        // The id written is given to TableScenaOutWriteMapper along with the reply; the rule
        // builders below read the new scene's id from the response's idRow.
        return nhkConnection.sendMessage(
            ParserMethods.toXML(tableScenaWriteRequest),
            tableScenaWriteRequest.id,
            nhkSession = nhkSession
        )
            .flatMap { TableScenaOutWriteMapper(idScenaOutLocal.toString())(it) }
    }

    //endregion

    //region <<< RULE TIME IN SCENA OUT >>>

    /**
     * Method for create new rule linked input [TABLE_RULE_TIME] with output scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param time String time of Schedule
     * @param repeat String repeat of Schedule
     * @param titleScene title of Scena_Out created
     * @param outputList list of devices connect to Scena_Out
     * @param delay delay of output devices
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleTimeINScenarioOUT(
        statusRule: CoreConstants.StatusType,
        time: String?,
        repeat: String?,
        titleScene: String,
        outputList: List<String>?,
        delay: List<String>?,
        dayTime: Rule.RuleDayTime?,
    ): Single<TableRuleWriteResponse> {

        // Three blocking steps in order: write a new ACTIVE schedule, write a new ACTIVE
        // scene-out, then write the rule linking the schedule id to the scene id. The schedule
        // goes first because its idRow is the rule's input. A schedule error ends the call here; a
        // scene-out reply without idRow ends in the wrong-idOut error, with the schedule row
        // already written.
        val tableScheduleWriteResponse = tableAddSchedule(
            CoreConstants.StatusType.ACTIVE,
            time ?: "",
            repeat ?: "",
            dayTime
        ).blockingGet()
        tableScheduleWriteResponse.error?.let { return scheduleErrorResponse(it) }
        // A schedule reply without idRow leaves the rule input empty rather than stopping the
        // chain.
        val idTableSchedule = tableScheduleWriteResponse.idRow ?: ""
        val tableScenaOutWriteResponse = tableAddScenaOut(
            titleScene,
            CoreConstants.StatusType.ACTIVE,
            outputList ?: emptyList(),
            delay
        ).blockingGet()
        val idScenaOut = tableScenaOutWriteResponse.idRow

        return addScenarioRuleWrite(
            statusRule,
            idTableSchedule,
            idScenaOut,
            CoreConstants.ActionType.TIME_TRIGGER
        )
    }

    /**
     * Method for create new rule linked input [TABLE_RULE_TIME] with output existing scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param time String time of Schedule
     * @param repeat String repeat of Schedule
     * @param idOut Scena_Out row ID
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleTimeINExistingScenarioOUT(
        statusRule: CoreConstants.StatusType,
        time: String?,
        repeat: String?,
        idOut: String,
        dayTime: Rule.RuleDayTime?,
    ): Single<TableRuleWriteResponse> {

        // Only the schedule is written; the rule then links it to the scene-out row the caller
        // names.
        val tableScheduleWriteResponse = tableAddSchedule(
            CoreConstants.StatusType.ACTIVE,
            time ?: "",
            repeat ?: "",
            dayTime
        ).blockingGet()
        tableScheduleWriteResponse.error?.let { return scheduleErrorResponse(it) }
        val idTableSchedule = tableScheduleWriteResponse.idRow ?: ""

        return addScenarioRuleWrite(
            statusRule,
            idTableSchedule,
            idOut,
            CoreConstants.ActionType.TIME_TRIGGER
        )
    }

    //endregion

    //region <<< RULE DEVICES IN SCENA OUT >>>

    /**
     * Method for create new rule linked input NHK device with output scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param idIn id of NHK device IN
     * @param titleScene title of Scena_Out created
     * @param outputList list of devices connect to Scena_Out
     * @param delay delay of output devices
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleDeviceINScenarioOUT(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        titleScene: String,
        outputList: List<String>?,
        delay: List<String>?,
        activationTime: String?,
    ): Single<TableRuleWriteResponse> {
        // The scene-out write's error is not inspected; only a missing idRow stops the rule,
        // through addScenarioRuleWrite.
        val outputScenaWriteResponse = tableAddScenaOut(
            titleScene,
            CoreConstants.StatusType.ACTIVE,
            outputList ?: emptyList(),
            delay
        ).blockingGet()
        return addScenarioRuleWrite(
            statusRule,
            idIn,
            outputScenaWriteResponse.idRow,
            CoreConstants.ActionType.ACTION,
            activationTime
        )
    }

    /**
     * Method for create new rule linked input NHK device with output existing scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param idIn id of NHK device IN
     * @param idOut Scena_Out row ID
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleDeviceINExistingScenarioOUT(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        activationTime: String?,
    ): Single<TableRuleWriteResponse> {
        // No new rows are written first: the rule links the device input to an existing scene-out
        // row, with ACTION in and SCENARIO out.
        return addScenarioRuleWrite(
            statusRule,
            idIn,
            idOut,
            CoreConstants.ActionType.ACTION,
            activationTime
        )
    }

    /**
     * Method for create new rule linked input NHK device with output NHK device
     *
     * @param statusRule status of Rule created
     * @param idIn id of NHK device IN
     * @param idOut id of NHK output device
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleDeviceINDeviceOUT(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        activationTime: String?
    ): Single<TableRuleWriteResponse> {
        // Both ends are devices, so both action types are ACTION; no schedule or scene is written.
        return tableRuleWrite(
            statusRule,
            idIn = idIn,
            idOut = idOut,
            actionTypeIn = CoreConstants.ActionType.ACTION,
            actionTypeOut = CoreConstants.ActionType.ACTION,
            activationTime = activationTime
        )
    }

    /**
     * Method for create new rule linked input schedule with output NHK device
     *
     * @param statusRule status of Rule created
     * @param time String time of Schedule
     * @param repeat String repeat of Schedule
     * @param idOut id of NHK output device
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleTimerINDeviceOUT(
        statusRule: CoreConstants.StatusType,
        time: String?,
        repeat: String?,
        idOut: String,
        dayTime: Rule.RuleDayTime?,
    ): Single<TableRuleWriteResponse> {
        // The schedule is written first and its idRow becomes the rule input with TIME_TRIGGER;
        // the output is a device, so the out type is ACTION.
        val tableScheduleWriteResponse = tableAddSchedule(
            CoreConstants.StatusType.ACTIVE,
            time ?: "",
            repeat ?: "",
            dayTime
        ).blockingGet()
        tableScheduleWriteResponse.error?.let { return scheduleErrorResponse(it) }
        val timerIdIn = tableScheduleWriteResponse.idRow

        return tableRuleWrite(
            statusRule,
            idIn = timerIdIn ?: "",
            idOut = idOut,
            actionTypeIn = CoreConstants.ActionType.TIME_TRIGGER,
            actionTypeOut = CoreConstants.ActionType.ACTION,
        )
    }

    //endregion

    //region <<< RULE UPDATES >>>

    /**
     * Method for update rule linked input NHK input device with output NHK device
     *
     * @param idRule rule's id
     * @param statusRule status of Rule created
     * @param idIn id of NHK device IN
     * @param idOut id of NHK output device
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateRuleDeviceINDeviceOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        oldRuleTimerIdIn: String?,
        activationTime: String?
    ): Single<TableRuleWriteResponse> {
        oldRuleTimerIdIn?.also { tableDeleteSchedule(it) }

        // idRule is passed, so tableRuleWrite rewrites that rule id instead of looking for a free
        // one, and the rule-count limit is not checked.
        return tableRuleWrite(
            statusRule,
            idRule,
            idIn,
            idOut,
            CoreConstants.ActionType.ACTION,
            CoreConstants.ActionType.ACTION,
            activationTime = activationTime
        )
    }

    /**
     * Method for update rule linked input NHK input device with output existing scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param idIn id of NHK device IN
     * @param idOut Scena_Out row ID
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateRuleDeviceINExistingScenarioOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        oldRuleTimerIdIn: String?,
        activationTime: String?
    ): Single<TableRuleWriteResponse> {
        oldRuleTimerIdIn?.also { tableDeleteSchedule(it) }

        // Output type SCENARIO marks idOut as a scene-out row rather than a device.
        return tableRuleWrite(
            statusRule,
            idRule,
            idIn,
            idOut,
            CoreConstants.ActionType.ACTION,
            CoreConstants.ActionType.SCENARIO,
            activationTime = activationTime
        )
    }

    /**
     * Method for update rule linked input [TABLE_RULE_TIME] with output NHK output device
     *
     * @param statusRule status of Rule created
     * @param time String time of Schedule
     * @param repeat String repeat of Schedule
     * @param idOut id of NHK output device
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateRuleTimerINDeviceOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        time: String,
        repeat: String,
        idOut: String,
        oldRuleTimerIdIn: String?,
        dayTime: Rule.RuleDayTime?,
    ): Single<TableRuleWriteResponse> {

        // Search if sevice row already exist for the rule
        var timerIdIn: String? = null

        // Example: with oldRuleTimerIdIn "3" schedule row 3 is rewritten with the new time and
        // repeat; if that reply has no idRow, a new schedule is added and its free id is used. A
        // schedule error is not checked; only idRow decides.
        if (oldRuleTimerIdIn != null)
            timerIdIn = tableUpdateSchedule(
                oldRuleTimerIdIn,
                CoreConstants.StatusType.ACTIVE,
                time,
                repeat,
                dayTime
            ).blockingGet().idRow

        // If sevice row does not exist, create one
        if (timerIdIn == null)
            // If neither write yields an idRow, the rule is written with an empty input id.
            timerIdIn =
                tableAddSchedule(CoreConstants.StatusType.ACTIVE, time, repeat, dayTime)
                    .blockingGet().idRow

        return tableRuleWrite(
            statusRule,
            idRule = idRule,
            idIn = timerIdIn ?: "",
            idOut = idOut,
            actionTypeIn = CoreConstants.ActionType.TIME_TRIGGER,
            actionTypeOut = CoreConstants.ActionType.ACTION,
        )
    }

    /**
     * Method for update rule linked input time with output existing scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param time String time of Schedule
     * @param repeat String repeat of Schedule
     * @param idOut Scena_Out row ID
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateRuleTimerINExistingScenarioOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        time: String,
        repeat: String,
        idOut: String,
        oldRuleTimerIdIn: String?,
        dayTime: Rule.RuleDayTime?,
    ): Single<TableRuleWriteResponse> {

        // Search if sevice row already exist for the rule
        var timerIdIn: String? = null

        // Same schedule reuse as the device-output update; only the rule's output type differs.
        if (oldRuleTimerIdIn != null)
            timerIdIn = tableUpdateSchedule(
                oldRuleTimerIdIn,
                CoreConstants.StatusType.ACTIVE,
                time,
                repeat,
                dayTime
            ).blockingGet().idRow

        // If sevice row does not exist, create one
        if (timerIdIn == null)
            timerIdIn =
                tableAddSchedule(CoreConstants.StatusType.ACTIVE, time, repeat, dayTime)
                    .blockingGet().idRow

        return tableRuleWrite(
            statusRule,
            idRule = idRule,
            idIn = timerIdIn ?: "",
            idOut = idOut,
            actionTypeIn = CoreConstants.ActionType.TIME_TRIGGER,
            actionTypeOut = CoreConstants.ActionType.SCENARIO,
        )
    }
    //endregion

    //region <<< DELETE RULE >>>

    /**
     * Method for delete particular linked rule input of rule x with output
     *
     * @param idRule id of rule to delete
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableDeleteDefaultRule(idRule: String): Single<TableRuleWriteResponse> {
        // idIn and idOut stay null and are written as empty strings; the DELETE status marks the
        // row for removal.
        return tableRuleWrite(
            CoreConstants.StatusType.DELETE,
            idRule = idRule,
            actionTypeIn = null,
            actionTypeOut = null,
        )
    }

    /**
     * Method for delete the service table row with id = idIn and then the rule with id = idRule
     *
     * @param idRule id of rule to delete
     * @param idIn id of Scheduler service row that NHK server assigned, to delete
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableDeleteRuleTimeIN(idRule: String, idIn: String):Single<TableRuleWriteResponse>{
        // The schedule delete is awaited first. An error carried inside its response does not stop
        // the rule delete, but a failed Single makes blockingGet throw, so the rule delete is then
        // never sent.
        tableDeleteSchedule(idIn).blockingGet()
        return tableRuleWrite(
            CoreConstants.StatusType.DELETE,
            idRule = idRule,
            actionTypeIn = null,
            actionTypeOut = null,
        )
    }

    //endregion

    //region <<< WRITE RULE >>>

    /**
     * Writes a rule whose output is a scenario; answers with an error response when idOut is null
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun addScenarioRuleWrite(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String?,
        typeIn: CoreConstants.ActionType,
        activationTime: String? = null
    ): Single<TableRuleWriteResponse> {
        // A null idOut covers a scene-out write whose reply had no idRow.
        return idOut?.let {
            tableRuleWrite(
                statusRule,
                idIn = idIn,
                idOut = it,
                actionTypeIn = typeIn,
                actionTypeOut = CoreConstants.ActionType.SCENARIO,
                activationTime = activationTime
            )
        } ?: run {
            val response = TableRuleWriteResponse()
            setWrongIdOutRuleTableResponseError(response)
            Single.just(response)
        }
    }

    /**
     * Writes a row of the rules table; when idRule is null or empty the first free id is used
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun tableRuleWrite(
        statusRule: CoreConstants.StatusType,
        idRule: String? = null,
        idIn: String? = null,
        idOut: String? = null,
        actionTypeIn: CoreConstants.ActionType?,
        actionTypeOut: CoreConstants.ActionType?,
        activationTime: String? = null
    ): Single<TableRuleWriteResponse> {
        // The returns inside the let leave the function, so the code after it only runs when the
        // session check fails. A new rule (no idRule) costs a blocking tableRuleRead to count rows
        // and pick the first free id; updates and deletes reuse the given id.
        nhkSession?.takeIf { it.username.isNotEmpty() }?.let { session ->
            val idNewRule: Int? = if (idRule.isNullOrEmpty()) {
                // A reply without a rule table counts as zero rules.
                val rules: List<Rule> = tableRuleRead().blockingGet().tables?.table?.rules ?: ArrayList()
                // The server accepts at most 20 rules
                if (rules.size >= CoreConstants.MAX_NUMBER_RULES) {
                    val response = TableRuleWriteResponse()
                    setResponseError(
                        response,
                        com.ellelix.nhk.communication.element.Error.CODE_MAX_NUMBER_RULES_REACHED,
                        "You have reached maximum number of rules"
                    )
                    return Single.just(response)
                }
                getFreeIDRule(rules)
            } else {
                // A non-numeric idRule gives null, and the rule then goes out with an empty id.
                idRule.toIntOrNull()
            }

            val rule = Rule()
            // Null idIn and idOut become empty strings; the session's source is written into the
            // rule as well.
            rule.setData(
                idNewRule?.toString() ?: "",
                idIn ?: "",
                idOut ?: "",
                actionTypeIn,
                actionTypeOut,
                session.source,
                activationTime
            )
            rule.status = statusRule.value

            val tableRuleWriteRequest = TableRuleWriteRequest(
                session,
                TableRuleWriteRequest.Tables.Table(
                    TableWriteRequest.Table.Type.RULES.value,
                    mutableListOf(rule)
                )
            )

            // The Rule object written is passed to TableRuleWriteMapper together with the reply.
            return nhkConnection.sendMessage(
                ParserMethods.toXML(tableRuleWriteRequest),
                tableRuleWriteRequest.id,
                nhkSession = session
            )
                .flatMap { TableRuleWriteMapper(rule)(it) }
        }

        val response = TableRuleWriteResponse()
        setSessionNotOpenResponseError(response)
        return Single.just(response)
    }

    //endregion

    //region <<< SCHEDULE ID >>>

    /**
     * Method to get the first free ID on the service table
     *
     * @param tableList table list
     * @return first free ID of this table
     */
    private fun getFreeIDSchedule(tableList: List<Service>?): Int {
        // Expects the service rows ordered by id from 1 and walks up to the last id looking for
        // the first position whose id differs. Example: ids 1, 2, 4 give 3; ids 1, 2, 3 have no
        // gap and give the last id plus one, 4; a null or empty list gives 1. freeId stays 0 while
        // scanning, so 0 means no gap was found.
        var freeId = 0
        if (!tableList.isNullOrEmpty()) {
            val lastId = tableList[tableList.size.dec()].id?.toInt()
            lastId?.also { for (i in 0 until it) if (i + 1 != tableList[i].id?.toInt()) {
                freeId = i + 1
                break
            } }
            // A null last id makes the result 1.
            freeId = if (freeId == 0) tableList[tableList.size.dec()].id?.toInt()?.inc() ?: 1 else freeId
        } else freeId++

        return freeId
    }
    //endregion

    //----------------------------------------
    // Utils
    //----------------------------------------
    // Each lookup returns the first position whose id does not match it (ids start at 1),
    // or the last id plus one when there is no gap, or 1 for an empty table.

    //Scena
    private fun getFreeIDScena(tableList: List<Scena>): Int {
        // Scene ids are strings parsed with toInt, and a null id inside the scan counts as a gap
        // at that position. Example: ids "1", null, "3" give 2; ids "1", "2" give 3.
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

    //Rule
    private fun getFreeIDRule(tableList: List<Rule>): Int {
        // Same search over rule ids. Example: rules with ids 1 and 3 give 2, so a new rule fills
        // the hole before the end rather than taking 4.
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
        // Input ids are already Int, so no parsing is needed; otherwise the search matches the
        // scene and rule versions.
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
        // Used by tableRemoteControlDeviceWrite. Example: device ids 1 and 2 give 3; an empty
        // table gives 1.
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
        // value goes into the table's output field and type.value becomes the table id. position
        // turns into a Properties entry only for OUTPUT commands and is ignored for other types.
        // Example: OUTPUT with value 5 and position 50 sends one table with output 5 and
        // properties built from 50.
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            val runCommandRequest = RunCommandRequest(nhkSession!!)

            val listTable = ArrayList<RunCommandRequest.Table>()
            val table = RunCommandRequest.Table().apply {
                id = type.value
                output = value
                if(type == CoreProtocolInterface.Type.OUTPUT && position != null)
                    properties = RunCommandRequest.Properties(position)
            }
            listTable.add(table)
            runCommandRequest.tables = listTable

            nhkConnection.sendMessage(ParserMethods.toXML(runCommandRequest), runCommandRequest.id, nhkSession = nhkSession).flatMap { response -> parseResponse(response, RunCommandResponse::class.java) }
        } else {
            val response = RunCommandResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun acquireRfStatus(): Single<AcquireRfStatusResponse> {
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            // Each binding command below sends its CommandActionValues constant as the action,
            // followed by its own arguments and then the session.
            val acquireRfStatusRequest = AcquireRfStatusRequest(CommandActionValues.ACQUIRE_RF_STATUS.value, nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(acquireRfStatusRequest), acquireRfStatusRequest.id, nhkSession = nhkSession).flatMap { response -> CoreProtocolAcquireRfStatus(response) }
        } else {
            val response = AcquireRfStatusResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun abortBind(): Single<AbortBindResponse> {
        // Sends the ABORT_BIND action with no further arguments; the reply is parsed by
        // CoreProtocolAbortBind.
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            val abortBindRequest =  AbortBindRequest(CommandActionValues.ABORT_BIND.value, nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(abortBindRequest), abortBindRequest.id, nhkSession = nhkSession).flatMap { response -> CoreProtocolAbortBind(response) }
        } else {
            val response = AbortBindResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun listenModeOn(): Single<ListenModeOnResponse> {
        // Sends the LISTEN_MODE_ON action with no further arguments; the reply is parsed by
        // CoreProtocolListenModeOn.
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            val listenModeOnRequest =  ListenModeOnRequest(CommandActionValues.LISTEN_MODE_ON.value, nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(listenModeOnRequest), listenModeOnRequest.id, nhkSession = nhkSession).flatMap { response -> CoreProtocolListenModeOn(response) }
        } else {
            val response = ListenModeOnResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun bidiAcceptBind(description: String, info : String, inputs:  List <BidiAcceptBindRequest.Input>, subsessionId: String): Single<BidiAcceptBindResponse> {
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            // description, info, inputs and subsessionId go to the request in that order, before
            // the session.
            val bidiAcceptBindRequest =  BidiAcceptBindRequest(CommandActionValues.BIDI_ACCEPT_BIND.value, description, info, inputs, subsessionId, nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(bidiAcceptBindRequest), bidiAcceptBindRequest.id, nhkSession = nhkSession).flatMap { response -> CoreProtocolBidiAcceptBind(response) }
        } else {
            val response = BidiAcceptBindResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun bidiSaveOut(): Single<BidiSaveOutResponse> {
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {

            // Built with empty description and info strings and an empty input list alongside the
            // BIDI_SAVE_OUT action.
            val bidiSaveOutRequest = BidiSaveOutRequest(CommandActionValues.BIDI_SAVE_OUT.value, "", ArrayList(), "", nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(bidiSaveOutRequest), bidiSaveOutRequest.id, nhkSession = nhkSession).flatMap { response -> CoreProtocolBidiSaveOut(response) }

        } else {
            val response = BidiSaveOutResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun scanRf(expectedButton: String?, expectedSensor: Boolean?, subsessionID : String, type: ScanRfRequest.DeviceType): Single<ScanRfResponse> {
        // The session is read once into a local, so the check and the request use the same object
        // without !!.
        val session = nhkSession
        return if (session != null && session.username?.isNotEmpty() == true) {
            val scanRfRequest = ScanRfRequest(CommandActionValues.SCAN_RF.value, expectedButton, expectedSensor, subsessionID, type, session)

            nhkConnection.sendMessage(ParserMethods.toXML(scanRfRequest), scanRfRequest.id, nhkSession = session).flatMap { response -> parseResponse(response, ScanRfResponse::class.java) }
        } else {

            val response = ScanRfResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun saveTlc(description: String, inputs: List<SaveTlcRequest.Input>, protocol: String, info: String?, type: String, prod: String, subsessionId : String): Single<SaveTlcResponse> {
        return if (nhkSession != null && nhkSession!!.username?.isNotEmpty() == true) {
            // The request's argument order puts subsessionId before prod, unlike the method's own
            // parameters.
            val saveTlcRequest = SaveTlcRequest(CommandActionValues.SAVE_TLC.value, description, inputs, protocol, info, type, subsessionId, prod, nhkSession!!)

            nhkConnection.sendMessage(ParserMethods.toXML(saveTlcRequest), saveTlcRequest.id, nhkSession = nhkSession).flatMap { response -> parseResponse(response, SaveTlcResponse::class.java) }
        } else {
            val response = SaveTlcResponse()
            setSessionNotOpenResponseError(response)
            Single.just(response)
        }
    }

    /**
     * Expression-bodied like the other mono binding calls: an empty username answers at once with
     * the session-not-open response; otherwise the request is sent and parsed by
     * monoBindInfoMapper.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun monoBindInfo(subsessionID: String): Single<MonoBindInfoResponse> =
        if (nhkSession?.username.isNullOrEmpty()) {
            MonoBindInfoResponse().let {
                setSessionNotOpenResponseError(it)
                Single.just(it)
            }
        } else {
            MonoBindInfoRequest(
                CommandActionValues.BIND_INFO.value,
                subsessionID,
                nhkSession!!
            ).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, nhkSession = nhkSession).flatMap { monoBindInfoMapper(it) }

            }
        }

    /**
     * autom, manuf, subsessionID and type go into MonoBindStartRequest in that order after the
     * action.
     */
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
                nhkConnection.sendMessage(toXML(request), request.id, nhkSession = nhkSession).flatMap { monoBindStartMapper(it) }
            }
        }

    /**
     * expectedButton may be null and comes before subsessionID in the request.
     */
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
                nhkConnection.sendMessage(toXML(request), request.id, nhkSession = nhkSession).flatMap { monoBindVerifyMapper(it) }
            }
        }

    /**
     * inputs may be null, while outputs must be given; both go into MonoSaveOutRequest after
     * autom.
     */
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
                nhkConnection.sendMessage(toXML(request), request.id, nhkSession = nhkSession).flatMap { monoSaveOutMapper(it) }
            }
        }

    /**
     * Sends an NHKCheckRequest but passes responseType EVENT to sendMessage, and the reply is
     * parsed by CoreProtocolListenForBindingEvent. Without a username the Single holds an event
     * carrying the invalid-session error.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun listenForBindingEvent(): Single<NHKBindingEvent> =
        if (nhkSession?.username.isNullOrEmpty()) {
            NHKBindingEvent().let { setInvalidSessionResponseError(it);Single.just(it) }
        } else {
            NHKCheckRequest(nhkSession!!).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, responseType = NHKListener.Type.EVENT, nhkSession = nhkSession).flatMap { CoreProtocolListenForBindingEvent(it) }
            }
        }

    /**
     * Same check request as listenForBindingEvent; only the mapper differs.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun listenForTableChangeEvent(): Single<NHKTableChangeEvent> =
        if (nhkSession?.username.isNullOrEmpty()) {
            NHKTableChangeEvent().let { setInvalidSessionResponseError(it);Single.just(it) }
        } else {
            NHKCheckRequest(nhkSession!!).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, responseType = NHKListener.Type.EVENT, nhkSession = nhkSession).flatMap { CoreProtocolListenForTableChangeEvent(it) }
            }
        }

    /**
     * Sends the whole device list in one DeviceStatusRequest; the reply is parsed by
     * CoreProtocolLoadDeviceStatus.
     */
    override fun loadDeviceStatus(
        deviceList: List<DeviceStatusRequest.Device>
    ): Single<DeviceStatusResponse> =
        if (nhkSession?.username.isNullOrEmpty()) {
            DeviceStatusResponse().let {
                setSessionNotOpenResponseError(it)
                Single.just(it)
            }
        } else {
            DeviceStatusRequest(
                nhkSession!!,
                deviceList
            ).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { CoreProtocolLoadDeviceStatus(it) }
            }
        }

    /**
     * Sends the device list in one SubscribeRequest and parses the reply as a SubscribeResponse.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun subscribeForDeviceStatus(deviceList: List<SubscribeRequest.Device>): Single<SubscribeResponse> =
        if (nhkSession?.username.isNullOrEmpty()) {
            SubscribeResponse().let {
                setSessionNotOpenResponseError(it)
                Single.just(it)
            }
        } else {
            SubscribeRequest(
                nhkSession!!,
                deviceList,
            ).let { request ->
                nhkConnection.sendMessage(toXML(request), request.id, nhkSession = nhkSession)
                    .flatMap { subscribeForDeviceStatusMapper(it) }
            }
        }

    /**
     * Sends no request: it calls listenEventMessage with a fresh message id from
     * Algorithms.nextMsgId, listener type EVENT and the session's target. The inner null routes an
     * empty username to the same error as a null session.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun listenForChangeEvent(): Single<NHKChangeEvent> = nhkSession?.let { session ->
        if (!session.username.isNullOrEmpty()) {
            Timber.d("Listening CORE events")
            nhkConnection.listenEventMessage(Algorithms.nextMsgId(session), NHKListener.Type.EVENT, session.target).flatMap { CoreProtocolListenForChangeEvent(it) }
        } else {
            null
        }
    } ?: getListenForChangeEventError()

    /**
     * Same as listenForChangeEvent but with listener type DEVICE_STATUS and its own mapper.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun listenForDeviceStatusEvent(): Single<NHKDeviceStatusEvent> = nhkSession?.let { session ->
        if (!session.username.isNullOrEmpty()) {
            Timber.d("Listening CORE automation events")
            nhkConnection.listenEventMessage(Algorithms.nextMsgId(session), NHKListener.Type.DEVICE_STATUS, session.target).flatMap { CoreProtocolListenForDeviceStatusEvent(it) }
        } else {
            null
        }
    } ?: getListenForDeviceStatusEventError()

        /**
         * The event error builders use the invalid-session text, not the session-not-open one.
         */
        private fun getListenForChangeEventError(): Single<NHKChangeEvent> =
        NHKChangeEvent().let { setInvalidSessionResponseError(it);Single.just(it) }

    private fun getListenForDeviceStatusEventError(): Single<NHKDeviceStatusEvent> =
        NHKDeviceStatusEvent().let { setInvalidSessionResponseError(it);Single.just(it) }

    /**
     * Zero counts as positive, so a UTC phone gives "+00:00".
     */
    private fun setSymbolByRawOffset(rawOffset: Int) : String {
        return if(rawOffset >= 0) "+" else "-"
    }
}
