/*
 * Shows the alarms that can be chosen for a remote control button and lets the user pick one and
 * move through a step navigator. onViewCreated sets up, in order, the action bar, the navigator
 * bar, the view model observers, the click listeners and the list adapter. The view model's
 * alarmList drives the list rows and the empty placeholder, and its aheadButtonEnabled turns the
 * continue button on or off. Row clicks and bar buttons are forwarded to the view model, together
 * with the hosting activity where needed. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonalarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RemoteControlButtonAlarmFragmentBinding
import com.ellelix.welcome.presentation.entity.Alarm
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoteControlButtonAlarmFragment: NavigationFragment<MainActivity>() {
    private val viewModel: RemoteControlButtonAlarmViewModel by viewModel()
    /**
     * Nullable so it can be released in onDestroyView; the later layout?. calls then do nothing
     * instead of touching views that no longer exist.
     */
    private var layout: RemoteControlButtonAlarmFragmentBinding? = null
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Assigned in initAdapter; notifyAdapter reads it, so it has to be set before any list update
     * arrives.
     */
    private lateinit var adapter: RemoteControlButtonAlarmAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = RemoteControlButtonAlarmFragmentBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
        initAdapter()
        // In demo UI mode a chooser dialog decides which dummy alarm list the view model loads.
        if (DummyFlowsManager.isDemoUI()) showDummyDialog()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager.init(layout?.remoteControlButtonAlarmActionBar!!.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.remote_control_add_effect
        }
    }

    private fun initNavigator() {
        // The ahead button starts disabled and is enabled only when aheadButtonEnabled emits true.
        navigatorBarManager.init(layout?.remoteControlButtonAlarmNavigator!!.root, 7).apply {
            showBackIcon = true
            showAheadIcon = true
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_continue
            enableBackButton = true
            enableAheadButton = false
            selectedStep = 3
        }
    }

    private fun setObservers() {
        addObserver(viewModel.aheadButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }
        addObserver(viewModel.alarmList) {
            updateList(it)
        }
    }

    private fun setListeners() {
        layout?.apply {
            remoteControlButtonAlarmActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.closeNavigation(navigationActivity)
            }
            remoteControlButtonAlarmNavigator.navigationAhead.setOnClickListener {
                viewModel.goAheadClick(navigationActivity)
            }
            remoteControlButtonAlarmNavigator.navigationBack.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }
        }
    }

    private fun initAdapter() {
        // The adapter reports a tapped row by calling selectAlarm with that row's position.
        adapter = RemoteControlButtonAlarmAdapter(context, ::selectAlarm)
        layout?.remoteControlButtonAlarmList?.apply {
            // Inside apply on the RecyclerView, a bare adapter or context would resolve to the
            // RecyclerView's own members, so the fragment's values are named explicitly.
            adapter = this@RemoteControlButtonAlarmFragment.adapter
            layoutManager = NonScrollableLayoutManager(this@RemoteControlButtonAlarmFragment.context)
        }
    }

    internal fun selectAlarm(pos: Int) {
        viewModel.selectAlarmClick(pos)
    }

    private fun showDummyDialog() {
        DummyFlowsManager.showDummyChooseDialog(navigationActivity, arrayOf<CharSequence>("Nessun allarme", "Allarmi esistenti")){ dialog, which ->
            dialog.dismiss()
            // which is the index of the chosen option: index 0 passes true, and any other index
            // passes false.
            viewModel.loadDummyList(which == 0)
        }
    }

    private fun updateList(list: List<Alarm>) {
        // For example, a list of size 0 hides the RecyclerView and shows the empty placeholder.
        // The adapter is still cleared, so no rows from an earlier list stay behind.
        val isEmpty = list.isEmpty()
        layout?.remoteControlButtonAlarmList?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        layout?.remoteControlButtonAlarmEmptyList?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        notifyAdapter(list)
    }

    private fun notifyAdapter(list: List<Alarm>) {
        // The adapter's list is emptied and refilled in place rather than replaced, and then the
        // whole list is redrawn.
        adapter.list.apply {
            clear()
            addAll(list)
        }
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
