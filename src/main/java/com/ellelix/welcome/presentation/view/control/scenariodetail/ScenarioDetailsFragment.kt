/*
 * Shows one scenario's detail screen: its icon, name, execute button, countdown and the list of
 * automations it contains. The fragment hands its arguments to the view model, then sets up the
 * action bar, list, observers and click listeners in that order. All screen state comes back
 * through the view model's LiveData. The settings icon is gated by the user role and a sync error
 * flag, and the execute button only fires when no run is in progress. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.scenariodetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ScenarioDetailsFragmentBinding
import com.ellelix.welcome.domain.exceptions.AccessoryAndCloudNotSyncedException
import com.ellelix.welcome.domain.exceptions.ActionNotAllowedException
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ScenarioDetailsFragment : NavigationFragment<MainActivity>() {
    /**
     * Assigned in setAutomationList, and the list and executing observers use it, so it must be
     * set before setObservers runs.
     */
    lateinit var adapter: ScenarioAutomationsAdapter
    /**
     * Nullable so the view hierarchy can be released in onDestroyView; every access goes through
     * ?. and does nothing after that.
     */
    private var layout: ScenarioDetailsFragmentBinding? = null
    private val viewModel: ScenarioDetailsViewModel by viewModel()
    private val actionBarManager by inject<ActionBarManager>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = ScenarioDetailsFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any observer or click listener exists, so the view model has the fragment
        // arguments before it is asked for data.
        viewModel.getArguments(arguments)
        initActionBar()
        // Must come before setObservers, otherwise the list observers would read the uninitialized
        // lateinit adapter and throw.
        setAutomationList()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.scenarioDetailsActionBar?.root?.let {
            actionBarManager.init(it).run {
                leftIconRes = R.string.icon_nav_close
                rightIconRes = R.string.icon_nav_settings
                rightIconsColorRes = R.color.action_bar_webview_text_color
            }
        }
    }

    private fun setAutomationList() {
        adapter = ScenarioAutomationsAdapter(requireContext())
        layout?.entityList?.adapter = adapter
        layout?.entityList?.layoutManager = NonScrollableLayoutManager(requireContext())
    }

    private fun setObservers() {
        layout?.run {
            // A null role falls back to the standard-user value, which the settings click rejects
            // as not allowed.
            addObserver(viewModel.getUserRoleLiveData) { viewModel.currentUserRole = it ?: Role.RoleType.STANDARD_USER.value }
            addObserver(viewModel.scenario) { item ->
                scenarioImage.setImageResource(item.icon)
                scenarioTitle.setText(item.name)
                scenarioExecuteButton.visibility = View.VISIBLE
            }
            // An empty list hides both the section title and the list; the adapter's backing list
            // is replaced in place and fully redrawn.
            addObserver(viewModel.automationList) { list ->
                sceneAutomationTitle.isVisible = list.isNotEmpty()
                entityList.isVisible = list.isNotEmpty()
                adapter.list.clear()
                adapter.list.addAll(list)
                adapter.notifyDataSetChanged()
            }
            addObserver(viewModel.isExecuting) { isExecuting ->
                adapter.notifyDataSetChanged()
                scenarioExecuteButton.isEnabled = !isExecuting
            }
            addObserver(viewModel.countdownNumber) { countdown ->
                scenarioCountdown.isVisible = !countdown.isNullOrEmpty()
                scenarioCountdown.text = countdown
            }
            // Empty observers keep these LiveData active for the view lifecycle; the sync flag's
            // value is read by the settings click handler.
            viewModel.coreNotSyncedErrorFound.observe(viewLifecycleOwner) { }
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { }
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
        }
    }

    private fun setListeners() {
        layout?.scenarioDetailsActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.scenarioDetailsActionBar?.actionBarRightIcon?.setOnClickListener {
            // Checks run in order: a standard or disabled role is rejected first, even if the sync
            // error is also set, then the sync error, and only otherwise does it open the scenario
            // settings.
            when {
                Role.RoleType.isUserStandardOrDisabled(viewModel.currentUserRole) -> activity?.showActionError(ActionNotAllowedException())
                viewModel.coreNotSyncedErrorFound.value == true -> activity?.showActionError(AccessoryAndCloudNotSyncedException())
                else -> viewModel.scenarioDetailClick(navigationActivity)
            }
        }
        layout?.scenarioExecuteButton?.setOnClickListener {
            // Null counts as not executing, so a tap before any value arrives still starts the
            // run.
            if (viewModel.isExecuting.value != true) {
                viewModel.executeClick()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the view is gone while the fragment may live on.
        layout = null
    }
}
