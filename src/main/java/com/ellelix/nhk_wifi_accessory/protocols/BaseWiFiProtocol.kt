/*
 * Sends commands to a Wi-Fi accessory over an NHK connection, turns the replies into typed
 * responses, and keeps the accessory's clock, timezone and daylight saving in line with the phone.
 * Each public method first checks that the inherited nhkSession exists and has a non-empty
 * username. If it passes, the method builds a request object, serializes it with toXML, sends it
 * through nhkConnection.sendMessage with the request id and maps the reply through a matching
 * parser. If it fails, the method returns a Single that succeeds with a response whose error
 * reports the session problem. The date methods first call info() to read the accessory's clock
 * and settings, and send an update only on a mismatch. A new rule without an id first reads
 * status() synchronously to pick a free id and to enforce the rule limit.
 */
package com.ellelix.nhk_wifi_accessory.protocols

import com.ellelix.nhk.NHKConnection
import com.ellelix.nhk.communication.NHKBaseResponse
import com.ellelix.nhk.communication.element.Error
import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk.listeners.NHKListener
import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk.util.Algorithms
import com.ellelix.nhk.util.ParserMethods.Companion.toXML
import com.ellelix.nhk_wifi_accessory.communication.element.DeviceChange
import com.ellelix.nhk_wifi_accessory.communication.element.Group
import com.ellelix.nhk_wifi_accessory.communication.element.Schedule
import com.ellelix.nhk_wifi_accessory.communication.event.NHKChangeEvent
import com.ellelix.nhk_wifi_accessory.communication.event.NHKDiagnosticEvent
import com.ellelix.nhk_wifi_accessory.communication.request.ChangeRequest
import com.ellelix.nhk_wifi_accessory.communication.request.FirstSetupAccessoryRequest
import com.ellelix.nhk_wifi_accessory.communication.request.GroupsEditRequest
import com.ellelix.nhk_wifi_accessory.communication.request.GroupsRequest
import com.ellelix.nhk_wifi_accessory.communication.request.InfoRequest
import com.ellelix.nhk_wifi_accessory.communication.request.LogsRequest
import com.ellelix.nhk_wifi_accessory.communication.request.RebootRequest
import com.ellelix.nhk_wifi_accessory.communication.request.RuleWriteRequest
import com.ellelix.nhk_wifi_accessory.communication.request.StatusRequest
import com.ellelix.nhk_wifi_accessory.communication.request.SwitchToFWUpdateModeRequest
import com.ellelix.nhk_wifi_accessory.communication.request.UpdateDateAndTimezoneRequest
import com.ellelix.nhk_wifi_accessory.communication.request.UpdateNameRequest
import com.ellelix.nhk_wifi_accessory.communication.response.ChangeResponse
import com.ellelix.nhk_wifi_accessory.communication.response.FirstSetupAccessoryResponse
import com.ellelix.nhk_wifi_accessory.communication.response.GroupEditResponse
import com.ellelix.nhk_wifi_accessory.communication.response.GroupResponse
import com.ellelix.nhk_wifi_accessory.communication.response.InfoResponse
import com.ellelix.nhk_wifi_accessory.communication.response.LogsResponse
import com.ellelix.nhk_wifi_accessory.communication.response.RuleWriteResponse
import com.ellelix.nhk_wifi_accessory.communication.response.StatusResponse
import com.ellelix.nhk_wifi_accessory.communication.response.UpdateDateAndTimezoneResponse
import com.ellelix.nhk_wifi_accessory.util.BaseWifiConstants
import com.ellelix.nhk_wifi_accessory.util.BaseWifiConstants.StatusType
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs

/**
 * A connection passed in is handed to the parent protocol and reused; otherwise a fresh
 * NHKConnection is created. nhkSession and nhkConnection, used throughout, are not declared here
 * and come from the parent.
 */
