/*
 * Shows the progress of a firmware update, from download through sending it to the accessory, and
 * maps the view model's state onto one screen. onViewCreated hands the navigation args to
 * UpdateFirmwareViewModel, sets up the action and tab bars, attaches observers and back handlers,
 * and only then calls downloadFirmware. The observers turn each success or error event into one of
 * the load* methods. Each of those rewrites the same progress bar and the same four text views.
 * The binding in layout is shared by every method and is cleared in onDestroyView, so every view
 * update is skipped once the view is gone.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_progress

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.bytesToKilobytes
import com.ellelix.welcome.databinding.UpdateFirmwareFragmentBinding
import com.ellelix.welcome.domain.exceptions.WaitingUpdateToFinishException
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class UpdateFirmwareFragment : NavigationFragment<MainActivity>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a nullable field because onDestroyView sets it back to null;
        // every later view access goes through layout?.let.
        layout = UpdateFirmwareFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args go to the view model first, and downloadFirmware comes last, after the bars,
        // observers and back handlers are in place, so the screen is wired up before the view
        // model starts reporting state.
        viewModel.getArgs(args)
        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
        viewModel.downloadFirmware(args.userId, args.homeId, args.accessoryId, args.versionNumber)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is set again whenever the screen returns
        // to the foreground.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onPause() {
        super.onPause()
        // A null token tells Handler to drop every pending callback and message posted to it, so
        // nothing queued on it runs while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Nullable view binding, set in onCreateView and cleared in onDestroyView.
     */
    private var layout: UpdateFirmwareFragmentBinding? = null
    /**
     * Koin provides the view model through the viewModel() delegate; args are read lazily from the
     * fragment's argument bundle by navArgs().
     */
    private val viewModel: UpdateFirmwareViewModel by viewModel()
    private val args: UpdateFirmwareFragmentArgs by navArgs()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()

    private fun initActionBar() {
        // The action bar is configured only while the binding exists; the left icon uses the close
        // glyph, and setListeners wires it to onBackPressed.
        layout?.firmwareUpdateActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.core_firmware_update
            }
        }
    }

    private fun initTabBar() {
        layout?.firmwareUpdateTabBar?.let {
            // The tab bar needs the hosting activity and the user id from the args, and shows
            // SETTINGS as the selected tab.
            tabBarManager.init(it.root, navigationActivity, args.userId)
                .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    /**
     * Fields shared by the progress observers. The progressMax observer sets max, and the
     * currentProgress observer uses it to compute percentage.
     */
    private var percentage = 0
    private var max = 0

    private fun setObservers() {
        // Inside this block, it is the binding. While isDownloading is true the navigator shadow
        // is hidden, and it shows again when it turns false.
        layout?.let {
            // Global
            addObserver(viewModel.isDownloading) { isDownloading ->
                it.firmwareUpdateNavigatorShadow.isVisible = !isDownloading
            }

            // Loading
            addObserver(viewModel.versionNumber) { versionNumber ->
                it.newVersionDownloading.text = getString(R.string.core_update_firmware, versionNumber)
            }
            // The fragment field max takes the view model's current progressMax value, or
            // defaultProgressMax (1000000) when that value is null. Inside the apply block below,
            // max resolves to the ProgressBar's own max property, because the lambda receiver is
            // searched before the fragment. So the bar gets progressMax and the field gets the
            // value computed here.
            addObserver(viewModel.progressMax) { progressMax ->
                max = viewModel.progressMax.value ?: defaultProgressMax
                it.downloadProgress.apply {
                    isIndeterminate = false
                    max = progressMax
                }
            }
            // As with max above, progress inside apply sets the ProgressBar's value, not a
            // fragment field.
            addObserver(viewModel.currentProgress) { currentProgress ->
                it.downloadProgress.apply {
                    isIndeterminate = false
                    progress = currentProgress
                }
                // Integer percentage of the total. For example, currentProgress 250000 with max
                // 1000000 gives 25000000 / 1000000 = 25. Fractions are truncated, so 999999 of
                // 1000000 shows 99.
                percentage = ((currentProgress * 100).div(max))
                // The formatted string gets the percentage and the kilobyte conversions of the
                // current and total byte counts, and " KB" is appended after formatting, outside
                // the string resource.
                it.downloadStatus.text = String.format(getString(R.string.firmware_update_accessory_percentage), percentage, bytesToKilobytes(currentProgress), bytesToKilobytes(max)) + " KB"
            }
            // Each success stage maps to its own screen. Any value not listed falls back to the
            // downloading screen.
            addObserver(viewModel.successEvent) { event ->
                when (event) {


                    UpdateFirmwareViewModel.SuccessEvent.DOWNLOADING_FIRMWARE -> loadDownloadingFirmware()
                    UpdateFirmwareViewModel.SuccessEvent.FIRMWARE_DOWNLOAD_COMPLETE -> loadDownloadComplete()
                    UpdateFirmwareViewModel.SuccessEvent.SWITCH_TO_UPDATE_MODE -> loadSwitchToUpdateMode()
                    UpdateFirmwareViewModel.SuccessEvent.SENDING_FIRMWARE_IN_CHUNKS -> loadSendingFirmwareInChunks()
                    UpdateFirmwareViewModel.SuccessEvent.FIRMWARE_SENT -> loadFirmwareSent()
                    else -> loadDownloadingFirmware()
                }
            }

            // Errors
            addObserver(viewModel.errorEvent) { event ->
                when (event) {

                    // Downloading from cloud
                    UpdateFirmwareViewModel.ErrorEvent.DOWNLOADING_FIRMWARE_ERROR -> loadDownloadingFirmwareError()
                    // A wrong cloud file gets its own texts but is otherwise laid out like the
                    // download error. Any error value not matched below also falls back to the
                    // download error screen.
                    UpdateFirmwareViewModel.ErrorEvent.WRONG_CLOUD_FIRMWARE_FILE -> loadWrongCloudFileError()
                    // Sending to accessory
                    UpdateFirmwareViewModel.ErrorEvent.SENDING_FIRMWARE_TO_ACCESSORY_ERROR -> loadSendingFirmwareToAccessoryError()
                    // The timeout and local-connection screens set their own title and status but
                    // reuse the connection-error message strings for the two lower text views.
                    UpdateFirmwareViewModel.ErrorEvent.ACCESSORY_TIMEOUT_ERROR -> loadAccessoryTimeoutError()
                    UpdateFirmwareViewModel.ErrorEvent.CONNECTING_TO_ACCESSORY_ERROR -> loadConnectingToAccessoryError()
                    UpdateFirmwareViewModel.ErrorEvent.LOCAL_CONNECTION_ERROR -> loadLocalConnectionNotAvailableError()
                    UpdateFirmwareViewModel.ErrorEvent.UPDATING_FIRMWARE_TO_CLOUD -> loadCloudUpdateError()

                    else -> loadDownloadingFirmwareError()
                }
            }
        }
    }

    /**
     * The close icon and the activity's back action both go through onBackPressed, so both are
     * blocked while a download is in progress.
     */
    private fun setListeners() {
        layout?.let {
            it.firmwareUpdateActionBar.actionBarLeftIcon.setOnClickListener {
                onBackPressed()
            }
            // backAction is assigned on the hosting activity, so the activity's back action also
            // routes into this fragment's onBackPressed while it is shown.
            navigationActivity?.backAction = {
                onBackPressed()
            }
        }
    }


    /**
     * Created on the thread that constructs the fragment; onPause clears all of its pending
     * callbacks and messages.
     */
    private val handler = Handler()
    /**
     * Used as the fragment's max when the view model's progressMax has no value yet.
     */
    private val defaultProgressMax = 1000000


    /**
     * Every error screen follows this pattern: hide the progress bar, colour the title red, and
     * replace the status and both message texts. The two cloud-download errors leave the bar
     * determinate. The accessory and cloud-update errors set it indeterminate, but it stays hidden
     * either way.
     */
    private fun loadDownloadingFirmwareError() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = false
                isVisible = false
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.RED)
                text = getString(R.string.firmware_update_downloading_error_title)
            }
            it.downloadStatus.text = getString(R.string.firmware_update_downloading_error_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_downloading_error_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_downloading_error_status_message)
        }
    }

    private fun loadWrongCloudFileError() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = false
                isVisible = false
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.RED)
                text = getString(R.string.firmware_update_wrong_file_title)
            }
            it.downloadStatus.text = getString(R.string.firmware_update_wrong_file_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_wrong_file_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_wrong_file_status_message)
        }
    }

    //TODO: If we don't put an internal max here it will be indeterminate -> should we?
    private fun loadSendingFirmwareToAccessoryError() {
        // Marks the bar indeterminate, though it is hidden, so nothing animates until a later
        // state makes it visible again.
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = true
                isVisible = false
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.RED)
                text = getString(R.string.firmware_update_sending_firmware_error_title)
            }
            it.downloadStatus.text = getString(R.string.firmware_update_sending_firmware_error_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_sending_firmware_error_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_sending_firmware_error_status_message)
        }
    }

    private fun loadAccessoryTimeoutError() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = true
                isVisible = false
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.RED)
                text = getString(R.string.firmware_update_accessory_connection_timeout_title)
            }
            it.downloadStatus.text = getString(R.string.firmware_update_accessory_connection_timeout_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_accessory_connection_error_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_accessory_connection_error_status_message)
        }
    }

    /**
     * Differs from the timeout screen only in its title and status strings; the two message texts
     * are the same.
     */
    private fun loadConnectingToAccessoryError() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = true
                isVisible = false
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.RED)
                text = getString(R.string.firmware_update_accessory_connection_error_title)
            }
            it.downloadStatus.text = getString(R.string.firmware_update_accessory_connection_error_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_accessory_connection_error_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_accessory_connection_error_status_message)
        }
    }


    private fun loadLocalConnectionNotAvailableError() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = true
                isVisible = false
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.RED)
                text = getString(R.string.firmware_update_accessory_local_connection_not_available_title)
            }
            it.downloadStatus.text = getString(R.string.firmware_update_accessory_local_connection_not_available_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_accessory_connection_error_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_accessory_connection_error_status_message)
        }
    }

    /**
     * Covers UPDATING_FIRMWARE_TO_CLOUD: the title, status and both messages use the
     * cloud-specific error strings.
     */
    private fun loadCloudUpdateError() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = true
                isVisible = false
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.RED)
                text = getString(R.string.firmware_update_accessory_connection_error_cloud_title)
            }
            it.downloadStatus.text = getString(R.string.firmware_update_accessory_connection_error_cloud_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_accessory_connection_error_cloud_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_accessory_connection_error_cloud_status_message)
        }
    }

    /**
     * A visible, indeterminate bar with a black title. This screen is also what any unmatched
     * success event shows.
     */
    private fun loadDownloadingFirmware() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = true
                isVisible = true
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.BLACK)
                text = getString(R.string.firmware_update_downloading_title)

            }
            it.downloadStatus.text = getString(R.string.firmware_update_downloading_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_downloading_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_downloading_status_message)
        }
    }

    /**
     * The bar stays visible and indeterminate after the download, and the title turns green, until
     * a later stage replaces it.
     */
    private fun loadDownloadComplete() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = true
                isVisible = true
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.GREEN)
                text = getString(R.string.firmware_update_download_complete_title)

            }
            it.downloadStatus.text = getString(R.string.firmware_update_download_complete_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_download_complete_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_download_complete_status_message)
        }
    }

    /**
     * Still indeterminate: the currentProgress observer only makes the bar determinate when a new
     * progress value arrives.
     */
    private fun loadSwitchToUpdateMode() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = true
                isVisible = true
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.BLACK)
                text = getString(R.string.firmware_update_switch_to_update_mode_title)
            }
            it.downloadStatus.text = getString(R.string.firmware_update_switch_to_update_mode_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_switch_to_update_mode_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_switch_to_update_mode_status_message)
        }
    }

    /**
     * The bar becomes determinate for chunked sending, so currentProgress values fill it against
     * the max set by the progressMax observer.
     */
    private fun loadSendingFirmwareInChunks() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = false
                isVisible = true
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.BLACK)
                text = getString(R.string.firmware_update_sending_firmware_title)
            }
            it.downloadStatus.text = getString(R.string.firmware_update_sending_firmware_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_sending_firmware_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_sending_firmware_status_message)
        }
    }

    /**
     * The final success screen hides the bar and shows a green title.
     */
    private fun loadFirmwareSent() {
        layout?.let {
            it.downloadProgress.apply {
                isIndeterminate = false
                isVisible = false
            }
            it.newVersionDownloading.apply {
                setTextColor(Color.GREEN)
                text = getString(R.string.firmware_update_firmware_sent_title)
            }
            it.downloadStatus.text = getString(R.string.firmware_update_firmware_sent_status)
            it.downloadingMessage.text = getString(R.string.firmware_update_firmware_sent_message)
            it.downloadStatusMessage.text = getString(R.string.firmware_update_firmware_sent_status_message)
        }
    }

    /**
     * Leaving is refused only while isDownloading is exactly true; null or false lets it through.
     * When blocked, the activity shows a WaitingUpdateToFinishException through showActionError.
     * Otherwise, a flow started from configuration navigates to the global home graph with
     * username set to the user id. Any other flow calls closeCurrentNavigation with the
     * update-check fragment's id.
     */
    private fun onBackPressed() {
        viewModel.run {
            if (isDownloading.value == true) {
                activity?.let { it.showActionError(WaitingUpdateToFinishException()) }
            } else {
                if (args.isFromConfiguration) {
                    navigationActivity?.navigate(
                        direction = AppNavigationDirections.actionGlobalHomeNavigation().also {
                            it.username = args.userId
                        }
                    )
                } else {
                    navigationActivity?.closeCurrentNavigation(R.id.updateFirmwareCheckFragment)
                }
            }
        }
    }

    /**
     * Dropping the binding here turns any later observer callback or load* call into a no-op,
     * because they all go through layout?.let.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
