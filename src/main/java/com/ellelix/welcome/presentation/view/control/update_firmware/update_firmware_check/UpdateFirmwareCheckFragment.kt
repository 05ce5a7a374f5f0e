/*
 * Shows whether a firmware update is available for an accessory and lets the user move on to
 * downloading it, based on the navigation arguments passed in. On view creation it sets up the
 * action bar and tab bar, wires the view model's LiveData to the views and attaches click and back
 * listeners. If the arguments report several firmware versions, it immediately forwards to the
 * firmware list screen. The view model drives the flow: a true isLookingForUpdates starts the
 * check, firmwareUpdateFound switches the layout, and cloudFirmwareVersion supplies both the
 * displayed version and the version passed to the download screen.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_check

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isUserWiFiConnectionAvailable
import com.ellelix.welcome.data.utils.navigateToSmartphoneWifiSettings
import com.ellelix.welcome.databinding.UpdateFirmwareCheckFragmentBinding
import com.ellelix.welcome.domain.exceptions.InternetWithLimitedConnectionException
import com.ellelix.welcome.presentation.utils.buildBoldWarningString
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class UpdateFirmwareCheckFragment : NavigationFragment<MainActivity>(), NavigationResult {
    private val viewModel: UpdateFirmwareCheckViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()

    private val args: UpdateFirmwareCheckFragmentArgs by navArgs()

    /**
     * Nullable binding, set in onCreateView and cleared in onDestroyView; every later access goes
     * through layout?. so it does nothing when no view exists.
     */
    private var layout: UpdateFirmwareCheckFragmentBinding? = null
    /**
     * Bound to the Looper of the thread that constructs the fragment; onPause drops everything
     * queued on it.
     */
    private val handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = UpdateFirmwareCheckFragmentBinding.inflate(inflater, container, false).apply {
            layout = this
        }

        // The non-null assertion holds because layout was assigned just above.
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initActionBar()
        initTabBar()
        setObservers()
        setListeners()

        // Observers and listeners are already registered before this check; isFromConfiguration is
        // forwarded so the list screen keeps the same back behaviour.
        args.run {
            if (areThereMultipleFirmware) {
                navigateToSelectFirmwareFragment()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, so the colour is restored when the user returns from another
        // screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onNavigationResult(result: Bundle) {
        // Bundles returned by screens opened from here are passed to the view model unread.
        viewModel.loadResult(result)
    }

    private fun initActionBar() {
        layout?.firmwareCheckActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.core_firmware_update
            }
        }
    }

    private fun initTabBar() {
        layout?.firmwareCheckTabBar?.root?.let {
            tabBarManager.init(it, navigationActivity, args.userId).apply {
                selectedTab = TabBarManager.Tab.SETTINGS
            }
        }
    }

    private fun setObservers() {
        layout?.run {
            addObserver(viewModel.isLookingForUpdates) {
                // Only a true value starts the check; a false value does nothing.
                if (it) viewModel.checkFirmwareUpdates(args.userId, args.accessoryId, args.versionNumberFromAccessoryInfo)
            }

            addObserver(viewModel.firmwareUpdateFound) { firmwareFound ->
                updateLayout(firmwareFound)
            }

            // Second value of the pair marks a test firmware version
            addObserver(viewModel.cloudFirmwareVersion) {
                // For example, ("1.2.3", true) shows "1.2.3 [Test]" and ("1.2.3", false) shows
                // "1.2.3".
                versionNumber.text = if (it.second) {
                    "${it.first} [Test]"
                } else {
                    it.first
                }
            }
            // Uses the view lifecycle, so the observer stops when the view is destroyed.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) {
                checkAvailabilityProgress.visibility = if (it) View.VISIBLE else View.GONE
            }
            // Errors go to the activity-level handler rather than being shown by this fragment.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
        }
    }

    private fun setListeners() {
        layout?.run {
            firmwareCheckActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            downloadNewVersion.setOnClickListener {
                // Downloading requires Wi-Fi. Without it, an error is shown whose action opens the
                // phone's Wi-Fi settings.
                if (isUserWiFiConnectionAvailable(requireContext())) {
                    navigateToDownloadFirmwareFragment()
                } else {
                    activity?.showActionError(InternetWithLimitedConnectionException()) {
                        this@UpdateFirmwareCheckFragment.navigateToSmartphoneWifiSettings()
                    }
                }
            }
            // The system back action runs the same logic as the action bar back icon.
            navigationActivity?.backAction = { navigateBack() }
        }
    }

    private fun updateLayout(updateFound: Boolean) {
        layout?.run {
            newVersionDownloading.text = if (updateFound) getString(R.string.core_update_firmware_available) else getString(R.string.core_update_status_updated)
            // INVISIBLE, unlike GONE below, keeps the version's space in the layout when no update
            // is found.
            versionNumber.visibility = if (updateFound) View.VISIBLE else View.INVISIBLE
            downloadNewVersion.visibility = if (updateFound) View.VISIBLE else View.GONE
            updateFirmwareSeparator.visibility = if (updateFound) View.VISIBLE else View.GONE
            updateMessage.visibility = if (updateFound) View.VISIBLE else View.GONE
            // The message text is always set, but it is only visible when an update was found.
            updateMessage.text = buildBoldWarningString(
                message = getString(R.string.core_update_firmware_available_message_regular),
                stringToBold = getString(R.string.warning)
            )
        }
    }

    /**
     * Returns null until the view model has published a version.
     */
    private fun getCloudFirmwareVersion() = viewModel.cloudFirmwareVersion.value?.first

    private fun getFirmwareIdOnCloud() = viewModel.firmwareIdOnCloud

    private fun navigateBack() {
        // When reached from the configuration flow, going back opens home navigation for this user
        // instead of just closing this screen.
        if (args.isFromConfiguration) {
            navigationActivity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation().setUsername(args.userId))
        } else {
            navigationActivity?.closeCurrentNavigation(R.id.updateFirmwareCheckFragment)
        }
    }

    private fun navigateToSelectFirmwareFragment() {
        navigationActivity?.navigate(
            UpdateFirmwareCheckFragmentDirections.actionUpdateFirmwareCheckFragmentToUpdateFirmwareListFragment(
                args.homeId,
                args.accessoryId,
                args.userId,
                args.versionNumberFromAccessoryInfo
            ).setIsFromConfiguration(args.isFromConfiguration)
        )
    }

    private fun navigateToDownloadFirmwareFragment() {
        // If no cloud version has loaded yet, tapping download does nothing.
        getCloudFirmwareVersion()?.let {
            navigationActivity?.navigate(
                UpdateFirmwareCheckFragmentDirections.actionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment(
                    args.homeId,
                    args.accessoryId,
                    args.userId,
                    getFirmwareIdOnCloud(),
                    it
                ).setIsFromConfiguration(args.isFromConfiguration)
            )
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so views are not kept after the view is destroyed; the fragment
        // itself may still live on.
        layout = null
    }
}
