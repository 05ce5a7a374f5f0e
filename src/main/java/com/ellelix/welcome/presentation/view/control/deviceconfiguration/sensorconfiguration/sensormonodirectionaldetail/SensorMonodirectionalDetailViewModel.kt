/*
 * Drives the screen that adds or edits a one-way sensor. It holds the sensor's name, environment,
 * connection state and push-notification choice, and exposes them to the fragment as LiveData.
 * getArgs must run first: it sets the lateinit fields and loads the home and its core accessory,
 * and init then fills the layout, the environment list and the confirm-button state. In
 * configuration mode connectSensor checks the name and signals navigation, and setSensorConnected
 * records the name the device reports; in edit mode saveOrUpdateSensor sends the changed sensor to
 * the update use case. Errors and loading state from the update, delete and enable-push use cases
 * all feed the shared error and loading LiveData wired in the init block.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail

import android.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.NameContainsIllegalXmlCharsException
import com.ellelix.welcome.domain.exceptions.NameContainsOnlyNumbersException
import com.ellelix.welcome.domain.exceptions.SensorNameAlreadyPresent
import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.usecases.accessory.CheckPushNotificationsForAccessoryEnabledUseCase
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsParams
import com.ellelix.welcome.domain.usecases.accessory.EnableAccessoryPushNotificationsUseCase
import com.ellelix.welcome.domain.usecases.environment.GetAllUserEnvironmentsForSpecificHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.input.GetSensorInputsUseCase
import com.ellelix.welcome.domain.usecases.sensor.DeleteSensorUseCase
import com.ellelix.welcome.domain.usecases.sensor.UpdateSensorUseCase
import com.ellelix.welcome.domain.usecases.sensor.UpdateSensorUseCaseParameters
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.Input
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.entity.SensorConfigured
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.checkValidName
import com.ellelix.welcome.presentation.utils.hasIllegalXmlChars
import com.ellelix.welcome.presentation.utils.hasOnlyNumbers
import com.ellelix.welcome.presentation.utils.removeAccents
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import kotlinx.coroutines.launch

class SensorMonodirectionalDetailViewModel(
    private val resourceProvider: ResourceProvider,
    private val getHomeUseCase: GetHomeUseCase,
    private val accessoryRepository: AccessoryRepository,
    val environmentRepository: EnvironmentRepository,
    private val getAllUserEnvironmentsForSpecificHomeUseCase: GetAllUserEnvironmentsForSpecificHomeUseCase,
    private val sensorRepository: SensorRepository,
    private val getSensorInputsUseCase: GetSensorInputsUseCase,
    private val updateSensorUseCase: UpdateSensorUseCase,
    private val deleteSensorUseCase: DeleteSensorUseCase,
    private val checkPushNotificationsForAccessoryEnabledUseCase: CheckPushNotificationsForAccessoryEnabledUseCase,
    private val enableAccessoryPushNotificationsUseCase: EnableAccessoryPushNotificationsUseCase,
) : BaseViewModel() {

    /**
     * Set from the navigation arguments in getArgs; in edit mode initLayout replaces it with the
     * type derived from the stored sensor's prod value.
     */
    lateinit var sensorType: Sensor.Type
    lateinit var sensorConfigured: SensorConfigured
    lateinit var connectionState: Connection
    /**
     * Assigned only in edit mode, by initLayout when a name was passed and by
     * sensorNameTextChange; saveOrUpdateSensor and isConfirmButtonEnabled read it in edit mode, so
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var currentNameEditMode: String
    lateinit var entryMode: EntryMode
    /**
     * Assigned only when the repository finds the sensor during edit-mode setup; deleteSensor
     * checks isInitialized before using it and otherwise looks the sensor up by name.
     */
    private lateinit var currentSensor: Sensor

    /**
     * Pair of environment id and environment name, the same shape as the entries of
     * environmentList.
     */
    var currentEnvironment: Pair<String, String>? = null

    val sensorMonodirectionalName = MutableLiveData<String>()
    val sensorMonodirectionalEnvironment = MutableLiveData<Pair<String, String>>()
    val sensorMonodirectionalIsConnected = MutableLiveData<Boolean>()
    val enablePushNotificationsFlag = MutableLiveData<Boolean>()
    val environmentList = MutableLiveData<List<Pair<String, String>>>()
    val sensorInputList = MutableLiveData<List<Input>>()
    val newEnvironmentIsCreated = MutableLiveData<Boolean>()
    val isCreatingEnvironment = MutableLiveData<Boolean>()
    val confirmButtonEnabled = MutableLiveData<Boolean>()

    /**
     * Whether the core accessory already has push notifications on, as reported by the check use
     * case; it decides whether a successful update must first enable push on the core.
     */
    private var corePushNotificationsFlag = false

    var currentName: String? = null
    private var previousName: String? = null

    private var previousPushNotificationsFlag : Boolean? = null

    /**
     * The same list instance is posted to environmentList, so it is cleared and refilled in place
     * rather than replaced.
     */
    private val listOfEnvironments: ArrayList<Pair<String, String>> = ArrayList()

    private var currentHome: Home? = null

    private var currentCore: Accessory? = null

    /**
     * Filled from the arguments in edit mode and copied onto the sensor's sensorId before an
     * update.
     */
    private var sensorIdOnAccessory: String? = null

    /**
     * Kept as a string; loadHome converts homeId with toInt, so a non-numeric value throws
     * NumberFormatException.
     */
    lateinit var homeId: String
    lateinit var username: String

    /**
     * One-shot events for the fragment; the save event fires in configuration mode, and the other
     * three fire when the matching use case reports Result.Success.
     */
    private val _saveSensorLiveData = SingleLiveEventUnit()
    val saveSensorLiveData: SingleLiveEventUnit
        get() = _saveSensorLiveData

    private val _updateSensorLiveData = SingleLiveEventUnit()
    val updateSensorLiveData: SingleLiveEventUnit
        get() = _updateSensorLiveData

    private val _deleteSensorLiveData = SingleLiveEventUnit()
    val deleteSensorLiveData: SingleLiveEventUnit
        get() = _deleteSensorLiveData

    private val _enableAccessoryPushLiveData = SingleLiveEventUnit()
    val enableAccessoryPushLiveData: SingleLiveEventUnit
        get() = _enableAccessoryPushLiveData

    private val _navigateToSensorMonodirectionalConnectDeviceFragment = SingleLiveEventUnit()
    val navigateToSensorMonodirectionalConnectDeviceFragment: SingleLiveEventUnit
        get() = _navigateToSensorMonodirectionalConnectDeviceFragment

    init {
        // For each use case, removeSource drops any earlier registration of the same result source
        // before addSource registers the new observer.
        updateSensorUseCase.observe().also { result ->
            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) {
                when (it) {
                    is Result.Error -> _errorLiveData.postValue(it.exception)
                    else -> {
                        // DO NOTHING
                    }
                }
            }
            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) {
                // Loading is true only for Result.Loading, so any Success or Error posts false.
                _loadingLiveData.postValue(it == Result.Loading)
            }
            _updateSensorLiveData.addSource(result) {
                when (it) {
                    is Result.Success -> {
                        // Example: core push off and the sensor's push switch on, so
                        // enablePushOnCore runs and the update event is not sent; the enable-push
                        // success event follows instead. Any other combination sends the update
                        // event at once.
                        if (!corePushNotificationsFlag && enablePushNotificationsFlag.value == true) {
                            enablePushOnCore()
                        } else {
                            _updateSensorLiveData.call()
                        }
                    }
                    else -> { /* do nothing */ }
                }
            }
        }
        deleteSensorUseCase.observe().also { result ->
            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) {
                when (it) {
                    is Result.Error -> _errorLiveData.postValue(it.exception)
                    else -> {
                        // DO NOTHING
                    }
                }
            }
            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) {
                _loadingLiveData.postValue(it == Result.Loading)
            }
            _deleteSensorLiveData.addSource(result) {
                when (it) {
                    is Result.Success -> {
                        _deleteSensorLiveData.call()
                    }
                    else -> { /* do nothing */ }
                }
            }
        }
        enableAccessoryPushNotificationsUseCase.observe().also { result ->
            _errorLiveData.removeSource(result)
            _errorLiveData.addSource(result) {
                when (it) {
                    is Result.Error -> _errorLiveData.postValue(it.exception)
                    else -> {
                        // DO NOTHING
                    }
                }
            }
            _loadingLiveData.removeSource(result)
            _loadingLiveData.addSource(result) {
                _loadingLiveData.postValue(it == Result.Loading)
            }
            _enableAccessoryPushLiveData.addSource(result) {
                when (it) {
                    is Result.Success -> {
                        // Goes through the public getter, which returns the same object as the
                        // backing field.
                        enableAccessoryPushLiveData.call()
                    }
                    else -> { /* do nothing */ }
                }
            }
        }
    }

    /**
     * Must be called before init, initLayout or any handler that reads the lateinit fields.
     */
    fun getArgs(bundle: SensorMonodirectionalDetailFragmentArgs) {
        username = bundle.username
        homeId = bundle.homeId
        connectionState = bundle.sensorConnection
        entryMode = bundle.entryMode
        sensorType = bundle.sensorType

        if (entryMode == EntryMode.EDIT) {
            currentName = bundle.sensorName
            previousName = bundle.sensorName
            // A missing environment id falls back to buildEmptyString(), and a lookup that finds
            // nothing gives buildEmptyString() as the name, so in edit mode currentEnvironment is
            // never null.
            val sensorEnvironment =  bundle.sensorEnvironment ?: buildEmptyString()
            val sensorEnvironmentName = environmentRepository
                .getEnvironmentByID(bundle.sensorEnvironment ?: buildEmptyString())?.name ?: buildEmptyString()
            currentEnvironment = Pair(sensorEnvironment, sensorEnvironmentName)
            sensorIdOnAccessory = bundle.sensorIdOnAccessory
        }

        // loadHome runs first because loadCore reads the loaded home's cloudID.
        loadHome(username, homeId.toInt())
        loadCore()
    }

    private fun loadHome(username: String, homeId: Int) {
        currentHome = getHomeUseCase(username, homeId)
    }

    private fun loadCore() {
        // A missing home or cloudID leaves currentCore null, and initLayout then skips the
        // stored-sensor lookup.
        currentCore = currentHome?.cloudID?.let { accessoryRepository.getCoreForHome(it) }
    }

    fun init() {
        // The confirm-button state is computed last, so it sees the name, connection and
        // environment state that the two earlier calls set.
        initLayout()
        initEnvironmentSpinner()
        isConfirmButtonEnabled()
    }

    private fun initEnvironmentSpinner() {
        listOfEnvironments.clear()
        currentHome?.cloudID?.let { cloudId ->
            getAllUserEnvironmentsForSpecificHomeUseCase(username, cloudId).map {
                // Each environment the use case returns for this user and home cloud id becomes an
                // (id, name) pair.
                listOfEnvironments.add(Pair(it.id, it.name))
            }

            environmentList.postValue(listOfEnvironments)
            if (entryMode == EntryMode.CONFIGURATION) {
                // Only new sensors get the first environment preselected; an empty list leaves the
                // selection unchanged.
                listOfEnvironments.firstOrNull()?.let {
                    sensorMonodirectionalEnvironment.value = it
                }
            }
        }
    }

    fun initLayout() {
        when (entryMode) {
            // A new sensor starts with no name, shows an empty name field and counts as not
            // connected.
            EntryMode.CONFIGURATION -> {
                currentName = null
                previousName = null
                sensorMonodirectionalName.value = buildEmptyString()
                sensorMonodirectionalIsConnected.postValue(false)
                connectionState = Connection.NOT_CONNECTED
            }
            EntryMode.EDIT -> {
                currentName?.let { name ->
                    sensorMonodirectionalName.postValue(name)
                    currentNameEditMode = name

                    // The stored sensor is found by username, core id and name; if nothing
                    // matches, currentSensor stays unassigned and the push flags keep their
                    // defaults.
                    currentCore?.id?.let { coreId ->
                        sensorRepository.getSensorByUsernameAccessoryMacAddressAndSensorName(
                            username,
                            coreId, name
                        )?.run {
                            currentSensor = this
                            sensorType = Sensor.Type.getSensorTypeFromTypeProd(this.prod)
                            checkIfPushNotificationsAreEnabled(this, coreId)
                        }
                    }
                }
                // An existing sensor is always treated as connected, whatever the arguments said.
                connectionState = Connection.CONNECTED
                currentEnvironment?.let { environment ->
                    sensorMonodirectionalEnvironment.postValue(environment)
                }
            }
        }
    }

    private fun checkIfPushNotificationsAreEnabled(sensor: Sensor, accessoryMacAddress: String) {
        // A null notify value counts as false for both the switch state and the stored previous
        // value.
        enablePushNotificationsFlag.value = sensor.notify ?: false
        previousPushNotificationsFlag = sensor.notify ?: false
        corePushNotificationsFlag = checkPushNotificationsForAccessoryEnabledUseCase(
            username,
            accessoryMacAddress
        )
    }

    fun backButtonClick(activity: MainActivity?) {
        when (entryMode) {
            EntryMode.CONFIGURATION -> {
                // Example: a new sensor that the device has already reported with a name is
                // connected and named, so leaving opens the delete dialog instead of simply going
                // back.
                if (sensorMonodirectionalIsConnected.value == true &&
                    connectionState == Connection.CONNECTED &&
                    !currentName.isNullOrEmpty()
                ) {
                    deleteSensor(activity)
                } else {
                    activity?.onBackPressed()
                }
            }
            EntryMode.EDIT -> {
                activity?.onBackPressed()
            }
        }
    }

    fun loadSensorInputs() {
        when (entryMode) {
            EntryMode.EDIT -> {
                // Only edit mode loads inputs, and it reads currentSensor's cloudId, so the stored
                // sensor must have been found during initLayout.
                sensorInputList.postValue(getSensorInputsUseCase(
                    currentSensor.cloudId)
                )
            }
            else -> {}
        }
    }

    fun deleteSensor(activity: MainActivity?) {
        AlertDialog.Builder(activity, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(resourceProvider.getString(R.string.sensor_delete_title))
            .setMessage(resourceProvider.getString(R.string.sensor_delete_message))
            .setPositiveButton(resourceProvider.getString(R.string.delete)) { dialog, _ ->
                viewModelScope.launch {
                    // In configuration mode currentSensor is unset, so the sensor is found from
                    // the core id and the name that setSensorConnected stored; if neither path
                    // yields a sensor, nothing is deleted and no message is shown.
                    val sensor = if (::currentSensor.isInitialized) currentSensor else currentCore?.id?.let { coreId ->
                        currentName?.let { name ->
                            sensorRepository.getSensorByUsernameAccessoryMacAddressAndSensorName(username, coreId, name)
                        }
                    }
                    sensor?.let { deleteSensorUseCase.execute(Triple(username, homeId, it)) }
                }
                // The dialog closes at once; the outcome of the delete arrives later through
                // deleteSensorLiveData and the error LiveData.
                dialog.dismiss()
            }
            .setNegativeButton(resourceProvider.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .apply {
                // The positive button's color is set in the show listener because AlertDialog
                // creates its buttons only when the dialog is shown.
                setOnShowListener {
                    this.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                        resourceProvider.getColor(R.color.red)
                    )
                }
                show()
            }
    }

    fun saveOrUpdateSensor() {
        when (entryMode) {
            EntryMode.CONFIGURATION -> {
                // For a new sensor this only signals the fragment; no use case is called here.
                saveSensorLiveData.call()
            }
            EntryMode.EDIT -> {
                // Edit mode checks run in order: empty name, then illegal XML characters, then
                // checkValidName; the first failure posts its message and stops.
                if (currentNameEditMode.isEmpty()) {
                    _showToastMessage.postValue(R.string.sensor_name_not_empty)
                    return
                }

                if (currentNameEditMode.hasIllegalXmlChars()) {
                    _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
                    return
                }

                // isSensorNameLegit reads currentName, which sensorNameTextChange keeps equal to
                // currentNameEditMode in edit mode; any name it rejects gets the too-long message.
                if (isSensorNameLegit()) {
                    // Inside this block homeId is the home's cloud ID. The qualified homeId below is
                    // the field. With no cloud ID, nothing
                    // is saved and no message is shown.
                    currentHome?.cloudID?.let { homeId ->
                        currentSensor.apply {
                            // Screen state is written onto the stored sensor before sending it;
                            // ambientId takes the environment id, or null when no environment is
                            // chosen.
                            name = currentNameEditMode
                            sensorId = sensorIdOnAccessory
                            notify = enablePushNotificationsFlag.value ?: false
                            ambientId = currentEnvironment?.first
                        }
                        viewModelScope.launch {
                            // The update receives both the home id from the arguments and the
                            // home's cloud id.
                            updateSensorUseCase.execute(
                                UpdateSensorUseCaseParameters(
                                    username = username,
                                    homeId = this@SensorMonodirectionalDetailViewModel.homeId,
                                    homeIdOnCloud = homeId,
                                    sensor = currentSensor,
                                    enablePushNotifications = enablePushNotificationsFlag.value ?: false
                                )
                            )
                        }
                    }
                } else {
                    _showToastMessage.postValue(R.string.sensor_name_too_long)
                }
            }
        }
    }

    fun sensorNameTextChange(text: String) {
        // Accents are stripped before the name is stored, so validation and saving see the
        // stripped text.
        currentName = text.removeAccents()
        if (entryMode == EntryMode.EDIT) {
            currentNameEditMode = text.removeAccents()
        }
        isConfirmButtonEnabled()
    }

    fun enablePushNotificationFlagChange(isChecked: Boolean) {
        // Set synchronously, unlike postValue, so the confirm check that follows reads the new
        // value.
        enablePushNotificationsFlag.value = isChecked
        isConfirmButtonEnabled()
    }

    fun setSensorConnected(sensorConfigured: SensorConfigured) {
        // Only a reported name updates the name and connection state; the confirm state is
        // recomputed either way.
        sensorConfigured.sensorNameReceived?.let {
            sensorMonodirectionalName.postValue(it)
            currentName = it
            sensorMonodirectionalIsConnected.postValue(true)
            connectionState = Connection.CONNECTED
        }
        isConfirmButtonEnabled()
    }

    fun ruleDetailClick(activity: MainActivity?, pos: Int) {
    }

    @Suppress("EmptyFunctionBlock")
    fun addNewEnvironment(environmentName: String? = null) {
    }

    fun environmentSelectionChanged(selection: Pair<String, String>) {
        currentEnvironment = selection
        isConfirmButtonEnabled()
    }

    fun environmentTextChange(text: String) {
        // Typed text is turned into a known environment pair rather than stored as free text.
        currentEnvironment = retrieveEnvironment(text)
        isConfirmButtonEnabled()
    }

    private fun retrieveEnvironment(environmentName: String) : Pair<String, String>? {
        // Matches by exact name and falls back to the first environment. Example: with Kitchen and
        // Garage listed, typing "Gar" selects Kitchen. The result is null only when the list is
        // empty or has not been posted.
        return environmentList.value?.firstOrNull {
            it.second == environmentName
        } ?: environmentList.value?.firstOrNull()
    }

    private fun isSensorNameLegit(): Boolean  {
        return currentName.checkValidName()
    }

    private fun isSensorNameAlreadyPresent() : Boolean {
        // Compares against the name of every sensor in the local database, using exact string
        // equality.
        return sensorRepository.getAllSensorsFromDB().any { it.name == currentName }
    }

    fun connectSensor() {
        // The first matching branch wins. Example: "123" posts the only-numbers error before the
        // XML or length checks run, and a valid name that is unused triggers navigation to the
        // connect screen.
        when {
            currentName.isNullOrEmpty() -> {
                _showToastMessage.postValue(R.string.sensor_name_not_empty)
            }
            currentName.hasOnlyNumbers() -> {
                _errorLiveData.postValue(NameContainsOnlyNumbersException())
            }
            currentName.hasIllegalXmlChars() -> {
                _errorLiveData.postValue(NameContainsIllegalXmlCharsException())
            }
            isSensorNameLegit() -> {
                if (isSensorNameAlreadyPresent()) {
                    _errorLiveData.postValue(SensorNameAlreadyPresent())
                } else {
                    _navigateToSensorMonodirectionalConnectDeviceFragment.call()
                }
            }
            else -> {
                _showToastMessage.postValue(R.string.sensor_name_too_long)
            }
        }
    }

    private fun enablePushOnCore() {
        viewModelScope.launch {
            // Turns push notifications on for the home's core accessory, using the string homeId
            // from the arguments.
            enableAccessoryPushNotificationsUseCase.execute(
                EnableAccessoryPushNotificationsParams.CoreAccessoryParams(
                    homeId = homeId,
                    username = username,
                    pushNotificationsEnabled = true
                )
            )
        }
    }

    private fun isConfirmButtonEnabled() {
        // A new sensor needs a valid name, an environment and a reported connection; an existing
        // sensor needs only both name fields to pass checkValidName.
        confirmButtonEnabled.value = when (entryMode) {
            EntryMode.CONFIGURATION -> {
                currentName.checkValidName() &&
                        currentEnvironment != null && sensorMonodirectionalIsConnected.value == true
            }
            EntryMode.EDIT -> {
                currentName.checkValidName() &&
                        currentNameEditMode.checkValidName()
            }
        }
    }

    /**
     * CONFIGURATION adds a new sensor through the connect flow; EDIT changes a sensor that is
     * already stored.
     */
    enum class EntryMode {
        CONFIGURATION,
        EDIT
    }

    /**
     * Connection state of the sensor shown on this screen.
     */
    enum class Connection {
        CONNECTED,
        NOT_CONNECTED
    }
}
