/*
 * Shows the rules screen: a foreground sheet holding the rule list, which slides down to reveal a
 * home list behind it, under a tab bar. When the view is created, navigation arguments go to the
 * view model, then the tab bar, adapters, LiveData observers and click listeners are wired in that
 * order, and every resume reloads homes. Each automation-list emission triggers loadRules. The
 * automation and rule observers then jointly decide which empty message, title, list and add
 * button are visible. Adding a rule or opening one is gated on the cached user role and the
 * core-not-synced flag.
 */
package com.ellelix.welcome.presentation.view.rules

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RulesMainFragmentBinding
import com.ellelix.welcome.domain.exceptions.AccessoryAndCloudNotSyncedException
import com.ellelix.welcome.domain.exceptions.ActionNotAllowedException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.utils.view.DimensUtils
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.adapter.ControlHomeAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RulesMainFragment : NavigationFragment<MainActivity>() {

    /**
     * Non-null only between onCreateView and onDestroyView, so all other code reaches views
     * through safe calls.
     */
    private var layout: RulesMainFragmentBinding? = null

    private val viewModel: RulesMainViewModel by viewModel()
    private val tabBarManager: TabBarManager by inject()

    private lateinit var homeAdapter: ControlHomeAdapter

    private lateinit var rulesAdapter: RulesAdapter

    /**
     * True while the foreground sheet is lowered over the home list. Only toggleHomeListVisibility
     * reads and flips it, so successive calls alternate between opening and closing.
     */
    private var homeListVisible = false

    private val args: RulesMainFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout = RulesMainFragmentBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArguments(args)
        initTabBar()
        // Must run before setObserver, because the list observers write into the lateinit adapters
        // and would throw if the adapters were not yet assigned.
        initAdapters()
        setObserver()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Backdrop_background)
        // Homes are reloaded on every resume, not only on first creation.
        viewModel.loadHomes()
    }

    private fun initTabBar() {
        // The tab bar gets the username from the navigation arguments and is set to the rules tab.
        // Nothing happens if the binding is already gone.
        layout?.ruleTabBar?.root?.let { tabBarUI ->
            tabBarManager.init(tabBarUI, navigationActivity, args.username)
                .selectedTab = TabBarManager.Tab.RULES
        }

    }

    private fun initAdapters() {
        homeAdapter = ControlHomeAdapter(context) { this.homeClick(it) }
        layout?.ruleHomeList?.adapter = homeAdapter
        layout?.ruleHomeList?.layoutManager = NonScrollableLayoutManager(context)

        rulesAdapter = RulesAdapter(context) { this.ruleClick(it) }
        layout?.ruleList?.adapter = rulesAdapter
        layout?.ruleList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObserver() {
        // The role is cached on the view model so the click handlers can check it synchronously.
        // Until the first emission they see whatever value the view model starts with.
        addObserver(viewModel.getUserRoleLiveData) { role ->
            viewModel.currentUserRole = role
        }

        addObserver(viewModel.homeList) {
            updateHomeList(it)
        }
        // this will reload rules too
        addObserver(viewModel.automationList) {
            // For a null or empty list, the no-automation message is shown, the title and list are
            // hidden, and the add button is visible but disabled. For a non-empty list, the
            // message is hidden and the button is enabled.
            layout?.let { layout ->
                layout.emptyAutomationListMessage.visibility = if (it.isNullOrEmpty()) View.VISIBLE else View.GONE
                layout.addRuleButton.visibility = View.VISIBLE
                layout.addRuleButton.isEnabled = !it.isNullOrEmpty()
                layout.progressBarRules.visibility = View.GONE
                layout.ruleListTitle.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
                layout.ruleList.visibility = if (!it.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
            // Runs after the visibility changes above. The resulting ruleList emission reaches
            // updateRuleList, which reads the no-automation message visibility set here.
            viewModel.loadRules()
        }

        addObserver(viewModel.ruleList) {
            updateRuleList(it)
        }

        addObserver(viewModel.currentHome) {
            layout?.let { layout ->
                layout.actionBarTitle.text = it.name

                // Picking a specific home clears the highlight on the all-homes row.
                layout.allHomeRules.root.isSelected = false

                // Reads the current values of both lists rather than waiting for an emission. The
                // no-rule message appears only when automations exist but no rules do.
                layout.emptyRuleListMessage.visibility =if (viewModel.ruleList.value.isNullOrEmpty() &&
                    !viewModel.automationList.value.isNullOrEmpty()) {
                    View.VISIBLE
                }
                else {
                    View.GONE
                }
            }

        }
        addObserver(viewModel.showAllRules) {
            if (it) {
                // When all rules are shown, every home row is deselected and redrawn.
                homeAdapter.deselectAllItem()
                homeAdapter.notifyDataSetChanged()
            }
        }
        // Observed with an empty body. The flag is only read through its value in the click
        // handlers.
        viewModel.coreNotSyncedErrorFound.observe(viewLifecycleOwner, Observer {
        })

        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            layout?.let { layout ->
                layout.progressBarRules.visibility = if (loading) View.VISIBLE else View.GONE
                // Loading hides the add button and the no-rule message. The automation and rule
                // observers restore them, not the end of loading.
                if (loading) {
                    layout.addRuleButton.visibility = View.GONE
                    layout.emptyRuleListMessage.visibility = View.GONE
                }
            }
        }

        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            requireActivity().handleErrorFromObservable()
        )
    }

    private fun setListener() {
        layout?.let { layout ->
            layout.actionBar.setOnClickListener { toggleHomeListVisibility() }

            // The view model handles the all-homes selection before the sheet closes.
            layout.allHomeRules.root.setOnClickListener {
                viewModel.newHomeClick(navigationActivity)
                toggleHomeListVisibility()
            }

            layout.actionBarRightIcon.setOnClickListener {
                onAddRuleClick()
            }

            layout.addRuleButton.setOnClickListener {
                onAddRuleClick()
            }
        }
    }

    private fun onAddRuleClick() {
        // The role check comes first, then the sync flag. A null flag passes because only true
        // blocks. Navigation happens only if both checks pass.
        if (Role.RoleType.isUserStandardOrDisabled(viewModel.currentUserRole)) {
            activity?.showActionError(ActionNotAllowedException())
        } else if (viewModel.coreNotSyncedErrorFound.value == true) {
            activity?.showActionError(AccessoryAndCloudNotSyncedException())
        } else viewModel.addRuleClick(navigationActivity)
    }

    private fun updateRuleList(list: List<Rule>) {
        layout?.let {
            it.actionBarRightIcon.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            it.ruleList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            it.ruleListTitle.visibility =
                if (list.isNotEmpty()) View.VISIBLE else View.GONE
            it.addRuleButton.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // The no-rule message is suppressed while the no-automation message is showing, so the
            // two never appear together.
            it.emptyRuleListMessage.visibility =
                if (list.isEmpty() && it.emptyAutomationListMessage.visibility != View.VISIBLE
                ) View.VISIBLE
                else View.GONE

        }
        // The adapter's own list is replaced in place and then fully redrawn.
        rulesAdapter.list.clear()
        rulesAdapter.list.addAll(list)
        rulesAdapter.notifyDataSetChanged()
    }

    private fun updateHomeList(list: List<Home>) {
        homeAdapter.list.clear()
        homeAdapter.list.addAll(list)
        homeAdapter.notifyDataSetChanged()
    }

    /**
     * Same gating as onAddRuleClick. The adapter position is handed to the view model to pick the
     * rule.
     */
    internal fun ruleClick(pos: Int) {
        if (Role.RoleType.isUserStandardOrDisabled(viewModel.currentUserRole)) {
            activity?.showActionError(ActionNotAllowedException())
        } else if (viewModel.coreNotSyncedErrorFound.value == true) {
            activity?.showActionError(AccessoryAndCloudNotSyncedException())
        } else viewModel.goToRuleDetail(navigationActivity, pos)
    }

    /**
     * The chosen home is saved through the view model, then the sheet closes.
     */
    internal fun homeClick(pos: Int) {
        viewModel.saveHomeList(pos)
        toggleHomeListVisibility()
    }

    private fun toggleHomeListVisibility() {
        // Requires the sheet to sit directly in a CoordinatorLayout so its top margin can be
        // animated.
        val fgParam = layout?.foregroundSheet?.layoutParams as CoordinatorLayout.LayoutParams

        // Closing returns the margin to the action bar height. Opening lowers it to the background
        // sheet height minus 48dp. For example, an 800px background at density 2 gives 800 − 96 =
        // 704px.
        val endValue = if (homeListVisible) {
            layout?.actionBar?.height
        } else {
            layout?.backgroundSheet?.height?.minus(DimensUtils.Dp2Px(48f, requireContext()).toInt())
        }
        // Starts from the current margin, so toggling mid-animation continues from where the sheet
        // is. Each frame of the 100 ms run sets the margin and requests layout.
        val valueAnimator = endValue?.let { ValueAnimator.ofInt(fgParam.topMargin, it) }
        valueAnimator?.addUpdateListener { animation ->
            fgParam.topMargin = animation.animatedValue as Int
            layout?.foregroundSheet?.requestLayout()
        }
        valueAnimator?.duration = 100
        valueAnimator?.start()

        // Uses the state before the flip: closing shows the down arrow, opening shows the up
        // arrow.
        layout?.actionBarIcon
            ?.setText(if (homeListVisible) R.string.icon_arrow_down else R.string.icon_arrow_up)

        // Flipped last so that the margin and icon choices above read the old state.
        homeListVisible = !homeListVisible
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
