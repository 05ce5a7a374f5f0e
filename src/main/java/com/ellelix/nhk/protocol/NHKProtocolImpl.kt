/*
 * Implements NHKProtocol over an NHKConnection. Each operation builds a request object, serializes
 * it to XML with ParserMethods, and sends it through nhkConnection.sendMessage under the request
 * id. The reply string is then parsed back into a typed response, and most responses also keep the
 * raw XML. Two pieces of state span calls: configuration, which openConnection needs, and
 * nhkSession, which connect builds from a pairing password and later calls pass on. The code
 * supports this order: set configuration and open the socket, pair to obtain a pairing password,
 * connect with it, then make session calls such as check, pairings and register.
 */
package com.ellelix.nhk.protocol

import com.ellelix.nhk.NHKConnection
import com.ellelix.nhk.NHKSession
import com.ellelix.nhk.NHKSocketConfig
import com.ellelix.nhk.communication.element.Authentication
import com.ellelix.nhk.communication.element.ConfigRequest
import com.ellelix.nhk.communication.element.Error
import com.ellelix.nhk.communication.element.User
import com.ellelix.nhk.communication.element.WlanConfig
import com.ellelix.nhk.communication.request.NHKCheckRequest
import com.ellelix.nhk.communication.request.NHKConnectRequest
import com.ellelix.nhk.communication.request.NHKIdentifyRequest
import com.ellelix.nhk.communication.request.NHKPairRequest
import com.ellelix.nhk.communication.request.NHKPairingsRequest
import com.ellelix.nhk.communication.request.NHKUserEditRequest
import com.ellelix.nhk.communication.request.NHKUserNewRequest
import com.ellelix.nhk.communication.request.NHKVerifyRequest
import com.ellelix.nhk.communication.request.NhkRegisterRequest
import com.ellelix.nhk.communication.request.WNCConfigRequest
import com.ellelix.nhk.communication.request.WNCController
import com.ellelix.nhk.communication.request.WNCInfoRequest
import com.ellelix.nhk.communication.request.WNCScanRequest
import com.ellelix.nhk.communication.response.NHKCheckResponse
import com.ellelix.nhk.communication.response.NHKConnectResponse
import com.ellelix.nhk.communication.response.NHKIdentifyResponse
import com.ellelix.nhk.communication.response.NHKPairResponse
import com.ellelix.nhk.communication.response.NHKPairingsResponse
import com.ellelix.nhk.communication.response.NHKRegisterResponse
import com.ellelix.nhk.communication.response.NHKUserEditResponse
import com.ellelix.nhk.communication.response.NHKUserNewResponse
import com.ellelix.nhk.communication.response.NHKVerifyResponse
import com.ellelix.nhk.communication.response.WNCConfigResponse
import com.ellelix.nhk.communication.response.WNCInfoResponse
import com.ellelix.nhk.communication.response.WNCSCanResponse
import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk.exception.NHKExceptionStatus
import com.ellelix.nhk.util.Algorithms
import com.ellelix.nhk.util.AppUtils
import com.ellelix.nhk.util.ParserMethods
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Open so it can be subclassed. Every protocol call goes through the single nhkConnection given
 * here, so all requests share its socket and listener handling.
 */
open class NHKProtocolImpl(val nhkConnection: NHKConnection) : NHKProtocol {

    /**
     * openConnection reads this field, and nothing in this class assigns it, so the caller has to
     * set it before opening the socket.
     */
    var configuration: NHKSocketConfig? = null
    /**
     * Stays null until connect gets a reply whose authentication carries both sc and id, and each
     * such connect replaces it. Every sendMessage call receives it, and connect, wncConfig,
     * wncScan, verify and identify also use it to build message ids.
     */
    var nhkSession: NHKSession? = null

    override fun openConnection(): Single<Boolean> {
        // A missing configuration yields Single.just(false) rather than an error, so callers must
        // test the emitted value as well as handle onError.
        return if (configuration != null)
            // subscribeOn(newThread) runs the socket opening on a fresh thread when subscribed,
            // off the caller's thread.
            nhkConnection.openSocket(configuration!!).subscribeOn(Schedulers.newThread())
        else
            Single.just(false)
    }

