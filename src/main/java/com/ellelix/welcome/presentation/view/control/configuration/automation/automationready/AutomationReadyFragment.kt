/*
 * A screen that ends the automation setup flow. Every exit from it ends in
 * viewModel.completeAutomation, which navigates home: the system back press, the activity
 * backAction, the close icon in the action bar and the navigator's ahead button. The navigation
 * args go to the view model before the view is built, so they are set before any of these handlers
 * can run. The view binding lives only between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationready

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AutomationReadyFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AutomationReadyFragment : NavigationFragment<MainActivity>() {

    private val viewModel: AutomationReadyViewModel by viewModel()
    private val args: AutomationReadyFragmentArgs by navArgs()
    private var layout: AutomationReadyFragmentBinding? = null

    private val actionBarManager: ActionBarManager by inject()

    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * This value is passed to navigatorBarManager.init and is also used as selectedStep.
     */
    private val stepNumberSix = 6
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // completeAutomation reads the lateinit args, so they must be assigned here, before
        // onViewCreated attaches any listener that can call it.
        viewModel.args = args
        layout = AutomationReadyFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigator()
        setListeners()
        setBackNavigation()
    }

    private fun setBackNavigation() {
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. Because it
        // is created enabled, back presses finish the flow instead of popping the back stack.
        navigationActivity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.completeAutomation(navigationActivity)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // backAction is a single property on the activity, so it is assigned again on every resume
        // to point it back at this screen.
        navigationActivity?.backAction = {
            viewModel.completeAutomation(navigationActivity)
        }
    }

    private fun initActionBar(){
        layout?.automationReadyActionBar?.root?.let { view ->
            actionBarManager.init(view).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.automation
            }
        }
    }

    private fun initNavigator() {
        layout?.automationReadyNavigator?.root?.let { navigatorBar ->
            navigatorBarManager.init(navigatorBar, stepNumberSix).apply {
                // The back control is disabled, hidden and given an empty label, which leaves
                // "end" on the ahead button as the only forward action.
                enableBackButton = false
                showBackIcon = false
                backButtonRes = R.string.navigation_empty
                selectedStep = stepNumberSix
                enableAheadButton = true
                showAheadIcon = false
                aheadButtonRes = R.string.navigation_end
            }
        }
    }

    private fun setListeners() {
        layout?.automationReadyActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.completeAutomation(navigationActivity)
        }
        layout?.automationReadyNavigator?.navigationAhead?.setOnClickListener {
            viewModel.completeAutomation(navigationActivity)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped here so it does not keep the destroyed view alive; the ?. calls
        // above do nothing once it is null.
        layout = null
    }
}
