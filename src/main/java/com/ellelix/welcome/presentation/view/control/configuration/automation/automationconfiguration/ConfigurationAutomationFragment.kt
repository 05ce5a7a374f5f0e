/*
 * Drives the automation configuration step, where the user sees the accessory details, names the
 * automation, picks an environment and continues. onViewCreated hands the navigation args to the
 * view model, sets up the action bar and the step navigator, registers observers and then
 * listeners, and finally asks the view model to load accessory info. The view model pushes state
 * back through LiveData, and its navigation events send the user to the ready screen or to the
 * firmware update flow. Every close or back path shows a confirmation dialog before returning
 * home. The view model comes from a Koin scope fetched or created under a fixed id, and onDestroy
 * closes that scope.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.ConfigurationAutomationWifiNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isUserWiFiConnectionAvailable
import com.ellelix.welcome.data.utils.navigateToSmartphoneWifiSettings
import com.ellelix.welcome.databinding.ConfigurationAutomationFragmentBinding
import com.ellelix.welcome.domain.exceptions.InternetWithLimitedConnectionException
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocused
import com.ellelix.welcome.presentation.utils.toAdapterList
import com.ellelix.welcome.presentation.utils.toUppercase
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent

import timber.log.Timber

/**
 * Also acts as a NavigationResult receiver, so a bundle returned by another destination can change
 * the automation icon.
 */
