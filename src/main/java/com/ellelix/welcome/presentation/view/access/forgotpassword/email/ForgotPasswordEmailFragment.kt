/*
 * Shows the screen where the user types an email to ask for a password reset. Each text change and
 * each tap on the action bar's close and check icons goes to ForgotPasswordEmailViewModel, and its
 * LiveData is drawn back onto the view. The binding is created in onCreateView, wired in
 * onViewCreated (action bar, then observers, then listeners) and dropped in onDestroyView. The
 * helpers use layout?.also, so they do nothing while no view exists.
 */
package com.ellelix.welcome.presentation.view.access.forgotpassword.email

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ForgotPasswordEmailFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ForgotPasswordEmailFragment : NavigationFragment<MainActivity>() {

    private val viewModel: ForgotPasswordEmailViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()
    /**
     * Nullable because the binding only exists between onCreateView and onDestroyView.
     */
    private var layout: ForgotPasswordEmailFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = ForgotPasswordEmailFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the destroyed view hierarchy be released while the fragment
        // instance itself survives, for example on the back stack.
        layout = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action bar is set up first, because the observers then write its right icon's
        // enabled state and the manager's progress flag.
        initActionBar()
        setObservers()
        setListeners()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen pauses, such as when the close or continue action
        // leaves it.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    private fun initActionBar() {
        layout?.forgotPasswordEmailActionBar?.root?.also { root ->
            actionBarManager.init(root).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.forgot_password_title
                rightIconRes = R.string.icon_nav_check
            }
        }
    }

    /**
     * Binds the three view model streams to the view: the check icon's enabled state, the action
     * bar progress indicator and the email field error.
     */
    private fun setObservers() = layout?.also { binding ->
        addObserver(viewModel.isButtonEnabled()) { enabled ->
            binding.forgotPasswordEmailActionBar.actionBarRightIcon.isEnabled = enabled
        }
        addObserver(viewModel.getOperationInProgress()) { operationInProgress ->
            actionBarManager.showIndeterminateProgress = operationInProgress
        }
        // A null message is passed through, so when the view model resets the error the shown
        // error is cleared.
        addNullableObserver(viewModel.getEmailError()) { errorMessage ->
            binding.forgotPasswordEmailCloseEmailLayout.error = errorMessage
        }
    }

    private fun setListeners() = layout?.also { binding ->
        binding.forgotPasswordEmailActionBar.actionBarLeftIcon.setOnClickListener {
            viewModel.closeButtonClick(navigationActivity)
        }
        binding.forgotPasswordEmailActionBar.actionBarRightIcon.setOnClickListener {
            viewModel.continueButtonClick(navigationActivity)
        }
        // Only afterTextChanged does work, and it sends the full current text each time. Typing
        // "a@b" one letter at a time sends "a", "a@" and "a@b".
        binding.forgotPasswordEmailCloseEmailInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.emailTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }
}
