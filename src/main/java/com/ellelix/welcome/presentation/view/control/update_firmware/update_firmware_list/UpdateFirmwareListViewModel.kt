/*
 * Turns an accessory firmware update check into UI streams. The init block subscribes the error,
 * loading and list streams to the use case's observable result, so loadFirmwareList only triggers
 * the use case and each later result is routed by its type. Errors reach the error stream, the
 * loading flag tracks Loading, and successes publish the firmware list.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import com.quaronia.sdk.web.api.response.FirmwareData
import com.ellelix.welcome.data.utils.orEmptyMutableList
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCaseResponse
import com.ellelix.welcome.presentation.view.BaseViewModel

import kotlinx.coroutines.launch

class UpdateFirmwareListViewModel(
    private val checkAccessoryFirmwareUpdateUseCase: CheckAccessoryFirmwareUpdateUseCase
) : BaseViewModel() {

    private val _firmwareUpdateList = SingleLiveEvent<List<FirmwareData>>()
    val firmwareUpdateList: SingleLiveEvent<List<FirmwareData>>
        get() = _firmwareUpdateList

    init {
        // Route use case results to the error, loading and firmware list streams
        val source: LiveData<Result<CheckAccessoryFirmwareUpdateUseCaseResponse>> =
            checkAccessoryFirmwareUpdateUseCase.observe()

        // Dropping any earlier registration of this source first keeps a single observer per
        // stream for it.
        _errorLiveData.removeSource(source)
        _errorLiveData.addSource(source) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
            }
        }

        _loadingLiveData.removeSource(source)
        // Posts true only for Result.Loading, so any Error or Success result clears the flag.
        _loadingLiveData.addSource(source) { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        }

        _firmwareUpdateList.removeSource(source)
        _firmwareUpdateList.addSource(source) { result ->
            if (result is Result.Success) {
                _firmwareUpdateList.postValue(result.data.firmwareList.orEmptyMutableList())
            }
        }
    }

    fun loadFirmwareList(
        username: String,
        accessoryId: String,
        versionNumberFromAccessoryInfo: String
    ) {
        // Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            // The use case receives username, accessory id and reported version as one Triple, in
            // that order.
            checkAccessoryFirmwareUpdateUseCase.execute(
                Triple(
                    first = username,
                    second = accessoryId,
                    third = versionNumberFromAccessoryInfo
                )
            )
        }
    }
}
