/*
 * Drives a form that shares an automation with an installer, identified by email, with an expiry
 * date and a permission level. getArgs must run first: it stores the navigation arguments, loads
 * the home and automation names and requests the permission list. Each of the four use cases
 * exposes an observable result stream, and init routes each one into the shared loading and error
 * streams and into a result stream the screen observes. Field edits clear their own error and
 * recompute the check button. checkInstallerClick validates and looks up the installer, and
 * checkSharing then either removes the previous installer's sharing before adding the new one, or
 * adds it at once.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.shareautomationwithinstaller

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.DatePattern
import com.ellelix.welcome.data.utils.getDefaultInstallerPermissions
import com.ellelix.welcome.data.utils.isSharingDateValid
import com.ellelix.welcome.data.utils.toUTCDateString
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.models.InstallerDetails
import com.ellelix.welcome.domain.models.InstallerPermissions
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.AddInstallerUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.AddInstallerUseCaseParams
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerDetailsUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.GetInstallerPermissionsUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCase
import com.ellelix.welcome.domain.usecases.telemanagement.RemoveInstallerUseCaseParams
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.DateOfExpiration
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.ellelix.welcome.presentation.utils.checkValidEmail
import com.ellelix.welcome.presentation.view.BaseViewModel
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch

class ShareAutomationWithInstallerViewModel(
    private val resourceProvider: ResourceProvider,
    private val getHomeUseCase: GetHomeUseCase,
    private val automationRepository: AutomationRepository,
    private val getInstallerDetailsUseCase: GetInstallerDetailsUseCase,
    private val getInstallerPermissionsUseCase: GetInstallerPermissionsUseCase,
    private val addInstallerUseCase: AddInstallerUseCase,
    private val removeInstallerUseCase: RemoveInstallerUseCase
) : BaseViewModel() {

    /**
     * Set by loadAutomationData; the lookup may return null, and the UI then gets a null home
     * name.
     */
    private var currentHome: Home? = null
    /**
     * These four stay empty or zero until getArgs copies the navigation arguments into them.
     */
    private var username: String = ""
    private var homeId: Int = 0
    private var accessoryMacAddress: String = ""
    private var automationCloudId: String = ""
    private var currentAutomation: Automation? = null
    /**
     * Public so the screen can set it; enableSharingActivation parses it as Int, and a non-numeric
     * value means no add request is sent.
     */
    var companyId: String = ""

    // LiveData use for error
    var emailError = MutableLiveData<String>()
    var dateError = MutableLiveData<String>()
    var permissionError = MutableLiveData<String>()

    /**
     * The Calendar computed by selectExpirationDateClick, paired with a flag that only the fourth
     * predefined choice sets to true.
     */
    var currentExpirationDateChosen = MutableLiveData<Pair<Calendar, Boolean>>()
    var currentExpirationDateListUpdated = MutableLiveData<List<DateOfExpiration>>()
    /**
     * These private holders are replaced by new instances on each edit rather than set, so only
     * their current value is ever read.
     */
    private var currentUserEmail = MutableLiveData<String>()
    private var currentExpirationDate = MutableLiveData<Calendar>()
    private var currentInstallerPermission = MutableLiveData<Pair<String, String>?>()

    /**
     * A single list instance: selection flags are mutated in place and the same list is posted
     * again.
     */
    private var currentExpirationDateList = DateOfExpiration.getDefaultList()

    var checkButtonEnabled: MutableLiveData<Boolean>

    /**
     * Home name and automation name; either may be null when its lookup finds nothing.
     */
    var automationData = MutableLiveData<Pair<String?, String?>>()
    /**
     * Pairs of permission code and display name; retrievePermission matches on the second element.
     */
    var permissionsList = MutableLiveData<List<Pair<String, String>>>()

    private val _checkInstallerLiveData = SingleLiveEvent<InstallerDetails>()
    val checkInstallerLiveData: SingleLiveEvent<InstallerDetails>
        get() = _checkInstallerLiveData

    private val _checkInstallerPermissionsLiveData =
        SingleLiveEvent<List<InstallerPermissions>?>()
    val checkInstallerPermissionsLiveData: SingleLiveEvent<List<InstallerPermissions>?>
        get() = _checkInstallerPermissionsLiveData

    private val _addInstallerLiveData = SingleLiveEventUnit()
    val addInstallerLiveData: SingleLiveEventUnit
         get() = _addInstallerLiveData

    private val _removeInstallerLiveData = SingleLiveEventUnit()
    val removeInstallerLiveData: SingleLiveEventUnit
        get() = _removeInstallerLiveData

    companion object {
        /**
         * Each of these is added once to its own Calendar field; defaultThirdChoice is the
         * permission code sent when the selected code is missing or not numeric.
         */
        private const val oneDay: Int = 1
        private const val oneWeek: Int = 1
        private const val oneMonth: Int = 1
        private const val defaultThirdChoice: Int = 3
    }

    /**
     * The default permissions are posted before any network result, so the screen has choices even
     * if the request fails; the check button starts disabled.
     */
    init {
        checkButtonEnabled = MutableLiveData()
        _checkInstallerPermissionsLiveData.postValue(getDefaultInstallerPermissions())
        checkButtonEnabled.postValue(false)

        // Get Installer Details and redirect them to our livedata
        getInstallerDetailsUseCase.observe().apply {
            // Removing before adding lets the new observer take the place of an earlier one for
            // the same source, instead of clashing with it.
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) { result ->
                when (result) {
                    is Result.Error -> _errorLiveData.postValue(result.exception)
                    else -> {}
                }
            }
            _loadingLiveData.removeSource(this)
            // True only while the result equals Result.Loading; any other result posts false. All
            // four use cases write to this one flag, so the latest result decides.
            _loadingLiveData.addSource(this) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }
            // Only Success forwards installer details; errors are handled by the error observer
            // above.
            _checkInstallerLiveData.addSource(this) { result ->
                when (result) {
                    is Result.Success -> _checkInstallerLiveData.postValue(result.data)
                    else -> {}
                }
            }
        }

        // Get Installer permissions and redirect them to our livedata
        getInstallerPermissionsUseCase.observe().apply {
            _errorLiveData.removeSource(this)
            // A failed permissions request does not reach the error stream; it resets the choices
            // to the defaults.
            _errorLiveData.addSource(this) { result ->
                when (result) {
                    is Result.Error -> _checkInstallerPermissionsLiveData.postValue(getDefaultInstallerPermissions())
                    else -> {}
                }
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }
            // Success with null data becomes an empty list and so the defaults; any non-success
            // result maps to null and posts nothing. Example: Success(emptyList()) posts the
            // defaults, and Success([p]) posts [p].
            checkInstallerPermissionsLiveData.addSource(this) { result ->
                when (result) {
                    is Result.Success -> result.data ?: emptyList()
                    else -> null
                }?.let { data ->
                    if (data.isEmpty()) {
                        _checkInstallerPermissionsLiveData.postValue(getDefaultInstallerPermissions())
                    } else {
                        _checkInstallerPermissionsLiveData.postValue(data)
                    }
                }
            }
        }

        // Add installer
        addInstallerUseCase.observe().apply {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) { result ->
                when (result) {
                    is Result.Error -> _errorLiveData.postValue(result.exception)
                    else -> {}
                }
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }
            // Success of the add request fires the one-shot addInstallerLiveData event; other
            // results are ignored here.
            _checkInstallerPermissionsLiveData.addSource(this) { result ->
                when (result) {
                    is Result.Success -> _addInstallerLiveData.call()
                    else -> {}
                }
            }
        }

        // Remove installer
        removeInstallerUseCase.observe().apply {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) { result ->
                when (result) {
                    // Every exception, a CloudCommandErrorException too, goes to the shared error
                    // stream, and the new sharing is then never activated.
                    is Result.Error -> _errorLiveData.postValue(result.exception)
                    else -> {}
                }
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) { result ->
                _loadingLiveData.postValue(result == Result.Loading)
            }
            // Removal success chains straight into adding the new sharing, so checkSharing's
            // remove-then-add path ends here.
            _removeInstallerLiveData.addSource(this) { result ->
                when (result) {
                    is Result.Success -> enableSharingActivation()
                    else -> {}
                }
            }
        }
    }

    /**
     * The incoming companyId is stored as oldCompanyId, not companyId; a non-null value later
     * sends checkSharing down the removal path.
     */
    fun getArgs(arguments: ShareAutomationWithInstallerFragmentArgs) {
        username = arguments.username
        homeId = arguments.homeId
        accessoryMacAddress = arguments.accessoryMacAddress
        automationCloudId = arguments.automationCloudId
        oldCompanyId = arguments.companyId

        loadAutomationData()
        getInstallerPermissions()
    }

    /**
     * Get automation data for UI.
     */
    private fun loadAutomationData() {
        // Called synchronously, and may return null.
        currentHome = getHomeUseCase.invoke(username, homeId)

        /**
         * Retrieve automation from DB to be sure we have the latest version
         * received from cloud data sync.
         */
        currentAutomation = automationRepository.getAutomationFromCloudId(automationCloudId)
        // setValue has to run on the main thread, unlike the postValue calls elsewhere.
        automationData.setValue(Pair(currentHome?.name, currentAutomation?.name))
    }

    /**
     * Get installer permissions
     */
    private fun getInstallerPermissions() {
        // The result is not returned here; it arrives through the permissions stream wired in
        // init.
        viewModelScope.launch {
            getInstallerPermissionsUseCase.execute(username)
        }
    }

    /**
     * Handle changes on user email
     */
    fun emailTextChanged(text: String?) {
        currentUserEmail = MutableLiveData(text)
        // Clearing the error first lets the button state below reflect only the other fields'
        // errors.
        emailError.value = null
        isCheckButtonEnabled()
    }

    /**
     * Handle changes on Expiration date
     */
    fun expirationDateChanged(calendar: Calendar) {
        currentExpirationDate = MutableLiveData(calendar)
        dateError.value = null
        isCheckButtonEnabled()
    }

    /**
     * Handle changes on permissions
     */
    fun permissionTextChange(text: String) {
        // A name that matches nothing still selects the first permission, so a value is set
        // whenever the list is non-empty.
        currentInstallerPermission = MutableLiveData(retrievePermission(text))
        permissionError.value = null
        isCheckButtonEnabled()
    }

    /**
     * Find permission according to its name, falling back to the first one
     * @returns the permission code and name
     */
    private fun retrievePermission(permissionName: String): Pair<String, String>? {
        // Example: with [("1","A"),("2","B")], "B" gives ("2","B"), "C" falls back to ("1","A"),
        // and a null list gives null.
        permissionsList.value?.firstOrNull {
            it.second == permissionName
        }?.let {
            return it
        }

        return permissionsList.value?.firstOrNull()
    }

    /**
     * Check if check button is clickable
     */
    private fun isCheckButtonEnabled() {
        // The button is enabled only while no error message is pending. Errors are set only by the
        // validators run from checkInstallerClick, and each edit clears its own.
        val hasEmail = currentUserEmail.value.toString().length > 0
        checkButtonEnabled.postValue(
            hasEmail
                    && emailError.value.isNullOrEmpty()
                    && dateError.value.isNullOrEmpty()
                    && permissionError.value.isNullOrEmpty()
        )
    }

    /**
     * Override selected date from predefined dates
     */
    fun selectExpirationDateClick(position: Int) {
        // getOrNull turns an out-of-range position into null: every item is then deselected and
        // the date falls to the else branch. Example: position -1 gives Pair(now, false).
        val selectedItem = currentExpirationDateList.getOrNull(position)

        currentExpirationDateList.forEachIndexed { index, expirationDate ->
            expirationDate.isSelected = index == position
        }

        currentExpirationDateListUpdated.postValue(currentExpirationDateList)

        val currentDate = Calendar.getInstance().apply { time = Date() }
        // The choice is found by comparing the item's description with resource strings, so a
        // description that matches none of them falls to the else branch.
        val date = selectedItem?.description.let {
            when (it) {
                // First choice: the same time of day tomorrow.
                resourceProvider.getString(R.string.share_automation_date_code_one) -> Pair(
                    currentDate.apply {
                        add(
                            Calendar.DAY_OF_MONTH,
                            oneDay
                        )
                                      },
                    false
                )
                // Second choice: WEEK_OF_YEAR plus one, that is seven days ahead.
                resourceProvider.getString(R.string.share_automation_date_code_two) -> Pair(
                    currentDate.apply {
                        add(
                            Calendar.WEEK_OF_YEAR,
                            oneWeek
                        )
                    },
                    false
                )
                // Third choice: one calendar month ahead; Calendar.add keeps the day within the
                // target month, so the 31st becomes that month's last day.
                resourceProvider.getString(R.string.share_automation_date_code_three) -> Pair(
                    currentDate.apply { add(
                        Calendar.MONTH,
                        oneMonth
                    )
                    },
                    false
                )
                // Fourth choice: one day ahead like the first, and the only branch that returns
                // true.
                resourceProvider.getString(R.string.share_automation_date_code_four) -> Pair(
                    currentDate.apply {
                        add(
                            Calendar.DAY_OF_MONTH,
                            oneDay
                        )
                    },
                    true
                )
                else -> Pair(currentDate, false)
            }
        }

        // currentExpirationDate is not set here; validation and sharing read only the value the
        // screen passes to expirationDateChanged.
        currentExpirationDateChosen.postValue(date)
    }

    /** Validation logic
     * Check if email is filled and is valid
     * @return true if valid
     */
    private fun isEmailValid(): Boolean {
        // Sets emailError on failure; the error stays until the next email edit clears it.
        val email = currentUserEmail.value
        return if (!email.isNullOrEmpty() && email.checkValidEmail()) {
            true
        } else {
            emailError.value = resourceProvider.getString(R.string.email_error_format)
            false
        }
    }

    /**
     * Check if date is valid
     * @return true if Valid
     */
    private fun isDateValid(): Boolean {
        // A null value is passed on when no date has been chosen; isSharingDateValid decides the
        // outcome.
        return if (isSharingDateValid(currentExpirationDate.value)) {
            true
        } else {
            dateError.value =
                resourceProvider.getString(R.string.share_automation_date_expiration_error)
            false
        }
    }

    /**
     * Check if installer permission is selected or not
     * @return true if valid
     */
    private fun isPermissionSelected(): Boolean {
        // Both the code and the display name must be non-empty; a null selection fails both
        // checks.
        if (!currentInstallerPermission.value?.first.isNullOrEmpty() &&
            !currentInstallerPermission.value?.second.isNullOrEmpty()
        ) {
            return true
        }
        permissionError.value =
            resourceProvider.getString(R.string.share_automation_permission_error)
        return false
    }

    /**
     * Validate the form and check the installer
     * API call
     */
    fun checkInstallerClick() {
        // The && chain stops at the first failure, so only one error is set per click. Example: a
        // bad email with no date sets only emailError.
        if (isEmailValid() && isDateValid() && isPermissionSelected()) {
            currentUserEmail.value?.let { email ->
                viewModelScope.launch {
                    // The details come back through checkInstallerLiveData, wired in init.
                    getInstallerDetailsUseCase.execute(email)
                }
            }
        }
    }

    /**
     * Trigger the activation directly, or first remove the installer and then trigger
     * the activation (in case of re-sharing while a previous installer is linked to the automation)
     */
    fun checkSharing() {
        // A non-null oldCompanyId sends the removal first, and its success observer then adds the
        // new sharing; null adds directly.
        oldCompanyId?.let {
            removeInstallerSharing()
        } ?: run {
            enableSharingActivation()
        }
    }

    /**
     * Private function to active new sharing through use case
     */
    private fun enableSharingActivation() {
        // All four inputs must be present and the ids numeric; if any is missing, no request is
        // sent and nothing is reported.
        val automationId = automationCloudId.toIntOrNull()
        val companyId = companyId.toIntOrNull()
        val installerEmail = currentUserEmail.value
        val expirationDate = currentExpirationDate.value
        var utcExpirationDate: String? = null

        if (automationId != null
            && companyId != null
            && installerEmail != null
            && expirationDate != null
        ) {
            // The expiry date is sent as a UTC string in the given pattern; the second check below
            // fails if this line is never reached.
            utcExpirationDate = expirationDate.toUTCDateString(DatePattern.BASIC_DATE_WITHOUT_TIMESTAMP_WITH_TIME)
        }

        if (automationId != null
            && companyId != null
            && installerEmail != null
            && utcExpirationDate != null
        ) {
            viewModelScope.launch {
                // Example: a selected code "2" sends 2, while a missing or non-numeric code sends
                // defaultThirdChoice.
                val permissionInt = currentInstallerPermission.value?.first
                    ?.toIntOrNull() ?: defaultThirdChoice

                val addInstallerUseCaseParams = AddInstallerUseCaseParams(
                    username,
                    accessoryMacAddress,
                    automationId,
                    installerEmail,
                    companyId,
                    utcExpirationDate,
                    permissionInt
                )
                // The outcome arrives through the add-installer observer wired in init.
                addInstallerUseCase.execute(addInstallerUseCaseParams)
            }
        }
    }

    /**
     * Variable to check if it's a re-sharing of already shared installer. If yes
     * then [oldCompanyId] will be the previous installer companyId.
     */
    private var oldCompanyId: String? = null

    /**
     * Private function to remove installer sharing through use case
     */
    private fun removeInstallerSharing() {
        val automationId = automationCloudId.toIntOrNull()
        // This local shadows the property and holds its Int form; a non-numeric value skips the
        // request.
        val oldCompanyId = oldCompanyId?.toIntOrNull()

        if (automationId != null && oldCompanyId != null) {
            viewModelScope.launch {
                val parameters = RemoveInstallerUseCaseParams(
                    automationCloudId = automationId,
                    companyId = oldCompanyId,
                    username = username,
                    accessoryMacAddress = accessoryMacAddress,
                    usernameOnAccessory = MyNiceNhkUtils.generateInstallerUsername(oldCompanyId)
                )
                // On success, the observer wired in init runs enableSharingActivation, so the new
                // sharing starts only after the old one is removed.
                removeInstallerUseCase.execute(parameters)
            }
        }
    }
}
