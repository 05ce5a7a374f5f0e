package com.ellelix.nhk_core

import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.request.ChangeRequest
import com.ellelix.nhk_core.communication.request.UpdateDateAndTimezoneRequest
import com.ellelix.nhk_core.communication.response.ChangeResponse
import com.ellelix.nhk_core.communication.response.UpdateDateAndTimezoneResponse
import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.absoluteValue

class CoreProtocol : NHKProtocolImpl(), CoreProtocolInterface {

    companion object

    /**
     * The fallback response always carries the session-not-open error; later branches reuse it and
     * only overwrite its info text, which is skipped if `error` is null.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun updateDate(): Single<UpdateDateAndTimezoneResponse> {
        val nhkBaseResponse = UpdateDateAndTimezoneResponse()
        setSessionNotOpenResponseError(nhkBaseResponse)
        // A session only counts as open when its username is non-empty; otherwise the prepared
        // error response is returned without contacting the accessory.
        return getNhkSession()?.takeIf { it.username.isNotEmpty() }?.let { currentSession ->
            val currentDate = Date()
            // Both clocks are captured before `info()` runs, so the date sent and the drift check
            // use the moment of the call, not when the reply arrives. The UTC zone does not change
            // `timeInMillis`, which is epoch milliseconds either way.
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

                    val date = getCurrentDate(currentDate)

                    actualAccessoryDate?.let {
                        // A one-minute tolerance each way: an accessory at 12:00:30 against a
                        // phone at 12:00:00 is within 60 000 ms, so no update is requested.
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
                                    session = currentSession,
                                    anInterface = UpdateDateAndTimezoneRequest.Interface.Settings(
                                        date = date,
                                        timezone = null,
                                        dst = null
                                    )
                                ).let {
                                    // If the connection answers with another response type, the
                                    // cast throws and the Single fails with ClassCastException.
                                    getNhkConnection().sendMessage(ParserMethods.toXML(it), it.id, session = currentSession).flatMap { response ->
                                        Single.just(response as UpdateDateAndTimezoneResponse)
                                    }
                                }
                            } else {
                                nhkBaseResponse.error?.info = "Update not possible"
                                Single.just(nhkBaseResponse)
                            }
                        } else {
                            nhkBaseResponse.error?.info = "Update not needed"
                            Single.just(nhkBaseResponse)
                        }
                    } ?: run {
                        nhkBaseResponse.error?.info = "Cannot cast core date"
                        Single.just(nhkBaseResponse)
                    }
                } ?: run {
                    nhkBaseResponse.error?.info = "Core date is null"
                    Single.just(nhkBaseResponse)
                }
            }
        } ?: Single.just(nhkBaseResponse)
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun updateDateAndTimezone(): Single<UpdateDateAndTimezoneResponse> {
        val nhkBaseResponse = UpdateDateAndTimezoneResponse()
        setSessionNotOpenResponseError(nhkBaseResponse)
        // Same flow as updateDate, but timezone or DST differences also trigger an update, and the
        // request carries all three values.
        return getNhkSession()?.takeIf { it.username.isNotEmpty() }?.let { currentSession ->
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
                    // A null zone or DST from the accessory makes timezoneToSeconds throw inside
                    // flatMap, so the Single errors instead of returning a response.
                    val actualAccessoryTimezone = (infoResponse.anInterface?.zone)
                    val actualAccessoryDST = (infoResponse.anInterface?.dst)

                    val date = getCurrentDate(currentDate)
                    val currentTimezone = getCurrentTimezone(calendarCurrentDate)
                    val currentDST = getCurrentDST(calendarCurrentDate, currentDate)

                    actualAccessoryDate?.let {
                        val updateDate = (actualAccessoryDate.time > currentDateUTC.timeInMillis.plus(60_000))
                        val previousUpdateDate = (actualAccessoryDate.time < currentDateUTC.timeInMillis.minus(60_000))
                        // Both sides go through the same conversion, so "+05:30" matches the local
                        // value only if the accessory reports the same hour and minute parts.
                        val updateTimezone = timezoneToSeconds(actualAccessoryTimezone) != timezoneToSeconds(currentTimezone)
                        val updateDST = timezoneToSeconds(actualAccessoryDST) != timezoneToSeconds(currentDST)

                        Timber.w("TMZDST - CORE: ${infoResponse.source}")
                        Timber.w("TMZDST - actualAccessoryDate.time [${actualAccessoryDate.time}] > currentDateUTC.timeInMillis.plus(60000) [${currentDateUTC.timeInMillis.plus(60_000)}]: $updateDate")
                        Timber.w("TMZDST - actualAccessoryDate.time [${actualAccessoryDate.time}] < currentDateUTC.timeInMillis.minus(60000) [${currentDateUTC.timeInMillis.minus(60_000)}]: $previousUpdateDate")
                        Timber.w("TMZDST - $updateDate || $previousUpdateDate || $updateTimezone || $updateDST")

                        if (updateDate || previousUpdateDate || updateTimezone || updateDST) {
                            // All three values must be non-empty before the request is sent;
                            // otherwise "Update not possible" is returned.
                            if (date.isNotEmpty() && currentTimezone.isNotEmpty() && currentDST.isNotEmpty()) {
                                Timber.w("TMZDST - Request update date and timezone to CORE...")
                                Timber.w("TMZDST - date=$date, timezone=$currentTimezone, dst=$currentDST")
                                val settings = UpdateDateAndTimezoneRequest.Interface.Settings(
                                    date = date,
                                    timezone = currentTimezone,
                                    dst = currentDST
                                )
                                UpdateDateAndTimezoneRequest(currentSession, settings).let {
                                    getNhkConnection().sendMessage(ParserMethods.toXML(it), it.id, session = currentSession).flatMap { response ->
                                        Single.just(response as UpdateDateAndTimezoneResponse)
                                    }
                                }
                            } else {
                                nhkBaseResponse.error?.info = "Update not possible"
                                Single.just(nhkBaseResponse)
                            }
                        } else {
                            nhkBaseResponse.error?.info = "Update not needed"
                            Single.just(nhkBaseResponse)
                        }
                    } ?: run {
                        nhkBaseResponse.error?.info = "Cannot cast core date"
                        Single.just(nhkBaseResponse)
                    }
                } ?: run {
                    nhkBaseResponse.error?.info = "Core date is null"
                    Single.just(nhkBaseResponse)
                }
            }
        } ?: Single.just(nhkBaseResponse)
    }

    private fun getCurrentDate(currentDate: Date): String {
        val utc = TimeZone.getTimeZone("UTC")
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        format.timeZone = utc
        val formattedDate: String = format.format(currentDate)
        Timber.d("Current UTC date: $formattedDate")
        return formattedDate
    }

    private fun getCurrentTimezone(calendar: Calendar): String {
        // The raw offset excludes daylight saving; DST is reported separately by getCurrentDST.
        val rawOffset = calendar.timeZone.rawOffset

        // Integer division truncates toward zero: 19 800 000 ms gives hours 5 and minutes 30, so
        // "5:30" is padded to "05:30" and prefixed with the sign. For -12 600 000 ms the hours are
        // -3 and the minutes 30, and both are made positive, so the sign comes only from
        // setSymbolByRawOffset.
        val timezoneHours = rawOffset / 3_600_000
        val timezoneMinutes = ((rawOffset / 60_000) % 60).absoluteValue
        val timezone = String.format("%01d:%02d", abs(timezoneHours), abs(timezoneMinutes))
        val finalTimezone = "${setSymbolByRawOffset(rawOffset)}${appendZeroIfNeeded(timezone)}"
        Timber.d("Current timezone: $finalTimezone")

        return finalTimezone
    }

    private fun getCurrentDST(calendar: Calendar, currentDate: Date): String {
        // Reports a fixed one-hour value whenever the zone is in daylight time, whatever the
        // zone's actual savings amount.
        val inDaylight = calendar.timeZone.inDaylightTime(currentDate)
        val dst = when (inDaylight) {
            true -> "+01:00"
            else -> "+00:00"
        }
        Timber.d("Current DST: ".plus(dst))
        return dst
    }

    /**
     * An empty or null input gives an empty list, so `first()` throws NoSuchElementException.
     * Parts that are not numbers throw NumberFormatException.
     */
    private fun timezoneToSeconds(timezone: String?): Int {
        val timeParts = timezone?.split(":").orEmpty()
        return timeParts.first().toInt() * 60 + timeParts.last().toInt() * 60
    }

    // Pads a single-digit hour part to two digits, e.g. "1:00" -> "01:00"
    private fun appendZeroIfNeeded(timezone: String): String {
        return if (timezone.substringBefore(":").length == 1) "0$timezone" else timezone
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun change(coreChangeType: ChangeRequest.CoreChangeType): Single<ChangeResponse> {
        // The error response is built only when no open session exists. With a session, the
        // reply's own response is returned.
        return getNhkSession()?.takeIf { it.username.isNotEmpty() }?.let { currentSession ->
            val changeRequest = ChangeRequest(currentSession, coreChangeType)
            getNhkConnection().sendMessage(ParserMethods.toXML(changeRequest), changeRequest.id, session = currentSession).flatMap { response ->
                Single.just(response as ChangeResponse)
            }
        } ?: run {
            val changeResponse = ChangeResponse()
            setSessionNotOpenResponseError(changeResponse)
            Single.just(changeResponse)
        }
    }
}
