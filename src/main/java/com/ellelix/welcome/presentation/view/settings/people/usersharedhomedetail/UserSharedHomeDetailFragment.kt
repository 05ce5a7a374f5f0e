/*
 * Shows one person's access to a shared home and lets it be edited: user on or off, admin or not,
 * and an optional limit by a repeating daily schedule or by a start and end date period. All state
 * lives in UserSharedHomeDetailViewModel. The fragment hands it the arguments, then observers copy
 * LiveData values into the view binding, and listeners send clicks and switch changes back as view
 * model calls. Several observed values are Pairs or Triples whose Boolean flag says whether a
 * switch should also be written. This keeps a user's own toggle from being overwritten. Results
 * from screens opened here come back as a Bundle through onNavigationResult.
 */
package com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.UserSharedHomeDetailFragmentBinding
import com.ellelix.welcome.presentation.entity.rulecondition.RepetitionDay
import com.ellelix.welcome.presentation.entity.settings.Limitation
import com.ellelix.welcome.presentation.entity.settings.Limitation.LimitationType
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.DateUtils
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.picasso.PicassoCircleTransformation
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail.UserSharedHomeDetailViewModel.NavigationSource
import com.squareup.picasso.Picasso
import java.util.Calendar
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class UserSharedHomeDetailFragment : NavigationFragment<MainActivity>(),
                                     NavigationResult {

    /**
     * Obtained through Koin's viewModel delegate. It owns all screen state, and this class only
     * renders it and forwards input.
     */
    private val viewModel: UserSharedHomeDetailViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    private val picasso: Picasso by inject()

    /**
     * Holds a value only between onCreateView and onDestroyView. Every access uses a safe call, so
     * a callback that arrives after the view is gone does nothing.
     */
    private var layout: UserSharedHomeDetailFragmentBinding? = null

    /**
     * Records which limitation radio was last drawn as selected. Only setScheduledLayout and
     * setPeriodLayout write it.
     */
    private var localLimitationType: LimitationType? = null

    /*
    Fragment
     */

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        layout = UserSharedHomeDetailFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments reach the view model before anything reads from it. initTabBar passes
        // viewModel.myId, and the observers registered next receive whatever values exist at that
        // point.
        viewModel.getArgs(arguments)
        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        (navigationActivity as? MainActivity)?.setStatusBarColor(R.attr.Screen_background)
    }

    /*
    NavigationResult
     */

    override fun onNavigationResult(result: Bundle) {
        (result[" REPETITIONS"] as? List<*>)?.filterIsInstance<RepetitionDay>()?.let {
            // The result is read under the key exactly as written, leading space included. The
            // unchecked List<*> is filtered by type, so a list of two RepetitionDay items and one
            // String passes on two items. A missing key or a non-list value leaves repetitions
            // untouched.
            viewModel.setRepetitions(it)
        }
    }

    /*
    UI
     */

    private fun initActionBar() {
        // Builds the back, title and confirm icons from resource ids. The title is later replaced
        // by the userSharedHome observer through actionBarManager.titleString.
        layout?.userSharedHomeDetailActionBar?.root?.let { actionBar ->
            val actionBarBuilder = actionBarManager.init(actionBar)
            actionBarBuilder.leftIconRes = R.string.icon_nav_back
            actionBarBuilder.titleRes = R.string.user
            actionBarBuilder.rightIconRes = R.string.icon_nav_check
        }
    }

    private fun initTabBar() {
        // The tab bar is set up with the current id and shows the Settings tab as selected.
        layout?.sharedHomeDetailTabBar?.root?.let { tabBar ->
            tabBarManager.init(tabBar, navigationActivity,
                               viewModel.myId).selectedTab =
                    TabBarManager.Tab.SETTINGS
        }
    }

    /*
    Observers and Listeners
     */

    private fun setObservers() {
        // The profile image block is visible only for FROM_SETTINGS_HOME_DETAIL. Any other source,
        // including null, hides it.
        addObserver(viewModel.navigationSource) { navigation ->
            layout?.sharedHomeUserImageLayout?.visibility =
                    when (navigation) {
                        NavigationSource.FROM_SETTINGS_HOME_DETAIL -> {
                            View.VISIBLE
                        }
                        else -> {
                            View.GONE
                        }
                    }
        }

        // For the logged-in user, the remove-access entry is hidden and all editing is locked. A
        // later false value shows the entry again but does not undo the lock.
        addObserver(viewModel.isCurrentLoggedUser) {
            layout?.removeAccessPermission?.visibility = if (!it) View.VISIBLE else View.GONE
            if (it) {
                blockUIForCurrentUser()
            }
        }

        // Only a true value acts here. It hides the limitation switch and shows the
        // empty-limitation text, and false restores nothing.
        addObserver(viewModel.setFromAdminToUser) {
            if (it)
                layout?.let { view ->
                    view.enableLimitationSwitch.visibility = View.GONE
                    view.enableLimitationTitle.text = getString(R.string.empty_limitation)
                }
        }

        // first marks the limitation as read-only and second is its type. Read-only hides the
        // editing rows and the all-day switch. The all-day title then reads "period" for PERIOD
        // and "time" for any other type, null included.
        addObserver(viewModel.setOnlyReadLimitation) {
            if (it.first)
                layout?.let { view ->
                    view.enableLimitationLayout.visibility = View.GONE
                    view.limitationScheduleLayout.visibility = View.GONE
                    view.limitationPeriodLayout.visibility = View.GONE
                    view.enableAllDaySwitch.visibility = View.GONE
                    view.enableAllDayTitle.text = if (it.second == Limitation.LimitationType.PERIOD)
                        getString(R.string.period)
                    else
                        getString(R.string.time)
                    view.enableAllDayTitle.setTextAppearance(R.style.BaseAppTheme_Subheading)

                }
        }

        // One flag drives both the admin switch visibility and whether its title reads admin or
        // user.
        addObserver(viewModel.showAdminOption) {
            layout?.let { view ->
                view.enableAdminSwitch.visibility = if (it) View.VISIBLE else View.GONE
                view.enableAdminTitle.text = getString(
                        if (it) R.string.admin else R.string.user)
            }
        }

        // Null or blank loads the bundled placeholder. Otherwise the URL is loaded, with the
        // placeholder shown on error. Both paths are cropped to a circle.
        addNullableObserver(viewModel.userImage) {
            if (it.isNullOrBlank()) {
                picasso.load(R.drawable.img_profile_round)
                        .transform(PicassoCircleTransformation())
                        .into(layout?.sharedHomeUserProfileImage)
            } else {
                picasso.load(it)
                        .error(R.drawable.img_profile_round)
                        .transform(PicassoCircleTransformation())
                        .into(layout?.sharedHomeUserProfileImage)
            }
        }

        addObserver(viewModel.userName) {
            layout?.sharedHomeUserName?.text = it
        }

        addObserver(viewModel.userSharedHome) {
            actionBarManager.titleString = it
        }

        // With a pending invite, the same button becomes a blue cancel-invitation action and
        // editing is locked as for the current user. Otherwise it is a red remove-access action.
        // Which request is sent is decided by handleUserAccess.
        addObserver(viewModel.pendingInvite) {
            layout?.removeAccessPermission?.let { removeAccessPermission ->
                if (it) {
                    removeAccessPermission.text = getString(R.string.invited_user_cancel_invitation)
                    removeAccessPermission.setTextAppearance(
                            R.style.BaseAppTheme_ListTitleBlue)
                    blockUIForCurrentUser()
                } else {
                    removeAccessPermission.text = getString(R.string.invited_user_remove_access)
                    removeAccessPermission.setTextAppearance(
                            R.style.BaseAppTheme_ListTitleRed)
                }
            }
        }

        // ADMINISTRATOR shows the admin card checked and hides limitations. STANDARD_USER shows it
        // unchecked and shows limitations. Any other role or null turns the user switch off and
        // hides both cards. Writing isChecked fires the change listeners from setListeners when
        // the state really changes, so these values also flow back to setUserEnabled and
        // setAsAdmin.
        addObserver(viewModel.userType) {
            layout?.let { view ->
                when (it) {
                    Role.RoleType.ADMINISTRATOR -> {
                        view.enableUserSwitch.isChecked = true
                        showAdminCard()
                        view.enableAdminSwitch.isChecked = true
                        hideLimitationsCard()
                    }

                    Role.RoleType.STANDARD_USER -> {
                        view.enableUserSwitch.isChecked = true
                        showAdminCard()
                        view.enableAdminSwitch.isChecked = false
                        showLimitationsCard()
                    }

                    else -> {
                        view.enableUserSwitch.isChecked = false
                        hideAdminCard()
                        hideLimitationsCard()
                    }
                }
            }
        }

        // first turns the limitation block on or off. The switch is written only when second is
        // true. Otherwise it keeps the state the user gave it and only the block's visibility
        // follows.
        addObserver(viewModel.enableLimitation) {
            layout?.also { view ->
                if (it.second) {
                    view.enableLimitationSwitch.isChecked = it.first
                }
                view.limitationCoreLayout.visibility = if (it.first) View.VISIBLE else View.GONE
            }
        }

        // The Triple is the limitation type, the all-day flag, and whether to write the all-day
        // switch. As above, the switch is only written when the third value is true.
        addObserver(viewModel.limitationTypeAllDay) { triple ->
            layout?.also { view ->
                if (triple.third) {
                    view.enableAllDaySwitch.isChecked = triple.second
                }

                // SCHEDULED_TIME always hides the date labels and shows repetition. Example:
                // all-day true hides the start and end rows. All-day false shows them with
                // time-only values.
                when (triple.first) {
                    LimitationType.SCHEDULED_TIME -> {
                        view.limitationStartDateValue.visibility = View.GONE
                        view.limitationEndDateValue.visibility = View.GONE
                        view.limitationEndDateAndTimeValue.visibility = View.GONE
                        view.limitationStartDateAndTimeValue.visibility = View.GONE

                        if (triple.second) { //all day
                            view.startLimitationLayout.visibility = View.GONE
                            view.endLimitationLayout.visibility = View.GONE
                            view.limitationRepetitionLayout.visibility = View.VISIBLE
                        }
                        else {
                            view.startLimitationLayout.visibility = View.VISIBLE
                            view.endLimitationLayout.visibility = View.VISIBLE
                            view.limitationRepetitionLayout.visibility = View.VISIBLE
                            view.limitationStartTimeValue.visibility = View.VISIBLE
                            view.limitationEndTimeValue.visibility = View.VISIBLE
                        }
                    }

                    // PERIOD always hides the time-only labels and repetition. All-day true shows
                    // date-only values, and false shows date-and-time values. Any other type, null
                    // included, leaves every view unchanged.
                    LimitationType.PERIOD -> {
                        view.limitationStartTimeValue.visibility = View.GONE
                        view.limitationEndTimeValue.visibility = View.GONE

                        if (triple.second) { //all day
                            view.startLimitationLayout.visibility = View.VISIBLE
                            view.endLimitationLayout.visibility = View.VISIBLE
                            view.limitationRepetitionLayout.visibility = View.GONE
                            view.limitationStartDateValue.visibility = View.VISIBLE
                            view.limitationEndDateValue.visibility = View.VISIBLE
                            view.limitationEndDateAndTimeValue.visibility = View.GONE
                            view.limitationStartDateAndTimeValue.visibility = View.GONE
                        }
                        else {
                            view.startLimitationLayout.visibility = View.VISIBLE
                            view.endLimitationLayout.visibility = View.VISIBLE
                            view.limitationRepetitionLayout.visibility = View.GONE
                            view.limitationEndDateAndTimeValue.visibility = View.VISIBLE
                            view.limitationStartDateAndTimeValue.visibility = View.VISIBLE
                            view.limitationStartDateValue.visibility = View.GONE
                            view.limitationEndDateValue.visibility = View.GONE
                        }
                    }

                    else -> {
                    }
                }
            }
        }

        // second gates the update: false ignores the value. true selects or clears the schedule
        // radio according to first, and selecting it also clears the period radio.
        addObserver(viewModel.scheduledTime) {
            if (it.second) {
                if (it.first) {
                    setScheduledLayout()
                } else {
                    deselectScheduledTime()
                }
            }
        }

        // Mirror of the schedule observer. Selecting a period clears the schedule radio and hides
        // repetition.
        addObserver(viewModel.periodTime) {
            if (it.second) {
                if (it.first) {
                    setPeriodLayout()
                } else {
                    deselectPeriodTime()
                }
            }
        }

        // second is the time, formatted into the time-only label in every case. A null date falls
        // back to today, so both date labels show the current date, with the time appended to the
        // date-and-time one.
        addObserver(viewModel.limitationStartDate) { pair ->
            layout?.also { view ->
                view.limitationStartTimeValue.text =
                        DateUtils.formatGenericTimeHoursAndMinutes(pair.second)
                pair.first?.also { first ->
                    val textDate = "${DateUtils.getDateFormat(
                            requireContext()).format(first)} ${DateUtils.formatGenericTimeHoursAndMinutes(
                            pair.second)}"
                    view.limitationStartDateValue.text =
                            DateUtils.getDateFormat(requireContext()).format(first)
                    view.limitationStartDateAndTimeValue.text = textDate
                } ?: run {
                    val textDate = "${DateUtils.getDateFormat(
                            requireContext()).format(Calendar.getInstance().time)} ${DateUtils.formatGenericTimeHoursAndMinutes(
                            pair.second)}"
                    view.limitationStartDateAndTimeValue.text = textDate
                    view.limitationStartDateValue.text = DateUtils.getDateFormat(
                            requireContext()).format(Calendar.getInstance().time)
                }
            }
        }

        // A null end date falls back to tomorrow. DAY_OF_MONTH plus one rolls across month and
        // year ends, so 31 January gives 1 February.
        addObserver(viewModel.limitationEndDate) { pair ->
            layout?.also { view ->
                view.limitationEndTimeValue.text =
                        DateUtils.formatGenericTimeHoursAndMinutes(pair.second)
                pair.first?.also { first ->
                    val textDate = "${DateUtils.getDateFormat(
                            requireContext()).format(first)} ${DateUtils.formatGenericTimeHoursAndMinutes(
                            pair.second)}"
                    layout?.limitationEndDateAndTimeValue?.text = textDate
                    layout?.limitationEndDateValue?.text = DateUtils.getDateFormat(
                            requireContext()).format(first)
                } ?: run {
                    val textDate = "${DateUtils.getDateFormat(
                            requireContext()).format(Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_MONTH, 1)
                    }.time)} ${DateUtils.formatGenericTimeHoursAndMinutes(pair.second)}"
                    view.limitationEndDateAndTimeValue.text = textDate
                    view.limitationEndDateValue.text = DateUtils.getDateFormat(
                            requireContext()).format(Calendar.getInstance().apply {
                        add(Calendar.DAY_OF_MONTH, 1)
                    }.time)
                }
            }
        }

        // The chosen repetition list is turned into display text by DateUtils.
        addObserver(viewModel.repetition) {
            layout?.limitationRepetitionValue?.text =
                    DateUtils.getTextDaysFromRepetitionList(requireContext(), it)
        }

        // Update, delete and revoke each end the same way: a short toast, then a back navigation.
        // They are observed with viewLifecycleOwner, so delivery stops with the view.
        viewModel.updateUserLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(
                    R.string.user_permissions_updated), Toast.LENGTH_SHORT).show()
            navigationActivity?.onBackPressed()
        }

        viewModel.deleteUserLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.user_removed_from_home),
                           Toast.LENGTH_SHORT).show()
            navigationActivity?.onBackPressed()
        }

        viewModel.revokeUserInviteLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), getString(R.string.user_invite_revoked),
                           Toast.LENGTH_SHORT).show()
            navigationActivity?.onBackPressed()
        }

        // A loaded user is handed straight back to the view model, which fills the screen's
        // LiveData from it.
        viewModel.loadUserLiveData.observe(viewLifecycleOwner) { user ->
            viewModel.loadData(user)
        }

        // Loading state appears as the action bar's indeterminate progress.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            actionBarManager.showIndeterminateProgress = it
        }

        // Errors go through the activity's shared handler, and its callback leaves the screen.
        viewModel.errorLiveData.observe(viewLifecycleOwner,
                                             requireActivity().handleErrorFromObservable {
                                                 navigationActivity?.onBackPressed()
                                             })
    }

    @SuppressLint("ResourceType", "ClickableViewAccessibility")
    private fun setListeners() {
        layout?.also { binding ->
            binding.settingsSharedHomesDetailScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (binding.settingsSharedHomesDetailScrollView.canScrollVertically(
                                -1) != binding.userSharedHomeDetailActionBar.root.isSelected) {
                    // canScrollVertically(-1) is true once the content is scrolled away from the
                    // top, and the action bar's selected state mirrors it. The value is written
                    // only when it differs, not on every scroll event.
                    binding.userSharedHomeDetailActionBar.root.isSelected = binding.settingsSharedHomesDetailScrollView.canScrollVertically(
                            -1)
                }
            }

            binding.userSharedHomeDetailActionBar.actionBarLeftIcon.setOnClickListener {
                // Back is routed through the view model with the activity rather than popped here.
                viewModel.backButtonClick(navigationActivity)
            }

            binding.userSharedHomeDetailActionBar.actionBarRightIcon.setOnClickListener {
                // Saves the edited permissions. Success returns through updateUserLiveData.
                viewModel.updateUser()
            }

            // Also fires when an observer writes isChecked and changes its state.
            binding.enableUserSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setUserEnabled(isChecked)
            }

            // Needs the activity. If the fragment has none, the change is dropped and the view
            // model is not told.
            binding.enableAdminSwitch.setOnCheckedChangeListener { _, isChecked ->
                navigationActivity?.also {
                    viewModel.setAsAdmin(isChecked, it)
                }
            }

            binding.enableLimitationSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.enableLimitation(isChecked)
            }

            // The view model answers through scheduledTime, and the radio is redrawn by its
            // observer, not here.
            binding.limitationScheduleLayout.setOnClickListener {
                viewModel.setSchedule()
            }

            // Answered through periodTime, in the same way as the schedule row.
            binding.limitationPeriodLayout.setOnClickListener {
                viewModel.setPeriod()
            }

            binding.enableAllDaySwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.enableAllDayOption(isChecked)
            }

            binding.removeAccessPermission.setOnClickListener {
                // One button serves both cancelling an invite and removing access. The view model
                // chooses which.
                viewModel.handleUserAccess(navigationActivity)
            }

            binding.startLimitationLayout.setOnClickListener {
                // Pickers are opened by the view model with the activity. Chosen dates come back
                // through limitationStartDate and limitationEndDate.
                viewModel.selectStartDate(navigationActivity)
            }

            binding.endLimitationLayout.setOnClickListener {
                viewModel.selectEndDate(navigationActivity)
            }

            binding.limitationRepetitionLayout.setOnClickListener {
                // The repetition screen's choice returns through onNavigationResult.
                viewModel.repetitionClick(navigationActivity)
            }
        }
    }

    /**
     * Schedule and period act as a radio pair. Turning this one on clears the other and shows the
     * repetition row.
     */
    private fun setScheduledLayout() {
        layout?.limitationTimeScheduleSelectIcon?.also {
            it.isEnabled = true
            it.text = getString(R.string.icon_radio_on)
        }

        deselectPeriodTime()

        layout?.limitationRepetitionLayout?.visibility = View.VISIBLE

        localLimitationType = LimitationType.SCHEDULED_TIME
    }

    /**
     * Counterpart of setScheduledLayout. Turning on the period clears the schedule radio and hides
     * the repetition row.
     */
    private fun setPeriodLayout() {
        layout?.limitationTimePeriodSelectIcon?.also {
            it.isEnabled = true
            it.text = getString(R.string.icon_radio_on)
        }

        deselectScheduledTime()

        layout?.limitationRepetitionLayout?.visibility = View.GONE

        localLimitationType = LimitationType.PERIOD
    }

    /**
     * The icon's enabled flag and its glyph text together mark the radio as not selected.
     */
    private fun deselectScheduledTime() {
        layout?.limitationTimeScheduleSelectIcon?.also {
            it.isEnabled = false
            it.text = getString(R.string.icon_radio_off)
        }
    }

    private fun deselectPeriodTime() {
        layout?.limitationTimePeriodSelectIcon?.also {
            it.isEnabled = false
            it.text = getString(R.string.icon_radio_off)
        }
    }

    private fun hideAdminCard() {
        layout?.adminCardUserSharedHomeDetailFragment?.visibility = View.GONE
    }

    private fun showAdminCard() {
        layout?.adminCardUserSharedHomeDetailFragment?.visibility = View.VISIBLE
    }

    private fun hideLimitationsCard() {
        layout?.limitationLayout?.visibility = View.GONE
    }

    private fun showLimitationsCard() {
        layout?.limitationLayout?.visibility = View.VISIBLE
    }

    /**
     * Hides the confirm icon, disables every switch and radio, and makes the picker rows
     * unclickable. Nothing in this class turns these back on.
     */
    private fun blockUIForCurrentUser() {
        layout?.let { view ->
            view.userSharedHomeDetailActionBar.actionBarRightIcon.visibility = View.GONE
            view.enableUserSwitch.isEnabled = false
            view.enableAdminSwitch.isEnabled = false
            view.enableLimitationSwitch.isEnabled = false
            view.limitationTimeScheduleSelectIcon.isEnabled = false
            view.limitationTimePeriodSelectIcon.isEnabled = false
            view.enableAllDaySwitch.isEnabled = false
            view.startLimitationLayout.isClickable = false
            view.endLimitationLayout.isClickable = false
            view.limitationRepetitionLayout.isClickable = false
        }
    }

    /*
    Fragment
     */

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy. Later callbacks find null
        // and skip their work.
        layout = null
    }
}
