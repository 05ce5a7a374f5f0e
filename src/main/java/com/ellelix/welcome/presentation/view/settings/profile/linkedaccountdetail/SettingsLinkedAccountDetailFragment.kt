/*
 * Shows one linked account (Facebook or Google) with a set-as-main switch, a check icon to save
 * and a disconnect entry, and hands the user's actions to SettingsLinkedAccountDetailViewModel.
 * onViewCreated gives that view model the shared linked-accounts view model and the navigation
 * arguments. It then sets up the action bar, observers and listeners, and finally calls
 * loadAccount. Saving or disconnecting writes the account into the shared view model, and the
 * activity then navigates back.
 */
package com.ellelix.welcome.presentation.view.settings.profile.linkedaccountdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SettingsLinkedAccountDetailFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.disconnectdialog.DisconnectDialogManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.profile.linkedaccounts.SettingsLinkedAccountViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class SettingsLinkedAccountDetailFragment : NavigationFragment<MainActivity>() {

    private val viewModel: SettingsLinkedAccountDetailViewModel by viewModel()
    /**
     * Activity-scoped rather than fragment-scoped, so the linked-accounts screen sees the account
     * changes written from here.
     */
    private val sharedViewModel: SettingsLinkedAccountViewModel by sharedViewModel()
    private val actionBarManager: ActionBarManager by inject()

    /**
     * Binding exists only between onCreateView and onDestroyView, which is why most accesses go
     * through the safe-call operator.
     */
    private var layout: SettingsLinkedAccountDetailFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SettingsLinkedAccountDetailFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the shared view model must be set before any save path runs, and getArgs
        // must run before loadAccount because loadAccount reads the isMain value.
        viewModel.setSharedViewModel(sharedViewModel)
        viewModel.getArgs(arguments)
        initActionBar()
        setObservers()
        setListeners()
        viewModel.loadAccount()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The right icon shows a check mark and is enabled; the click listener set in setListeners
        // uses it to save the account.
        actionBarManager.init(layout?.settingsProfileLinkedAccountsDetailActionBar!!.root)
            .rightIconRes = R.string.icon_nav_check
        layout?.settingsProfileLinkedAccountsDetailActionBar?.actionBarRightIcon?.isEnabled = true
    }

    private fun setObservers() {
        // Any type other than FACEBOOK gets the Google title.
        addObserver(viewModel.getAccountType(), ObserverType.ONCE) { accountType ->
            actionBarManager.titleRes = if (accountType == SettingsLinkedAccountViewModel.AccountType.FACEBOOK) R.string.facebook_account else R.string.google_account
        }
        // The switch starts from the isMain argument; toggling it afterwards only edits the loaded
        // account through setAsMainClick.
        addObserver(viewModel.isMain(), ObserverType.ONCE) { isMain ->
            layout?.settingsLinkedAccountSetAsMainButton?.isChecked = isMain
        }
    }

    private fun setListeners() {
        layout?.settingsProfileLinkedAccountsDetailActionBar?.actionBarRightIcon?.setOnClickListener {
            viewModel.setAccount(navigationActivity)
        }
        layout?.settingsLinkedAccountSetAsMainButton?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setAsMainClick(isChecked)
        }
        layout?.disconnectAccountTitle?.setOnClickListener {
            showDisconnectDialog()
        }
    }

    private fun showDisconnectDialog() {
        // Disconnecting happens only through the dialog's callback, which passes the activity so
        // the view model can navigate back.
        DisconnectDialogManager.getNewInstance({
            viewModel.disconnectAccount(navigationActivity)
        }).show(fragmentManager!!, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to the destroyed view hierarchy.
        layout = null
    }
}
