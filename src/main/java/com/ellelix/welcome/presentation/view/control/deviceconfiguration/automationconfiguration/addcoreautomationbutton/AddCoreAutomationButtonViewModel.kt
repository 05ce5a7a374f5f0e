/*
 * Binds the buttons of a radio remote to a core accessory, writes the resulting outputs into the
 * core, and then saves the automation locally and on the cloud. startBindingProcess opens a core
 * connection and runs the RF status, scan and binding handlers in order on it. It then continues
 * either through loadBindInfo or straight into loadMonoBindStart, whose completed binding event
 * leads to a verify request or to saveAutomationOutputsInsideCore. The save step writes outputs
 * with monoSaveOut and reads the device, output and input tables. It ends in saveNewOutputOnCloud,
 * saveInstantAutomation or an update of the shared action list. Progress and failures reach the
 * screen only through the success and error LiveData, and args, subsessionID, sharedViewModel and
 * the MAC address from loadCore must all be set before any binding or save call.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import android.os.Handler
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.nhk.communication.element.Actor
import com.ellelix.nhk.exception.NHKException
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.element.Input
import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.communication.request.binding.MonoBindStartRequest
import com.ellelix.nhk_core.communication.request.binding.MonoSaveOutRequest
import com.ellelix.nhk_core.communication.response.binding.CarrierErrorStatusValues
import com.ellelix.nhk_core.communication.response.binding.MonoSaveOutResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.data.utils.areAllActorsUnknown
import com.ellelix.welcome.data.utils.areAllActorsWithSameType
import com.ellelix.welcome.data.utils.isSameTypeAsUserSelection
import com.ellelix.welcome.data.utils.mapActorInputStates
import com.ellelix.welcome.data.utils.mapActorOutputActions
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.InvalidValueException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.models.TablesVersionTypes
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.usecases.accessory.GetCoreForHomeUseCase
import com.ellelix.welcome.domain.usecases.accessory.LoadCoreConnectionFromMacAddressUseCase
import com.ellelix.welcome.domain.usecases.automation.CreateAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.CreateAutomationUseCaseParameters
import com.ellelix.welcome.domain.usecases.automation.CreateMultibindingAutomationUseCase
import com.ellelix.welcome.domain.usecases.automation.CreateMultibindingAutomationUseCaseParameters
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.sync_accessory_cloud.UpdateCloudCoreTablesVersionFromAccessoryUseCase
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation.AddCoreAutomationViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * View model for the button-binding screen; the use cases come in through the constructor and the
 * mutable fields below carry state between the asynchronous steps, which all run on
 * Schedulers.io().
 */