open class BaseWiFiProtocol(
    private val previousNHKConnection: NHKConnection? = null
) : NHKProtocolImpl(previousNHKConnection?: NHKConnection()), BaseWiFiProtocolInterface{

    /*
     * Commands section
     */

    /**
     * Send a change request for the given interface and devices.
     */
    override fun change(
        niceInterface: Interface?,
        niceDevices: ArrayList<DeviceChange>
    ): Single<ChangeResponse> = nhkSession?.takeIf { it.username.isNotEmpty() }?.let { nhkSession ->
        ChangeRequest(nhkSession).apply {
            // The request fields are filled in before the let below serializes the request, so
            // toXML sees the interface and devices.
            anInterface = niceInterface
            devices = niceDevices
        }.let { request ->
            nhkConnection.sendMessage(
                toXML(request),
                request.id,
                nhkSession = nhkSession
            ).flatMap { ChangeParser(it) }
        }
    } ?: Single.just(
        ChangeResponse().apply {
            // The session check failed (no session, or an empty username). The error travels as a
            // normal success value, not as an Rx error, so subscribers must inspect
            // response.error.
            error = Error().apply {
                code = Error.CODE_EGENERIC
                info = ERROR_INFO_SESSION_NOT_OPEN
            }
            // xmlResponse is built after error is set so the serialized XML carries the error.
            xmlResponse = toXML(this)
        }
    )

    /**
     * Request information about the Wi-Fi accessory.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun info(): Single<InfoResponse> =
        nhkSession?.takeIf { it.username.isNotEmpty() }?.let { nhkSession ->
            InfoRequest(nhkSession).let { request ->
                nhkConnection.sendMessage(
                    toXML(request),
                    request.id,
                    nhkSession = nhkSession
                ).flatMap { InfoParser(it) }
            }
        } ?: Single.just(
            InfoResponse().apply {
                error = Error().apply {
                    code = Error.CODE_EGENERIC
                    info = ERROR_INFO_SESSION_NOT_OPEN
                }
                xmlResponse = toXML(this)
            }
        )

    /**
     * Get the status of the device
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun status(): Single<StatusResponse> =
        nhkSession?.takeIf { it.username.isNotEmpty() }?.let { nhkSession ->
            StatusRequest(nhkSession).let { request ->
                nhkConnection.sendMessage(
                    toXML(request),
                    request.id,
                    nhkSession = nhkSession
                ).flatMap { StatusParser(it) }
            }
        } ?: Single.just(
            StatusResponse().apply {
                error = Error().apply {
                    code = Error.CODE_EGENERIC
                    info = ERROR_INFO_SESSION_NOT_OPEN
                }
                xmlResponse = toXML(this)
            }
        )

    /**
     * Send first setup accessory request to the Wi-Fi accessory.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun firstSetupAccessory(latitude: Double, longitude: Double):
            Single<FirstSetupAccessoryResponse> {
        val firstSetupAccessoryResponse = FirstSetupAccessoryResponse()
        // This method uses a block body with an early return from inside also. The sending path
        // leaves the method there, so only the error cases reach the final return.
        if (nhkSession?.username?.isNotEmpty() == true) {
            //Get current date, timezone and dst
            val calendar = Calendar.getInstance()
            val currentDate = Date()
            // The date is formatted in UTC from the phone clock, while timezone and dst come from
            // the phone's default calendar.
            val date = getCurrentDate(currentDate)
            val timezone = getCurrentTimezone(calendar)
            val dst = getCurrentDST(calendar, currentDate)
            // Any missing value stops the request and yields an "Update not possible" error
            // instead.
            if (date.isNullOrEmpty() || timezone.isNullOrEmpty() || dst.isNullOrEmpty()) {
                firstSetupAccessoryResponse.apply {
                    error = Error().apply {
                        code = Error.CODE_EGENERIC
                        info = "Update not possible"
                    }
                    xmlResponse = toXML(this)
                }
            } else {
                Timber.d("Request update date and timezone to WiFi Accessory...")
                // nhkSession is read again here rather than captured, so the !! needs it to stay
                // non-null between the check above and this call.
                FirstSetupAccessoryRequest(
                    nhkSession!!,
                    FirstSetupAccessoryRequest.Interface.Settings(
                        date,
                        timezone,
                        dst,
                        buildLocationString(latitude, longitude)
                    )
                ).also { request ->
                    return nhkConnection.sendMessage(
                            toXML(request),
                            request.id,
                        nhkSession = nhkSession!!
                    ).flatMap { FirstSetupAccessoryParser(it) }
                }
            }
        } else {
            // The session check failed; this is the same error as the other commands, returned by
            // the final statement.
            firstSetupAccessoryResponse.apply {
                error = Error().apply {
                    code = Error.CODE_EGENERIC
                    info = ERROR_INFO_SESSION_NOT_OPEN
                }
                xmlResponse = toXML(this)
            }
        }
        // Reached only by the two error branches, because the sending branch has already returned.
        return Single.just(firstSetupAccessoryResponse)
    }

    /**
     * Send update date request to the Wi-Fi accessory.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun updateDate(): Single<UpdateDateAndTimezoneResponse> {
        val updateDateAndTimezoneResponse = UpdateDateAndTimezoneResponse()
        // Starts out as a session error. The outcomes below replace error.info, keep code
        // CODE_EGENERIC and rebuild xmlResponse, so callers tell "Update not needed", "Update not possible" and the
        // date failures apart by info alone.
        updateDateAndTimezoneResponse.apply {
            error = Error().apply {
                code = Error.CODE_EGENERIC
                info = ERROR_INFO_SESSION_NOT_OPEN
            }
            xmlResponse = toXML(this)
        }
        // A null session or an empty username leaves the preset session error in place and falls
        // through to the final return.
        val session = nhkSession?.takeIf { it.username.isNotEmpty() }
        if (session != null) {
            //get current device date and UTC time
            val currentDate = Date()
            // Both the phone time and the UTC calendar are taken when updateDate is called, before
            // info() is answered. The time the reply takes therefore counts against the one-minute
            // tolerance below.
            val currentDateUTC = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // The update depends on the accessory's current date, so info() is sent first and
            // every outcome is decided inside its flatMap. This Single is what the caller gets
            // back whenever the session check passes.
            return info().flatMap { infoResponse ->
                //get current time from accessory
                infoResponse.anInterface?.date?.let { accessoryDate ->
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    // The accessory date ends in a literal Z, so the parser is set to UTC;
                    // otherwise the parsed instant would be shifted by the phone's offset.
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    var actualAccessoryDate: Date?
                    try {
                        // A string that does not match the pattern throws ParseException. It is
                        // caught here so the chain reports "Cannot cast WiFi Accessory date"
                        // instead of failing.
                        actualAccessoryDate = format.parse(accessoryDate)
                    } catch (exc: Exception) {
                        actualAccessoryDate = null
                        Timber.d("Error parsing Wi-Fi Accessory date: ${exc.localizedMessage}")
                    }
                    // Formatted from the time captured when the method was called, not from the
                    // time the reply arrives.
                    val date = getCurrentDate(currentDate)
                    // A null parse result falls through to the run block further down.
                    return@flatMap actualAccessoryDate?.let {
                        // The tolerance is 60,000 ms either way. With the phone at 12:00:00 UTC,
                        // an accessory at 12:00:50 is in range and nothing is sent, while 12:01:10
                        // is more than a minute ahead and triggers the update.
                        val isItaTimeGreaterThanActualUTCTime = it.time > currentDateUTC.timeInMillis.plus(60 * 1000)
                        val isItaTimeSmallerThanActualUTCTime = it.time < currentDateUTC.timeInMillis.minus(60 * 1000)
                        Timber.w("DATE - Accessory: ${infoResponse.source}")
                        Timber.w("DATE - actualAccessoryDate.time [${it.time}] > currentDateUTC.timeInMillis.plus(60000) [${currentDateUTC.timeInMillis.plus(60000)}]: $isItaTimeGreaterThanActualUTCTime")
                        Timber.w("DATE - actualAccessoryDate.time [${it.time}] < currentDateUTC.timeInMillis.minus(60000) [${currentDateUTC.timeInMillis.minus(60000)}]: $isItaTimeSmallerThanActualUTCTime")
                        Timber.w("DATE - $isItaTimeGreaterThanActualUTCTime || $isItaTimeSmallerThanActualUTCTime")
                        // Both comparisons are strict, so a clock exactly 60,000 ms off still
                        // counts as in sync and is skipped.
                        if (!isItaTimeGreaterThanActualUTCTime && !isItaTimeSmallerThanActualUTCTime) { //Nothing to update
                            setResponseError(updateDateAndTimezoneResponse, errorInfo = "Update not needed")
                            Single.just(updateDateAndTimezoneResponse)
                        } else if(date.isNotEmpty()){
                            Timber.w("DATE - Request update date to WiFi Accessory...")
                            Timber.w("DATE - date=$date")
                            // Only the date is filled in; timezone and DST are passed as null,
                            // unlike updateDateAndTimezone which sends all three.
                            UpdateDateAndTimezoneRequest(
                                session,
                                UpdateDateAndTimezoneRequest.Interface.Settings(date, null, null)
                            ).let { request ->
                                nhkConnection.sendMessage(
                                        toXML(request),
                                        request.id,
                                    nhkSession = session
                                ).flatMap { UpdateDateParser(it)
                                }
                            }
                        } else {
                            // A time difference was found but the formatted date is empty, so
                            // nothing is sent.
                            setResponseError(updateDateAndTimezoneResponse, errorInfo = "Update not possible")
                            Single.just(updateDateAndTimezoneResponse)
                        }
                    } ?: run {
                        // Reached when the accessory date string could not be parsed.
                        setResponseError(updateDateAndTimezoneResponse, errorInfo = "Cannot cast WiFi Accessory date")
                        Single.just(updateDateAndTimezoneResponse)
                    }

                } ?: run {
                    // The info reply carried no interface or no date. return@flatMap leaves the
                    // lambda with this error response.
                    setResponseError(updateDateAndTimezoneResponse, errorInfo = "WiFi Accessory date is null")
                    return@flatMap Single.just(updateDateAndTimezoneResponse)
                }
            }
        }

        // Returned only when the session check failed; the preset error still says the session is
        // not open.
        return Single.just(updateDateAndTimezoneResponse)
    }

    /**
     * Send update date and timezone request to the Wi-Fi accessory.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun updateDateAndTimezone(): Single<UpdateDateAndTimezoneResponse> {
        // Preset to the session error, as in updateDate. The later branches overwrite it through
        // setResponseError.
        val updateDateAndTimezoneResponse = UpdateDateAndTimezoneResponse()
        updateDateAndTimezoneResponse.apply {
            error = Error().apply {
                code = Error.CODE_EGENERIC
                info = ERROR_INFO_SESSION_NOT_OPEN
            }
            xmlResponse = toXML(this)
        }
        val session = nhkSession?.takeIf { it.username.isNotEmpty() }
        if (session != null) {
            //get current device calendar, date and UTC time
            val calendar = Calendar.getInstance()
            val currentDate = Date()
            val currentDateUTC = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // As in updateDate, the accessory's current settings come from info() and the decision
            // is made inside its flatMap.
            return info().flatMap { infoResponse ->
                //get current time from accessory
                infoResponse.anInterface?.date?.let { accessoryDate ->
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    var actualAccessoryDate: Date?
                    try {
                        actualAccessoryDate = format.parse(accessoryDate)
                    } catch (exc: Exception) {
                        actualAccessoryDate = null
                        Timber.d("Error parsing Wi-Fi Accessory date: ${exc.localizedMessage}")
                    }
                    // The zone and DST reported by the accessory are compared with the phone's
                    // values only after timezoneToSeconds, not as raw strings. For example,
                    // "+5:30" and "+05:30" compare equal.
                    val accessoryTimezone = infoResponse.anInterface?.zone
                    val accessoryDst = infoResponse.anInterface?.DST

                    //get current device UTC date (from local time)
                    val date = getCurrentDate(currentDate)
                    // The phone's timezone comes from the raw offset and its DST from the daylight
                    // flag, both in "+hh:mm" form.
                    val timezone = getCurrentTimezone(calendar)
                    val dst = getCurrentDST(calendar, currentDate)

                    // A null parse result falls through to the run block reporting "Cannot cast
                    // WiFi Accessory date".
                    return@flatMap actualAccessoryDate?.let {
                        val isItaTimeGreaterThanActualUTCTime =
                            it.time > currentDateUTC.timeInMillis.plus(60 * 1000)
                        val isItaTimeSmallerThanActualUTCTime =
                            it.time < currentDateUTC.timeInMillis.minus(60 * 1000)
                        // Both sides go through the same conversion, so "+01:00" becomes 60 + 0 =
                        // 60 on either side and only a real difference makes the values unequal.
                        val accessoryTimezoneSeconds = accessoryTimezone.timezoneToSeconds()
                        val actualTimezoneSeconds = timezone.timezoneToSeconds()
                        val accessoryDstSeconds = accessoryDst.timezoneToSeconds()
                        val actualDstSeconds = dst.timezoneToSeconds()
                        // Any one of the four checks is enough to send the full update. A zone
                        // mismatch with the clock in sync still resends date, timezone and DST
                        // together.
                        val isTimezoneUpdateNeeded = accessoryTimezoneSeconds != actualTimezoneSeconds
                        val isDstUpdateNeeded = accessoryDstSeconds != actualDstSeconds

                        Timber.w("TMZDST - Accessory: ${infoResponse.source}")
                        Timber.w("TMZDST - actualAccessoryDate.time [${it.time}] > currentDateUTC.timeInMillis.plus(60000) [${currentDateUTC.timeInMillis.plus(60000)}]: $isItaTimeGreaterThanActualUTCTime")
                        Timber.w("TMZDST - actualAccessoryDate.time [${it.time}] < currentDateUTC.timeInMillis.minus(60000) [${currentDateUTC.timeInMillis.minus(60000)}]: $isItaTimeSmallerThanActualUTCTime")
                        Timber.w("TMZDST - $isItaTimeGreaterThanActualUTCTime || $isItaTimeSmallerThanActualUTCTime || $isTimezoneUpdateNeeded || $isDstUpdateNeeded")
                        when {
                            // Only when all four checks find no difference is nothing sent.
                            !isItaTimeGreaterThanActualUTCTime && !isItaTimeSmallerThanActualUTCTime && !isTimezoneUpdateNeeded && !isDstUpdateNeeded -> { //Nothing to update
                                setResponseError(updateDateAndTimezoneResponse, errorInfo = "Update not needed")
                                Single.just(updateDateAndTimezoneResponse)
                            }
                            // A request is built only when all three phone values are non-empty;
                            // otherwise the else branch reports "Update not possible".
                            date.isNotEmpty() && timezone.isNotEmpty() && dst.isNotEmpty() -> {
                                Timber.w("TMZDST - Request update date and timezone to WiFi Accessory...")
                                Timber.w("TMZDST - date=$date, timezone=$timezone, dst=$dst")
                                UpdateDateAndTimezoneRequest(
                                    session,
                                    UpdateDateAndTimezoneRequest.Interface.Settings(date, timezone, dst)
                                ).let { request ->
                                    nhkConnection.sendMessage(
                                            toXML(request),
                                            request.id,
                                        nhkSession = session
                                    ).flatMap { UpdateDateAndTimezoneParser(it)
                                    }
                                }
                            }
                            else -> {
                                setResponseError(updateDateAndTimezoneResponse, errorInfo = "Update not possible")
                                Single.just(updateDateAndTimezoneResponse)
                            }
                        }
                    } ?: run {
                        setResponseError(updateDateAndTimezoneResponse, errorInfo = "Cannot cast WiFi Accessory date")
                        Single.just(updateDateAndTimezoneResponse)
                    }

                } ?: run {
                    // The info reply carried no interface or no date.
                    setResponseError(updateDateAndTimezoneResponse, errorInfo = "WiFi Accessory date is null")
                    return@flatMap Single.just(updateDateAndTimezoneResponse)
                }
            }
        }

        // Only reached when the session check failed.
        return Single.just(updateDateAndTimezoneResponse)
    }

    /**
     * Format the given date as UTC.
     * Example: 2007-02-24T14:04:17Z
     */
    private fun getCurrentDate(currentDate: Date): String {
        // Locale.US keeps the digits ASCII whatever the phone's language, giving for example
        // 2007-02-24T14:04:17Z.
        val formatterEuropeDate = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        // UTC is forced because the pattern ends in a literal Z; formatting in local time would
        // label a local time as UTC.
        formatterEuropeDate.timeZone = TimeZone.getTimeZone("UTC")
        val dateString = formatterEuropeDate.format(currentDate)
        Timber.d("Current UTC date: $dateString")
        return dateString
    }

    /**
     * Get current timezone from current device.
     * Example: +05:30
     */
    private fun getCurrentTimezone(calendar: Calendar): String {
        // rawOffset is the zone's standard offset in milliseconds, without daylight saving, which
        // getCurrentDST reports separately.
        val offset = calendar.timeZone.rawOffset
        // For +05:30, rawOffset 19,800,000 gives 19,800,000 / 3,600,000 = 5 hours and (19,800,000
        // / 60,000) % 60 = 330 % 60 = 30 minutes, so "5:30". For -03:30, -12,600,000 gives -3 and
        // -210 % 60 = -30. abs drops both signs, so the sign is added separately below.
        val timezone = String.format(
            Locale.US,
            "%01d:%02d",
            abs(offset / (60 * 60 * 1000)),
            abs((offset / (60 * 1000) % 60))
        )
        // The sign goes first, then the zero-padded hour: "5:30" becomes "05:30" and then
        // "+05:30". A zero offset gives "+00:00".
        val timezoneFormatted = setSymbolByRawOffset(offset) + timezone.appendZeroIfNeeded()
        Timber.d("Current timezone: $timezoneFormatted")
        return timezoneFormatted
    }

    /**
     * Get current daylight saving offset: "+01:00" if the date is in
     * daylight time, otherwise "+00:00".
     */
    private fun getCurrentDST(calendar: Calendar, currentDate: Date): String {
        // Only two values are produced: "+01:00" while the given date falls in daylight time for
        // the calendar's zone, and "+00:00" otherwise.
        var dst = "+00:00"
        if(calendar.timeZone.inDaylightTime(currentDate))
            dst = "+01:00"

        Timber.d("Current DST: $dst")
        return dst
    }

    /**
     * Convert an "hh:mm" string to a comparable value: (hours + minutes) * 60
     */
    private fun String?.timezoneToSeconds(): Int {
        // A null input yields an empty array, on which first() throws NoSuchElementException.
        val timezoneParts = this?.split(":")?.toTypedArray() ?: arrayOf()
        // "+05:30" splits into "+05" and "30"; toInt accepts the leading plus, giving 5 * 60 + 30
        // * 60 = 2100. A string without a colon gives a single part used as both first and last.
        return ((timezoneParts.first().toInt() * 60) + (timezoneParts.last().toInt() * 60))
    }

    /**
     * Prepend 0 if the hour is a single digit.
     * Example, before: 4:00, after: 04:00
     */
    private fun String.appendZeroIfNeeded(): String {
        // Only the part before the first colon is checked, so "10:00" stays as is and "4:30"
        // becomes "04:30".
        val hour = this.substringBefore(":")
        return if (hour.length == 1)
            "0$this"
        else
            this
    }

    /**
     * Switch the Wi-Fi accessory to firmware update mode.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun switchToFirmwareUpdateMode(): Single<ChangeResponse> {
        // Stays null when the session check fails; the elvis at the end then supplies the session
        // error.
        var returnValue: Single<ChangeResponse>? = null
        // nhkSession is read twice more with !! below, so it must stay set between this check and
        // the send.
        if (nhkSession?.username?.isNotEmpty() == true)
            SwitchToFWUpdateModeRequest(
                nhkSession = nhkSession!!
            ).also { request ->
                returnValue = nhkConnection.sendMessage(
                        toXML(request),
                        request.id,
                    nhkSession = nhkSession!!
                ).flatMap { SwitchToFirmwareUpdateModeParser(it) }
            }
        return returnValue ?: getSwitchModeError()
    }

    /**
     * Send reboot request to the Wi-Fi accessory.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun switchToRebootMode(): Single<ChangeResponse> {
        // Same pattern as switchToFirmwareUpdateMode; only the request type and the parser differ.
        var returnValue: Single<ChangeResponse>? = null
        if (nhkSession?.username?.isNotEmpty() == true)
            RebootRequest(
                nhkSession = nhkSession!!
            ).also { request ->
                returnValue = nhkConnection.sendMessage(
                        toXML(request),
                        request.id,
                    nhkSession = nhkSession!!
                ).flatMap { SwitchToRebootModeParser(it) }
            }
        return returnValue ?: getSwitchModeError()
    }

    /**
     * Get switch mode error to return to app.
     */
    private fun getSwitchModeError(): Single<ChangeResponse> =
        Single.just(
            ChangeResponse().apply {
                // A new ChangeResponse is built on each call, so the two mode switches never share
                // one error object.
                error = Error().apply {
                    code = Error.CODE_EGENERIC
                    info = ERROR_INFO_SESSION_NOT_OPEN
                }
                xmlResponse = toXML(this)
            }
        )

    /**
     * Request all defined groups
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun groups(): Single<GroupResponse> =
        nhkSession?.takeIf { it.username.isNotEmpty() }?.let { nhkSession ->
            GroupsRequest(nhkSession).let { request ->
                nhkConnection.sendMessage(
                    toXML(request),
                    request.id,
                    nhkSession = nhkSession
                ).flatMap { GroupsParser(it) }
            }
        } ?: Single.just(
            GroupResponse().apply {
                error = Error().apply {
                    code = Error.CODE_EGENERIC
                    info = ERROR_INFO_SESSION_NOT_OPEN
                }
                xmlResponse = toXML(this)
            }
        )

    /**
     * Used to modify groups defined, and set device that belong to them.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun groupsEdit(list: java.util.ArrayList<Group>): Single<GroupEditResponse> =
        nhkSession?.takeIf { it.username.isNotEmpty() }?.let { nhkSession ->
            GroupsEditRequest(nhkSession).apply {
                groups = list
            }.let { request ->
                nhkConnection.sendMessage(
                    toXML(request),
                    request.id,
                    nhkSession = nhkSession
                ).flatMap { GroupsEditParser(it) }
            }
        } ?: Single.just(
            GroupEditResponse().apply {
                error = Error().apply {
                    code = Error.CODE_EGENERIC
                    info = ERROR_INFO_SESSION_NOT_OPEN
                }
                xmlResponse = toXML(this)
            }
        )

    /**
     * Used for retrieving list of last device events.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun logs(idDevice: Int?, numEvents: Int?): Single<LogsResponse> =
        nhkSession?.takeIf { it.username.isNotEmpty() }?.let { nhkSession ->
            LogsRequest(nhkSession).apply {
                // numEvents goes to both the interface and the device element, so the same count
                // is sent at both levels. A null idDevice or numEvents is passed on as null.
                anInterface = LogsRequest.Interface(events = numEvents)
                device = LogsRequest.Device(id = idDevice, events = numEvents)
            }.let { request ->
                nhkConnection.sendMessage(
                    toXML(request),
                    request.id,
                    nhkSession = nhkSession
                ).flatMap { LogsParser(it) }
            }
        } ?: Single.just(
            LogsResponse().apply {
                error = Error().apply {
                    code = Error.CODE_EGENERIC
                    info = ERROR_INFO_SESSION_NOT_OPEN
                }
                xmlResponse = toXML(this)
            }
        )

    /*
     * Events section
     */

    /**
     * Listen for Change event from connected Wi-Fi Accessory.
     */
    override fun listenForChangeEvent(): Single<NHKChangeEvent> {
        // No request is serialized here. listenEventMessage is called with a new message id from
        // Algorithms.nextMsgId, the EVENT_CHANGE type and the session's target, and its result
        // goes through ListenForChangeEventParser.
        return nhkSession?.takeIf {
            it.username.isNotEmpty()
        }?.let { nhkSession ->
            Timber.d("Listening WiFi Accessory Event!")
            nhkConnection.listenEventMessage(
                uniqueId = Algorithms.nextMsgId(nhkSession),
                responseType = NHKListener.Type.EVENT_CHANGE,
                target = nhkSession.target
            ).flatMap { ListenForChangeEventParser(it) }
        } ?: getListenForChangeEventError()
    }

    /**
     * Listen for Diagnostic event from connected Wi-Fi Accessory.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun listenForDiagnosticEvent(): Single<NHKDiagnosticEvent> {
        // Same as listenForChangeEvent, but with EVENT_DIAGNOSTIC and the diagnostic parser.
        return nhkSession?.takeIf {
            it.username.isNotEmpty()
        }?.let { nhkSession ->
            Timber.d("Listening WiFi Accessory Diagnostic Event!")
            nhkConnection.listenEventMessage(
                uniqueId = Algorithms.nextMsgId(nhkSession),
                responseType = NHKListener.Type.EVENT_DIAGNOSTIC,
                target = nhkSession.target
            ).flatMap { ListenForDiagnosticEventParser(it) }
        } ?: getListenForDiagnosticEventError()
    }

    /**
     * Get Change Event error and return it to the caller
     */
    private fun getListenForChangeEventError(): Single<NHKChangeEvent> =
        NHKChangeEvent().apply {
            error = Error().apply {
                code = Error.CODE_EGENERIC
                // This text differs from the "Session not open" used by the commands, which
                // matters to callers that match on error.info.
                info = "Invalid Session"
            }
            this.xmlResponse = toXML(this)
        }.let {
            Single.just(it)
        }

    /**
     * Get Diagnostic Event error and return it to the caller
     */
    private fun getListenForDiagnosticEventError(): Single<NHKDiagnosticEvent> =
        NHKDiagnosticEvent().apply {
            error = Error().apply {
                code = Error.CODE_EGENERIC
                info = "Invalid Session"
            }
            this.xmlResponse = toXML(this)
        }.let {
            Single.just(it)
        }

    /*
     * Rules section
     */

    /**
     * Add new rule to selected accessory
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRule(
        deviceId: String,
        statusRule: StatusType,
        type: String,
        action: String,
        time: String?,
        repeat: String?
    ): Single<RuleWriteResponse> =
        tableWriteRule(
            deviceId = deviceId,
            statusRule = statusRule,
            type = type,
            action = action,
            time = time,
            repeat = repeat
        )

    /**
     * Update rule of selected accessory by id
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateRule(
        deviceId: String,
        ruleId: String,
        statusRule: StatusType,
        type: String,
        action: String,
        time: String?,
        repeat: String?
    ): Single<RuleWriteResponse> =
        tableWriteRule(
            deviceId = deviceId,
            ruleId = ruleId,
            statusRule = statusRule,
            type = type,
            action = action,
            time = time,
            repeat = repeat
        )

    /**
     * Delete rule of selected accessory by id
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableDeleteRule(
        deviceId: String,
        ruleId: String
    ): Single<RuleWriteResponse> =
        tableWriteRule(
            deviceId = deviceId,
            ruleId = ruleId,
            statusRule = StatusType.DELETE
        )

    /**
     * Add, modify or delete rule to selected accessory.
     * If the ruleId is null, a new rule is created.
     * If the ruleId is not null and the status is equals to
     * delete, the rule is deleted.
     * If the ruleId is not null and the status is not delete,
     * the rule is modified.
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun tableWriteRule(
        deviceId: String,
        ruleId: String? = null,
        statusRule: StatusType? = null,
        type: String? = null,
        action: String? = null,
        time: String? = null,
        repeat: String? = null
    ): Single<RuleWriteResponse> {
        // Holds the send Single once it is built; it stays null when the session check fails, so
        // getTableWriteRuleError is used.
        var returnValue: Single<RuleWriteResponse>? = null
        val session = nhkSession?.takeIf { it.username.isNotEmpty() }
        if (session != null)
                Schedule().apply {
                // An explicit ruleId (update or delete) is used as is; only a new rule needs an id
                // picked from the accessory's current schedules.
                this.id = (ruleId ?: run {
                    // blockingGet blocks the calling thread until the status reply arrives. Only
                    // the first device's schedules are counted, and a missing device or list
                    // counts as empty, giving id 1.
                    val accessoryRulesList = status().blockingGet().anDevices?.firstOrNull()?.schedules ?: listOf()
                    // When the accessory already holds MAX_NUMBER_RULES rules or more, no request
                    // is sent.
                    if(accessoryRulesList.size >= BaseWifiConstants.MAX_NUMBER_RULES) {
                        val ruleWriteResponse = RuleWriteResponse()
                        setResponseError(
                            ruleWriteResponse,
                            Error.CODE_MAX_NUMBER_RULES_REACHED,
                            ERROR_MAX_NUMBER_RULES_REACHED
                        )
                        // apply and run are inline, so this return leaves tableWriteRule itself
                        // with the limit error, skipping the rest of the Schedule and the send.
                        return Single.just(ruleWriteResponse)
                    } else
                        getFreeID(tableList = accessoryRulesList)
                }).toString()
                // A missing status falls back to ACTIVE. tableDeleteRule passes DELETE and leaves
                // type, action, time and repeat null.
                this.status = statusRule?.value ?: StatusType.ACTIVE.value
                this.action = action
                this.type = type
                this.time = time
                this.repeat = repeat
                // The rule is tagged with the session's source as its uid.
                this.uid = session.source
            }.let { schedule ->
                RuleWriteRequest.Devices.Device.Scheduled().apply {
                    // The Schedule becomes Scheduled.service inside a Device carrying the target
                    // deviceId. The same schedule object is also handed to TableWriteRuleParser
                    // along with the reply.
                    this.service = schedule
                }.let { scheduled ->
                    RuleWriteRequest.Devices.Device().apply {
                        this.id = deviceId
                        this.scheduled = scheduled
                    }.let { device ->
                        RuleWriteRequest(
                            session,
                            device
                        ).also { request ->
                            returnValue = nhkConnection.sendMessage(
                                    toXML(request),
                                    request.id,
                                nhkSession = session
                            ).flatMap { TableWriteRuleParser(schedule)(it) }
                        }
                    }
                }
            }
        return returnValue ?: getTableWriteRuleError()
    }

    /**
     * Get error if session is not open or invalid
     */
    private fun getTableWriteRuleError(): Single<RuleWriteResponse> {
        // Same shape as the other session errors: code CODE_EGENERIC, info "Session not open", and
        // the XML rebuilt after the error is set.
        val ruleWriteResponse = RuleWriteResponse()
        return ruleWriteResponse.apply {
            error = Error().apply {
                code = Error.CODE_EGENERIC
                info = ERROR_INFO_SESSION_NOT_OPEN
            }
            this.xmlResponse = toXML(this)
        }.let {
            Single.just(it)
        }
    }

    /**
     * Get first free id from selected accessory, or last id + 1 if none is free
     */
    private fun getFreeID(tableList: List<Schedule>): Int {
        // Ids are numeric strings. The scan treats the list as ordered by ascending id, with the
        // last entry holding the highest.
        var id = 0
        if (tableList.isNotEmpty()) {
            // The last id bounds the scan, and position index is free when its entry does not hold
            // index + 1. For ids 1, 2, 4 the bound is 4; positions 0 and 1 hold 1 and 2, position
            // 2 holds 4 instead of 3, so 3 is returned.
            tableList[tableList.lastIndex].id?.toInt()?.let { maxValue ->
                for (index in 0..maxValue.minus(1)) {
                    if (tableList[index].id?.toInt() == index + 1) //if is busy
                        continue

                    //id is available
                    id = index.plus(1)
                    break
                }
            }

            // When no gap is found, ids 1, 2, 3 give 3 + 1 = 4. An empty list gives 1 in the else
            // branch.
            id = if (id == 0)
                tableList[tableList.lastIndex].id?.toInt()?.plus(1) ?: 1
            else
                id
        } else
            id = 1

        return id
    }

    /**
     * Used to change accessories name.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun updateName(nameDevice: String): Single<ChangeResponse> {
        // Same pattern as the mode switches, but the fallback error is built through
        // setResponseError with the default code.
        var returnValue: Single<ChangeResponse>? = null
        if (nhkSession?.username?.isNotEmpty() == true)
            UpdateNameRequest(
                nhkSession!!,
                UpdateNameRequest.Interface.Settings(nameDevice)
            ).also { request ->
                returnValue = nhkConnection.sendMessage(
                        toXML(request),
                        request.id,
                    nhkSession = nhkSession!!
                ).flatMap { UpdateNameParser(it) }
            }
        return returnValue ?: ChangeResponse().let { response ->
            setResponseError(
                response = response,
                errorInfo = ERROR_INFO_SESSION_NOT_OPEN
            )
            Single.just(response)
        }
    }

    /**
     * Set the given error code and info on the response
     */
    private fun setResponseError(
        response: NHKBaseResponse,
        errorCode: Int = Error.CODE_EGENERIC,
        errorInfo: String
    ) {
        // Mutates the given response in place; every caller in this class then returns it wrapped
        // in Single.just.
        response.apply {
            error = Error().apply {
                code = errorCode
                info = errorInfo
            }
            // Serialized last so the XML includes the new error; otherwise xmlResponse would still
            // show the error set earlier on this response.
            xmlResponse = toXML(this)
        }
    }

    /*
     * Common methods section
     */

    /**
     * If rawOffset is non-negative return "+" else "-"
     */
    private fun setSymbolByRawOffset(rawOffset: Int): String =
        if (rawOffset >=0) "+" else "-"

    //================================================================================================================================================================
    //Section: CONSTANTS
    //================================================================================================================================================================

    companion object {
        /**
         * Returned with CODE_MAX_NUMBER_RULES_REACHED when a new rule is requested while
         * MAX_NUMBER_RULES rules already exist.
         */
        private const val ERROR_MAX_NUMBER_RULES_REACHED = "You have reached maximum number of rules"
        /**
         * Session error text shared by the command methods; the event listeners use "Invalid
         * Session" instead.
         */
        private const val ERROR_INFO_SESSION_NOT_OPEN =  "Session not open"
    }
}
