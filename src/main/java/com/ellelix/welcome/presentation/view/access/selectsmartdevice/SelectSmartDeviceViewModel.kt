/*
 * Drives a screen where a user picks, adds or deletes smart devices. getArgs must run first: it
 * sets username and currentUser, then either posts a homepage event or loads the user's devices,
 * pairs them with that user's stored credentials and posts the combined list. Add and delete
 * requests run in viewModelScope through use cases, and the init block feeds their observed
 * results into the shared error and loading streams. A successful add posts the back-with-results
 * event, and a successful delete removes the matching entry from the shown list and reposts it.
 */
package com.ellelix.welcome.presentation.view.access.selectsmartdevice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.welcome.data.utils.getUserSmartphone
import com.ellelix.welcome.data.utils.mapSmartDevicesLegality
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.SmartDeviceAccessNotAllowedException
import com.ellelix.welcome.domain.exceptions.SmartDeviceAlreadyPresentException
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.domain.usecases.smart_device.AddSmartDeviceUseCase
import com.ellelix.welcome.domain.usecases.smart_device.AddSmartDeviceUseCaseParams
import com.ellelix.welcome.domain.usecases.smart_device.DeleteSmartDeviceUseCase
import com.ellelix.welcome.domain.usecases.smart_device.GetAllUserSmartDevicesUseCase
import com.ellelix.welcome.domain.usecases.user.GetUserUseCase
import com.ellelix.welcome.presentation.entity.SmartDevice
import com.ellelix.welcome.presentation.entity.SmartDeviceMapper
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.view.BaseViewModel
import kotlinx.coroutines.launch

