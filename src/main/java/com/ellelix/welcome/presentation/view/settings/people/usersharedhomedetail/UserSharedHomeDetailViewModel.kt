/*
 * Backs a screen that shows one user's role in one shared home and lets the viewer change that
 * role, set an access limitation, revoke a pending invite or remove the user. getArgs must run
 * first: it fills the id fields from the navigation bundle, looks up the home synchronously and
 * starts the user fetch, whose result comes out of loadUserLiveData. loadData turns such a User
 * into localSharedHome, and updateSharedHomeLiveData spreads it over the many LiveData fields.
 * Limitation edits change localLimitation in place and are published again through
 * updateLimitationLiveData. init merges the four use cases' results into the shared error and
 * loading streams and into one-shot events.
 */
package com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEvent
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.home.ChangeUserPermissionsForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.ChangeUserPermissionsForHomeUseCaseParameters
import com.ellelix.welcome.domain.usecases.home.DeleteUserFromHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetUserForHomeUseCase
import com.ellelix.welcome.domain.usecases.home.GetUserForHomeUseCaseParameters
import com.ellelix.welcome.domain.usecases.home.RevokeUserInviteToHomeUseCase
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import com.ellelix.welcome.presentation.entity.settings.Limitation
import com.ellelix.welcome.presentation.entity.settings.Limitation.LimitationType
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.entity.settings.SharedHome
import com.ellelix.welcome.presentation.entity.settings.SharedHomeUser
import com.ellelix.welcome.presentation.utils.DateUtils
import com.ellelix.welcome.presentation.utils.datepikerdialog.LimitationDatePickerDialog
import com.ellelix.welcome.presentation.utils.exacttimepickerdialog.ExactTimePickerDialog
import com.ellelix.welcome.presentation.utils.testactiondialog.TestActionDialogManager
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.people.usersheredhomelist.UserSharedHomeListViewModel
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Only the permission, delete, revoke and user-fetch use cases are observed in init; the home
 * lookup is a plain synchronous call.
 */
