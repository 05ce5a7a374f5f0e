/*
 * Runs step one of a three-step flow that picks what a remote control button does. Tapping the
 * device or scenario row moves on to the button home screen, passing the chosen effect type, the
 * remote control effect and the selected button position. Tapping the no-function row or the ahead
 * button closes the flow under the "NONE_EFFECT_REMOTE_CONTROL" key. The close icon, the back
 * button and the activity back action close it under "ACTION_REMOTE_CONTROL". In both cases the
 * result holds the selected button's idInputAddress.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonfunction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RemoteControlButtonFunctionFragmentBinding
import com.ellelix.welcome.presentation.entity.RemoteControlButtonEffect
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoteControlButtonFunctionFragment : NavigationFragment<MainActivity>() {

    // variables
    private var layout: RemoteControlButtonFunctionFragmentBinding? = null
    /**
     * Supplies remoteControlEffect and positionIdSelectedButton, which pick the result button and
     * are passed on unchanged to the next screen.
     */
    private val args by navArgs<RemoteControlButtonFunctionFragmentArgs>()

    private val viewModel by viewModel<RemoteControlButtonFunctionViewModel>()

    private val actionBarManager by inject<ActionBarManager>()
    private val navigatorBarManager by inject<NavigatorBarManager>()
    private val keyboardManager by inject<KeyboardManager>()

    // Navigation
    private val currentStep = 1
    private val numberOfSteps = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Uses attachToRoot false because the fragment framework adds the returned root to the
        // container itself.
        layout =
            RemoteControlButtonFunctionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Configures the action bar and navigator before setListeners adds click handlers to their
        // child views.
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the colour is set again when the user returns from a later
        // screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // Leaves the action bar unconfigured if the binding or the included layout root is absent.
        layout?.remoteControlButtonFunctionActionBar?.let {
            it.root?.let { actionBarView ->
                actionBarManager.init(
                    actionBarView
                ).apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.remote_control_add_effect
                }
            }
        }
    }

    /**
     * Starts with no back arrow, the back button enabled and labelled cancel, and continue
     * disabled.
     */
    private fun initNavigator() {
        layout?.remoteControlButtonFunctionNavigator?.let {
            it.root?.let { navigatorView ->
                navigatorBarManager.init(
                    navigatorView,
                    numberOfSteps
                ).apply {
                    showBackIcon = false
                    showAheadIcon = true
                    backButtonRes = R.string.cancel
                    aheadButtonRes = R.string.navigation_continue
                    enableBackButton = true
                    enableAheadButton = false
                    selectedStep = currentStep
                }
            }
        }
    }

    private fun setObservers() {

    }

    private fun setListeners() {

        // ActionBar -------------------------------------------------------------------------------
        layout?.remoteControlButtonFunctionActionBar?.actionBarLeftIcon?.setOnClickListener {
            closeNavigation()
        }

        // Navigator -------------------------------------------------------------------------------
        layout?.remoteControlButtonFunctionNavigator?.navigationAhead?.setOnClickListener {
            // Handles the ahead button the same way as choosing no function.
            navigateAhead(RemoteControlButtonEffect.EffectType.NONE)
        }
        layout?.remoteControlButtonFunctionNavigator?.navigationBack?.setOnClickListener {
            // Calls navigateBack, which returns the same result as closeNavigation.
            navigateBack()
        }

        // Effect layout ---------------------------------------------------------------------------
        layout?.automationLayout?.setOnClickListener {
            // Maps the automation row to the DEVICE effect type.
            navigateAhead(RemoteControlButtonEffect.EffectType.DEVICE)
        }
        layout?.scenarioLayout?.setOnClickListener {
            navigateAhead(RemoteControlButtonEffect.EffectType.SCENARIO)
        }
        layout?.alarmLayout?.setOnClickListener {
            navigateAhead(RemoteControlButtonEffect.EffectType.ALARM)
        }
        layout?.noFunctionLayout?.setOnClickListener {
            navigateAhead(RemoteControlButtonEffect.EffectType.NONE)
        }

        // Sends the activity's back action to navigateBack, so a hardware back press ends the flow
        // with the same result as the cancel button.
        navigationActivity?.let { navigationActivity ->
            navigationActivity.backAction = {
                navigateBack()
            }
        }
    }

    private fun navigateBack() {
        navigationActivity?.let { navigationActivity ->
            val button = if (args.remoteControlEffect.buttons.getOrNull(args.positionIdSelectedButton) != null) {
                args.remoteControlEffect.buttons.getOrNull(args.positionIdSelectedButton)
            } else {
                null
            }

            navigationActivity.closeNavigationWithResult(
                R.id.remoteControlButtonFunctionFragment, bundleOf(
                    "ACTION_REMOTE_CONTROL" to button?.idInputAddress
                )
            )
        }
    }

    /**
     * Returns the same "ACTION_REMOTE_CONTROL" result as navigateBack.
     */
    private fun closeNavigation() {
        navigationActivity?.let { navigationActivity ->
            val button = if (args.remoteControlEffect.buttons.getOrNull(args.positionIdSelectedButton) != null) {
                args.remoteControlEffect.buttons.getOrNull(args.positionIdSelectedButton)
            } else {
                null
            }

            navigationActivity.closeNavigationWithResult(
                R.id.remoteControlButtonFunctionFragment, bundleOf(
                    "ACTION_REMOTE_CONTROL" to button?.idInputAddress
                )
            )
        }
    }

    private fun navigateAhead(choiceValue: RemoteControlButtonEffect.EffectType) {
        when (choiceValue) {
            RemoteControlButtonEffect.EffectType.ALARM -> { }
            // Uses a separate result key, so the caller can tell an explicit "no effect" choice
            // apart from a cancel.
            RemoteControlButtonEffect.EffectType.NONE -> {
                navigationActivity?.let { navigationActivity ->

                    val button = if (args.remoteControlEffect.buttons.getOrNull(args.positionIdSelectedButton) != null) {
                        args.remoteControlEffect.buttons.getOrNull(args.positionIdSelectedButton)
                    } else {
                        null
                    }

                    navigationActivity.closeNavigationWithResult(
                        R.id.remoteControlButtonFunctionFragment, bundleOf(
                            "NONE_EFFECT_REMOTE_CONTROL" to button?.idInputAddress
                        )
                    )
                }
            }
            else -> {
                // DEVICE and SCENARIO reach this branch and open the next step through the
                // generated directions.
                navigationActivity?.let { navigationActivity ->
                    val toNavigate = RemoteControlButtonFunctionFragmentDirections.actionRemoteControlButtonFunctionFragmentToRemoteControlButtonHomeFragment(
                        choiceValue,
                        args.remoteControlEffect,
                        args.positionIdSelectedButton
                    )

                    navigationActivity.navigate(toNavigate)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the fragment pauses, including when it leaves the
        // screen.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding because the fragment instance can outlive its view, and keeping the
        // binding would hold on to destroyed views.
        layout = null
    }

}
