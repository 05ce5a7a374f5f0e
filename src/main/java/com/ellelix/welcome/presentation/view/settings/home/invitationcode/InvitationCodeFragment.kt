/*
 * A screen in a step-by-step flow where the user types an invitation code and redeems it. Each
 * text change goes to the view model. The view model's aheadButtonEnabled value switches the
 * navigator's continue button. Pressing continue calls redeemCode. When navigateAhead emits an id,
 * the fragment opens the success screen with that id plus the username and homeAddType from its
 * navigation args. While loading, a progress indicator shows and the controls are disabled. The
 * binding exists only between onCreateView and onDestroyView, so every helper goes through
 * layout?.let and does nothing when there is no view.
 */
package com.ellelix.welcome.presentation.view.settings.home.invitationcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.InvitationCodeFragmentBinding
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class InvitationCodeFragment : NavigationFragment<MainActivity>() {
    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the view tree
     * after it is destroyed.
     */
    private var layout: InvitationCodeFragmentBinding? = null
    private val viewModel by viewModel<InvitationCodeViewModel>()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val args: InvitationCodeFragmentArgs by navArgs()

    /**
     * Passed to the navigator bar as the total step count (three) and the selected step (two).
     */
    private val stepNumberTwo = 2
    private val stepNumberThree = 3


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        layout = InvitationCodeFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args reach the view model before any observer or listener is attached.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        setObserver()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.let {
            actionBarManager
                .init(it.settingsInvitationCodeActionBar.root)
                .apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.home_list_add
                }
        }
    }

    private fun initNavigator() {
        layout?.let {
            navigatorBarManager
                .init(it.settingsInvitationCodeNavigator.root, stepNumberThree)
                .apply {
                    selectedStep = stepNumberTwo
                    showBackIcon = true
                    backButtonRes = R.string.navigation_back
                    aheadButtonRes = R.string.navigation_continue
                    // Continue stays disabled until aheadButtonEnabled emits true.
                    enableAheadButton = false
                }
        }
    }

    private fun setObserver() {
        //NAVIGATION
        addObserver(viewModel.aheadButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }
        addObserver(viewModel.navigateAhead) {
            goAhead(it)
        }
        //LOADING
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            actionBarManager.showIndeterminateProgress = loading
            // lockUnlockUI enables the controls when given true, so loading = true disables them
            // and loading = false enables them again.
            lockUnlockUI(!loading)
        }

        //ERROR
        viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
        //AFTER OBSERVABLE
        viewModel.redeemCodeLiveData.observe(viewLifecycleOwner) { }
        // These observers ignore their values; an observer is what makes a LiveData active while
        // the view lives.
        viewModel.getAllHomesFromCloudLiveData.observe(viewLifecycleOwner) { }
    }

    private fun setListeners() {
        layout?.let {
            //ACTION BAR
            it.settingsInvitationCodeActionBar.actionBarLeftIcon.setOnClickListener { closeCurrentNavigation() }
            //NAVIGATOR
            it.settingsInvitationCodeNavigator.navigationBack.setOnClickListener { closeCurrentNavigation() }
            // Redeeming does not navigate directly; moving on happens only when navigateAhead
            // emits.
            it.settingsInvitationCodeNavigator.navigationAhead.setOnClickListener { viewModel.redeemCode() }
            it.invitationCodeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // The whole current text is sent after every edit, not just the changed part.
                    viewModel.invitationCodeInput(s.toString())
                }

            })

            //BACK
            navigationActivity?.backAction = { closeCurrentNavigation() }
        }
    }


    /**
     * Toggles every clickable control in the action bar, settings area and navigator together.
     */
    private fun lockUnlockUI(lock: Boolean) {
        layout?.let {
            //ACTION BAR
            it.settingsInvitationCodeActionBar.actionBarLeftIcon.isEnabled = lock
            it.settingsInvitationCodeActionBar.actionBarRightIcon.isEnabled = lock
            //SETTINGS
            it.settingsInvitationCodeLayout.isEnabled = lock
            //NAVIGATION BAR
            it.settingsInvitationCodeNavigator.navigationAhead.isEnabled = lock
            it.settingsInvitationCodeNavigator.navigationBack.isEnabled = lock
        }
    }

    private fun closeCurrentNavigation() {
        // Closes the navigation identified by this fragment's destination id.
        navigationActivity?.closeCurrentNavigation(R.id.invitationCodeFragment)
    }

    /**
     * homeIdOnDAO is the value emitted by navigateAhead; it is forwarded unchanged with the
     * incoming args.
     */
    private fun goAhead(homeIdOnDAO: Int) {
        navigationActivity?.navigate(
            InvitationCodeFragmentDirections.actionInvitationCodeFragmentToInvitationCodeSuccessFragment(
                args.username,
                args.homeAddType,
                homeIdOnDAO
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so later layout?.let calls become no-ops.
        layout = null
    }
}
