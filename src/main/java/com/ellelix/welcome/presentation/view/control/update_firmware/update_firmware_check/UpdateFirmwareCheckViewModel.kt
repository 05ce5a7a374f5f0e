/*
 * Checks whether an accessory has a firmware update and exposes the answer as LiveData for the
 * screen. The init block subscribes once to the result stream of the use case and routes each
 * Result: Error goes to the error stream, Loading toggles the loading flag, and Success publishes
 * whether an update exists plus the cloud version details. checkFirmwareUpdates then starts a
 * check, and loadResult lets a returning screen overwrite the update flag.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_check

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.data.utils.orZeroString
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.presentation.view.BaseViewModel
import kotlinx.coroutines.launch

class UpdateFirmwareCheckViewModel(
    private val checkAccessoryFirmwareUpdateUseCase: CheckAccessoryFirmwareUpdateUseCase
) : BaseViewModel() {

    enum class NavigationKeys {
        CANCEL_UPDATE,
        UPDATE_OK
    }

    val isLookingForUpdates = MutableLiveData<Boolean>()
    /**
     * First is the cloud version string, empty when the model is null; second is true only when
     * the model's isTest is true.
     */
    val cloudFirmwareVersion = MutableLiveData<Pair<String, Boolean>>()
    private val _firmwareUpdateFound = SingleLiveEvent<Boolean>()
    val firmwareUpdateFound: SingleLiveEvent<Boolean>
        get() = _firmwareUpdateFound
    /**
     * Empty until a Success result arrives; afterwards holds the id from the latest one.
     */
    var firmwareIdOnCloud = ""

    init {
        isLookingForUpdates.value = true
        val checkUpdateResult = checkAccessoryFirmwareUpdateUseCase.observe()
        with(_errorLiveData) {
            // Removing before adding keeps one subscription to this source per mediator, since
            // addSource throws if the same source is added again with a different observer.
            removeSource(checkUpdateResult)
            addSource(checkUpdateResult) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
        }

        with(_loadingLiveData) {
            removeSource(checkUpdateResult)
            addSource(checkUpdateResult) {
                // Compares to Result.Loading, so both Success and Error reset the flag to false.
                _loadingLiveData.postValue(it == Result.Loading)
            }
        }

        with(_firmwareUpdateFound) {
            removeSource(checkUpdateResult)
            addSource(checkUpdateResult) {
                if (it is Result.Success) {
                    val firmwareModel = it.data.firmwareModel
                    val firmwareVersion: String = firmwareModel?.firmwareVersion ?: ""

                    _firmwareUpdateFound.postValue(it.data.updateAvailable)

                    cloudFirmwareVersion.postValue(Pair(firmwareVersion, firmwareModel?.isTest == true))
                    firmwareIdOnCloud = firmwareModel?.firmwareVersionId.orZeroString()
                }
            }
        }
    }

    fun checkFirmwareUpdates(username: String, accessoryID: String, accessoryFirmwareVersionNumber: String) {
        viewModelScope.launch {
            // Results come back through the stream subscribed in init, not from this call.
            checkAccessoryFirmwareUpdateUseCase.execute(Triple(username, accessoryID, accessoryFirmwareVersionNumber))
        }
    }

    fun loadResult(result: Bundle) {
        // The bundle must hold a NavigationKeys under RESULT_KEY; a missing or other-typed value
        // makes this cast throw.
        val keys = result[RESULT_KEY] as NavigationKeys
        when (keys) {
            NavigationKeys.CANCEL_UPDATE -> {
                updateFirmware()
            }
            NavigationKeys.UPDATE_OK -> {
                firmwareUpdated()
            }
        }
    }

    private fun firmwareUpdated() {
        // Sets the value synchronously, so unlike the postValue calls in init this must run on the
        // main thread.
        firmwareUpdateFound.value = false
    }

    private fun updateFirmware() {
        firmwareUpdateFound.value = true
    }

    companion object {
        const val RESULT_KEY = "RESULT_KEY"
    }
}
