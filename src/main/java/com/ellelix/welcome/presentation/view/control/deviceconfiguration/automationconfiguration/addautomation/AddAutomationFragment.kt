/*
 * Shows the entry screen for adding an automation to a home, with one option to set it up through
 * a core and one through Wi-Fi. Once the view exists, it sets up the action bar, list, observer
 * and listeners, then asks the view model whether the home has a core. The observer either shows
 * the core option or goes straight on to the Wi-Fi flow. Both flows receive the username and
 * homeId navigation arguments unchanged. The binding exists only between onCreateView and
 * onDestroyView, and every helper that uses it does nothing while it is null.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addautomation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AddAutomationFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AddAutomationFragment : NavigationFragment<MainActivity>(), NavigationResult {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy alive.
     */
    private var layout: AddAutomationFragmentBinding? = null

    private val viewModel by viewModel<AddAutomationViewModel>()

    private val actionBarManager: ActionBarManager by inject()

    private val args by navArgs<AddAutomationFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = AddAutomationFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initAdapter()

        setObservers()
        setListeners()

        // Runs last, after the observer and click handlers are in place.
        viewModel.initLayout(args.username, args.homeId)
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onNavigationResult(result: Bundle) {
        // Any result that has the HOME_WITHOUT_CORE key, whatever its value, also closes this
        // screen.
        if (result[AddAutomationViewModel.HOME_WITHOUT_CORE] != null) navigateBack()
    }

    private fun initActionBar() {
        layout?.addAutomationActionBar?.root?.let { root ->
            actionBarManager.init(root).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.automation
            }
        }
    }

    private fun initAdapter() {
        layout?.addAutomationList?.apply {
            layoutManager = NonScrollableLayoutManager(this@AddAutomationFragment.context)
        }
    }

    private fun setObservers() {
        // Without a binding, nothing is observed.
        val layout = layout ?: return

        addObserver(viewModel.isCoreConfiguredInCurrentHome) { isCoreInCurrentHome ->
            layout.addViaCoreLayout.visibility = if (isCoreInCurrentHome) View.VISIBLE else View.GONE
            if (!isCoreInCurrentHome) {
                // With no core, the user is forwarded to Wi-Fi setup at once. For example, if the
                // use case returns null, false is posted, the core option is hidden and Wi-Fi
                // navigation starts.
                navigateViaWifiClick()
            }
        }
    }

    private fun setListeners() {
        val layout = layout ?: return

        // -1 checks whether the list can still scroll up, i.e. is not at the top
        layout.addAutomationScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
            if (layout.addAutomationScrollView.canScrollVertically(-1)
                != layout.addAutomationActionBar.root.isSelected
            ) {
                // The selected state is true while the content is scrolled away from the top, and
                // it is only written when it changes.
                layout.addAutomationActionBar.root.isSelected =
                    layout.addAutomationScrollView.canScrollVertically(-1)
            }
        }

        layout.addAutomationActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }

        layout.addViaCoreLayout.setOnClickListener { navigateViaCoreClick() }

        layout.addViaWiFiLayout.setOnClickListener { navigateViaWifiClick() }

        // System back is routed to the same close action as the toolbar back icon.
        navigationActivity?.backAction = { navigateBack() }
    }

    private fun navigateBack() {
        // Passes searchAutomationFragment as the destination id for closing the current
        // navigation.
        navigationActivity?.closeCurrentNavigation(R.id.searchAutomationFragment)
    }

    private fun navigateViaCoreClick() {
        // Core setup gets the same username and homeId this screen received.
        navigationActivity?.navigate(
            AddAutomationFragmentDirections.actionAddAutomationFragmentToSelectAutomationFragment(
                args.username,
                args.homeId
            )
        )
    }

    private fun navigateViaWifiClick() {
        navigationActivity?.navigate(
            AddAutomationFragmentDirections.actionAddAutomationFragmentToConfigurationAutomationWifiNavigation(
                args.username,
                args.homeId
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
