/*
 * Hosts the form where a new password is entered twice before continuing to home. The view binding
 * is created in onCreateView, and onViewCreated then wires the action bar, the observers and the
 * listeners, in that order. Text edits and clicks flow into ForgotPasswordNewPasswordViewModel.
 * Its LiveData values for the button state and the two error messages flow back into the views
 * through the observers.
 */
package com.ellelix.welcome.presentation.view.access.forgotpassword.newpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ForgotPasswordNewPasswordFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ForgotPasswordNewPasswordFragment : NavigationFragment<MainActivity>() {

    /**
     * Nullable because it is only valid between onCreateView and onDestroyView, which is why every
     * access uses a safe call.
     */
    private var layout: ForgotPasswordNewPasswordFragmentBinding? = null
    /**
     * Provided by Koin's viewModel() delegate, so the instance is scoped to this fragment and its
     * typed input state outlives view recreation.
     */
    private val viewModel: ForgotPasswordNewPasswordViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        layout = ForgotPasswordNewPasswordFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    /**
     * All three setup steps read the binding, so they must run here, after onCreateView has
     * assigned it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        setObservers()
        setListeners()
    }

    private fun initActionBar() {
        // The !! holds because this is only called from onViewCreated, when the binding is set.
        actionBarManager
                .init(layout?.forgotPasswordNewPasswordEmailActionBar!!.root)
                .leftIconRes = R.string.icon_nav_close
    }

    private fun setObservers() {
        // Each observer copies view model state straight onto a view.
        addObserver(viewModel.resetButtonEnabled) {
            layout?.forgotPasswordNewPasswordResetButton?.isEnabled = it
        }
        // Null error values are passed through unchanged, which clears a shown message whenever
        // the view model resets its errors.
        addNullableObserver(viewModel.passwordError) {
            layout?.forgotPasswordNewPasswordPasswordLayout?.error = it
        }
        addNullableObserver(viewModel.confirmPasswordError) {
            layout?.forgotPasswordNewPasswordConfirmPasswordLayout?.error = it
        }
    }

    private fun setListeners() {
        layout?.forgotPasswordNewPasswordEmailActionBar?.actionBarLeftIcon?.setOnClickListener {
            // The view model handles the close click by calling onBackPressed on the activity,
            // when it is non-null.
            viewModel.closeButtonClick(navigationActivity)
        }
        layout?.forgotPasswordNewPasswordResetButton?.setOnClickListener {
            viewModel.resetButtonClick(navigationActivity)
        }
        // Only afterTextChanged is used. It forwards the whole current text on every edit, so the
        // view model always holds the latest value rather than a delta.
        layout?.forgotPasswordNewPasswordPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.passwordTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        layout?.forgotPasswordNewPasswordConfirmPasswordInput?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.confirmPasswordTextChanged(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super stops the fragment from keeping the destroyed view
        // hierarchy alive.
        layout = null
    }
}
