/*
 * Runs a sign-in form with email, password, password confirmation and three privacy checkboxes.
 * Each edit or check change goes to SignInEmailPasswordViewModel, and the fragment shows the view
 * model's error and button-enabled state back on the views. onViewCreated sets up the action bar,
 * the step navigator, the observers and the listeners, all through a binding that exists only
 * between onCreateView and onDestroyView. Tapping a privacy label opens a web view destination
 * with a URL taken from string resources. disableDataScreenCapture is applied to the activity
 * while the fragment is resumed and removed on pause and stop.
 */
package com.ellelix.welcome.presentation.view.access.signin.emailpassword

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.disableDataScreenCapture
import com.ellelix.welcome.data.utils.removeDataScreenCaptureFlag
import com.ellelix.welcome.databinding.SignInEmailPasswordFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SignInEmailPasswordFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to
     * views that have been torn down; every helper reads it through let and does nothing while it
     * is null.
     */
    private var layout: SignInEmailPasswordFragmentBinding? = null
    private val viewModel: SignInEmailPasswordViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Passed as selectedStep, while stepNumberThree is passed to navigatorBarManager.init.
     */
    private val stepNumberOne = 1
    private val stepNumberThree = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = SignInEmailPasswordFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    private fun initActionBar() {
        layout?.let {
            actionBarManager.init(it.signInEmailPasswordActionBar.root).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.sign_in
            }
        }
    }

    private fun initNavigator() {
        layout?.let {
            navigatorBarManager.init(it.signInEmailPasswordNavigator.root, stepNumberThree).apply {
                showBackIcon = false
                backButtonRes = R.string.cancel
                selectedStep = stepNumberOne
                // The ahead button starts disabled until the continueButtonEnabled observer
                // reports true.
                enableAheadButton = false
            }
        }
    }

    /**
     * Each error LiveData is mirrored onto its field, so a null value from the view model clears
     * the error shown there.
     */
    private fun setObservers() {
        layout?.let { layout ->
            addNullableObserver(viewModel.emailError) { layout.signInEmailPasswordEmailLayout.error = it }
            addNullableObserver(viewModel.passwordError) { layout.signInEmailPasswordPasswordLayout.error = it }
            addNullableObserver(viewModel.confirmPasswordError) { layout.signInEmailPasswordConfirmPasswordLayout.error = it }
            addNullableObserver(viewModel.privacyError) { layout.signInEmailPasswordPrivacy1Text.error = it }
            addObserver(viewModel.continueButtonEnabled) { navigatorBarManager.enableAheadButton = it }
        }
    }

    private fun setListeners() {
        layout?.let { layout ->
            // Mark the action bar as selected while the content is scrolled away from the top
            layout.signInEmailPasswordScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (layout.signInEmailPasswordScrollView.canScrollVertically(-1) != layout.signInEmailPasswordActionBar.root.isSelected) {
                    layout.signInEmailPasswordActionBar.root.isSelected =
                        layout.signInEmailPasswordScrollView.canScrollVertically(-1)
                }
            }
            layout.signInEmailPasswordActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
            layout.signInEmailPasswordNavigator.navigationBack.setOnClickListener { navigateBack() }
            // Validation and navigation happen in the view model, which receives
            // navigationActivity even when it is null.
            layout.signInEmailPasswordNavigator.navigationAhead.setOnClickListener { viewModel.continueButtonClick(navigationActivity) }

            // Only afterTextChanged reports, passing the whole current text, so the view model
            // sees the full value after each edit.
            layout.signInEmailPasswordEmailInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.emailTextChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            layout.signInEmailPasswordPasswordInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.passwordTextChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            layout.signInEmailPasswordConfirmPasswordInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.confirmPasswordTextChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })

            // Each checkbox sends its new checked state to the view model, which decides from
            // these whether continuing is allowed.
            layout.signInEmailPasswordPrivacy1.setOnCheckedChangeListener { _, isChecked ->
                viewModel.privacy1CheckChanged(isChecked)
            }
            // The first and third labels open the web view with isPrivacy true, and the second
            // with false.
            layout.signInEmailPasswordPrivacy1Text.setOnClickListener {
                val linkUrl = getString(R.string.privacy_link_1_url)
                openPolicyFragment(true, linkUrl)
            }
            layout.signInEmailPasswordPrivacy2.setOnCheckedChangeListener { _, isChecked ->
                viewModel.privacy2CheckChanged(isChecked)
            }
            layout.signInEmailPasswordPrivacy2Text.setOnClickListener {
                val linkUrl = getString(R.string.privacy_link_2_url)
                openPolicyFragment(false, linkUrl)
            }
            layout.signInEmailPasswordPrivacy3.setOnCheckedChangeListener { _, isChecked ->
                viewModel.privacy3CheckChanged(isChecked)
            }
            layout.signInEmailPasswordPrivacy3Text.setOnClickListener {
                val linkUrl = getString(R.string.privacy_link_3_url)
                openPolicyFragment(true, linkUrl)
            }
        }
    }

    /**
     * Defers to the activity's back handling, so closing from the action bar and cancelling from
     * the navigator act alike; nothing happens if the fragment is detached.
     */
    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun openPolicyFragment(isPrivacy: Boolean, url: String) {
        // Uses the generated navigation action, which carries the flag and URL as arguments to the
        // web view destination.
        navigationActivity?.navigate(SignInEmailPasswordFragmentDirections.actionSignInFragmentToWebViewFragment(isPrivacy, url))
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the flag is back whenever the fragment returns to the
        // foreground.
        activity.disableDataScreenCapture()
    }

    override fun onPause() {
        super.onPause()
        // Removed here and again in onStop, so the activity no longer carries the flag once this
        // fragment leaves the foreground.
        activity.removeDataScreenCaptureFlag()
    }

    override fun onStop() {
        super.onStop()
        activity.removeDataScreenCaptureFlag()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding, because the fragment can outlive its view.
        layout = null
    }
}
