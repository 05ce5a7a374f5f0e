/*
 * Shows a list of selectable remote control buttons as step one of a two-step navigator and sends
 * the chosen button back to the previous screen. On view creation, the navigation arguments go to
 * the view model. The action bar and step navigator are set up, and the adapter is filled from the
 * view model's button list. Tapping a row builds a remote control effect from that row's name and
 * closes the screen with the effect as its result. The close icon and the activity back action
 * build the effect without a name and close without a result.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RemoteControlButtonsFragmentBinding
import com.ellelix.welcome.presentation.entity.RemoteControlEffect
import com.ellelix.welcome.presentation.entity.SelectableEntity
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoteControlButtonsFragment : NavigationFragment<MainActivity>() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, so every use goes through a
     * safe call and does nothing once the view is gone.
     */
    private var layout: RemoteControlButtonsFragmentBinding? = null
    private val viewModel: RemoteControlButtonsViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val args: RemoteControlButtonsFragmentArgs by navArgs()
    private lateinit var adapter: RemoteControlButtonsAdapter
    /**
     * Read from the view model on each access, so it gives whatever the latest
     * buildRemoteControlEffect call produced.
     */
    private val remoteControlEffect: RemoteControlEffect get() = viewModel.remoteControlEffect
    private val firstStep: Int = 1
    private val numberOfSteps: Int = 2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = RemoteControlButtonsFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the navigation arguments to the view model before the UI and observers are set up.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        setObserver()
        setListeners()
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.remoteControlButtonsActionBar?.root?.let {
            actionBarManager.init(it).apply {
                titleRes = R.string.remote_control
                leftIconRes = R.string.icon_nav_close
            }
        }
    }

    private fun initNavigator() {
        layout?.remoteControlButtonsNavigator?.root?.let {
            navigatorBarManager.init(it, numberOfSteps).apply {
                showBackIcon = true
                showAheadIcon = true
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_continue
                enableBackButton = true
                // Continue stays disabled, so the screen is left only by picking a row, the close
                // icon or the back action.
                enableAheadButton = false
                selectedStep = firstStep
            }
        }
    }

    private fun setObserver() {
        with(viewModel) {
            addObserver(buttonList) { buttonList -> updateList(buttonList) }
        }
    }

    private fun setListeners() {
        layout?.let {
            // Highlight the action bar once the content is scrolled away from the top
            it.remoteControlButtonsAutomationScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (it.remoteControlButtonsAutomationScrollView.canScrollVertically(-1)
                    != it.remoteControlButtonsActionBar.root.isSelected) {
                    // canScrollVertically(-1) is true when the content can still scroll up,
                    // meaning it is not at the top. The flag is written only when it differs from
                    // the current state.
                    it.remoteControlButtonsActionBar.root.isSelected =
                        it.remoteControlButtonsAutomationScrollView.canScrollVertically(-1)
                }
            }
            it.remoteControlButtonsActionBar.actionBarLeftIcon.setOnClickListener { _ -> navigateBack() }
            // Routes the activity's back action through the same path as the close icon, so both
            // rebuild the effect without a button name before closing.
            navigationActivity?.backAction = { navigateBack() }
        }
    }

    private fun initAdapter() {
        // The click callback receives the tapped row's position, which is later looked up in the
        // adapter's list.
        adapter = RemoteControlButtonsAdapter(context, ::buttonNumberClick)
        layout?.remoteButtonsList?.adapter = adapter
        layout?.remoteButtonsList?.layoutManager = NonScrollableLayoutManager(context)
    }

    fun buttonNumberClick(position: Int) {
        closeCurrentNavigationWithResults(position)
    }

    private fun updateList(list: List<SelectableEntity>) {
        with(adapter) {
            // Replaces the adapter's contents wholesale and redraws every row, rather than diffing
            // against the previous list.
            this.list.clear()
            this.list.addAll(list)
            notifyDataSetChanged()
        }
    }

    private fun navigateBack() {
        viewModel.buildRemoteControlEffect()
        navigationActivity?.closeCurrentNavigation(fragmentId = R.id.remoteControlButtonsFragment)
    }

    private fun closeCurrentNavigationWithResults(position: Int) {
        // getOrNull turns an out-of-range position into a null name instead of throwing. For
        // example, position 5 in a three-item list passes null to the view model.
        val name = adapter.list.getOrNull(position)?.name
        viewModel.buildRemoteControlEffect(name)
        // The effect is read only after it has been rebuilt, and it travels under the
        // "NEW_REMOTE_CONTROL" key for the receiving screen.
        navigationActivity?.closeNavigationWithResult(
            fragmentId = R.id.remoteControlButtonsFragment,
            result = bundleOf("NEW_REMOTE_CONTROL" to remoteControlEffect))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        layout = null
    }
}
