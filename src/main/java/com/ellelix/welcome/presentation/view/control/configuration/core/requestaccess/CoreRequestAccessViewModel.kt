/*
 * Sends an access (pairing) request from the user's phone to a CORE accessory and reports the
 * outcome through LiveData. getArgs must run first, because it fills the username and MAC address
 * that sendPairingRequest reads and posts the initial status. sendPairingRequest opens an
 * unauthenticated connection, finds the controller ID of the user's smart device, sends the pair
 * request, stores the returned credentials, and then posts PENDING or an error. It also turns the
 * loading flag from BaseViewModel on and off.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.requestaccess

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

class CoreRequestAccessViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val credentialsRepository: NhkCredentialsRepository,
    private val smartDeviceRepository: SmartDeviceRepository
) : BaseViewModel() {

    //variables
    private var username = ""
    private var accessoryMacAddress = ""
    /**
     * Written inside the first flatMap and read in the second, where it goes into the stored
     * credentials.
     */
    private var firstAppUUID = ""

    //live data
    var requestAccessStatus = MutableLiveData<RequestAccessStatus>()

        //functions
    fun getArgs(bundle: CoreRequestAccessFragmentArgs) {
        username = bundle.username
        accessoryMacAddress = bundle.accessoryMacAddress
        // The screen starts from the status passed in the navigation arguments rather than from a
        // fixed default.
        requestAccessStatus.postValue(bundle.userStatus)
    }

    fun sendPairingRequest() {

        // Set in the first flatMap so both callbacks can close the pairing socket.
        var coreConnection: NHKProtocolImpl? = null
        val user = getUserUseCase(username)
        val accessoryUsername = MyNiceNhkUtils.generateAccessoryUserUsername(user)

        _loadingLiveData.postValue(true)
        // try to send the request access
        try {
            // This catch only sees failures raised while the chain is being built. Errors after
            // subscribe go to the error lambda below.
            accessoryRepository.loadAccessoryConnectionWithoutAuth(Accessory.ProductType.CORE, accessoryMacAddress)
                .flatMap { nhkProtocol ->
                    coreConnection = nhkProtocol
                    // Each missing value throws inside flatMap, so RxJava turns it into onError
                    // and the error callback still closes the socket.
                    val sessionID = user.sessionID ?: throw Exception()
                    val smartDevice = smartDeviceRepository.getSmartDeviceFromId(sessionID) ?: throw Exception()
                    firstAppUUID = smartDevice.controllerID ?: throw Exception()
                    nhkProtocol.pair(accessoryUsername, firstAppUUID, accessoryMacAddress, buildEmptyString(),
                        MyNiceNhkUtils.generateAccessoryUserDescription(user), "android", "phone")
                }
                .flatMap { response ->
                    //add the credentials to the database
                    credentialsRepository.insertDB(
                        NhkCredentials(accessoryMacAddress, username, user.sessionID?: "", accessoryUsername,
                            response.calculatedPairingPassword, firstAppUUID, NhkCredentials.Type.NORMAL.name, null, true))
                    // The success callback ignores the value; this only lets the chain emit once
                    // the insert call has returned.
                    Unit.toSingle()
                }

                //subscribe to the pair request
                .subscribe({
                    // the pairing connection is no longer needed
                    coreConnection?.nhkConnection?.closeSocket()
                    Timber.w("Pair request sent")
                    // PENDING, not granted: the request was sent and credentials saved, but access
                    // still depends on the accessory.
                    requestAccessStatus.postValue(RequestAccessStatus.PENDING)
                    _loadingLiveData.postValue(false)
                }, {
                    coreConnection?.nhkConnection?.closeSocket()
                    Timber.e("Couldn't send pair request: $it")
                    _loadingLiveData.postValue(false)
                    // Posts the same exception type as the outer catch, so the UI cannot tell a
                    // setup failure from a pairing failure.
                    _errorLiveData.postValue(SendAccessRequestException())
                })

        // if any error occurs, post the info
        } catch (e: Exception) {
            Timber.e("Couldn't send pair request: $e")
            _loadingLiveData.postValue(false)
            _errorLiveData.postValue(SendAccessRequestException())
        }
    }
}
