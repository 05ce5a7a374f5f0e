/*
 * Screen for the automation title that, as soon as its view is created, navigates on to the
 * add-automation screen with the username and home id from its navigation args. Before that it
 * sets the action bar's back icon and title. It also makes the action bar show a selected state
 * while the scroll view is away from the top. Back from the icon or the activity goes to home
 * navigation with the username. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.searchautomation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SearchAutomationFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SearchAutomationFragment : NavigationFragment<MainActivity>() {
    /**
     * Null outside the view lifecycle; every use goes through layout?.let, so those calls do
     * nothing when it is null.
     */
    private var layout: SearchAutomationFragmentBinding? = null
    private val viewModel: SearchAutomationViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val args: SearchAutomationFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SearchAutomationFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        setListeners()
        // Runs last, so the action bar and back handling are already in place when the navigation
        // starts.
        skipLayout()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.let {
            val manager = actionBarManager.init(it.searchAutomationActionBar.root)
            manager.leftIconRes = R.string.icon_nav_back
            manager.titleRes = R.string.automation
        }
    }

    private fun setListeners() {
        layout?.let {
            it.searchAutomationScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (it.searchAutomationScrollView.canScrollVertically(-1) != it.searchAutomationActionBar.root.isSelected) {
                    it.searchAutomationActionBar.root.isSelected =
                        it.searchAutomationScrollView.canScrollVertically(-1)
                }
            }
            it.searchAutomationActionBar.actionBarLeftIcon.setOnClickListener {
                navigateBack()
            }
            // Replaces the activity's back action, so system back also leads to home navigation
            // while this handler is set.
            navigationActivity?.backAction = {
                navigateBack()
            }
        }
    }

    private fun navigateBack() {
        navigationActivity?.let { activity ->
            val navigateTo =
                AppNavigationDirections.actionGlobalHomeNavigation().setUsername(args.username)
            activity.navigate(navigateTo)
        }
    }

    private fun skipLayout() {
        navigationActivity?.navigate(
            SearchAutomationFragmentDirections.actionSearchAutomationFragmentToAddAutomationFragment(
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
