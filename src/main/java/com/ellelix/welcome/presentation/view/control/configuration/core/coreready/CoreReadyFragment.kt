/*
 * Final screen of the core configuration flow. It inflates its binding, hands the navigation args
 * to the view model, sets up the action bar and the step navigator, and then sends the close icon,
 * the ahead button and the activity's back action to the view model. The binding exists only
 * between onCreateView and onDestroyView, so every setup step in onViewCreated relies on it being
 * non-null.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreready

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.CoreReadyFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class CoreReadyFragment : NavigationFragment<MainActivity>() {

    /**
     * Nullable so onDestroyView can drop the view hierarchy while the fragment instance stays
     * alive.
     */
    private var layout: CoreReadyFragmentBinding? = null
    private val viewModel: CoreReadyViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val args by navArgs<CoreReadyFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = CoreReadyFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setListeners, because endCoreConfigurationClick reads the lateinit args
        // and would throw if a click arrived first.
        viewModel.args = args
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The !! throws if this runs while the binding is null, so it is only valid inside the
        // view lifecycle.
        actionBarManager.init(layout?.coreReadyActionBar!!.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.core
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    private fun initNavigator() {
        navigatorBarManager.init(
            layout?.coreReadyNavigator!!.root,
            7
        ).apply {
            showBackIcon = true
            showAheadIcon = false
            selectedStep = 7
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_end
            // The navigator's back button is disabled; back presses go through backAction, set in
            // setListeners.
            enableBackButton = false
            enableAheadButton = true
        }
    }

    private fun setObservers() {

    }

    private fun setListeners() {
        layout?.coreReadyActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeCoreConfiguration(navigationActivity)
        }
        layout?.coreReadyNavigator?.navigationAhead?.setOnClickListener {
            viewModel.endCoreConfigurationClick(navigationActivity)
        }
        // Replaces the activity's back behaviour so that back finishes the configuration exactly
        // like the ahead button, rather than returning to the previous step.
        navigationActivity?.backAction = {
            viewModel.endCoreConfigurationClick(navigationActivity)
        }
    }
}
