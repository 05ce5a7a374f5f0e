/*
 * Shows a screen listing home events, with a search box, a back button and a tab bar whose
 * selected tab depends on the event filter. The view model receives the fragment arguments and
 * publishes two observed values: the filter type, which sets the selected tab, and the event list,
 * which replaces the adapter contents and switches between the list and an empty placeholder.
 * Scrolling does two things: it marks the action bar selected whenever the content is not at the
 * top, and in demo mode reaching the bottom requests one more dummy page. Typing in the search box
 * sends each edited text to the view model for filtering.
 */
package com.ellelix.welcome.presentation.view.settings.home.events

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.widget.NestedScrollView

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SettingsHomeEventsFragmentBinding
import com.ellelix.welcome.presentation.entity.event.HomeEvent
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SettingsHomeEventsFragment : NavigationFragment<MainActivity>() {
    /**
     * Non-null only between onCreateView and onDestroyView, so the !! accesses below assume the
     * view exists.
     */
    private var layout: SettingsHomeEventsFragmentBinding? = null

    private val viewModel: SettingsHomeEventsViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()

    private val dummyTotPages = 2
    /**
     * Fields outlive the view, so the page counter survives when the view is destroyed and
     * recreated from the back stack.
     */
    private var currentPage = 1

    private lateinit var adapter: EventsAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = SettingsHomeEventsFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArgs(arguments)
        // Resetting here lets a recreated view request its demo page again instead of keeping the
        // old count.
        currentPage = 1
        initActionBar()
        initAdapter()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager.init(layout!!.settingsHomeEventsActionBar.root).apply {
            titleRes = R.string.events
            leftIconRes = R.string.icon_nav_back
        }
    }

    private fun initAdapter() {
        // The adapter must exist before setObservers runs, because updateList writes into
        // adapter.list without a check.
        adapter = EventsAdapter(context!!)
        layout?.settingHomeEventsList?.adapter = adapter
        // The list sits inside a scroll view, so the scroll view, not the list, handles scrolling.
        val nonScrollLayoutManager = NonScrollableLayoutManager(context)
        layout?.settingHomeEventsList?.layoutManager = nonScrollLayoutManager
    }

    private fun setObservers() {
        addObserver(viewModel.eventsType) { initTabBar(it) }

        addObserver(viewModel.eventList) { updateList(it) }
    }

    private fun initTabBar(type: HomeEvent.EventFilter) {
        // The match covers both filter values: ALL selects the SETTINGS tab and ALARM selects
        // CONTROL.
        val tab = when (type) {
            HomeEvent.EventFilter.ALL -> TabBarManager.Tab.SETTINGS
            HomeEvent.EventFilter.ALARM -> TabBarManager.Tab.CONTROL
        }

        tabBarManager.init(layout!!.settingsHomeEventsTabBar.root, navigationActivity, "username")
            .selectedTab = tab
    }

    private fun setListeners() {
        // canScrollVertically(-1) is true once the content has moved off the top, so the action
        // bar stays selected while scrolled; the comparison skips redundant assignments.
        layout?.settingsHomeEventsScrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if(layout?.settingsHomeEventsScrollView?.canScrollVertically(-1) != layout?.settingsHomeEventsActionBar?.root?.isSelected) {
                layout?.settingsHomeEventsActionBar?.root?.isSelected = layout?.settingsHomeEventsScrollView!!.canScrollVertically(-1)
            }
        })
        // scroll listener
        layout?.settingsHomeEventsScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!v.canScrollVertically(1) && DummyFlowsManager.isDemoUI() && currentPage < dummyTotPages) {
                // Demo paging: reaching the bottom loads one more page; with currentPage starting
                // at 1 and dummyTotPages at 2, at most one extra page is requested per view.
                viewModel.loadNewDummyEventPage()
                currentPage++
            }
        })

        // BACK TO PREVIOUS FRAGMENT ON BUTTON PRESS
        layout?.settingsHomeEventsActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }

        layout?.searchEventInput?.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                // Kotlin's toString on a null Editable gives "null", so the view model always
                // receives a string; filtered results come back through the eventList observer.
                viewModel.dummyFilterEventList(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun updateList(eventList: List<HomeEvent>) {
        // Clearing first makes each emission replace the list rather than append to it, for filter
        // results and loaded pages alike.
        adapter.list.clear()

        if(eventList.isNotEmpty()) {
            adapter.list.addAll(eventList)
            layout?.settingHomeEventsList?.visibility = View.VISIBLE
            layout?.emptyEventsList?.visibility = View.GONE
        } else {
            layout?.settingHomeEventsList?.visibility = View.GONE
            layout?.emptyEventsList?.visibility = View.VISIBLE
        }

        // The whole list may have changed, so every row is rebound rather than tracking individual
        // changes.
        adapter.notifyDataSetChanged()
        layout?.settingHomeEventsList?.refreshDrawableState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view references; afterwards the ?. calls do nothing,
        // while the !! calls would throw.
        layout = null
    }
}
