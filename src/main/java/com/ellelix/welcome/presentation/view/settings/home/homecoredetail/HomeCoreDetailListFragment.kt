/*
 * Shows the detail screen for a core: it binds the view model's live values (state, MAC address,
 * versions, sync and firmware flags, push setting) to text and icons, and turns row taps into
 * navigation actions or view-model calls. onViewCreated first passes the navigation args to the
 * view model, then sets up the action bar, tab bar, static text, observers and listeners, so
 * getArgs runs before anything is observed. The binding is a nullable field that is set in
 * onCreateView and cleared in onDestroyView, and most accesses check it for null first. While the
 * view model reports loading, the action bar shows progress and the rows stop being clickable.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isAndroidBiggerOrEqualsThanEight
import com.ellelix.welcome.data.utils.isSystemReady
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.HomeCoreDetailListFragmentBinding
import com.ellelix.welcome.domain.exceptions.GPSIsNotEnabledException
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Tile
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.toLowercase
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Calls on navigationActivity are made with ?. because it may be null; it drives the status bar
 * colour, back press and every navigation.
 */
class HomeCoreDetailListFragment : NavigationFragment<MainActivity>() {

    private val viewModel: HomeCoreDetailListViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    /**
     * userId, homeId and coreId from these args go to the tab bar and to each navigation action
     * that takes ids.
     */
    private val args: HomeCoreDetailListFragmentArgs by navArgs()
    /**
     * Null before onCreateView and after onDestroyView, so the fragment holds no view references
     * while its view is gone.
     */
    private var layout: HomeCoreDetailListFragmentBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        layout = HomeCoreDetailListFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the args over before any observer is attached, so the view model has them before
        // its values are read.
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
        // Runs on every resume, including a return from a screen this fragment opened, so
        // resetFlags is called each time the screen comes back.
        viewModel.resetFlags()
    }

    private fun initActionBar() {
        layout?.homeCoreDetailsActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.core
            }
        }
    }

    private fun initTabBar() {
        layout?.homeCoreDetailsTabBar?.root?.let {
            tabBarManager.init(it, navigationActivity, args.userId)
                .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun initLayout() {
        // Keeps only the text before the first "(", so a label such as "MAC (x)" shows as "MAC "
        // with its trailing space; if there is no "(", substringBefore returns the whole string.
        layout?.coreMacAddressTitle?.text = getString(R.string.mac_address).substringBefore("(")
    }

    private fun setObservers() {
        layout?.let { layout ->
            with(viewModel) {
                // OFFLINE is orange through the resource-colour helper, OK is green, LOADING swaps
                // the whole text appearance, and ANOMALY and ERROR share the error title in red;
                // any other status leaves the previous text and colour in place.
                addObserver(coreState) { status ->
                    when (status) {
                        Tile.OperatingStatus.OFFLINE -> {
                            layout.coreStateValue.text =
                                getString(R.string.status_offline)
                            layout.coreStateValue.setTextColor(
                                layout.coreStateValue.context, R.color.orange
                            )
                        }
                        Tile.OperatingStatus.OK -> {
                            layout.coreStateValue.text =
                                getString(R.string.status_active)
                            layout.coreStateValue.setTextColor(Color.GREEN)
                        }
                        Tile.OperatingStatus.LOADING -> {
                            layout.coreStateValue.text = getString(R.string.loading_status)
                            layout.coreStateValue.setTextAppearance(R.style.BaseAppTheme_ListText)
                        }
                        Tile.OperatingStatus.ANOMALY,
                        Tile.OperatingStatus.ERROR -> {
                            layout.coreStateValue.text = getString(R.string.load_rule_error_title)
                            layout.coreStateValue.setTextColor(Color.RED)
                        }
                        else -> {}
                    }
                }

                // coreState is set directly, so its observer runs at once, while the three texts
                // are posted and arrive on a later main-thread pass; all four then show the
                // UNKNOWN description or offline state.
                addObserver(anInfoErrorOccurred) { anInfoErrorOccurred ->
                    if (anInfoErrorOccurred) {
                        viewModel.coreState.value = Tile.OperatingStatus.OFFLINE
                        viewModel.coreMacAddressValue.postValue(Automation.PhysicalStatus.UNKNOWN.description)
                        viewModel.firmwareVersion.postValue(Automation.PhysicalStatus.UNKNOWN.description)
                        viewModel.hardwareVersion.postValue(Automation.PhysicalStatus.UNKNOWN.description)
                    }
                }

                // Reads the fragment's layout field rather than the captured binding, so the null
                // check is repeated at callback time.
                addObserver(coreNotSyncedErrorFound) { areThereProblems ->
                    this@HomeCoreDetailListFragment.layout?.let { binding ->
                        binding.coreSyncAvailableIcon.isVisible = areThereProblems
                        binding.coreSyncAvailable.text =
                            if (areThereProblems) {
                                // Builds the text as found-message + ": " + the sync-error string
                                // passed through toLowercase and cut before its first "."; for an
                                // error string "Sync error. Retry" this gives the found message
                                // followed by ": " and the lowercased "Sync error" part.
                                getString(R.string.core_sync_message_found) + ": " + getString(R.string.t4_accessory_sync_error).toLowercase().substringBefore(".")
                            } else {
                                getString(R.string.core_sync_message)
                            }
                    }
                }

                addObserver(coreManufacturer) { manufacturer ->
                    layout.coreManufacturerValue.text = manufacturer
                }

                addObserver(coreMacAddressValue) { macAddress ->
                    layout.coreMacAddressValue.text = macAddress
                }

                // The icon is visible only while an update is flagged; the same icon is also a tap
                // target that leads to checkFirmwareUpdateClick.
                addObserver(firmwareNewVersionAvailable) { isFirmwareNewVersionAvailable ->
                    layout.firmwareAvailableIcon.isVisible = isFirmwareNewVersionAvailable
                    layout.firmwareAvailable.text = if (isFirmwareNewVersionAvailable) {
                        getString(R.string.core_update_firmware_available)
                    } else {
                        getString(R.string.core_update_status_updated)
                    }
                }

                addObserver(firmwareVersion) { firmwareVersion ->
                    layout.firmwareVersion.text = firmwareVersion
                }

                addObserver(hardwareVersion) { hardwareVersion ->
                    layout.hardwareVersion.text = hardwareVersion
                }

                addObserver(pushNotificationsState) { pushEnabled ->
                    layout.enableNotificationsSwitch.isChecked = pushEnabled
                }

                // A found firmware update needs no UI reaction here
                firmwareUpdateFound.observe(viewLifecycleOwner) { }

                disableAllDevicePushNotificationsLiveData.observe(viewLifecycleOwner, {
                    Toast.makeText(requireContext(),
                        getString(R.string.push_notifications_enabled),
                        Toast.LENGTH_SHORT
                    ).show()
                })

                pushNotificationsEnabledLiveData.observe(viewLifecycleOwner, {
                    Toast.makeText(requireContext(),
                        getString(R.string.push_notifications_enabled),
                        Toast.LENGTH_SHORT
                    ).show()
                })

                deleteAccessoryLiveData.observe(viewLifecycleOwner) {
                    Toast.makeText(
                        context, getString(R.string.core_remove_message_success),
                        Toast.LENGTH_SHORT).show()
                    navigateToHomepage()
                }

                // lockUnlockUI gets !isLoading, so rows are clickable only when loading is false.
                loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                    actionBarManager.showIndeterminateProgress = isLoading
                    lockUnlockUI(!isLoading)
                }

                // Errors are passed to the activity-level handler rather than handled on this
                // screen.
                errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
            }
        }
    }

    private fun setListeners() {
        // canScrollVertically(-1) is true once the content is scrolled away from the top; the
        // action bar's selected state follows it and is written only when the value changes.
        layout?.let { layout ->
            layout.homeCoreDetailsScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (layout.homeCoreDetailsScrollView.canScrollVertically(-1)
                    != layout.homeCoreDetailsActionBar.root.isSelected
                ) {
                    layout.homeCoreDetailsActionBar.root.isSelected =
                        layout.homeCoreDetailsScrollView.canScrollVertically(-1)
                }
            }
            with(layout) {
                homeCoreDetailsActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
                coreStateLayout.setOnClickListener { navigateToCoreStateFragment() }
                // The icon and the whole update row go through the same check, so both open the
                // same firmware flow.
                firmwareAvailableIcon.setOnClickListener {
                    checkFirmwareUpdateClick()
                }
                updateFirmwareLayout.setOnClickListener {
                    checkFirmwareUpdateClick()
                }
                notificationsLayout.setOnClickListener {
                    // The switch flips locally at once for feedback; the pushNotificationsState
                    // observer later sets it to whatever value the view model reports.
                    val enabled = !enableNotificationsSwitch.isChecked
                    enableNotificationsSwitch.isChecked = enabled
                    viewModel.enablePushNotificationsForCore(enabled)
                }
                wifiConnectionLayout.setOnClickListener {
                    navigateToChangeWifiNetworkNavigation()
                }
                coreSyncLayout.setOnClickListener {
                    // The sync row navigates only when the not-synced flag is true; a null flag
                    // counts as false, so the tap does nothing.
                    if (areTroubleshootingProblemAvailable()) navigateToTroubleshootingNavigation()
                }
                backUpAndRestore.setOnClickListener { navigateToBackupNavigation() }
                rebootCore.setOnClickListener { viewModel.rebootCore() }
                removeCoreLayout.setOnClickListener { showRemoveCoreDialog() }
            }
        }
    }

    private fun checkFirmwareUpdateClick() {
        // Opens the firmware flow when a new version is flagged or several firmwares exist; for
        // example, with the flag false but multiple firmwares true, it still navigates.
        if (isFirmwareUpdateAvailable() || viewModel.areThereMultipleFirmwareAvailable){
            navigateToFirmwareNavigation()
        }
    }
    /**
     * Sent as the current version argument when the firmware flow is opened.
     */
    private fun getAccessoryFirmwareVersion(): String = viewModel.firmwareVersionFromAccessory

    private fun getCoreState(): Tile.OperatingStatus? = viewModel.coreState.value

    private fun isFirmwareUpdateAvailable(): Boolean = viewModel.firmwareNewVersionAvailable.value ?: false

    private fun areTroubleshootingProblemAvailable(): Boolean = viewModel.coreNotSyncedErrorFound.value ?: false

    /**
     * The parameter name is inverted: true makes everything usable and false blocks it. Rows lose
     * clickability, while the right action-bar icon is disabled with isEnabled instead.
     */
    private fun lockUnlockUI(isLocked: Boolean) {
        layout?.let { binding ->
            binding.homeCoreDetailsActionBar.actionBarRightIcon.isEnabled = isLocked
            binding.coreStateLayout.isClickable = isLocked
            binding.firmwareVersionLayout.isClickable = isLocked
            binding.updateFirmwareLayout.isClickable = isLocked
            binding.hardwareVersionLayout.isClickable = isLocked
            binding.notificationsLayout.isClickable = isLocked
            binding.liveUpdateLayout.isClickable = isLocked
            binding.wifiConnectionLayout.isClickable = isLocked
            binding.coreSyncLayout.isClickable = isLocked
            binding.backUpAndRestore.isClickable = isLocked
            binding.replaceCore.isClickable = isLocked
            binding.rebootCore.isClickable = isLocked
        }
    }

    private fun showRemoveCoreDialog() {
        val builder = AlertDialog.Builder(activity, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
        // Delete calls removeCore and closes the dialog; success arrives through
        // deleteAccessoryLiveData, which shows a toast and goes to the homepage.
        val dialog = builder.setTitle(getString(R.string.warning))
                .setMessage(getString(R.string.core_remove_message))
                .setPositiveButton(getString(R.string.delete)) { dlg, _ ->
                    viewModel.removeCore()
                    dlg.dismiss()
                }.setNegativeButton(getString(R.string.cancel)) { dlg, _ ->
            dlg.dismiss()
        }.create()

        // Dialog buttons exist only once the dialog is shown, so the delete button is coloured red
        // in the show listener rather than right after create().
        dialog.setOnShowListener { dlg ->
            val alertDialog = dlg as AlertDialog
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(context, R.color.red)
        }
        dialog.show()
    }

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun navigateToCoreStateFragment() {
        // Only ERROR, ANOMALY and OFFLINE open troubleshooting; OK, LOADING or a null state make
        // the tap do nothing.
        if (getCoreState() == Tile.OperatingStatus.ERROR
            || getCoreState() == Tile.OperatingStatus.ANOMALY
            || getCoreState() == Tile.OperatingStatus.OFFLINE) {
            navigationActivity?.navigate(
                HomeCoreDetailListFragmentDirections
                    .actionHomeCoreDetailListFragmentToAutomationBidirectionalTroubleShootingFragment())
        }
    }

    private fun navigateToFirmwareNavigation(){
        // The multiple-firmware flag goes through the setter on the generated directions, not as a
        // positional argument.
        navigationActivity?.navigate(
            HomeCoreDetailListFragmentDirections.actionGlobalFirmwareUpdateNavigation(
                args.homeId,
                args.coreId,
                args.userId,
                getAccessoryFirmwareVersion()
            ).setAreThereMultipleFirmware(viewModel.areThereMultipleFirmwareAvailable)
        )
    }

    private fun navigateToChangeWifiNetworkNavigation() {
        // When isAndroidBiggerOrEqualsThanEight holds and isSystemReady(context) is false, the GPS
        // error is shown instead of navigating; in every other case the Wi-Fi change screen opens.
        if( isAndroidBiggerOrEqualsThanEight() && !isSystemReady(context)) {
            activity?.let {
                it.showActionError(
                    GPSIsNotEnabledException()
                )
            }
        } else {
            // The first argument is buildEmptyString(), and homeId is passed as a String because
            // this action takes it as text.
            navigationActivity?.navigate(
                HomeCoreDetailListFragmentDirections
                    .actionHomeCoreDetailListFragmentToHomeCoreWifiNetworkChangeFragment(
                        buildEmptyString(), args.userId, args.homeId.toString()
                    )
            )
        }
    }

    private fun navigateToTroubleshootingNavigation(){
        // The last two arguments are passed as null.
        navigationActivity?.navigate(
            HomeCoreDetailListFragmentDirections.actionGlobalTroubleshootingProblemsNavigation(
                args.userId,
                args.homeId,
                args.coreId,
                null,
                null
            )
        )
    }

    private fun navigateToBackupNavigation() {
        navigationActivity?.navigate(
            HomeCoreDetailListFragmentDirections.actionHomeCoreDetailListFragmentToHomeCoreBackupRecoveryFragment())
    }

    private fun navigateToResetCoreFragment() {
        navigationActivity?.navigate(
            HomeCoreDetailListFragmentDirections.actionHomeCoreDetailListFragmentToHomeCoreResetCoreFragment())
    }

    private fun navigateToHomepage() {
        // The home navigation gets userId as its username argument.
        navigationActivity?.navigate(
            AppNavigationDirections.actionGlobalHomeNavigation().setUsername(args.userId)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so a view-bound callback that runs after this finds layout null and
        // skips its work.
        layout = null
    }
}
