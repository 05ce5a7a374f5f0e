/*
 * Backs an automation settings screen: it loads one automation from local storage, exposes its
 * editable values as LiveData, and writes back only the values the user changed. getArguments must
 * run first. It fills the lateinit identifiers, picks which settings to show by product type and,
 * for Wi-Fi accessories, queries the accessory and the cloud for firmware, data alignment and
 * installer sharing. Each use case is wired once, at construction, into MediatorLiveData sources
 * that turn Loading, Success and Error results into loading, error and one-shot UI events. Each
 * editable value is paired with an old* snapshot: the change checks compare the two, and
 * refreshData moves the snapshot forward after a successful save. Separate RxJava flows open a
 * device connection to read live status for CORE automations, and put Wi-Fi accessories into
 * reboot mode followed by a 20-second countdown.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.os.CountDownTimer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.ellelix.nhk.communication.element.Interface
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.request.DeviceStatusRequest
import com.ellelix.nhk_wifi_accessory.communication.element.Device
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.data.utils.areThereAccessoryDataMisalignment
import com.ellelix.welcome.data.utils.areThereAutomationDataMisalignment
import com.ellelix.welcome.data.utils.doAfterDelay
import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.data.utils.orZero
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.executeInSequence
import com.ellelix.welcome.domain.timeoutEightSeconds
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.exceptions.AccessoryOfflineException
import com.ellelix.welcome.domain.exceptions.AccessoryWasUnableToProcessCommand
import com.ellelix.welcome.domain.exceptions.ConnectionException
import com.ellelix.welcome.domain.exceptions.DuplicatedSequenceNumberException
import com.ellelix.welcome.domain.exceptions.InvalidValueException
import com.ellelix.welcome.domain.exceptions.NameContainsIllegalXmlCharsException
import com.ellelix.welcome.domain.exceptions.NameContainsOnlyNumbersException
import com.ellelix.welcome.domain.exceptions.OpenConnectionException
import com.ellelix.welcome.domain.exceptions.RadioErrorException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.exceptions.UpdateUserInstallerException
import com.ellelix.welcome.domain.exceptions.WrongSignInException
import com.ellelix.welcome.domain.models.InstallerDetails
import com.ellelix.welcome.domain.models.RemoteInstaller
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.usecases.accessory.CheckAccessoryFirmwareUpdateUseCase
import com.ellelix.welcome.domain.usecases.accessory.CheckDeviceTypeUseCase
import com.ellelix.welcome.domain.usecases.accessory.CheckPushNotificationsForAccessoryEnabledUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsParams
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.accessory.GetAccessoryFromCloudUseCase
import com.ellelix.welcome.domain.usecases.accessory.SwitchWiFiAccessoryToRebootMode
import com.ellelix.welcome.domain.usecases.automation.DeleteAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.DeleteAutomationUseCaseParams
import com.ellelix.welcome.domain.usecases.automation.GetAllAccessoryAutomationsUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationFromCloudUseCase
import com.ellelix.welcome.domain.usecases.automation.GetAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.UpdateAutomationSettingsParameters
import com.ellelix.welcome.domain.usecases.automation.UpdateAutomationSettingsUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.output.GetAutomationOutputsUseCase
import com.ellelix.welcome.domain.usecases.rule.GetAllRulesRelatedToAutomationUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckCoreTablesVersionUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.CheckWiFiAccessoryTablesUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerByAutomationIdUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetRemoteInstallersUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetRemoteInstallersUseCaseParams
import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCaseParams
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.CoreAutomationInfo
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.utils.checkValidName
import com.ellelix.welcome.presentation.utils.hasIllegalXmlChars
import com.ellelix.welcome.presentation.utils.hasOnlyNumbers
import com.ellelix.welcome.presentation.utils.hasT4AccessoryIllegalXmlChars
import com.ellelix.welcome.presentation.utils.removeAccents
import com.ellelix.welcome.presentation.view.BaseViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Actions such as saveNewSettings and switchToRebootMode read lateinit fields that getArguments
 * and loadAutomation fill. Called before an automation has been loaded, they throw
 * UninitializedPropertyAccessException.
 */
