/*
 * Shows a bidirectional automation's name, status, image, reachability message and a list of
 * actions the user can trigger. On view creation the fragment passes its navigation arguments to
 * the view model, then sets up the action bar, the action list, the LiveData observers, the click
 * listeners and back handling, in that order. View model LiveData fills the binding and the
 * adapter. Taps flow back through activateAction, showMoreClick and the action bar icons. Back,
 * close and settings navigation each close the view model's socket before leaving.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.simple

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.buildDefaultFirmwareVersion
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.AutomationBidirectionalSimpleDetailsFragmentBinding
import com.ellelix.welcome.domain.exceptions.ActionNotAllowedException
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Tile
import com.ellelix.welcome.presentation.entity.settings.Role
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.AutomationSettingsViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class AutomationBidirectionalSimpleDetailsFragment : NavigationFragment<MainActivity>() {

    /**
     * This adapter is replaced every time setActionList runs, so observers must read this field
     * rather than keep their own reference.
     */
    private lateinit var actionAdapter: AutomationBidirectionalActionsAdapter
    /**
     * Set in onCreateView and cleared in onDestroyView, so every later access goes through a
     * null-safe call.
     */
    private var layout: AutomationBidirectionalSimpleDetailsFragmentBinding? = null
    private val viewModel: AutomationBidirectionalSimpleDetailsViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val args: AutomationBidirectionalSimpleDetailsFragmentArgs by navArgs()
    /**
     * Filled by the automationIcon observer and read by the automation observer to pick the image;
     * until the icon emits, the image lookup gets the empty string.
     */
    private var currentAutomationIcon: String = buildEmptyString()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout = AutomationBidirectionalSimpleDetailsFragmentBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the navigation arguments before any observer is registered.
        viewModel.getArguments(args)
        initActionBar()
        // This must run before setObservers, because the automationActionList and automation
        // observers use the lateinit adapter and would throw if it were still unset.
        setActionList()
        setObservers()
        setListeners()
        setBackNavigation()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is restored after returning from another
        // screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun setBackNavigation() {
        // Tied to viewLifecycleOwner, so the callback goes away with the view. Created enabled, so
        // system back always runs closeCurrentNavigation instead of the default pop.
        navigationActivity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    closeCurrentNavigation()
                }
            })
    }

    private fun initActionBar() {
        layout?.automationBidirectionalDetailsActionBar?.root?.let { rootView ->
            actionBarManager.init(rootView).apply {
                leftIconRes = R.string.icon_nav_close
                rightIconRes = R.string.icon_nav_settings
                rightIconsColorRes = R.color.action_bar_webview_text_color
            }
        }
    }

    /**
     * With showAll false the actions go in a FlexboxLayoutManager laid out as a column; with true
     * they go in a plain vertical LinearLayoutManager. Each call builds a new adapter, so lock and
     * selection state set on the old one is not kept.
     */
    private fun setActionList(showAll: Boolean = false) {
        actionAdapter =
            AutomationBidirectionalActionsAdapter(
                requireContext(),
                this::activateAction,
                showAll
            )
        layout?.automationActionList?.adapter =
            actionAdapter
        layout?.automationActionList?.layoutManager =
            if (showAll) {
                LinearLayoutManager(context)
            } else {
                val flexboxLayoutManager = FlexboxLayoutManager(context)
                flexboxLayoutManager.flexDirection = FlexDirection.COLUMN
                flexboxLayoutManager
            }
    }

    private fun setObservers() {
        // A null role falls back to the standard user value, which the settings click treats as
        // not allowed.
        addObserver(viewModel.getUserRoleLiveData) { roleType ->
            viewModel.currentUserRole = roleType ?: Role.RoleType.STANDARD_USER.value
        }
        // The view model decides both whether show-more is visible and which subset of the list is
        // shown. The adapter list is then cleared, refilled and fully redrawn.
        addObserver(viewModel.automationActionList) { actionList ->
            layout?.showMoreButton?.visibility =
                if (viewModel.isShowMoreVisible(actionList)) View.VISIBLE else View.GONE

            actionAdapter.list.clear()
            actionAdapter.list.addAll(viewModel.getActionsToShow(actionList))
            actionAdapter.notifyDataSetChanged()
        }

        addObserver(viewModel.automationName) { automationName ->
            layout?.automationTitle?.setText(automationName)
        }

        addObserver(viewModel.automationIcon) { automationIcon ->
            currentAutomationIcon = automationIcon
        }

        addObserver(viewModel.automation) { automation ->
            layout?.apply {
                automationTitle.setText(automation.name)
                automationState.setText(automation.physicalStatus?.description ?: "")
                automationStateIcon.setText(automation.statusIcon?.let { getString(it) }
                    ?: buildEmptyString())
                automationStateIcon.setTextColor(
                    context, automation.statusColor
                )
                // Actions are unlocked only when the operating status is OK; every other status
                // locks them.
                if (automation.status == Tile.OperatingStatus.OK) {
                    actionAdapter.unlockActions()
                } else {
                    actionAdapter.lockActions()
                }
                anomalyDescription.setTextColor(
                    anomalyDescription.context, automation.statusColor
                )

                // UNKNOWN and OFFLINE show the unreachable text. When an accessory error code
                // exists, for example 12, the text becomes the unreachable string followed by
                // "(<error_code string> 12)". Any other network status hides the message.
                when (automation.networkStatus) {
                    Automation.NetworkStatus.UNKNOWN,
                    Automation.NetworkStatus.OFFLINE,
                    -> {
                        anomalyDescription.text = getAccessoryErrorCode()?.let {
                            "${getString(R.string.unreachable)} (${getString(R.string.error_code)} $it)"
                        } ?: getString(R.string.unreachable)
                        anomalyDescription.visibility = View.VISIBLE
                    }
                    else -> {
                        anomalyDescription.visibility = View.GONE
                    }
                }
                automationState.visibility = View.VISIBLE
                // The image comes from the cached icon id together with the physical status name,
                // which is null when there is no physical status.
                automationImage.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        Automation.Icon.getAutomationIconImageFromIconIdAndState(
                            currentAutomationIcon,
                            automation.physicalStatus?.name
                        )
                    )
                )
            }
        }

        // Enables or disables the settings icon on the right of the action bar.
        addObserver(viewModel.isButtonEnabled) {
            layout?.automationBidirectionalDetailsActionBar?.actionBarRightIcon?.isEnabled = it
        }

        addObserver(viewModel.showFirmwareWarningDialog) {
            if (it) {
                showFirmwareWarningDialog()
            }
        }

        // Each emission rebuilds the adapter and layout manager for the new mode and switches the
        // button label between show less and show more.
        viewModel.allActionsAreShown.observe(viewLifecycleOwner, {
            setActionList(it)
            layout?.showMoreButton?.text = getString(
                if (it)
                    R.string.show_less
                else
                    R.string.show_more
            )
        })

        // Errors are handed to the activity's shared error handler.
        viewModel.errorLiveData.observe(viewLifecycleOwner,
            requireActivity().handleErrorFromObservable())
    }

    private fun setListeners() {
        layout?.automationBidirectionalDetailsActionBar?.actionBarLeftIcon?.setOnClickListener {
            onBackPressed()
        }

        layout?.automationBidirectionalDetailsActionBar?.actionBarRightIcon?.setOnClickListener {
            // Standard or disabled users get an ActionNotAllowedException message instead of
            // opening settings.
            if (Role.RoleType.isUserStandardOrDisabled(getUserRole())) {
                activity?.showActionError(ActionNotAllowedException())
            } else {
                navigateToAutomationSettingsFragment()
            }
        }

        layout?.showMoreButton?.setOnClickListener {
            viewModel.showMoreClick()
        }
    }

    /**
     * Passed to the adapter as a method reference. The adapter clears every selection, marks the
     * tapped position and only then tells the view model which action to run.
     */
    fun activateAction(position: Int) {
        actionAdapter.resetActions()
        actionAdapter.setAction(position)
        viewModel.actionClick(position)
    }

    private fun getAccessoryErrorCode(): Int? = viewModel.accessoryErrorCode

    private fun getUserRole(): String = viewModel.currentUserRole

    /**
     * Without a context no dialog can be built, so the error is logged and the screen is left
     * through onBackPressed.
     */
    private fun showFirmwareWarningDialog() {
        context?.let { currentContext ->
            AlertDialog.Builder(
                currentContext,
                R.style.Base_ThemeOverlay_MaterialComponents_Dialog
            )
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.t4_accessory_sync_error))
                .setPositiveButton(getString(R.string.update)) { dialog, _ ->
                    navigationActivity?.let { mainActivity ->
                        val action = AutomationBidirectionalSimpleDetailsFragmentDirections.actionAutomationBidirectionalSimpleDetailsToFirmwareUpdateNavigation(
                                args.homeId.toInt(),
                                viewModel.accessoryMacAddress,
                                args.username,
                                buildDefaultFirmwareVersion()
                            )
                        mainActivity.navigate(action)
                    }
                    // The dialog is dismissed even when navigationActivity is null and no
                    // navigation happened.
                    dialog.dismiss()
                }
                .show()
        } ?: run {
            Timber.e("Context is null")
            onBackPressed()
        }
    }

    private fun onBackPressed() {
        // The socket is closed before the activity handles back, so nothing from this screen keeps
        // it open after leaving.
        viewModel.closeSocket()
        navigationActivity?.onBackPressed()
    }

    private fun closeCurrentNavigation() {
        viewModel.closeSocket()
        // Closes the navigation identified by this fragment's destination id rather than popping a
        // single entry.
        navigationActivity?.closeCurrentNavigation(R.id.automationBidirectionalSimpleDetailsFragment)
    }

    private fun navigateToAutomationSettingsFragment() {
        viewModel.closeSocket()
        // The socket is closed before opening settings, and the BIDI_SIMPLE flag tells the
        // settings screen which details type it came from.
        navigationActivity?.navigate(
            AutomationBidirectionalSimpleDetailsFragmentDirections.actionAutomationBidirectionalSimpleDetailsToHomeAutomationSettings(
                args.username,
                args.homeId,
                args.automationId,
                AutomationSettingsViewModel.Nav.BIDI_SIMPLE
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so destroyed views are not held while the fragment instance lives on.
        layout = null
    }
}