class UserSharedHomeDetailViewModel(
    private val resourceProvider: ResourceProvider,
    private val changeUserPermissionsForHomeUseCase: ChangeUserPermissionsForHomeUseCase,
    internal val deleteUserFromHomeUseCase: DeleteUserFromHomeUseCase,
    internal val revokeUserInviteToHomeUseCase: RevokeUserInviteToHomeUseCase,
    private val getUserForHomeUseCase: GetUserForHomeUseCase,
    private val getHomeUseCase: GetHomeUseCase
) : BaseViewModel() {

    /**
     * Identifies the shown user for role matching, permission changes and removal; userCloudId is
     * used for the fetch and for revoking an invite.
     */
    internal lateinit var userId: String
    internal lateinit var userCloudId: String
    /**
     * Compared with userId throughout: equality means the screen shows the logged-in user, which
     * switches on the self-edit restrictions.
     */
    lateinit var myId: String
    private var isTempUser = false

    private var dummyUserType: UserSharedHomeListViewModel.UserType? = null
    /**
     * Stays -1 until getArgs reads a bundle.
     */
    internal var homeId: Int = -1
    private var currentHome: Home? = null
    /**
     * FROM_SETTINGS_MAIN makes the screen show only the home name; FROM_SETTINGS_HOME_DETAIL, when
     * the user is myself, adds the confirmation and read-only rules.
     */
    enum class NavigationSource {
        FROM_SETTINGS_MAIN,
        FROM_SETTINGS_HOME_DETAIL
    }
    val navigationSource = MutableLiveData<NavigationSource>()
    val showAdminOption = MutableLiveData<Boolean>()
    val setFromAdminToUser = MutableLiveData<Boolean>()
    /**
     * Set only for a standard user viewing themselves from home detail; carries the flag and the
     * limitation type to show.
     */
    val setOnlyReadLimitation = MutableLiveData<Pair<Boolean, LimitationType>>()
    val userSharedHome = MutableLiveData<String>()
    val userType = MutableLiveData<Role.RoleType>()
    val userImage = MutableLiveData<String>()
    val userName = MutableLiveData<String>()
    /**
     * First is whether a limitation is on; second is true when set from a stored limitation and
     * false when set by the toggle.
     */
    val enableLimitation = MutableLiveData<Pair<Boolean,Boolean>>()
    val pendingInvite = MutableLiveData<Boolean>()
    val isCurrentLoggedUser = MutableLiveData<Boolean>()
    /**
     * Holds the limitation type, the all-day flag, and true when the type was chosen (default,
     * setSchedule, setPeriod) or false when only the all-day toggle changed.
     */
    val limitationTypeAllDay = MutableLiveData<Triple<LimitationType,Boolean,Boolean>>()
    /**
     * First tells whether scheduled time is the active type; the second value is always set to
     * true.
     */
    val scheduledTime = MutableLiveData<Pair<Boolean,Boolean>>()
    val periodTime = MutableLiveData<Pair<Boolean,Boolean>>()
    /**
     * Date part (null for scheduled time) paired with the time-of-day value in milliseconds.
     */
    val limitationStartDate = MutableLiveData<Pair<Date?, Long>>()
    val limitationEndDate = MutableLiveData<Pair<Date?, Long>>()
    val repetition = MutableLiveData<List<RepetitionDay>>()

    /**
     * Working copy edited in place by the pickers; null until a limitation is loaded or a default
     * is made.
     */
    private var localLimitation: Limitation? = null
    /**
     * Built by loadData with exactly one role, the shown user's.
     */
    private var localSharedHome: SharedHome? = null
    private val _updateUserLiveData = SingleLiveEventUnit()
    val updateUserLiveData: SingleLiveEventUnit
        get() = _updateUserLiveData

    private val _deleteUserLiveData = SingleLiveEventUnit()
    val deleteUserLiveData: SingleLiveEventUnit
        get() = _deleteUserLiveData

    private val _revokeUserInviteLiveData = SingleLiveEventUnit()
    val revokeUserInviteLiveData: SingleLiveEventUnit
        get() = _revokeUserInviteLiveData

    private val _loadUserLiveData = SingleLiveEvent<User>()
    val loadUserLiveData: LiveData<User>
        get() = _loadUserLiveData

    init {
        (changeUserPermissionsForHomeUseCase.observe()).run {
            // MediatorLiveData.addSource throws when the same source is added with a different
            // observer, so the source is removed before each new lambda is attached.
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(this)
            // Any result that is not Loading, including Error and Success, clears the spinner.
            _loadingLiveData.addSource(this) {
                _loadingLiveData.postValue(it is Result.Loading)
            }
            // Success emits a Unit event so the view can react once to a saved change.
            _updateUserLiveData.addSource(this) {
                if (it is Result.Success) {
                    _updateUserLiveData.call()
                }
            }
        }

        (deleteUserFromHomeUseCase.observe()).run {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) {
                _loadingLiveData.postValue(it is Result.Loading)
            }
            _updateUserLiveData.addSource(this) {
                if (it is Result.Success) {
                    _deleteUserLiveData.call()
                }
            }
        }

        (revokeUserInviteToHomeUseCase.observe()).run {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) {
                _loadingLiveData.postValue(it is Result.Loading)
            }
            _revokeUserInviteLiveData.addSource(this) {
                if (it is Result.Success) {
                    _revokeUserInviteLiveData.call()
                }
            }
        }

        (getUserForHomeUseCase.observe()).run {
            _errorLiveData.removeSource(this)
            _errorLiveData.addSource(this) {
                if (it is Result.Error) {
                    _errorLiveData.postValue(it.exception)
                }
            }
            _loadingLiveData.removeSource(this)
            _loadingLiveData.addSource(this) {
                _loadingLiveData.postValue(it is Result.Loading)
            }
            // Only Success reaches the view; errors go through the shared error stream instead.
            _loadUserLiveData.addSource(this) {
                if (it is Result.Success) {
                    val user = it.data
                    _loadUserLiveData.postValue(user)
                }
            }
        }
    }

    /**
     * Arguments must be read before getHome and loadUserSharedHome, since both use myId and
     * homeId.
     */
    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            dummyUserType = UserSharedHomeDetailFragmentArgs.fromBundle(it).dummyUser
            userId = UserSharedHomeDetailFragmentArgs.fromBundle(it).userId
            userCloudId = UserSharedHomeDetailFragmentArgs.fromBundle(it).cloudUserId
            myId = UserSharedHomeDetailFragmentArgs.fromBundle(it).myId
            homeId = UserSharedHomeDetailFragmentArgs.fromBundle(it).homeId
            isTempUser = UserSharedHomeDetailFragmentArgs.fromBundle(it).isTempUser
            navigationSource.value = UserSharedHomeDetailFragmentArgs.fromBundle(it).navigationSource
        }
        // Runs synchronously, so currentHome is set before any fetched user can reach loadData.
        getHome()
        loadUserSharedHome()
    }

    private fun getHome(){
        // Result may be null, in which case loadData uses an empty home name.
        currentHome = getHomeUseCase.invoke(myId,homeId)
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    /**
     * Sends whatever role userType currently holds; when it is null nothing is sent. The outcome
     * comes back through updateUserLiveData.
     */
    fun updateUser() {
        viewModelScope.launch {
            userType.value?.let {
                changeUserPermissionsForHomeUseCase.execute(ChangeUserPermissionsForHomeUseCaseParameters(myId, userId, homeId, it))}
        }
    }

    fun controlClick(activity: MainActivity?) {
        activity?.let {
            val navigation = AppNavigationDirections.actionGlobalHomeNavigation().apply {
                // The logged-in user's username, as this screen's tab bar passes it
                username = this@UserSharedHomeDetailViewModel.myId
            }
            it.navigate(navigation)
        }
    }

    fun rulesClick(activity: MainActivity?) {
        activity?.let {
            val navigation = AppNavigationDirections.actionGlobalRuleNavigation().apply {
                // The logged-in user's username, as this screen's tab bar passes it
                username = this@UserSharedHomeDetailViewModel.myId
            }
            it.navigate(navigation)
        }
    }

    /**
     * Nothing is executed until the dialog's confirm action runs; a null pendingInvite falls into
     * the remove-access branch.
     */
    fun handleUserAccess(activity: MainActivity?) {
        activity?.let {
            when(pendingInvite.value){
                true -> {
                    TestActionDialogManager.getNewInstance(
                        resourceProvider.getString(R.string.invited_user_cancel_invitation),
                        resourceProvider.getString(R.string.cancel_invitation_dialog_message),
                        {
                            viewModelScope.launch {
                                // Invites are revoked by the cloud id, not by userId.
                                revokeUserInviteToHomeUseCase.execute(userCloudId)
                            }
                        }
                    ).show(it.supportFragmentManager,
                        ""
                    )
                }
                else -> {
                    TestActionDialogManager.getNewInstance(
                        resourceProvider.getString(R.string.invited_user_remove_access),
                        resourceProvider.getString(R.string.remove_access_dialog_message),
                        {
                            viewModelScope.launch {
                                // Removal is keyed by the triple of my id, the shown user's id and
                                // the home id.
                                deleteUserFromHomeUseCase.execute(
                                    Triple(
                                        myId,
                                        userId,
                                        homeId
                                    )
                                )
                            }
                        }
                    ).show(it.supportFragmentManager,
                        ""
                    )
                }
            }

        }
    }

    /**
     * Example: a user with pendingInvite false, name "Ana" and surname "Ruiz" is shown as "Ana
     * Ruiz"; with a pending invite the username is shown instead. A null pendingInvite is stored
     * as false.
     */
    fun loadData(userToLoad: User) {
        val home = currentHome?.name ?: ""
        localSharedHome = SharedHome(
            home,
            listOf(
                Role(
                    Role.RoleType.getUserRole(userToLoad.userRoleHome),
                    SharedHomeUser(
                        userId,
                        if(userToLoad.pendingInvite==true){userToLoad.username}
                        else {"${userToLoad.name} ${userToLoad.surname}"},
                        userToLoad.imgUrl),
                    null,
                    userToLoad.pendingInvite ?: false)
            )
        )
        // Publishes the freshly built home to the view fields at once.
        updateSharedHomeLiveData()
    }

    private fun loadUserSharedHome(){
        viewModelScope.launch {
            // The result arrives through the getUserForHomeUseCase observer set up in init and is
            // posted to loadUserLiveData.
            getUserForHomeUseCase.execute(GetUserForHomeUseCaseParameters(myId, homeId, userCloudId, isTempUser))
        }
    }

    /**
     * Changes only the LiveData; the role is saved when updateUser runs.
     */
    fun setUserEnabled(isChecked: Boolean){
        when(isChecked){
            true -> userType.value = Role.RoleType.STANDARD_USER
            false -> userType.value = Role.RoleType.DISABLED_USER
        }
    }

    fun setAsAdmin(isChecked: Boolean, activity: MainActivity){
        // For myself from home detail, unchecking asks for confirmation; any other case sets the
        // role directly.
        if(myId==userId&&navigationSource.value==NavigationSource.FROM_SETTINGS_HOME_DETAIL) {
            when (isChecked) {
                true -> userType.value = Role.RoleType.ADMINISTRATOR
                false -> {
                    TestActionDialogManager.getNewInstance(
                        resourceProvider.getString(R.string.warning),
                        resourceProvider.getString(R.string.disable_admin_role_dialog_message),
                        {
                            // Confirming the downgrade also marks the admin-to-user switch for the
                            // view.
                            userType.value = Role.RoleType.STANDARD_USER
                            setFromAdminToUser.value = true
                        },
                        {
                            // Cancelling puts the administrator role back, so the unchecked switch
                            // is undone.
                            userType.value = Role.RoleType.ADMINISTRATOR
                        }
                    ).show(
                        activity.supportFragmentManager,
                        ""
                    )
                }
            }
        } else {
            when (isChecked) {
                true -> userType.value = Role.RoleType.ADMINISTRATOR
                false -> userType.value = Role.RoleType.STANDARD_USER
            }
        }
    }

    fun enableLimitation(isChecked: Boolean){
        // A standard user viewing themselves from home detail cannot turn a limitation on, so the
        // switch is forced off.
        if(myId==userId&&navigationSource.value==NavigationSource.FROM_SETTINGS_HOME_DETAIL&&userType.value==Role.RoleType.STANDARD_USER){
            enableLimitation.value = Pair(false, false)
        } else {
            enableLimitation.value = Pair(isChecked, false)
            // The first enable without a stored limitation creates the default one, which also
            // fills limitationTypeAllDay.
            if (isChecked && localLimitation == null) {
                setDefaultLimitation()
            }
        }
    }

    fun setSchedule(){
        // Keeps the current all-day flag; needs limitationTypeAllDay and localLimitation set,
        // which holds after a limitation is loaded or defaulted.
        limitationTypeAllDay.value = Triple(
            LimitationType.SCHEDULED_TIME,
            limitationTypeAllDay.value!!.second,
            true
        )
        localLimitation?.type = LimitationType.SCHEDULED_TIME
        updateLimitationLiveData(localLimitation!!)
    }

    fun setPeriod(){
        limitationTypeAllDay.value = Triple(
            LimitationType.PERIOD,
            limitationTypeAllDay.value!!.second,
            true
        )
        localLimitation?.type = LimitationType.PERIOD
        updateLimitationLiveData(localLimitation!!)
    }

    fun enableAllDayOption(isChecked: Boolean){
        // Changes only the LiveData; localLimitation has no all-day field here, and the flag is
        // read later by the date pickers.
        limitationTypeAllDay.value = Triple(
            limitationTypeAllDay.value!!.first,
            isChecked,
            false
        )
    }

    fun repetitionClick(activity: MainActivity?) {
        // Only another user's limitation can be edited; for myself the click does nothing.
        if(myId!=userId) {
            activity?.let { ma ->
                ma.navigate(
                    UserSharedHomeDetailFragmentDirections.actionUserSharedHomeDetailFragmentToTimeConditionDayRepetitionFragment2(
                        repetition.value!!.toTypedArray()
                    )
                )
            }
        }
    }

    /**
     * For a period a date is picked first and then, unless all day, a time; for scheduled time
     * only a time. With no limitation type nothing opens.
     */
    fun selectStartDate(activity: MainActivity?){
        if(myId!=userId) {
            activity?.let { ma ->
                when (localLimitation?.type) {
                    LimitationType.PERIOD -> {
                        LimitationDatePickerDialog(
                            ma,
                            limitationStartDate.value!!.first,
                            {
                                setStartDate(it)
                                // Not all day: the time picker's result goes to setStartTime,
                                // which publishes the change. All day: the new date is published
                                // right away.
                                if(!limitationTypeAllDay.value!!.second){
                                    val startTime = localLimitation?.startTime!!
                                    ExactTimePickerDialog.getNewInstance(startTime, ::setStartTime)
                                        .show(ma.supportFragmentManager, "")
                                } else {
                                    updateLimitationLiveData(localLimitation!!)
                                }
                            }
                        ).show()
                    }
                    LimitationType.SCHEDULED_TIME -> {
                        val startTime = localLimitation?.startTime!!
                        ExactTimePickerDialog.getNewInstance(startTime, ::setStartTime)
                            .show(ma.supportFragmentManager, "")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Mirrors selectStartDate for the end date and end time.
     */
    fun selectEndDate(activity: MainActivity?){
        if(myId!=userId) {
            activity?.let { ma ->
                when (localLimitation?.type) {
                    LimitationType.PERIOD -> {
                        LimitationDatePickerDialog(
                            ma,
                            limitationEndDate.value!!.first,
                            {
                                setEndDate(it)
                                if(!limitationTypeAllDay.value!!.second){
                                    val endTime = localLimitation?.endTime!!
                                    ExactTimePickerDialog.getNewInstance(endTime, ::setEndTime)
                                        .show(ma.supportFragmentManager, "")
                                } else {
                                    updateLimitationLiveData(localLimitation!!)
                                }
                            }
                        ).show()
                    }
                    LimitationType.SCHEDULED_TIME -> {
                        val endTime = localLimitation?.endTime!!
                        ExactTimePickerDialog.getNewInstance(endTime, ::setEndTime)
                            .show(ma.supportFragmentManager, "")
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Updates the limitation and the repetition field only; the other limitation fields are not
     * republished.
     */
    fun setRepetitions(list: List<RepetitionDay>){
        localLimitation?.repetition = list
        repetition.value = list
    }

    /**
     * Example: if created at 14:20, start is 14:20 and end is 15:20, both passed through
     * convertDateToHourAndMinMs, with no dates and all seven days repeating.
     */
    private fun setDefaultLimitation() {
        localLimitation = Limitation(
            LimitationType.SCHEDULED_TIME,
            null,
            null,
            DateUtils.convertDateToHourAndMinMs(Date().time),
            DateUtils.convertDateToHourAndMinMs(Date().time + TimeUnit.HOURS.toMillis(1)),
            listOf(
                RepetitionDay.MONDAY,
                RepetitionDay.TUESDAY,
                RepetitionDay.WEDNESDAY,
                RepetitionDay.THURSDAY,
                RepetitionDay.FRIDAY,
                RepetitionDay.SATURDAY,
                RepetitionDay.SUNDAY
            )
        )
        // The type was just set, so this always publishes scheduled time, not all day, type
        // chosen.
        localLimitation?.type?.let { limitationTypeAllDay.value = Triple(it, false, true) }
        // first throws if no role has userId; after loadData the only role matches, and a null
        // localSharedHome skips the step.
        localSharedHome?.roles?.first { it.user?.id == userId }?.limitation = localLimitation
        updateLimitationLiveData(localLimitation!!)
    }

    /**
     * Sets the role and invite fields in every case; the user details are shown for every source
     * other than the main settings one.
     */
    private fun updateSharedHomeLiveData() {
        val role = localSharedHome?.roles?.find { it.user?.id == userId }
        val user = role?.user
        if(navigationSource.value!=NavigationSource.FROM_SETTINGS_MAIN) {
            // Myself sees the admin option only when already an administrator; for another user it
            // is always shown.
            showAdminOption.value = when(myId==userId) {
                true -> role?.type == Role.RoleType.ADMINISTRATOR
                false -> true
            }
            user?.let {
                it.image?.let { image ->
                    userImage.value = image
                }
            }
            // Myself is labelled with the localized "me" string; others by the stored display
            // name.
            userName.value = when(myId==userId){
                true -> {
                    resourceProvider.getString(R.string.me)
                }
                false -> user?.name ?: ""
            }
        } else {
            userSharedHome.value = localSharedHome?.name
        }
        userType.value = role?.type
        pendingInvite.value = role?.pendingInvitation
        // With no limitation, viewing myself marks the admin-to-user switch instead.
        role?.limitation?.let {
            updateLimitationLiveData(it)
        } ?: run {
            if(myId == userId){
                setFromAdminToUser.value = true
            }
        }
        // Posted rather than set, so observers get it on a later main-thread pass.
        isCurrentLoggedUser.postValue(myId==userId)
    }

    private fun updateLimitationLiveData(limitation: Limitation) {
        // The read-only flag is raised but never cleared in this class.
        if(myId==userId&&userType.value==Role.RoleType.STANDARD_USER&&navigationSource.value==NavigationSource.FROM_SETTINGS_HOME_DETAIL) {
            setOnlyReadLimitation.value = Pair(true, limitation.type)
        }
        enableLimitation.value = Pair(true, true)
        scheduledTime.value = Pair(limitation.type == LimitationType.SCHEDULED_TIME, true)
        periodTime.value = Pair(limitation.type == LimitationType.PERIOD, true)
        limitationStartDate.value = Pair(limitation.startDate,limitation.startTime)
        limitationEndDate.value = Pair(limitation.endDate,limitation.endTime)
        repetition.value = limitation.repetition
        // Filled only when still empty, so later updates keep the all-day choice the user made.
        if(limitationTypeAllDay.value ==null) {
            limitationTypeAllDay.value = Triple(limitation.type, false, true)
        }
        // The passed object becomes the working copy, so later picker edits change it directly.
        localLimitation = limitation
    }

    /**
     * Only mutates; the caller decides when to publish.
     */
    private fun setStartDate(calendar: Calendar){
        localLimitation?.startDate = calendar.time
    }

    private fun setEndDate(calendar: Calendar){
        localLimitation?.endDate = calendar.time
    }

    /**
     * Used as a function reference by the time picker; it mutates and then publishes the whole
     * limitation.
     */
    internal fun setStartTime(time: Long) {
        localLimitation?.startTime = time
        updateLimitationLiveData(localLimitation!!)
    }


    internal fun setEndTime(time: Long) {
        localLimitation?.endTime = time
        updateLimitationLiveData(localLimitation!!)
    }
}
