/*
 * Shows the wizard step that offers to restore the core from a backup and hands every user action
 * to CoreRestoreFromBackupViewModel, which decides where to navigate. onCreateView creates the
 * view binding. onViewCreated then sets up the action bar and the navigator bar and attaches the
 * click handlers. onDestroyView drops the binding again. When a screen opened from here returns a
 * result, onNavigationResult passes the bundle to the view model unchanged. The view model then
 * decides whether to move on.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.recovercorefrombackup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.CoreRestoreFromBackupFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class CoreRestoreFromBackupFragment : NavigationFragment<MainActivity>(), NavigationResult {
    private val viewModel: CoreRestoreFromBackupViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Holds the binding only from onCreateView until onDestroyView. It is null before and after
     * that, so the setup methods depend on running inside that window.
     */
    private var layout: CoreRestoreFromBackupFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        layout = CoreRestoreFromBackupFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigator()
        setObserver()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the colour is set again whenever the user comes back to
        // this step from a later screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onNavigationResult(result: Bundle) {
        // The activity may be null here. The view model skips navigation in that case rather than
        // failing.
        viewModel.loadResult(navigationActivity, result)
    }

    private fun initActionBar() {
        // The `!!` throws if this runs before onCreateView has set the binding or after
        // onDestroyView has cleared it.
        actionBarManager.init(layout?.coreRecoverFirmwareActionBar!!.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.core
        }
    }

    private fun initNavigator() {
        // The navigator bar is initialised with 7 and selectedStep is set to 6 below.
        navigatorBarManager.init(layout?.coreRecoverFirmwareNavigator!!.root, 7).apply {
            showBackIcon = true
            showAheadIcon = true
            selectedStep = 6
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.skip
            enableBackButton = true
            enableAheadButton = true
        }
    }

    private fun setObserver() {

    }

    private fun setListener() {
        // The close icon and the navigator's back button both call backButtonClick, so they behave
        // the same as the system back press.
        layout?.coreRecoverFirmwareActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        // The ahead button carries the skip label and bypasses the restore screen through
        // skipCoreRecover.
        layout?.coreRecoverFirmwareNavigator?.navigationAhead?.setOnClickListener {
            viewModel.skipCoreRecover(navigationActivity)
        }
        layout?.coreRecoverFirmwareNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.coreRecoverFromBackup?.setOnClickListener {
            viewModel.restoreFromBackupClick(navigationActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here stops the fragment from keeping the destroyed view hierarchy
        // alive between onDestroyView and a later onCreateView.
        layout = null
    }
}
