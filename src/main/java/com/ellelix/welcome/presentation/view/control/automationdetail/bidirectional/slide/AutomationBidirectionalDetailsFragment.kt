/*
 * Shows one automation's detail screen: a vertical slider, a state label, a status icon, anomaly
 * text and a troubleshooting button, all driven by LiveData from
 * AutomationBidirectionalDetailsViewModel. onViewCreated passes the navigation args to the view
 * model, sets up the action bar, stores the slider maximum, and then registers observers and
 * listeners. Each automation emission rebuilds the layout and the icon, and dimmer position
 * emissions move the slider and the label. Dragging the slider shows a temporary percentage label,
 * and releasing it sends the progress to the view model. A shared Handler hides that label after a
 * delay, and each exit path closes the socket before navigating.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.slide

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AutomationBidirectionalDetailsFragmentBinding
import com.ellelix.welcome.domain.exceptions.ActionNotAllowedException
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.CLOSED
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.CLOSING
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.LOADING
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.OFF
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.ON
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.OPEN
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.OPENING
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.STOPPED
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.UNKNOWN
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice.CommunicationType.MONO_DIRECTIONAL
import com.ellelix.welcome.presentation.entity.Tile
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.view.VerticalSlider
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.AutomationSettingsViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class AutomationBidirectionalDetailsFragment :
    NavigationFragment<MainActivity>() {

    /**
     * Inflated in onCreateView and set to null in onDestroyView, so every view access goes through
     * layout?. and callbacks that run after the view is destroyed do nothing.
     */
    private var layout: AutomationBidirectionalDetailsFragmentBinding? = null
    private val viewModel: AutomationBidirectionalDetailsViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val args: AutomationBidirectionalDetailsFragmentArgs by navArgs()
    /**
     * Shared by onResume and onSliderStopProgressChange, which both post the same hide-label
     * action; onPause removes everything still queued.
     */
    private val handler: Handler = Handler()
    /**
     * Assigned only by the automation observer. setTopAndBottomButtonActivation reads it, so it
     * must be set before the first slider drag or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var automation: Automation
    /**
     * Holds the last emitted progress, or PARTIAL_SLIDER_VALUE (50) when the automation has no
     * progress.
     */
    private var automationPreviousProgress: Int = 0

    companion object {
        /**
         * Delay in milliseconds before the percentage label is hidden again.
         */
        private const val MS_TO_WAIT: Long = 3000
        /**
         * Degrees of rotation applied to the slider when the device is a dimmer.
         */
        private const val REVERSE: Float = 180F
        private const val MAX_SLIDER_VALUE: Int = 100
        private const val MIN_SLIDER_VALUE: Int = 0
        private const val PARTIAL_SLIDER_VALUE: Int = 50
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = AutomationBidirectionalDetailsFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArguments(args)
        initActionBar()
        initSlider()
        setObserver()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.run {
            setStatusBarColor(R.attr.Screen_background)
        }
        // onPause removed any pending hide, so a label left visible at pause would stay on screen;
        // this schedules it to hide again 3000 ms after resuming.
        if (layout?.actionProgress?.visibility == View.VISIBLE) {
            handler.postDelayed({
                layout?.actionProgress?.visibility = View.GONE
            }, MS_TO_WAIT)
        }
    }

    override fun onPause() {
        super.onPause()
        // Passing null as the token removes every pending callback and message on this Handler.
        handler.removeCallbacksAndMessages(null)
    }

    private fun initActionBar() {
        layout?.automationBidirectionalDetailsActionBar?.root?.let {
            actionBarManager.init(it).run {
                leftIconRes = R.string.icon_nav_close
                rightIconRes = R.string.icon_nav_settings
                rightIconsColorRes = R.color.action_bar_webview_text_color
            }
        }
    }

    private fun initSlider() {
        // Falls back to 100 when the binding or the slider is unavailable.
        viewModel.maxSliderValue =
            layout?.automationSlider?.slider?.max
                ?: MAX_SLIDER_VALUE
    }

    private fun setObserver() {
        // The empty observer only keeps this LiveData active for the view's lifecycle; its values
        // are not used here.
        viewModel.automationActionList.observe(viewLifecycleOwner, Observer {})
        addObserver(viewModel.getUserRoleLiveData) {
            // A null role is treated as the standard user role, which the settings button then
            // checks through isUserStandardOrDisabled.
            viewModel.currentUserRole = it ?: Role.RoleType.STANDARD_USER.value
        }
        addObserver(viewModel.btnBottomEnabled) { event ->
            layout?.automationSlider?.sliderBottomButton?.isActivated = event
        }
        addObserver(viewModel.isDimmer) { isDimmer ->
            layout?.automationSlider?.let {
                if (isDimmer) {
                    // The rotation is applied only when the value is true and is not reset when it
                    // is false.
                    it.slider.rotation = REVERSE // If it is a dimmer rotate slider
                }
                // For a dimmer the bottom button is activated and the top one is not; otherwise it
                // is the reverse.
                it.sliderTopButton.isActivated = !isDimmer
                it.sliderBottomButton.isActivated = isDimmer
            }
        }

        addObserver(viewModel.automation) {
            automation = it
            automationPreviousProgress = it.progress ?: PARTIAL_SLIDER_VALUE
            setAutomationLayout(it)
            val automationProgress = viewModel.automation.value?.progress
            // Example: a STOPPED automation with progress 40 gives its description followed by "
            // 40%". Any other status shows the description alone, which may be null.
            val statusText = if (automation.physicalStatus == STOPPED && automationProgress != null) {
                "${automation.physicalStatus?.description} $automationProgress" + "%"
            } else {
                automation.physicalStatus?.description
            }

            layout?.automationSliderState?.text = statusText
            val currentIcon = Automation.Icon.getAutomationIconStateFromIconId(viewModel.getAutomationIcon())
            // Picks the drawable for the current physical status from the icon's state set;
            // UNKNOWN and null use the default image.
            setIconToLayout(when (automation.physicalStatus) {
                CLOSED -> currentIcon.closed
                OPEN -> currentIcon.open
                OPENING -> currentIcon.opening
                CLOSING -> currentIcon.closing
                STOPPED -> currentIcon.stopped
                ON -> currentIcon.on
                OFF -> currentIcon.off
                UNKNOWN -> currentIcon.default
                // While loading, a mono-directional device whose icon is one of the six on/off
                // style icons shows its "on" image, and every other device shows the default
                // image.
                LOADING ->
                    if (automation.communicationDirectionType == MONO_DIRECTIONAL
                        && (viewModel.getAutomationIcon() == Automation.Icon.ON_OFF.name
                                || viewModel.getAutomationIcon() == Automation.Icon.LIGHTS.name
                                || viewModel.getAutomationIcon() == Automation.Icon.DIMMER.name
                                || viewModel.getAutomationIcon() == Automation.Icon.DOOR_LOCK.name
                                || viewModel.getAutomationIcon() == Automation.Icon.SOUND_ALARM.name
                                || viewModel.getAutomationIcon() == Automation.Icon.GARDEN_WATERING.name)
                    ) {
                        currentIcon.on
                    } else {
                        currentIcon.default
                    }
                null -> currentIcon.default
            })
        }

        addObserver(viewModel.dimmerStatePosition) {
            layout?.apply {
                // The doubled %% in the format string prints a single percent sign, so 75 becomes
                // "75%".
                automationSliderState.text = String.format("$it%%")
                // Converts the device position into the slider's UI scale through the view model
                // before drawing it.
                automationSlider.slider.setSliderProgress(viewModel.getUiSlidePercentage(it))
                automationSlider.sliderTopButton.isActivated = it == MAX_SLIDER_VALUE
                val currentIconName = viewModel.getAutomationIcon()

                // Position 0 shows the icon's "off" image and any other value shows "on".
                // Icon.valueOf throws IllegalArgumentException if the stored name is not an Icon
                // constant, and setIconToLayout never runs in that case.
                setIconToLayout(when (it) {
                    MIN_SLIDER_VALUE -> Automation.Icon.valueOf(currentIconName).states.off
                    else ->  Automation.Icon.valueOf(currentIconName).states.on
                })
            }
        }
        viewModel.automationActionList.observe(viewLifecycleOwner, Observer {})
    }

    private fun setListeners() {
        layout?.run {
            automationSlider.slider.setListener(object: VerticalSlider.ProgressChangeListener {
                override fun onStopProgressChange(progress: Int) {
                    onSliderStopProgressChange(progress)

                }

                override fun onProgressChange(progress: Int) {
                    onSliderProgressChange(progress)
                }
            })
            automationBidirectionalDetailsActionBar.actionBarLeftIcon.setOnClickListener { onBackPressed() }
            automationBidirectionalDetailsActionBar.actionBarRightIcon.setOnClickListener {
                // Standard or disabled users get an ActionNotAllowedException error instead of
                // reaching the settings screen.
                if (Role.RoleType.isUserStandardOrDisabled(getUserRole())) {
                    activity?.showActionError(ActionNotAllowedException())
                } else {
                    navigateToAutomationSettings()
                }
            }
            troubleShootingButton.setOnClickListener { viewModel.troubleshootingClick(navigationActivity) }

            // Waits for the first layout pass so the heights are measured, then removes itself so
            // the work runs only once.
            view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    // Expresses the button height as a percentage of the slider height. Example:
                    // with a 500 px slider and a 50 px button, 100F / 500 * 50 = 10. Starting from
                    // 100F keeps the division in floating point.
                    val buttonSize = 100F / automationSlider.slider.height * automationSlider.sliderTopButton.height
                    automationSlider.slider.setButtonPercentage(buttonSize)
                }
            })
            // Replaces the activity's back action so that system back also closes the socket
            // through closeCurrentNavigation.
            navigationActivity?.backAction = { closeCurrentNavigation() }
        }
    }

    /**
     * Runs on every drag step: it updates the button highlight and shows the view model's mapped
     * percentage. The troubleshooting button is set to INVISIBLE, so its space in the layout is
     * kept.
     */
    private fun onSliderProgressChange(progress: Int) {
        setTopAndBottomButtonActivation(progress)
        layout?.run {
            val toastText = String.format("${viewModel.getMappedToastPercentage(progress)}%%")
            actionProgress.visibility = View.VISIBLE
            actionProgress.text = toastText
            troubleShootingButton.visibility = View.INVISIBLE
        }
    }

    private fun onSliderStopProgressChange(progress: Int) {
        viewModel.onSliderSet(progress)
        // Cancelling earlier hides first means only the timer from the latest release hides the
        // label.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            layout?.actionProgress?.visibility = View.GONE
        }, MS_TO_WAIT)
    }

    /**
     * Rebuilds everything derived from the automation entity. It is called on every automation
     * emission, so each branch sets its views explicitly rather than relying on earlier state.
     */
    private fun setAutomationLayout(automation: Automation) {
        layout?.let { ui ->
            val color = ContextCompat.getColor(requireContext(), automation.statusColor)
            ui.automationBidirectionalStateIcon.setTextColor(color)
            ui.automationBidirectionalStateIcon.text = automation.statusIcon?.let { getString(it) } ?: buildEmptyString()
            ui.automationTitle.text = automation.name
            ui.anomalyDescription.setTextColor(color)

            ui.anomalyDescription.text = when (automation.status) {
                Tile.OperatingStatus.OFFLINE, Tile.OperatingStatus.ANOMALY -> {
                    // For an offline or anomalous device the text reads as unreachable, followed
                    // by the error code in parentheses when the view model has one; otherwise it
                    // is the unreachable text alone.
                    getAccessoryErrorCode()?.let { "${getString(R.string.unreachable)} (${getString(R.string.error_code)} $it)"}
                        ?: getString(R.string.unreachable)
                }
                Tile.OperatingStatus.ERROR -> automation.statusDescription
                else -> null
            }

            // This when lists all six operating statuses, so each one maps to a visibility.
            ui.anomalyDescription.visibility = when (automation.status) {
                Tile.OperatingStatus.OFFLINE, Tile.OperatingStatus.ANOMALY, Tile.OperatingStatus.ERROR -> View.VISIBLE
                Tile.OperatingStatus.OK, Tile.OperatingStatus.LOADING, Tile.OperatingStatus.NEW -> View.GONE
            }

            // Troubleshooting appears only for bidirectional devices that are offline, anomalous
            // or in error.
            ui.troubleShootingButton.visibility = when (automation.communicationDirectionType) {
                MONO_DIRECTIONAL -> View.INVISIBLE
                BIDIRECTIONAL -> when (automation.status) {
                    Tile.OperatingStatus.OFFLINE, Tile.OperatingStatus.ANOMALY, Tile.OperatingStatus.ERROR -> View.VISIBLE
                    else -> View.INVISIBLE
                }
            }

            ui.automationSliderState.apply {
                when (automation.communicationDirectionType) {
                    // Mono-directional devices report no state, so the label is cleared and
                    // removed from the layout.
                    MONO_DIRECTIONAL -> {
                        text = null
                        visibility = View.GONE
                    }
                    BIDIRECTIONAL -> visibility = View.VISIBLE
                }
            }

            ui.automationSlider.run {
                when (automation.status) {
                    // A device in a fault status has its slider and both buttons disabled and the
                    // button labels blanked.
                    Tile.OperatingStatus.OFFLINE, Tile.OperatingStatus.ANOMALY, Tile.OperatingStatus.ERROR -> {
                        slider.isEnabled = false
                        sliderTopButton.isEnabled = false
                        sliderTopButton.text = buildEmptyString()
                        sliderBottomButton.isEnabled = false
                        sliderBottomButton.text = buildEmptyString()
                    }
                    Tile.OperatingStatus.OK, Tile.OperatingStatus.LOADING, Tile.OperatingStatus.NEW -> {
                        slider.isEnabled = true
                        // Patio labels are reversed: the top button reads close and the bottom
                        // reads open. Dimmers use increase and decrease, and every other type uses
                        // up and down.
                        sliderTopButton.text =  when(automation.automationType) {
                            Automation.MainType.PATIO -> getString(R.string.close)
                            Automation.MainType.DIMMER -> getString(R.string.automation_bidi_increase)
                            else -> getString(R.string.action_up)
                        }
                        sliderBottomButton.text =  when(automation.automationType) {
                            Automation.MainType.PATIO -> getString(R.string.open)
                            Automation.MainType.DIMMER -> getString(R.string.automation_bidi_decrease)
                            else -> getString(R.string.action_down)
                        }
                        // The slider and the button highlight are updated only when the automation
                        // reports a progress.
                        automation.progress?.let {
                            slider.setSliderProgress(it)
                            setTopAndBottomButtonActivation(it)
                        }
                    }
                }
            }
        }
    }

    private fun setIconToLayout(imageToSet: Int) {
        // Glide loading and requireContext can throw when the fragment is detached; any exception
        // is only logged, and the previous image stays.
        try {
            layout?.let { ui ->
                Glide.with(requireContext()).load(imageToSet).into(ui.automationImage)
            }
        } catch (e: Exception) {
            Timber.e("An exception occurred when updating automation image status")
        }
    }

    /**
     * For patio, venetian blinds, blinds and roller shutter types the bottom button is activated
     * at 100; all other types use the top button. Example: a roller shutter at 100 activates the
     * bottom button, and a dimmer at 100 activates the top one.
     */
    private fun setTopAndBottomButtonActivation(statusProgress: Int) {
        if (automation.automationType == Automation.MainType.PATIO ||
            automation.automationType == Automation.MainType.VENETIAN_BLINDS ||
            automation.automationType == Automation.MainType.BLINDS ||
            automation.automationType == Automation.MainType.ROLLER_SHUTTER) {
            setSliderBottomButtonActivation(statusProgress)
        } else {
            setSliderTopButtonActivation(statusProgress)
        }
    }

    private fun setSliderTopButtonActivation(statusProgress: Int) {
        // Activated only at exactly 100, so a value of 99 clears the highlight.
        layout?.automationSlider?.sliderTopButton?.isActivated = statusProgress == MAX_SLIDER_VALUE

    }

    private fun setSliderBottomButtonActivation(statusProgress: Int) {
        layout?.automationSlider?.sliderBottomButton?.isActivated = statusProgress == MAX_SLIDER_VALUE
    }

    private fun getAccessoryErrorCode(): Int? = viewModel.accessoryErrorCode

    private fun getUserRole(): String = viewModel.currentUserRole

    /**
     * Each exit path closes the view model's socket before leaving the screen.
     */
    private fun onBackPressed() {
        viewModel.closeSocket()
        navigationActivity?.onBackPressed()
    }

    private fun closeCurrentNavigation() {
        viewModel.closeSocket()
        navigationActivity?.closeCurrentNavigation(R.id.automationBidirectionalDetailsFragment)
    }

    private fun navigateToAutomationSettings() {
        viewModel.closeSocket()
        navigationActivity?.run {
            // Forwards the same username, home and automation IDs, and marks the origin as the
            // bidirectional slider screen.
            val action = AutomationBidirectionalDetailsFragmentDirections.actionAutomationBidirectionalDetailsFragmentToHomeAutomationSettings(
                args.username,
                args.homeId,
                args.automationId,
                AutomationSettingsViewModel.Nav.BIDI_SLIDER
            )
            navigate(action)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive after the view is
        // gone.
        layout = null
    }
}
