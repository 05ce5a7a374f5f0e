/*
 * Shows the second of three steps in adding a rule effect, where the user picks an automation from
 * a list grouped by environment. On view creation it hands the navigation arguments to the view
 * model and may jump straight ahead for an accessory whose product type passes isT4Accessory. It
 * then wires the action bar, the step navigator, the observers and the click handlers. The view
 * model's environmentList fills the adapter, isButtonEnabled drives Continue, and navigateAhead
 * moves on. Going ahead passes username, home id, selected automation id and accessory MAC address
 * to the action step, while closing returns the current effect under "NEW_EFFECT".
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RuleEffectAutomationFragmentBinding
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addautomations.SelectDeviceEnvironmentAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isT4Accessory

class RuleEffectAutomationFragment: NavigationFragment<MainActivity>() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every view access goes through safe
     * calls.
     */
    private var layout: RuleEffectAutomationFragmentBinding? = null
    private val viewModel: RuleEffectAutomationViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Assigned in initLayout; selectAllAutomation and notifyAdapter read it and would throw if
     * they ran before that.
     */
    private lateinit var adapter: SelectDeviceEnvironmentAdapter

    private val args: RuleEffectAutomationFragmentArgs by navArgs()

    /**
     * Passed to the navigator bar so it marks step 2 of 3.
     */
    private val currentStep = 2
    private val numberOfSteps = 3

    /**
     * ------------------------------------------------------------
     * ----------------- LIFE CYCLE & INITIALIZATION --------------
     * ------------------------------------------------------------
     **/
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = RuleEffectAutomationFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the skip check and observers, which read view-model state.
        viewModel.getArgs(args)
        // If the skip navigates, the remaining setup calls below still execute on this fragment.
        skipLayoutIfNeeded()
        initLayout()
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    /**
     * Skips only when a MAC address was passed and its product type passes isT4Accessory; the type
     * may be null, which isT4Accessory accepts as a receiver.
     */
    private fun skipLayoutIfNeeded(){
        if(args.ruleAccessoryMacAddress != null){
            if(getAccessoryProductType().isT4Accessory()){
                // Runs before navigateAheadWithResults, which reads
                // viewModel.selectedAutomationIdOnDAO into the directions.
                viewModel.getT4AccessoryIdOnDAO()
                navigateAheadWithResults()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)

    }

    private fun initLayout() {
        // The first callback selects a whole environment by position, and the second handles a tap
        // on one automation by parent and child position.
        adapter = SelectDeviceEnvironmentAdapter(::selectAllAutomation, ::automationClick, requireContext())
        layout?.ruleEffectAutomationList?.adapter = adapter
        // The list does not scroll itself; scrolling comes from the surrounding scroll view
        // watched in setListeners.
        layout?.ruleEffectAutomationList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun initActionBar() {
        layout?.ruleEffectAutomationActionBar?.root?.run {
            actionBarManager.init(this).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.remote_control_add_effect
            }
        }
        layout?.ruleEffectAutomationActionBar?.actionBarRightIcon?.isEnabled = false
    }

    private fun initNavigator() {
        layout?.ruleEffectAutomationNavigator?.root?.run {
            navigatorBarManager.init(this, numberOfSteps).apply {
                showBackIcon = true
                showAheadIcon = true
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_continue
                enableBackButton = true
                // Starts disabled and is turned on only when isButtonEnabled emits true.
                enableAheadButton = false
                selectedStep = currentStep
            }
        }
    }

    private fun setObservers() {
        addObserver(viewModel.environmentList){
            updateList(it)
        }
        addObserver(viewModel.isButtonEnabled){
            navigatorBarManager.enableAheadButton = it
        }
        // A false value is ignored, so only true triggers navigation.
        addObserver(viewModel.navigateAhead){ navigate ->
            if (navigate){
                navigateAheadWithResults()
            }
        }
    }

    private fun setListeners() {
        layout?.apply {
            // canScrollVertically(-1) is true when the content is scrolled away from the top, and
            // the action bar is marked selected then; the comparison avoids setting the same value
            // again.
            ruleEffectAutomationScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (ruleEffectAutomationScrollView.canScrollVertically(-1)
                    != ruleEffectAutomationActionBar.root.isSelected
                ) {
                    ruleEffectAutomationActionBar.root.isSelected =
                        ruleEffectAutomationScrollView.canScrollVertically(-1)
                }
            }
            ruleEffectAutomationActionBar.actionBarLeftIcon.setOnClickListener {
                closeNavigationWithResults()
            }
            ruleEffectAutomationNavigator.navigationAhead.setOnClickListener {
                navigateAheadWithResults()
            }
            ruleEffectAutomationNavigator.navigationBack.setOnClickListener {
                onBackPressed()
            }
            // Routes the activity's back action to the same handler as the Back button.
            navigationActivity?.backAction = { onBackPressed() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        layout = null
    }


    /**
     * ------------------------------------------------------------
     * ----------------- DATA & ACTION  ---------------------------
     * ------------------------------------------------------------
     **/
    private fun getCurrentEffect() = viewModel.currentEffect
    private fun getSelectedAutomationIdOnDAO(): Int{
        return viewModel.selectedAutomationIdOnDAO
    }
    private fun getAccessoryProductType(): Accessory.ProductType?{
        return viewModel.getAccessoryProductType(args.ruleAccessoryMacAddress)
    }

    /**
     * After the adapter selects every automation of that environment, its enableButton result is
     * written to isButtonEnabled, whose observer updates Continue.
     */
    private fun selectAllAutomation(position: Int) {
        adapter.selectAllEnvironmentDevice(position)
        viewModel.isButtonEnabled.value = adapter.enableButton()
    }

    /**
     * A single tap records the chosen automation and navigates at once, without waiting for
     * Continue.
     */
    private fun automationClick(parentPos: Int, childPos: Int) {
        viewModel.getAutomationFromChildPosition(parentPos,childPos)
        navigateAheadWithResults()
    }

    /**
     * With zero environments the list is GONE and the empty placeholder is VISIBLE; with one or
     * more it is the reverse.
     */
    private fun updateList(environmentList: List<Environment>){
        // "No List" if empty or not
        layout?.ruleEffectAutomationList?.visibility = if (environmentList.isNotEmpty()) View.VISIBLE else View.GONE
        layout?.ruleEffectAutomationEmptyList?.visibility = if (environmentList.isNotEmpty()) View.GONE else View.VISIBLE
        notifyAdapter(environmentList)
    }

    /**
     * Replaces the adapter contents wholesale and redraws the full list.
     */
    private fun notifyAdapter(environmentList: List<Environment>) {
        adapter.list.clear()
        adapter.list.addAll(environmentList)
        adapter.notifyDataSetChanged()
    }

    private fun onBackPressed() {
        // Closes only this destination, returning to the previous step.
        navigationActivity?.closeCurrentNavigation(R.id.ruleEffectAutomationFragment)
    }

    private fun closeNavigationWithResults() {
        // Closes back to ruleEffectFragment, handing it the view model's current effect.
        navigationActivity?.closeNavigationWithResult(R.id.ruleEffectFragment, bundleOf("NEW_EFFECT" to getCurrentEffect()))
    }

    private fun navigateAheadWithResults() {
        // The MAC address is set on the directions after they are built, because it is not one of
        // the constructor arguments.
        navigationActivity?.navigate((RuleEffectAutomationFragmentDirections.actionRuleEffectAutomationFragmentToRuleEffectAutomationActionFragment(args.username, args.homeId, getSelectedAutomationIdOnDAO())).also { it.ruleAccessoryMacAddress = args.ruleAccessoryMacAddress})
    }

}
