/*
 * Collects a setup code on step three of a six-step automation flow. The binding is inflated in
 * onCreateView, and onViewCreated passes the fragment arguments to the view model before building
 * the action bar, the navigator, the observers and the listeners. Typed text goes to the view
 * model through serialCodeTextChange, and the view model answers through isContinueButtonEnabled,
 * serialCodeError and separatorNeeded. Every helper reaches the views through layout?.let, so it
 * does nothing once onDestroyView has cleared the binding.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.setupcode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.InsertSetupCodeFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class InsertSetupCodeFragment : NavigationFragment<MainActivity>() {

    private val viewModel: InsertSetupCodeViewModel by viewModel()
    /**
     * Holds the views only between onCreateView and onDestroyView. It is nullable because the
     * fragment outlives its view.
     */
    private var layout: InsertSetupCodeFragmentBinding? = null
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * In the navigator, stepNumberSix is the total number of steps and stepNumberThree is the step
     * shown as selected.
     */
    private val stepNumberThree = 3
    private val stepNumberSix = 6

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = InsertSetupCodeFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before any observer or listener is attached.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, not only when the view is first created.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.let {
            actionBarManager.init(it.serialCodeActionBar.root)
                .apply {
                    leftIconRes = R.string.icon_nav_back
                    titleRes = R.string.automation
                }
        }
    }

    private fun initNavigator() {
        layout?.let {
            navigatorBarManager.init(it.serialCodeNavigator.root, stepNumberSix)
                .apply {
                    showBackIcon = true
                    backButtonRes = R.string.navigation_back
                    enableBackButton = true
                    selectedStep = stepNumberThree
                    // Starts disabled. Only the isContinueButtonEnabled observer below can turn it
                    // on.
                    enableAheadButton = false
                }
        }
    }

    private fun setObservers() {
        layout?.let {
            addObserver(viewModel.isContinueButtonEnabled) {
                navigatorBarManager.enableAheadButton = it
            }
            // A null message clears the error shown on the input layout.
            addNullableObserver(viewModel.serialCodeError) { errorMessage ->
                it.setupCodeInputLayout.setError(errorMessage)
            }
            // Appends or removes the trailing separator, then moves the cursor to the end. A value
            // already held when the view is created belongs to text the input restores by itself,
            // so that first delivery is not applied again.
            var skipStoredValue = viewModel.separatorNeeded.value != null
            addObserver(viewModel.separatorNeeded) { needSeparator ->
                if (skipStoredValue) {
                    skipStoredValue = false
                    return@addObserver
                }
                // Each setText here fires the text watcher, so the view model receives the edited
                // text again through serialCodeTextChange.
                if (needSeparator)
                    it.setupCodeInput.setText("${it.setupCodeInput.text}-")
                else {
                    var newString = "${it.setupCodeInput.text}"
                    // Drops the last character, so for example "AB12-" becomes "AB12".
                    newString = newString.substring(0, newString.length - 1)
                    it.setupCodeInput.setText(newString)
                }
                // Putting the cursor at the end makes further typing continue after the rewritten
                // text.
                it.setupCodeInput.text?.let { text ->
                    it.setupCodeInput.setSelection(text.length)
                }
            }
        }
    }

    private fun setListeners() {
        layout?.let { layout ->
            layout.serialCodeActionBar.actionBarLeftIcon.setOnClickListener {
                // Both back controls share one view-model call, so they behave the same.
                viewModel.backButtonClick(navigationActivity)
            }
            layout.serialCodeNavigator.navigationBack.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }
            // Clicks only lead anywhere while the view model has enabled this button.
            layout.serialCodeNavigator.navigationAhead.setOnClickListener {
                viewModel.navigateAhead(navigationActivity)
            }
            layout.setupCodeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Only afterTextChanged is used. It sends the whole current text, not just the
                // changed range.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.serialCodeTextChange(s.toString())
                }

            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every layout?.let block in the fragment is skipped, so no view is touched
        // after it is destroyed.
        layout = null
    }

}
