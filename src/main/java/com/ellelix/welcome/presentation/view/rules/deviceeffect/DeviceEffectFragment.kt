/*
 * Shows a list of environments and their automations so the user can pick device effects, with the
 * view model holding the selection state. The adapter's select-all and per-automation callbacks go
 * to the view model, which publishes `environmentList` and `isButtonEnabled` back to this screen
 * through observers. Navigation-bar buttons and the close icon hand the activity to view-model
 * methods. `onViewCreated` runs in a set order: arguments are read, the bars and adapter are set
 * up, observers are attached, and only then are automations loaded, so the first emission finds an
 * adapter ready.
 */
package com.ellelix.welcome.presentation.view.rules.deviceeffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.DeviceEffectFragmentBinding
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations.SelectDeviceEnvironmentAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class DeviceEffectFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in `onCreateView` and cleared in `onDestroyView`, so it is null outside the view's
     * lifetime; every access uses a safe call except the `!!` in `initNavigator`.
     */
    private var layout: DeviceEffectFragmentBinding? = null
    private val viewModel: DeviceEffectViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * Must be assigned by `initAdapter` before any `environmentList` emission reaches
     * `updateList`, which is why `initAdapter` runs before `setObservers`.
     */
    private lateinit var environmentAdapter: SelectDeviceEnvironmentAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = DeviceEffectFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments go to the view model before `loadAutomations` at the end of this method, so
        // loading can use them.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        initAdapter()
        setObservers()
        setListeners()
        viewModel.loadAutomations()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.deviceEffectActionBar?.let { actionBar ->
            actionBar.root.run {
                with(actionBarManager.init(this)) {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.effect
                }
            }
        }
    }

    private fun initNavigator() {
        // The `!!` throws if the binding is null; this is safe only because it is called from
        // `onViewCreated`, after inflation.
        navigatorBarManager.init(layout?.deviceEffectNavigator?.root!!, 3).run {
            showBackIcon = true
            showAheadIcon = false
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_end
            enableBackButton = true
            // The ahead button starts disabled and is turned on only by the `isButtonEnabled`
            // observer.
            enableAheadButton = false
            selectedStep = 3
        }
    }

    private fun initAdapter() {
        environmentAdapter =
            SelectDeviceEnvironmentAdapter(
                ::selectAllAutomation,
                ::automationClick,
                requireContext()
            )
        layout?.effectDeviceEnvironmentList?.let {
            it.adapter = environmentAdapter
            it.layoutManager = NonScrollableLayoutManager(it.context)
        }
    }

    private fun setObservers() {
        addObserver(viewModel.environmentList) {
            updateList(it)
        }
        addObserver(viewModel.isButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }
    }

    private fun setListeners() {
        layout?.run {
            // Action bar is marked selected while the content is scrolled away from the top
            deviceEffectScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (!deviceEffectScrollView.canScrollVertically(-1) == deviceEffectActionBar.root.isSelected)
                    deviceEffectActionBar.root.isSelected =
                        deviceEffectScrollView.canScrollVertically(-1)
            }
            deviceEffectActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.closeNavigation(navigationActivity)
            }
            deviceEffectNavigator.navigationAhead.setOnClickListener {
                // The ahead button is labelled with the end string and triggers effect creation,
                // not a further step.
                viewModel.createEffects(navigationActivity)
            }
            deviceEffectNavigator.navigationBack.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }
        }
    }

    /**
     * Passed to the adapter as a function reference; the row position is forwarded unchanged.
     */
    private fun selectAllAutomation(pos: Int) {
        viewModel.selectAllEnvironmentAutomation(pos)
    }

    private fun automationClick(parentPos: Int, childPos: Int) {
        viewModel.selectAutomation(parentPos, childPos)
    }

    /**
     * For an empty list, only the visibility is swapped to show the placeholder, and the adapter
     * keeps its previous rows. A non-empty list replaces all rows and triggers a full refresh.
     */
    private fun updateList(list: List<Environment>) {
        layout?.effectDeviceEnvironmentList?.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        layout?.emptyEffectDeviceEnvironmentList?.visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
        if (list.isNotEmpty()) {
            environmentAdapter.list.clear()
            environmentAdapter.list.addAll(list)
            environmentAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no view after destruction.
        layout = null
    }
}
