/*
 * Shows the linked Facebook and Google accounts on a settings screen, using a view model shared
 * with the host activity. The view binding is inflated in onCreateView. onViewCreated then sets up
 * the action bar, the tab bar, the observers and the click listeners, all through that binding.
 * Observers rewrite each account row whenever the view model publishes account state, and the back
 * icon hands navigation to the view model. The binding is cleared in onDestroyView, so its views
 * are reachable only between those two calls.
 */
package com.ellelix.welcome.presentation.view.settings.profile.linkedaccounts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SettingsLinkedAccountFragmentBinding
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel

class SettingsLinkedAccountFragment : NavigationFragment<MainActivity>() {

    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments in the same
     * activity see the same account state.
     */
    private val viewModel by sharedViewModel<SettingsLinkedAccountViewModel>()
    private val actionBarManager by inject<ActionBarManager>()
    private val tabBarManager by inject<TabBarManager>()

    /**
     * Nullable because the binding exists only while the fragment has a view: it is set in
     * onCreateView and cleared in onDestroyView.
     */
    private var layout: SettingsLinkedAccountFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = SettingsLinkedAccountFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume rather than once at view creation, so the color is set again
        // each time this screen returns to the foreground.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The !! throws if there is no binding; this method is called only from onViewCreated,
        // after onCreateView has set it.
        val actionBar = layout?.settingsProfileLinkedAccountsActionBar?.root!!
        actionBarManager.init(actionBar)
            .run {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.linked_account
            }
    }

    private fun initTabBar() {
        val tabBar = layout?.settingsLinkedAccountTabBar?.root!!
        tabBarManager.init(tabBar, navigationActivity, "username")
            .selectedTab = TabBarManager.Tab.SETTINGS
    }

    private fun setObservers() {
        // For example, a disconnected account that is flagged main shows the not-connected text,
        // shows the main icon and disables the account icon.
        addObserver(viewModel.facebookAccount) {
            if (!it.connected) {
                layout?.facebookLinkedAccountName?.text = getString(R.string.not_connected)
            } else {
                layout?.facebookLinkedAccountName?.text = it.name
            }
            layout?.facebookLinkedAccountMainIcon?.visibility = if (it.isMain) View.VISIBLE else View.GONE
            layout?.facebookLinkedAccountIcon?.isEnabled = it.connected
        }
        addObserver(viewModel.googleAccount) {
            if (!it.connected) {
                layout?.googleLinkedAccountName?.text = getString(R.string.not_connected)
            } else {
                layout?.googleLinkedAccountName?.text = it.name
            }
            layout?.googleLinkedAccountMainIcon?.visibility = if (it.isMain) View.VISIBLE else View.GONE
            layout?.googleLinkedAccountIcon?.isEnabled = it.connected
        }
    }

    private fun setListeners() {
        layout?.settingsProfileLinkedAccountsActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.linkedFacebookAccountLayout?.setOnClickListener {
            // Both account rows only show a short in-development toast; no linking or unlinking
            // happens from these clicks.
            Toast.makeText(MyNiceApplication.instance, R.string.in_development, Toast.LENGTH_SHORT).show()
        }
        layout?.linkedGoogleAccountLayout?.setOnClickListener {
            Toast.makeText(MyNiceApplication.instance, R.string.in_development, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be collected while the fragment
        // instance may still live on, for example in the back stack.
        layout = null
    }
}
