/*
 * Shows a list of scenes as the last step of a two-step flow, and returns the chosen effect to the
 * function screen. onViewCreated hands the navigation args to the view model, then builds the
 * action bar, step navigator, observers, listeners and adapter, and only then asks the view model
 * to load. Updates to the scene list go through updateList, which switches between the list and
 * the empty view and refills the adapter. Picking a row stores the choice and closes the flow with
 * an effect bundle. The close icon instead returns the selected button's input address, and back
 * closes to the home fragment.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonscenario

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RemoteControlButtonScenarioFragmentBinding
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoteControlButtonScenarioFragment :
    NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through a null check, so
     * calls made without a view do nothing.
     */
    private var layout: RemoteControlButtonScenarioFragmentBinding? = null

    private val viewModel: RemoteControlButtonScenarioViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()

    private val navigatorBarManager: NavigatorBarManager by inject()

    private val args: RemoteControlButtonScenarioFragmentArgs by navArgs()

    /**
     * Equal to numberOfSteps, so the navigator marks this screen as the final step.
     */
    private val currentStep: Int = 2

    private val numberOfSteps: Int = 2

    /**
     * Assigned only in initAdapter; notifyAdapter would throw if it ran before that.
     */
    private lateinit var adapter: RemoteControlScenarioButtonAdapter


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = RemoteControlButtonScenarioFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Args must reach the view model before loadAccessoryScenarioList, so the load can use
        // them.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
        initAdapter()
        // Called last, so the observers and the adapter already exist when results arrive.
        viewModel.loadAccessoryScenarioList()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.let { binding ->
            actionBarManager.init(binding.remoteControlButtonScenarioActionBar.root).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.remote_control_add_effect
            }
        }
    }


    private fun initNavigator() {
        layout?.let { binding ->
            navigatorBarManager.init(binding.remoteControlButtonScenarioNavigator.root, numberOfSteps).apply {
                showBackIcon = true
                showAheadIcon = false
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.end
                enableBackButton = true
                // Starts disabled; the aheadButtonEnabled observer turns it on later.
                enableAheadButton = false
                selectedStep = currentStep
            }
        }
    }

    private fun setObservers() {
        addObserver(viewModel.aheadButtonEnabled) { isAheadButtonEnabled ->
            navigatorBarManager.enableAheadButton = isAheadButtonEnabled
        }
        addObserver(viewModel.scenarioList) { sceneList ->
            updateList(sceneList)
        }
        addObserver(viewModel.operationInProgress) { operationInProgress ->
            actionBarManager.showIndeterminateProgress = operationInProgress
        }
    }

    private fun setListeners() {
        layout?.let { binding ->
            binding.remoteControlButtonScenarioScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (binding.remoteControlButtonScenarioScrollView.canScrollVertically(-1) != binding.remoteControlButtonScenarioActionBar.root.isSelected) {
                    binding.remoteControlButtonScenarioActionBar.root.isSelected =
                        binding.remoteControlButtonScenarioScrollView.canScrollVertically(-1)
                }
            }
            binding.remoteControlButtonScenarioActionBar.actionBarLeftIcon.setOnClickListener {
                closeNavigation()
            }
            binding.remoteControlButtonScenarioNavigator.navigationAhead.setOnClickListener {
                navigateAhead()
            }
            binding.remoteControlButtonScenarioNavigator.navigationBack.setOnClickListener {
                navigateBack()
            }
            // The system back action goes to the same navigateBack as the navigator's back button.
            navigationActivity?.backAction = {
                navigateBack()
            }
        }
    }

    private fun initAdapter() {
        adapter = RemoteControlScenarioButtonAdapter(context, this::selectScenario)
        layout?.remoteControlButtonScenarioList?.adapter = adapter
        layout?.remoteControlButtonScenarioList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun selectScenario(position: Int) {
        // The selection is recorded first because navigateAhead reads it through
        // getRemoteControlScenarioEffect.
        viewModel.selectScenarioClick(position)
        navigateAhead()
    }

    private fun updateList(sceneList: List<Scene>) {
        layout?.apply {
            // An empty list hides the RecyclerView and shows the empty view, and a non-empty list
            // does the reverse; the adapter is refilled either way.
            remoteControlButtonScenarioList.visibility = if (sceneList.isNotEmpty()) View.VISIBLE else View.GONE
            remoteControlButtonScenarioEmptyList.visibility = if (sceneList.isNotEmpty()) View.GONE else View.VISIBLE
            notifyAdapter(sceneList)
        }
    }

    private fun notifyAdapter(sceneList: List<Scene>) {
        // Clearing before addAll replaces the contents rather than appending, and
        // notifyDataSetChanged redraws every row.
        adapter.list.clear()
        adapter.list.addAll(sceneList)
        adapter.notifyDataSetChanged()
    }

    private fun navigateBack() {
        navigationActivity?.closeCurrentNavigation(R.id.remoteControlButtonHomeFragment)
    }

    private fun closeNavigation() {
        // getOrNull makes an out-of-range positionIdSelectedButton put null under the key instead
        // of throwing.
        navigationActivity?.closeNavigationWithResult(
            R.id.remoteControlButtonFunctionFragment,
            bundleOf("ACTION_REMOTE_CONTROL" to args.remoteControlEffect.buttons.getOrNull(args.positionIdSelectedButton)?.idInputAddress)
        )
    }

    /**
     * Reached both from a row tap and from the ahead button once the view model enables it.
     */
    private fun navigateAhead() {
        navigationActivity?.closeNavigationWithResult(
            R.id.remoteControlButtonFunctionFragment,
            bundleOf("EFFECT_REMOTE_CONTROL" to viewModel.getRemoteControlScenarioEffect())
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view.
        layout = null
    }

}
