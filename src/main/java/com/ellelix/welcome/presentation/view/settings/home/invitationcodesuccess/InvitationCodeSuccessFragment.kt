/*
 * Shows the home picked by the username and home id navigation arguments, then sends the user on
 * to the home navigation graph. onViewCreated sets up the action bar, the step navigator, the
 * observers and the click listeners, and only then asks the view model to load the home. When the
 * home arrives, its name and icon fill the screen, and the navigator's back button loses its label
 * and is disabled. Every way out (ahead, back, the close icon and the activity's back action)
 * takes the same route to the homepage with the username.
 */
package com.ellelix.welcome.presentation.view.settings.home.invitationcodesuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.InvitationCodeSuccessFragmentBinding
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class InvitationCodeSuccessFragment :
    NavigationFragment<MainActivity>() {
    /**
     * Held only between onCreateView and onDestroyView. Each helper goes through layout?.let, so
     * it does nothing while no view exists.
     */
    private var layout: InvitationCodeSuccessFragmentBinding? = null
    private val viewModel by viewModel<InvitationCodeSuccessViewModel>()
    private val actionBarManager by inject<ActionBarManager>()
    private val navigatorBarManager by inject<NavigatorBarManager>()
    private val args by navArgs<InvitationCodeSuccessFragmentArgs>()
    /**
     * Passed to the navigator both in init and as the selected step.
     */
    private val thirdStep = 3

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return InvitationCodeSuccessFragmentBinding.inflate(inflater, container, false)
            .also { layout = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigator()
        setObserver()
        setListeners()

        // Runs last, so the home and error observers are already registered when the view model
        // posts its result.
        viewModel.loadHouse(args.username, args.homeId)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so the colour comes back whenever this screen returns to the
        // front.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.let {
            val actionBarLayout = it.settingsInvitationSuccessCodeActionBar.root
            actionBarManager.init(actionBarLayout).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.home_list_add
            }
        }
    }

    private fun initNavigator() {
        layout?.let {
            val navigatorLayout = it.settingsInvitationCodeSuccessNavigator.root
            navigatorBarManager.init(navigatorLayout, thirdStep).apply {
                selectedStep = thirdStep

                showBackIcon = false
                showAheadIcon = false

                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.end

                enableAheadButton = true
            }
        }
    }

    private fun setObserver() {
        addObserver(viewModel.home) { home ->
            layout?.let {
                it.invitationCodeSuccessTitle.text =
                    getString(R.string.invitation_code_success_title, home.name)

                it.homeIcon.setImageResource(home.icon.drawable)

                // Once the home is shown, the back slot is blanked and disabled, which leaves
                // ahead as the only usable navigator button.
                it.settingsInvitationCodeSuccessNavigator.navigationBackText.text =
                    getString(R.string.navigation_empty)

                it.settingsInvitationCodeSuccessNavigator.navigationBack.isEnabled = false
            }
        }

        // Tied to viewLifecycleOwner, so errors stop being delivered after onDestroyView.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            requireActivity().handleErrorFromObservable()
        )
    }

    private fun setListeners() {
        layout?.let {
            it.settingsInvitationCodeSuccessNavigator.navigationAhead.setOnClickListener {
                navigateToHomepage()
            }

            it.settingsInvitationCodeSuccessNavigator.navigationBack.setOnClickListener {
                navigateToHomepage()
            }

            it.settingsInvitationSuccessCodeActionBar.actionBarLeftIcon.setOnClickListener {
                navigateToHomepage()
            }

            // Replaces the activity's back handler, so pressing back also goes to the homepage.
            navigationActivity?.backAction = {
                navigateToHomepage()
            }
        }
    }

    private fun navigateToHomepage() {
        navigationActivity?.run {
            // Uses the global action with the username set on its arguments, so the homepage opens
            // for the same user whose home was loaded.
            navigate(AppNavigationDirections.actionGlobalHomeNavigation()
                .also { it.setUsername(args.username) })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
