/*
 * Shows a detail screen for one Wi-Fi accessory and its associated automation, filling text fields
 * from view-model observables and routing taps to firmware, troubleshooting and backup screens.
 * onViewCreated first passes the navigation arguments to the view model, then sets up the action
 * bar, tab bar, layout text, observers and listeners. The binding held in layout is the shared
 * state. It exists between onCreateView and onDestroyView, and each view helper reaches it through
 * safe calls, so with no binding they do nothing. While the view model reports loading, the action
 * bar shows progress and the main rows and icons stop responding.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.wifi_accessory_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.T4AccessoryParameters
import com.ellelix.welcome.data.utils.T4AutomationParameters
import com.ellelix.welcome.databinding.HomeAccessoryWifiDetailListFragmentBinding
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.toLowercase
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager.Tab
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeWifiAccessoryDetailListFragment :
    NavigationFragment<MainActivity>() {

    /**
     * Non-null only between onCreateView and onDestroyView; cleared in onDestroyView so the
     * fragment does not keep views from a destroyed view hierarchy.
     */
    private var layout: HomeAccessoryWifiDetailListFragmentBinding? = null
    private val viewModel: HomeWiFiAccessoryDetailListViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()

    /**
     * Supplies username, homeId and accessoryMacAddress, which are reused for the tab bar and for
     * every outgoing navigation.
     */
    private val args: HomeWifiAccessoryDetailListFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                               savedInstanceState: Bundle?): View? {
        layout = HomeAccessoryWifiDetailListFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before setObservers, so the view model has the arguments before any observer is
        // attached.
        viewModel.getArgs(args)
        initActionBar()
        initTabBar()
        initLayout()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // Runs on every resume, including when the user comes back from a screen this one opened.
        viewModel.resetFlags()
    }

    private fun initActionBar() {
        // Returns early without a binding, so the manager is never initialised against a missing
        // view.
        val actionBarLayout = layout?.homeWiFiAccessoryDetailsActionBar?.root ?: return
        actionBarManager
            .init(actionBarLayout)
            .apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.info
            }
    }

    private fun initTabBar() {
        val tabBarLayout = layout?.homeWiFiAccessoryDetailsTabBar?.root ?: return
        tabBarManager
            .init(tabBarLayout, navigationActivity, args.username)
            .selectedTab = Tab.SETTINGS
    }

    private fun initLayout() {
        // Keeps only the text before the first "(": a string "Label (note)" becomes "Label ". A
        // string without "(" is kept whole.
        layout?.accessoryMacAddressTitle?.text =
            getString(R.string.mac_address).substringBefore("(")
    }

    private fun setObservers() {
        // The binding is captured once as it, and each observer below writes its value into the
        // matching text view.
        layout?.let {
            addObserver(viewModel.accessoryModelName) { modelName: String -> it.accessoryModelName.text = modelName }
            addObserver(viewModel.accessoryManufacturer) { manufacturer: String -> it.accessoryManufacturerName.text = manufacturer }
            addObserver(viewModel.accessorySerialNumber) { serialNumber: String -> it.accessorySerialNumberName.text = serialNumber }
            addObserver(viewModel.accessoryMacAddressValue) { macAddress: String -> it.accessoryMacAddressValue.text = macAddress }
            // One flag drives both the update icon's visibility and the status text, so they
            // always agree.
            addObserver(viewModel.accessoryFirmwareNewVersionAvailable) { isFirmwareNewVersionAvailable: Boolean ->
                it.firmwareAvailableIcon.isVisible = isFirmwareNewVersionAvailable
                it.firmwareAvailable.text =
                    if (isFirmwareNewVersionAvailable) getString(R.string.core_update_firmware_available)
                    else getString(R.string.core_update_status_updated)
            }
            addObserver(viewModel.accessoryFirmwareVersion) { firmwareVersion: String -> it.firmwareVersion.text = firmwareVersion }
            addObserver(viewModel.accessoryHardwareVersion) { hardwareVersion: String -> it.hardwareVersion.text = hardwareVersion }
            // Re-reads layout rather than using the captured binding, so nothing is set if the
            // binding has been cleared.
            addObserver(viewModel.accessoryPushNotificationsState) { pushEnabled: Boolean ->
                layout?.enableNotificationsSwitch?.let { switch ->
                    switch.isChecked = pushEnabled }
            }
            // Firmware update events need no handling on this screen
            viewModel.firmwareUpdateFound.observe(viewLifecycleOwner) { _: Boolean -> }
            // lockUnlockUI enables controls when given true, so a loading value of true disables
            // them and false enables them again.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { showLoader ->
                actionBarManager.showIndeterminateProgress = showLoader
                lockUnlockUI(!showLoader)
            }

            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
            // When true, overwrites all twelve accessory and automation fields with the unknown
            // text. False changes nothing, and a later value from one of the field observers
            // replaces that field's unknown text.
            addObserver(viewModel.anInfoErrorOccurred) { anInfoErrorOccurred: Boolean ->
                if (anInfoErrorOccurred) {
                    it.accessoryModelName.text = getString(R.string.automation_bidi_unknown)
                    it.accessoryManufacturerName.text = getString(R.string.automation_bidi_unknown)
                    it.accessorySerialNumberName.text = getString(R.string.automation_bidi_unknown)
                    it.accessoryMacAddressValue.text = getString(R.string.automation_bidi_unknown)
                    it.firmwareVersion.text = getString(R.string.automation_bidi_unknown)
                    it.hardwareVersion.text = getString(R.string.automation_bidi_unknown)

                    it.automationNameName.text = getString(R.string.automation_bidi_unknown)
                    it.automationProductName.text = getString(R.string.automation_bidi_unknown)
                    it.automationTypeName.text = getString(R.string.automation_bidi_unknown)
                    it.automationSerialNumberName.text = getString(R.string.automation_bidi_unknown)
                    it.automationFirmwareVersion.text = getString(R.string.automation_bidi_unknown)
                    it.automationHardwareVersion.text = getString(R.string.automation_bidi_unknown)
                }
            }
            addObserver(viewModel.automationName) { automationName: String -> it.automationNameName.text = automationName }
            addObserver(viewModel.automationProduct) { productName: String -> it.automationProductName.text = productName }
            addObserver(viewModel.automationType) { type: String -> it.automationTypeName.text = type }
            addObserver(viewModel.automationSerialNumber) { serialNumber: String -> it.automationSerialNumberName.text = serialNumber }
            addObserver(viewModel.automationFirmwareVersion) { firmwareVersion: String -> it.automationFirmwareVersion.text = firmwareVersion }
            addObserver(viewModel.automationHardwareVersion) { hardwareVersion: String -> it.automationHardwareVersion.text = hardwareVersion }
            // With problems, the text is the found message, ": ", then the sync-error string
            // passed through toLowercase and cut before its first period. For example, "Abc def.
            // More" yields "abc def". Without problems, the plain sync message is shown.
            addObserver(viewModel.showSyncWarningDialog) { areThereProblems: Boolean ->
                layout?.let {
                    it.accessorySyncAvailableIcon.isVisible = areThereProblems
                    it.accessorySyncAvailable.text = if (areThereProblems)
                        getString(R.string.core_sync_message_found) + ": " +
                                getString(R.string.t4_accessory_sync_error).toLowercase().substringBefore(".")
                    else
                        getString(R.string.core_sync_message)
                }
            }
        }
    }

    private fun setListeners() {
        layout?.let {
            // Selects the action bar whenever the content can still scroll upward, that is, when
            // it is not at the top. It only assigns when the state differs from the current one,
            // so repeated scroll events do not reset it.
            it.homeWiFiAccessoryDetailsScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (it.homeWiFiAccessoryDetailsScrollView.canScrollVertically(-1) != it.homeWiFiAccessoryDetailsActionBar.root.isSelected)
                    it.homeWiFiAccessoryDetailsActionBar.root.isSelected = it.homeWiFiAccessoryDetailsScrollView.canScrollVertically(-1)
            }
            // Back is delegated to the host activity, the same as the system back action.
            it.homeWiFiAccessoryDetailsActionBar.actionBarLeftIcon.setOnClickListener { onBackPressed() }
            // The icon and the whole row share one handler, so both follow the same availability
            // check.
            it.firmwareAvailableIcon.setOnClickListener { checkFirmwareUpdateClick() }
            it.updateFirmwareLayout.setOnClickListener { checkFirmwareUpdateClick() }
            // The sync row and its warning icon also share one handler.
            it.accessorySyncLayout.setOnClickListener { checkTroubleshootingProblemsClick() }
            it.accessorySyncAvailableIcon.setOnClickListener { checkTroubleshootingProblemsClick() }
            it.backUpAndRestore.setOnClickListener { navigateToBackupAndRestoreFragment() }
            // Reset click has no action
            it.resetWiFiAccessory.setOnClickListener { }
        }
    }

    /**
     * A null value counts as false, so the tap is ignored unless a new version is flagged or
     * several firmware versions are available.
     */
    private fun checkFirmwareUpdateClick() {
        if (viewModel.accessoryFirmwareNewVersionAvailable.value == true ||
            viewModel.areThereMultipleFirmwareAvailable)
            navigateToFirmwareFragment()
    }

    /**
     * Opens troubleshooting when either the accessory or the automation has sync warnings;
     * otherwise the tap does nothing.
     */
    private fun checkTroubleshootingProblemsClick() {
        if (viewModel.areThereAccessorySyncWarningProblems ||
            viewModel.areThereAutomationSyncWarningProblems)
            navigateToTroubleshootingFragment()
    }

    /**
     * Covers the action bar icons and the settings rows. The scroll view and the notifications
     * switch are not touched here.
     */
    private fun lockUnlockUI(lock: Boolean) {
        layout?.let {
            it.homeWiFiAccessoryDetailsActionBar.actionBarLeftIcon.isEnabled = lock
            it.homeWiFiAccessoryDetailsActionBar.actionBarRightIcon.isEnabled = lock
            it.firmwareVersionLayout.isClickable = lock
            it.updateFirmwareLayout.isClickable = lock
            it.hardwareVersionLayout.isClickable = lock
            it.notificationsLayout.isClickable = lock
            it.wifiConnectionLayout.isClickable = lock
            it.backUpAndRestore.isClickable = lock
            it.replaceWiFiAccessory.isClickable = lock
            it.resetWiFiAccessory.isClickable = lock
        }
    }

    private fun onBackPressed() {
        navigationActivity?.onBackPressed()
    }

    private fun navigateToFirmwareFragment() {
        // The multiple-firmware flag is set on the directions object before navigate is called, so
        // the firmware screen receives it with the other arguments.
        navigationActivity?.navigate(
            HomeWifiAccessoryDetailListFragmentDirections
                .actionHomeWiFiAccessoryDetailListFragmentToFirmwareUpdate(
                    args.username, args.homeId, args.accessoryMacAddress, getFirmwareVersionFromAccessory())
                .also {
                    it.areThereMultipleFirmware = viewModel.areThereMultipleFirmwareAvailable
            })
    }

    private fun navigateToTroubleshootingFragment() {
        // The accessory and automation data may be null and are passed as they are.
        navigationActivity?.navigate(
            HomeWifiAccessoryDetailListFragmentDirections
                .actionGlobalTroubleshootingProblemsNavigation(
                    args.username, args.homeId, args.accessoryMacAddress,
                    getAssociatedAccessoryData(), getAssociatedAutomationData()))
    }

    private fun navigateToBackupAndRestoreFragment() {
        // Takes no arguments; the backup screen gets no accessory identifiers from here.
        navigationActivity?.navigate(
            HomeWifiAccessoryDetailListFragmentDirections
                .actionHomeWiFiAccessoryDetailListFragmentToHomeIt4wifiBackupRecoveryFragment())
    }

    private fun getFirmwareVersionFromAccessory(): String {
        // Reads the view model's value at the moment of the tap, so the firmware screen gets
        // whatever was loaded by then.
        return viewModel.firmwareVersionFromAccessory
    }

    private fun getAssociatedAccessoryData(): T4AccessoryParameters? {
        // May be null if the view model holds no associated accessory data.
        return viewModel.associatedAccessoryData
    }

    private fun getAssociatedAutomationData(): T4AutomationParameters? {
        // May be null, like the accessory data above.
        return viewModel.associatedAutomationData
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding after super.onDestroyView, so every later safe-call helper becomes a
        // no-op until the view is created again.
        layout = null
    }
}
