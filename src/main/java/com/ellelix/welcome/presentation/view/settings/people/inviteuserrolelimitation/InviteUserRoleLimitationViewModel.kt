/*
 * Drives a screen that invites a person to a home with a role and an optional time limitation,
 * then sends the invitation through the share-home use case. getArgs must run first, because it
 * fills the lateinit user id and invitation type that sending and closing read. Each user choice
 * edits a private Limitation and the two Calendars, and updateLimitationLiveData republishes that
 * Limitation into the LiveData fields the view observes. The use case's observed result is routed
 * in init to the error, loading and one-shot success streams.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuserrolelimitation

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronia.sdk.web.api.enumeration.PermissionLevelEnum
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getHours
import com.ellelix.welcome.data.utils.getMinutes
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.usecases.home.GetHomeUseCase
import com.ellelix.welcome.domain.usecases.home.ShareHomeWithUserParameters
import com.ellelix.welcome.domain.usecases.home.ShareHomeWithUserUseCase
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay.FRIDAY
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay.MONDAY
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay.SATURDAY
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay.SUNDAY
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay.THURSDAY
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay.TUESDAY
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay.WEDNESDAY
import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm
import com.ellelix.welcome.presentation.entity.settings.Limitation
import com.ellelix.welcome.presentation.entity.settings.Limitation.LimitationType
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType
import com.ellelix.welcome.presentation.entity.settings.Role.RoleType.ADMINISTRATOR
import com.ellelix.welcome.presentation.utils.DateUtils
import com.ellelix.welcome.presentation.utils.datepikerdialog.LimitationDatePickerDialog
import com.ellelix.welcome.presentation.utils.exacttimepickerdialog.ExactTimePickerDialog
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel.InvitationType
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel.InvitationType.HOME
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class InviteUserRoleLimitationViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val shareHomeWithUserUseCase: ShareHomeWithUserUseCase
) : BaseViewModel() {

    /**
     * Set only by getArgs, so reading it before getArgs with a bundle throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userId: String
    private var homeId: Int = 0

    /**
     * Stays null until the limitation is first enabled. setSchedule, setPeriod, setStartTime and
     * setEndTime dereference it with !!, so they require enableLimitation(true) to have run.
     */
    private var localLimitation: Limitation? = null
    private lateinit var invitationType: InvitationType

    /**
     * First flag is whether the limitation is on. The second flag is false when set from
     * enableLimitation and true when set from initLimitation or updateLimitationLiveData.
     */
    val enableLimitation = MutableLiveData<Pair<Boolean, Boolean>>()
    val userType = MutableLiveData<RoleType>()
    /**
     * Holds the limitation type, the all-day flag, and a third flag that is false only after
     * enableAllDayOption.
     */
    val limitationTypeAllDay =
        MutableLiveData<Triple<LimitationType, Boolean, Boolean>>().apply {
            // postValue queues the value for the main thread, so .value can still be null right
            // after construction; updateLimitationLiveData checks for that case.
            postValue(Triple(LimitationType.PERIOD, false, true))
        }
    val scheduledTime = MutableLiveData<Pair<Boolean, Boolean>>()
    val periodTime = MutableLiveData<Pair<Boolean, Boolean>>()
    /**
     * Pairs the chosen date, null until picked, with the time-of-day value held in the Limitation.
     */
    val limitationStartDate = MutableLiveData<Pair<Date?, Long>>()
    val limitationEndDate = MutableLiveData<Pair<Date?, Long>>()
    val repetition = MutableLiveData<List<RepetitionDay>>()

    private var homeInviteForm = HomeInviteForm()

    private val _shareHomeWithUserLiveData = SingleLiveEventUnit()
    /**
     * calStart and calEnd begin at the creation instant. The pickers overwrite only year, month,
     * day, hour and minute, so seconds and milliseconds, and any field never picked, keep their
     * creation values.
     */
    private val calStart: Calendar = Calendar.getInstance()
    private val calEnd: Calendar = Calendar.getInstance()

    /**
     * Each mediator first drops any earlier registration of the share result, so only one observer
     * per mediator is ever attached.
     */
    init {
        val shareHomeResult = shareHomeWithUserUseCase.observe()
        _errorLiveData.removeSource(shareHomeResult)
        _errorLiveData.addSource(shareHomeResult) { result ->
            if (result is Result.Error) {
                _errorLiveData.postValue(result.exception)
            }
        }
        _loadingLiveData.removeSource(shareHomeResult)
        _loadingLiveData.addSource(shareHomeResult) { result ->
            _loadingLiveData.postValue(result == Result.Loading)
        }
        _shareHomeWithUserLiveData.removeSource(shareHomeResult)
        _shareHomeWithUserLiveData.addSource(shareHomeResult) { result ->
            if (result is Result.Success) {
                // Fires the one-shot success event, so the view reacts once per successful share.
                _shareHomeWithUserLiveData.call()
            }
        }
    }

    fun getShareHomeWithUserLiveData(): SingleLiveEventUnit = _shareHomeWithUserLiveData

    /**
     * A null bundle is ignored, which leaves userId and invitationType uninitialised.
     */
    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            userId = InviteUserRoleLimitationFragmentArgs.fromBundle(it).userId
            homeId = InviteUserRoleLimitationFragmentArgs.fromBundle(it).homeId
            invitationType = InviteUserRoleLimitationFragmentArgs.fromBundle(it).invitationType
            homeInviteForm = InviteUserRoleLimitationFragmentArgs.fromBundle(it).homeInviteForm

            // Resets the screen to a standard user with the limitation switched off.
            initLimitation()
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun closeNavigation(activity: MainActivity?) {
        // Chooses which navigation flow to close: the home-selection flow for HOME, the general
        // invite flow otherwise.
        when (invitationType) {
            HOME ->
                activity?.closeCurrentNavigation(R.id.inviteUserSelectHomeFragment)

            else ->
                activity?.closeCurrentNavigation(R.id.inviteUserFragment)
        }
    }

    /**
     * Throws UnableToProcessRequestException on the calling thread, before anything is launched,
     * when the home has no numeric cloud ID or the form has no email. For example, a cloudID of
     * "42" becomes 42, while "abc" becomes null and throws. These failures do not reach the error
     * LiveData.
     */
    fun sendInvitation() {
        val homeIdOnCloud =
            getHomeUseCase(userId, homeId)?.cloudID?.toIntOrNull() ?: throw UnableToProcessRequestException()
        val inviteeEmail = homeInviteForm.emailAddress ?: throw UnableToProcessRequestException()
        // A null role falls to the else branch, so the invitation goes out at USER level.
        val permissionLevel = when (userType.value) {
            ADMINISTRATOR -> PermissionLevelEnum.ADMIN
            else -> PermissionLevelEnum.USER
        }

        var startDate: Calendar? = null
        var endDate: Calendar? = null

        // Dates are sent only while the limitation is on. Otherwise both stay null, even if dates
        // were picked earlier.
        enableLimitation.value?.let {
            if (it.first) {
                startDate = calStart
                endDate = calEnd
            }
        }

        // The outcome is not returned here; it arrives through the use case's observe() stream
        // wired in init.
        viewModelScope.launch {
            shareHomeWithUserUseCase.execute(
                ShareHomeWithUserParameters(
                    homeIdOnCloud,
                    homeInviteForm.message,
                    inviteeEmail,
                    permissionLevel,
                    startDate,
                    endDate
                )
            )
        }
    }

    /**
     * Keeps the published role and the form's role in step, because the view reads one and the
     * invitation payload reads the other.
     */
    fun setAsAdmin(isAdmin: Boolean) {
        userType.value = if (isAdmin) {
            ADMINISTRATOR
        } else {
            RoleType.STANDARD_USER
        }
        homeInviteForm.role = Role(if (isAdmin) ADMINISTRATOR else RoleType.STANDARD_USER)
    }

    /**
     * A default Limitation is created only the first time. Switching off does not clear
     * localLimitation, so switching on again restores the earlier choices.
     */
    fun enableLimitation(isEnable: Boolean) {
        enableLimitation.value = Pair(isEnable, false)
        if (isEnable && localLimitation == null) {
            setDefaultLimitation()
        }
    }

    /**
     * Keeps the current all-day flag while switching the type. The !! on the old triple relies on
     * the initial postValue having been dispatched.
     */
    fun setSchedule() {
        limitationTypeAllDay.value = Triple(LimitationType.SCHEDULED_TIME, limitationTypeAllDay.value!!.second, true)
        localLimitation?.type = LimitationType.SCHEDULED_TIME

        updateLimitationLiveData(localLimitation!!)
    }

    fun setPeriod() {
        limitationTypeAllDay.value = Triple(LimitationType.PERIOD, limitationTypeAllDay.value!!.second, true)
        localLimitation?.type = LimitationType.PERIOD
        updateLimitationLiveData(localLimitation!!)
    }

    /**
     * Changes only the published triple. selectStartDate and selectEndDate read it to decide
     * whether to follow the date picker with a time picker.
     */
    fun enableAllDayOption(isAllDay: Boolean) {
        limitationTypeAllDay.value = Triple(limitationTypeAllDay.value!!.first, isAllDay, false)
    }

    /**
     * repetition.value is filled by updateLimitationLiveData or setRepetitions, so it must be set
     * before this runs.
     */
    fun repetitionClick(activity: MainActivity?) {
        activity?.navigate(
            InviteUserRoleLimitationFragmentDirections
                .actionInviteUserRoleLimitationFragmentToTimeConditionDayRepetitionFragment3(
                    repetition.value!!.toTypedArray()
                )
        )
    }

    /**
     * For a scheduled time, only a time picker is shown. For a period, a date picker is shown
     * first, and then a time picker unless all-day is on. A null type, meaning no limitation, does
     * nothing.
     */
    fun selectStartDate(activity: MainActivity?) {
        activity?.let {
            when (localLimitation?.type) {
                LimitationType.SCHEDULED_TIME -> {
                    ExactTimePickerDialog.getNewInstance(localLimitation?.startTime!!, this::setStartTime)
                        .show(activity.supportFragmentManager, "")
                }

                LimitationType.PERIOD -> {
                    val startDate = limitationStartDate.value!!.first
                    LimitationDatePickerDialog(activity, startDate, {
                        setStartDate(it)

                        if (!limitationTypeAllDay.value!!.second) {
                            ExactTimePickerDialog.getNewInstance(localLimitation?.startTime!!, this::setStartTime)
                                .show(activity.supportFragmentManager, "")
                        } else {
                            // All-day skips the time picker, so the new date is republished here;
                            // otherwise setStartTime republishes it.
                            updateLimitationLiveData(localLimitation!!)
                        }
                    }).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Mirrors selectStartDate for the end of the limitation, writing to endTime and calEnd.
     */
    fun selectEndDate(activity: MainActivity?) {
        activity?.let {
            when (localLimitation?.type) {
                LimitationType.SCHEDULED_TIME -> {
                    ExactTimePickerDialog.getNewInstance(localLimitation?.endTime!!, this::setEndTime)
                        .show(activity.supportFragmentManager, "")
                }

                LimitationType.PERIOD -> {
                    val endDate = limitationEndDate.value!!.first
                    LimitationDatePickerDialog(activity, endDate, {
                        setEndDate(it)

                        if (!limitationTypeAllDay.value!!.second) {
                            ExactTimePickerDialog.getNewInstance(localLimitation?.endTime!!, this::setEndTime)
                                .show(activity.supportFragmentManager, "")
                        } else {
                            updateLimitationLiveData(localLimitation!!)
                        }
                    }).show()
                }
                else -> {}
            }
        }
    }

    /**
     * The list is published even when no Limitation exists yet, but in that case it is not stored
     * anywhere else.
     */
    fun setRepetitions(list: List<RepetitionDay>) {
        localLimitation?.repetition = list
        repetition.value = list
    }

    private fun initLimitation() {
        userType.value = RoleType.STANDARD_USER
        enableLimitation.value = Pair(false, true)
    }

    /**
     * Builds a period with no dates, every weekday repeated, and times one hour apart. For
     * example, opened at 14:20 it starts from 14:20 and ends from 15:20, each reduced by
     * DateUtils.convertDateToHourAndMinMs.
     */
    private fun setDefaultLimitation() {
        localLimitation = Limitation(
            type = LimitationType.PERIOD,
            startDate = null,
            endDate = null,
            startTime = DateUtils.convertDateToHourAndMinMs(Date().time),
            endTime = DateUtils.convertDateToHourAndMinMs(Date().time.plus(TimeUnit.HOURS.toMillis(1))),
            repetition = listOf(
                MONDAY,
                TUESDAY,
                WEDNESDAY,
                THURSDAY,
                FRIDAY,
                SATURDAY,
                SUNDAY
            )
        )
        limitationTypeAllDay.value = Triple(localLimitation!!.type, false, true)
        updateLimitationLiveData(localLimitation!!)
    }

    /**
     * Republishes every derived field from the given Limitation and then adopts it as
     * localLimitation.
     */
    private fun updateLimitationLiveData(limitation: Limitation) {
        enableLimitation.value = Pair(true, true)
        scheduledTime.value = Pair(limitation.type == LimitationType.SCHEDULED_TIME, true)
        periodTime.value = Pair(limitation.type == LimitationType.PERIOD, true)
        limitationStartDate.value = Pair(limitation.startDate, limitation.startTime)
        limitationEndDate.value = Pair(limitation.endDate, limitation.endTime)
        repetition.value = limitation.repetition
        // This is null only if the constructor's postValue has not yet reached the main thread.
        if (limitationTypeAllDay.value == null) {
            limitationTypeAllDay.value = Triple(limitation.type, false, true)
        }
        localLimitation = limitation
    }

    /**
     * Copies only the calendar date, so the hour and minute from setStartTime or from creation are
     * kept.
     */
    private fun setStartDate(selectedDate: Calendar) {
        localLimitation?.startDate = selectedDate.time
        calStart.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR))
        calStart.set(Calendar.MONTH, selectedDate.get(Calendar.MONTH))
        calStart.set(Calendar.DAY_OF_MONTH, selectedDate.get(Calendar.DAY_OF_MONTH))
    }

    private fun setEndDate(selectedDate: Calendar) {
        localLimitation?.endDate = selectedDate.time
        calEnd.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR))
        calEnd.set(Calendar.MONTH, selectedDate.get(Calendar.MONTH))
        calEnd.set(Calendar.DAY_OF_MONTH, selectedDate.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Invoked as the time picker's callback. It republishes first and then writes the hour and
     * minute into calStart, so a later date pick keeps this time.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    internal fun setStartTime(time: Long) {
        localLimitation?.startTime = time
        updateLimitationLiveData(localLimitation!!)
        val hours = time.getHours()
        val minutes = time.getMinutes()
        calStart.set(Calendar.HOUR_OF_DAY, hours)
        calStart.set(Calendar.MINUTE, minutes)
    }

    @Suppress("MemberVisibilityCanBePrivate")
    internal fun setEndTime(time: Long) {
        localLimitation?.endTime = time
        updateLimitationLiveData(localLimitation!!)
        val hours = time.getHours()
        val minutes = time.getMinutes()
        calEnd.set(Calendar.HOUR_OF_DAY, hours)
        calEnd.set(Calendar.MINUTE, minutes)
    }
}
