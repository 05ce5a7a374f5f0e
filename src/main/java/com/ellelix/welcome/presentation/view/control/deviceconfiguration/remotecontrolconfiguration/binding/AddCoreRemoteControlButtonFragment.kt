/*
 * Runs a remote control button binding flow on one screen. The view model emits success and error
 * events, and the fragment maps each one to a layout state that rewrites the title, message, icon
 * and progress bar, and sets the navigator bar's step, labels and enabled flags. onViewCreated
 * passes the navigation arguments to the view model first, then sets up the bars, observers and
 * listeners, and shows the detecting state. The ahead button's action depends on the label
 * resource the navigator holds, so each layout method also decides what that button does. The view
 * binding lives only between onCreateView and onDestroyView, and every UI write goes through
 * layout?.let, so events that arrive without a view change nothing.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.binding

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.vibrate
import com.ellelix.welcome.databinding.AddCoreRemoteControlButtonFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class AddCoreRemoteControlButtonFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Each layout method checks it with ?.let,
     * so a success or error event that arrives while the view is gone is ignored instead of
     * touching stale views.
     */
    private var layout: AddCoreRemoteControlButtonFragmentBinding? = null
    private val viewModel: AddCoreRemoteControlButtonViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Read from the navigation arguments and handed to the view model once per onViewCreated,
     * before any observer or click can start binding.
     */
    private val args : AddCoreRemoteControlButtonFragmentArgs by navArgs()
    /**
     * Step count given to the navigator at init. The layout methods also write the literal 7 into
     * steps, so changing the count here alone would let the two values disagree once the first
     * event arrives.
     */
    private val stepNumberSeven = 7

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with attachToRoot false because the fragment machinery attaches the returned
        // root itself.
        layout = AddCoreRemoteControlButtonFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first so the view model has its arguments before any observer, listener or
        // cloud emission calls into the binding process.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
        // Sets the starting state directly, without waiting for an event: step 2, both navigator
        // buttons disabled and empty labels. This replaces the cancel and retry setup that
        // initNavigator made a moment earlier.
        loadDetectingButtonLayout()
    }

    override fun onResume() {
        super.onResume()

        // The status bar color is reapplied on every resume. navigationActivity is nullable, so
        // nothing happens while the fragment is detached.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {

        layout?.let {
            // The close icon set here does not close anything itself; its click is sent to
            // viewModel.backButtonClick in setListeners.
            actionBarManager.init(it.addCoreRemoteControlButtonActionBar.root).apply {
                titleRes = R.string.remote_control_add_action
                leftIconRes = R.string.icon_nav_close
            }
        }
    }

    private fun initNavigator() {

        layout?.let {
            // These cancel and retry settings only hold until loadDetectingButtonLayout runs at
            // the end of onViewCreated and blanks both labels. The ahead button's enabled flag is
            // not set here, so it starts with whatever the manager's init sets.
            navigatorBarManager.init(it.addCoreRemoteControlButtonNavigator.root, stepNumberSeven).apply {
                showBackIcon = false
                showAheadIcon = false
                backButtonRes = R.string.cancel
                aheadButtonRes = R.string.navigation_retry
                enableBackButton = true

            }
        }
    }

    private fun setObservers() {
        // Each success event picks one layout state. The order the view model sends them in gives
        // the step numbers: init 1, detecting 2, confirming 3, confirmed 4, saving 6, saved 7. No
        // step 5 is set, and BUTTON_PRESS_DETECTED leaves the step where it was. Any value not
        // listed is only logged, and the screen stays as it is.
        addObserver(viewModel.success) {
            when (it) {
                AddCoreRemoteControlButtonViewModel.BindingEventSuccess.START_BINDING_PROCESS -> loadInitBindingProcess()
                AddCoreRemoteControlButtonViewModel.BindingEventSuccess.DETECTING_BUTTON_PRESS -> loadDetectingButtonLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventSuccess.BUTTON_PRESS_DETECTED -> loadButtonDetectedLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventSuccess.CONFIRMING_BUTTON_PRESS -> loadConfirmingButtonLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventSuccess.BUTTON_PRESS_CONFIRMED -> loadButtonConfirmedLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventSuccess.SAVING_BUTTON -> loadSavingButtonLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventSuccess.BUTTON_SAVED -> loadButtonSavedLayout()
                else -> Timber.e("Unknown Success Event")
            }
        }

        // Every error state resets the navigator to step 1, enables the ahead button labelled
        // retry, and blanks the back button. For example, a mismatch arriving at step 4 drops the
        // bar back to 1, and a tap on ahead restarts binding. Mismatch, timeout and
        // already-present use a yellow icon; the others use red.
        addObserver(viewModel.error) {
            when (it) {
                AddCoreRemoteControlButtonViewModel.BindingEventError.UNKNOWN_ERROR -> loadUnknownErrorLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventError.PRESSED_BUTTON_ARE_DIFFERENT -> loadPressedButtonsCompareErrorLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventError.BINDING_TIMEOUT -> loadBindingTimeoutErrorLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventError.ALREADY_PRESENT -> loadAlreadyPresentErrorLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventError.SAVING_ERROR -> loadSavingErrorLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventError.BUSY -> loadBusyErrorLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventError.BAD_REQUEST -> loadBadRequestErrorLayout()
                AddCoreRemoteControlButtonViewModel.BindingEventError.NHK_CONNECTION -> loadConnectionErrorLayout()
                else -> Timber.e("Unknown Error Event")
            }
        }
    }

    private fun setListeners() {

        layout?.let {
            // While a progress state is shown the label is navigation_empty, which matches neither
            // branch, so a tap does nothing. This includes the detected state, which enables the
            // button but keeps the empty label.
            it.addCoreRemoteControlButtonNavigator.navigationAhead.setOnClickListener { v ->

                // The ahead button's action follows the label it currently shows
                when (navigatorBarManager.aheadButtonRes) {
                    R.string.navigation_retry -> viewModel.startRemoteControlBindingConfiguration()
                    R.string.navigation_end -> viewModel.gotoNextScreen(navigationActivity)
                }
            }

            // The on-screen back button, the action bar close icon and the activity's back action
            // below all call the same view-model handler, so cancel behavior has a single owner.
            it.addCoreRemoteControlButtonNavigator.navigationBack.setOnClickListener { v ->
                viewModel.backButtonClick(navigationActivity)
            }

            it.addCoreRemoteControlButtonActionBar.actionBarLeftIcon.setOnClickListener{ view ->
                viewModel.backButtonClick(navigationActivity)
            }

            // Tied to viewLifecycleOwner so the progress indicator stops updating when the view is
            // destroyed.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                actionBarManager.showIndeterminateProgress = isLoading
            }

            // Any emission starts binding. The emitted value is not read, so binding waits on this
            // LiveData rather than on a user action.
            viewModel.getRemoteControlFromCloudLiveData.observe(viewLifecycleOwner){
                viewModel.startRemoteControlBindingConfiguration()
            }
            // The activity-level helper handles the error. The callback closes the navigation for
            // this fragment's destination id, leaving the screen instead of showing an error
            // layout.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable {
                navigationActivity?.closeCurrentNavigation(R.id.addCoreRemoteControlButtonFragment)
            })

            // Replaces the activity's back handling with the view model's back logic. The lambda
            // is reassigned on each onViewCreated.
            navigationActivity?.backAction = {
                viewModel.backButtonClick(navigationActivity)
            }
        }
    }

    /**
     * Step 1 of the flow. Both navigator buttons are disabled and unlabelled, so the user cannot
     * retry or cancel while initialization runs.
     */
    private fun loadInitBindingProcess(){

        layout?.let {
            it.detectButtonTitle.text = getString(R.string.remote_control_binding_initialization_tile)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_Title )
            it.detectButtonMessage.text= getString(R.string.remote_control_binding_initialization_message)
            it.confirmIcon.text = getString(R.string.icon_loading)
            it.confirmIcon.setTextColor(Color.GREEN)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.VISIBLE

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.selectedStep = 1
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false


        }

    }

    /**
     * Unlike the other states, this one does not set the message text or the icon color. Both keep
     * whatever the previous state left, so after a mismatch error the loading icon can still be
     * yellow and the error message still shown.
     */
    private fun loadDetectingButtonLayout(){

        layout?.let {
            it.detectButtonTitle.text = getString(R.string.remote_control_press_key_first_step)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_Title )
            it.confirmIcon.text = getString(R.string.icon_loading)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.VISIBLE

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.selectedStep = 2
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The observer calls this without an argument, so the true branch is the one used here. With
     * false, only the progress bar is hidden and every other view and the navigator stay as they
     * were.
     */
    private fun loadConfirmingButtonLayout(isConfirmingButton: Boolean = true){

        layout?.let {
            it.detectButtonProgressBar.visibility = if(isConfirmingButton) View.VISIBLE else View.GONE
            if (isConfirmingButton) {
                it.detectButtonTitle.text = getString(R.string.remote_control_press_key_second_step)
                it.detectButtonTitle.setTextAppearance(R.style.BaseAppTheme_Title)
                it.confirmIcon.text = getString(R.string.icon_loading)
                it.confirmIcon.setTextColor( Color.GREEN )
                it.confirmIcon.visibility = View.VISIBLE

                navigatorBarManager.enableAheadButton = false
                navigatorBarManager.selectedStep = 3
                navigatorBarManager.steps = 7
                navigatorBarManager.aheadButtonRes = R.string.navigation_empty
                navigatorBarManager.backButtonRes = R.string.navigation_empty
                navigatorBarManager.enableBackButton = false
            }
        }
    }

    /**
     * Marks the first press with a vibration and a green confirmation icon. It sets no step, so
     * the bar stays at 2, and it leaves the progress bar visible from the detecting state. The
     * ahead button is enabled but keeps the empty label, so a tap matches no action.
     */
    private fun loadButtonDetectedLayout(){

        layout?.let {
            navigationActivity.vibrate()
            it.detectButtonTitle.text = getString(R.string.remote_control_key_detected_first_step)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleGreen )
            it.confirmIcon.text = getString(R.string.icon_confirmation)
            it.confirmIcon.setTextColor(Color.GREEN)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonMessage.text = getString(R.string.remote_control_key_detected_first_step_message)

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false

        }

    }

    /**
     * Second press confirmed: step 4. The progress bar is not hidden here, so it stays visible
     * from the confirming state.
     */
    private fun loadButtonConfirmedLayout(){

        layout?.let {
            navigationActivity.vibrate()
            it.detectButtonTitle.text = getString(R.string.remote_control_key_detected_second_step)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleGreen )
            it.confirmIcon.text = getString(R.string.icon_confirmation)
            it.confirmIcon.setTextColor(Color.GREEN)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonMessage.text = getString(R.string.remote_control_key_detected_second_step_message)

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.selectedStep = 4
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }

    }

    /**
     * Step 6 while the button is stored. Both navigator buttons are locked until BUTTON_SAVED or
     * SAVING_ERROR arrives.
     */
    private fun loadSavingButtonLayout(){

        layout?.let {
            it.detectButtonTitle.text = getString(R.string.remote_control_key_saving_title)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_Title )
            it.detectButtonMessage.text= getString(R.string.remote_control_key_saving_message)
            it.confirmIcon.text = getString(R.string.icon_loading)
            it.confirmIcon.setTextColor(Color.GREEN)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.VISIBLE

            navigatorBarManager.enableAheadButton = false
            navigatorBarManager.selectedStep = 6
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_empty
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The only state that sets the navigation_end label, so it is the only point where the ahead
     * tap calls gotoNextScreen. The progress bar is hidden and the bar reaches step 7 of 7.
     */
    private fun loadButtonSavedLayout(){

        layout?.let {
            navigationActivity.vibrate()
            it.detectButtonTitle.text = getString(R.string.remote_control_key_saved_title)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleGreen )
            it.detectButtonMessage.text= getString(R.string.remote_control_key_saved_message)
            it.confirmIcon.text = getString(R.string.icon_confirmation)
            it.confirmIcon.setTextColor(Color.GREEN)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.GONE

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.selectedStep = 7
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_end
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }

    }

    /**
     * All the error layouts share this pattern: a red title, the error text, an icon, a hidden
     * progress bar and the retry setup at step 1. They differ only in the strings, the icon glyph
     * and the icon color.
     */
    private fun loadUnknownErrorLayout(){

        layout?.let {
            it.detectButtonTitle.text = getString(R.string.key_unknown_error)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleRed )
            it.detectButtonMessage.text= getString(R.string.key_error_unknown)
            it.confirmIcon.text = getString(R.string.icon_error)
            it.confirmIcon.setTextColor(Color.RED)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.GONE

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.selectedStep = 1
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }

    }

    /**
     * Shown when the two presses in the flow were different buttons. The icon is yellow rather
     * than red, as for timeout and already-present.
     */
    private fun loadPressedButtonsCompareErrorLayout(){
        layout?.let {
            it.detectButtonTitle.text = getString(R.string.key_error_pressed_buttons_are_not_equal)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleRed )
            it.detectButtonMessage.text= getString(R.string.key_error_message_pressed_buttons_are_not_equal)
            it.confirmIcon.text = getString(R.string.icon_error)
            it.confirmIcon.setTextColor(Color.YELLOW)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.GONE

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.selectedStep = 1
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The detection window ran out. Retry sends the flow back through
     * startRemoteControlBindingConfiguration from step 1.
     */
    private fun loadBindingTimeoutErrorLayout(){
        layout?.let {
            it.detectButtonTitle.text = getString(R.string.key_error_title_binding_timeout)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleRed )
            it.detectButtonMessage.text= getString(R.string.key_error_message_binding_timeout)
            it.confirmIcon.text = getString(R.string.icon_error)
            it.confirmIcon.setTextColor(Color.YELLOW)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.GONE

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.selectedStep = 1
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The pressed button is already known. Like the other errors, it offers only retry, with the
     * back button blank and disabled.
     */
    private fun loadAlreadyPresentErrorLayout(){
        layout?.let {
            it.detectButtonTitle.text = getString(R.string.key_error_title_already_present)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleRed )
            it.detectButtonMessage.text= getString(R.string.key_error_message_already_present)
            it.confirmIcon.text = getString(R.string.icon_error)
            it.confirmIcon.setTextColor(Color.YELLOW)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.GONE

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.selectedStep = 1
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The title string comes from the view's context rather than the fragment's. Both resolve the
     * same resource while the view is attached, which layout?.let already requires.
     */
    private fun loadSavingErrorLayout(){
        layout?.let {
            it.detectButtonTitle.text = it.detectButtonTitle.context.getString( R.string.key_error_title_saving_binding)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleRed )
            it.detectButtonMessage.text= getString(R.string.key_error_message_saving_binding)
            it.confirmIcon.text = getString(R.string.icon_error)
            it.confirmIcon.setTextColor(Color.RED)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.GONE

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.selectedStep = 1
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The busy error uses the same retry setup as the others; waiting and retrying is left to the
     * user through the ahead button.
     */
    private fun loadBusyErrorLayout(){
        layout?.let {
            it.detectButtonTitle.text = it.detectButtonTitle.context.getString( R.string.key_error_title_busy)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleRed )
            it.detectButtonMessage.text= getString(R.string.key_error_message_busy)
            it.confirmIcon.text = getString(R.string.icon_error)
            it.confirmIcon.setTextColor(Color.RED)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.GONE

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.selectedStep = 1
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * The only error that uses the alarm glyph for its icon; the rest of the state matches the
     * other red errors.
     */
    private fun loadBadRequestErrorLayout(){
        layout?.let {
            it.detectButtonTitle.text = it.detectButtonTitle.context.getString( R.string.key_error_title_bad_request)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleRed )
            it.detectButtonMessage.text= getString(R.string.key_error_message_bad_request)
            it.confirmIcon.text = getString(R.string.icon_alarm)
            it.confirmIcon.setTextColor(Color.RED)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.GONE

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.selectedStep = 1
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * Connection failure shows the wifi glyph. Retry goes through the same restart path as every
     * other error.
     */
    private fun loadConnectionErrorLayout(){
        layout?.let {
            it.detectButtonTitle.text = it.detectButtonTitle.context.getString(R.string.key_error_title_nhk_connection)
            it.detectButtonTitle.setTextAppearance( R.style.BaseAppTheme_TitleRed )
            it.detectButtonMessage.text= getString(R.string.key_error_message_nhk_connection)
            it.confirmIcon.text = getString(R.string.icon_wifi)
            it.confirmIcon.setTextColor(Color.RED)
            it.confirmIcon.visibility = View.VISIBLE
            it.detectButtonProgressBar.visibility = View.GONE

            navigatorBarManager.enableAheadButton = true
            navigatorBarManager.selectedStep = 1
            navigatorBarManager.steps = 7
            navigatorBarManager.aheadButtonRes = R.string.navigation_retry
            navigatorBarManager.backButtonRes = R.string.navigation_empty
            navigatorBarManager.enableBackButton = false
        }
    }

    /**
     * Clearing the binding here lets the views be released while the fragment instance may live
     * on. Any later event or LiveData callback reaching a layout method then does nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

}
