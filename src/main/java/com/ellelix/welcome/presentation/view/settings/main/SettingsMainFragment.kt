/*
 * Runs the settings main screen, which shows the user's name and email, a list of homes and a list
 * of installers, and links to the profile, add-home and home-summary screens. When the view is
 * created, the fragment hands the navigation args to the view model, sets up the action and tab
 * bars, builds both adapters and only then subscribes to the view model's data. Observer callbacks
 * copy emitted lists into the adapters. Adapter clicks come back as positions that are resolved
 * against those lists. The binding lives only between onCreateView and onDestroyView, so every
 * access to it goes through safe calls.
 */
package com.ellelix.welcome.presentation.view.settings.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SettingsMainFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.homeadd.HomeAddType
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SettingsMainFragment : NavigationFragment<MainActivity>() {

    private val viewModel: SettingsMainViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    private val args: SettingsMainFragmentArgs by navArgs()
    /**
     * Non-null only while the view exists; it is set in onCreateView and cleared in onDestroyView.
     */
    private var layout: SettingsMainFragmentBinding? = null
    private lateinit var settingsMainHomesAdapter: SettingsMainHomesAdapter
    private lateinit var settingsMainInstallerAdapter: SettingsMainInstallerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SettingsMainFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArguments(args)
        initActionBar()
        initTabBar()
        // Both adapters must exist before setObservers runs, because its callbacks read these
        // lateinit fields and reading them uninitialised would throw.
        setHomeAdapter()
        setInstallerAdapter()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the colour is restored after returning from another screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.settingsMainActionBar?.root?.let { rootMainActionBar ->
            actionBarManager.init(rootMainActionBar)
                .titleRes = R.string.tab_bar_settings
        }
    }

    private fun initTabBar() {
        layout?.settingsMainTabBar?.root?.let { rootSettingsTabBar ->
            tabBarManager.init(rootSettingsTabBar, navigationActivity, args.userId)
                .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun setHomeAdapter() {
        settingsMainHomesAdapter = SettingsMainHomesAdapter(context, ::homeClick)
        layout?.settingsMainHomeList?.adapter = settingsMainHomesAdapter
        layout?.settingsMainHomeList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setInstallerAdapter() {
        settingsMainInstallerAdapter = SettingsMainInstallerAdapter(context, ::installerClick)
        layout?.settingsMainHouseInstallerList?.adapter = settingsMainInstallerAdapter
        layout?.settingsMainHouseInstallerList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObservers() {
        layout?.run {
            // The name arrives as a pair joined with one space, so ("Ana", "Ruiz") is shown as
            // "Ana Ruiz".
            addObserver(viewModel.userName) { name ->
                settingsMainUserName.text = name.first + " " + name.second
            }
            addObserver(viewModel.userEmail) { email ->
                settingsMainUserEmail.text = email
            }
            // Replaces the adapter's contents wholesale and redraws the entire list rather than
            // diffing.
            addObserver(viewModel.homeList) { homes ->
                settingsMainHomesAdapter.list.clear()
                settingsMainHomesAdapter.list.addAll(homes)
                settingsMainHomesAdapter.notifyDataSetChanged()
            }
            // The pair's first list is stored in the view model and the second feeds the installer
            // adapter. The title and the list are shown only when the first list is non-empty, so
            // an empty first list with two installers still hides them.
            addObserver(viewModel.shareList) { sharedFrom ->
                viewModel.automationSharedList.clear()
                settingsMainInstallerAdapter.list.clear()
                viewModel.automationSharedList.addAll(sharedFrom.first)
                settingsMainInstallerAdapter.list.addAll(sharedFrom.second)
                settingsMainRemoteManagementTitle.isVisible = viewModel.automationSharedList.isNotEmpty()
                settingsMainHouseInstallerList.isVisible = viewModel.automationSharedList.isNotEmpty()
                settingsMainInstallerAdapter.notifyDataSetChanged()
            }

            // The empty callback does nothing with the values; it only keeps this LiveData active
            // for the view's lifecycle.
            viewModel.getAutomationsSharedWithInstallersLiveData.observe(viewLifecycleOwner, Observer { })
        }
    }

    private fun setListeners() {
        layout?.also { layout ->

            // Marks the action bar as selected while the content is scrolled away from the top
            layout.settingsMainScrollView.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
                if (layout.settingsMainScrollView.canScrollVertically(-1) != layout.settingsMainActionBar.root.isSelected) {
                    // Written only when the value changes; canScrollVertically(-1) is true
                    // whenever the content is not at its top.
                    layout.settingsMainActionBar.root.isSelected =
                        layout.settingsMainScrollView.canScrollVertically(-1)
                }
            }
            layout.settingsMainUserLayout.setOnClickListener {
                navigateToUserProfileFragment()
            }
            layout.itemSettingsMain.root.setOnClickListener {
                navigateToAddHomeFragment()
            }
        }
    }

    /**
     * A position outside the list, or a home whose name is null, leads to no navigation.
     */
    internal fun homeClick(position: Int) {
        settingsMainHomesAdapter.list.getOrNull(position)?.also {
            settingsMainHomesAdapter.list.getOrNull(position)?.name?.let { name ->
                navigateToHomeDetailsFragment(it.id, name)
            }
        }
    }

    private fun navigateToUserProfileFragment() {
        // If navigationActivity is null, the click is silently ignored.
        navigationActivity?.let {
            val direction =
                SettingsMainFragmentDirections.actionSettingsMainFragmentToSettingsProfileFragment(args.userId)
            it.navigate(direction)
        }
    }

    private fun navigateToAddHomeFragment() {
        navigationActivity?.let {
            // Uses a global action to the add-home graph and marks the entry point as
            // FROM_HOMEVIEW.
            val direction = SettingsMainFragmentDirections.actionGlobalHomeAddNavigation(
                args.userId,
                HomeAddType.FROM_HOMEVIEW
            )
            it.navigate(direction)
        }
    }

    private fun navigateToHomeDetailsFragment(homeId: Int, homeName: String) {
        navigationActivity?.let {
            val direction =
                SettingsMainFragmentDirections.actionSettingsMainFragmentToSettingsHomeSummaryFragment(
                    homeId,
                    homeName,
                    args.userId
                )
            it.navigate(direction)
        }
    }

    /**
     * Navigation for installers is left to the view model, which receives the activity and the raw
     * position.
     */
    internal fun installerClick(position: Int) {
        viewModel.installerClick(navigationActivity, position)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not retained; later safe calls on layout
        // become no-ops.
        layout = null
    }
}