class ConfigurationAutomationFragment : NavigationFragment<MainActivity>(),
    NavigationResult {

    // Scope for automation-specific dependencies, closed in onDestroy
    private val automationSession = KoinJavaComponent.getKoin().getOrCreateScope("automation_bidi", named("automationBidiScope"))

    // ViewModel bound to the session scope
    private val viewModel: ConfigurationAutomationViewModel by lazy {
        // Resolved on first access, which happens in onViewCreated, so the scope must still be
        // open at that point.
        automationSession.get()
    }

    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()

    /**
     * Holds the binding only between onCreateView and onDestroyView; every helper reaches it
     * through layout?.apply, so a helper called without a view does nothing.
     */
    private var layout: ConfigurationAutomationFragmentBinding? = null
    private val args: ConfigurationAutomationFragmentArgs by navArgs()

    /**
     * These are passed to the navigator bar as the total step count (six) and the selected step
     * (five).
     */
    private val stepNumberFive = 5
    private val stepNumberSix = 6
    /**
     * Holds the last pair emitted by automationEnvironment; the second element is the text shown
     * in the environment field.
     */
    private var previousEnvironmentSelection: Pair<String, String>? = null

    /**
     * The safe cast drops a missing "NEW_ICON" entry, or one of another type, so such a bundle
     * leaves the icon unchanged.
     */
    override fun onNavigationResult(result: Bundle) {
        (result.get("NEW_ICON") as? IconsManager.Icon)?.let { viewModel.setAutomationIcon(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ConfigurationAutomationFragmentBinding.inflate(inflater, container, false)
        layout = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args reach the view model before any observer or listener is registered, and
        // loadAccessoryInfo runs last, once observers are in place to receive its results.
        viewModel.getArgs(args)
        viewModel.args = args

        initActionBar()
        initNavigator()
        setObservers()
        setListeners()

        viewModel.loadAccessoryInfo()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume rather than once in onViewCreated.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onPause() {
        super.onPause()
        // Hides any open keyboard whenever the fragment stops being in the foreground.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    private fun initActionBar() {
        layout?.configurationAutomationActionBar?.let { actionBar ->
            actionBarManager.init(actionBar.root)
                .apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.automation
                    rightIconRes = R.string.navigation_empty
                }
            // The right icon is hidden outright, on top of being given the empty resource above.
            actionBar.actionBarRightIcon.visibility = View.GONE
        }
    }

    /**
     * Back is hidden and disabled for the whole step; Ahead starts disabled until
     * aheadButtonEnabled emits true.
     */
    private fun initNavigator() {
        layout?.configurationAutomationNavigator?.root?.let { view ->
            navigatorBarManager.init(view, stepNumberSix)
                .apply {
                    showBackIcon = false
                    backButtonRes = R.string.navigation_empty
                    selectedStep = stepNumberFive
                    enableAheadButton = false
                    enableBackButton = false
                }
        }
    }

    private fun setObservers() {
        layout?.apply {
            // One emission drives both the enabled state and the icon visibility of Ahead, so a
            // false value greys it out and hides its icon together.
            addObserver(viewModel.aheadButtonEnabled) { result ->
                navigatorBarManager.enableAheadButton = result
                navigatorBarManager.aheadButtonRes = R.string.navigation_continue
                navigatorBarManager.showAheadIcon = result
            }
            addObserver(viewModel.automationIcon) { addAutomationTitle.homeImage.setImageResource(it.drawable) }
            addObserver(viewModel.environmentList) { automationEnvironmentInput.setAdapter(it.toAdapterList(requireContext())) }
            addObserver(viewModel.automationEnvironment) {
                // setText with filter false fills the dropdown field without opening its
                // suggestion list, and a null pair clears it. The change still fires the
                // TextWatcher below, so environmentTextChange also receives this text.
                automationEnvironmentInput.setText(it?.second, false)
                viewModel.environmentSelectionChanged(it)
                previousEnvironmentSelection = it
                keyboardManager.hideKeyBoard(navigationActivity)
            }
            addObserver(viewModel.automationStatus) { loadStatus(it) }
            addObserver(viewModel.isFavourite) { automationEnableFavourite.isChecked = it }
            // Each accessory row is hidden when its value is null or empty. For example, a null
            // serialNumber hides that row while the other rows stay visible. The model is shown
            // upper-cased.
            addObserver(viewModel.deviceInfo) { info ->
                accessoryModelLayout.visibility = if (info.model.isNullOrEmpty()) View.GONE else View.VISIBLE
                accessoryModelName.setText(info.model?.toUppercase())

                accessoryManufacturerLayout.visibility = if (info.manufacturer.isNullOrEmpty()) View.GONE else View.VISIBLE
                accessoryManufacturerName.setText(info.manufacturer)

                accessorySerialNumberLayout.visibility = if (info.serialNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
                accessorySerialNumberName.setText(info.serialNumber)

                firmwareVersionLayout.visibility = if (info.firmwareVersion.isNullOrEmpty()) View.GONE else View.VISIBLE
                firmwareVersion.setText(info.firmwareVersion)

                hardwareVersionLayout.visibility = if (info.hardwareVersion.isNullOrEmpty()) View.GONE else View.VISIBLE
                hardwareVersion.setText(info.hardwareVersion)

                accessoryTypeLayout.visibility = if (info.type.isNullOrEmpty()) View.GONE else View.VISIBLE
                accessoryTypeAvailable.setText(info.type)
            }

            viewModel.showToastMessage.observe(viewLifecycleOwner) { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() }
            // After the shared handling, the code reads the error's current value. Only an
            // InternetWithLimitedConnectionException also opens the phone's Wi-Fi settings.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable {
                if (viewModel.errorLiveData.value is InternetWithLimitedConnectionException) {
                    navigateToSmartphoneWifiSettings()
                }
            })
            // While loading, the action bar shows indeterminate progress, and the name field, the
            // environment field and Ahead are disabled.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) {
                actionBarManager.showIndeterminateProgress = it
                lockUnlockUI(it)
            }
            viewModel.navigateToReadyFragment.observe(viewLifecycleOwner) { navigateToReadyFragment() }
            viewModel.navigateToFirmwareUpdateFragment.observe(viewLifecycleOwner) { accessoryFirmware: String ->
                navigateToFirmwareUpdateFragment(accessoryFirmware)
            }
            // A completed accessory sync leads to the same ready screen as
            // navigateToReadyFragment.
            viewModel.syncAccessoryCompleted.observe(viewLifecycleOwner) { navigateToReadyFragment() }
        }
    }

    private fun setListeners() {
        layout?.apply {
            configurationAutomationScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (configurationAutomationScrollView.canScrollVertically(-1) != configurationAutomationActionBar.root.isSelected) {
                    configurationAutomationActionBar.root.isSelected = configurationAutomationScrollView.canScrollVertically(-1)
                }
            }

            configurationAutomationActionBar.actionBarLeftIcon.setOnClickListener {
                showProgressWillBeLostDialog()
            }

            configurationAutomationNavigator.navigationBack.setOnClickListener {
                showProgressWillBeLostDialog()
            }

            // Routes the activity's back action to the same confirmation dialog as the close icon
            // and the navigator's back button.
            navigationActivity?.backAction = {
                showProgressWillBeLostDialog()
            }

            configurationAutomationNavigator.navigationAhead.setOnClickListener {
                // Continue first checks Wi-Fi. Without it, the view model is not called; an error
                // is shown instead, and its action opens the Wi-Fi settings.
                if (isUserWiFiConnectionAvailable(requireContext())) {
                    viewModel.goAheadClick()
                } else {
                    activity?.showActionError(InternetWithLimitedConnectionException()) {
                        navigateToSmartphoneWifiSettings()
                    }
                }
            }

            automationNameInput.hideKeyboardIfNotFocused()

            automationNameInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Every edit forwards the whole current name to the view model, not just the
                    // changed characters.
                    viewModel.automationNameTextChange(s.toString())
                }

            })

            // No soft keyboard opens on focus, because the environment is chosen from the dropdown
            // filled by the environmentList observer.
            automationEnvironmentInput.showSoftInputOnFocus = false
            automationEnvironmentInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.environmentTextChange(s.toString())
                }

            })

        }
    }

    /**
     * The enabled state is the inverse of loading, so loading true disables all five views and
     * false enables them again.
     */
    private fun lockUnlockUI(loading: Boolean) {
        layout?.apply {
            automationNameLayout.isEnabled = !loading
            automationNameInput.isEnabled = !loading
            automationEnvironmentLayout.isEnabled = !loading
            automationEnvironmentInput.isEnabled = !loading
            configurationAutomationNavigator.navigationAhead.isEnabled = !loading
        }
    }

    private fun loadStatus(status: Automation.PhysicalStatus) {
        layout?.apply {
            automationStateDescription.setText(status.description)
            // Only the UNKNOWN status gets the orange text style; every other status uses the
            // regular list style.
            automationStateDescription.setTextAppearance(if (status == Automation.PhysicalStatus.UNKNOWN) R.style.BaseAppTheme_ListTextOrange else R.style.BaseAppTheme_ListText)
        }
    }

    /**
     * OK goes home and Cancel just closes the dialog. If there is no context to build the dialog,
     * the error is logged and the user is sent home without being asked.
     */
    private fun showProgressWillBeLostDialog() {
        (context?.let {
            AlertDialog.Builder(it, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
                .setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.automation_progress_will_be_lost_dialog_message))
                .setPositiveButton(R.string.ok) { _, _ ->
                    navigateToHomepage()
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } ?: run {
            Timber.e("Context is null")
            navigateToHomepage()
        })
    }

    private fun navigateToHomepage() {
        navigationActivity?.apply {
            // The home destination receives the username from this screen's args.
            val navigation = AppNavigationDirections.actionGlobalHomeNavigation().setUsername(args.username)
            navigate(navigation)
        }
    }

    private fun navigateToReadyFragment() {
        navigationActivity?.apply {
            navigate(ConfigurationAutomationWifiNavigationDirections.actionGlobalAutomationReadyFragment(args.username))
        }
    }

    private fun navigateToFirmwareUpdateFragment(accessoryFirmware: String) {
        // The firmware flow needs an upper-cased MAC address and a numeric homeId. For example, a
        // homeId of "12" becomes 12 and continues, while "abc" becomes null and leads to the ready
        // screen. A missing MAC leads there too.
        args.accessoryConfigurationParams.macAddress?.toUppercase()?.let { macAddress ->
            val homeId = args.homeId.toIntOrNull()
            if (homeId != null) {
                navigationActivity?.let {
                    val navigation = ConfigurationAutomationWifiNavigationDirections.actionGlobalFirmwareUpdateNavigation(
                        args.username,
                        homeId,
                        macAddress,
                        accessoryFirmware
                    ).setIsFromConfiguration(true)
                    it.navigate(navigation)
                } ?: run {
                    navigateToReadyFragment()
                }
            } else {
                navigateToReadyFragment()
            }

        } ?: navigateToReadyFragment()
    }

    override fun onDetach() {
        super.onDetach()
        // CompositeDisposable.dispose is called from several lifecycle callbacks; once disposed,
        // further calls have no effect.
        viewModel.compositeDisposable.dispose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.compositeDisposable.dispose()
        // The binding is released after the disposables, so view references are not kept past the
        // view's lifetime.
        layout = null
    }

    override fun onStop() {
        super.onStop()
        viewModel.compositeDisposable.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.compositeDisposable.dispose()
        // Closing the scope lets the next getOrCreateScope with the same id create a fresh scope.
        automationSession.close()
    }
}
