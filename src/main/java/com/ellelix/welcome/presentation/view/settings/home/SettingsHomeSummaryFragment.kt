/*
 * Shows a settings summary for one home, where the current user's role and flags read from
 * SettingsHomeSummaryViewModel decide which sections and separators are shown, and taps on
 * sections open detail screens after permission and sync checks. onViewCreated hands the
 * navigation arguments to the view model, sets up the tab bar, observers and listeners, and only
 * then calls loadUserList. The role LiveData drives visibility, userId builds the people adapter
 * that userList later fills, and deleteHomeLiveData leaves the screen once a home is deleted. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.settings.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SettingsHomeSummaryFragmentBinding
import com.ellelix.welcome.domain.exceptions.AccessoryAndCloudNotSyncedException
import com.ellelix.welcome.domain.exceptions.ActionNotAllowedException
import com.ellelix.welcome.presentation.entity.Tile
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.entity.settings.HomeInviteForm
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.deleteentitydialog.DeleteEntityDialog
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType
import com.ellelix.welcome.presentation.view.settings.main.SettingsMainPeopleAdapter
import com.ellelix.welcome.presentation.view.settings.people.inviteuser.InviteUserViewModel
import com.ellelix.welcome.presentation.view.settings.people.usersharedhomedetail.UserSharedHomeDetailViewModel
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SettingsHomeSummaryFragment : NavigationFragment<MainActivity>() {

    /**
     * Non-null only between onCreateView and onDestroyView; other methods use safe calls or return
     * early while it is null.
     */
    private var layout: SettingsHomeSummaryFragmentBinding? = null
    private val viewModel: SettingsHomeSummaryViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    private val picasso: Picasso by inject()
    private val args: SettingsHomeSummaryFragmentArgs by navArgs()
    /**
     * Assigned only in setPeopleList when viewModel.userId emits, so userId must emit before
     * userList does and before any person row is tapped.
     */
    private lateinit var adapter: SettingsMainPeopleAdapter

    /**
     * Holds the value the role observer last stored, so permission checks made before that
     * observer runs see the view model's initial value.
     */
    private fun getUserRole() = viewModel.currentUserRole

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SettingsHomeSummaryFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments go to the view model first, and loadUserList runs last, after every observer
        // and listener is registered.
        viewModel.getArguments(args)
        initTabBar()
        setObservers()
        setListeners()
        viewModel.loadUserList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so a detail screen that changed the status bar
        // colour does not leave its colour here.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        viewModel.resetFlags()
    }

    private fun initTabBar() {
        layout?.settingsHomeSummaryTabBar?.root?.let {
            tabBarManager.init(it, navigationActivity, args.userId)
                .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    /**
     * Only the homeName observer calls this, so the title is whatever home name that observer
     * receives.
     */
    private fun initActionBar(homeName: String) {
        layout?.settingsHomeSummaryActionBar?.root?.let {
            actionBarManager.init(it).apply {
                titleString = homeName
                leftIconRes = R.string.icon_nav_back
                // The right icon is the delete action; its click is handled in setListeners.
                rightIconRes = R.string.icon_list_delete
                rightIconsColorRes = R.color.darkGray
            }
        }
    }

    private fun setObservers() {
        val layout = layout ?: return

        addObserver(viewModel.getUserRoleLiveData) {
            // A null role falls back to the standard-user value, so every admin-only section below
            // is hidden until a real admin role arrives.
            viewModel.currentUserRole = it ?: Role.RoleType.STANDARD_USER.value

            val isUserAdmin = Role.RoleType.isUserAdmin(getUserRole())

            // For example, an admin whose core is configured sees core, remote controls, sensors
            // and scenery; the same admin without a configured core sees none of the four.
            layout.settingsHomeSummaryCore.isVisible = isUserAdmin && isCoreConfigured()
            layout.settingsHomeSummaryRemoteControls.isVisible =
                Role.RoleType.isUserAdmin(getUserRole()) && isCoreConfigured()
            layout.settingsHomeSummarySensors.isVisible =
                Role.RoleType.isUserAdmin(getUserRole()) && isCoreConfigured()
            layout.settingsHomeSummaryScenery.isVisible =
                Role.RoleType.isUserAdmin(getUserRole()) && isCoreConfigured()
            layout.settingsHomeSummaryDeviceAndEnvironments.isVisible =
                Role.RoleType.isUserAdmin(getUserRole()) && areDevicesAndRoomsVisible()
            // Favourites is the only toggled section that a standard user can also see.
            layout.settingsHomeSummaryFavourites.isVisible =
                Role.RoleType.isUserAdminOrStandard(getUserRole()) && areFavouritesVisible()
            layout.settingsHomeSummaryPeople.isVisible =
                Role.RoleType.isUserAdmin(getUserRole()) && isPeopleLayoutVisible()
            layout.settingsHomeSummaryPeopleList.isVisible =
                Role.RoleType.isUserAdmin(getUserRole()) && isPeopleLayoutVisible()
            layout.settingsHomeInvitePersonLayout.isVisible =
                Role.RoleType.isUserAdmin(getUserRole()) && isPeopleLayoutVisible()

            // Separators are recomputed with the same role, so they follow the sections they
            // divide.
            refreshSeparators(getUserRole())
        }

        // Each userId emission builds a new adapter with an empty list, which stays empty until
        // userList emits again.
        addObserver(viewModel.userId) {
            setPeopleList(it)
        }

        addObserver(viewModel.homeName, NavigationFragment.ObserverType.ONCE) {
            initActionBar(it)
        }

        // Replaces the whole list and redraws every row rather than diffing.
        addObserver(viewModel.userList) {
            adapter.list.clear()
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        }

        addObserver(viewModel.areCoreMessages) {
            // Visibility is only ever switched on here: an emission of true followed by false
            // leaves the icon visible.
            if (layout.settingsHomeSummaryCoreIcon.visibility != View.VISIBLE) {
                layout.settingsHomeSummaryCoreIcon.isVisible = it
            }
        }

        // The click checks read coreNotSyncedErrorFound.value directly, through
        // areCoreSyncProblems.
        viewModel.coreNotSyncedErrorFound.observe(viewLifecycleOwner) { }

        viewModel.firmwareUpdateFound.observe(viewLifecycleOwner) { }

        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            actionBarManager.showIndeterminateProgress = it
        }

        // Errors from the view model go to the activity's shared error handler.
        viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())

        viewModel.deleteHomeLiveData.observe(viewLifecycleOwner) {
            // With a single home the user is sent to signup; otherwise home navigation opens with
            // args.userId as the username.
            if (isLastHome()) {
                navigationActivity?.navigate(AppNavigationDirections.actionGlobalSignupNavigation())
            } else {
                val navdir = AppNavigationDirections.actionGlobalHomeNavigation()
                navdir.setUsername(args.userId)
                navigationActivity?.navigate(navdir)
            }
        }
    }

    /**
     * Example: a standard user with favourites visible gets only the 4th separator; an admin with
     * no core but visible devices gets the 3rd and not the 2nd.
     */
    private fun refreshSeparators(userRole: String) {
        layout?.apply {
            settingHomeSummarySeparator2nd.isVisible = isCoreConfigured() && Role.RoleType.isUserAdmin(userRole)
            settingHomeSummarySeparator3rd.isVisible = (isCoreConfigured() || areDevicesAndRoomsVisible()) && Role.RoleType.isUserAdmin(userRole)
            settingHomeSummarySeparator4th.isVisible = areFavouritesVisible() && Role.RoleType.isUserAdminOrStandard(userRole)
        }
    }

    private fun setListeners() {
        val layout = layout ?: return

        // The action bar is marked selected while the content can still scroll up, that is,
        // whenever it is not at the top; it is written only when the state changes.
        layout.settingsHomeSummaryScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (layout.settingsHomeSummaryScrollView.canScrollVertically(-1)
                != layout.settingsHomeSummaryActionBar.root.isSelected
            ) {
                layout.settingsHomeSummaryActionBar.root.isSelected =
                    layout.settingsHomeSummaryScrollView.canScrollVertically(-1)
            }
        }
        layout.settingsHomeSummaryActionBar.actionBarLeftIcon.setOnClickListener {
            navigateBack()
        }
        // The last-home case is checked before the role, so a standard user with one home also
        // gets the last-home administrator message.
        layout.settingsHomeSummaryActionBar.actionBarRightIcon.setOnClickListener {
            when {
                isLastHome() -> showDeleteDialog(R.string.dialog_delete_home_content_administrator_last_home)
                Role.RoleType.isUserAdmin(getUserRole()) -> showDeleteDialog(R.string.dialog_delete_home_content_administrator)
                else -> showDeleteDialog(R.string.dialog_delete_home_content_standard)
            }
        }
        layout.settingsHomeSummaryHomeDetails.setOnClickListener {
            navigateToHomeDetails()
        }
        // Standard and disabled users are blocked here; unlike the sections routed through
        // areThereErrors, no sync check is made before opening core details.
        layout.settingsHomeSummaryCore.setOnClickListener {
            if (Role.RoleType.isUserStandardOrDisabled(getUserRole())) {
                getActivity()?.showActionError(ActionNotAllowedException())
            } else {
                navigateToCoreDetails()
            }
        }
        layout.settingsHomeSummaryCoreIcon.setOnClickListener {
            if (Role.RoleType.isUserStandardOrDisabled(getUserRole())) {
                getActivity()?.showActionError(ActionNotAllowedException())
            } else {
                navigateToCoreDetails()
            }
        }
        layout.settingsHomeSummarySensors.setOnClickListener {
            if (!areThereErrors()) navigateToSensorsDetails()
        }
        layout.settingsHomeSummaryRemoteControls.setOnClickListener {
            if (!areThereErrors()) navigateToRemoteControlsDetails()
        }
        layout.settingsHomeSummaryScenery.setOnClickListener {
            if (!areThereErrors()) navigateToScenariosDetails()
        }
        layout.settingsHomeSummaryDeviceAndEnvironments.setOnClickListener {
            if (!areThereErrors()) navigateToEnvironmentsDetails()
        }
        // Only disabled users are blocked, so standard users reach favourites unless the core is
        // out of sync.
        layout.settingsHomeSummaryFavourites.setOnClickListener {
            when {
                Role.RoleType.isUserDisabled(getUserRole()) -> getActivity()?.showActionError(ActionNotAllowedException())
                areCoreSyncProblems() -> getActivity()?.showActionError(AccessoryAndCloudNotSyncedException())
                else -> navigateToFavouritesDetails()
            }
        }
        layout.settingsHomeInvitePersonLayout.setOnClickListener {
            if (!areThereErrors()) navigateToInvitePeopleFragment()
        }
        layout.settingsHomeSummaryEvents.setOnClickListener {
            if (!areThereErrors()) navigateToEventsDetails()
        }
        layout.settingsHomeSummarySafety.setOnClickListener {
            if (!areThereErrors()) navigateToSafetyAndProtectionDetails()
        }
    }

    /**
     * Exactly one home counts as the last one; zero homes does not.
     */
    private fun isLastHome() = viewModel.currentUserHomes.size == 1

    /**
     * The comparison with true treats a null value as no sync problem.
     */
    private fun areCoreSyncProblems() = viewModel.coreNotSyncedErrorFound.value == true

    private fun isCoreConfigured() = viewModel.isCoreConfigured

    private fun areDevicesAndRoomsVisible() = viewModel.areDevicesAndRoomsVisible

    private fun areFavouritesVisible() = viewModel.areFavouritesVisible

    private fun isPeopleLayoutVisible() = viewModel.isPeopleLayoutVisible

    /**
     * Shows the matching error as a side effect and returns true to stop navigation; the role is
     * checked first, so a standard user sees ActionNotAllowedException even when the core is also
     * out of sync.
     */
    private fun areThereErrors() = when {
        Role.RoleType.isUserStandardOrDisabled(getUserRole()) -> {
            getActivity()?.showActionError(ActionNotAllowedException())
            true
        }
        areCoreSyncProblems() -> {
            getActivity()?.showActionError(AccessoryAndCloudNotSyncedException())
            true
        }
        else -> false
    }

    private fun setPeopleList(userId: String) {
        // The adapter calls personClick with a row position and receives the current userId.
        adapter = SettingsMainPeopleAdapter(context, ::personClick, picasso, userId)
        layout?.settingsHomeSummaryPeopleList?.adapter = adapter
        layout?.settingsHomeSummaryPeopleList?.layoutManager = NonScrollableLayoutManager(context)
    }

    /**
     * Called by the adapter. The permission check runs before the lookup, so a blocked user sees
     * the error even for a position that would be ignored.
     */
    fun personClick(position: Int) {
        // A position outside adapter.list, such as -1 while the list is being updated, is ignored.
        if (!areThereErrors()) adapter.list.getOrNull(position)?.let { navigateToPeopleDetails(it) }
    }

    private fun showDeleteDialog(deleteMessage: Int) {
        val title = getString(R.string.dialog_delete_home_title)
        val message = getString(deleteMessage)
        // Confirming only calls deleteHomeClick; leaving the screen happens later, in the
        // deleteHomeLiveData observer.
        DeleteEntityDialog.getNewInstance(title = title, message = message, positiveAction = { viewModel.deleteHomeClick() })
            .show(requireActivity().supportFragmentManager, "deleteHome")
    }

    /**
     * Falls back to an empty string when the view model has no current core.
     */
    private fun getCoreMacAddress(): String {
        return viewModel.currentCore?.id ?: ""
    }

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun navigateToHomeDetails() {
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionGlobalHomeDataNavigation(
                        args.homeId,
                        args.userId,
                        HomeAddType.FROM_SETTINGS
                )
        )
    }

    /**
     * isThereProblem selects the status sent to core details: true gives ANOMALY, false gives OK.
     */
    private fun navigateToCoreDetails(isThereProblem: Boolean = false) {
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionGlobalHomeCoreDetailNavigation(
                        args.homeId,
                        getCoreMacAddress(),
                        args.userId,
                        if (isThereProblem) Tile.OperatingStatus.ANOMALY else Tile.OperatingStatus.OK
                )
        )
    }

    /**
     * These destinations take the home id as a string, while home details, core details, people
     * and invite take args.homeId unchanged.
     */
    private fun navigateToRemoteControlsDetails() {
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionGlobalHomeRemoteControlNavigation(
                        args.userId,
                        args.homeId.toString()
                )
        )
    }

    private fun navigateToSensorsDetails() {
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionGlobalHomeSensorNavigation(
                        args.userId,
                        args.homeId.toString()
                )
        )
    }

    private fun navigateToScenariosDetails() {
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionGlobalHomeScenarioNavigation(
                        args.userId,
                        args.homeId.toString()
                )
        )
    }

    private fun navigateToEnvironmentsDetails() {
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionGlobalHomeDevicesEnvironmentsNavigation(
                        args.userId,
                        args.homeId.toString()
                )
        )
    }

    private fun navigateToFavouritesDetails() {
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionGlobalFavouriteNavigation(
                        args.userId,
                        args.homeId.toString()
                )
        )
    }

    /**
     * A missing cloudID is sent as an empty string and a missing pendingInvite as false.
     */
    private fun navigateToPeopleDetails(user: User) {
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionGlobalUserPeopleDetailNavigation(
                        user.username,
                        user.cloudID?.toString() ?: "",
                        args.userId,
                        args.homeId,
                        user.pendingInvite ?: false
                ).apply {
                    // Tells the user detail screen that it was opened from this home summary.
                    setNavigationSource(UserSharedHomeDetailViewModel.NavigationSource.FROM_SETTINGS_HOME_DETAIL)
                }
        )
    }

    private fun navigateToInvitePeopleFragment() {
        // The invite form carries this home's id as a string, and the invitation type is set to
        // HOME.
        val form = HomeInviteForm()
        form.homeId = args.homeId.toString()
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionSettingsHomeSummaryFragmentToInviteUserFragment(
                        args.userId,
                        args.homeId,
                        form
                ).apply {
                    setInvitationType(InviteUserViewModel.InvitationType.HOME)
                }
        )
    }

    /**
     * Events and safety destinations are navigated to without arguments.
     */
    private fun navigateToEventsDetails() {
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionSettingsHomeSummaryFragmentToSettingsHomeEventsFragment()
        )
    }

    private fun navigateToSafetyAndProtectionDetails() {
        navigationActivity?.navigate(
                SettingsHomeSummaryFragmentDirections.actionGlobalSafetyAndProtectionNavigation()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the safe calls in this class do nothing once the view is gone.
        layout = null
    }
}
