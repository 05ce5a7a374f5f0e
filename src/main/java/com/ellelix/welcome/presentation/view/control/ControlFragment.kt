/*
 * Runs the control home screen: it shows a slide-down list of homes, a weather widget, and either
 * a standard layout with favourites, scenarios and environment tiles or a welcome layout when the
 * environment list is empty. The binding is created in onCreateView, and onViewCreated then passes
 * the navigation arguments to ControlViewModel, builds the tab bar and the four list adapters, and
 * calls loadControlScreen to lay out, observe and wire listeners. Observers on the view model's
 * LiveData fill the adapters and switch between the two layouts. Clicks pass role checks before
 * calling view model actions or navigating with the username and current home id. The subscription
 * countdown timer and view model updates are stopped on pause, stop and view destruction, and the
 * binding is cleared in onDestroyView, so every view access uses safe calls.
 */
package com.ellelix.welcome.presentation.view.control

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.orZero
import com.ellelix.welcome.databinding.ControlFragmentBinding
import com.ellelix.welcome.databinding.ControlFragmentStandardBinding
import com.ellelix.welcome.databinding.ControlFragmentWelcomeBinding
import com.ellelix.welcome.databinding.IncludeWeatherWidgetBinding
import com.ellelix.welcome.domain.exceptions.AccessoryAndCloudNotSyncedException
import com.ellelix.welcome.domain.exceptions.ActionNotAllowedException
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmStatus
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.utils.view.DimensUtils
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.adapter.ControlEnvAdapter
import com.ellelix.welcome.presentation.view.control.adapter.ControlHomeAdapter
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Fragment behind the control tab, which turns view model state into the home sheet, the weather
 * widget and the standard or welcome tile layouts.
 */
@Suppress("LargeClass", "TooManyFunctions")
class ControlFragment : NavigationFragment<MainActivity>() {

    /**
     * Exists only between onCreateView and onDestroyView. Outside that window every safe-call
     * chain on it does nothing, which also makes observers and listeners harmless if they run
     * late.
     */
    private var controlLayout: ControlFragmentBinding? = null

    /**
     * Koin-provided view model that holds every LiveData observed here, the current user role used
     * by the click checks, and the home selection.
     */
    internal val viewModel: ControlViewModel by viewModel()
    private val tabBarManager by inject<TabBarManager>()

    /**
     * The username from these arguments goes into every navigation action, and onViewCreated hands
     * the whole object to the view model.
     */
    private val args by navArgs<ControlFragmentArgs>()

    /**
     * Grid span sizes. An automation or scene tile takes spanCountOne of spanCountTwo columns and
     * any other item takes the full row; spanCountTwo also sets the favourites tile width.
     */
    internal var spanCountOne = 1
    internal var spanCountTwo = 2

    private lateinit var controlListHomeAdapter: ControlHomeAdapter
    /**
     * True while the foreground sheet is slid down to show the home list; toggleHomeListVisibility
     * flips it after each animation starts.
     */
    private var homeListVisible = false

    /**
     * Created in the set*List methods during onViewCreated; observers and click handlers reach
     * them through safe calls.
     */
    private var environmentAdapter: ControlEnvAdapter? = null
    private var favouritesAdapter: ControlEnvAdapter? = null
    private var scenariosAdapter: ControlEnvAdapter? = null

