/*
 * Shows the result of a sync check for an accessory in the settings screens. It inflates a view
 * binding, sets up the shared action bar and tab bar, and lets the view model's live data decide
 * which messages and buttons appear. The navigation arguments go to the view model in
 * onViewCreated before any observer is attached. When the user opens the next troubleshooting
 * screen, those same arguments are forwarded together with the view model's table list. The
 * binding exists only between onCreateView and onDestroyView, so each helper reaches its views
 * through a null-safe layout block.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.troubleshootingproblemscheck

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.TroubleshootingProblemsCheckFragmentBinding
import com.ellelix.welcome.presentation.utils.buildBoldWarningString
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class TroubleshootingProblemsCheckFragment: NavigationFragment<MainActivity>() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after they
     * are torn down.
     */
    private var layout: TroubleshootingProblemsCheckFragmentBinding? = null
    private val viewModel: TroubleshootingProblemsCheckViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    private val args: TroubleshootingProblemsCheckFragmentArgs by navArgs()

    /**
     * Read when the button is clicked, so the array holds whatever the view model has at that
     * moment rather than at view creation.
     */
    private val tablesToUpdate
        get() = viewModel.tablesToUpdate.toTypedArray()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = TroubleshootingProblemsCheckFragmentBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments reach the view model before setObservers runs, and the helpers below are
        // independent of one another.
        viewModel.getArgs(args)
        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()

        // Set on every resume rather than once, so the color is applied again each time this
        // screen returns to the front.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.apply {
            actionBarManager.init(troubleshootingProblemsActionBar.root).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.core_sync_title
            }
        }
    }

    private fun initTabBar() {
        layout?.apply {
            tabBarManager
                .init(troubleshootingProblemsTabBar.root, navigationActivity, args.username)
                .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun setObservers() {
        layout?.apply {
            // A true value switches to the sync-error texts and shows the sync button. A false
            // value shows the normal sync message and hides the button.
            addObserver(viewModel.accessoryNotSyncedErrorFound) {
                updateLayout(it)
            }
            viewModel.loadingLiveData.observe(viewLifecycleOwner) {
                troubleshootingProblemsAvailabilityProgress.visibility =
                    if (it) View.VISIBLE else View.GONE
            }
            // The emitted value is ignored, so any emission replaces the content with the error
            // layout.
            viewModel.errorLiveData.observe(viewLifecycleOwner) {
                loadErrorLayout()
            }
        }
    }

    private fun setListeners() {
        layout?.apply {
            troubleshootingProblemsActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            syncTablesVersions.setOnClickListener { syncTablesVersionsClick() }
        }
    }

    /**
     * The flag drives the text and three visibilities together. For example, if the error string
     * is "Sync failed. Try again.", the label shows "Sync failed".
     */
    private fun updateLayout(syncUpdateFound: Boolean) {
        layout?.apply {
            // Only the first sentence of the sync error text is shown here
            syncInProgress.text =
                if (syncUpdateFound) getString(R.string.t4_accessory_sync_error)
                    .substringBefore(".")
                else getString(R.string.core_sync_message)
            syncTablesVersions.visibility = if (syncUpdateFound) View.VISIBLE else View.GONE
            syncCoreSeparator.visibility = if (syncUpdateFound) View.VISIBLE else View.GONE
            updateMessage.visibility = if (syncUpdateFound) View.VISIBLE else View.GONE
            // Set in both branches, even while hidden, so the warning text is already in place
            // whenever the view becomes visible.
            updateMessage.text =
                buildBoldWarningString(
                    getString(R.string.core_update_firmware_available_message_regular),
                    getString(R.string.warning)
                )
        }
    }

    private fun loadErrorLayout() {
        layout?.apply {
            syncInProgress.apply {
                setTextColor(Color.RED)
                text = getString(R.string.core_sync_checking_problems_error_title)
            }
            // Hides the way forward to the sync screen, leaving only the red error title and the
            // status text.
            syncTablesVersions.visibility = View.GONE
            syncCoreSeparator.visibility = View.GONE
            updateMessage.apply {
                visibility = View.VISIBLE
                text = getString(R.string.core_sync_checking_problems_error_status)
            }
        }
    }

    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun syncTablesVersionsClick() {
        // Passes the received arguments through unchanged and adds the tables collected by the
        // view model.
        navigationActivity?.navigate(
            TroubleshootingProblemsCheckFragmentDirections
                .actionTroubleshootingProblemsCheckFragmentToTroubleshootingProblemsFragment(
                    args.username,
                    args.homeId,
                    args.accessoryMacAddress,
                    tablesToUpdate,
                    args.accessoryData,
                    args.automationData
                )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the views can be released while the fragment itself stays on the
        // back stack.
        layout = null
    }
}
