/*
 * Runs the invitation-code screen. It checks typed codes, redeems a valid one in the cloud, then
 * refetches the user's cloud homes to confirm the redeemed home is there. It then selects the
 * matching local home and posts that home's id for navigation. The init block links the redeem and
 * cloud-homes use case streams to the shared error and loading LiveData and to two single-event
 * sources, so a redeem success starts the cloud fetch and that fetch's success runs the check.
 * getArgs and invitationCodeInput must run before redeemCode, because username and invitationCode
 * are lateinit.
 */
package com.ellelix.welcome.presentation.view.settings.home.invitationcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.RedeemCodeNotValidOrNotExists
import com.ellelix.welcome.domain.exceptions.UnableToRedeemHomeFromCloudException
import com.ellelix.welcome.domain.usecases.home.GetAllHomesFromCloudUseCase
import com.ellelix.welcome.domain.usecases.home.GetAllHomesFromCloudUseCaseParams
import com.ellelix.welcome.domain.usecases.home.GetAllUserHomeUseCase
import com.ellelix.welcome.domain.usecases.home.RedeemCodeParameters
import com.ellelix.welcome.domain.usecases.home.RedeemCodeUseCase
import com.ellelix.welcome.domain.usecases.home.SetHomeSelectedUseCase
import com.ellelix.welcome.domain.usecases.smart_device.GetAllUserSmartDevicesUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.utils.checkValidInvitationCode
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType
import kotlinx.coroutines.launch
import timber.log.Timber

class InvitationCodeViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val redeemCodeUseCase: RedeemCodeUseCase,
    private val getAllHomesFromCloudUseCase: GetAllHomesFromCloudUseCase,
    private val getAllUserHomeUseCase: GetAllUserHomeUseCase,
    private val getAllUserSmartDevicesUseCase: GetAllUserSmartDevicesUseCase,
    private val setHomeSelectedUseCase: SetHomeSelectedUseCase,
) : BaseViewModel() {

    /**
     * Holds true only while the current input passes checkValidInvitationCode; it is set
     * synchronously from enableAheadButton.
     */
    val aheadButtonEnabled = MutableLiveData<Boolean>()

    private lateinit var username: String

    private lateinit var invitationCode: String

    /**
     * Receives the local id of the redeemed home once it has been found in both the cloud list and
     * the local store.
     */
    val navigateAhead = MutableLiveData<Int>()

    private val _redeemCodeLiveData = SingleLiveEventUnit()
    val redeemCodeLiveData: SingleLiveEventUnit
        get() = _redeemCodeLiveData

    private val _getAllHomesFromCloudLiveData = SingleLiveEvent<List<Home>>()

    val getAllHomesFromCloudLiveData: SingleLiveEvent<List<Home>>
        get() = _getAllHomesFromCloudLiveData

    /**
     * Set from the redeem success before the cloud fetch is launched, so checkIfTheHouseIsRedeemed
     * always compares against the code just redeemed.
     */
    private lateinit var homeIdRedeemed: String

    private lateinit var homeAddType: HomeAddType

    fun getArgs(arguments: InvitationCodeFragmentArgs) {
        username = arguments.username
        homeAddType = arguments.homeAddType
    }

    init {
        // Each mediator removes any earlier link to a source before adding it, so each result
        // reaches each mediator through one observer only.
        val redeemCodeResultMediator = redeemCodeUseCase.observe()
        _errorLiveData.removeSource(redeemCodeResultMediator)
        _errorLiveData.addSource(redeemCodeResultMediator) { result ->
            if (result is Result.Error) _errorLiveData.postValue(result.exception)
        }
        _loadingLiveData.removeSource(redeemCodeResultMediator)
        // Loading is true only for Result.Loading; every other result clears it. Both streams
        // write to the same loading LiveData, so the last post wins.
        _loadingLiveData.addSource(redeemCodeResultMediator) { result ->
            _loadingLiveData.postValue((result == Result.Loading))
        }
        _redeemCodeLiveData.removeSource(redeemCodeResultMediator)
        _redeemCodeLiveData.addSource(redeemCodeResultMediator) { result ->
            if (result is Result.Success) {
                // The result is converted to Int and back to text so the cloudID comparison uses
                // the plain integer form.
                homeIdRedeemed = result.data.toInt().toString()
                getAllHomesFromCloud()
            }
        }

        val homesFromCloudSource = getAllHomesFromCloudUseCase.observe()
        _errorLiveData.removeSource(homesFromCloudSource)
        _errorLiveData.addSource(homesFromCloudSource) { result ->
            if (result is Result.Error) _errorLiveData.postValue(result.exception)
        }
        _loadingLiveData.removeSource(homesFromCloudSource)
        _loadingLiveData.addSource(homesFromCloudSource) { result ->
            _loadingLiveData.postValue((result == Result.Loading))
        }
        _getAllHomesFromCloudLiveData.removeSource(homesFromCloudSource)
        _getAllHomesFromCloudLiveData.addSource(homesFromCloudSource) { result ->
            if (result is Result.Success) {
                checkIfTheHouseIsRedeemed(result.data)
            }
        }
    }

    fun redeemCode() {
        if (invitationCode.checkValidInvitationCode()) {
            // The session id comes from the user record, or else from the first smart device's id.
            // If neither exists or it is not numeric, nothing is redeemed and no error is posted.
            var sessionId = getUserUseCase.invoke(username).sessionID
            if(sessionId == null) {
                sessionId = getAllUserSmartDevicesUseCase.invoke(username).firstOrNull()?.id
            }
            sessionId?.toIntOrNull()?.let {
                viewModelScope.launch {
                    redeemCodeUseCase.execute(
                        RedeemCodeParameters(
                            username = username,
                            redeemCode = invitationCode.trim(),
                            userSessionId = it
                        )
                    )
                }
            }
        } else {
            // An invalid code posts an error without calling the redeem use case.
            _errorLiveData.postValue(RedeemCodeNotValidOrNotExists())
        }
    }

    private fun getAllHomesFromCloud() {
        viewModelScope.launch {
            getAllHomesFromCloudUseCase.execute(GetAllHomesFromCloudUseCaseParams(username))
        }
    }

    /**
     * The home must appear both in the cloud list and in the local store; a null list counts as
     * missing. For example, with homeIdRedeemed "42", a cloud entry with cloudID "42", and a local
     * home with cloudID "42" and id 7, home 7 is selected and 7 is posted. A miss at either stage
     * posts UnableToRedeemHomeFromCloudException.
     */
    private fun checkIfTheHouseIsRedeemed(homeListFromCloud: List<Home>?) {
        homeListFromCloud?.firstOrNull() { it.cloudID == homeIdRedeemed }?.let { _ ->
            getAllUserHomeUseCase.invoke(username).firstOrNull {
                it.cloudID == homeIdRedeemed
            }?.let {
                // The home is marked as selected before its id is posted for navigation.
                setHomeSelectedUseCase.invoke(username, it.id)
                navigateAhead.postValue(it.id)
            } ?: Timber.w("Redeemed house not retrieved from DAO")
                .also { _errorLiveData.postValue(UnableToRedeemHomeFromCloudException()) }
        } ?: run {
            Timber.w("Redeemed house not retrieved from macroAPI")
            _errorLiveData.postValue(UnableToRedeemHomeFromCloudException())
        }
    }

    /**
     * Stores the raw text. Trimming happens only when the code is redeemed, so the button check
     * sees untrimmed input.
     */
    fun invitationCodeInput(invitationCodeInput: String) {
        invitationCode = invitationCodeInput
        enableAheadButton()
    }

    private fun enableAheadButton() {
        aheadButtonEnabled.value = invitationCode.checkValidInvitationCode()
    }
}
