/*
 * Shows the splash layout, hides the system bars and tints the status bar while the screen is
 * visible, and hands navigation to the view model once its loading flag turns false. The binding
 * is inflated in onCreateView, the observer is registered in onViewCreated once the view exists,
 * and onResume reapplies the window styling each time the screen returns.
 */
package com.ellelix.welcome.presentation.view.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SplashFragmentBinding
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.viewmodel.ext.android.viewModel

class SplashFragment : NavigationFragment<MainActivity>() {

    /* View Binding */
    private var layout: SplashFragmentBinding? = null

    /* ViewModel */
    private val viewModel: SplashViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = SplashFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setObservers()
    }

    override fun onResume() {
        super.onResume()
        // Styling is skipped when navigationActivity is null.
        navigationActivity?.let {
            it.setImmersiveMode()
            it.setStatusBarColor(R.attr.Splash_background)
        }
    }

    private fun setObservers() {
        addObserver(viewModel.isLoading()) { isLoading ->
            if(isLoading.not())
                viewModel.goToNextScreen(navigationActivity)
        }
    }

}
