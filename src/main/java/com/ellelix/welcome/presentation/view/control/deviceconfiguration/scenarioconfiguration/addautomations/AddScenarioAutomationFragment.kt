/*
 * Lists environments and their automations so the user can pick automations for a scene, then
 * hands the picked list back to the screen that opened it. On view creation, the navigation
 * arguments go to the view model, and then the adapter, action bar, observers and listeners are
 * set up in that order. The view model's environment list fills the adapter, and its
 * isButtonEnabled flag drives the confirm icon. Both the confirm icon and a single automation tap
 * close the screen with viewModel.sceneAutomations as the result.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AddScenarioAutomationFragmentBinding
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.SceneAutomation
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ext.android.viewModel

class AddScenarioAutomationFragment : NavigationFragment<MainActivity>() {

    private val viewModel: AddScenarioAutomationViewModel by viewModel()

    private val actionBarManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<ActionBarManager>()
    }

    private val args: AddScenarioAutomationFragmentArgs by navArgs()

    private lateinit var environmentAdapter: SelectDeviceEnvironmentAdapter

    /**
     * Non-null only between onCreateView and onDestroyView, so every use goes through ?. and
     * becomes a no-op once the view is gone.
     */
    private var layout: AddScenarioAutomationFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = AddScenarioAutomationFragmentBinding.inflate(inflater, container, false).let {
        layout = it
        it.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getArguments(args)

        // Must run before setObservers: the environmentList observer calls updateList, which reads
        // the lateinit environmentAdapter and would throw if a value were delivered first.
        initAdapter()
        initActionBar()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()

        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initAdapter() {
        environmentAdapter =
            SelectDeviceEnvironmentAdapter(
                ::selectAllAutomation,
                ::automationClick,
                requireContext()
            )
        layout?.environmentList?.run {
            adapter = environmentAdapter
            layoutManager = NonScrollableLayoutManager(context)
        }
    }

    private fun initActionBar() {
        layout?.run {
            addScenarioAutomationActionBar.run {
                with(actionBarManager.init(root)) {
                    leftIconRes = R.string.icon_nav_back
                    rightIconRes = R.string.navigation_empty
                    titleRes = R.string.scene
                }
                // Starts disabled until the isButtonEnabled observer reports otherwise.
                actionBarRightIcon.isEnabled = false
            }
        }
    }

    private fun setObservers() = with(viewModel) {
        addObserver(environmentList) { environmentList ->
            updateList(environmentList)
        }
        addObserver(isButtonEnabled) {
            layout?.addScenarioAutomationActionBar?.actionBarRightIcon?.isEnabled = it
        }
    }

    private fun setListeners() {
        layout?.run {
            addScenarioAutomationScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (addScenarioAutomationScrollView.canScrollVertically(-1) != addScenarioAutomationActionBar.root.isSelected) {
                    addScenarioAutomationActionBar.root.isSelected =
                        addScenarioAutomationScrollView.canScrollVertically(-1)
                }
            }

            addScenarioAutomationActionBar.run {
                actionBarLeftIcon.setOnClickListener {
                    navigateBack()
                }
                actionBarRightIcon.setOnClickListener {
                    navigateAheadWithResults()
                }
            }
        }
    }

    /**
     * Selection state lives in the adapter, so the confirm icon's state is recomputed from the
     * adapter and pushed through the view model's isButtonEnabled, where the observer applies it.
     */
    fun selectAllAutomation(pos: Int) {
        environmentAdapter.selectAllEnvironmentDevice(pos)
        viewModel.isButtonEnabled.value = environmentAdapter.enableButton()
    }

    /**
     * A single tap records the choice by environment index and automation index and closes the
     * screen right away, without waiting for the confirm icon.
     */
    fun automationClick(parentPos: Int, childPos: Int) {
        viewModel.run {
            saveChosenAutomationClick(parentPos, childPos)
        }

        navigateAheadWithResults()
    }

    /**
     * An empty list hides the RecyclerView and shows the placeholder instead; otherwise the
     * adapter's contents are replaced wholesale and fully redrawn.
     */
    private fun updateList(list: List<Environment>) {
        layout?.environmentList?.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        layout?.emptyEnvironmentList?.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE

        environmentAdapter.list.clear()
        environmentAdapter.list.addAll(list)
        environmentAdapter.notifyDataSetChanged()
    }

    private fun getSceneAutomation(): List<SceneAutomation> =
        viewModel.sceneAutomations

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun navigateAheadWithResults() {
        // The caller receives the list under "RESULT_KEY", tagged with this destination's id, so
        // it must read that same key.
        this@AddScenarioAutomationFragment.navigationActivity?.closeNavigationWithResult(
            R.id.addScenarioAutomationFragment,
            bundleOf("RESULT_KEY" to getSceneAutomation())
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment can outlive its view, and holding the binding
        // would keep the old views alive.
        layout = null
    }
}
