/*
 * Shows a password change screen where three input fields send their text to the view model on
 * every edit. The view model's state comes back as an error message under each field and as the
 * enabled state of the action bar's check icon. onViewCreated passes the fragment arguments to the
 * view model, sets up the action bar and tab bar, and then wires observers and listeners, all
 * through the nullable binding held in layout. The check icon asks the view model to change the
 * password, and each emission of changePasswordLiveData leaves the screen the same way the back
 * icon does.
 */
package com.ellelix.welcome.presentation.view.settings.profile.password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SettingsPasswordFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SettingsPasswordFragment : NavigationFragment<MainActivity>() {

    /** View & layout */
    private var layout: SettingsPasswordFragmentBinding? = null

    /** ViewModel */
    private val viewModel: SettingsPasswordViewModel by viewModel()

    /** Action bar */
    private val actionBarManager: ActionBarManager by inject()

    /** Tab bar */
    private val tabBarManager: TabBarManager by inject()

    /** Keyboard */
    private val keyboardManager: KeyboardManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = SettingsPasswordFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initTabBar, which reads viewModel.username.
        viewModel.getArguments(arguments)
        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen pauses, so it does not stay open after
        // leaving while a field has focus.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    private fun initActionBar() {
        layout?.settingsPasswordActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.password_label
                rightIconRes = R.string.icon_nav_check
            }
        }
    }

    private fun initTabBar() {
        layout?.settingsPasswordTabBar?.root?.let {
            // The tab bar gets the view model's username and marks the settings tab as selected.
            tabBarManager.init(it, navigationActivity, viewModel.username).selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun setObservers() {
        layout?.run {
            // A disabled view receives no clicks, so this observer decides when the check icon's
            // click listener can fire.
            addObserver(viewModel.changePasswordButtonEnabled) { settingsPasswordActionBar.actionBarRightIcon.isEnabled = it }
            // Nullable observers pass a null value through to the field layout's error as well as
            // a message.
            addNullableObserver(viewModel.currentPasswordError) { settingsPasswordCurrentPasswordLayout.error = it }
            addNullableObserver(viewModel.newPasswordError) { settingsPasswordNewPasswordLayout.error = it }
            addNullableObserver(viewModel.confirmPasswordError) { settingsPasswordConfirmPasswordLayout.error = it }
            // The emitted value is ignored, and any emission triggers the same back navigation as
            // the back icon.
            viewModel.changePasswordLiveData.observe(viewLifecycleOwner, Observer { viewModel.backButtonClick(navigationActivity) })
        }
    }

    private fun setListeners() {
        layout?.run {
            settingsPasswordActionBar.actionBarLeftIcon.setOnClickListener { viewModel.backButtonClick(navigationActivity) }
            settingsPasswordActionBar.actionBarRightIcon.setOnClickListener { viewModel.changePasswordClick() }
            settingsPasswordCurrentPasswordInput.addTextChangedListener(object: TextWatcher {
                // Sends the whole current text after each edit rather than the change alone, while
                // the other two callbacks do nothing.
                override fun afterTextChanged(text: Editable?) { viewModel.currentPasswordTextChange(text.toString()) }
                override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            })
            settingsPasswordNewPasswordInput.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(text: Editable?) { viewModel.newPasswordTextChange(text.toString()) }
                override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            })
            settingsPasswordConfirmPasswordInput.addTextChangedListener(object: TextWatcher {
                override fun afterTextChanged(text: Editable?) { viewModel.confirmPasswordTextChange(text.toString()) }
                override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) { }
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while the fragment instance lives on.
        layout = null
    }
}
