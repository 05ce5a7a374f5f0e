/*
 * Runs a seven-step wizard screen that binds a physical button to a core automation. It turns each
 * binding event from AddCoreAutomationButtonViewModel into one screen state. onViewCreated passes
 * the navigation args to the view model, registers observers on its success and error streams,
 * then starts the binding process. Each known success or error value is handled by one load…Layout
 * method, which rewrites the title, message, icon and progress bar and reconfigures the step
 * navigator through updateNavigatorBarManager. The navigator's current button labels also act as
 * state: the click listeners read aheadButtonRes and backButtonRes to choose between retrying,
 * saving, finishing and leaving. At the verify step, a list adapter shows the collected actions
 * and lets each one be verified through the view model.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomationbutton

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.vibrate
import com.ellelix.welcome.databinding.AddCoreAutomationButtonFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation.AddCoreAutomationViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Uses the inherited navigationActivity for navigation, the status bar color and vibration. It may
 * be null, so the calls that need it go through a safe call or are passed the nullable value.
 */
class AddCoreAutomationButtonFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every UI update therefore goes through
     * layout?.apply and silently does nothing if an event arrives while no view exists.
     */
    private var layout: AddCoreAutomationButtonFragmentBinding? = null
    private val viewModel: AddCoreAutomationButtonViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Looks up the Koin scope with the id "automation_mono" when the fragment is constructed. The
     * view model below is resolved from that scope rather than from this fragment.
     */
    private val automationSession = getKoin().getScope("automation_mono")
    /**
     * Resolved lazily from the automation scope, so it is the instance held by that scope and not
     * one owned by this fragment. It is handed to the screen view model at the end of
     * onViewCreated.
     */
    private val sharedViewModel by automationSession.inject<AddCoreAutomationViewModel>()
    /**
     * Two fields of these args are read directly in this class: automationIdOnCloud, which selects
     * further command mode, and username, which is forwarded when navigating to the homepage. The
     * whole object is also handed to the view model.
     */
    private val args: AddCoreAutomationButtonFragmentArgs by navArgs()

    /**
     * Step numbers shown by the navigator. stepNumberSeven doubles as the total passed as maxStep.
     * Several states share a step: 3 for detected and confirming, 6 for saving, analyzing and
     * saving instant automation, 7 for both saved states, and every error falls back to 1.
     */
    private val stepNumberOne = 1
    private val stepNumberTwo = 2
    private val stepNumberThree = 3
    private val stepNumberFour = 4
    private val stepNumberFive = 5
    private val stepNumberSix = 6
    private val stepNumberSeven = 7

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment machinery attaches the returned root to the
        // container itself.
        layout = AddCoreAutomationButtonFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order used here: args first, then the core and home loads, then action bar, navigator,
        // observers and listeners, then the binding process. The shared view model is assigned
        // only after startBindingProcess has been called.
        viewModel.args = args
        viewModel.loadCore()
        viewModel.loadHome()
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
        // The retry and "no" clicks call this same method again, after first setting bindingType.
        // This first call sets no bindingType, so it runs with whatever value the view model
        // already holds.
        viewModel.startBindingProcess()
        viewModel.sharedViewModel = sharedViewModel
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the status bar color is reapplied every time the screen returns to
        // the foreground, not only on first creation.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held. Later layout?. calls then
        // become no-ops.
        layout = null
    }

    private fun initActionBar() {
        // The title is chosen once here from isFurtherCommandMode. Only
        // loadSavedBidiAutomationLayout changes it afterwards.
        layout?.addCoreAutomationButtonActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = if (isFurtherCommandMode())
                    R.string.further_command
                else
                    R.string.action
            }
        }
    }

    private fun initNavigator() {
        layout?.addCoreAutomationButtonNavigator?.root?.let {
            // Starts with seven steps, no arrow icons, an enabled Cancel back button and an empty
            // ahead label. loadInitBindingProcess overrides this as soon as the first success
            // event is handled.
            navigatorBarManager.init(it, stepNumberSeven).apply {
                showBackIcon = false
                showAheadIcon = false
                backButtonRes = R.string.cancel
                aheadButtonRes = R.string.navigation_empty
                enableBackButton = true
            }
        }
    }

    private fun setObservers() {
        // These observers do nothing with the values. They only register viewLifecycleOwner as an
        // observer of these two LiveData streams.
        viewModel.createAutomationLiveData.observe(viewLifecycleOwner) {}
        viewModel.createMultibindingAutomationLiveData.observe(viewLifecycleOwner) {}
        // Each success value selects exactly one layout method. Values not listed fall into the
        // else branch, which only logs and leaves the screen as it was.
        addObserver(viewModel.success) { success ->
            when (success) {
                AddCoreAutomationButtonViewModel.BindingEventSuccess.START_BINDING_PROCESS -> loadInitBindingProcess()
                AddCoreAutomationButtonViewModel.BindingEventSuccess.DETECTING_BUTTON_PRESS -> loadDetectingButtonLayout()
                AddCoreAutomationButtonViewModel.BindingEventSuccess.BUTTON_PRESS_DETECTED -> loadButtonDetectedLayout()
                AddCoreAutomationButtonViewModel.BindingEventSuccess.CONFIRMING_BUTTON_PRESS -> loadConfirmingButtonLayout()
                AddCoreAutomationButtonViewModel.BindingEventSuccess.BUTTON_PRESS_CONFIRMED -> loadButtonConfirmedLayout()
                AddCoreAutomationButtonViewModel.BindingEventSuccess.VERIFY_BINDING -> loadVerifyButtonLayout()
                AddCoreAutomationButtonViewModel.BindingEventSuccess.SAVING_BUTTON -> loadSavingButtonLayout()
                AddCoreAutomationButtonViewModel.BindingEventSuccess.BUTTON_SAVED -> loadButtonSavedLayout()
                AddCoreAutomationButtonViewModel.BindingEventSuccess.ANALYZING_CORE_DATA -> loadAnalyzingCoreDataLayout()
                AddCoreAutomationButtonViewModel.BindingEventSuccess.SAVING_INSTANT_AUTOMATION -> loadSavingInstantAutomationLayout()
                AddCoreAutomationButtonViewModel.BindingEventSuccess.AUTOMATION_SAVED -> loadSavedBidiAutomationLayout()
                else -> {
                    Timber.e("Unknown Success Event")
                }
            }
        }
        // Each error maps to its own layout, except that NHK_CONNECTION and
        // LOCAL_CONNECTION_NOT_AVAILABLE share loadConnectionErrorLayout; the boolean flag only
        // switches the message.
        addObserver(viewModel.error) { error ->
            when (error) {
                AddCoreAutomationButtonViewModel.BindingEventError.UNKNOWN_ERROR -> loadUnknownErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.PRESSED_BUTTON_ARE_DIFFERENT -> loadPressedButtonsCompareErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.BINDING_TIMEOUT -> loadBindingTimeoutErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.SAVING_ERROR -> loadSavingErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.WRONG_BUTTON -> loadExpectedButtonErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.BUSY -> loadBusyErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.BAD_REQUEST -> loadBadRequestErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.NHK_CONNECTION -> loadConnectionErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.LOCAL_CONNECTION_NOT_AVAILABLE -> loadConnectionErrorLayout(true)
                AddCoreAutomationButtonViewModel.BindingEventError.REMOTE_CLEAN -> loadRemoteCleanErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.USER_NOT_ADMIN -> loadUserNotAdminErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.PROTOCOL_UNKNOWN -> loadProtocolUnknownErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.ALREADY_PRESENT -> loadAlreadyPresentErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.DIFFERENT_DEVICE_TYPES -> loadDifferentTypesErrorLayout()
                AddCoreAutomationButtonViewModel.BindingEventError.DIFFERENT_DEVICE_FAMILIES -> loadDifferentFamiliesErrorLayout()
                else -> {
                    Timber.e("Unknown Error Event")
                }
            }
        }
    }

    private fun setListeners() {
        layout?.apply {
            // Once AUTOMATION_SAVED is the current success value, the close icon goes straight to
            // the homepage. In every other state it goes through the view model's backButtonClick.
            addCoreAutomationButtonActionBar.actionBarLeftIcon.setOnClickListener {
                if (viewModel.success.value == AddCoreAutomationButtonViewModel.BindingEventSuccess.AUTOMATION_SAVED)
                    navigateToHomepage()
                else
                    viewModel.backButtonClick(navigationActivity)
            }
            // Only loadVerifyButtonLayout sets the back label to navigation_no. Pressing it there
            // restarts binding in SLOW mode. With any other label, such as Cancel from
            // initNavigator, the click goes to backButtonClick.
            addCoreAutomationButtonNavigator.navigationBack.setOnClickListener {
                if (navigatorBarManager.backButtonRes == R.string.navigation_no) {
                    viewModel.bindingType = AddCoreAutomationButtonViewModel.BindingType.SLOW
                    viewModel.startBindingProcess()
                } else
                    viewModel.backButtonClick(navigationActivity)
            }
            // The ahead label decides the action. navigation_empty has no branch, so clicking an
            // enabled but empty ahead button, as in the detected state, does nothing.
            addCoreAutomationButtonNavigator.navigationAhead.setOnClickListener {
                when (navigatorBarManager.aheadButtonRes) {
                    R.string.close -> {
                        navigateToHomepage()
                    }
                    // navigation_end is set only by loadButtonSavedLayout. In further command mode
                    // it leaves through backButtonClick; otherwise it moves on through
                    // gotoNextScreen.
                    R.string.navigation_end -> {
                        if (isFurtherCommandMode())
                            viewModel.backButtonClick(navigationActivity)
                        else
                            viewModel.gotoNextScreen(navigationActivity)
                    }
                    // Every error layout sets this Retry label. Retrying uses FAST binding, while
                    // the verify step's "no" uses SLOW.
                    R.string.navigation_retry -> {
                        viewModel.bindingType = AddCoreAutomationButtonViewModel.BindingType.FAST
                        viewModel.startBindingProcess()
                    }
                    // Only the verify step sets the Yes label, so saving the automation outputs
                    // can start only from step 5.
                    R.string.navigation_yes -> {
                        viewModel.saveAutomationOutputsInsideCore()
                    }
                }
            }
        }
    }

    /**
     * Further command mode means the args carry a cloud automation id. It changes the action bar
     * title and what the End button does.
     */
    private fun isFurtherCommandMode(): Boolean {
        return args.automationIdOnCloud != null
    }

    private fun navigateToHomepage() {
        // Uses the global home action and copies the username from this screen's args onto it
        // before navigating.
        navigationActivity?.navigate(
            AppNavigationDirections.actionGlobalHomeNavigation().also {
                it.username = args.username
            }
        )
    }

    /**
     * Step 1 of 7. Both navigator buttons are disabled and have empty labels, so neither can act
     * while binding initializes.
     */
    private fun loadInitBindingProcess() {
        layout?.apply {
            detectButtonTitle.text =
                getString(R.string.binding_initialization_tile)
            detectButtonTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            detectButtonMessage.text =
                getString(R.string.binding_initialization_message)
            confirmIcon.text = getString(R.string.icon_loading)
            confirmIcon.setTextColor(Color.GREEN)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.VISIBLE
        }
        updateNavigatorBarManager(
            false,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_empty,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Step 2. The message comes from the view model's first button suggestion. The icon color is
     * not set here, so it keeps whatever color the previous state left.
     */
    private fun loadDetectingButtonLayout() {
        layout?.apply {
            detectButtonTitle.text =
                getString(R.string.press_key_first_step)
            detectButtonTitle.setTextAppearance(R.style.BaseAppTheme_Title)
            detectButtonMessage.text = viewModel.loadFirstButtonSuggestion()
            confirmIcon.text = getString(R.string.icon_loading)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.VISIBLE
        }
        updateNavigatorBarManager(
            false,
            stepNumberTwo,
            stepNumberSeven,
            R.string.navigation_empty,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Step 3 after the first press is detected. Ahead is enabled but its label is empty, so
     * clicking it has no effect. The progress bar is not touched and keeps its previous
     * visibility.
     */
    private fun loadButtonDetectedLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.key_detected_first_step)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            confirmIcon.text = getString(R.string.icon_confirmation)
            confirmIcon.setTextColor(Color.GREEN)
            confirmIcon.visibility = View.VISIBLE
            detectButtonMessage.text =
                getString(R.string.key_detected_first_step_message)
        }
        // Vibration marks four states: first press detected, press confirmed, button saved and
        // automation saved.
        navigationActivity.vibrate()
        updateNavigatorBarManager(
            true,
            stepNumberThree,
            stepNumberSeven,
            R.string.navigation_empty,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Step 4. Both buttons are disabled again and the progress bar is left as the previous state
     * set it.
     */
    private fun loadButtonConfirmedLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.key_detected_second_step)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            confirmIcon.text = getString(R.string.icon_confirmation)
            confirmIcon.setTextColor(Color.GREEN)
            confirmIcon.visibility = View.VISIBLE
            detectButtonMessage.text =
                getString(R.string.key_detected_second_step_message)
        }
        navigationActivity.vibrate()
        updateNavigatorBarManager(
            false,
            stepNumberFour,
            stepNumberSeven,
            R.string.navigation_empty,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Step 5 asks the user to verify. Ahead becomes Yes (save) and back becomes No (restart SLOW),
     * both enabled. Unlike every other state, it shows the action list through setStandardLayout
     * instead of hiding it.
     */
    private fun loadVerifyButtonLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_verify_binding_process_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            detectButtonMessage.text = getString(R.string.key_verify_binding_process_message)
            confirmIcon.text = getString(R.string.icon_search)
            confirmIcon.setTextColor(Color.GREEN)
            confirmIcon.visibility = View.VISIBLE
            // GONE here rather than INVISIBLE, so the progress bar gives up its layout space while
            // the action list is shown.
            detectButtonProgressBar.visibility = View.GONE
        }
        updateNavigatorBarManager(
            true,
            stepNumberFive,
            stepNumberSeven,
            R.string.navigation_yes,
            R.string.navigation_no,
            true
        )

        setStandardLayout()
    }

    /**
     * Step 6 while the button is being saved, with both navigator buttons disabled.
     */
    private fun loadSavingButtonLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.key_saving_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            detectButtonMessage.text = getString(R.string.key_saving_message)
            confirmIcon.text = getString(R.string.icon_loading)
            confirmIcon.setTextColor(Color.GREEN)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.VISIBLE
        }
        updateNavigatorBarManager(
            false,
            stepNumberSix,
            stepNumberSeven,
            R.string.navigation_empty,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Final step 7 of 7 for the button binding path. The ahead label becomes End, which the ahead
     * listener routes based on further command mode.
     */
    private fun loadButtonSavedLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.key_saved_title)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            detectButtonMessage.text = getString(R.string.key_saved_message)
            confirmIcon.text = getString(R.string.icon_confirmation)
            confirmIcon.setTextColor(Color.GREEN)
            confirmIcon.visibility = View.VISIBLE
            // INVISIBLE keeps the progress bar's space in the layout, so the content does not
            // shift.
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        navigationActivity.vibrate()
        updateNavigatorBarManager(
            true,
            stepNumberSeven,
            stepNumberSeven,
            R.string.navigation_end,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Shares step 6 with the saving states. It is only a progress state and offers no navigation.
     */
    private fun loadAnalyzingCoreDataLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.binding_bidi_automation_analyzing_data_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            detectButtonMessage.text =
                getString(R.string.binding_bidi_automation_analyzing_data_message)
            confirmIcon.text = getString(R.string.icon_loading)
            confirmIcon.setTextColor(Color.GREEN)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.VISIBLE
        }
        updateNavigatorBarManager(
            false,
            stepNumberSix,
            stepNumberSeven,
            R.string.navigation_empty,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Also step 6. Both buttons stay disabled until AUTOMATION_SAVED or an error arrives.
     */
    private fun loadSavingInstantAutomationLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.binding_bidi_automation_saving_title)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            detectButtonMessage.text =
                getString(R.string.binding_bidi_automation_saving_message)
            confirmIcon.text = getString(R.string.icon_loading)
            confirmIcon.setTextColor(Color.GREEN)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.VISIBLE
        }
        updateNavigatorBarManager(
            false,
            stepNumberSix,
            stepNumberSeven,
            R.string.navigation_empty,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Final state of the instant automation path. The action bar title switches to "automation"
     * and the ahead label becomes Close. Together with the AUTOMATION_SAVED check on the close
     * icon, both exits lead to the homepage.
     */
    private fun loadSavedBidiAutomationLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.automation_ready)
                setTextAppearance(R.style.BaseAppTheme_TitleGreen)
            }
            detectButtonMessage.text = getString(R.string.automation_ready_message)
            confirmIcon.text = getString(R.string.icon_confirmation)
            confirmIcon.setTextColor(Color.GREEN)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        actionBarManager.titleRes = R.string.automation
        navigationActivity.vibrate()
        updateNavigatorBarManager(
            true,
            stepNumberSeven,
            stepNumberSeven,
            R.string.close,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Step 3, the same number as the detected state. The message comes from the view model's
     * second button suggestion.
     */
    private fun loadConfirmingButtonLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.press_key_second_step)
                setTextAppearance(R.style.BaseAppTheme_Title)
            }
            confirmIcon.text = getString(R.string.icon_loading)
            confirmIcon.setTextColor(Color.GREEN)
            confirmIcon.visibility = View.VISIBLE
            detectButtonMessage.text =
                viewModel.loadSecondButtonSuggestion()
            detectButtonProgressBar.visibility = View.VISIBLE
        }
        updateNavigatorBarManager(
            false,
            stepNumberThree,
            stepNumberSeven,
            R.string.navigation_empty,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Every error layout follows the same pattern: the title is in the red style, the navigator
     * resets to step 1 of 7, ahead becomes an enabled Retry, and back is disabled with an empty
     * label. Retry is therefore the only navigator action after any error.
     */
    private fun loadUnknownErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.key_unknown_error)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_unknown)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Uses a yellow icon rather than red; the binding timeout layout is the only other error that
     * does.
     */
    private fun loadPressedButtonsCompareErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.key_error_pressed_buttons_are_not_equal)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text =
                getString(R.string.key_error_message_pressed_buttons_are_not_equal)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.YELLOW)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Yellow icon. After Retry, the next attempt uses FAST binding.
     */
    private fun loadBindingTimeoutErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = getString(R.string.key_error_title_binding_timeout)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_binding_timeout)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.YELLOW)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Red icon; the retry restarts the whole binding process, not only the save.
     */
    private fun loadSavingErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_saving_binding)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_saving_binding)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Shown for WRONG_BUTTON, with the red error icon and Retry.
     */
    private fun loadExpectedButtonErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_expected_button)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_expected_button)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Shown for BUSY; its navigation is identical to the other errors.
     */
    private fun loadBusyErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_busy)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_busy)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Uses the alarm icon instead of the error icon; it is the only error layout that does.
     */
    private fun loadBadRequestErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_bad_request)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_bad_request)
            confirmIcon.text = getString(R.string.icon_alarm)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Uses the wifi icon. isLocalConnection only changes the message: true for
     * LOCAL_CONNECTION_NOT_AVAILABLE, false by default for NHK_CONNECTION.
     */
    private fun loadConnectionErrorLayout(isLocalConnection: Boolean = false) {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_nhk_connection)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = if (isLocalConnection)
                getString(R.string.key_error_message_nhk__local_connection)
            else
                getString(R.string.key_error_message_nhk_connection)
            confirmIcon.text = getString(R.string.icon_wifi)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Shown for REMOTE_CLEAN, with the standard red error icon and Retry.
     */
    private fun loadRemoteCleanErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_remote_clean)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_remote_clean)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Shown for USER_NOT_ADMIN. Retry is still offered, like every other error.
     */
    private fun loadUserNotAdminErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_user_not_admin)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_user_not_admin)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Shown for PROTOCOL_UNKNOWN.
     */
    private fun loadProtocolUnknownErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_unknown_protocol)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_unknown_protocol)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Shown for ALREADY_PRESENT.
     */
    private fun loadAlreadyPresentErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_already_present)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_already_present)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Shown for DIFFERENT_DEVICE_TYPES.
     */
    private fun loadDifferentTypesErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_different_types)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_different_types)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Shown for DIFFERENT_DEVICE_FAMILIES, using the "different type than selected" strings.
     */
    private fun loadDifferentFamiliesErrorLayout() {
        layout?.apply {
            detectButtonTitle.apply {
                text = context.getString(R.string.key_error_title_different_type_than_selected)
                setTextAppearance(R.style.BaseAppTheme_TitleRed)
            }
            detectButtonMessage.text = getString(R.string.key_error_message_different_type_than_selected)
            confirmIcon.text = getString(R.string.icon_error)
            confirmIcon.setTextColor(Color.RED)
            confirmIcon.visibility = View.VISIBLE
            detectButtonProgressBar.visibility = View.INVISIBLE
        }
        updateNavigatorBarManager(
            true,
            stepNumberOne,
            stepNumberSeven,
            R.string.navigation_retry,
            R.string.navigation_empty,
            false
        )
        hideActionsLayout()
    }

    /**
     * Parameter order matters: the ahead flag comes first, then the step and total, then the ahead
     * text before the back text, and the back flag last. Example: the verify call (true, 5, 7,
     * yes, no, true) gives step 5 of 7, ahead Yes, back No, both enabled.
     */
    private fun updateNavigatorBarManager(
        isAheadButtonEnabled: Boolean,
        currentStep: Int,
        maxStep: Int,
        aheadButtonText: Int,
        backButtonText: Int,
        isBackButtonEnabled: Boolean
    ) {
        // Overwrites all six navigator properties on each call, so no setting from the previous
        // state carries over.
        navigatorBarManager.apply {
            enableAheadButton = isAheadButtonEnabled
            selectedStep = currentStep
            steps = maxStep
            aheadButtonRes = aheadButtonText
            backButtonRes = backButtonText
            enableBackButton = isBackButtonEnabled
        }
    }

    /**
     * Hides both the add-entities block and the ready list. The title and message texts are reset
     * even though they stay hidden.
     */
    private fun hideActionsLayout() {
        layout?.apply {
            addActionLayout.addEntities.root.visibility = View.GONE
            addActionLayout.entitiesReadyList.root.visibility = View.GONE
            addActionLayout.addEntities.addTitle.text = getString(R.string.add_actions)
            addActionLayout.addEntities.addTitle.visibility = View.GONE
            addActionLayout.addEntities.addMessage.text = getString(R.string.add_actions_message)
            addActionLayout.addEntities.addMessage.visibility = View.GONE
        }
    }

    /**
     * Builds a new adapter each time the verify state is shown, replacing any earlier one. Its
     * callbacks are this fragment's verifyAutomation and removeAutomationAction.
     */
    private fun setStandardLayout() {
        val context = requireContext()
        adapter = AddCoreAutomationButtonAdapter(
            ::verifyAutomation,
            ::removeAutomationAction,
            context
        )
        layout?.apply {
            addActionLayout.entitiesReadyList.entityList.adapter = adapter
            addActionLayout.entitiesReadyList.entityList.layoutManager =
                NonScrollableLayoutManager(this@AddCoreAutomationButtonFragment.context)
            // Only the ready list is made visible. Its own message and add button stay hidden, so
            // the user can verify actions but cannot add new ones from here.
            addActionLayout.addEntities.root.visibility = View.GONE
            addActionLayout.addEntities.addMessage.visibility = View.GONE
            addActionLayout.entitiesReadyList.root.visibility = View.VISIBLE
            addActionLayout.entitiesReadyList.entityListMessage.visibility = View.GONE
            addActionLayout.entitiesReadyList.addEntityButton.visibility = View.GONE
        }
        // Copies the view model's current temporary action list into the fresh adapter. If that
        // LiveData has no value yet, the list stays as the adapter created it.
        viewModel.temporaryAutomationActionList.value?.let { adapter.list.addAll(it) }
        adapter.notifyDataSetChanged()
    }

    // Time in ms the loading indicator stays on a verified action
    private var postDelay = 1000L
    /**
     * Called by the adapter with a row position. For example, pos 2 first shows row 2 as loading,
     * clears it after postDelay (1000 ms), and at the same time asks the view model to verify the
     * third temporary action.
     */
    private fun verifyAutomation(pos: Int) {
        adapter.setActionLoading(pos, true)
        adapter.notifyDataSetChanged()

        // Handler() with no arguments uses the calling thread's Looper. The reset is posted once,
        // with no cancellation, so it runs postDelay ms later regardless of the verification
        // outcome.
        Handler().postDelayed({
            adapter.setActionLoading(pos, false)
            adapter.notifyDataSetChanged()
        }, postDelay)

        // getOrNull means a position beyond the current temporary list, or a list with no value,
        // skips the view model call. The loading indicator is still toggled for that position.
        viewModel.temporaryAutomationActionList.value?.getOrNull(pos)
            ?.let { viewModel.verifyAutomation(it) }
    }

    /**
     * Assigned only in setStandardLayout. verifyAutomation is reached only through that adapter's
     * callbacks, so the adapter exists whenever verifyAutomation runs.
     */
    private lateinit var adapter: AddCoreAutomationButtonAdapter
    private fun removeAutomationAction(pos: Int) {
    }
}