@SuppressWarnings("TooManyFunctions")
class AutomationSettingsViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val accessoryRepository: AccessoryRepository,
    private val getAccessoryFromCloudUseCase: GetAccessoryFromCloudUseCase,
    private val getAutomationFromCloudUseCase: GetAutomationFromCloudUseCase,
    private val getAllAccessoryAutomationsUseCase: GetAllAccessoryAutomationsUseCase,
    private val getAutomationUseCase: GetAutomationUseCase,
    private val deleteAutomationUseCase: DeleteAutomationUseCase,
    private val updateAutomationSettingsUseCase: UpdateAutomationSettingsUseCase,
    private val checkPushNotificationsForAccessoryEnabledUseCase: CheckPushNotificationsForAccessoryEnabledUseCase,
    private val checkDeviceTypeUseCase: CheckDeviceTypeUseCase,
    val nhkCredentialsRepository: NhkCredentialsRepository,
    private val getAllRulesRelatedToAutomationUseCase: GetAllRulesRelatedToAutomationUseCase,
    private val getAutomationOutputsUseCase: GetAutomationOutputsUseCase,
    private val checkCoreTablesVersionUseCase: CheckCoreTablesVersionUseCase,
    private val checkWiFiAccessoryTablesUseCase: CheckWiFiAccessoryTablesUseCase,
    private val getInstallerByAutomationIdUseCase: GetInstallerByAutomationIdUseCase,
    private val getRemoteInstallersUseCase: GetRemoteInstallersUseCase,
    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
    private val switchWiFiAccessoryToRebootMode: SwitchWiFiAccessoryToRebootMode,
    private val removeInstallerUseCase: RemoveInstallerUseCase,
    private val enableAccessoryPushNotificationsUseCase: EnableAccessoryPushNotificationsUseCase,
    private val checkAccessoryFirmwareUpdateUseCase: CheckAccessoryFirmwareUpdateUseCase,
) : BaseViewModel() {
    lateinit var username: String
    // Kept as text. Methods that need it as a number parse it with toIntOrNull and skip their work
    // when that fails; the others pass the string through unchanged.
    lateinit var homeId: String
    lateinit var automationId: String // Automation id in local db
    // Posted by loadAutomation. postValue applies later on the main thread, so automation.value
    // can still be null right after getArguments. In that case saveNewSettings and
    // deleteCurrentAutomation emit showGenericErrorLiveData, and loadAutomationDeviceStatus sends
    // an empty device id.
    val automation = MutableLiveData<Automation>()
    // Set in loadAutomation from checkDeviceTypeUseCase, after showHideSettings has already run.
    // It is read by saveNewSettings for the name rules and by the update-success handler.
    lateinit var productType: Accessory.ProductType
    lateinit var accessoryMacAddress: String
    // Decides the delete path: null or empty deletes directly, otherwise installer access is
    // removed first. It must be non-null for checkSharedInvitationStatus, and must parse as an Int
    // for removeInstallerAccess, for either of them to do anything.
    var companyId: String? = null
    // Assigned only when the loaded automation has a cloudId. The installer lookup and the
    // installer removal parse it with toIntOrNull and do nothing when that fails; the rules query
    // passes it as text.
    lateinit var automationIdOnCloud: String

    // Set by getCoreAutomationInfo once the connection opens. loadAutomationDeviceStatus and
    // listenForCoreDeviceStatusEvents use it, so they may only run after that assignment.
    private lateinit var coreConnection: CoreProtocol
    // Subscription to device status events; replaced on every new listen.
    private var coreDeviceStatusEventsDisposable: Disposable? = null
    // Rebuilt from each matching device status event just before
    // navigateToCoreAutomationInfoFragment is called. Being lateinit, reading it before the first
    // such event throws.
    lateinit var coreAutomationInfo: CoreAutomationInfo

    // Each old* field is the last loaded or saved value, and its LiveData partner is the edited
    // one. The has*Changed checks compare the pair, and refreshData copies edited into old after a
    // successful update.
    private var oldAutomationName: String? = null
    private val automationName = MutableLiveData<String>()
    // Environment pairs hold the id first and the name second. The id is compared in
    // hasEnvironmentChanged and sent on save; the name is matched in retrieveEnvironment.
    private var oldEnvironment: Pair<String, String>? = null
    private var currentEnvironment: Pair<String, String>? = null
    private var oldVoiceAssistantFlag: Boolean? = null
    private val voiceAssistantFlag = MutableLiveData<Boolean>()
    private var oldPinCode: String? = null
    private val pinCode = MutableLiveData<String>()
    private var oldEnableIFTTTFlag: Boolean? = null
    private val enableIFTTTFlag = MutableLiveData<Boolean>()
    // Stays null for product types that never run a push check, for example CORE automations that
    // aren't bidirectional. hasPushNotificationChanged and getPushNotificationEnabledDefault treat
    // null as false.
    var oldEnablePushNotificationsFlag: Boolean? = null
    // Starts as false, so the toggle has a value even when no push check runs for the product
    // type.
    private val enablePushNotificationsFlag = MutableLiveData<Boolean>().apply { postValue(false) }
    private var corePushNotificationsFlag: Boolean = false // It only works for Core accessories
    // loadAutomation uses this for both the snapshot and the shown value when the stored pin code
    // is null, so a missing code doesn't count as a change.
    val defaultPinCode = "0000"
    private val firmwareVersion = MutableLiveData<String>()
    var recentNavigation: Nav? = null

    private val automationEnvironment = MutableLiveData<Pair<String, String>>()
    private val automationEnvironmentList = MutableLiveData<List<Pair<String, String>>>()
    // Recomputed by enableSaveButton after each tracked edit; environment edits set it to true
    // directly instead.
    private val isConfirmButtonEnabled = MutableLiveData<Boolean>().apply { postValue(false) }
    // Backing list that initEnvironmentSpinner fills and posts as automationEnvironmentList. It is
    // cleared at the start of every call, so repeated calls don't duplicate entries.
    private val environmentList = ArrayList<Pair<String, String>>()
    // True while the post-reboot countdown ticks; only startCountdown changes it.
    var isRebootExecuting = MutableLiveData<Boolean>().apply { postValue(false) }
    // Posted by the firmware check handler and cleared by resetFlags. It is true when either sync
    // warning flag is set or a firmware update is available.
    private val enableSyncFlag = MutableLiveData<Boolean>().apply { postValue(false) }

    // CountDownTimer durations in milliseconds. A total of 20000 with a 1000 tick gives about 20
    // onTick calls that keep isRebootExecuting true, then onFinish sets it false.
    // countdownInterval is also the delay before checkSomeDataFromAccessory retries after a wrong
    // sign-in.
    private var countdownTimer: Long = 20000
    private var countdownInterval: Long = 1000
    // Fallback passed to the firmware check when the accessory's interface reports no versionFW.
    private var firmwareVersionFromAccessory = "99.99.99"

    // Set by the alignment checks that checkSomeDataFromAccessory starts, and read when the
    // firmware check result arrives. Each keeps its last value when its check is skipped, for
    // example when the cloud accessory can't be read.
    private var areThereAccessorySyncWarningProblems = false
    private var areThereAutomationSyncWarningProblems = false

    // Each private event below has a read-only getter of the same name without the underscore; the
    // result handlers post to the private one.
    private val _accessoryNotSyncedErrorFound = SingleLiveEvent<Boolean>()
    val accessoryNotSyncedErrorFound: SingleLiveEvent<Boolean> get() = _accessoryNotSyncedErrorFound
    private val _showNotificationsSwitchLiveData = SingleLiveEvent<Boolean>()
    val showNotificationsSwitchLiveData: SingleLiveEvent<Boolean> get() = _showNotificationsSwitchLiveData
    private val _showLiveUpdateSwitchLiveData = SingleLiveEvent<Boolean>()
    val showLiveUpdateSwitchLiveData: SingleLiveEvent<Boolean> get() = _showLiveUpdateSwitchLiveData
    private val _showInfoSettingsLiveData = SingleLiveEvent<Boolean>()
    val showInfoSettingsLiveData: SingleLiveEvent<Boolean> get() = _showInfoSettingsLiveData
    private val _showRebootOptionLiveData = SingleLiveEvent<Boolean>()
    val showRebootOptionLiveData: SingleLiveEvent<Boolean> get() = _showRebootOptionLiveData
    private val _getAllRulesRelatedToAutomationLiveData = SingleLiveEvent<List<Rule>>()
    val getAllRulesRelatedToAutomationLiveData: SingleLiveEvent<List<Rule>> get() = _getAllRulesRelatedToAutomationLiveData
    private val _updateAutomationLiveData = SingleLiveEventUnit()
    val updateAutomationLiveData: SingleLiveEventUnit get() = _updateAutomationLiveData
    private val _updateAutomationDescInputErrorLiveData = SingleLiveEventUnit()
    val updateAutomationDescInputErrorLiveData: SingleLiveEventUnit get() = _updateAutomationDescInputErrorLiveData
    private val _showChangeWifiSettingLiveData = SingleLiveEvent<Boolean>()
    val showChangeWifiSettingLiveData: SingleLiveEvent<Boolean> get() = _showChangeWifiSettingLiveData
    private val _deleteAutomationLiveData = SingleLiveEventUnit()
    val deleteAutomationLiveData: SingleLiveEventUnit get() = _deleteAutomationLiveData
    private val _showGenericErrorLiveData = SingleLiveEventUnit()
    val showGenericErrorLiveData: SingleLiveEventUnit get() = _showGenericErrorLiveData
    private val _rebootT4AccessoryResultLiveData = SingleLiveEventUnit()
    val rebootT4AccessoryResultLiveData: SingleLiveEventUnit get() = _rebootT4AccessoryResultLiveData
    private val _getInstallerByAutomationIdUseCaseLiveData = SingleLiveEvent<List<InstallerDetails>>()
    val getInstallerByAutomationIdUseCaseLiveData: SingleLiveEvent<List<InstallerDetails>> get() = _getInstallerByAutomationIdUseCaseLiveData
    private val _getRemoteInstallersUseCaseLiveData = SingleLiveEvent<RemoteInstaller>()
    val getRemoteInstallersUseCaseLiveData: SingleLiveEvent<RemoteInstaller> get() = _getRemoteInstallersUseCaseLiveData
    private val _removeInstallerLiveData = SingleLiveEventUnit()
    val removeInstallerLiveData: SingleLiveEventUnit get() = _removeInstallerLiveData
    private val _enableAccessoryPushLiveData = SingleLiveEventUnit()
    val enableAccessoryPushLiveData: SingleLiveEventUnit get() = _enableAccessoryPushLiveData
    private val _firmwareUpdateFound = SingleLiveEvent<Boolean>()
    val firmwareUpdateFound: SingleLiveEvent<Boolean> get() = _firmwareUpdateFound
    private val _navigateToCoreAutomationInfoFragment = SingleLiveEventUnit()
    val navigateToCoreAutomationInfoFragment: SingleLiveEventUnit get() = _navigateToCoreAutomationInfoFragment

    // Values of specificDeviceType. loadAutomation reads the stored IFTTT status only for the six
    // gate and door values; for any other value, the relay ones included, the flag snapshot is
    // false.
    companion object {
        const val RELAY_ELECTRICAL_LOCK = "RELAY.ELECTRICAL_LOCK"
        const val RELAY_DEFAULT = "RELAY.DEFAULT"
        const val GATE_PARKING = "GATE.PARKING"
        const val DOOR_SECTIONAL = "DOOR.SECTIONAL"
        const val GATE_SWING = "GATE.SWING"
        const val GATE_PEDESTRIAN = "GATE.PEDESTRIAN"
        const val DOOR_TILT_UP = "DOOR.TILT_UP"
        const val GATE_SLIDING = "GATE.SLIDING"
    }

    // All handler wiring runs once, at construction, in declaration order. removeSource before
    // addSource drops an earlier hook on the same LiveData, which MediatorLiveData would otherwise
    // refuse with an IllegalArgumentException when a different observer is given. Handlers only
    // fire while their target LiveData has an active observer.
    private val checkCoreTablesVersionUseCaseObserver =
        checkCoreTablesVersionUseCase.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    if (it is Result.Error) _errorLiveData.postValue(it.exception)
                }
                // Any non-empty Success list sets the flag true, and enableSaveButton keeps the
                // save button off while it is true.
                _accessoryNotSyncedErrorFound.addSource(this) {
                    if (it is Result.Success) {
                        _accessoryNotSyncedErrorFound.postValue(it.data.isNotEmpty())
                    }
                }
            }

    private val checkWiFiAccessoryTablesUseCaseObserver =
        checkWiFiAccessoryTablesUseCase.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    if (it is Result.Error) _errorLiveData.postValue(it.exception)
                }
                _loadingLiveData.removeSource(this)
                // Keeps the loading indicator unchanged for this use case
                _loadingLiveData.addSource(this) { }
                // Here the result data is a nullable Boolean, and null counts as no problem
                // through orFalse.
                _accessoryNotSyncedErrorFound.addSource(this) {
                    if (it is Result.Success) {
                        _accessoryNotSyncedErrorFound.postValue(it.data.orFalse())
                    }
                }
            }

    private val updateAutomationSettingsUseCaseObserver =
        updateAutomationSettingsUseCase.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    if (it is Result.Error) _errorLiveData.postValue(it.exception)
                }
                _loadingLiveData.removeSource(this)
                // The indicator shows only while the result equals Result.Loading; any Success or
                // Error clears it.
                _loadingLiveData.addSource(this) {
                    _loadingLiveData.postValue(it == Result.Loading)
                }
                _updateAutomationLiveData.removeSource(this)
                _updateAutomationLiveData.addSource(this) {
                    // refreshData runs first, so the change checks see the saved values. Then
                    // comes the push case: a CORE accessory whose accessory-level push check
                    // returned false, while the toggle is on, gets push enabled, and
                    // enableAccessoryPushLiveData answers the screen instead of
                    // updateAutomationLiveData. Example: CORE, corePushNotificationsFlag false and
                    // toggle true lead to enablePushOnCore; any other mix calls
                    // updateAutomationLiveData.
                    if (it is Result.Success) {
                        refreshData()
                        if (Accessory.ProductType.run { productType.isCORE() } && !corePushNotificationsFlag && enablePushNotificationsFlag.value == true) {
                            enablePushOnCore()
                        } else {
                            _updateAutomationLiveData.call()
                        }
                    }
                }
            }

    private val deleteAutomationUseCaseObserver =
        deleteAutomationUseCase.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    if (it is Result.Error) _errorLiveData.postValue(it.exception)
                }
                _loadingLiveData.removeSource(this)
                _loadingLiveData.addSource(this) {
                    _loadingLiveData.postValue(it == Result.Loading)
                }
                _deleteAutomationLiveData.removeSource(this)
                _deleteAutomationLiveData.addSource(this) {
                    if (it is Result.Success) _deleteAutomationLiveData.call()
                }
            }

    private val getAllRulesRelatedToAutomationUseCaseObserver =
        getAllRulesRelatedToAutomationUseCase.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    if (it is Result.Error) _errorLiveData.postValue(it.exception)
                }
                // A Success with null data becomes an empty list. This list is what
                // deleteCurrentAutomation later sends along with the delete.
                _getAllRulesRelatedToAutomationLiveData.addSource(this) {
                    if (it is Result.Success) _getAllRulesRelatedToAutomationLiveData.postValue(it.data ?: listOf())
                }
            }

    private val getInstallerByAutomationIdUseCaseObserver =
        getInstallerByAutomationIdUseCase.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    // On failure an empty list is posted as well, so the installer event fires
                    // whether or not the lookup worked.
                    if (it is Result.Error) {
                        _errorLiveData.postValue(it.exception)
                        _getInstallerByAutomationIdUseCaseLiveData.postValue(listOf())
                    }
                }
                _loadingLiveData.removeSource(this)
                // Keeps the loading indicator unchanged for this use case
                _loadingLiveData.addSource(this) { }
                _getInstallerByAutomationIdUseCaseLiveData.addSource(this) {
                    // Null entries are dropped before posting.
                    if (it is Result.Success) _getInstallerByAutomationIdUseCaseLiveData.postValue(it.data.filterNotNull())
                }
            }

    private val getRemoteInstallersUseCaseObserver =
        getRemoteInstallersUseCase.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    if (it is Result.Error) _errorLiveData.postValue(it.exception)
                }
                _loadingLiveData.removeSource(this)
                // Keeps the loading indicator unchanged for this use case
                _loadingLiveData.addSource(this) { }
                _getRemoteInstallersUseCaseLiveData.addSource(this) {
                    if (it is Result.Success) {
                        _getRemoteInstallersUseCaseLiveData.postValue(it.data)
                    }
                }
            }

    private val switchWiFiAccessoryToRebootModeObserver =
        switchWiFiAccessoryToRebootMode.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    if (it is Result.Error) {
                        _errorLiveData.postValue(it.exception)
                    }
                }
                // The countdown starts here and not in switchToRebootMode, so it only runs after
                // the use case reports success.
                _rebootT4AccessoryResultLiveData.addSource(this) {
                    if (it is Result.Success) {
                        startCountdown()
                        _rebootT4AccessoryResultLiveData.call()
                    }
                }
            }

    private val removeInstallerUseCaseObserver =
        removeInstallerUseCase.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    if (it is Result.Error) {
                        // Not every error aborts deletion. An offline accessory or a failed
                        // installer-user update still goes on to delete the automation. Any other
                        // error, a CloudCommandErrorException too, is shown and the automation
                        // stays.
                        when (it.exception) {
                            is AccessoryOfflineException,
                            is UpdateUserInstallerException,
                            ->
                                deleteCurrentAutomation()
                            else -> _errorLiveData.postValue(it.exception)
                        }
                    }
                }
                _loadingLiveData.removeSource(this)
                _loadingLiveData.addSource(this) {
                    _loadingLiveData.postValue(it == Result.Loading)
                }
                // Success leads on to deleteCurrentAutomation, making delete a two-step chain. The
                // loading indicator follows each step's own Loading state.
                _removeInstallerLiveData.addSource(this) {
                    if (it is Result.Success) deleteCurrentAutomation()
                }
            }

    private val enableAccessoryPushNotificationsUseCaseObserver =
        enableAccessoryPushNotificationsUseCase.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    if (it is Result.Error) _errorLiveData.postValue(it.exception)
                }
                _loadingLiveData.removeSource(this)
                _loadingLiveData.addSource(this) {
                    _loadingLiveData.postValue(it == Result.Loading)
                }
                _enableAccessoryPushLiveData.addSource(this) {
                    if (it is Result.Success) _enableAccessoryPushLiveData.call()
                }
            }

    private val checkAccessoryFirmwareUpdateUseCaseObserver =
        checkAccessoryFirmwareUpdateUseCase.observe()
            .apply {
                _errorLiveData.removeSource(this)
                _errorLiveData.addSource(this) {
                    if (it is Result.Error) _errorLiveData.postValue(it.exception)
                }
                _loadingLiveData.removeSource(this)
                // Keeps the loading indicator unchanged for this use case
                _loadingLiveData.addSource(this) { }
                _firmwareUpdateFound.removeSource(this)
                _firmwareUpdateFound.addSource(this) {
                    // Example: no alignment warnings and updateAvailable false post false; any one
                    // of the three being true posts true. The two warning flags are read at the
                    // moment this result arrives.
                    if (it is Result.Success) {
                        enableSyncFlag.postValue(
                            areThereAccessorySyncWarningProblems
                                || areThereAutomationSyncWarningProblems
                                || it.data.updateAvailable,
                        )
                    }
                }
            }

    // Entry point, which must run before any other action. It copies the navigation arguments,
    // then loads the automation and environments only when automationId parses as an Int. For a
    // non-numeric id nothing loads, and the lateinit fields filled by loadAutomation stay unset.
    fun getArguments(arguments: AutomationSettingsFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        automationId = arguments.automationId
        recentNavigation = arguments.mode
        automationId.toIntOrNull()?.let { integerAutomationId ->
            loadAutomation(integerAutomationId)
            initEnvironmentSpinner(integerAutomationId)
        }
    }

    // Reads the automation synchronously and, if found, fills both halves of each old/edited pair;
    // a null result leaves all fields untouched. The order matters: accessoryMacAddress and
    // automationIdOnCloud are set before showHideSettings, because the checks it starts read them.
    private fun loadAutomation(automationId: Int) {
        val result = getAutomationUseCase.invoke(automationId)
        result?.let {
            oldAutomationName = it.name
            // Set synchronously, which LiveData allows only on the main thread, so
            // enableSaveButton sees the name at once; the other values are posted.
            automationName.value = it.name
            accessoryMacAddress = it.accessoryMacAddress

            oldVoiceAssistantFlag = it.voiceAssistantEnable == Automation.VoiceAssistantStatus.ENABLED
            voiceAssistantFlag.postValue(oldVoiceAssistantFlag)

            it.cloudId?.let { cloudId -> automationIdOnCloud = cloudId }
            showHideSettings(it)
            automation.postValue(it)

            oldPinCode = it.pinCode ?: defaultPinCode
            pinCode.postValue(it.pinCode ?: defaultPinCode)

            // Example: specificDeviceType GATE.SWING with iftttEnabled ENABLED gives true;
            // RELAY.DEFAULT gives false whatever iftttEnabled holds.
            oldEnableIFTTTFlag =
                when (it.specificDeviceType) {
                    GATE_PARKING, DOOR_SECTIONAL, GATE_SWING,
                    GATE_PEDESTRIAN, DOOR_TILT_UP, GATE_SLIDING,
                    -> it.iftttEnabled == Automation.IFTTTStatus.ENABLED
                    else -> false
                }
            enableIFTTTFlag.postValue(oldEnableIFTTTFlag)

            productType = checkDeviceTypeUseCase.invoke(accessoryMacAddress)

            // Loads the rules tied to the automation's outputs, which are looked up by
            // automationIdOnCloud. The result lands in getAllRulesRelatedToAutomationLiveData.
            viewModelScope.launch {
                getAllRulesRelatedToAutomationUseCase.execute(
                    Triple(username, homeId, getAutomationOutputsUseCase.invoke(automationIdOnCloud)),
                )
            }
        }
    }

    // Clears the loading indicator and the sync flag. The success path of getCoreAutomationInfo
    // doesn't post loading false itself.
    fun resetFlags() {
        _loadingLiveData.postValue(false)
        enableSyncFlag.postValue(false)
    }

    // Rebuilds the environment choices for the automation's home. An empty list is posted first,
    // so if homeId isn't an Int or the home has no cloudID, the screen keeps an empty list rather
    // than an earlier one.
    private fun initEnvironmentSpinner(integerAutomationId: Int) {
        environmentList.clear()
        automationEnvironmentList.postValue(arrayListOf())
        homeId.toIntOrNull()?.let { integerHomeId ->
            val home = getHomeUseCase.invoke(username, integerHomeId)
            home?.cloudID?.let {
                val result = getAllUserEnvironmentsForSpecificHomeUseCase.invoke(username, it)
                result.forEach { item ->
                    val environmentEntry =
                        Pair(
                            item.id,
                            item.name,
                        )
                    environmentList.add(environmentEntry)
                    val getAutomationUseCaseResult = getAutomationUseCase.invoke(integerAutomationId)
                    // The environment whose id equals the automation's environmentID becomes both
                    // current and old, so it isn't seen as a change. With no match both stay null,
                    // and the first pick by the user counts as a change.
                    if (environmentEntry.first == getAutomationUseCaseResult?.environmentID) {
                        currentEnvironment = environmentEntry
                        oldEnvironment = currentEnvironment
                        automationEnvironment.value = environmentEntry
                    }
                }
                automationEnvironmentList.postValue(environmentList)
            }
        }
    }

    // Environment edits turn the confirm button on without a change check, unlike the edits that
    // go through enableSaveButton. saveNewSettings still sends the environment only when
    // hasEnvironmentChanged is true.
    fun environmentSelectionChanged(selection: Pair<String, String>) {
        currentEnvironment = selection
        isConfirmButtonEnabled.value = true
    }

    fun environmentTextChange(text: String) {
        currentEnvironment = retrieveEnvironment(text)
        isConfirmButtonEnabled.value = true
    }

    // Looks up the pair by exact name and, when none matches, falls back to the first entry; it
    // returns null only if the list is empty or not yet posted. Example: with [(3, Kitchen), (5,
    // Garage)], the text Garage gives (5, Garage) and the text Gar gives (3, Kitchen).
    private fun retrieveEnvironment(environmentName: String): Pair<String, String>? {
        var result = automationEnvironmentList.value?.find { it.second == environmentName }
        if (result == null) result = automationEnvironmentList.value?.firstOrNull()
        return result
    }

    // Table check for CORE accessories. homeId goes as text, and the result handler sets
    // accessoryNotSyncedErrorFound.
    private fun checkCoreSyncCloudTablesStatus() {
        viewModelScope.launch {
            checkCoreTablesVersionUseCase.execute(
                Triple(username, homeId, accessoryMacAddress),
            )
        }
    }

    // Wi-Fi variant of the table check. It needs homeId as an Int and skips the check when homeId
    // doesn't parse.
    private fun checkWiFiAccessorySyncCloudTablesStatus() {
        homeId.toIntOrNull()?.let { integerHomeId ->
            viewModelScope.launch {
                checkWiFiAccessoryTablesUseCase.execute(
                    Triple(username, integerHomeId, accessoryMacAddress),
                )
            }
        }
    }

    // Decides which settings show and which background checks start. The product type is looked up
    // again from the automation's own MAC address, because loadAutomation assigns productType only
    // after this call.
    private fun showHideSettings(automation: Automation) {
        when (checkDeviceTypeUseCase.invoke(automation.accessoryMacAddress)) {
            Accessory.ProductType.CORE -> {
                // For Core, only bidirectional automations expose push. The switch's start state
                // comes from getPushNotificationEnabledDefault(), and
                // enablePushNotificationsFlag is set to the same value.
                if (automation.isBidirectional) checkIfCoreBidiAutomationPushNotificationsAreEnabled(automation)
                _showNotificationsSwitchLiveData.postValue(automation.isBidirectional)
                _showChangeWifiSettingLiveData.postValue(false)
                _showInfoSettingsLiveData.postValue(false)
                _showLiveUpdateSwitchLiveData.postValue(false)
                checkCoreSyncCloudTablesStatus()
                checkIfAutomationIsSharedWithInstaller()
            }
            // Wi-Fi accessories show every switch, clear the sync error up front and query the
            // accessory itself. The table check started from there may later set the sync error
            // true.
            Accessory.ProductType.CU_WIFI,
            Accessory.ProductType.IT4WIFI,
            Accessory.ProductType.BIDIWIFI,
            ->
                {
                    _showNotificationsSwitchLiveData.postValue(true)
                    _showLiveUpdateSwitchLiveData.postValue(true)
                    _showChangeWifiSettingLiveData.postValue(true)
                    _showInfoSettingsLiveData.postValue(true)
                    _showRebootOptionLiveData.postValue(true)
                    _accessoryNotSyncedErrorFound.postValue(false)
                    checkIfAccessoryPushNotificationsAreEnabled()
                    checkSomeDataFromAccessory()
                }
            else -> {
                _showNotificationsSwitchLiveData.postValue(false)
                _showInfoSettingsLiveData.postValue(false)
                _accessoryNotSyncedErrorFound.postValue(false)
            }
        }
    }

    // Two separate values are kept. The toggle follows the automation's own notify field, with
    // null read as false, while corePushNotificationsFlag records the accessory-level push state
    // that the update-success handler consults.
    private fun checkIfCoreBidiAutomationPushNotificationsAreEnabled(automation: Automation) {
        oldEnablePushNotificationsFlag = automation.notify.orFalse()
        enablePushNotificationsFlag.postValue(oldEnablePushNotificationsFlag)
        corePushNotificationsFlag = checkPushNotificationsForAccessoryEnabledUseCase.invoke(username, accessoryMacAddress)
    }

    // For Wi-Fi types, the toggle and the snapshot both come from the accessory-level push state
    // instead of the automation.
    private fun checkIfAccessoryPushNotificationsAreEnabled() {
        oldEnablePushNotificationsFlag =
            checkPushNotificationsForAccessoryEnabledUseCase.invoke(username, accessoryMacAddress)
        enablePushNotificationsFlag.postValue(oldEnablePushNotificationsFlag)
    }

    // Opens a Wi-Fi connection, reads pairing info and, on a reply with no error, starts the
    // firmware, alignment, table and installer checks. A WRONG_SIGN_IN reply retries the whole
    // method after countdownInterval, 1000 ms. Any other error code is posted as
    // AccessoryWasUnableToProcessCommand carrying that code.
    @SuppressWarnings("NestedBlockDepth")
    fun checkSomeDataFromAccessory() {
        accessoryRepository.loadWiFiAccessoryConnection(
            username,
            accessoryMacAddress,
        ).concatMap { wiFiProtocol ->
            wiFiProtocol
                .pairings()
                .concatMap(PairingsInfoMapper(this, wiFiProtocol))
        }.concatMap { infoResponse ->
            when (infoResponse.error?.code) {
                AccessoryErrorCodes.WRONG_SIGN_IN.code -> throw WrongSignInException()
                null -> {
                    // Each check runs as soon as its line is reached. tasks only collects Unit
                    // wrapped by toSingle, not the checks themselves, so executeInSequence neither
                    // orders nor waits for the ones launched in viewModelScope.
                    val tasks = mutableListOf<Single<Unit>>()

                    // Check if a firmware update is available for the accessory
                    val firmwareVersion = infoResponse.anInterface?.versionFW ?: firmwareVersionFromAccessory
                    checkForFirmwareUpdate(firmwareVersion)
                    tasks.add(Unit.toSingle())

                    // Check if accessory data is aligned with the data in cloud
                    checkIfAccessoryDataIsUpdatedOnCloud(infoResponse.anInterface)
                    tasks.add(Unit.toSingle())

                    // Check if automation data is aligned with the data in cloud
                    checkIfAutomationDataIsUpdatedOnCloud(infoResponse.anDevices?.firstOrNull())
                    tasks.add(Unit.toSingle())

                    // Check if selected accessory tables are up to date regarding cloud db
                    checkWiFiAccessorySyncCloudTablesStatus()
                    tasks.add(Unit.toSingle())

                    // Check if installer is assigned for this automation
                    checkIfAutomationIsSharedWithInstaller()
                    tasks.add(Unit.toSingle())

                    return@concatMap tasks.executeInSequence()
                }
                else -> throw AccessoryWasUnableToProcessCommand(infoResponse.error?.code.orZero())
            }
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    Timber.d("All the data received from automation $it")
                },
                {
                    Timber.e("Error when checking some T4 data on automation settings: $it")
                    // Only these two error types get a reaction. Every other failure ends here
                    // with just the log line, and nothing is posted to the screen.
                    when (it) {
                        is WrongSignInException -> doAfterDelay(countdownInterval) { checkSomeDataFromAccessory() }
                        is AccessoryWasUnableToProcessCommand -> _errorLiveData.postValue(it)
                    }
                },
            )
    }

    // Any exception from the cloud lookup is caught and treated like a missing accessory, in which
    // case the warning flag keeps its earlier value.
    private fun checkIfAccessoryDataIsUpdatedOnCloud(accessoryInfo: Interface?) {
        val accessoryFromCloud =
            try {
                getAccessoryFromCloudUseCase.invoke(accessoryMacAddress)
            } catch (e: Exception) {
                null
            }
        if (accessoryFromCloud != null) {
            areThereAccessorySyncWarningProblems =
                areThereAccessoryDataMisalignment(
                    accessoryFromCloud = accessoryFromCloud,
                    accessoryInfo = accessoryInfo,
                )
        }
    }

    // Compares the first automation stored for this accessory against its cloud copy and the
    // device info from the accessory. It returns early, flag unchanged, if there is no local
    // automation or its cloudId isn't an Int. blockingGet holds the stream's thread until the
    // cloud answers and rethrows a failure, which ends checkSomeDataFromAccessory's stream, where
    // it is only logged.
    private fun checkIfAutomationDataIsUpdatedOnCloud(automationInfo: Device?) {
        val automationFromLocalDb =
            getAllAccessoryAutomationsUseCase.invoke(username, accessoryMacAddress).firstOrNull()
                ?: return

        val automationFromCloudDb =
            getAutomationFromCloudUseCase.invoke(automationFromLocalDb.cloudId?.toIntOrNull() ?: return)
                .blockingGet()

        areThereAutomationSyncWarningProblems =
            areThereAutomationDataMisalignment(
                automationFromCloud = automationFromCloudDb,
                automationInfo = automationInfo,
            )
    }

    // Starts the installer lookup, whose result arrives through
    // getInstallerByAutomationIdUseCaseLiveData. Nothing happens when the cloud id isn't an Int.
    private fun checkIfAutomationIsSharedWithInstaller() {
        automationIdOnCloud.toIntOrNull()?.let { integerAutomationIdOnCloud ->
            viewModelScope.launch {
                getInstallerByAutomationIdUseCase.execute(
                    integerAutomationIdOnCloud,
                )
            }
        }
    }

    // The outcome comes back through the firmware handler, which posts enableSyncFlag.
    private fun checkForFirmwareUpdate(firmwareVersionFromAccessory: String) {
        viewModelScope.launch {
            checkAccessoryFirmwareUpdateUseCase.execute(
                Triple(username, accessoryMacAddress, firmwareVersionFromAccessory),
            )
        }
    }

    // Looks up the remote installers for the home. It needs an Int homeId, a non-null companyId
    // and a home with a cloudID; otherwise it does nothing.
    fun checkSharedInvitationStatus() {
        homeId.toIntOrNull()?.let { integerHomeId ->
            companyId?.let { companyIdExists ->
                getHomeUseCase.invoke(username, integerHomeId)?.cloudID?.let { homeIdOnCloud ->
                    viewModelScope.launch {
                        getRemoteInstallersUseCase.execute(
                            GetRemoteInstallersUseCaseParams(homeIdOnCloud, companyIdExists),
                        )
                    }
                }
            }
        }
    }

    // Turns loading on, opens a CORE connection for the home and, on success, stores it, sends a
    // status request for this automation's device and listens for the reply event. A failure of
    // the connection Single, including one from timeoutEightSeconds, turns loading off and posts
    // OpenConnectionException. A duplicated sequence number from either later step calls this
    // method again, which opens a fresh connection.
    fun getCoreAutomationInfo() {
        _loadingLiveData.postValue(true)
        homeId.toIntOrNull()?.let { integerHomeId ->
            getHomeUseCase.invoke(username, integerHomeId)?.cloudID?.let { homeIdOnCloud ->
                accessoryRepository.loadCoreConnectionForHome(
                    username,
                    homeIdOnCloud,
                    false,
                ).timeoutEightSeconds().subscribe({
                    coreConnection = it
                    loadAutomationDeviceStatus()
                    listenForCoreDeviceStatusEvents()
                }, {
                    Timber.w(it.localizedMessage)
                    _loadingLiveData.postValue(false)
                    _errorLiveData.postValue(OpenConnectionException())
                })
            }
        }
    }

    // Requests the status of the automation's nhkDeviceId. The reply comes through
    // listenForCoreDeviceStatusEvents, so success here does nothing. Errors lead to a restart, an
    // InvalidValueException, or AccessoryOfflineException for anything else.
    private fun loadAutomationDeviceStatus() {
        val device =
            DeviceStatusRequest.Device(
                automation.value?.nhkDeviceId.orEmpty(),
                false,
                false,
                true,
            )
        coreConnection.loadDeviceStatus(mutableListOf(device)).flatMap(DeviceStatusUnitMapper).subscribe(
            {
                // We should receive the event by the listener
            },
            {
                Timber.w("Error on sending device status -> ${it.localizedMessage}")
                when (it) {
                    is DuplicatedSequenceNumberException -> getCoreAutomationInfo()
                    is InvalidValueException -> {
                        _loadingLiveData.postValue(false)
                        _errorLiveData.postValue(InvalidValueException())
                    }
                    else -> {
                        _loadingLiveData.postValue(false)
                        _errorLiveData.postValue(AccessoryOfflineException())
                    }
                }
            },
        )
    }

    // Each event is checked in order: error code, matching device, carrier error, event
    // properties. A throw inside flatMap ends this subscription and goes to the error handler, so
    // after any failure no further events are handled until a new listen starts.
    private fun listenForCoreDeviceStatusEvents() {
        coreDeviceStatusEventsDisposable?.dispose()
        coreDeviceStatusEventsDisposable = coreConnection.listenForDeviceStatusEvent().flatMap { nhkDeviceStatusEvent ->
            if (nhkDeviceStatusEvent.error != null) {
                nhkDeviceStatusEvent.let {
                    // return@let leaves only this let block, so an error element carrying the OK
                    // code falls through to the device lookup, like an event with no error.
                    if (it.error?.code == AccessoryErrorCodes.OK.code) return@let
                    Timber.w("Error code found -> ${it.error?.code}")
                    if (it.error?.code == AccessoryErrorCodes.DUPLICATED_SEQUENCE_NUMBER.code) {
                        throw DuplicatedSequenceNumberException()
                    } else {
                        throw ConnectionException()
                    }
                }
            }
            // An event with no device matching the automation's nhkDeviceId is reported as
            // DuplicatedSequenceNumberException, so it restarts getCoreAutomationInfo just as a
            // real duplicate does.
            nhkDeviceStatusEvent.anDevices.firstOrNull { it.id == automation.value?.nhkDeviceId }?.let {
                if (it.carrierErrorStatus != null) {
                    Timber.w("A radio error occurred")
                    throw RadioErrorException()
                }
                it.eventProperties?.let { eventProperties ->
                    coreAutomationInfo =
                        with(CoreAutomationInfo) { eventProperties.buildCoreAutomationInfo() }
                    nhkDeviceStatusEvent.toSingle()
                } ?: run {
                    Timber.w("An error occurred")
                    throw ConnectionException()
                }
            } ?: throw DuplicatedSequenceNumberException()
        }.subscribe(
            {
                Timber.w("New event received -> ${it.xmlResponse}")
                _navigateToCoreAutomationInfoFragment.call()
            },
            {
                // Radio errors are shown as RadioErrorException. Every other failure,
                // ConnectionException included, becomes UnableToProcessRequestException.
                when (it) {
                    is DuplicatedSequenceNumberException -> getCoreAutomationInfo()
                    is RadioErrorException -> {
                        _loadingLiveData.postValue(false)
                        _errorLiveData.postValue(RadioErrorException())
                    }
                    else -> {
                        _loadingLiveData.postValue(false)
                        _errorLiveData.postValue(UnableToProcessRequestException())
                    }
                }
            },
        )
    }

    // Start state for the notifications switch; a null snapshot reads as false.
    fun getPushNotificationEnabledDefault(): Boolean {
        return oldEnablePushNotificationsFlag.orFalse()
    }

    // Validates the edited name in order: empty, illegal characters for the product type, digits
    // only, then checkValidName. The first failure posts its message and stops. Otherwise the
    // automation is sent with each setting either changed or null. Example: if only the pin
    // changed, from 0000 to 1234, it sends null, null, null, 1234, null, null for name,
    // environment, voice assistant, pin, IFTTT flag and push.
    fun saveNewSettings() {
        if (automationName.value.isNullOrEmpty()) {
            _showToastMessage.postValue(R.string.automation_name_empty)
        } else {
            // CORE types and types for which isT4Accessory is true use different character rules;
            // other types skip this check.
            if ((Accessory.ProductType.run { productType.isCORE() } && automationName.value.hasIllegalXmlChars()) ||
                (Accessory.ProductType.run { productType.isT4Accessory() } && automationName.value.hasT4AccessoryIllegalXmlChars())
            ) {
                _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
            } else if (automationName.value.hasOnlyNumbers()) {
                _errorLiveData.postValue(NameContainsOnlyNumbersException())
            } else {
                if (automationName.value.checkValidName()) {
                    automation.value?.let { currentAutomation ->
                        viewModelScope.launch {
                            updateAutomationSettingsUseCase.execute(
                                UpdateAutomationSettingsParameters(
                                    username,
                                    homeId,
                                    currentAutomation,
                                    if (checkAutomationName()) automationName.value else null,
                                    if (hasEnvironmentChanged()) currentEnvironment?.first else null,
                                    if (hasVoiceAssistantChanged()) voiceAssistantFlag.value else null,
                                    if (hasPinCodeChanged()) pinCode.value else null,
                                    if (hasIFTTChanged()) enableIFTTTFlag.value else null,
                                    if (hasPushNotificationChanged()) enablePushNotificationsFlag.value else null,
                                ),
                            )
                        }
                    } ?: _showGenericErrorLiveData.call()
                } else {
                    // A name that fails checkValidName is reported as too long.
                    _showToastMessage.postValue(R.string.automation_name_too_long)
                }
            }
        }
    }

    // Result handling, including the countdown, happens in the reboot handler, and only on
    // Success.
    fun switchToRebootMode() {
        viewModelScope.launch {
            switchWiFiAccessoryToRebootMode.execute(
                Pair(username, accessoryMacAddress),
            )
        }
    }

    fun getAutomationEnvironment(): MutableLiveData<Pair<String, String>> = automationEnvironment

    fun getAutomationEnvironmentList(): MutableLiveData<List<Pair<String, String>>> = automationEnvironmentList

    fun isConfirmButtonEnabled(): MutableLiveData<Boolean> = isConfirmButtonEnabled

    // Accents are stripped before storing, so both the comparison with oldAutomationName and the
    // value sent on save use the stripped text.
    fun automationNameTextChange(text: String) {
        automationName.value = text.removeAccents()
        enableSaveButton()
    }

    fun getAutomationName(): MutableLiveData<String> = automationName

    fun getVoiceAssistantFlag(): MutableLiveData<Boolean> = voiceAssistantFlag

    fun voiceAssistantFlagChange(isToggleChecked: Boolean) {
        voiceAssistantFlag.value = isToggleChecked
        enableSaveButton()
    }

    fun getPinCode(): MutableLiveData<String> = pinCode

    fun pinCodeTextChange(text: String) {
        pinCode.value = text
        enableSaveButton()
    }

    fun getEnableIFTTTFlag(): MutableLiveData<Boolean> = enableIFTTTFlag

    fun enableIFTTTFlagChange(isToggleChecked: Boolean) {
        enableIFTTTFlag.value = isToggleChecked
        enableSaveButton()
    }

    fun getEnablePushNotificationsFlag(): MutableLiveData<Boolean> = enablePushNotificationsFlag

    fun enablePushNotificationFlagChange(isToggleChecked: Boolean) {
        enablePushNotificationsFlag.value = isToggleChecked
        enableSaveButton()
    }

    fun getFirmwareVersion(): MutableLiveData<String> = firmwareVersion

    fun getEnableSyncFlag(): MutableLiveData<Boolean> = enableSyncFlag

    // With no companyId the automation is deleted at once. Otherwise installer access is removed
    // first, and the removal handler then deletes on success or on the two tolerated errors.
    fun deleteAutomation() {
        if (companyId.isNullOrEmpty()) {
            deleteCurrentAutomation()
        } else {
            removeInstallerAccess()
        }
    }

    // Called from the update-success handler; its success emits enableAccessoryPushLiveData.
    private fun enablePushOnCore() {
        viewModelScope.launch {
            enableAccessoryPushNotificationsUseCase.execute(
                EnableAccessoryPushNotificationsParams.CoreAccessoryParams(homeId, username, true),
            )
        }
    }

    // Does nothing, and posts nothing, when automationIdOnCloud or companyId doesn't parse as an
    // Int.
    private fun removeInstallerAccess() {
        automationIdOnCloud.toIntOrNull()?.let { integerAutomationCloudId ->
            companyId?.toIntOrNull()?.let { integerCompanyId ->
                viewModelScope.launch {
                    removeInstallerUseCase.execute(
                        RemoveInstallerUseCaseParams(
                            integerAutomationCloudId,
                            integerCompanyId,
                            username,
                            accessoryMacAddress,
                            MyNiceNhkUtils.generateInstallerUsername(integerCompanyId),
                        ),
                    )
                }
            }
        }
    }

    // Sends the rules loaded in loadAutomation along with the delete, or an empty list if they
    // haven't arrived. A null automation shows the generic error.
    private fun deleteCurrentAutomation() {
        automation.value?.let { currentAutomation ->
            viewModelScope.launch {
                deleteAutomationUseCase.execute(
                    DeleteAutomationUseCaseParams(
                        username,
                        homeId,
                        currentAutomation,
                        getAllRulesRelatedToAutomationLiveData.value.orEmpty(),
                    ),
                )
            }
        } ?: _showGenericErrorLiveData.call()
    }

    // Each reboot Success starts a new timer, which isn't stored.
    private fun startCountdown() {
        object : CountDownTimer(countdownTimer, countdownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                isRebootExecuting.postValue(true)
            }

            override fun onFinish() {
                isRebootExecuting.postValue(false)
            }
        }.start()
    }

    // A pending sync error forces the button off. Otherwise it is on when any tracked value
    // differs from its snapshot; the environment isn't among them. Example: changing the pin from
    // 0000 to 1234 with nothing else changed enables it, and changing it back to 0000 disables it
    // again.
    private fun enableSaveButton() {
        isConfirmButtonEnabled.value =
            if (accessoryNotSyncedErrorFound.value == true) false
            else {
                checkAutomationName()
                    || hasVoiceAssistantChanged()
                    || hasPinCodeChanged()
                    || hasIFTTChanged()
                    || hasPushNotificationChanged()
            }
    }

    // Called on update success. The edited values become the new snapshot, so every change check
    // turns false and enableSaveButton switches the button off.
    private fun refreshData() {
        oldAutomationName = automationName.value
        oldEnvironment = currentEnvironment
        oldVoiceAssistantFlag = voiceAssistantFlag.value
        oldPinCode = pinCode.value
        oldEnableIFTTTFlag = enableIFTTTFlag.value
        oldEnablePushNotificationsFlag = enablePushNotificationsFlag.value
        enableSaveButton()
    }

    // True only for a changed name that also passes checkValidName, so a name failing that check
    // counts as no change.
    private fun checkAutomationName(): Boolean {
        return (automationName.value != oldAutomationName && automationName.value.checkValidName())
    }

    // A null current pair, as when no environment matched, never counts as changed.
    private fun hasEnvironmentChanged(): Boolean {
        return currentEnvironment?.first != null && currentEnvironment?.first != oldEnvironment?.first
    }

    private fun hasVoiceAssistantChanged(): Boolean {
        return voiceAssistantFlag.value != null && voiceAssistantFlag.value != oldVoiceAssistantFlag
    }

    private fun hasPinCodeChanged(): Boolean {
        return pinCode.value != null && pinCode.value != oldPinCode
    }

    private fun hasIFTTChanged(): Boolean {
        return enableIFTTTFlag.value != null && enableIFTTTFlag.value != oldEnableIFTTTFlag
    }

    // Compared against the snapshot with null read as false. Example: a null snapshot with the
    // toggle false is no change, while the toggle true is a change.
    private fun hasPushNotificationChanged(): Boolean {
        return enablePushNotificationsFlag.value != null &&
            enablePushNotificationsFlag.value != oldEnablePushNotificationsFlag.orFalse()
    }

    // Type of recentNavigation, copied from the mode in the fragment arguments.
    enum class Nav {
        BIDI_SIMPLE,
        BIDI_SLIDER,
        NONE,
    }
}