class AddCoreAutomationButtonViewModel(
    private val resourceProvider: ResourceProvider,
    private val getHomeUseCase: GetHomeUseCase,
    private val outputRepository: OutputRepository,
    private val automationRepository: AutomationRepository,
    private val loadCoreConnectionFromMacAddressUseCase: LoadCoreConnectionFromMacAddressUseCase,
    private val getCoreForHomeUseCase: GetCoreForHomeUseCase,
    private val createAutomationUseCase: CreateAutomationUseCase,
    private val createMultibindingAutomationUseCase: CreateMultibindingAutomationUseCase,
    private val updateCloudCoreTablesVersionFromAccessoryUseCase: UpdateCloudCoreTablesVersionFromAccessoryUseCase
) : BaseViewModel() {

    /**
     * Read by almost every method; if it is used before the fragment assigns it, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: AddCoreAutomationButtonFragmentArgs
    /**
     * The same subsession id is sent with monoBindInfo, monoBindStart, monoSaveOut and
     * monoBindVerify, so one value ties every request of a binding run together.
     */
    lateinit var subsessionID: String
    /**
     * Supplies the automation name, environment, icon and action list, and receives the mode and
     * previous environment in gotoNextScreen; it must be assigned before binding or saving.
     */
    lateinit var sharedViewModel: AddCoreAutomationViewModel
    /**
     * Set only by loadCore, and only when the core lookup returns an id; otherwise reading it in
     * startBindingProcess, verifyAutomation or the save steps throws.
     */
    private lateinit var accessoryMacAddress: String
    /**
     * Stays null until loadHome finds a home; while it is null, or has no cloudID,
     * saveInstantAutomation creates nothing.
     */
    private var currentHome: Home? = null
    /**
     * Filled only on the BindInfo path when every new actor shares one type that matches the
     * user's family; while null, saveAutomationOutputsInsideCore builds the outputs from the
     * automation type instead.
     */
    private var outputActionsFromActor: List<MonoSaveOutRequest.Output>? = null
    /**
     * Set together with outputActionsFromActor from the first actor; it can stay null, and is then
     * sent as null inputs to monoSaveOut.
     */
    private var inputStatesFromActor: List<MonoSaveOutRequest.Input>? = null
    private val handler = Handler()
    /**
     * Starts as an empty list and is replaced in loadBindInfo by the remote's actors that have no
     * indexDevice yet.
     */
    private var actorsBindingList: List<Actor>? = ArrayList()
    /**
     * Single-shot event fired once for each Success of the single-automation use case, as wired in
     * init.
     */
    private val _createAutomationLiveData = SingleLiveEventUnit()
    val createAutomationLiveData get() = _createAutomationLiveData
    /**
     * Single-shot event fired once for each Success of the multibinding use case.
     */
    private val _createMultibindingAutomationLiveData = SingleLiveEventUnit()
    val createMultibindingAutomationLiveData get() = _createMultibindingAutomationLiveData
    /**
     * Binding failures for the screen; postValue is used because every writer runs on an RxJava io
     * thread or inside a LiveData callback.
     */
    val error = MutableLiveData<BindingEventError>()
    /**
     * Progress steps for the screen, posted in the order the binding, verify and save flows reach
     * them.
     */
    val success = MutableLiveData<BindingEventSuccess>()

    /**
     * When true, any error that reaches the subscriber of startBindingProcess restarts the whole
     * process with a new connection instead of reporting it.
     */
    var isOldCoreFirmware = false
    /**
     * Recomputed at the start of every binding run; true means a command is being added to an
     * automation that already has a cloud id, which changes the BindInfo, verify and save
     * branches.
     */
    var isFurtherCommandMode = false
    /**
     * Together with the NICE_BIDI_PLN2PLUS protocol, selects the multibinding use case in
     * saveInstantAutomation.
     */
    var isMultibinding = false

    /**
     * Actions the user is asked to verify after a completed binding; it holds one action in
     * further-command mode, otherwise the per-type list.
     */
    val temporaryAutomationActionList = MutableLiveData<List<AutomationAction>>()
    /**
     * Holds the subscriptions made by saveAutomationOutputsInsideCore and verifyAutomation.
     */
    val compositeDisposable = CompositeDisposable()
    /**
     * Mapped one to one onto MonoBindStartRequest.Type when the bind session starts; FAST unless
     * changed by the caller.
     */
    var bindingType = BindingType.FAST
    /**
     * NICE_BIDI_PLN2PLUS changes three decisions: going through BindInfo first, saving immediately
     * on BIND_COMPLETED, and using the multibinding use case.
     */
    var protocol: CoreConstants.ManufacturerProtocolType = CoreConstants.ManufacturerProtocolType.UNKNOWN
    /**
     * Sent as the manuf field of monoBindStart; empty by default.
     */
    var manufacturerProtocol: String = buildEmptyString()
    var detectedDeviceIdList: List<MonoSaveOutResponse.Interface.DeviceAddress> = ArrayList()
    /**
     * Device table contents from the core, handed to the multibinding use case; a null value is
     * replaced by an empty list there.
     */
    var devicesFromAccessory: MutableList<TableDeviceReadResponse.Device>? = ArrayList()
    /**
     * Output table contents from the core, handed to the multibinding use case; a null value is
     * replaced by an empty list there.
     */
    var outputsFromAccessory: MutableList<Output>? = ArrayList()
    /**
     * Input table contents from the core, handed to the multibinding use case; a null value is
     * replaced by an empty list there.
     */
    var inputsFromAccessory: MutableList<Input>? = ArrayList()
    /**
     * Checked after the save chain for REMOTE_CLEAN_ERROR_CODE; while null, the check fails and
     * the save continues normally.
     */
    var monoSaveOutResponseFromAccessory: MonoSaveOutResponse? = null

    /**
     * Links the observe() stream of each creation use case to the shared error, loading and
     * success LiveData, so results from saveInstantAutomation reach the screen without a direct
     * callback.
     */
    init {
        // Error handling for the single automation use case
        val createAutomationSource = createAutomationUseCase.observe()
        // MediatorLiveData rejects a source that was already added with a different observer, so
        // the source is removed before being added again.
        _errorLiveData.removeSource(createAutomationSource)
        _errorLiveData.addSource(createAutomationSource) {
            when (it) {
                is Result.Error -> {
                    // Handle error
                    _errorLiveData.postValue(it.exception)
                    // A failure is posted twice: the raw exception for the common error handling
                    // and UNKNOWN_ERROR for the binding screen.
                    error.postValue(BindingEventError.UNKNOWN_ERROR)
                }
                else -> {}
            }
        }

        // Common Loading live data
        _loadingLiveData.removeSource(createAutomationSource)
        _loadingLiveData.addSource(createAutomationSource) {
            // Any result other than Loading, whether Success or Error, clears the loading layer.
            _loadingLiveData.postValue(when (it) {
                is Result.Loading -> {
                    // Update loading liveData
                    true
                }

                else -> {
                    // Remove loading layer
                    false
                }
            })
        }

        // Common Success handling
        _createAutomationLiveData.removeSource(createAutomationSource)
        _createAutomationLiveData.addSource(createAutomationSource) {
            if (it is Result.Success) {
                // Success fires the one-shot event and also moves the progress to
                // AUTOMATION_SAVED.
                createAutomationLiveData.call()
                success.postValue(BindingEventSuccess.AUTOMATION_SAVED)
            }
        }

        // Error handling for the multibinding automation use case
        val createMultibindingAutomationSource = createMultibindingAutomationUseCase.observe()
        // Same wiring as the single-automation source, repeated for the multibinding use case so
        // that both paths report through the same LiveData.
        _errorLiveData.removeSource(createMultibindingAutomationSource)
        _errorLiveData.addSource(createMultibindingAutomationSource) {
            when (it) {
                is Result.Error -> {
                    // Handle error
                    _errorLiveData.postValue(it.exception)
                    error.postValue(BindingEventError.UNKNOWN_ERROR)
                }
                else -> {}
            }
        }

        // Common Loading live data
        _loadingLiveData.removeSource(createMultibindingAutomationSource)
        // As for the single use case, any non-Loading result clears the loading layer.
        _loadingLiveData.addSource(createMultibindingAutomationSource) {
            _loadingLiveData.postValue(when (it) {
                is Result.Loading -> {
                    // Update loading liveData
                    true
                }

                else -> {
                    // Remove loading layer
                    false
                }
            })
        }

        // Common Success handling
        _createMultibindingAutomationLiveData.removeSource(createMultibindingAutomationSource)
        _createMultibindingAutomationLiveData.addSource(createMultibindingAutomationSource) {
            if (it is Result.Success) {
                // Fires the multibinding event and, like the single path, reports
                // AUTOMATION_SAVED.
                createMultibindingAutomationLiveData.call()
                success.postValue(BindingEventSuccess.AUTOMATION_SAVED)
            }
        }

    }

    /*
    * Start of Fragment life cycle section
    * */

    fun backButtonClick(activity: MainActivity?) {
        // With a null activity nothing happens, including the callback clearing.
        activity?.let {
            handler.removeCallbacksAndMessages(null)
            it.onBackPressed()
        }
    }

    /**
     * Resolves the core of the current home; its id is used as the accessory MAC address for every
     * later connection.
     */
    fun loadCore() {
        getCoreForHomeUseCase.invoke(
            username = args.username, homeId = args.homeId
        )?.id?.let {
            // When the use case returns null or a core without id, accessoryMacAddress keeps its
            // previous value and may still be uninitialised.
            accessoryMacAddress = it
        }
    }

    /**
     * homeId arrives as text; a value such as "7" loads home 7, while a non-numeric value leaves
     * currentHome unchanged.
     */
    fun loadHome() {
        args.homeId.toIntOrNull()?.let { id ->
            currentHome = getHomeUseCase.invoke(username = args.username, homeId = id)
        }
    }

    /*
    * End of Fragment life cycle section
    * */

    /*
    * Start of Binding process section
    * */

    fun startBindingProcess() {

        // Example: automationIdOnCloud "abc" gives further-command mode; null gives a new
        // automation.
        isFurtherCommandMode = args.automationIdOnCloud != null

        // Posted before the connection is even requested, so the screen shows progress at once.
        success.postValue(BindingEventSuccess.START_BINDING_PROCESS)

        /*
         * Load core connection
         * */
        loadCoreConnectionFromMacAddressUseCase.invoke(args.username, accessoryMacAddress)

            .doOnError {
                // An error occurred with connection
                error.postValue(BindingEventError.LOCAL_CONNECTION_NOT_AVAILABLE)
            }

            /*
            * Acquire RfStatus, then run the binding steps in order on the same connection
            * */
            .flatMap {

                // Each handler receives the previous step's result in this order, and the handlers
                // share this view model and the same connection; when any step fails,
                // BindingErrorCloseSocketConsumer is run with that connection before the error
                // reaches the subscriber.
                it.acquireRfStatus()
                    .flatMap(AcquireRfStatusHandler(this))

                    .flatMap(ScanRfRequestHandler(this, it))

                    .flatMap(ScanRfResponseHandler(this))

                    .flatMap(BindingStatusHandler(this, it))

                    .flatMap(BindingEventHandler(this, it))

                    .flatMap(BindingConfirmEventHandler(this, it))

                    .doOnError(BindingErrorCloseSocketConsumer(it))
            }

            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())

            .subscribe({

                // The chain ends with the CoreProtocol of the open connection, which the next
                // stage keeps using.
                success.postValue(BindingEventSuccess.ANALYZING_CORE_DATA)

                // PLN2PLUS remotes go through BindInfo first, unless a further command is being added
                if (protocol == CoreConstants.ManufacturerProtocolType.NICE_BIDI_PLN2PLUS && !isFurtherCommandMode) {
                    // Example: a NICE_BIDI_PLN2PLUS remote for a new automation goes through
                    // loadBindInfo; the same remote in further-command mode, or any other
                    // protocol, goes straight to loadMonoBindStart.
                    loadBindInfo(it)
                } else {
                    loadMonoBindStart(it)
                }

            }) {
                // Restarting re-posts START_BINDING_PROCESS and opens a new connection, so with
                // this flag set the process repeats for as long as errors keep arriving.
                if (isOldCoreFirmware) {
                    startBindingProcess()
                } else {
                    // Only NHKException is reported here; the other errors have already posted
                    // their own error value inside the chain, for example
                    // LOCAL_CONNECTION_NOT_AVAILABLE.
                    when (it) {
                        is NHKException -> {
                            // An error occurred with connection
                            error.postValue(BindingEventError.NHK_CONNECTION)
                        }
                    }
                }
            }

    }

    /*
     * End of Binding process section 1
     * */

    /*
    * Start of Binding process section BindInfo
    * */

    private fun loadBindInfo(activeCoreProtocol: CoreProtocol) {

        /*
         * Ask the core for the bind info of the pressed remote
         * */
        activeCoreProtocol.monoBindInfo(subsessionID = subsessionID)

            .flatMap(BindInfoResponseMapper(activeCoreProtocol, this))

            /*
            * Check if the pressed remote can be bound
            * */
            .flatMap {

                // The carrier status decides whether the remote can be bound; every status except
                // BIND_INFO_COMPLETED posts an error and ends the chain with
                // UnableToProcessRequestException.
                val carrierErrorStatus: String? = it.anInterface?.carrierErrorStatus

                when {

                    // Only buttons with no indexDevice are kept; for example, a four-button remote
                    // with two buttons already on the core leaves two actors to bind.
                    carrierErrorStatus == CarrierErrorStatusValues.BIND_INFO_COMPLETED.protocolValue -> {

                        // Keep only the buttons not yet present on the core
                        actorsBindingList =
                            it.anInterface?.actorList?.filter { it.indexDevice == null }
                                ?.toMutableList()

                        // The checks run in order, so each later branch can assume the earlier
                        // ones failed: a non-empty list, then at least one known actor, then a
                        // single type.
                        when {
                            // Empty or null means every button of the remote is already stored on
                            // the core.
                            actorsBindingList.isNullOrEmpty() -> {
                                Timber.w("The remote has buttons already presents on Core")
                                error.postValue(BindingEventError.ALREADY_PRESENT)
                                return@flatMap Single.error(UnableToProcessRequestException())
                            }
                            // Rejected when the remote reports only unknown buttons, before the
                            // type comparison.
                            actorsBindingList.areAllActorsUnknown() -> {
                                Timber.w("The remote has inside an undefined button")
                                error.postValue(BindingEventError.PROTOCOL_UNKNOWN)
                                return@flatMap Single.error(UnableToProcessRequestException())
                            }
                            // Only a remote whose new buttons all share one type can continue;
                            // mixed types fall through to DIFFERENT_DEVICE_TYPES.
                            actorsBindingList.areAllActorsWithSameType() -> {
                                // The shared type must also belong to the family of the automation
                                // type the user picked.
                                if (actorsBindingList.isSameTypeAsUserSelection(
                                        args.automationType.family
                                    )
                                ) {
                                    // Because all actors share one type, the first actor stands
                                    // for all of them when the outputs and inputs are built.
                                    val firstActor = actorsBindingList?.firstOrNull()

                                    // The automation name falls back to an empty string when the
                                    // shared view model has none.
                                    outputActionsFromActor = firstActor.mapActorOutputActions(
                                        args.automationType,
                                        sharedViewModel.name ?: ""
                                    )
                                    inputStatesFromActor =
                                        actorsBindingList?.firstOrNull().mapActorInputStates()

                                    Timber.w("The remote has legit button/s")
                                    // The BindInfo response is passed on unchanged; only its
                                    // success matters to the subscriber.
                                    return@flatMap it.toSingle() // Everything is correct, continue the binding process
                                } else {
                                    Timber.w("Button type families are not same as user selection")
                                    error.postValue(BindingEventError.DIFFERENT_DEVICE_FAMILIES)
                                    return@flatMap Single.error(UnableToProcessRequestException())
                                }
                            }
                            else -> {
                                Timber.w("The remote has different button types inside")
                                error.postValue(BindingEventError.DIFFERENT_DEVICE_TYPES)
                                return@flatMap Single.error(UnableToProcessRequestException())
                            }
                        }
                    }
                    // BUSY, UNKNOWN and BAD_REQUEST each map to the error value of the same name.
                    carrierErrorStatus == CarrierErrorStatusValues.BUSY.protocolValue -> {
                        error.postValue(BindingEventError.BUSY)
                        return@flatMap Single.error(UnableToProcessRequestException())
                    }
                    carrierErrorStatus == CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                        error.postValue(BindingEventError.UNKNOWN_ERROR)
                        return@flatMap Single.error(UnableToProcessRequestException())
                    }
                    carrierErrorStatus == CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                        error.postValue(BindingEventError.BAD_REQUEST)
                        return@flatMap Single.error(UnableToProcessRequestException())
                    }
                    // Both bind and scan timeouts are shown to the user as BINDING_TIMEOUT.
                    carrierErrorStatus == CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                        error.postValue(BindingEventError.BINDING_TIMEOUT)
                        return@flatMap Single.error(UnableToProcessRequestException())
                    }
                    carrierErrorStatus == CarrierErrorStatusValues.SCAN_TIMEOUT.protocolValue -> {
                        error.postValue(BindingEventError.BINDING_TIMEOUT)
                        return@flatMap Single.error(UnableToProcessRequestException())
                    }
                    else -> {
                        // Any other status, including a null one, is logged with its raw value and
                        // reported as UNKNOWN_ERROR.
                        error.postValue(BindingEventError.UNKNOWN_ERROR)
                        Timber.w("carrierErrorStatus -> ${it.anInterface?.carrierErrorStatus}")
                        return@flatMap Single.error(UnableToProcessRequestException())
                    }
                }

            }

            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())

            .subscribe({ // [SUCCESS] -> MonoBindStart
                // Blocks the io thread for WAITING_DELAY_1S, which is 1000 ms, before starting the
                // bind session on the same connection.
                Thread.sleep(WAITING_DELAY_1S)
                loadMonoBindStart(activeCoreProtocol)
            }) {
                // An InvalidValueException does not stop the flow: binding continues without actor
                // data, so outputActionsFromActor keeps its previous value and the save step may
                // fall back to the type-based outputs.
                when (it) {
                    is InvalidValueException -> {
                        loadMonoBindStart(activeCoreProtocol)
                    }
                    else -> {
                        // Every other error, including UnableToProcessRequestException from the
                        // status checks, closes the socket; only NHKException adds a connection
                        // error, since the others already posted theirs.
                        activeCoreProtocol.nhkConnection.closeSocket()
                        if (it is NHKException) {
                            // An error occurred with connection
                            error.postValue(BindingEventError.NHK_CONNECTION)
                        }
                    }
                }
            }

    }

    /*
    * End of BindInfo section
    * */

    /*
     * Start of Binding process section MonoBindStart
     * */

    private fun loadMonoBindStart(activeCoreProtocol: CoreProtocol) {

        /*
         * Start a new binding session on the core
         * */
        activeCoreProtocol.monoBindStart(
            autom = args.automationType.code,
            manuf = manufacturerProtocol,
            subsessionID = subsessionID,
            type = when (bindingType) {
                // Example: BindingType.SLOW sends MonoBindStartRequest.Type.SLOW; the when must
                // list both values because it is used as an expression.
                BindingType.SLOW -> MonoBindStartRequest.Type.SLOW
                BindingType.FAST -> MonoBindStartRequest.Type.FAST
            }
        ).flatMap { it ->
            val statusMonoBindStartResponse = it.anInterface?.status
            // Only BIND_STARTED keeps the flow going; every other status posts an error and fails
            // the chain, so the socket is closed in the subscriber's error block.
            when {
                statusMonoBindStartResponse == CarrierErrorStatusValues.BUSY.protocolValue -> {
                    error.postValue(BindingEventError.BUSY)
                    return@flatMap Single.error(UnableToProcessRequestException())
                }
                statusMonoBindStartResponse == CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                    error.postValue(BindingEventError.UNKNOWN_ERROR)
                    return@flatMap Single.error(UnableToProcessRequestException())
                }
                statusMonoBindStartResponse == CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                    error.postValue(BindingEventError.BAD_REQUEST)
                    return@flatMap Single.error(UnableToProcessRequestException())
                }
                statusMonoBindStartResponse == CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                    error.postValue(BindingEventError.BINDING_TIMEOUT)
                    return@flatMap Single.error(UnableToProcessRequestException())
                }
                // ALREADY_PRESENT and WRONG_BUTTON can come back from the bind start itself, not
                // only from BindInfo.
                statusMonoBindStartResponse == CarrierErrorStatusValues.ALREADY_PRESENT.protocolValue -> {
                    error.postValue(BindingEventError.ALREADY_PRESENT)
                    return@flatMap Single.error(UnableToProcessRequestException())
                }
                statusMonoBindStartResponse == CarrierErrorStatusValues.WRONG_BUTTON.protocolValue -> {
                    error.postValue(BindingEventError.PRESSED_BUTTON_ARE_DIFFERENT)
                    return@flatMap Single.error(UnableToProcessRequestException())
                }
                statusMonoBindStartResponse == CarrierErrorStatusValues.BIND_STARTED.protocolValue -> {
                    // Waits on the same connection for the core to report the result of the user's
                    // button press.
                    return@flatMap activeCoreProtocol.listenForBindingEvent()
                }
                else -> {
                    error.postValue(BindingEventError.UNKNOWN_ERROR)
                    return@flatMap Single.error(UnableToProcessRequestException())
                }
            }
        }

            .doOnSuccess {

                // Unlike the bind-start checks, these statuses only post errors: the Single still
                // succeeds and its value reaches BindingEventCloser.
                val statusBindingEvent = it.anInterface?.carrierErrorStatus

                when {

                    statusBindingEvent == CarrierErrorStatusValues.BUSY.protocolValue -> {
                        error.postValue(BindingEventError.BUSY)
                    }
                    statusBindingEvent == CarrierErrorStatusValues.UNKNOWN.protocolValue -> {
                        error.postValue(BindingEventError.UNKNOWN_ERROR)
                    }
                    statusBindingEvent == CarrierErrorStatusValues.BAD_REQUEST.protocolValue -> {
                        error.postValue(BindingEventError.BAD_REQUEST)
                    }
                    statusBindingEvent == CarrierErrorStatusValues.BIND_TIMEOUT.protocolValue -> {
                        error.postValue(BindingEventError.BINDING_TIMEOUT)
                    }
                    statusBindingEvent == CarrierErrorStatusValues.WRONG_BUTTON.protocolValue -> {
                        error.postValue(BindingEventError.PRESSED_BUTTON_ARE_DIFFERENT)
                    }
                    // A completed binding always closes this connection first, because both
                    // following steps open their own.
                    statusBindingEvent == CarrierErrorStatusValues.BIND_COMPLETED.protocolValue -> {
                        when (protocol) {
                            // PLN2PLUS remotes skip verification and go straight to writing the
                            // outputs into the core.
                            CoreConstants.ManufacturerProtocolType.NICE_BIDI_PLN2PLUS -> {
                                activeCoreProtocol.nhkConnection.closeSocket()
                                // Save the automation right away
                                saveAutomationOutputsInsideCore()
                            }
                            else -> {
                                activeCoreProtocol.nhkConnection.closeSocket()
                                // In further-command mode only the single command from args is
                                // verified; otherwise the whole action list of the automation type
                                // is offered.
                                val temporaryAutomationActionList =
                                    if (isFurtherCommandMode) mutableListOf(
                                        AutomationAction(
                                            args.commandType
                                        )
                                    ) else loadAutomationActionsForVerify(
                                        args.automationType,
                                        args.commandType
                                    )
                                // Go to the verify step by sending a MonoBindVerifyRequest
                                this.temporaryAutomationActionList.postValue(
                                    temporaryAutomationActionList
                                )
                                // The verify request always starts with the STOP action, whose
                                // name is looked up by loadVerifyExpectedButton.
                                verifyAutomation(
                                    AutomationAction(
                                        type = AutomationAction.Type.STOP
                                    )
                                )
                                // Blocks the io thread for one second before posting
                                // VERIFY_BINDING.
                                Thread.sleep(
                                    WAITING_DELAY_1S
                                )
                                success.postValue(BindingEventSuccess.VERIFY_BINDING)
                            }
                        }

                    }
                    else -> {
                        // An unrecognised or null event status is reported as UNKNOWN_ERROR.
                        error.postValue(BindingEventError.UNKNOWN_ERROR)
                    }

                }
            }

            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())

            .subscribe(
                BindingEventCloser(activeCoreProtocol),
                {
                    // Any error closes the socket; only NHKException is reported here, since the
                    // status branches already posted their own value.
                    activeCoreProtocol.nhkConnection.closeSocket()
                    when (it) {
                        is NHKException -> {
                            // An error occurred with connection
                            error.postValue(BindingEventError.NHK_CONNECTION)
                        }
                    }
                })

    }

    /*
     * End of Binding process section 2
     * */

    /*
     * Start of first save process section
     * */

    fun saveAutomationOutputsInsideCore() {
        // Posted before the new connection is opened.
        success.postValue(BindingEventSuccess.SAVING_BUTTON)
        compositeDisposable.add(
            loadCoreConnectionFromMacAddressUseCase.invoke(args.username, accessoryMacAddress)
                .doOnError {
                    // An error occurred with connection
                    error.postValue(BindingEventError.LOCAL_CONNECTION_NOT_AVAILABLE)
                }
                .flatMap {
                    // In further-command mode a single output is saved, with no value, the
                    // command's funct and the automation name or an empty string, and with no
                    // inputs.
                    if (isFurtherCommandMode) {
                        it.monoSaveOut(
                            autom = args.automationType.code,
                            outputs = mutableListOf(
                                MonoSaveOutRequest.Output(
                                    null,
                                    args.commandType.funct,
                                    args.automationName ?: ""
                                )
                            ),
                            inputs = null,
                            subsessionID = subsessionID
                        )
                    } else {
                        // Outputs built from the remote's actor are preferred; without them,
                        // loadMonoSaveOutOutputs builds the list from the automation type and the
                        // shared name.
                        it.monoSaveOut(
                            autom = args.automationType.code,
                            outputs = outputActionsFromActor
                                ?: args.automationType.loadMonoSaveOutOutputs(
                                    args.commandType,
                                    sharedViewModel.name
                                ),
                            inputs = inputStatesFromActor,
                            subsessionID = subsessionID
                        )
                    }

                        .flatMap(SaveOutResponseMapper(this, it))

                        .doOnSuccess(DeviceListCollector(this)).flatMap(TableDeviceReadToOutputRead(it))

                        .doOnSuccess(OutputListCollector(this)).flatMap(TableOutputReadToInputRead(it))

                        .doOnSuccess(InputListCollector(this)).flatMap(TableInputReadToCoreProtocol(it))

                        .doOnError(ConnectionCloseOnError(it))

                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({ it: CoreProtocol ->
                    if (monoSaveOutResponseFromAccessory?.error?.code == AccessoryErrorCodes.REMOTE_CLEAN_ERROR_CODE.code) {
                        // A REMOTE_CLEAN error code in the stored save response ends the flow
                        // after closing the socket: nothing is saved locally or on the cloud.
                        error.postValue(BindingEventError.REMOTE_CLEAN)
                        it.nhkConnection.closeSocket()
                    } else {
                        if (isFurtherCommandMode) {
                            // The socket stays open here because saveNewOutputOnCloud reads the
                            // output table on this connection and closes it itself.
                            saveNewOutputOnCloud(it)
                        } else {

                            // All other paths need no further core access and close the connection
                            // before saving.
                            it.nhkConnection.closeSocket()
                            // Multibinding and PLN2PLUS always create the automation at once,
                            // whatever the automation type.
                            if (isMultibinding || protocol == CoreConstants.ManufacturerProtocolType.NICE_BIDI_PLN2PLUS) {
                                saveInstantAutomation()
                            } else when (args.automationType) {
                                // Switches and lights, like the blind types below, create the
                                // automation right after the outputs are saved.
                                Automation.MainType.ON_OFF, Automation.MainType.LIGHTS, Automation.MainType.DIMMER -> {
                                    saveInstantAutomation()
                                }
                                Automation.MainType.BLINDS, Automation.MainType.VENETIAN_BLINDS, Automation.MainType.ROLLER_SHUTTER, Automation.MainType.PATIO -> {
                                    saveInstantAutomation()
                                }
                                else -> {
                                    // The remaining types only extend the shared action list; for
                                    // example, GARDEN_WATERING appends ON and OFF, and
                                    // BUTTON_SAVED is posted without creating the automation.
                                    updateAutomationActionsBindedList(
                                        args.automationType,
                                        args.commandType
                                    )
                                    success.postValue(BindingEventSuccess.BUTTON_SAVED)
                                }
                            }
                        }
                    }
                }) {
                    // Only NHKException is reported; connection failures have already posted
                    // LOCAL_CONNECTION_NOT_AVAILABLE in doOnError.
                    when (it) {
                        is NHKException -> {
                            // An error occurred with connection
                            error.postValue(BindingEventError.NHK_CONNECTION)
                        }
                    }
                }
        )
    }

    /**
     * Adds a new output of the core to an existing cloud automation, refreshes local outputs, and
     * marks the cloud OUTPUT table version.
     */
    private fun saveNewOutputOnCloud(activeCoreProtocol: CoreProtocol) {

        activeCoreProtocol.tableOutputRead().flatMap {

            // Matches on both description and function; when no output matches, listOfNotNull
            // yields an empty list, which is still sent to the cloud.
            val outputFromAccessory = it.table?.outputs?.firstOrNull { accessoryOutput ->
                accessoryOutput.description == args.automationName && accessoryOutput.function == args.commandType.funct
            }

            listOfNotNull(outputFromAccessory).toSingle()
        }.flatMap {
            // automationIdOnCloud is non-null in further-command mode, so the empty-string
            // fallback is only reached if args change after the binding started.
            automationRepository.addAutomationOutputs(
                outputs = it,
                username = args.username,
                accessoryMacAddress = accessoryMacAddress,
                automationId = args.automationIdOnCloud ?: "",
                automationName = args.automationName ?: ""
            )
        }.doOnSuccess {
            // The outputs returned in the response body are stored locally; a null body passes
            // null on.
            outputRepository.addFromCloud(it.body()?.outputs, args.username)
        }
            .flatMap {
                // After the outputs are added, only the OUTPUT tables version is updated for this
                // home.
                updateCloudCoreTablesVersionFromAccessoryUseCase.invoke(
                    username = args.username, homeId = args.homeId, tablesVersionType = listOf(
                        TablesVersionTypes.OUTPUT
                    )
                )
            }
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe({

                success.postValue(BindingEventSuccess.BUTTON_SAVED)
                activeCoreProtocol.nhkConnection.closeSocket()

            }) {

                // Every failure in this chain, whether core, cloud or local, is reported as
                // NHK_CONNECTION and closes the socket.
                error.postValue(BindingEventError.NHK_CONNECTION)
                activeCoreProtocol.nhkConnection.closeSocket()
            }

    }

    /*
     * End of save process section
     * */

    fun gotoNextScreen(activity: MainActivity?) {
        // The shared view model is switched to loading actions before this screen is closed, so
        // the previous screen can read it.
        sharedViewModel.mode = AddCoreAutomationViewModel.Mode.LOAD_ACTIONS
        sharedViewModel.currentEnvironment?.let { environment ->
            sharedViewModel.previousEnvironment = environment
        }
        activity?.closeCurrentNavigation(R.id.addCoreAutomationButtonFragment)
    }

    /**
     * Creates the automation from shared and fetched data; the outcome arrives through the use
     * case sources wired in init.
     */
    private fun saveInstantAutomation() {

        // Posted before the checks below, so the screen moves to this step even when no automation
        // is created.
        success.postValue(BindingEventSuccess.SAVING_INSTANT_AUTOMATION)

        // Every value in the chain must be present, or nothing is created: home cloudID,
        // automation name, environment id parsed as Int, environment second value, and icon. For
        // example, environment ("12", x) gives room 12, while ("kitchen", x) stops here.
        currentHome?.cloudID?.let { homeCloudId ->
            sharedViewModel.name?.let { automationName ->
                sharedViewModel.currentEnvironment?.first?.let { firstCurrentEnvironment ->
                    firstCurrentEnvironment.toIntOrNull()?.let { roomIdInteger ->
                        sharedViewModel.currentEnvironment?.second?.let { secondCurrentEnvironment ->
                            sharedViewModel.automationIcon.value?.let { automationIcon ->
                                if (isMultibinding || protocol == CoreConstants.ManufacturerProtocolType.NICE_BIDI_PLN2PLUS) {
                                    // The multibinding parameters carry the three core tables read
                                    // during the save; the name checked above is not passed.
                                    viewModelScope.launch {
                                        createMultibindingAutomationUseCase.execute(
                                            parameters = CreateMultibindingAutomationUseCaseParameters(
                                                username = args.username,
                                                homeIdOnDao = args.homeId,
                                                homeIdOnCloud = homeCloudId,
                                                accessoryMacAddress = accessoryMacAddress,
                                                currentEnvironment = Pair(
                                                    roomIdInteger, secondCurrentEnvironment
                                                ),
                                                automationTypeDescription = args.automationType.description,
                                                automationTypeCloudValue = args.automationType.cloudType.value,
                                                automationIcon = automationIcon.toString(),
                                                nhkDeviceListFromCore = devicesFromAccessory ?: ArrayList(),
                                                nhkOutputListFromCore = outputsFromAccessory ?: ArrayList(),
                                                nhkInputListFromCore = inputsFromAccessory ?: ArrayList()
                                            )
                                        )
                                    }
                                } else {
                                    // The single automation carries the name and environment but
                                    // none of the core tables.
                                    viewModelScope.launch {
                                        createAutomationUseCase.execute(
                                            parameters = CreateAutomationUseCaseParameters(
                                                username = args.username,
                                                homeIdOnDao = args.homeId,
                                                homeIdOnCloud = homeCloudId,
                                                accessoryMacAddress = accessoryMacAddress,
                                                automationName = automationName,
                                                currentEnvironment = Pair(
                                                    roomIdInteger, secondCurrentEnvironment
                                                ),
                                                automationTypeCloudValue = args.automationType.cloudType.value,
                                                automationIcon = automationIcon.toString()
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens a new connection on each call and sends the button the user should press for this
     * action, looked up from the action id.
     */
    fun verifyAutomation(action: AutomationAction) {

        compositeDisposable.add(
            loadCoreConnectionFromMacAddressUseCase.invoke(args.username, accessoryMacAddress)
                .doOnError {
                    // An error occurred with connection
                    error.postValue(BindingEventError.LOCAL_CONNECTION_NOT_AVAILABLE)
                }
                .flatMap {
                    // VerifyErrorCloseSocketConsumer is run with this connection only when the
                    // verify request itself fails.
                    it.monoBindVerify(
                        subsessionID = subsessionID,
                        expectedButton = loadVerifyExpectedButton(action.id)
                    ).doOnError(VerifyErrorCloseSocketConsumer(it))
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(VerifyResponseLogger, VerifyErrorHandler)
        )
    }

    /**
     * actionId must be the exact name of an AutomationAction.Type; any other value makes valueOf
     * throw IllegalArgumentException.
     */
    private fun loadVerifyExpectedButton(actionId: String): String? {
        return when (args.automationType) {

            Automation.MainType.PATIO -> {

                // For a valid id this name equals actionId, so the branches below compare the id
                // with OPEN and CLOSE.
                val type = AutomationAction.Type.valueOf(actionId).name

                // Patio doors send funct instead of expectedButton for OPEN and CLOSE; every other
                // action, and every other type, uses expectedButton.
                if (type == AutomationAction.Type.OPEN.name) {
                    AutomationAction.Type.OPEN.funct
                } else if (type == AutomationAction.Type.CLOSE.name) {
                    AutomationAction.Type.CLOSE.funct
                } else
                    AutomationAction.Type.valueOf(actionId).expectedButton
            }

            else -> AutomationAction.Type.valueOf(actionId).expectedButton

        }
    }

    /**
     * Used to load expectedButton to match that with the current pressed remote key, used for MonoBindVerifyRequest
     */
    internal fun loadExpectedButtonForCurrentAutomationType(): String? {
        // Example: BLINDS expects the STOP button, HEATING the OFF button and DIMMER ONOFF; any
        // other type returns null.
        return when (args.automationType) {

            Automation.MainType.PATIO, Automation.MainType.BLINDS, Automation.MainType.VENETIAN_BLINDS, Automation.MainType.ROLLER_SHUTTER -> {

                return AutomationAction.Type.STOP.expectedButton

            }

            Automation.MainType.ON_OFF, Automation.MainType.LIGHTS, Automation.MainType.GARDEN_WATERING, Automation.MainType.HEATING -> {

                return AutomationAction.Type.OFF.expectedButton

            }

            Automation.MainType.DIMMER -> {

                return AutomationAction.Type.ONOFF.expectedButton

            }

            else -> {
                null
            }

        }
    }

    /**
     * Specific types append the button description and the characters quote and full stop to the
     * resource text; other types get the generic first-step message.
     */
    fun loadFirstButtonSuggestion(): String {
        return when (args.automationType) {

            Automation.MainType.PATIO, Automation.MainType.BLINDS, Automation.MainType.VENETIAN_BLINDS, Automation.MainType.ROLLER_SHUTTER -> {

                "${resourceProvider.getString(R.string.press_key_first_step_specific)}${AutomationAction.Type.STOP.description}\"."

            }

            Automation.MainType.ON_OFF, Automation.MainType.LIGHTS, Automation.MainType.GARDEN_WATERING, Automation.MainType.HEATING -> {

                "${resourceProvider.getString(R.string.press_key_first_step_specific)}${AutomationAction.Type.OFF.description}\"."

            }

            Automation.MainType.DIMMER -> {

                "${resourceProvider.getString(R.string.press_key_first_step_specific)}${AutomationAction.Type.ONOFF.description}\"."

            }

            else -> {
                resourceProvider.getString(R.string.press_key_first_step_message)
            }

        }
    }

    /**
     * Same type grouping as the first suggestion, built from the second-step resources.
     */
    fun loadSecondButtonSuggestion(): String {
        return when (args.automationType) {

            Automation.MainType.PATIO, Automation.MainType.BLINDS, Automation.MainType.VENETIAN_BLINDS, Automation.MainType.ROLLER_SHUTTER -> {

                "${resourceProvider.getString(R.string.press_key_second_step_specific)}${AutomationAction.Type.STOP.description}\"."

            }

            Automation.MainType.ON_OFF, Automation.MainType.LIGHTS, Automation.MainType.GARDEN_WATERING, Automation.MainType.HEATING -> {

                "${resourceProvider.getString(R.string.press_key_second_step_specific)}${AutomationAction.Type.OFF.description}\"."

            }

            Automation.MainType.DIMMER -> {

                "${resourceProvider.getString(R.string.press_key_second_step_specific)}${AutomationAction.Type.ONOFF.description}\"."

            }

            else -> {
                resourceProvider.getString(R.string.press_key_second_step_message)
            }

        }
    }

    /**
     * Builds the outputs to save on the core for this automation type
     */
    private fun Automation.MainType.loadMonoSaveOutOutputs(
        commandType: AutomationAction.Type, automationName: String?
    ): List<MonoSaveOutRequest.Output> {

        // Outputs keep the order in which they are added, so the core receives them in this order.
        val itemsToReturn = arrayListOf<MonoSaveOutRequest.Output>()
        // A null automation name becomes the empty description shared by every output.
        val description = automationName ?: buildEmptyString()

        when (this) {

            // Patio doors pair the UP value with CLOSE's funct and DOWN with OPEN's funct,
            // followed by STOP and PARTIAL_OPEN.
            Automation.MainType.PATIO -> {
                itemsToReturn.addAll(
                    listOf(
                        MonoSaveOutRequest.Output(
                            AutomationAction.Type.UP.value,
                            AutomationAction.Type.CLOSE.funct,
                            description
                        ),
                        MonoSaveOutRequest.Output(
                            AutomationAction.Type.STOP.value,
                            AutomationAction.Type.STOP.funct,
                            description
                        ),
                        MonoSaveOutRequest.Output(
                            AutomationAction.Type.DOWN.value,
                            AutomationAction.Type.OPEN.funct,
                            description
                        ),
                        MonoSaveOutRequest.Output(
                            AutomationAction.Type.PARTIAL_OPEN.value,
                            AutomationAction.Type.PARTIAL_OPEN.funct,
                            description
                        )
                    )
                )
            }

            // Two outputs, ON then OFF, for switch-like types.
            Automation.MainType.ON_OFF, Automation.MainType.LIGHTS, Automation.MainType.GARDEN_WATERING, Automation.MainType.HEATING -> {

                itemsToReturn.addAll(
                    listOf(
                        MonoSaveOutRequest.Output(
                            AutomationAction.Type.ON.value,
                            AutomationAction.Type.ON.funct,
                            description
                        ),
                        MonoSaveOutRequest.Output(
                            AutomationAction.Type.OFF.value,
                            AutomationAction.Type.OFF.funct,
                            description
                        )
                    )
                )
            }

            // Three outputs: DIMMER_UP, DIMMER_DOWN, ONOFF.
            Automation.MainType.DIMMER -> {

                itemsToReturn.addAll(
                    listOf(
                        MonoSaveOutRequest.Output(
                            AutomationAction.Type.DIMMER_UP.value,
                            AutomationAction.Type.DIMMER_UP.funct,
                            description
                        ),
                        MonoSaveOutRequest.Output(
                            AutomationAction.Type.DIMMER_DOWN.value,
                            AutomationAction.Type.DIMMER_DOWN.funct,
                            description
                        ),
                        MonoSaveOutRequest.Output(
                            AutomationAction.Type.ONOFF.value,
                            AutomationAction.Type.ONOFF.funct,
                            description
                        )
                    )
                )
            }

            // Blinds use UP and DOWN with their own funct values, giving the order up, stop, down,
            // partial open.
            Automation.MainType.BLINDS, Automation.MainType.VENETIAN_BLINDS, Automation.MainType.ROLLER_SHUTTER -> {

                val upOutput = MonoSaveOutRequest.Output(
                    AutomationAction.Type.UP.value,
                    AutomationAction.Type.UP.funct,
                    description
                )

                val downOutput = MonoSaveOutRequest.Output(
                    AutomationAction.Type.DOWN.value,
                    AutomationAction.Type.DOWN.funct,
                    description
                )

                itemsToReturn.addAll(
                    listOf(
                        upOutput, MonoSaveOutRequest.Output(
                            AutomationAction.Type.STOP.value,
                            AutomationAction.Type.STOP.funct,
                            description
                        ), downOutput, MonoSaveOutRequest.Output(
                            AutomationAction.Type.PARTIAL_OPEN.value,
                            AutomationAction.Type.PARTIAL_OPEN.funct,
                            description
                        )
                    )
                )
            }

            else -> {
                // commandType is used only for this fallback.
                itemsToReturn.add(
                    MonoSaveOutRequest.Output(
                        null, commandType.funct, description
                    )
                )
            }

        }
        // Never empty: every type adds at least one output.
        return itemsToReturn
    }

    /**
     * Appends the bound actions for the automation type to the shared action list
     */
    private fun updateAutomationActionsBindedList(
        automationType: Automation.MainType, commandType: AutomationAction.Type
    ) {

        // Mirrors the outputs of loadMonoSaveOutOutputs, with the patio CLOSE and OPEN taking the
        // places of the UP and DOWN values there.
        val boundActions = arrayListOf<AutomationAction>()

        when (automationType) {

            // Four actions for patio doors: CLOSE, STOP, OPEN, PARTIAL_OPEN.
            Automation.MainType.PATIO -> {
                boundActions.addAll(
                    listOf(
                        AutomationAction(type = AutomationAction.Type.CLOSE),
                        AutomationAction(type = AutomationAction.Type.STOP),
                        AutomationAction(type = AutomationAction.Type.OPEN),
                        AutomationAction(type = AutomationAction.Type.PARTIAL_OPEN)
                    )
                )
            }

            // Switch-like types append ON then OFF.
            Automation.MainType.ON_OFF, Automation.MainType.LIGHTS, Automation.MainType.GARDEN_WATERING, Automation.MainType.HEATING -> {

                boundActions.addAll(
                    listOf(
                        AutomationAction(type = AutomationAction.Type.ON),
                        AutomationAction(type = AutomationAction.Type.OFF)
                    )
                )
            }

            // Dimmers append DIMMER_UP, DIMMER_DOWN, ONOFF.
            Automation.MainType.DIMMER -> {

                boundActions.addAll(
                    listOf(
                        AutomationAction(type = AutomationAction.Type.DIMMER_UP),
                        AutomationAction(type = AutomationAction.Type.DIMMER_DOWN),
                        AutomationAction(type = AutomationAction.Type.ONOFF)
                    )
                )
            }

            // Blinds append up, stop, down and partial open, in that order.
            Automation.MainType.BLINDS, Automation.MainType.VENETIAN_BLINDS, Automation.MainType.ROLLER_SHUTTER -> {

                val upActuator = AutomationAction(type = AutomationAction.Type.UP)
                val downActuator = AutomationAction(type = AutomationAction.Type.DOWN)

                boundActions.addAll(
                    listOf(
                        upActuator,
                        AutomationAction(type = AutomationAction.Type.STOP),
                        downActuator,
                        AutomationAction(type = AutomationAction.Type.PARTIAL_OPEN)
                    )
                )
            }

            else -> {
                // Any other type appends only the chosen command.
                boundActions.add(
                    AutomationAction(type = commandType)
                )
            }

        }

        // Appends to whatever list is already there; duplicates are kept. Example: [ON] plus a
        // LIGHTS binding gives [ON, ON, OFF].
        sharedViewModel.automationActionList.value.let { automationActionList ->

            val updatedAutomationActionList = automationActionList?.toMutableList()

            // A null current list is replaced by the new actions alone.
            if (updatedAutomationActionList != null) {
                updatedAutomationActionList.addAll(boundActions)

                sharedViewModel.automationActionList.postValue(updatedAutomationActionList)
            } else {
                sharedViewModel.automationActionList.postValue(boundActions)
            }
        }
    }

    /**
     * This method uses the available context of the moment to return the list of verify
     */
    private fun loadAutomationActionsForVerify(
        automationType: Automation.MainType, defaultActionType: AutomationAction.Type
    ): List<AutomationAction> {
        // Same grouping as the bound list, but patio doors and blinds leave out PARTIAL_OPEN, so
        // only three actions are verified.
        val items = arrayListOf<AutomationAction>()

        // Actions to verify depend on the automation type
        when (automationType) {

            // Patio doors verify CLOSE, STOP, OPEN.
            Automation.MainType.PATIO -> {
                items.addAll(
                    listOf(
                        AutomationAction(type = AutomationAction.Type.CLOSE),
                        AutomationAction(type = AutomationAction.Type.STOP),
                        AutomationAction(type = AutomationAction.Type.OPEN)
                    )
                )
            }

            // Switch-like types verify ON and OFF.
            Automation.MainType.ON_OFF, Automation.MainType.LIGHTS, Automation.MainType.GARDEN_WATERING, Automation.MainType.HEATING -> {

                items.addAll(
                    listOf(
                        AutomationAction(type = AutomationAction.Type.ON),
                        AutomationAction(type = AutomationAction.Type.OFF)
                    )
                )
            }

            // Dimmers verify all three of their actions.
            Automation.MainType.DIMMER -> {

                items.addAll(
                    listOf(
                        AutomationAction(type = AutomationAction.Type.DIMMER_UP),
                        AutomationAction(type = AutomationAction.Type.DIMMER_DOWN),
                        AutomationAction(type = AutomationAction.Type.ONOFF)
                    )
                )
            }

            // Blinds verify up, stop and down.
            Automation.MainType.BLINDS, Automation.MainType.VENETIAN_BLINDS, Automation.MainType.ROLLER_SHUTTER -> {

                val upActuator = AutomationAction(type = AutomationAction.Type.UP)
                val downActuator = AutomationAction(type = AutomationAction.Type.DOWN)

                items.addAll(
                    listOf(
                        upActuator, AutomationAction(type = AutomationAction.Type.STOP), downActuator
                    )
                )
            }

            else -> {
                // Other types verify only the default action given by the caller.
                items.add(
                    AutomationAction(type = defaultActionType)
                )
            }

        }
        // Never empty: every branch adds at least one action.
        return items
    }

    // Models

    enum class BindingType {
        /**
         * Chooses MonoBindStartRequest.Type SLOW or FAST when the bind session starts.
         */
        SLOW, FAST
    }

    /**
     * Progress values for the screen, posted through success.
     */
    enum class BindingEventSuccess {
        START_BINDING_PROCESS, DETECTING_BUTTON_PRESS, BUTTON_PRESS_DETECTED, CONFIRMING_BUTTON_PRESS,

        BUTTON_PRESS_CONFIRMED, VERIFY_BINDING, SAVING_BUTTON, BUTTON_SAVED, ANALYZING_CORE_DATA,
        SAVING_INSTANT_AUTOMATION, AUTOMATION_SAVED,
    }

    /**
     * Failure reasons for the screen, posted through error; each carrier status above maps to one
     * of these.
     */
    enum class BindingEventError {
        UNKNOWN_ERROR, PRESSED_BUTTON_ARE_DIFFERENT, BINDING_TIMEOUT, SAVING_ERROR, WRONG_BUTTON, BUSY, BAD_REQUEST, NHK_CONNECTION, LOCAL_CONNECTION_NOT_AVAILABLE, REMOTE_CLEAN, USER_NOT_ADMIN, PROTOCOL_UNKNOWN, ALREADY_PRESENT, DIFFERENT_DEVICE_TYPES, DIFFERENT_DEVICE_FAMILIES,
    }

    // Companion Object
    companion object {
        /**
         * Delay in milliseconds used by both Thread.sleep calls, in loadBindInfo and after the
         * verify request.
         */
        private const val WAITING_DELAY_1S = 1000L
    }

}
