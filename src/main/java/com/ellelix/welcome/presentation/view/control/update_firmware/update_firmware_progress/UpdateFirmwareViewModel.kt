/*
 * Drives an accessory firmware update in three chained stages: download the Base64 image from the
 * cloud, switch the accessory into update mode, then upload the image while reporting progress.
 * Each stage is an RxJava chain that starts the next stage only from its success callback, so a
 * failure in any stage stops the rest and posts one ErrorEvent. The downloaded data and size live
 * in private fields that the later stages read. getArgs must run before the upload completes so
 * the cloud record gets the intended version. Every subscription is held in one
 * CompositeDisposable that is released in onCleared.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_progress

import android.util.Base64

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.data.utils.CloudErrorCodes
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.UpdateFirmwareOnCloudUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class UpdateFirmwareViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val updateFirmwareOnCloudUseCase: UpdateFirmwareOnCloudUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase
) : ViewModel() {
    enum class SuccessEvent {
        DOWNLOADING_FIRMWARE,
        FIRMWARE_DOWNLOAD_COMPLETE,
        SWITCH_TO_UPDATE_MODE,
        SENDING_FIRMWARE_IN_CHUNKS,
        FIRMWARE_SENT
    }

    enum class ErrorEvent {
        DOWNLOADING_FIRMWARE_ERROR,
        WRONG_CLOUD_FIRMWARE_FILE,
        CONNECTING_TO_ACCESSORY_ERROR,
        LOCAL_CONNECTION_ERROR,
        SENDING_FIRMWARE_TO_ACCESSORY_ERROR,
        ACCESSORY_TIMEOUT_ERROR,
        UPDATING_FIRMWARE_TO_CLOUD
    }

    /**
     * Goes true on each subscription, including every retry resubscribe. It goes false only on
     * errors or on upload completion, so it stays true between a successful mode switch and the
     * upload.
     */
    val isDownloading = MutableLiveData<Boolean>()
    val versionNumber = MutableLiveData<String>()
    /**
     * Holds the decoded byte count of the image, not its Base64 length: 4,000 Base64 characters
     * decode to at most 3,000 bytes.
     */
    val progressMax = MutableLiveData<Int>()
    val currentProgress = MutableLiveData<Int>()
    val successEvent = MutableLiveData<SuccessEvent>().also { it.postValue(SuccessEvent.DOWNLOADING_FIRMWARE) }
    val errorEvent = MutableLiveData<ErrorEvent>()

    private var newestFirmwareVersion: String = ""
    /**
     * Filled by the download callback and read by sendDataChunks; firmwareSize is compared as a
     * string with each progress value.
     */
    private var firmwareDataBase64: String = ""
    private var firmwareName: String = ""
    private var firmwareSize: String = ""
    private val disposables = CompositeDisposable()

    fun getArgs(arguments: UpdateFirmwareFragmentArgs){
        this.newestFirmwareVersion = arguments.newestFirmwareVersion
    }

    fun downloadFirmware(username: String, homeId: Int, accessoryMacAddress: String, firmwareIdOnCloud: String){
        successEvent.postValue(SuccessEvent.DOWNLOADING_FIRMWARE)
        // Because of observeOn(io), the callbacks run off the main thread, so every LiveData
        // update here uses postValue rather than setValue.
        accessoryRepository.downloadFirmware(firmwareIdOnCloud).observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isDownloading.postValue(true) }
            .subscribe(
                { downloadFirmwareResponse ->
                    when(downloadFirmwareResponse.body()?.errorCode){
                        // A null errorCode, which also covers a null body, counts as success and
                        // moves straight on to the mode switch.
                        null -> {
                            firmwareDataBase64 = downloadFirmwareResponse.body()?.dataBase64 ?: ""
                            firmwareName = downloadFirmwareResponse.body()?.fileName ?: ""
                            firmwareSize = downloadFirmwareResponse.body()?.fileSize?.toString() ?: ""
                            progressMax.postValue(Base64.decode(firmwareDataBase64, Base64.DEFAULT).size)
                            successEvent.postValue(SuccessEvent.FIRMWARE_DOWNLOAD_COMPLETE)
                            switchToFirmwareUpdateMode(username, homeId, accessoryMacAddress)
                        }
                        "NICEPRO_FILE_NOT_FOUND" -> {
                            Timber.w("The firmware file downloaded from the MyNice Cloud has an unsupported or incorrect format")
                            isDownloading.postValue(false)
                            errorEvent.postValue(ErrorEvent.WRONG_CLOUD_FIRMWARE_FILE)
                        }
                        else -> {
                            Timber.w("CloudErrorCode: ${downloadFirmwareResponse.body()?.errorCode}")
                            isDownloading.postValue(false)
                            errorEvent.postValue(ErrorEvent.DOWNLOADING_FIRMWARE_ERROR)
                        }
                    }
                },
                {
                    isDownloading.postValue(false)
                    errorEvent.postValue(ErrorEvent.DOWNLOADING_FIRMWARE_ERROR)
                }
            ).let { disposables.add(it) }
    }

    private fun switchToFirmwareUpdateMode(username: String, homeId: Int, accessoryMacAddress: String) {
        // CORE accessories are switched through the home's cloud ID, and other accessories through
        // their MAC address.
        when(checkDeviceTypeUseCase(accessoryMacAddress).isCORE()){
            true -> accessoryRepository.switchCOREToFirmwareUpdateMode(username, getHomeUseCase(username, homeId)?.cloudID ?: "")
            false -> accessoryRepository.switchWiFiAccessoryToFirmwareUpdateMode(username, accessoryMacAddress)
        }.observeOn(Schedulers.io())
         .subscribeOn(Schedulers.io())
         .doOnSubscribe { isDownloading.postValue(true) }
         .subscribe(
             {
                 Timber.d("Firmware Update Mode ON")
                 successEvent.postValue(SuccessEvent.SWITCH_TO_UPDATE_MODE)
                 // The upload starts only after the accessory confirms update mode.
                 sendDataChunks(accessoryMacAddress)
             },
             {
                 isDownloading.postValue(false)
                 errorEvent.postValue(ErrorEvent.CONNECTING_TO_ACCESSORY_ERROR)
             }
         ).let { disposables.add(it) }
    }

    private fun sendDataChunks(accessoryMacAddress: String) {
        successEvent.postValue(SuccessEvent.SENDING_FIRMWARE_IN_CHUNKS)
        accessoryRepository.uploadFirmware(firmwareDataBase64, accessoryMacAddress).observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { isDownloading.postValue(true) }
            .retry(FirmwareChunkRetryPredicate)
            .subscribe(
                { firmwareChunkResponse ->
                    firmwareChunkResponse.body()?.toIntOrNull()?.let{
                        // Only the first matching branch runs, and positive values that differ
                        // from firmwareSize match none. For example, with firmwareSize "1024", a
                        // body of "512" only posts progress 512, while "1024" also posts
                        // FIRMWARE_SENT.
                        when{
                            // The HTTP status is checked only after the body has parsed as an Int.
                            firmwareChunkResponse.code() == CloudErrorCodes.NOT_FOUND.code -> {
                                Timber.e("Firmware timeout error")
                                errorEvent.postValue(ErrorEvent.ACCESSORY_TIMEOUT_ERROR)
                                isDownloading.postValue(false)
                            }
                            it.toString() == firmwareSize -> {
                                Timber.i("Firmware on next: $it")
                                successEvent.postValue(SuccessEvent.FIRMWARE_SENT)
                            }
                            it < 0 -> {
                                Timber.e("Wrong firmware body response")
                                errorEvent.postValue(ErrorEvent.SENDING_FIRMWARE_TO_ACCESSORY_ERROR)
                                isDownloading.postValue(false)
                            }
                        }
                        // Runs after every branch, so error values such as -1 are posted as
                        // progress too.
                        currentProgress.postValue(it)
                    } ?: run {
                        Timber.e("Firmware chunk response is null or not integer")
                        errorEvent.postValue(ErrorEvent.SENDING_FIRMWARE_TO_ACCESSORY_ERROR)
                        isDownloading.postValue(false)
                    }
                },
                { throwable ->
                    Timber.e("Firmware update error: $throwable")
                    isDownloading.postValue(false)
                    errorEvent.postValue(ErrorEvent.SENDING_FIRMWARE_TO_ACCESSORY_ERROR)
                },
                {
                    // On completion the cloud is told the new version, and FIRMWARE_SENT is posted
                    // again even if a progress value already triggered it.
                    updateFirmwareOnCloudUseCase(accessoryMacAddress, newestFirmwareVersion)
                    successEvent.postValue(SuccessEvent.FIRMWARE_SENT)
                    isDownloading.postValue(false)
                }
            ).let { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposes every in-flight chain of the three stages, so no callback posts after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }
}