    /**
     * Height in dp of the background sheet that stays covered when the home list opens; it is
     * converted to pixels on each toggle.
     */
    private var defaultDp = 48f
    private var timer: CountDownTimer? = null
    private var animatorDuration = 100L
    /**
     * Tick interval and total length of the subscription countdown: 1_000 ms ticks over 600_000
     * ms, which is ten minutes.
     */
    private val oneSecondDelay = 1_000L
    private val sixHundredSecondDelay = 600_000L
    /**
     * Layout currently shown. initLayout sets it, and the environment observer reads it so a
     * non-empty list re-lays out only when switching away from WELCOME.
     */
    private var currentLayout = UserWelcome.STANDARD

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is inflated without attaching, because the fragment machinery adds the returned
        // view to the container.
        controlLayout = ControlFragmentBinding.inflate(inflater, container, false)
        return controlLayout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: setHomeList must run before loadControlScreen, because addCommonObserver
        // uses the lateinit controlListHomeAdapter and would throw
        // UninitializedPropertyAccessException without it. The other adapters must also exist
        // before their observers submit lists.
        viewModel.getArguments(args)
        initTabBar()
        setHomeList()
        setFavouriteList()
        setScenariosList()
        setEnvironmentList()
        // Called only with the default STANDARD, so the standard observers and the STANDARD branch
        // of setListeners are the ones registered. The environment observer later switches the
        // layout itself.
        loadControlScreen()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Backdrop_background)
        // Homes are reloaded on every resume, so the list and current home observers refresh after
        // returning from other screens.
        viewModel.loadHomeList()
    }

    override fun onPause() {
        super.onPause()
        // stopAllUpdates runs from pause, stop and view destruction, so it is called more than
        // once; cancelling an already cancelled timer does nothing.
        stopAllUpdates()
    }

    override fun onStop() {
        super.onStop()
        navigationActivity?.setStatusBarColor(R.attr.Backdrop_background)
        stopAllUpdates()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopAllUpdates()
        controlLayout = null
    }

    /**
     * Cancels the local countdown, then asks the view model to stop its own updates.
     */
    private fun stopAllUpdates() {
        timer?.cancel()
        viewModel.stopAllUpdates()
    }

    private fun initTabBar() {
        // The tab bar is set up only when its included layout is present, and the control tab is
        // marked selected.
        controlLayout?.controlTabBar?.root?.let {
            tabBarManager
                .init(it, navigationActivity, args.username)
                .selectedTab = TabBarManager.Tab.CONTROL
        }
    }

    private fun setHomeList() {
        // The adapter calls homeClick with the tapped position.
        controlListHomeAdapter = ControlHomeAdapter(context, ::homeClick)
        controlLayout?.controlHomeList?.apply {
            adapter = controlListHomeAdapter
            // The list sits inside the sliding sheet and uses NonScrollableLayoutManager rather
            // than a scrolling manager.
            layoutManager = NonScrollableLayoutManager(context)
        }
    }

    private fun loadControlScreen(userWelcome: UserWelcome = UserWelcome.STANDARD) {
        initLayout(userWelcome)
        setObservers(userWelcome)
        setListeners(userWelcome)
    }

    private fun initLayout(userWelcome: UserWelcome) {
        // Both sublayouts must exist; if either binding is missing, nothing changes, including
        // currentLayout.
        standardLayout()?.root?.let { standardLayout ->
            welcomeLayout()?.root?.let { welcomeLayout ->
                when (userWelcome) {
                    UserWelcome.STANDARD -> {
                        standardLayout.visibility = View.VISIBLE
                        welcomeLayout.visibility = View.GONE
                        // The right icon opens device configuration and is hidden while the
                        // welcome layout is shown.
                        controlLayout?.actionBarRightIcon?.visibility = View.VISIBLE
                    }
                    UserWelcome.WELCOME -> {
                        standardLayout.visibility = View.GONE
                        welcomeLayout.visibility = View.VISIBLE
                        controlLayout?.actionBarRightIcon?.visibility = View.GONE
                    }
                }

                // Recorded so the environment observer can tell whether a STANDARD re-layout is
                // needed.
                currentLayout = userWelcome

                // Visibility is read from the current message value here. The environmentMessage
                // observer also updates it whenever the message changes.
                weatherLayout()?.let { binding ->
                    val isNotBlank = !viewModel.environmentMessage.value.isNullOrBlank()
                    binding.environmentMessage.visibility = if (isNotBlank) View.VISIBLE else View.GONE
                    binding.messageDetailButton.visibility = if (isNotBlank) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private fun setFavouriteList() {
        // requireContext is called from onViewCreated, where the fragment is attached. Favourites
        // scroll horizontally, unlike the two grids.
        favouritesAdapter = ControlEnvAdapter(requireContext(), ::favouriteClickAction, ::favouriteLongClickAction)
        standardLayout()?.favouritesList?.apply {
            // Example of the width trick: for a list 1000 px wide with spanCountTwo = 2, widthUsed
            // grows by 1000 - 500 = 500, so each tile is measured against 500 px. At 1001 px the
            // extra is 501, which also leaves 500.
            layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
                // The tile fills its parent (a grid's column): here it takes a column's width too, so several show.
                override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) =
                    super.measureChildWithMargins(child, widthUsed + width - width / spanCountTwo, heightUsed)
            }
            adapter = favouritesAdapter
        }
    }

    private fun setScenariosList() {
        scenariosAdapter = ControlEnvAdapter(requireContext(), ::scenarioClickAction, ::scenarioLongClickAction)
        standardLayout()?.scenariosList?.apply {
            adapter = scenariosAdapter
            // Each grid gets its own lookup bound to its adapter, so span sizes follow that
            // adapter's current items.
            layoutManager = getGridManager(scenariosAdapter)
        }
    }

    private fun setEnvironmentList() {
        environmentAdapter = ControlEnvAdapter(requireContext(), ::actionEnvironmentClick, ::actionEnvironmentLongClick)
        standardLayout()?.environmentList?.apply {
            adapter = environmentAdapter
            layoutManager = getGridManager(environmentAdapter)
        }
    }

    /**
     * Example: for items [Automation, Scene, other], the first two share one row and the third
     * fills the next row. A position past the end, or a null adapter, gives null from getOrNull
     * and so a full row.
     */
    private fun getGridManager(adapter: ControlEnvAdapter?): GridLayoutManager {
        return GridLayoutManager(context, spanCountTwo, RecyclerView.VERTICAL, false).apply {
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // automations and scenes take one column, any other item fills the whole row
                override fun getSpanSize(position: Int): Int =
                    when (adapter?.currentList?.getOrNull(position)) {
                        is Automation, is Scene -> spanCountOne
                        else -> spanCountTwo
                    }
            }
        }
    }

    /**
     * These accessors return null once the binding is cleared, which is why callers chain with
     * safe calls.
     */
    private fun standardLayout(): ControlFragmentStandardBinding? {
        return controlLayout?.standardLayout
    }

    private fun welcomeLayout(): ControlFragmentWelcomeBinding? {
        return controlLayout?.welcomeLayout
    }

    private fun weatherLayout(): IncludeWeatherWidgetBinding? {
        return controlLayout?.weatherWidget
    }

    private fun setObservers(userWelcome: UserWelcome) {
        // Common observers are always added; the standard set is added only for STANDARD, and the
        // welcome layout adds none.
        addCommonObserver()
        when (userWelcome) {
            UserWelcome.STANDARD -> {
                addStandardLayoutObserver()
            }
            UserWelcome.WELCOME -> {
                // no additional observers for welcome layout
            }
        }
    }

    private fun addCommonObserver() {
        // The home adapter's list is replaced in place, and notifyDataSetChanged then redraws
        // every row.
        addObserver(viewModel.homeList) { list ->
            controlListHomeAdapter.apply {
                this.list.clear()
                this.list.addAll(list)
                notifyDataSetChanged()
                Timber.d("Added homes to adapter $list")
            }
        }

        // The selected home sets the action bar title and the highlighted row; a full refresh
        // redraws the old and new highlights.
        addObserver(viewModel.currentHome) { item ->
            controlLayout?.actionBarTitle?.text = item.name
            controlListHomeAdapter.apply {
                setSelectedItem(item)
                notifyDataSetChanged()
            }
        }

        // While a core sync runs, the roots, lists and tab bar have isClickable set to false; it
        // is restored when processing ends.
        addObserver(viewModel.isCoreSyncProcessing) { isProcessing ->
            welcomeLayout()?.let {
                it.root.isClickable = !isProcessing
            }
            standardLayout()?.let {
                it.root.isClickable = !isProcessing
                it.environmentList.isClickable = !isProcessing
                it.scenariosList.isClickable = !isProcessing
                it.favouritesList.isClickable = !isProcessing
            }
            controlLayout?.controlTabBar?.root?.isClickable = !isProcessing
        }

        // Each weather value has its own observer class holding the widget binding. They are
        // registered only when the widget is present.
        weatherLayout()?.let {
            addObserver(viewModel.weatherTemp, action = WeatherTemperatureObserver(it))
            addObserver(viewModel.weatherLocation, action = WeatherPlaceObserver(it))
            addObserver(viewModel.weatherDescription, action = WeatherDescriptionObserver(it))
            addObserver(viewModel.weatherIcon, action = WeatherImageObserver(it))
            addObserver(viewModel.weatherTemperatureMinMax, action = WeatherTemperatureMinMaxObserver(it))
            addObserver(viewModel.weatherHumidity, action = WeatherHumidityObserver(it))
            addObserver(viewModel.weatherVisible, action = WeatherVisibilityObserver(it))
        }
    }

    private fun addStandardLayoutObserver() {
        // A null role falls back to the STANDARD_USER value. The userRole getter reads this field
        // whenever a click is handled.
        addObserver(viewModel.getUserRoleLiveData) { userRole ->
            viewModel.currentUserRole = userRole ?: Role.RoleType.STANDARD_USER.value
        }

        // Shows the sync warning banner, which leads to core settings when tapped. The right icon
        // click reads the same LiveData to refuse device configuration.
        addObserver(viewModel.coreNotSyncedErrorFound) { areThereProblems ->
            controlLayout?.coreSyncWarningMessage?.visibility = if (areThereProblems) View.VISIBLE else View.GONE
        }

        addObserver(viewModel.startSubscriptionsCountdown) { _ ->
            navigationActivity?.runOnUiThread {
                // Subscriptions are renewed ten minutes (600_000 ms) after the trigger, when the
                // CORE's subscription ends. Pause, stop and view destruction cancel the timer
                // earlier through stopAllUpdates.
                timer?.cancel()
                // The old timer is cancelled before a new one is made, so only one runs, and a
                // repeated trigger restarts the full ten minutes. The timer receives this
                // fragment.
                timer = SubscriptionCountDownTimer(this, sixHundredSecondDelay, oneSecondDelay).apply { start() }
            }
        }

        // The environment list decides the layout. An empty list always switches to WELCOME. A
        // non-empty list switches to STANDARD only when another layout is showing, so a steady
        // STANDARD screen is not re-laid out on each update.
        addObserver(viewModel.environmentDeviceList) { envList ->
            standardLayout()?.environmentList?.visibility = if (envList.isNotEmpty()) View.VISIBLE else View.GONE

            if (envList.isNotEmpty() && currentLayout != UserWelcome.STANDARD) {
                initLayout(UserWelcome.STANDARD)
            } else if (envList.isEmpty()) {
                initLayout(UserWelcome.WELCOME)
            }

            // A copy is submitted, so the adapter never holds the LiveData's own list instance.
            environmentAdapter?.submitList(envList.toList())
        }

        addObserver(viewModel.sceneList) { scenarioList ->
            standardLayout()?.scenariosList?.visibility = if (scenarioList.isNotEmpty()) View.VISIBLE else View.GONE
            // Same as the environment list: the list is hidden when empty, and a copy is
            // submitted.
            scenariosAdapter?.submitList(scenarioList.toList())
        }

        addObserver(viewModel.favoriteList) { favouriteList ->
            standardLayout()?.favouritesLabel?.visibility = if (favouriteList.isNotEmpty()) View.VISIBLE else View.GONE
            standardLayout()?.favouritesList?.visibility = if (favouriteList.isEmpty()) View.GONE else View.VISIBLE
            favouritesAdapter?.submitList(favouriteList.toList())
        }

        // The text is always set, and visibility follows the same blank check as initLayout, so a
        // null or whitespace message hides both views.
        addObserver(viewModel.environmentMessage) { message ->
            weatherLayout()?.environmentMessage?.text = message
            val isNotBlank = !message.isNullOrBlank()
            weatherLayout()?.environmentMessage?.visibility = if (isNotBlank) View.VISIBLE else View.GONE
            weatherLayout()?.messageDetailButton?.visibility = if (isNotBlank) View.VISIBLE else View.GONE
        }

        // In iconStyleAttributes, first is the icon image resource and second is the background
        // image resource.
        addObserver(viewModel.alarm) { status ->
            val iconStyleAttributes: Pair<Int, Int> = status.iconStyleAttributes

            standardLayout()?.safetyAndProtection?.let { safetyAndProtection ->
                safetyAndProtection.alarmBackground.setImageResource(iconStyleAttributes.second)
                safetyAndProtection.alarmIcon.setImageResource(iconStyleAttributes.first)
                safetyAndProtection.description.apply {
                    // For PARTIAL, safeAreas both picks the plural form and fills its placeholder.
                    // For example, 1 selects the singular string in English and 3 the plural one
                    // with "3". Other states use a plain string.
                    text = if (status.securityStatus == AlarmStatus.SecurityStatus.PARTIAL) {
                        resources.getQuantityString(
                            status.securityStatusDescription,
                            status.safeAreas,
                            status.safeAreas
                        )
                    } else {
                        getString(status.securityStatusDescription)
                    }
                    // The red title style is applied only when the alarm is SET_OFF.
                    if (status.securityStatus == AlarmStatus.SecurityStatus.SET_OFF) {
                        setTextAppearance(R.style.BaseAppTheme_ListTitleRed)
                    }
                }
            }
        }
    }

    private fun setListeners(userWelcome: UserWelcome) {
        // Tapping anywhere on the action bar opens or closes the home list sheet.
        controlLayout?.actionBar?.setOnClickListener {
            toggleHomeListVisibility()
        }

        controlLayout?.actionBarRightIcon?.setOnClickListener {
            // The checks run in order. A standard or disabled user is refused first, even when
            // sync errors also exist. Only then does a sync error block access, and otherwise
            // device configuration opens.
            when {
                Role.RoleType.isUserStandardOrDisabled(userRole) -> {
                    activity?.showActionError(ActionNotAllowedException())
                }
                viewModel.coreNotSyncedErrorFound.value == true -> {
                    activity?.showActionError(AccessoryAndCloudNotSyncedException())
                }
                else -> {
                    navigateToDeviceConfigurationNavigation()
                }
            }
        }

        // Opens the add-home flow.
        controlLayout?.controlHomeListAdd?.root?.setOnClickListener {
            navigateToNewHomeNavigation()
        }
        welcomeLayout()?.controlWelcomeSettingButton?.setOnClickListener {
            if (Role.RoleType.isUserStandardOrDisabled(userRole)) {
                activity?.showActionError(ActionNotAllowedException())
            } else {
                navigateToDeviceConfigurationNavigation()
            }
        }
        controlLayout?.coreSyncWarningMessage?.setOnClickListener {
            navigateToCoreSettings()
        }

        // Mode-specific listeners: the message detail button in STANDARD, and the welcome setting
        // and shop buttons in WELCOME.
        when (userWelcome) {
            UserWelcome.STANDARD -> {
                weatherLayout()?.messageDetailButton?.setOnClickListener {
                    navigateToMessageDetailsFragment()
                }
            }
            UserWelcome.WELCOME -> {
                welcomeLayout()?.controlWelcomeSettingButton?.setOnClickListener {
                    navigateToConfigurationNavigation()
                }

                welcomeLayout()?.controlWelcomeShopButton?.setOnClickListener { }
            }
        }

        // View model errors go to the activity's shared error handler and are tied to the view
        // lifecycle.
        viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
    }

    /**
     * Read at click time, so role checks use the latest value set by the role observer.
     */
    private val userRole: String get() = viewModel.currentUserRole
    /**
     * The current home id as text, or an empty string when no home is selected. It is passed to
     * every home-scoped navigation action.
     */
    private val cloudHomeId: String get() = viewModel.currentHome.value?.id?.toString() ?: ""
    /**
     * The integer form of the home id, produced with orZero; only the troubleshooting navigation
     * uses it.
     */
    private val integerCloudHomeId: Int get() = viewModel.currentHome.value?.id.orZero()

    /**
     * Animates the foreground sheet's top margin. When the list is open, it goes back to the
     * action bar height. When closed, it goes to the background sheet height minus defaultDp: a
     * 1200 px sheet at density 3 gives 1200 - 144 = 1056 px.
     */
    private fun toggleHomeListVisibility() {
        val layoutParams = controlLayout?.foregroundSheet?.layoutParams as CoordinatorLayout.LayoutParams
        val finalMarginTopValue: Int? = if (homeListVisible) {
            controlLayout?.actionBar?.height
        } else {
            controlLayout?.backgroundSheet?.let { backgroundSheet ->
                backgroundSheet.height - DimensUtils.Dp2Px(defaultDp, requireContext()).toInt()
            }
        }

        // With no target, because the binding is gone, nothing animates, but the icon and flag
        // below still update.
        finalMarginTopValue
            ?.let { margin ->
                ValueAnimator
                    .ofInt(layoutParams.topMargin, margin)
                    .apply {
                        // Each animation frame writes the new margin and requests a layout, since
                        // changing LayoutParams alone does not remeasure the view.
                        addUpdateListener {
                            val value = it.animatedValue as Int
                            layoutParams.topMargin = value
                            controlLayout?.foregroundSheet?.requestLayout()
                        }
                        duration = animatorDuration
                        start()
                    }
            }

        // The arrow reflects the new state: opening shows the up arrow and closing shows the down
        // arrow.
        if (homeListVisible) {
            controlLayout?.actionBarIcon?.setText(R.string.icon_arrow_down)
        } else {
            controlLayout?.actionBarIcon?.setText(R.string.icon_arrow_up)
        }

        homeListVisible = !homeListVisible
        // The scrollbar is enabled only while the list is open.
        controlLayout?.controlHomeList?.isVerticalScrollBarEnabled = homeListVisible
    }

    /**
     * Selects the home in the view model, then toggles the sheet, closing it when it is open.
     */
    internal fun homeClick(position: Int) {
        viewModel.selectHome(position)
        toggleHomeListVisibility()
    }

    /**
     * Only disabled users are refused here; standard users may operate devices. The position is
     * looked up in the view model's environment list. A non-Automation item is ignored without
     * logging, and only a null position is logged.
     */
    internal fun actionEnvironmentClick(automationPos: Int?) {
        if (Role.RoleType.isUserDisabled(userRole)) {
            activity?.showActionError(ActionNotAllowedException())
        } else {
            automationPos?.let { position ->
                (viewModel.environmentDeviceList.value?.getOrNull(position) as? Automation)?.let {
                    viewModel.automationClick(it)
                }
            } ?: run {
                Timber.e("Device Type not recognized")
            }
        }
    }

    /**
     * Picks the detail screen. A bidirectional automation of type PATIO, BLINDS, VENETIAN_BLINDS,
     * ROLLER_SHUTTER or DIMMER opens the slider, and other bidirectional types open the buttons. A
     * monodirectional dimmer also opens the slider, and the rest open the monodirectional buttons.
     */
    internal fun actionEnvironmentLongClick(automationPos: Int?) {
        if (Role.RoleType.isUserDisabled(userRole)) {
            activity?.showActionError(ActionNotAllowedException())
        } else {
            automationPos?.let { position ->
                (viewModel.environmentDeviceList.value?.getOrNull(position) as? Automation)?.let {
                    if (it.isBidirectional) {
                        if (it.automationType !in listOf(
                                Automation.MainType.PATIO, Automation.MainType.BLINDS,
                                Automation.MainType.VENETIAN_BLINDS, Automation.MainType.ROLLER_SHUTTER,
                                Automation.MainType.DIMMER)
                        ) {
                            navigateToBidirectionalButtonsFragment(it.id)
                        } else {
                            navigateToBidirectionalSliderFragment(it.id)
                        }
                    } else {
                        if (Automation.MainType.isDimmer(it.automationType)) {
                            navigateToBidirectionalSliderFragment(it.id)
                        } else {
                            navigateToMonodirectionalButtonsFragment(it.id)
                        }
                    }
                }
            } ?: run {
                Timber.e("Device Type not recognized")
            }
        }
    }

    /**
     * The scene is read from the adapter's current list and triggered by its accessory row id.
     */
    internal fun scenarioClickAction(scenarioPosition: Int?) {
        if (Role.RoleType.isUserDisabled(userRole)) {
            activity?.showActionError(ActionNotAllowedException())
        } else {
            scenarioPosition?.let { position ->
                val scene = scenariosAdapter?.currentList?.getOrNull(position) as? Scene
                viewModel.scenarioClick(scene?.idRowOnAccessory ?: "")
            }
        }
    }

    /**
     * A long press opens scenario details; a null position does nothing.
     */
    internal fun scenarioLongClickAction(scenarioPosition: Int?) {
        if (Role.RoleType.isUserDisabled(userRole)) {
            activity?.showActionError(ActionNotAllowedException())
        } else {
            scenarioPosition?.let { position ->
                scenarioDetailsClick(position)
            }
        }
    }

    /**
     * Navigation happens only for a Scene that has an idRowOnAccessory; the accessory MAC address
     * is passed along.
     */
    private fun scenarioDetailsClick(scenarioPosition: Int) {
        val scene = scenariosAdapter?.currentList?.getOrNull(scenarioPosition) as? Scene
        scene?.idRowOnAccessory?.let { idRowOnAccessory ->
            navigateToScenarioDetailsFragment(idRowOnAccessory, scene.accessoryMacAddress)
        }
    }

    /**
     * Favourites mix automations and scenes. Each is triggered like its own list does, and any
     * other item type is ignored.
     */
    internal fun favouriteClickAction(position: Int?) {
        if (Role.RoleType.isUserDisabled(userRole)) {
            activity?.showActionError(ActionNotAllowedException())
        } else {
            position?.let { position ->
                when (val item = favouritesAdapter?.currentList?.getOrNull(position)) {
                    is Automation -> viewModel.automationClick(item)
                    is Scene -> viewModel.scenarioClick(item.idRowOnAccessory ?: "")
                }
            }
        }
    }

    /**
     * Automations use the same screen choice as actionEnvironmentLongClick, and scenes open
     * details only when they have an accessory row id.
     */
    internal fun favouriteLongClickAction(position: Int?) {
        if (Role.RoleType.isUserDisabled(userRole)) {
            activity?.showActionError(ActionNotAllowedException())
        } else {
            position?.let { position ->
                when (val item = favouritesAdapter?.currentList?.getOrNull(position)) {
                    is Automation -> {
                        if (item.isBidirectional) {
                            if (item.automationType !in listOf(
                                    Automation.MainType.PATIO, Automation.MainType.BLINDS,
                                    Automation.MainType.VENETIAN_BLINDS, Automation.MainType.ROLLER_SHUTTER,
                                    Automation.MainType.DIMMER
                                )
                            ) {
                                navigateToBidirectionalButtonsFragment(item.id)
                            } else {
                                navigateToBidirectionalSliderFragment(item.id)
                            }
                        } else {
                            if (Automation.MainType.isDimmer(item.automationType)) {
                                navigateToBidirectionalSliderFragment(item.id)
                            } else {
                                navigateToMonodirectionalButtonsFragment(item.id)
                            }
                        }
                    }
                    is Scene -> {
                        item.idRowOnAccessory?.let { idRowOnAccessory ->
                            navigateToScenarioDetailsFragment(idRowOnAccessory, item.accessoryMacAddress)
                        }
                    }
                }
            }
        }
    }

    private fun navigateToMessageDetailsFragment() {
        navigationActivity?.navigate(ControlFragmentDirections.actionHomeFragmentToMessageDetailFragment())
    }

    /**
     * Add-home flow started with FROM_HOMEVIEW as its origin.
     */
    private fun navigateToNewHomeNavigation() {
        navigationActivity
            ?.navigate(ControlFragmentDirections.actionGlobalHomeAddNavigation(
                args.username, HomeAddType.FROM_HOMEVIEW))
    }

    /**
     * Configuration graph opened with the username and the current home id.
     */
    private fun navigateToConfigurationNavigation() {
        navigationActivity
            ?.navigate(ControlFragmentDirections.actionGlobalConfigurationNavigation().apply {
                setUsername(args.username)
                setHomeId(cloudHomeId)
            })
    }

    private fun navigateToDeviceConfigurationNavigation() {
        navigationActivity
            ?.navigate(ControlFragmentDirections.actionGlobalDeviceConfigurationNavigation().apply {
                setUsername(args.username)
                setHomeId(cloudHomeId)
            })
    }

    /**
     * The automation id is passed as a string, followed by the username and the home id.
     */
    private fun navigateToBidirectionalSliderFragment(automationId: Int) {
        navigationActivity
            ?.navigate(ControlFragmentDirections
                .actionAutomationBidirectionalDetailNavigation(automationId.toString(),
                    args.username, cloudHomeId))
    }

    private fun navigateToBidirectionalButtonsFragment(automationId: Int) {
        navigationActivity
            ?.navigate(ControlFragmentDirections
                .actionAutomationBidirectionalSimpleDetailNavigation(automationId.toString(),
                    args.username, cloudHomeId))
    }

    /**
     * The argument order differs from the bidirectional actions here: username, then home id, then
     * automation id.
     */
    private fun navigateToMonodirectionalButtonsFragment(automationId: Int) {
        navigationActivity
            ?.navigate(ControlFragmentDirections.actionHomeFragmentToHomeAutomationMonodirectionalDetailsFragment(
                args.username,
                cloudHomeId,
                automationId.toString()))
    }

    /**
     * Scenario details need the accessory row id and the MAC address of the accessory that holds
     * the scene.
     */
    private fun navigateToScenarioDetailsFragment(scenarioId: String, accessoryMacAddress: String) {
        navigationActivity
            ?.navigate(ControlFragmentDirections.actionHomeFragmentToScenarioDetailsFragment(
                args.username,
                cloudHomeId,
                scenarioId,
                accessoryMacAddress
            ))
    }

    /**
     * The two screen layouts: STANDARD with tiles and WELCOME for a home with no environment
     * items.
     */
    enum class UserWelcome { STANDARD, WELCOME }

    /**
     * Navigates only when the view model returns a core for the home and that core has an id. The
     * integer home id is passed, and the last two arguments are null.
     */
    private fun navigateToCoreSettings() {
        viewModel.getCoreForHome()?.let {
            it.id?.let { accId ->
                navigationActivity?.navigate(
                    ControlFragmentDirections.actionGlobalTroubleshootingProblemsNavigation(
                        args.username,
                        integerCloudHomeId,
                        accId,
                        null,
                        null
                    )
                )
            }
        }
    }
}
