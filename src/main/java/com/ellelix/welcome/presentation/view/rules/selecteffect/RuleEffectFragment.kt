/*
 * Shows the first of three steps for choosing what a rule effect does: a device action, a
 * scenario, an alarm or nothing. When the view is created, the fragment passes its navigation
 * arguments to the view model and may jump straight to the device step. It then sets up the action
 * bar and step bar, observes view-model state to redraw the radio icons, the scenario row and the
 * continue button, and wires the row clicks. Choosing a row either moves to a later step or closes
 * the flow, returning the view model's current effect under "NEW_EFFECT". The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RuleEffectFragmentBinding
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect.EffectType.ALARM
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect.EffectType.DEVICE
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect.EffectType.NONE
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect.EffectType.SCENARIO
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isT4Accessory

class RuleEffectFragment : NavigationFragment<MainActivity>() {
    /**
     * Set to null in onDestroyView, and every use goes through a safe call, so callbacks that run
     * after the view is gone do nothing.
     */
    private var layout: RuleEffectFragmentBinding? = null
    private val viewModel: RuleEffectViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()
    private val args: RuleEffectFragmentArgs by navArgs()

    /**
     * Step 1 of 3 is passed to the navigator bar as both the step count and the highlighted step.
     */
    private val currentStep = 1
    private val numberOfSteps = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = RuleEffectFragmentBinding.inflate(inflater, viewGroup, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments reach the view model before the skip check and before the observers read
        // its state.
        viewModel.getArgs(args)
        // Even when this navigates away, the remaining setup below still runs on this fragment's
        // view.
        skipLayoutIfNeeded()
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    // T4 accessories go straight to the device effect selection
    private fun skipLayoutIfNeeded() {
        // A null MAC address means there is no accessory, so the product-type lookup is skipped
        // and the screen is always shown.
        if (args.ruleAccessoryMacAddress != null && getAccessoryProductType().isT4Accessory())
            navigateAheadWithResults(DEVICE)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, including when the user returns here from a later step.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.ruleEffectActionBar?.root?.let { view ->
            actionBarManager.init(view).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.remote_control_add_effect
            }
        }
    }

    private fun initNavigator() {
        layout?.ruleEffectNavigator?.root?.let { view ->
            navigatorBarManager.init(view, numberOfSteps).apply {
                showBackIcon = false
                showAheadIcon = true
                backButtonRes = R.string.cancel
                aheadButtonRes = R.string.navigation_continue
                enableBackButton = true
                // Starts disabled; the aheadButtonEnabled observer turns it on and off afterwards.
                enableAheadButton = false
                selectedStep = currentStep
            }
        }
    }

    private fun setObservers() {
        layout?.apply {
            // Each branch checks exactly one icon and clears the other three. The else branch
            // matches NONE, so a null or any other type shows "no function" as selected.
            addObserver(viewModel.choice) { newChoice ->
                when (newChoice) {
                    DEVICE -> {
                        checkButton(automationSelectIcon)
                        clearButton(scenarioSelectIcon)
                        clearButton(alarmSelectIcon)
                        clearButton(noFunctionSelectIcon)
                    }
                    SCENARIO -> {
                        clearButton(automationSelectIcon)
                        checkButton(scenarioSelectIcon)
                        clearButton(alarmSelectIcon)
                        clearButton(noFunctionSelectIcon)
                    }
                    ALARM -> {
                        clearButton(automationSelectIcon)
                        clearButton(scenarioSelectIcon)
                        checkButton(alarmSelectIcon)
                        clearButton(noFunctionSelectIcon)
                    }
                    NONE -> {
                        clearButton(automationSelectIcon)
                        clearButton(scenarioSelectIcon)
                        clearButton(alarmSelectIcon)
                        checkButton(noFunctionSelectIcon)
                    }
                    else -> {
                        clearButton(automationSelectIcon)
                        clearButton(scenarioSelectIcon)
                        clearButton(alarmSelectIcon)
                        checkButton(noFunctionSelectIcon)
                    }
                }
            }
            // When true, the scenario row is hidden, so SCENARIO cannot be picked from this
            // screen.
            addObserver(viewModel.isFirstRuleEffectAnAutomationAction) {
                this@RuleEffectFragment.layout?.scenarioLayout?.visibility = if (it) View.GONE else View.VISIBLE
            }
            addObserver(viewModel.aheadButtonEnabled) { enabled ->
                navigatorBarManager.enableAheadButton = enabled
            }
        }
    }

    private fun setListeners() {
        layout?.let {
            // The close icon and the activity back action both return the current effect; neither
            // discards it.
            it.ruleEffectActionBar.actionBarLeftIcon.setOnClickListener {
                closeNavigationWithResult()
            }
            // Row clicks navigate directly and do not change viewModel.choice, so the radio icons
            // follow only the view model.
            it.automationLayout.setOnClickListener { navigateAheadWithResults(DEVICE) }
            it.scenarioLayout.setOnClickListener { navigateAheadWithResults(SCENARIO) }
            it.alarmLayout.setOnClickListener { navigateAheadWithResults(ALARM) }
            it.noFunctionLayout.setOnClickListener { navigateAheadWithResults(NONE) }
            // Replaces the activity's back handler, which stays in place until other code sets it
            // again.
            navigationActivity?.backAction = { closeNavigationWithResult() }
        }
    }

    /**
     * An unselected radio is also disabled and uses the radio-off glyph; checkButton does the
     * reverse.
     */
    private fun clearButton(button: IconTextView) {
        button.apply {
            isEnabled = false
            isSelected = false
            text = getString(R.string.icon_radio_off)
        }
    }

    private fun checkButton(button: IconTextView) {
        button.apply {
            isEnabled = true
            isSelected = true
            text = getString(R.string.icon_radio_on)
        }
    }

    /**
     * Read at the moment of closing, so the result holds whatever effect the view model has at
     * that time.
     */
    private fun getCurrentEffect() = viewModel.currentEffect

    private fun getAccessoryProductType() = viewModel.getAccessoryProductType(args.ruleAccessoryMacAddress)

    /**
     * The result is tied to this fragment's destination id, so the caller can tell which step
     * produced it.
     */
    private fun closeNavigationWithResult() {
        navigationActivity?.closeNavigationWithResult(
            R.id.ruleEffectFragment, bundleOf(
                "NEW_EFFECT" to getCurrentEffect()
            )
        )
    }

    private fun navigateAheadWithResults(effectType: RemoteControlButtonEffect.EffectType) {
        when (effectType) {
            // The device step receives the user, home and both CORE flags. The accessory MAC
            // address is an optional argument set separately and may be null.
            DEVICE ->
                navigationActivity?.navigate(
                    RuleEffectFragmentDirections
                        .actionRuleEffectFragmentToRuleEffectAutomationFragment(
                            args.username,
                            args.homeId,
                            args.isFirstRuleEffectFromCORE,
                            args.isConditionFromCORE
                        )
                        .apply { setRuleAccessoryMacAddress(args.ruleAccessoryMacAddress) }
                )
            // The scenario step needs only the user and the home.
            SCENARIO -> navigationActivity?.navigate(
                RuleEffectFragmentDirections
                    .actionRuleEffectFragmentToRuleEffectScenarioFragment(
                        args.username,
                        args.homeId
                    )
            )
            // Alarm only shows a toast and leaves the user on this screen.
            ALARM -> Toast.makeText(context, R.string.in_development, Toast.LENGTH_SHORT).show()
            // Same result as the close icon: the flow ends and returns the current effect.
            NONE -> navigationActivity?.closeNavigationWithResult(
                R.id.ruleEffectFragment, bundleOf("NEW_EFFECT" to getCurrentEffect())
            )
            else -> {
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides any open keyboard whenever the fragment leaves the foreground.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not kept while the fragment lives on in
        // the back stack.
        layout = null
    }
}
