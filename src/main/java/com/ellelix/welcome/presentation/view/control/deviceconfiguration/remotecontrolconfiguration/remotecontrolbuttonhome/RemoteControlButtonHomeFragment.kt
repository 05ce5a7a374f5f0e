/*
 * Hosts one step of a navigation flow in which the user picks a home from a list. The view binding
 * is created in onCreateView and cleared in onDestroyView. onViewCreated hands the arguments to
 * the view model, then sets up the action bar, the navigator bar, the observers, the listeners and
 * the adapter. The view model's houseList and aheadButtonEnabled values are copied into the
 * adapter and the navigator bar. Row taps, close, back and continue are forwarded to the view
 * model, together with the hosting activity for the three navigation actions.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RemoteControlButtonHomeFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoteControlButtonHomeFragment : NavigationFragment<MainActivity>() {

    private var layout: RemoteControlButtonHomeFragmentBinding? = null
    private val viewModel: RemoteControlButtonHomeViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private lateinit var adapter: RemoteControlButtonHomeAdapter
    /**
     * The navigator bar is built with seven steps (stepSeven), and this screen marks the second
     * one (stepTwo) as selected.
     */
    private val stepTwo = 2
    private val stepSeven = 7

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = RemoteControlButtonHomeFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments go to the view model first, before any other view-model call made here.
        viewModel.getArgs(arguments)
        viewModel.goAheadClick(navigationActivity)
        initActionBar()
        initNavigator()
        // The houseList observer reads the lateinit adapter, so it must not be delivered before
        // initAdapter assigns it.
        setObservers()
        setListeners()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is reapplied on every resume, not only when the view is first
        // created.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() =
        layout?.let {
            actionBarManager.init(it.remoteControlButtonHomeActionBar.root).run {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.remote_control_add_effect
            }
        }

    private fun initNavigator() {
        layout?.let {
            navigatorBarManager.init(it.remoteControlButtonHomeNavigator.root, stepSeven).run {
                showBackIcon = true
                showAheadIcon = true
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_continue
                enableBackButton = true
                // Continue starts disabled and is turned on later by the aheadButtonEnabled
                // observer.
                enableAheadButton = false
                selectedStep = stepTwo
            }
        }

    }

    private fun setObservers() {
        addObserver(
            viewModel.aheadButtonEnabled
        ) {
            navigatorBarManager.enableAheadButton = it
        }
        // Each emitted list replaces the adapter's contents completely, and then every row is
        // redrawn.
        addObserver(viewModel.houseList) {
            adapter.list.run {
                clear()
                addAll(it)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        layout?.run {
            remoteControlButtonHomeActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.closeNavigation(navigationActivity)
            }
            remoteControlButtonHomeNavigator.navigationAhead.setOnClickListener {
                viewModel.goAheadClick(navigationActivity)
            }
            remoteControlButtonHomeNavigator.navigationBack.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }
        }

    }

    private fun initAdapter() {
        // Row taps reach selectHouse with the tapped position, which is passed on to the view
        // model unchanged.
        adapter = RemoteControlButtonHomeAdapter(context, ::selectHouse)
        layout?.run {
            remoteControlButtonHomeList.adapter = adapter
            remoteControlButtonHomeList.layoutManager =
                NonScrollableLayoutManager(context)
        }
    }

    private fun selectHouse(pos: Int) {
        viewModel.selectHouseClick(pos)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here means the layout?.-guarded calls above do nothing once the
        // view is gone.
        layout = null
    }
}
