/*
 * Runs the core backup settings screen: it shows backup state from HomeCoreBackupRecoveryViewModel
 * and passes user taps back to it. Observed view model values switch the layout between an
 * in-progress state (setStartBackUpLayout) and an idle state (stopBackup). Results from other
 * screens arrive in onNavigationResult as a NavigationKeys value and become view model calls. One
 * Handler holds only the demo-mode delayed error dialog. Its callbacks are cleared on pause and
 * whenever a backup stops.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeCoreBackupRecoveryFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.errordialog.ErrorDialogManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeCoreBackupRecoveryFragment : NavigationFragment<MainActivity>(), NavigationResult {

    private val viewModel: HomeCoreBackupRecoveryViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    /**
     * Nullable because onDestroyView clears it. Nearly all access uses safe calls, but
     * initActionBar and initTabBar use !!, so they must run while the view exists.
     */
    private var layout: HomeCoreBackupRecoveryFragmentBinding? = null
    /**
     * Handler() takes the Looper of the thread that constructs the fragment.
     */
    private val handler = Handler()

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = HomeCoreBackupRecoveryFragmentBinding.inflate(layoutInflater, container, false)
        return layout?.root
    }

    /**
     * onCreateView has already set the binding here, which the !! in initActionBar and initTabBar
     * relies on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    /**
     * Nothing re-posts the demo callback in onResume, so a demo backup paused mid-way never
     * reaches its error dialog.
     */
    override fun onPause() {
        super.onPause()

        // remove the pending callbacks when the fragment is paused
        handler.removeCallbacksAndMessages(null)
    }

    override fun onNavigationResult(result: Bundle) {
        // The value under RESULT_KEY must be a NavigationKeys. A missing value or any other type
        // makes this cast throw.
        val key = result.get("RESULT_KEY") as HomeCoreBackupRecoveryViewModel.NavigationKeys

        when (key) {
            HomeCoreBackupRecoveryViewModel.NavigationKeys.START -> viewModel.startBackup()
            HomeCoreBackupRecoveryViewModel.NavigationKeys.RESET -> {
                // Changing isChecked fires the switch listener, so this also calls
                // enableAutomaticBackup with false before stopBackup(false) runs.
                layout?.backupAutoSwitch?.isChecked = false
                viewModel.stopBackup(false)
            }
            HomeCoreBackupRecoveryViewModel.NavigationKeys.ENABLE_AUTO -> {
                viewModel.validateCode()
                // As with RESET, the listener fires here and calls enableAutomaticBackup with
                // true, after validateCode.
                layout?.backupAutoSwitch?.isChecked = true
            }
            else -> {
                // nothing
            }
        }
    }

    private fun initActionBar() {
        val manager = actionBarManager.init(layout?.homeCoreBackupActionBar!!.root)
        manager.leftIconRes = R.string.icon_nav_back
        manager.titleRes = R.string.core_backup_recovery
    }

    private fun initTabBar() {
        tabBarManager.init(layout?.homeCoreBackupTabBar!!.root, navigationActivity, "username")
            .selectedTab = TabBarManager.Tab.SETTINGS
    }

    private fun setObservers() {
        addObserver(viewModel.lastBackup) { lastBackup ->
            layout?.lastBackup?.text = "${getString(R.string.core_last_backup)}: $lastBackup"
        }
        addObserver(viewModel.backupStatus) { status ->
            layout?.progressStatus?.text = status
        }
        // True enters the in-progress layout. False ends the backup as successful, which writes
        // the "now" text into lastBackup.
        addObserver(viewModel.startBackup) {
            if (it) {
                executeBackup()
            } else {
                stopBackup(true)
            }
        }
        // Only true has an effect. It ends without the success text, so lastBackup keeps whatever
        // its observer last wrote.
        addObserver(viewModel.cancelBackup) {
            if (it) {
                stopBackup(false)
            }
        }
    }

    private fun setListeners() {
        layout?.homeCoreBackupActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }

        // This listener also fires on the programmatic changes in onNavigationResult, not only on
        // user toggles.
        layout?.backupAutoSwitch?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.enableAutomaticBackup(navigationActivity, isChecked)
        }

        layout?.restoreBackUpLayout?.setOnClickListener {
            showDummyBackupDialog()
        }

        layout?.backupChangeCode?.setOnClickListener {
            viewModel.changeCodeClick(navigationActivity)
        }

        layout?.executeBackUpLayout?.setOnClickListener {
            viewModel.doBackupClick(navigationActivity)
        }

        layout?.cancelBackup?.setOnClickListener {
            viewModel.stopBackup(false)
        }
    }

    /**
     * Greys out the restore and change-code entries with the label style. stopBackup reverses each
     * of these changes.
     */
    private fun setStartBackUpLayout() {
        layout?.backupProgress?.visibility = View.VISIBLE
        layout?.progressStatus?.visibility = View.VISIBLE
        layout?.cancelBackup?.visibility = View.VISIBLE
        layout?.lastBackup?.visibility = View.GONE
        layout?.restoreBackUpLayout?.isEnabled = false
        layout?.restoreBackup?.setTextAppearance(R.style.BaseAppTheme_LabelTextField)
        layout?.backupChangeCode?.isEnabled = false
        layout?.backupChangeCode?.setTextAppearance(R.style.BaseAppTheme_LabelTextField)
    }

    private fun executeBackup() {
        setStartBackUpLayout()

        // in demo mode the backup ends with an error dialog after a delay
        if (DummyFlowsManager.isDemoUI()) {
            // If stopBackup or onPause runs within the 3000 ms, removeCallbacksAndMessages(null)
            // drops this post, so the dialog never appears.
            handler.postDelayed({
                showErrorDialog()
            }, 3000)
        }
    }

    private fun stopBackup(success: Boolean) {

        // Clears any pending demo dialog first, so it cannot pop up after the idle layout is
        // shown.
        handler.removeCallbacksAndMessages(null)

        layout?.backupProgress?.visibility = View.GONE
        layout?.progressStatus?.visibility = View.GONE
        layout?.cancelBackup?.visibility = View.GONE
        layout?.lastBackup?.visibility = View.VISIBLE

        // On failure the text is left untouched and still shows the value from the lastBackup
        // observer.
        if (success) {
            layout?.lastBackup?.text = "${getString(R.string.core_last_backup)}: ${getString(R.string.core_last_backup_now)}"
        }

        layout?.restoreBackUpLayout?.isEnabled = true
        layout?.restoreBackup?.setTextAppearance(R.style.BaseAppTheme_ListTitle)
        layout?.backupChangeCode?.isEnabled = true
        layout?.backupChangeCode?.setTextAppearance(R.style.BaseAppTheme_ListTitle)
    }

    private fun showErrorDialog() {
        // The retry action ends the backup as a success through the view model; cancel ends it
        // without success. The !! on navigationActivity throws if the fragment is detached.
        ErrorDialogManager.getNewInstance(
            "${getString(R.string.dialog_request_access_error_title)}!",
            getString(R.string.core_backup_in_progress_error_message),
            getString(R.string.retry),
            getString(R.string.cancel),
            { viewModel.stopBackup(true) },
            { viewModel.stopBackup(false) }
        ).show(navigationActivity!!.supportFragmentManager, "")
    }

    private fun showDummyBackupDialog() {
        DummyFlowsManager.showDummyChooseDialog(
            navigationActivity, arrayOf(
                "Backup presenti",
                "Nessun backup"
            )
        ) { dialog, which ->
            dialog.dismiss()
            // which == 0 means the first option, "Backup presenti", was chosen.
            viewModel.recoverBackupListClick(navigationActivity, which == 0)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references. Safe-call accesses made after this point do nothing.
        layout = null
    }
}
