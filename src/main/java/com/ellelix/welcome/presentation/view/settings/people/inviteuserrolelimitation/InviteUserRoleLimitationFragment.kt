/*
 * Collects the role and access-limitation settings for the second step of inviting a person,
 * binding switches, radio rows and date fields to a view model. onViewCreated hands the fragment
 * arguments to the view model and then wires the action bar, the step navigator, the LiveData
 * observers and the click listeners, in that order. User actions go to the view model, and the UI
 * changes only in the observers, which redraw visibility and text from what it publishes.
 * Repetition days chosen on another screen come back through onNavigationResult. The binding lives
 * from onCreateView to onDestroyView, so every access goes through a null-safe call.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuserrolelimitation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.InviteUserRoleLimitationFragmentBinding
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import com.ellelix.welcome.presentation.entity.settings.Limitation
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.DateUtils
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Calendar

class InviteUserRoleLimitationFragment : NavigationFragment<MainActivity>(), NavigationResult {

    /**
     * View binding for the inflated layout, set in onCreateView and cleared in onDestroyView;
     * while it is null, the setup and helper methods skip their work.
     */
    private var layout: InviteUserRoleLimitationFragmentBinding? = null

    private val viewModel: InviteUserRoleLimitationViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Passed both to navigatorBarManager.init and as selectedStep, so the navigator marks this
     * screen as step 2.
     */
    private val stepNumberTwo = 2
    /**
     * Set to the limitation type whose radio row setScheduledLayout or setPeriodLayout last turned
     * on.
     */
    private var localLimitationType: Limitation.LimitationType? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = InviteUserRoleLimitationFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are handed over before any observer is registered, so the view model has its
        // input before the UI starts reading from it.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    /**
     * Looks up the " REPETITIONS" entry in the returned bundle. If it is not a List, nothing
     * happens; otherwise only RepetitionDay elements are kept, so a mixed list reaches
     * setRepetitions with the other items dropped, and an empty list is passed on as empty.
     */
    override fun onNavigationResult(result: Bundle) {
        val repetitions = result.get(" REPETITIONS")
        (repetitions as? List<Any>)?.filterIsInstance<RepetitionDay>()?.let {
            viewModel.setRepetitions(it)
        }
    }

    private fun initActionBar() {
        layout?.inviteUserRoleLimitationActionBar?.let { holder ->
            actionBarManager.init(holder.root).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.invite_person
            }
        }
    }

    private fun initNavigator() {
        layout?.inviteUserRoleLimitationNavigator?.let { holder ->
            navigatorBarManager.init(holder.root, stepNumberTwo).apply {
                showBackIcon = true
                showAheadIcon = false
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.invite
                enableBackButton = true
                enableAheadButton = true
                selectedStep = stepNumberTwo
            }
        }
    }

    private fun setObservers() {
        layout?.let { ui ->
            addObserver(viewModel.userType) { type ->
                when (type) {
                    // An administrator has no limitations, so the limitation block is hidden;
                    // every other role shows it.
                    Role.RoleType.ADMINISTRATOR -> {
                        ui.enableAdminSwitch.isChecked = true
                        ui.limitationLayout.visibility = View.GONE
                    }
                    else -> {
                        ui.enableAdminSwitch.isChecked = false
                        ui.limitationLayout.visibility = View.VISIBLE
                    }
                }
            }

            // The first value is whether limitation is on and always drives the visibility of the
            // core block. The switch is set only when the second value is true. Setting isChecked
            // to a new state fires the listener from setListeners, which calls enableLimitation on
            // the view model again.
            addObserver(viewModel.enableLimitation) {
                if (it.second) {
                    ui.enableLimitationSwitch.isChecked = it.first
                }
                ui.limitationCoreLayout.visibility = if (it.first) View.VISIBLE else View.GONE
            }

            // The triple is the limitation type, the all-day flag and whether to push that flag
            // into the all-day switch. Types other than scheduled time and period leave every view
            // as it was.
            addObserver(viewModel.limitationTypeAllDay) {
                if (it.third) {
                    ui.enableAllDaySwitch.isChecked = it.second
                }
                when (it.first) {
                    // Scheduled time never shows dates. All day shows only the repetition row;
                    // otherwise the start and end rows show bare times together with the
                    // repetition row.
                    Limitation.LimitationType.SCHEDULED_TIME -> {
                        ui.limitationStartDateValue.visibility = View.GONE
                        ui.limitationEndDateValue.visibility = View.GONE
                        ui.limitationEndDateAndTimeValue.visibility = View.GONE
                        ui.limitationStartDateAndTimeValue.visibility = View.GONE
                        if (it.second) {
                            ui.startLimitationLayout.visibility = View.GONE
                            ui.endLimitationLayout.visibility = View.GONE
                            ui.limitationRepetitionLayout.visibility = View.VISIBLE
                        } else {
                            ui.startLimitationLayout.visibility = View.VISIBLE
                            ui.endLimitationLayout.visibility = View.VISIBLE
                            ui.limitationRepetitionLayout.visibility = View.VISIBLE
                            ui.limitationStartTimeValue.visibility = View.VISIBLE
                            ui.limitationEndTimeValue.visibility = View.VISIBLE
                        }
                    }
                    // Period never shows bare times. All day shows dates only; otherwise it shows
                    // combined date and time in visible start and end rows, and repetition
                    // visibility is left as the previous state set it.
                    Limitation.LimitationType.PERIOD -> {
                        ui.limitationStartTimeValue.visibility = View.GONE
                        ui.limitationEndTimeValue.visibility = View.GONE
                        if (it.second) {
                            ui.startLimitationLayout.visibility = View.VISIBLE
                            ui.endLimitationLayout.visibility = View.VISIBLE
                            ui.limitationRepetitionLayout.visibility = View.GONE
                            ui.limitationStartDateValue.visibility = View.VISIBLE
                            ui.limitationEndDateValue.visibility = View.VISIBLE
                            ui.limitationEndDateAndTimeValue.visibility = View.GONE
                            ui.limitationStartDateAndTimeValue.visibility = View.GONE
                        } else {
                            ui.startLimitationLayout.visibility = View.VISIBLE
                            ui.endLimitationLayout.visibility = View.VISIBLE
                            ui.limitationEndDateAndTimeValue.visibility = View.VISIBLE
                            ui.limitationStartDateAndTimeValue.visibility = View.VISIBLE
                            ui.limitationStartDateValue.visibility = View.GONE
                            ui.limitationEndDateValue.visibility = View.GONE
                        }
                    }
                    else -> {
                    }
                }
            }

            // The second value gates any change; when it is set, the first value either selects
            // the scheduled radio, which also clears the period radio, or clears the scheduled
            // radio alone.
            addObserver(viewModel.scheduledTime) {
                if (it.second) {
                    if (it.first) {
                        setScheduledLayout()
                    } else {
                        deselectScheduledTime()
                    }
                }
            }

            // Same gating as scheduledTime. Selecting period also clears the scheduled radio and
            // hides the repetition row.
            addObserver(viewModel.periodTime) {
                if (it.second) {
                    if (it.first) {
                        setPeriodLayout()
                    } else {
                        deselectPeriodTime()
                    }
                }
            }

            // The pair is an optional date and a time. The time-only label always updates. With no
            // date, the date and date-and-time labels use the current day; for example, a time
            // shown as 09:00 becomes today's date followed by 09:00.
            addObserver(viewModel.limitationStartDate) {
                ui.limitationStartTimeValue.text = DateUtils.formatGenericTimeHoursAndMinutes(it.second)
                if (it.first == null) {
                    val date =
                        DateUtils.getDateFormat(requireContext())
                    val startTimeString = "${date.format(Calendar.getInstance().time)} ${DateUtils.formatGenericTimeHoursAndMinutes(it.second)}"
                    ui.limitationStartDateAndTimeValue.text = startTimeString
                    val dateString =
                        DateUtils.getDateFormat(requireContext()).format(Calendar.getInstance().time)
                    ui.limitationStartDateValue.text = dateString
                } else {
                    val startTimeString = "${DateUtils.getDateFormat(requireContext()).format(it.first)} ${DateUtils.formatGenericTimeHoursAndMinutes(it.second)}"
                    ui.limitationStartDateValue.text = DateUtils.getDateFormat(requireContext()).format(it.first)
                    ui.limitationStartDateAndTimeValue.text = startTimeString
                }
            }

            // Mirrors the start observer, but without a date the end defaults to tomorrow.
            // Calendar.add rolls across month and year ends, so on 31 January both end labels show
            // 1 February.
            addObserver(viewModel.limitationEndDate) {
                ui.limitationEndTimeValue.text = DateUtils.formatGenericTimeHoursAndMinutes(it.second)
                if (it.first == null) {
                    val dateString =
                        DateUtils.getDateFormat(requireContext()).format(Calendar.getInstance().apply {
                            add(Calendar.DATE, 1)
                        }.time)
                    val endTimeString = "$dateString ${DateUtils.formatGenericTimeHoursAndMinutes(it.second)}"
                    ui.limitationEndDateAndTimeValue.text = endTimeString
                    ui.limitationEndDateValue.text = DateUtils.getDateFormat(requireContext()).format(Calendar.getInstance().apply {
                        add(Calendar.DATE, 1)
                    }.time)
                } else {
                    val endTimeString = "${DateUtils.getDateFormat(requireContext()).format(it.first)} ${DateUtils.formatGenericTimeHoursAndMinutes(it.second)}"
                    ui.limitationEndDateAndTimeValue.text = endTimeString
                    ui.limitationEndDateValue.text = DateUtils.getDateFormat(requireContext()).format(it.first)
                }
            }

            // The repetition label text comes entirely from DateUtils, which builds it from the
            // list of days.
            addObserver(viewModel.repetition) {
                ui.limitationRepetitionValue.text = DateUtils.getTextDaysFromRepetitionList(requireContext(), it)
            }

            // The action bar's indeterminate progress follows the loading flag exactly.
            viewModel.loadingLiveData.observe(viewLifecycleOwner, {
                actionBarManager.showIndeterminateProgress = it
            })

            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())

            // Any emission closes the flow, whatever its value. This is how a successful
            // sendInvitation from the ahead button ends the screen.
            viewModel.getShareHomeWithUserLiveData().observe(viewLifecycleOwner, {
                viewModel.closeNavigation(navigationActivity)
            })
        }
    }

    private fun setListeners() {
        layout?.let { ui ->
            ui.settingsSharedHomesDetailScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (ui.settingsSharedHomesDetailScrollView.canScrollVertically(-1) != ui.inviteUserRoleLimitationActionBar.root.isSelected) {
                    ui.inviteUserRoleLimitationActionBar.root.isSelected =
                        ui.settingsSharedHomesDetailScrollView.canScrollVertically(-1)
                }
            }

            ui.inviteUserRoleLimitationActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.closeNavigation(navigationActivity)
            }

            ui.inviteUserRoleLimitationNavigator.navigationBack.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }

            ui.inviteUserRoleLimitationNavigator.navigationAhead.setOnClickListener {
                viewModel.sendInvitation()
            }

            // Each switch sends its new state to the view model; the observers above then decide
            // what the layout shows.
            ui.enableAdminSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setAsAdmin(isChecked)
            }

            ui.enableLimitationSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.enableLimitation(isChecked)
            }

            ui.limitationScheduleLayout.setOnClickListener {
                viewModel.setSchedule()
            }

            ui.limitationPeriodLayout.setOnClickListener {
                viewModel.setPeriod()
            }

            ui.enableAllDaySwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.enableAllDayOption(isChecked)
            }

            // The start and end rows and the repetition row pass the activity to the view model,
            // which opens the pickers; chosen repetition days come back through
            // onNavigationResult.
            ui.startLimitationLayout.setOnClickListener {
                viewModel.selectStartDate(navigationActivity)
            }

            ui.endLimitationLayout.setOnClickListener {
                viewModel.selectEndDate(navigationActivity)
            }

            ui.limitationRepetitionLayout.setOnClickListener {
                viewModel.repetitionClick(navigationActivity)
            }
        }
    }

    /**
     * Marks scheduled time as the selected radio, clears the period radio and shows the repetition
     * row. The order is not important, because deselectPeriodTime touches only the period icon.
     */
    private fun setScheduledLayout() {
        layout?.limitationTimeScheduleSelectIcon?.apply {
            isEnabled = true
            text = getString(R.string.icon_radio_on)
        }
        deselectPeriodTime()
        layout?.limitationRepetitionLayout?.apply {
            visibility = View.VISIBLE
        }
        localLimitationType = Limitation.LimitationType.SCHEDULED_TIME
    }

    /**
     * The counterpart of setScheduledLayout: selects period, clears the scheduled radio and hides
     * the repetition row, which period limitations do not use.
     */
    private fun setPeriodLayout() {
        layout?.limitationTimePeriodSelectIcon?.apply {
            isEnabled = true
            text = getString(R.string.icon_radio_on)
        }
        deselectScheduledTime()
        layout?.limitationRepetitionLayout?.apply {
            visibility = View.GONE
        }
        localLimitationType = Limitation.LimitationType.PERIOD
    }

    /**
     * A cleared radio is shown both by disabling the icon and by swapping its glyph to the off
     * icon.
     */
    private fun deselectScheduledTime() {
        layout?.limitationTimeScheduleSelectIcon?.apply {
            isEnabled = false
            text = getString(R.string.icon_radio_off)
        }
    }

    private fun deselectPeriodTime() {
        layout?.limitationTimePeriodSelectIcon?.apply {
            isEnabled = false
            text = getString(R.string.icon_radio_off)
        }
    }

    /**
     * Dropping the binding keeps the fragment from holding the destroyed view tree; later listener
     * or observer calls then find layout null and change nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