    override fun clearAllResponse() {
        // Delegates entirely to the connection; this class keeps no listener state of its own.
        nhkConnection.clearListeners()
    }

    /**
     * 1) send PAIR → parse challenge
     * 2) compute "calculatedPairingPassword" with library
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun firstPair(
        username: String,
        appUdid: String,
        target: String,
        gwId: String,
        setupCode: String,
        desc: String
    ): Single<NHKPairResponse> {
        // The client challenge is kept in a local because the same value goes into the request
        // and, after the reply, into the password hash.
        val cc = Algorithms.nextHexInt()

        val auth = Authentication().apply {
            this.username = username
            this.cc = cc
            this.cType = "phone"
            this.osType = AppUtils.OS
            this.osVer = AppUtils.deviceAndroidVersion
            this.desc = desc
            // The let block runs only when cc is non-null. check is derived from that challenge
            // and the setup code, so it changes with every call.
            this.cc?.let {
                this.check = Algorithms.checkSetupCode(it, setupCode)
            }
        }

        val request = NHKPairRequest(auth).apply {
            // A null session is passed because pairing happens before any session exists. It is
            // passed even if an earlier nhkSession is set.
            this.id = Algorithms.nextMsgId(null)
            this.source = appUdid
            this.target = target
            this.gw = gwId
        }
        val xml = ParserMethods.toXML(request)
        return nhkConnection.sendMessage(xml, request.id, nhkSession = nhkSession, target = target)
            .flatMap {
                // Throwing inside flatMap makes RxJava deliver the NHKException as onError instead
                // of emitting a value.
                if (it == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                val pair = ParserMethods.toObject(it, NHKPairResponse::class.java)
                // The raw reply text is kept on the response, so callers can inspect it even when
                // parsing left fields empty.
                pair?.xmlResponse = it
                // The password is derived only when the response has no error and carries
                // authentication. Otherwise calculatedPairingPassword stays unset and the caller
                // has to check error. If authentication arrives without sc, authentication.sc!! throws inside
                // flatMap and RxJava emits it as an error.
                if (pair?.error == null && pair?.authentication != null) {
                    val authentication = pair.authentication!!
                    // Four inputs go into one SHA-256 in this order: the setup code bytes, the
                    // server sc hex-decoded and byte-reversed, the client cc treated the same way,
                    // and the ASCII bytes of the constant. Changing the order, the reversal or the
                    // constant changes the resulting password.
                    val calculatedPairingPassword = Algorithms.formatPairingPassword(
                        Algorithms.sha256(
                            setupCode.toByteArray(),
                            Algorithms.invertArray(Algorithms.hexStringToByteArray(authentication.sc!!)),
                            Algorithms.invertArray(Algorithms.hexStringToByteArray(cc)),
                            "Nice".toByteArray()
                        )
                    )
                    pair.calculatedPairingPassword = calculatedPairingPassword
                }
                Single.just(pair)
            }
    }

    /**
     * Unlike firstPair, this takes no setup code and sends no check. The pairing password is taken
     * from the reply instead of being computed locally.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun pair(
        username: String,
        appUdid: String,
        target: String,
        gwId: String,
        desc: String,
        osType : String,
        cType : String
    ): Single<NHKPairResponse> {
        val auth = Authentication().apply {
            this.username = username
            // This challenge is generated inline because nothing later in pair reuses it.
            this.cc = Algorithms.nextHexInt()
            this.cType = cType
            this.osType = osType
            this.osVer = AppUtils.deviceAndroidVersion
            this.desc = desc
        }
        val request = NHKPairRequest(auth).apply {
            this.id = Algorithms.nextMsgId(null)
            this.source = appUdid
            this.target = target
            this.gw = gwId
        }
        val xml = ParserMethods.toXML(request)
        return nhkConnection.sendMessage(xml, request.id, nhkSession = nhkSession, target = target)
            .flatMap {
                if (it == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                val pair = ParserMethods.toObject(it, NHKPairResponse::class.java)
                pair?.xmlResponse = it
                // pair!! turns a failed parse into a NullPointerException, which is emitted as
                // onError. The password is set whenever pwd is present, whether or not the reply
                // also has an error.
                pair!!.authentication?.pwd?.let { serverPwd ->
                    pair.calculatedPairingPassword = Algorithms.formatPairingPassword(Algorithms.base64Decode(serverPwd))
                }
                Single.just(pair)
            }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun connect(
        username: String,
        appUdid: String,
        target: String,
        gwId: String,
        pairingPassword : String
    ): Single<NHKConnectResponse> {
        // Kept in a local because the session key derivation below needs the same client challenge
        // that was sent.
        val cc = Algorithms.nextHexInt()
        val auth = Authentication().apply {
            this.username = username
            this.cc = cc
        }
        val request = NHKConnectRequest(auth).apply {
            // Uses any existing nhkSession for the id, so a reconnect numbers its message from the
            // previous session.
            this.id = Algorithms.nextMsgId(nhkSession)
            this.source = appUdid
            this.target = target
            this.gw = gwId
        }
        val xml = ParserMethods.toXML(request)
        return nhkConnection.sendMessage(xml, request.id, nhkSession = nhkSession, target = target)
            .flatMap {
                if (it == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                val conn = ParserMethods.toObject(it, NHKConnectResponse::class.java)
                conn?.xmlResponse = it

                // Both sc and id are required to build a session. If either is missing, the reply
                // is still emitted, and nhkSession keeps its previous value, possibly null.
                if (conn?.authentication?.sc != null && conn?.authentication?.id != null ) {
                    // toInt throws NumberFormatException for a non-numeric id. Inside flatMap that
                    // becomes an onError.
                    val id = conn.authentication!!.id!!.toInt()
                    // The session key is SHA-256 over three inputs: the hex-decoded
                    // pairingPassword, the reversed sc and the reversed cc, with no constant,
                    // unlike firstPair. pairingPassword must therefore be a hex string, or
                    // hexStringToByteArray has to cope with it.
                    this.nhkSession = NHKSession(
                        id,
                        Algorithms.sha256(
                            Algorithms.hexStringToByteArray(pairingPassword),
                            Algorithms.invertArray(Algorithms.hexStringToByteArray(conn.authentication!!.sc!!)),
                            Algorithms.invertArray(Algorithms.hexStringToByteArray(cc))
                        ),
                        username,
                        appUdid,
                        target,
                        gwId
                    )
                }
                Single.just(conn)
            }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun register(
        authentication : String?,
        fwVersion: String?,
        hwVersion : String?,
        model: String?,
        name : String?,
    ): Single<NHKRegisterResponse> {
        // Without a session username, no message is sent. Instead a locally built EGENERIC error
        // response is emitted, and its xmlResponse is the serialized local object, so callers read
        // it the same way as a device error.
        if (nhkSession?.username.isNullOrEmpty()) {
            return Single.just(NHKRegisterResponse().apply {
                error = Error().apply {
                    code = Error.CODE_EGENERIC
                    info = "User not paired"
                }
                xmlResponse = ParserMethods.toXML(this)
            })
        }
        // nhkSession!! is safe to evaluate here only because the guard above returned when the
        // username was missing. The request takes its id from the session.
        return NhkRegisterRequest(nhkSession!!).let {
            it.authentication = authentication
            it.fwVersion = fwVersion
            it.hwVersion = hwVersion
            it.model = model
            it.name = name
            // Unlike the pairing and WNC calls, no target is given, so the connection's default
            // handling applies.
            nhkConnection.sendMessage(ParserMethods.toXML(it), it.id, nhkSession = nhkSession)
                .flatMap { response ->
                    if (response == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                    val reg = ParserMethods.toObject(response, NHKRegisterResponse::class.java)
                    reg?.xmlResponse = response
                    Single.just(reg)
                }
        }
    }


    /**
     * Sends the WLAN configuration to the target.
     * NOTE: key passed in plain text; encoded to Base64 here.
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun wncConfig(
        mode: String,
        appUdid: String,
        target: String,
        ssid: String,
        channel: Int?,
        sec: String,
        key: String,
        band: String,
        country: String,
        hostname: String?
    ): Single<WNCConfigResponse> {
        // Only the key is Base64-encoded for transport, using the platform default charset through
        // toByteArray.
        val base64Key = Algorithms.base64Encode(key.toByteArray())
        // keyLen counts UTF-16 chars of the plain key, not encoded bytes. For example, "pässword"
        // gives 8, while its UTF-8 form is 9 bytes.
        val keyLen = key.length

        val wlanConfig = WlanConfig().apply {
            this.ssid = ssid
            // The SSID is sent both as given and Base64-encoded in a separate field.
            this.ssidb64 = Algorithms.base64Encode(ssid.toByteArray())
            this.channel = channel
            // Upper-cased before sending, so "wpa2" is sent as "WPA2".
            this.sec = sec.uppercase()
            this.key = base64Key
            this.keyLen = keyLen
            this.band = band
            this.country = country
            this.hostname = hostname
        }

        val configRequest = ConfigRequest(mode, null, true)
        // The body is an untyped list that holds the WLAN element first and the config request
        // second.
        val body = WNCConfigRequest.ConfigBody(mutableListOf<Any>(wlanConfig, configRequest))
        val req = WNCConfigRequest(body).apply {
            this.id = Algorithms.nextMsgId(nhkSession)
            this.source = appUdid
            this.target = target
        }

        return nhkConnection.sendMessage(ParserMethods.toXML(req), req.id, nhkSession = nhkSession, target = target)
            .flatMap {
                if (it == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                val resp = ParserMethods.toObject(it, WNCConfigResponse::class.java)
                resp?.xmlResponse = it
                Single.just(resp)
            }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun wncScan(
        appUdid: String,
        target: String
    ): Single<WNCSCanResponse> {
        val request = WNCScanRequest().apply {
            this.id = Algorithms.nextMsgId(nhkSession)
            this.source = appUdid
            this.target = target
        }
        return nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession, target = target)
            .flatMap {
                if (it == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                // Only the parsed object is emitted here, without xmlResponse. A null parse raises
                // NullPointerException through !!, which becomes onError.
                Single.just(ParserMethods.toObject(it, WNCSCanResponse::class.java)!!)
            }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun verify(
        appUdid: String,
        target: String,
        username: String?
    ): Single<NHKVerifyResponse> {
        val request = NHKVerifyRequest().apply {
            this.id = Algorithms.nextMsgId(nhkSession)
            this.source = appUdid
            this.target = target
            // A null username is still wrapped in a User element rather than omitted.
            this.user = User().apply {
                this.username = username
            }
        }
        return nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession, target = target)
            .flatMap {
                if (it == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                val resp = ParserMethods.toObject(it, NHKVerifyResponse::class.java)
                resp?.xmlResponse = it
                Single.just(resp)
            }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun identify(
        appUdid: String,
        target: String
    ): Single<NHKIdentifyResponse> {
        val request = NHKIdentifyRequest().apply {
            this.id = Algorithms.nextMsgId(nhkSession)
            this.source = appUdid
            this.target = target
        }
        return nhkConnection.sendMessage(ParserMethods.toXML(request), request.id, nhkSession = nhkSession, target = target)
            .flatMap {
                if (it == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                val resp = ParserMethods.toObject(it, NHKIdentifyResponse::class.java)
                resp?.xmlResponse = it
                Single.just(resp)
            }
    }

    /**
     * CHECK: verify the pairing of the session user
     */
    override fun check(): Single<NHKCheckResponse> {
        // Same pre-send guard as register. Without a paired session user, a local error response
        // is emitted and nothing goes out.
        if (nhkSession?.username.isNullOrEmpty()) {
            return Single.just(NHKCheckResponse().apply {
                error = Error().apply {
                    code = Error.CODE_EGENERIC
                    info = "User not paired"
                }
                xmlResponse = ParserMethods.toXML(this)
            })
        }
        // The request is built from the session, which supplies its identity and message id.
        return NHKCheckRequest(nhkSession!!).let {
            nhkConnection.sendMessage(ParserMethods.toXML(it), it.id, nhkSession = nhkSession)
                .flatMap { response ->
                    if (response == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                    val check = ParserMethods.toObject(response, NHKCheckResponse::class.java)
                    check?.xmlResponse = response
                    Single.just(check)
                }
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun pairings(): Single<NHKPairingsResponse> {
        if (nhkSession?.username.isNullOrEmpty()) {
            return Single.just(NHKPairingsResponse().apply {
                error = Error().apply {
                    code = Error.CODE_EGENERIC
                    info = "User not paired"
                }
                xmlResponse = ParserMethods.toXML(this)
            })
        }
        // Like check, it relies on the guard above for the nhkSession!! dereference.
        return NHKPairingsRequest(nhkSession!!).let {
            nhkConnection.sendMessage(ParserMethods.toXML(it), it.id, nhkSession = nhkSession)
                .flatMap { response ->
                    if (response == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                    val pairings = ParserMethods.toObject(response, NHKPairingsResponse::class.java)
                    pairings?.xmlResponse = response
                    Single.just(pairings)
                }
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun userEdit(user: User): Single<NHKUserEditResponse> {
        // There is no username guard here, and nhkSession may be null when passed to the request
        // constructor.
        return NHKUserEditRequest(nhkSession, user).let {
            nhkConnection.sendMessage(ParserMethods.toXML(it), it.id, nhkSession = nhkSession)
                .flatMap { response ->
                    if (response == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                    val edit = ParserMethods.toObject(response, NHKUserEditResponse::class.java)
                    edit?.xmlResponse = response
                    Single.just(edit)
                }
        }
    }

    @Throws(IOException::class, InterruptedException::class)
    override fun userNew(user: User): Single<NHKUserNewResponse> {
        // Same flow as userEdit: no pre-send check, and the request gets the possibly null
        // session.
        return NHKUserNewRequest(nhkSession, user).let {
            nhkConnection.sendMessage(ParserMethods.toXML(it), it.id, nhkSession = nhkSession)
                .flatMap { response ->
                    if (response == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                    val new = ParserMethods.toObject(response, NHKUserNewResponse::class.java)
                    new?.xmlResponse = response
                    Single.just(new)
                }
        }
    }

    /**
     * Sends WNC info (controller identifier, datetime, OS, OS version).
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun wncInfo(
        appUdid: String,
        target: String,
        dateTime: Date
    ): Single<WNCInfoResponse> {
        // A new formatter is made for each call because SimpleDateFormat is not thread-safe. It
        // formats in the JVM default time zone and writes no zone offset.
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss",
            Locale.US
        )

        val req = WNCInfoRequest().apply {
            // The id is always built without a session, even after connect has set one.
            this.id = Algorithms.nextMsgId(null)
            this.source = appUdid
            this.target = target
            this.controller = WNCController(
                appUdid,
                sdf.format(dateTime),
                AppUtils.OS,
                AppUtils.deviceAndroidVersion
            )
        }

        // No target is given here, although the request itself carries target.
        return nhkConnection.sendMessage(ParserMethods.toXML(req), req.id, nhkSession = nhkSession)
            .flatMap {
                if (it == null) throw NHKException(NHKExceptionStatus.XML_NULL_RESPONSE)
                // !! turns a failed parse into a NullPointerException, emitted as onError rather
                // than as a null response.
                val resp = ParserMethods.toObject(it, WNCInfoResponse::class.java)!!
                resp.xmlResponse = it
                Single.just(resp)
            }
    }

    /** Utility: location formatter with dot decimal separator */
    fun buildLocationString(latitude: Double, longitude: Double): String {
        // Locale.US keeps ASCII digits and a dot as the decimal separator whatever the device
        // locale. Example: 45.5 and 9.25 give "45.500000, 9.250000".
        val lat = String.format(Locale.US, "%.6f", latitude)
        val lon = String.format(Locale.US, "%.6f", longitude)
        // Latitude comes first, separated from longitude by a comma and a space.
        return "$lat, $lon"
    }
}
