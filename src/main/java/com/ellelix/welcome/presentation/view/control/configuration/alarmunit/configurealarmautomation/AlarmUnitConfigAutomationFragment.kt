/*
 * Drives one step of the alarm unit configuration screens. It sets up an action bar and a step
 * navigator, fills a list from the view model's automationList, and forwards close, back and
 * continue clicks to the view model together with the hosting activity. The view binding lives
 * only between onCreateView and onDestroyView, and every init method reads it. The fixed call
 * order in onViewCreated makes the adapter exist before any list update arrives.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmUnitConfigAutomationFragmentBinding
import com.ellelix.welcome.presentation.entity.alarmunit.EntityName
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.observe
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AlarmUnitConfigAutomationFragment() : NavigationFragment<MainActivity>() {

    private val viewModel: AlarmUnitConfigAutomationViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()

    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * Non-null only from onCreateView until onDestroyView; the !! reads in the init methods depend
     * on being called inside that window.
     */
    private var layout: AlarmUnitConfigAutomationFragmentBinding? = null

    /**
     * Assigned in initAdapter; updateList reads it, so it must be set before setObservers
     * registers the observer.
     */
    private lateinit var adapter: AlarmUnitAutomationAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = AlarmUnitConfigAutomationFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigationBar()
        // Must run before setObservers, because an observed value can be delivered right away and
        // updateList would then touch an uninitialized adapter.
        initAdapter()
        setObservers()
        setListeners()
    }

    private fun initActionBar() {
        actionBarManager.init(layout?.alarmUnitConfigAutomationActionBar!!.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.alarm_central
        }
    }

    private fun initNavigationBar() {
        navigatorBarManager.init(layout?.alarmUnitConfigAutomationNavigator!!.root, 5).apply {
            // Marks step 3 as the current one, and the continue button is enabled from the start
            // without waiting for a selection.
            selectedStep = 3
            showBackIcon = true
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_continue
            enableAheadButton = true
        }
    }

    private fun initAdapter() {
        adapter = AlarmUnitAutomationAdapter(context)
        layout?.alarmUnitAutomationList?.adapter = adapter
        layout?.alarmUnitAutomationList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObservers() {
        // Each emission replaces the whole displayed list rather than merging into it.
        observe(viewModel.automationList) {
            updateList(it)
        }
    }

    private fun setListeners() {
        // Keep the action bar selected while the content is scrolled away from the top
        layout?.alarmUnitConfigAutomationScrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            if (layout?.alarmUnitConfigAutomationScrollView?.canScrollVertically(-1) != layout?.alarmUnitConfigAutomationActionBar!!.root.isSelected) {
                // canScrollVertically(-1) is true when the content is scrolled away from the top.
                // The setter runs only when that differs from the current selected state, so most
                // scroll events change nothing.
                layout?.alarmUnitConfigAutomationActionBar!!.root.isSelected =
                    layout?.alarmUnitConfigAutomationScrollView!!.canScrollVertically(-1)
            }
        }
        layout?.alarmUnitConfigAutomationActionBar?.actionBarLeftIcon?.setOnClickListener {
            // The activity is passed so that the view model decides and performs the navigation.
            viewModel.closeNavigationClick(navigationActivity)
        }
        layout?.alarmUnitConfigAutomationNavigator?.navigationAhead?.setOnClickListener {
            viewModel.goAheadClick(navigationActivity)
        }
        layout?.alarmUnitConfigAutomationNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no views after its view is destroyed.
        layout = null
    }

    private fun updateList(updatedList: List<EntityName>) {
        // Clearing and refilling keeps the same list instance that the adapter reads. For example,
        // with 3 old items and 2 new ones, getItemCount becomes 2 and notifyDataSetChanged rebinds
        // every row.
        adapter.list.clear()
        adapter.list.addAll(updatedList)
        adapter.notifyDataSetChanged()
    }
}
