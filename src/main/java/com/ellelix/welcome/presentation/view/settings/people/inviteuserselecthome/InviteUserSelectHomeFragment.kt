/*
 * Shows one step of a step-by-step navigator, where the user picks a home from a list the view
 * model loads. onViewCreated passes the arguments to the view model, then builds the action bar,
 * the navigator bar and the list. Next it registers observers and click listeners, and only after
 * that requests the house list, so the first emission finds the adapter ready. Row taps go to the
 * view model by position, and the view model's aheadButtonEnabled stream switches the ahead
 * button. The binding exists only between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuserselecthome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.InviteUserSelectHomeFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonhome.RemoteControlButtonHomeAdapter

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class InviteUserSelectHomeFragment : NavigationFragment<MainActivity>() {
    private val viewModel: InviteUserSelectHomeViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * Nullable so it can be cleared in onDestroyView, because the fragment can outlive its view.
     */
    private var layout: InviteUserSelectHomeFragmentBinding? = null
    /**
     * Assigned in initAdapter, and the houseList observer uses it, so initAdapter must run before
     * setObservers.
     */
    private lateinit var adapter: RemoteControlButtonHomeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = InviteUserSelectHomeFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        initAdapter()
        setObservers()
        setListeners()
        viewModel.loadHouseList()
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume, so the status bar matches this screen after coming back from
        // another one.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager.init(layout?.inviteUserSelectHomeActionBar!!.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.invite_person
        }
    }

    private fun initNavigator() {
        // Configured for 4 steps with step 2 selected; the ahead button starts disabled until
        // aheadButtonEnabled emits true.
        navigatorBarManager.init(layout?.inviteUserSelectHomeNavigator!!.root, 4).apply {
            showBackIcon = true
            showAheadIcon = true
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_continue
            enableBackButton = true
            enableAheadButton = false
            selectedStep = 2
        }
    }

    private fun setObservers() {
        addObserver(viewModel.aheadButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }

        addObserver(viewModel.houseList) {
            // Replaces the whole list and redraws every row, so a new emission never mixes with
            // older entries.
            adapter.list.clear()
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        }

    }

    private fun setListeners() {
        layout?.inviteUserSelectHomeActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeNavigation(navigationActivity)
        }

        layout?.inviteUserSelectHomeNavigator?.navigationAhead?.setOnClickListener {
            viewModel.goAheadClick(navigationActivity)
        }

        layout?.inviteUserSelectHomeNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    private fun initAdapter() {
        // selectHouse is the row callback, so a tap reports a row position rather than a house
        // object.
        adapter = RemoteControlButtonHomeAdapter(context, ::selectHouse)
        layout?.inviteUserSelectHomeList?.adapter = adapter
        layout?.inviteUserSelectHomeList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun selectHouse(pos: Int) {
        // The position indexes the adapter list, which holds the elements of the latest houseList
        // emission.
        viewModel.selectHouseClick(pos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive while the
        // fragment remains.
        layout = null
    }
}
