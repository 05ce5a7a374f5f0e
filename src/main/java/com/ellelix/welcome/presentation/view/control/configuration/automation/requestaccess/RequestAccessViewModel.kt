/*
 * Sends the current user's pairing request to an accessory and stores the credentials that come
 * back. getArgs must run first: it fills the username, MAC address and product type that
 * sendPairingRequest reads, and it posts the starting status. sendPairingRequest opens a
 * connection without authentication, finds the device's controller ID, pairs, and saves the
 * credentials. It raises the loading flag before the chain starts and clears it on either outcome.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.requestaccess

import androidx.lifecycle.MutableLiveData

import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.welcome.domain.exceptions.SendAccessRequestException
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.control.configuration.RequestAccessStatus

import timber.log.Timber

class RequestAccessViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val credentialsRepository: NhkCredentialsRepository,
    private val smartDeviceRepository: SmartDeviceRepository
) : BaseViewModel() {
    /**
     * These stay empty, or UNKNOWN for the type, until getArgs runs.
     */
    private var username = ""
    private var accessoryMacAddress = ""
    private var accessoryType = Accessory.ProductType.UNKNOWN
    /**
     * The first flatMap sets this and the second one reads it, so the credentials hold the ID that
     * was used to pair.
     */
    private var firstAppUUID = ""

    var requestAccessStatus: MutableLiveData<RequestAccessStatus> = MutableLiveData()

    fun getArgs(arguments: RequestAccessFragmentArgs) {
        this.username = arguments.username
        this.accessoryMacAddress = arguments.accessoryMacAddress
        this.accessoryType = arguments.accessoryType

        requestAccessStatus.postValue(arguments.userStatus)
    }

    fun sendPairingRequest() {
        val currentUser = getUserUseCase(username)
        val nhkUsername = MyNiceNhkUtils.generateAccessoryUserUsername(currentUser)
        // This is kept outside the chain so that both the success and the error callback can close
        // the socket. It stays null if the connection never loads.
        var wifiConn: NHKProtocolImpl? = null

        _loadingLiveData.postValue(true)

        accessoryRepository.loadAccessoryConnectionWithoutAuth(accessoryType, accessoryMacAddress)
            .flatMap { wifiConnection ->
                wifiConn = wifiConnection

                // Get smartDevice
                val smartDevice = smartDeviceRepository.getSmartDeviceFromId(
                    currentUser.sessionID ?: throw Exception()
                ) ?: throw Exception()

                // A missing session ID, smart device or controller ID throws here, which skips
                // pairing and goes to the error callback.
                firstAppUUID = smartDevice.controllerID ?: throw Exception()

                wifiConnection.pair(
                    nhkUsername,
                    firstAppUUID,
                    accessoryMacAddress,
                    buildEmptyString(),
                    MyNiceNhkUtils.generateAccessoryUserDescription(currentUser),
                    "android",
                    "phone"
                )
            }
            .flatMap { nhkResponse ->
                val credentials = NhkCredentials(
                    accessoryMacAddress,
                    username,
                    currentUser.sessionID ?: "",
                    nhkUsername,
                    nhkResponse.calculatedPairingPassword,
                    firstAppUUID,
                    NhkCredentials.Type.NORMAL.name,
                    null,
                    true
                )
                // The saved credentials carry the pairing password from the accessory's response,
                // and the session ID falls back to empty when absent.
                credentialsRepository.insertDB(credentials)

                // A Single of Unit only signals that the credentials were stored.
                Unit.toSingle()
            }
            .subscribe({
                wifiConn?.nhkConnection?.closeSocket()

                Timber.w("Pair request sent")

                // PENDING is posted only after pairing and storage have both succeeded.
                requestAccessStatus.postValue(RequestAccessStatus.PENDING)

                _loadingLiveData.postValue(false)

            }, { throwable ->
                wifiConn?.nhkConnection?.closeSocket()
                Timber.e("Couldn't send pair request: $throwable")

                _loadingLiveData.postValue(false)
                // The UI gets a generic SendAccessRequestException, and the underlying throwable
                // is only logged.
                _errorLiveData.postValue(SendAccessRequestException())
            })
    }
}
