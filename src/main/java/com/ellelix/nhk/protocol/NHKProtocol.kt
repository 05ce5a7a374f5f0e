package com.ellelix.nhk.protocol

import com.ellelix.nhk.communication.element.User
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
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.Date

/**
 * Commands that can be used on the NHK product line
 *
 */
interface NHKProtocol {
    /**
     * First Pairing on the server.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun firstPair(username: String, appUdid: String, target: String, gwId: String, setupCode: String, desc: String): Single<NHKPairResponse>

    /**
     * Pairing with the server.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun pair(username: String, appUdid: String, target: String, gwId: String, desc: String, osType: String, cType: String): Single<NHKPairResponse>

    /**
     * Connects to the server.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun connect(username: String, appUdid: String, target: String, gwId: String, pairingPassword: String): Single<NHKConnectResponse>

    /**
     * Registers with the server.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun register(authentication: String?, fwVersion: String?, hwVersion: String?, model: String?, name: String?): Single<NHKRegisterResponse>

    /**
     * Creates a new user
     */
    @Throws(IOException::class, InterruptedException::class)
    fun userNew(user: User): Single<NHKUserNewResponse>

    /**
     * Updates a user.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun userEdit(user: User): Single<NHKUserEditResponse>

    /**
     * Retrieves available pairing information.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun pairings(): Single<NHKPairingsResponse>

    /**
     * Verifies a user.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun verify(appUdid: String, target: String, username: String?): Single<NHKVerifyResponse>

    /**
     * Identifies with the server.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun identify(appUdid: String, target: String): Single<NHKIdentifyResponse>

    /**
     * Checks the current pairing.
     */
    fun check(): Single<NHKCheckResponse>

    /**
     * Clears the stored responses.
     */
    fun clearAllResponse()

    /**
     * Configures the Wi-Fi point.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun wncConfig(mode: String, appUdid: String, target: String, ssid: String, channel: Int?, sec: String, key: String, band: String, country: String, hostname: String?): Single<WNCConfigResponse>

    /**
     * Retrieves information regarding the Wi-Fi point and hub.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun wncInfo(appUdid: String, target: String, dateTime: Date): Single<WNCInfoResponse>

    /**
     * Retrieves a list of Wi-Fi points, and their properties.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun wncScan(appUdid: String, target: String): Single<WNCSCanResponse>

    /**
     * Opens the connection.
     */
    @Throws(NHKException::class)
    fun openConnection(): Single<Boolean>
}