class SelectSmartDeviceViewModel(
    private val getUserUseCase: GetUserUseCase,
    private val userRepository: UserRepository,
    private val getAllUserSmartDevicesUseCase: GetAllUserSmartDevicesUseCase,
    private val nhkCredentials: NhkCredentialsRepository,
    private val addSmartDeviceUseCase: AddSmartDeviceUseCase,
    private val deleteSmartDeviceUseCase: DeleteSmartDeviceUseCase,
) : BaseViewModel() {

    /**
     * Set only by getArgs, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentUser: User

    /**
     * Every load, duplicate check, add and selection reads this, so getArgs must run before any of
     * them.
     */
    lateinit var username: String

    var smartDeviceViewList = MutableLiveData<List<SmartDeviceMapper>>()

    private var userSmartDeviceList: List<SmartDevice> = arrayListOf()
    private var userCredentialsList: List<NhkCredentials> = arrayListOf()

    /**
     * Backing list for the view; the pos values given to the click handlers index into this list,
     * so it must stay in step with what was last posted.
     */
    private val smartDeviceMapperList: MutableList<SmartDeviceMapper> = arrayListOf()

    val navigateToHomepage: SingleLiveEvent<String> = SingleLiveEvent()
    val navigateBackWithResults: SingleLiveEvent<String> = SingleLiveEvent()
    val addSmartDeviceLiveData: SingleLiveEventUnit = SingleLiveEventUnit()
    val removeSmartDeviceLiveData: SingleLiveEventUnit = SingleLiveEventUnit()

    /**
     * When mustBeSkipped is set, the device list is never loaded, so smartDeviceMapperList stays
     * empty.
     */
    fun getArgs(arguments: SelectSmartDeviceFragmentArgs) {
        username = arguments.username
        currentUser = getUserUseCase(username)

        if (arguments.mustBeSkipped)
            navigateToHomepage()
        else
            loadSmartDeviceList()
    }

    private fun loadSmartDeviceList() {
        // get the user's smart devices and credentials from database
        userSmartDeviceList = getAllUserSmartDevicesUseCase(username).toMutableList()
        // Only credentials whose userID equals the username are kept, so each device's legality
        // depends on this user's credentials alone.
        userCredentialsList =
            nhkCredentials.getAllCredentialsFromDB().filter { it.userID == username }.toMutableList()

        // With no devices, an empty list is posted instead.
        if (userSmartDeviceList.isNotEmpty()) {
            smartDeviceMapperList.clear()
            smartDeviceMapperList.addAll(
                userSmartDeviceList.mapSmartDevicesLegality(
                    userCredentialsList
                )
            )

            smartDeviceViewList.postValue(smartDeviceMapperList)
        } else {
            smartDeviceViewList.postValue(arrayListOf())
        }
    }

    private fun isSmartDeviceAlreadyPresent(): Boolean {
        // Queries the use case again rather than the cached list, matching by device name against
        // getUserSmartphone().
        return getAllUserSmartDevicesUseCase(username).any { it.name == getUserSmartphone() }
    }

    init {
        // addSource throws if the same source is already attached with a different observer, so
        // each source is removed before it is added again.
        addSmartDeviceUseCase.observe().also { result ->
            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) {
                if (it is Result.Error)
                    _errorLiveData.postValue(it.exception)
            }

            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) {
                // Posts true only while the result equals Result.Loading; any Success or Error
                // posts false.
                _loadingLiveData.postValue(it == Result.Loading)
            }

            // Only a Success triggers navigation back; errors are already routed to the error
            // stream above.
            addSmartDeviceLiveData.addSource(result) {
                if (it is Result.Success) {
                    checkAndLoadHomeList()
                }
            }
        }

        deleteSmartDeviceUseCase.observe().also { result ->
            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) {
                if (it is Result.Error)
                    _errorLiveData.postValue(it.exception)
            }

            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) {
                _loadingLiveData.postValue(it == Result.Loading)
            }
            removeSmartDeviceLiveData.addSource(result) {
                if (it is Result.Success) {
                    // drop the deleted device from the shown list
                    smartDeviceMapperList.find { smartDeviceMapper ->
                        smartDeviceMapper.smartDevice.id == it.data.toString()
                    }?.also { foundSmartDeviceMapper ->
                        smartDeviceMapperList.remove(foundSmartDeviceMapper)
                        smartDeviceViewList.postValue(smartDeviceMapperList)
                    }
                }
            }
        }
    }

    fun createNewSmartDevice() {
        // Adding is refused when a device with this smartphone's name already exists for the user.
        if (isSmartDeviceAlreadyPresent())
            _errorLiveData.postValue(SmartDeviceAlreadyPresentException())
        else
            viewModelScope.launch {
                addSmartDeviceUseCase.execute(
                    AddSmartDeviceUseCaseParams(
                        username,
                        MyNiceNhkUtils.generateAccessoryUserControllerId()
                    )
                )
            }
    }

    fun updateSmartDeviceClicked(pos: Int) {
        // A position outside the list does nothing.
        smartDeviceMapperList.getOrNull(pos)?.also {
            if (it.isSmartDeviceIllegal())
                _errorLiveData.postValue(SmartDeviceAccessNotAllowedException())
            else {
                _loadingLiveData.postValue(true)
                // The selected device id is written into the user's sessionID synchronously,
                // before the navigation event is posted.
                val user = userRepository.getUserFromDB(username)
                user.sessionID = it.smartDevice.id
                userRepository.update(user)
                checkAndLoadHomeList()
            }
        }
    }

    fun deleteSmartDeviceClicked(pos: Int) {
        // Ids that do not parse as Long, such as "abc", make the chain stop, so no delete is
        // issued.
        smartDeviceMapperList.getOrNull(pos)?.smartDevice?.id?.toLongOrNull()?.also { sdId ->
            viewModelScope.launch {
                deleteSmartDeviceUseCase.execute(sdId)
            }
        }
    }

    private fun checkAndLoadHomeList() {
        // Carries the username so the previous screen can reload for that user.
        navigateBackWithResults.postValue(username)
    }

    private fun navigateToHomepage() {
        navigateToHomepage.postValue(username)
    }
}
