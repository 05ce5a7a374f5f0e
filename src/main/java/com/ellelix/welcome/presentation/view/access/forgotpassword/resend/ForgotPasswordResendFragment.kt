/*
 * Shows the screen for re-sending a forgot-password request and passes its two button taps to
 * ForgotPasswordResendViewModel. onCreateView inflates the view binding, and onViewCreated hands
 * the fragment arguments to the view model before it sets up the action bar and click listeners.
 * onDestroyView drops the binding, so the view code runs only while a view exists.
 */
package com.ellelix.welcome.presentation.view.access.forgotpassword.resend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ForgotPasswordResendFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ForgotPasswordResendFragment : NavigationFragment<MainActivity>() {

    //region PRIVATE FIELDS AND PROPERTIES
    private var layout : ForgotPasswordResendFragmentBinding? = null
    private val viewModel : ForgotPasswordResendViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    //endregion

    //region OVERRIDE FUNCTIONS
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false for attachToRoot is required because the fragment manager adds the
        // returned root to the container itself.
        layout = ForgotPasswordResendFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are read before the listeners are set, so emailAddress is already filled
        // when the resend button can first be tapped.
        viewModel.getArguments(arguments)
        initActionBar()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding a destroyed view hierarchy, and
        // every later layout?. call becomes a no-op.
        layout = null
    }
    //endregion

    //region PRIVATE FUNCTIONS
    private fun initActionBar() {
        layout?.forgotPasswordResendActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.forgot_password_title
            }
        }
    }

    private fun setListeners() {
        layout?.let { layout ->
            layout.forgotPasswordResendActionBar.actionBarLeftIcon.setOnClickListener {
                // The activity is passed in at click time, not stored, so the view model keeps no
                // reference to it.
                viewModel.closeButtonClick(navigationActivity)
            }

            layout.forgotPasswordResendButton.setOnClickListener {
                viewModel.resendEmailClick(navigationActivity)
            }
        }
    }
    //endregion
}
