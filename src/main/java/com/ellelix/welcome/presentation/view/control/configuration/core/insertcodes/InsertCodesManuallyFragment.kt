/*
 * A screen on which the user types a MAC address and a setup code by hand. onViewCreated hands the
 * navigation args to the view model, sets up the action bar and step navigator, registers
 * observers, then attaches listeners. Each edit in the two inputs goes to the view model. The view
 * model answers through observed values that add or remove a separator, show field errors and
 * enable the ahead button. The binding exists only between onCreateView and onDestroyView, and
 * every helper reaches it through a null-safe call.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.insertcodes

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.InsertCodesManuallyFragmentBinding
import com.ellelix.welcome.presentation.utils.getLast3DigitsFromMACAddressWithSeparator
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class InsertCodesManuallyFragment : NavigationFragment<MainActivity>() {

    private val viewModel: InsertCodesManuallyViewModel by viewModel()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val actionBarManager: ActionBarManager by inject()

    private val args: InsertCodesManuallyFragmentArgs by navArgs()

    /**
     * The navigator is built with stepNumberSeven steps, and this screen marks stepNumberThree as
     * selected.
     */
    private val stepNumberThree = 3
    private val stepNumberSeven = 7

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no views after its
     * view is destroyed.
     */
    private var layout: InsertCodesManuallyFragmentBinding? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        layout = InsertCodesManuallyFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any observer or listener is registered, so the view model already has
        // the args when the first callback reaches it.
        viewModel.args = args
        initActionBar()
        initNavigationBar()
        setObservers()
        setListeners()
        // Runs after setListeners, so the setText here passes through the MAC text watcher and
        // reaches macAddressTextChange like a typed value.
        setMacAddressIfAvailable()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun setMacAddressIfAvailable() {
        args.accessoryConfigurationParams.apply {
            macAddress?.let {
                // The input shows only the shortened form from the helper, while the view model
                // receives the full address.
                layout?.insertMacManuallyInput?.setText(it.getLast3DigitsFromMACAddressWithSeparator())
                viewModel.setFirstMacAddressFromArgs(it)
            }
        }
    }

    private fun initActionBar() {
        layout?.run {
            actionBarManager.init(insertCodesActionBar.root).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.core
            }
        }
    }

    private fun initNavigationBar() {
        layout?.run {
            navigatorBarManager.init(insertCodesNavigator.root, stepNumberSeven).run {
                showBackIcon = true
                showAheadIcon = true
                backButtonRes = R.string.navigation_back
                selectedStep = stepNumberThree
                // The ahead button starts disabled and is switched only by the
                // isContinueButtonEnabled observer.
                enableAheadButton = false
                enableBackButton = true
            }
        }
    }

    private fun setObservers() {
        layout?.run {
            // Appends or removes the separator, then moves the cursor to the end. A value already
            // held when the view is created belongs to text the input restores by itself, so that
            // first delivery is not applied again.
            var skipStoredMacValue = viewModel.macSeparatorNeeded.value != null
            // Same one-time skip, applied to the setup code input.
            var skipStoredSetupCodeValue = viewModel.setupCodeSeparatorNeeded.value != null
            addObserver(viewModel.macSeparatorNeeded) {
                if (skipStoredMacValue) {
                    skipStoredMacValue = false
                    return@addObserver
                }
                if (it) {
                    // setText fires the text watcher again, so the view model sees the text with
                    // the separator added, for example "AB" becomes "AB:".
                    insertMacManuallyInput.setText("${insertMacManuallyInput.text}:")
                } else {
                    // The false branch drops the last character, so "AB:" becomes "AB".
                    insertMacManuallyInput.setText(
                        insertMacManuallyInput.text?.subSequence(
                            0,
                            insertMacManuallyInput.text.toString().length - 1
                        )?.toString()
                    )
                }
                // setText moves the cursor to the start, so it is placed after the last character
                // again to let typing continue.
                insertMacManuallyInput.setSelection(insertMacManuallyInput.text.toString().length)
            }
            addObserver(viewModel.isContinueButtonEnabled) {
                navigatorBarManager.enableAheadButton = it
            }
            // A nullable observer, so a null value clears the error shown on the layout.
            addNullableObserver(viewModel.macAddressError) {
                insertMacManuallyInputLayout.error = it
            }
            addNullableObserver(viewModel.setupCodeError) {
                setupCodeManuallyInputLayout.error = it
            }
            addObserver(viewModel.setupCodeSeparatorNeeded) {
                if (skipStoredSetupCodeValue) {
                    skipStoredSetupCodeValue = false
                    return@addObserver
                }
                if (it) {
                    // Mirrors the MAC branch with a dash, so "1234" becomes "1234-" and the
                    // watcher reports the new text.
                    setupCodeManuallyInput.setText("${setupCodeManuallyInput.text}-")
                } else {
                    setupCodeManuallyInput.setText(
                        setupCodeManuallyInput.text?.subSequence(
                            0,
                            setupCodeManuallyInput.text.toString().length - 1
                        )?.toString()
                    )
                }
                setupCodeManuallyInput.setSelection(setupCodeManuallyInput.text.toString().length)
            }

        }
    }

    private fun setListeners() {
        layout?.run {
            insertCodesActionBar.actionBarLeftIcon.apply {
                setOnClickListener {
                    // The close icon and the navigator's back button share the same view model
                    // call.
                    viewModel.backButtonClick(navigationActivity)
                }
            }
            insertCodesNavigator.navigationBack.apply {
                setOnClickListener {
                    viewModel.backButtonClick(navigationActivity)
                }
            }
            insertCodesNavigator.navigationAhead.apply {
                setOnClickListener {
                    // Only reachable once the ahead button has been enabled by the view model.
                    viewModel.navigateAhead(navigationActivity)
                }
            }
            insertMacManuallyInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Called for every change, including the text set by the separator observers
                    // and by setMacAddressIfAvailable.
                    viewModel.macAddressTextChange(s.toString())
                }
            })
            setupCodeManuallyInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.setupCodeTextChange(s.toString())
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so later calls from the helpers become no-ops through their null-safe
        // access.
        layout = null
    }
}
