/*
 * Shows a home's scenes with an action bar and a tab bar and hands navigation and clicks to
 * HomeSceneViewModel. onViewCreated sets things up in a fixed order: the arguments go to the view
 * model first, the adapter is built before the observer is registered, and loadScenes runs last.
 * Each emitted list replaces the adapter's contents. It also switches the screen between the scene
 * list and an empty-state panel.
 */
package com.ellelix.welcome.presentation.view.settings.home.scenarios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeSceneFragmentBinding
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeSceneFragment : NavigationFragment<MainActivity>() {

    /**
     * The binding exists only between onCreateView and onDestroyView, so every access goes through
     * a null-safe call.
     */
    private var layout: HomeSceneFragmentBinding? = null
    private lateinit var adapter: HomeSceneAdapter
    private val viewModel by viewModel<HomeSceneViewModel>()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = HomeSceneFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are handed over before the tab bar reads viewModel.username and before
        // loadScenes runs.
        viewModel.getArguments(arguments)
        initActionBar()
        initTabBar()
        // The adapter must exist before setObservers, because updateList touches the lateinit
        // adapter; an earlier emission would throw UninitializedPropertyAccessException.
        initAdapter()
        setObservers()
        setListeners()
        viewModel.loadScenes()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the colour is restored after returning from another
        // screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.homeScenarioActionBar?.root?.let {
            // The object returned by init is configured inside run: a back icon on the left, and
            // an add icon on the right.
            actionBarManager.init(it).run {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.scenarios
                rightIconRes = R.string.icon_nav_add
                rightIconsColorRes = R.color.mediumJungleGreen
            }
        }
    }

    private fun initTabBar() {
        layout?.homeScenarioTabBar?.root?.let {
            tabBarManager.init(it, navigationActivity, viewModel.username)
                .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun initAdapter() {
        // The adapter passes a row position, which scenarioClick forwards to the view model as the
        // scene index.
        adapter = HomeSceneAdapter(context, ::scenarioClick)
        layout?.homeScenarioList?.adapter = adapter
    }

    private fun setObservers() {
        addObserver(viewModel.scenarioList) {
            updateList(it)
        }
    }

    private fun setListeners() {
        layout?.homeScenarioActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.homeScenarioActionBar?.actionBarRightIcon?.setOnClickListener {
            viewModel.addNewScenarioClick(navigationActivity)
        }
        // The right icon is hidden while the list is empty, so this button is then the only way to
        // add a scenario.
        layout?.emptyHomeScenarioList?.homeConfigureDeviceButton?.setOnClickListener {
            viewModel.addNewScenarioClick(navigationActivity)
        }
    }

    private fun scenarioClick(pos: Int) {
        viewModel.scenarioDetailClick(navigationActivity, pos)
    }

    /**
     * Clearing and then adding replaces the whole list. The layout is toggled before
     * notifyDataSetChanged redraws the rows.
     */
    private fun updateList(sceneList: List<Scene>) {
        adapter.list.clear()
        adapter.list.addAll(sceneList)
        loadScenarioLayout(sceneList)
        adapter.notifyDataSetChanged()
    }

    /**
     * With zero scenes, the list and the add icon become GONE and the empty panel is shown with
     * its message and button text. With three scenes, it is the other way round, and the panel
     * texts are left untouched.
     */
    private fun loadScenarioLayout(scenarios: List<Scene>) {
        layout?.homeScenarioList?.visibility = if (scenarios.isNotEmpty()) View.VISIBLE else View.GONE
        layout?.homeScenarioActionBar?.actionBarRightIcon?.visibility = if (scenarios.isNotEmpty()) View.VISIBLE else View.GONE
        layout?.emptyHomeScenarioList?.root?.visibility = if (scenarios.isEmpty()) View.VISIBLE else View.GONE
        if (scenarios.isEmpty()) {
          layout?.emptyHomeScenarioList?.homeEmptyDevicesListDescription?.text = getString(R.string.home_no_scene_message)
          layout?.emptyHomeScenarioList?.homeConfigureDeviceButton?.text = getString(R.string.home_no_scene_add)
        }
      }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // it stays on the back stack.
        layout = null
    }
}
