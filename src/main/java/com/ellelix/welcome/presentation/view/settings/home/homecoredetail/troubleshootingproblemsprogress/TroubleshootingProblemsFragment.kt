/*
 * Shows the progress of a sync that TroubleshootingProblemsViewModel runs with values taken from
 * the navigation arguments. The sync starts as soon as the view exists. The screen then redraws a
 * fixed set of status views whenever the view model emits loading, error, success or warning
 * signals. Each load* method fully sets the progress bar, the title colour and text, and three
 * status texts, so the last signal received decides what is shown. Back presses from the close
 * icon and from the activity both go through one check: while loading they raise a warning dialog,
 * otherwise they close this navigation.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.troubleshootingproblemsprogress

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.TroubleshootingProblemsFragmentBinding
import com.ellelix.welcome.domain.exceptions.OpenConnectionException
import com.ellelix.welcome.domain.exceptions.WaitingUpdateToFinishException
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import androidx.navigation.fragment.navArgs
import timber.log.Timber

class TroubleshootingProblemsFragment : NavigationFragment<MainActivity>() {
    /**
     * Valid only between onCreateView and onDestroyView. Every access uses safe calls, so a signal
     * that arrives while no view exists changes nothing.
     */
    private var layout: TroubleshootingProblemsFragmentBinding? = null
    internal val viewModel: TroubleshootingProblemsViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    /**
     * Reads the fragment's argument bundle lazily on first access, which is the startSync call in
     * onViewCreated.
     */
    private val args: TroubleshootingProblemsFragmentArgs by navArgs()

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that builds
     * the fragment. Its pending callbacks are dropped in onPause and on every mustWarnUser change.
     */
    private val handler = Handler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        layout = TroubleshootingProblemsFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every onViewCreated, so a view recreated from the back stack starts the sync
        // again. The !! operators throw NullPointerException if username, accessoryMacAddress or
        // tablesToUpdate is missing. The sync starts before any observer is set. Any value the
        // view model has already put in a LiveData is still replayed once the observers below
        // register.
        viewModel.startSync(
            args.username!!,
            args.homeId,
            args.accessoryMacAddress!!,
            args.tablesToUpdate!!.toList(),
            args.accessoryData,
            args.automationData

        )

        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the colour is restored after another screen has changed
        // it.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onPause() {
        super.onPause()

        // Prevents queued callbacks from running while the fragment is paused.
        handler.removeCallbacksAndMessages(null)
    }

    private fun initActionBar() {
        this.layout?.syncUpdateActionBar?.root?.let { actionBarView ->
            actionBarManager.init(actionBarView).apply {
                // Only the icon is set here; its click handler is attached in setListeners.
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.core_sync_title
            }
        }
    }

    private fun initTabBar() {
        // username is unwrapped with !! again, so a missing username also fails here. The Settings
        // tab is marked as selected.
        this.layout?.tableVersionsUpdateTabBar?.root?.let { tabBarView ->
            tabBarManager
                .init(
                    tabBarView,
                    navigationActivity,
                    args.username!!
                )
                .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun setObservers() {
        this.layout?.apply {
            // true shows the indeterminate progress bar and hides the navigator shadow; false does
            // the reverse. The load* methods also set the bar's visibility, so whichever update
            // runs last wins.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) {
                tableVersionsUpdateNavigatorShadow.isVisible = !it
                updateProgress.apply {
                    isIndeterminate = true
                    isVisible = it
                }
            }

            // An OpenConnectionException leads to the accessory-connection error texts. Any other
            // error value, including null, leads to the cloud error texts.
            viewModel.errorLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is OpenConnectionException -> {
                        loadConnectingToAccessoryError()
                    }
                    else -> {
                        loadCloudUpdateError()
                    }
                }
            }

            // Every change, true or false, first clears the handler queue. Only true opens the
            // dialog, and the lambda given to showActionError calls resetWarning on the view
            // model.
            addObserver(viewModel.mustWarnUser) { mustWarnUser ->
                handler.removeCallbacksAndMessages(null)

                if (mustWarnUser) {
                    // activity is null when the fragment is detached; in that case no dialog is
                    // shown.
                    activity?.let { fragmentActivity ->
                        fragmentActivity.showActionError(WaitingUpdateToFinishException(), null) {
                            viewModel.resetWarning()
                        }
                    }
                }
            }

            // Only writes a log line; the screen is not changed.
            viewModel.syncAccessoryFound.observe(viewLifecycleOwner) {
                Timber.w("Sync cloud completed!")
            }

            // Any event other than the four named ones, null included, falls back to the
            // table-versions updating state.
            addObserver(viewModel.successEvent) {
                when (it) {
                    TroubleshootingProblemsViewModel.SuccessEvent.UPDATING_TABLE_VERSIONS -> loadUpdatingTableVersions()
                    TroubleshootingProblemsViewModel.SuccessEvent.UPDATING_ACCESSORY_AUTOMATION_DATA -> loadUpdatingAccessoryAutomationData()
                    TroubleshootingProblemsViewModel.SuccessEvent.LOAD_UPDATE_COMPLETED -> loadUpdateCompleted()
                    TroubleshootingProblemsViewModel.SuccessEvent.LOAD_ACCESSORY_AUTOMATION_DATA_COMPLETED -> loadAccessoryAutomationDataCompleted()
                    else -> loadUpdatingTableVersions()
                }
            }

            // UPDATE_TABLE_VERSIONS_TO_CLOUD_ERROR and UPDATING_TABLE_VERSIONS_TO_CLOUD_ERROR
            // reach different methods, but both methods set the same texts. An unlisted event
            // shows the table-versions error.
            addObserver(viewModel.errorEvent) {
                when (it) {
                    TroubleshootingProblemsViewModel.ErrorEvent.UPDATING_TABLE_VERSIONS_ERROR -> loadUpdatingTableVersionsError()
                    TroubleshootingProblemsViewModel.ErrorEvent.UPDATE_TABLE_VERSIONS_TO_CLOUD_ERROR -> loadUpdateTableVersionsToCloudError()
                    TroubleshootingProblemsViewModel.ErrorEvent.CONNECTING_TO_ACCESSORY_ERROR -> loadConnectingToAccessoryError()
                    TroubleshootingProblemsViewModel.ErrorEvent.UPDATING_TABLE_VERSIONS_TO_CLOUD_ERROR -> loadCloudUpdateError()
                    else -> loadUpdatingTableVersionsError()
                }
            }
        }
    }

    private fun setListeners() {
        this.layout?.apply {
            syncUpdateActionBar.actionBarLeftIcon.apply {
                setOnClickListener {
                    navigateBackOrShowWarning()
                }
            }

            // Replaces the activity's back handler, so the system back key follows the same
            // loading check as the close icon.
            navigationActivity?.backAction = {
                navigateBackOrShowWarning()
            }
        }
    }

    /**
     * Stops and hides the progress bar and shows the title in red with the table-versions error
     * texts.
     */
    private fun loadUpdatingTableVersionsError() {
        this.layout?.apply {
            updateProgress.apply {
                isIndeterminate = false
                isVisible = false
            }
            newTableVersionsUpdating.apply {
                setTextColor(Color.RED)
                text = getString(R.string.core_sync_updating_error_title)
            }

            updateStatus.text = getString(R.string.core_sync_updating_error_status)
            updatingMessage.text = getString(R.string.firmware_update_downloading_error_message)
            updateStatusMessage.text =
                getString(R.string.firmware_update_downloading_error_status_message)
        }
    }

    /**
     * Sets exactly the same values as loadCloudUpdateError.
     */
    private fun loadUpdateTableVersionsToCloudError() {
        this.layout?.apply {
            updateProgress.apply {
                isIndeterminate = true
                isVisible = false
            }
            newTableVersionsUpdating.apply {
                setTextColor(Color.RED)
                text =
                    getString(R.string.core_sync_update_accessory_connection_error_cloud_title)
            }

            updateStatus.text =
                getString(R.string.core_sync_update_accessory_connection_error_cloud_status)
            updatingMessage.text = getString(R.string.firmware_update_downloading_error_message)
            updateStatusMessage.text =
                getString(R.string.firmware_update_downloading_error_status_message)
        }
    }

    /**
     * Reached both from errorLiveData (OpenConnectionException) and from errorEvent
     * (CONNECTING_TO_ACCESSORY_ERROR).
     */
    private fun loadConnectingToAccessoryError() {
        this.layout?.apply {
            updateProgress.apply {
                isIndeterminate = true
                isVisible = false
            }
            newTableVersionsUpdating.apply {
                setTextColor(Color.RED)
                text =
                    getString(R.string.core_sync_update_accessory_connection_error_title)
            }

            updateStatus.text =
                getString(R.string.core_sync_update_accessory_connection_error_status)
            updatingMessage.text = getString(R.string.firmware_update_downloading_error_message)
            updateStatusMessage.text =
                getString(R.string.firmware_update_downloading_error_status_message)

        }
    }

    private fun loadCloudUpdateError() {
        this.layout?.apply {
            updateProgress.apply {
                isIndeterminate = true
                isVisible = false
            }
            newTableVersionsUpdating.apply {
                setTextColor(Color.RED)
                text =
                    getString(R.string.core_sync_update_accessory_connection_error_cloud_title)
            }

            updateStatus.text =
                getString(R.string.core_sync_update_accessory_connection_error_cloud_status)
            updatingMessage.text = getString(R.string.firmware_update_downloading_error_message)
            updateStatusMessage.text =
                getString(R.string.firmware_update_downloading_error_status_message)
        }
    }

    /**
     * The progress bar is shown here even if loadingLiveData has not yet reported true.
     */
    private fun loadUpdatingTableVersions() {
        this.layout?.apply {
            updateProgress.apply {
                isIndeterminate = true
                isVisible = true
            }

            newTableVersionsUpdating.apply {
                setTextColor(Color.BLACK)
                text = getString(R.string.core_sync_updating_title)
            }

            updateStatus.text = getString(R.string.core_sync_updating_status)
            updatingMessage.text = getString(R.string.core_sync_updating_message)
            updateStatusMessage.text =
                getString(R.string.firmware_update_downloading_error_status_message)
        }
    }

    /**
     * Matches loadUpdatingTableVersions except for the updateStatus text.
     */
    private fun loadUpdatingAccessoryAutomationData() {
        this.layout?.apply {
            updateProgress.apply {
                isIndeterminate = true
                isVisible = true
            }

            newTableVersionsUpdating.apply {
                setTextColor(Color.BLACK)
                text = getString(R.string.core_sync_updating_title)
            }

            updateStatus.text = getString(R.string.accessory_drag_and_drop_update_data_message)
            updatingMessage.text = getString(R.string.core_sync_updating_message)
            updateStatusMessage.text =
                getString(R.string.firmware_update_downloading_error_status_message)
        }
    }

    /**
     * Final success state: the progress bar is stopped and hidden and the title turns green.
     */
    private fun loadUpdateCompleted() {
        this.layout?.apply {
            updateProgress.apply {
                isIndeterminate = false
                isVisible = false
            }
            newTableVersionsUpdating.apply {
                setTextColor(Color.GREEN)
                text = getString(R.string.core_sync_update_complete_title)
            }

            updateStatus.text = getString(R.string.core_sync_update_complete_status)
            updatingMessage.text = getString(R.string.firmware_update_downloading_error_message)
            updateStatusMessage.text =
                getString(R.string.firmware_update_downloading_error_status_message)
        }
    }

    /**
     * Matches loadUpdateCompleted except for the updateStatus text.
     */
    private fun loadAccessoryAutomationDataCompleted() {
        this.layout?.apply {
            updateProgress.apply {
                isIndeterminate = false
                isVisible = false
            }
            newTableVersionsUpdating.apply {
                setTextColor(Color.GREEN)
                text = getString(R.string.core_sync_update_complete_title)
            }

            updateStatus.text =
                getString(R.string.accessory_drag_and_drop_update_data_complete_status)
            updatingMessage.text = getString(R.string.firmware_update_downloading_error_message)
            updateStatusMessage.text =
                getString(R.string.firmware_update_downloading_error_status_message)
        }
    }

    /**
     * Compares with true, so a null value (nothing emitted yet) counts as not loading and lets the
     * user leave.
     */
    private fun isLoading() = viewModel.loadingLiveData.value == true

    /**
     * postValue delivers on the main thread later, so the dialog does not open within this call.
     */
    private fun warnUser(choice: Boolean = false) {
        viewModel.mustWarnUser.postValue(choice)
    }

    // While a sync is running, leaving is blocked and the user is warned instead.
    private fun navigateBackOrShowWarning() {
        if (isLoading()) {
            warnUser(true)
        } else {
            // Closes the navigation identified by troubleshootingProblemsCheckFragment rather than
            // only popping this screen.
            navigationActivity?.closeCurrentNavigation(R.id.troubleshootingProblemsCheckFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the fragment does not keep the destroyed view hierarchy alive while
        // it sits on the back stack.
        layout = null
    }
}
