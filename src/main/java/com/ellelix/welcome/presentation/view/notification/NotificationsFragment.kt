/*
 * Shows the user's notifications, filtered either by one home or across all homes, with the home
 * picker in a sheet that slides open over the list. onViewCreated hands the navigation arguments
 * to the view model, then sets up the tab bar, both lists, swipe-to-refresh, LiveData observers
 * and click listeners. The observers turn view model state (homes, selected home, the "all homes"
 * flag, user role, notifications, loading, errors) into view updates, and the click handlers call
 * back into the view model. The sheet's open or closed state lives in homeListVisible, which every
 * toggle animates from and then flips.
 */
package com.ellelix.welcome.presentation.view.notification

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.NotificationsFragmentBinding
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.notifications.NotificationAction
import com.ellelix.welcome.presentation.entity.notifications.UserNotifications
import com.ellelix.welcome.presentation.utils.customdialogs.NotificationMenuActionDialog
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.utils.view.DimensUtils
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.adapter.ControlHomeAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class NotificationsFragment : NavigationFragment<MainActivity>() {

    private val viewModel: NotificationsViewModel by viewModel()
    private val tabBarManager: TabBarManager by inject()
    /**
     * Assigned in onCreateView; members reach views through safe calls, so those steps do nothing
     * while it is null.
     */
    private var layout: NotificationsFragmentBinding? = null

    private val args: NotificationsFragmentArgs by navArgs()

    private lateinit var notificationsAdapter: NotificationsAdapter

    /**
     * Lateinit, set in initAdapter; homeClick, updateHomeList and the showAllNotifications
     * observer all use it, so it must be assigned before any of them runs.
     */
    lateinit var homeAdapter: ControlHomeAdapter

    /**
     * False means the sheet is closed and the home list hidden; toggleHomeListVisibility reads it
     * to pick the animation target, then inverts it.
     */
    private var homeListVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = NotificationsFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any observer or listener is set up, so the view model already holds the
        // arguments when they fire.
        viewModel.getArguments(args)

        initTabBar()
        // Must come before setObserver, because the observers write to both lateinit adapters and
        // would throw if these were unassigned.
        initAdapter()
        initSwipeRefreshLayout()
        setObserver()

        setListeners()
    }

    override fun onResume() {
        super.onResume()

        navigationActivity?.setStatusBarColor(R.attr.Backdrop_background)
    }

    private fun initTabBar() {
        layout?.notificationTabBar?.root?.let {
            tabBarManager.init(it, navigationActivity, args.username)
                .selectedTab = TabBarManager.Tab.NOTIFICATIONS
        }
    }

    private fun initAdapter() {
        layout?.apply {
            allHomeNotifications.itemHomeIcon.setImageResource(R.drawable.ic_residence_all)

            homeAdapter = ControlHomeAdapter(context, ::homeClick)

            homeList.apply {
                adapter = homeAdapter
                layoutManager = NonScrollableLayoutManager(context)
            }

            notificationsAdapter = NotificationsAdapter(
                requireContext(),
                ::notificationClick,
                ::buttonActionClick,
                ::actionMenuClick
            )

            notificationsList.apply {
                adapter = notificationsAdapter
                layoutManager = NonScrollableLayoutManager(context)
            }
        }
    }

    private fun initSwipeRefreshLayout() {
        layout?.swipeUpToRefreshLayout?.setColorSchemeResources(
            R.color.niceBlue
        )

    }

    private fun setObserver() {
        layout?.apply {
            // Each delivery also resets the text of the "all homes" row, then replaces the adapter
            // contents.
            addObserver(viewModel.homeList) { list ->
                allHomeNotifications.itemHomeText.text = getString(R.string.rules_all_houses)

                updateHomeList(list)
            }
            // Only a true value acts here; when a single home is chosen, the currentHome observer
            // updates the title and the row's selection instead.
            addObserver(viewModel.showAllNotifications) { value ->
                if (value) {
                    actionBarTitle.text = getString(R.string.rules_all_houses)
                    allHomeNotifications.root.isSelected = true

                    homeAdapter.deselectAllItem()
                    homeAdapter.notifyDataSetChanged()
                }
            }
            addObserver(viewModel.currentHome) { home ->
                actionBarTitle.text = home?.name
                allHomeNotifications.root.isSelected = false
            }
            addObserver(viewModel.getUserRoleLiveData) {
                // The role is stored on the view model before loading starts, so each role update
                // triggers a fresh notification load.
                viewModel.currentUserRole = it
                viewModel.loadNotificationList()
            }
            addObserver(viewModel.notificationList) { list ->
                updateNotificationList(list)

                // The badge is refreshed after every delivered list, including an empty one.
                tabBarManager.updateNotificationBadge()
            }
            viewModel.loadingLiveData.observe(viewLifecycleOwner) {
                progressBarNotifications.visibility =
                    if (it) View.VISIBLE else View.GONE
                if (it) {
                    // Hides the empty placeholder while loading, so it never shows alongside the
                    // spinner.
                    emptyNotificationList.visibility = View.GONE
                }
            }
            viewModel.errorLiveData.observe(
                viewLifecycleOwner,
                requireActivity().handleErrorFromObservable()
            )
        }
    }

    private fun setListeners() {
        layout?.apply {
            actionBar.setOnClickListener {
                toggleHomeListVisibility()
            }
            allHomeNotifications.root.setOnClickListener {
                viewModel.loadAllHomesNotifications()
                toggleHomeListVisibility()
            }
            swipeUpToRefreshLayout.setOnRefreshListener {
                // The list hidden here becomes visible again only through updateNotificationList,
                // and only if the reload returns a non-empty list.
                progressBarNotifications.visibility =
                    if (swipeUpToRefreshLayout.isRefreshing) View.VISIBLE else View.GONE
                notificationsList.visibility =
                    if (!swipeUpToRefreshLayout.isRefreshing) View.VISIBLE else View.GONE

                showNotificationsFromHomeSelection()

                // Ends the swipe indicator right away; the progress bar shown above stays until
                // loadingLiveData reports false.
                swipeUpToRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun showNotificationsFromHomeSelection() {
        // "== true" treats a null flag as false, so with no value yet the current-home list is
        // reloaded.
        if (viewModel.showAllNotifications.value == true)
            viewModel.loadAllHomesNotifications()
        else
            viewModel.loadNotificationList()
    }

    fun updateHomeList(list: List<Home>) {
        // The adapter's own list is cleared and refilled in place, then the whole list is redrawn.
        homeAdapter.list.apply {
            clear()
            addAll(list)
        }

        homeAdapter.notifyDataSetChanged()
    }

    fun homeClick(pos: Int) {
        viewModel.setCurrentHome(pos)
        toggleHomeListVisibility()
    }

    fun notificationClick(pos: Int) {
        viewModel.notificationClick(navigationActivity, pos)
    }

    fun buttonActionClick(parentPos: Int, childPos: Int) {
        viewModel.doNotificationButtonAction(navigationActivity, parentPos, childPos)
    }

    fun actionMenuClick(list: List<NotificationAction>) {
        // An empty action list opens no dialog; without an activity, nothing is shown either.
        if (list.isNotEmpty())
            navigationActivity?.supportFragmentManager?.let {
                NotificationMenuActionDialog.newInstance(list).show(it, null)
            }
    }

    private fun updateNotificationList(list: List<UserNotifications>) {
        layout?.apply {
            // An empty list only swaps visibility; the adapter keeps its old items, hidden behind
            // the placeholder.
            notificationsList.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            emptyNotificationList.visibility = if (list.isNotEmpty()) View.GONE else View.VISIBLE
        }

        if (list.isNotEmpty()) {
            notificationsAdapter.list.apply {
                clear()
                // sortedBy puts false before true, so unread items come first; the sort is stable,
                // so order within each group stays as received, e.g. read A, unread B, read C
                // becomes B, A, C.
                addAll(list.sortedBy { !it.isUnread })
            }
            notificationsAdapter.notifyDataSetChanged()
        }
    }

    private fun toggleHomeListVisibility() {
        // Animating this topMargin is what slides the foreground sheet over the background.
        val params = layout?.foregroundSheet?.layoutParams as CoordinatorLayout.LayoutParams

        // Open goes to close at action bar height; closed goes to open at background height minus
        // 48dp, e.g. 1000px with density 2 gives 1000 - 96 = 904px.
        val to = if (homeListVisible) {
            layout?.actionBar?.height
        } else {
            layout?.backgroundSheet?.height?.minus(DimensUtils.Dp2Px(48f, requireContext()).toInt())
        }

        // A null target skips the animation, but the icon and flag below still change.
        if (to != null) {
            val animator = ValueAnimator.ofInt(params.topMargin, to)
            animator.addUpdateListener { valueAnimator ->
                params.topMargin = valueAnimator.animatedValue as Int
                // requestLayout is needed on each frame, because editing the params object alone
                // does not move the view.
                layout?.foregroundSheet?.requestLayout()
            }

            animator.duration = 100
            animator.start()
        }

        // Reads the state before the toggle: closing shows the down arrow, opening the up arrow.
        if (homeListVisible)
            layout?.actionBarIcon?.setText(R.string.icon_arrow_down)
        else
            layout?.actionBarIcon?.setText(R.string.icon_arrow_up)

        // Flipped last, so every branch above sees the previous state.
        homeListVisible = !homeListVisible
    }

}
