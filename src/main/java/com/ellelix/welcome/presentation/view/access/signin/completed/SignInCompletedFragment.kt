/*
 * Shows the final sign-in step with an action bar and a navigator bar. The close icon, the
 * navigator's ahead button, the system back press and the activity's back action all call
 * SignInCompletedViewModel.endClick, which moves the activity to the signup navigation. The
 * activity back action is set in onResume and removed in onPause, so it applies only while this
 * screen is in the foreground.
 */
package com.ellelix.welcome.presentation.view.access.signin.completed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SignInCompletedFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SignInCompletedFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and nulled in onDestroyView; the init methods do nothing when it is
     * null.
     */
    private var layout: SignInCompletedFragmentBinding? = null

    private val viewModel: SignInCompletedViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()

    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * Used both as the argument to navigatorBarManager.init and as selectedStep.
     */
    private val stepNumberThree = 3

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        layout = SignInCompletedFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    /**
     * Every step here reads the binding created in onCreateView, so all of them must run after it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigator()
        setListeners()
        setBackNavigation()
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume, because onPause clears it.
        navigationActivity?.backAction = {
            viewModel.endClick(activity = navigationActivity)
        }
    }

    override fun onPause() {
        super.onPause()
        navigationActivity?.backAction = null
    }

    private fun initActionBar() {
        layout?.signInCompletedActionBar?.root?.let {
            actionBarManager.init(view = it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.sign_in
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    private fun initNavigator() {
        layout?.signInCompletedNavigator?.root?.let {
            // Only a forward action is left: back is hidden, disabled and blank, and ahead shows
            // the navigation_end label with no icon.
            navigatorBarManager.init(it, stepNumberThree).apply {
                showBackIcon = false
                backButtonRes = R.string.navigation_empty
                enableBackButton = false
                showAheadIcon = false
                aheadButtonRes = R.string.navigation_end
                selectedStep = stepNumberThree
            }
        }
    }

    private fun setListeners() {
        layout?.apply {

            signInCompletedActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.endClick(activity = navigationActivity)
            }

            signInCompletedNavigator.navigationAhead.setOnClickListener {
                viewModel.endClick(activity = navigationActivity)
            }
        }
    }

    private fun setBackNavigation() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // passing true makes it intercept back presses from the start.
        navigationActivity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.endClick(activity = navigationActivity)
                }
            }
        )
    }
}
