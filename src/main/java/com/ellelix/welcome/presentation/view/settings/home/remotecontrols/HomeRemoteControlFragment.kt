/*
 * Shows a home's remote controls as a list with an action bar and a settings tab bar, and opens
 * the add or edit flow. onViewCreated hands the navigation arguments to the view model, builds the
 * bars, adapter, observer and listeners, then starts the load. The view model's remoteControlList
 * goes to updateList, which refills the adapter and switches between the list and an empty-state
 * panel. Adding and editing both navigate to the same remote-control configuration destination
 * with username, home id and core id; only the mode constant differs, and editing also sets the
 * accessory id.
 */
package com.ellelix.welcome.presentation.view.settings.home.remotecontrols

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeRemoteControlFragmentBinding
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeRemoteControlFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?., so view work
     * after the view is destroyed is skipped.
     */
    private var layout: HomeRemoteControlFragmentBinding? = null
    private val viewModel: HomeRemoteControlViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()

    private val args: HomeRemoteControlFragmentArgs by navArgs()

    /**
     * Created in initAdapter and read by updateList and remoteControlClick, so initAdapter must
     * run before setObservers, as the order in onViewCreated ensures.
     */
    private lateinit var adapter: HomeRemoteControlAdapter

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        layout = HomeRemoteControlFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before loadRemoteControls at the end of this method, so the view model holds the
        // arguments when loading starts.
        viewModel.getArgs(args)

        initActionBar()
        initTabBar()

        initAdapter()
        setObservers()
        setListeners()

        // Called last, after the observer is registered, so the loaded list reaches updateList.
        viewModel.loadRemoteControls()
    }

    override fun onResume() {
        super.onResume()

        // Applied on every resume rather than once, so returning from the configuration screens
        // restores the colour.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.homeRemoteControlActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.remote_controls
                rightIconRes = R.string.icon_nav_add
                rightIconsColorRes = R.color.mediumJungleGreen
            }
        }
    }

    private fun initTabBar() {
        layout?.homeRemoteControlTabBar?.root?.let {
            val activity = navigationActivity
            val user = args.username
            tabBarManager.init(it, activity, user).selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun initAdapter() {
        // The adapter reports the tapped position through this function reference.
        adapter = HomeRemoteControlAdapter(context, ::remoteControlClick)
        layout?.homeRemoteControlListList?.apply {
            // The list sits inside homeRemoteControlScrollView, whose scroll listener below drives
            // the tab bar's selected state.
            layoutManager = NonScrollableLayoutManager(this@HomeRemoteControlFragment.context)
            adapter = this@HomeRemoteControlFragment.adapter
        }
    }

    private fun setObservers() {
        addObserver(viewModel.remoteControlList) {
            updateList(it)
        }
    }

    private fun setListeners() {
        layout?.let {
            // Highlight the tab bar once the list is scrolled away from the top
            it.homeRemoteControlScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (it.homeRemoteControlScrollView.canScrollVertically(-1) != it.homeRemoteControlTabBar.root.isSelected) {
                    // canScrollVertically(-1) is true once content is scrolled below the top;
                    // isSelected is written only when that result changes.
                    it.homeRemoteControlTabBar.root.isSelected = it.homeRemoteControlScrollView.canScrollVertically(-1)
                }
            }

            it.homeRemoteControlActionBar.actionBarLeftIcon.setOnClickListener {
                navigateBack()
            }

            it.homeRemoteControlActionBar.actionBarRightIcon.setOnClickListener {
                navigateToAddRemoteControlFragment()
            }

            it.emptyHomeRemoteControlList.homeConfigureDeviceButton.setOnClickListener {
                navigateToAddRemoteControlFragment()
            }
        }
    }

    private fun remoteControlClick(remoteControlPosition: Int) {
        // A position outside the adapter's list gives null and the click is ignored.
        val remoteControl = adapter.list.getOrNull(remoteControlPosition) ?: return

        navigateToRemoteControlDetailsFragment(remoteControl)
    }

    private fun updateList(remoteControlList: List<RemoteControl>) {
        // The adapter's own list is replaced in place, so the notifyDataSetChanged call below is
        // needed for the RecyclerView to redraw.
        adapter.list.clear()
        adapter.list.addAll(remoteControlList)

        // Runs on every update, so the layout follows the latest list; for example, an empty
        // result hides the list and shows the empty panel.
        loadRemoteControlLayout(remoteControlList)

        adapter.notifyDataSetChanged()
    }

    private fun loadRemoteControlLayout(remoteControlList: List<RemoteControl>) {
        layout?.let {
            it.homeRemoteControlListList.isVisible = remoteControlList.isNotEmpty()
            // With an empty list the add icon is hidden; the empty panel's button opens the same
            // add flow.
            it.homeRemoteControlActionBar.actionBarRightIcon.isVisible = remoteControlList.isNotEmpty()

            it.emptyHomeRemoteControlList.root.isVisible = remoteControlList.isEmpty()

            // Empty-state texts are set only when the panel is shown.
            if (remoteControlList.isEmpty()) {
                it.emptyHomeRemoteControlList.homeEmptyDevicesListDescription.text = getString(R.string.home_no_remote_control_message)
                it.emptyHomeRemoteControlList.homeConfigureDeviceButton.text = getString(R.string.home_no_remote_control_add)
            }
        }
    }

    /**
     * Gives an empty string when the view model has no current core.
     */
    private fun getCoreMacAddress() = viewModel.currentCore?.id ?: ""

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun navigateToAddRemoteControlFragment() {
        // Without an attached navigation activity nothing happens.
        navigationActivity?.let { activity ->
            val navigation = HomeRemoteControlFragmentDirections
                    .actionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation(
                            AddRemoteControlViewModel.DummyRemoteControl.NEW_REMOTE_CONTROL,
                            args.username,
                            args.homeId,
                            getCoreMacAddress()
                    )
            activity.navigate(navigation)
        }
    }

    private fun navigateToRemoteControlDetailsFragment(remoteControl: RemoteControl) {
        navigationActivity?.let { activity ->
            val navigation = HomeRemoteControlFragmentDirections
                    .actionHomeRemoteControlFragmentToRemoteControlConfigurationNavigation(
                            AddRemoteControlViewModel.DummyRemoteControl.EDIT_REMOTE_CONTROL,
                            args.username,
                            args.homeId,
                            getCoreMacAddress()
                    )
            // A null nhkDeviceId is sent as an empty string.
            navigation.remoteControlIdOnAccessory = remoteControl.nhkDeviceId ?: ""
            activity.navigate(navigation)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // remains.
        layout = null
    }
}
