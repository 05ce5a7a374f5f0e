/*
 * Lets the user type a MAC address and a setup code by hand at step 2 of a 7-step accessory
 * configuration flow. Each edit goes through a text watcher to the view model. The view model
 * answers through LiveData that asks the fragment to append a separator or drop the last
 * character, updates the input errors, and enables or disables the continue button. The view
 * binding is only held between onCreateView and onDestroyView, so every access goes through a
 * null-safe call.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.InsertCodesManuallyBidiwifiFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.getLast3DigitsFromMACAddressWithSeparator
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class InsertCodesManuallyBidiwifiFragment : NavigationFragment<MainActivity>() {

    private val viewModel: InsertCodesManuallyBidiwifiViewModel by viewModel()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val actionBarManager: ActionBarManager by inject()
    private val args: InsertCodesManuallyBidiwifiFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, every layout?. call here
     * does nothing.
     */
    private var layout: InsertCodesManuallyBidiwifiFragmentBinding? = null

    /**
     * Passed to the navigator bar as the selected step out of a total of stepNumberSeven.
     */
    private val stepNumberTwo = 2
    private val stepNumberSeven = 7

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = InsertCodesManuallyBidiwifiFragmentBinding.inflate(inflater, container, false).also {
        layout = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initActionBar()
        initNavigationBar()

        // The view model gets the raw arguments bundle, while this fragment reads the same
        // arguments through the typed navArgs.
        viewModel.getArgs(arguments)
        // Prefills only when a MAC address was passed. setListeners runs later, so this prefilled
        // text is not reported through macAddressTextChange.
        args.accessoryConfigurationParams.macAddress?.let { macAddress ->
            layout?.insertMacManuallyInput?.setText(macAddress.getLast3DigitsFromMACAddressWithSeparator())
        }

        // Observers are registered before the text watchers exist, so no edit can reach the view
        // model before the fragment can react to it.
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume rather than once at view creation.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.insertCodesActionBar?.root?.run {
            actionBarManager
                .init(this)
                .apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.automation
                }
        }
    }

    private fun initNavigationBar() {
        layout?.insertCodesNavigator?.root?.run {
            navigatorBarManager
                .init(this, stepNumberSeven)
                .apply {
                    showBackIcon = true
                    showAheadIcon = true
                    backButtonRes = R.string.navigation_back
                    selectedStep = stepNumberTwo
                    // Starts disabled; the isContinueButtonEnabled observer below switches it
                    // afterwards.
                    enableAheadButton = false
                    enableBackButton = true
                }
        }
    }

    private fun setObservers() {
        layout?.let { binding ->
            // The view model tells when a separator has to be appended or the last character removed.
            // A value already held when the view is created belongs to text the input restores by
            // itself, so that first delivery is not applied again.
            var skipStoredMacValue = viewModel.macSeparatorNeeded.value != null
            var skipStoredSetupCodeValue = viewModel.setupCodeSeparatorNeeded.value != null
            addObserver(viewModel.macSeparatorNeeded) { separatorNeeded ->
                if (skipStoredMacValue) {
                    skipStoredMacValue = false
                    return@addObserver
                }
                if (separatorNeeded) {
                    // Appending by setText fires the text watcher again, so the view model also
                    // receives the text with the separator, e.g. "A1B2" becomes "A1B2:".
                    binding.insertMacManuallyInput.setText("${binding.insertMacManuallyInput.text}:")
                } else {
                    // Assumes at least one character is present, since substring(0, -1) on empty
                    // text throws. For example, "A1B2:" becomes "A1B2".
                    binding.insertMacManuallyInput.setText("${binding.insertMacManuallyInput.text}".let { it.substring(0, it.length - 1) })
                }

                // setText moves the cursor back to the start, so it is put after the last
                // character, e.g. position 5 for "A1B2:".
                binding.insertMacManuallyInput.setSelection("${binding.insertMacManuallyInput.text}".length)
            }
            addObserver(viewModel.setupCodeSeparatorNeeded) { separatorNeeded ->
                if (skipStoredSetupCodeValue) {
                    skipStoredSetupCodeValue = false
                    return@addObserver
                }
                if (separatorNeeded) {
                    // Same scheme as the MAC input, but with "-" as the separator.
                    binding.setupCodeManuallyInput.setText("${binding.setupCodeManuallyInput.text}-")
                } else {
                    binding.setupCodeManuallyInput.setText("${binding.setupCodeManuallyInput.text}".let { it.substring(0, it.length - 1) })
                }

                binding.setupCodeManuallyInput.setSelection("${binding.setupCodeManuallyInput.text}".length)
            }

            // Mirrors the view model's validity state onto the ahead button of the navigator bar.
            addObserver(viewModel.isContinueButtonEnabled) { enabled ->
                navigatorBarManager.enableAheadButton = enabled
            }

            // Nullable observers also deliver null, so a cleared error value reaches the input
            // layout too.
            addNullableObserver(viewModel.macAddressError) { error ->
                binding.insertMacManuallyInputLayout.error = error
            }
            addNullableObserver(viewModel.setupCodeError) { error ->
                binding.setupCodeManuallyInputLayout.error = error
            }
        }
    }

    private fun setListeners() {
        layout?.let { binding ->
            binding.insertCodesActionBar.actionBarLeftIcon.setOnClickListener {
                // The close icon and the navigator back button both lead to the same
                // backButtonClick.
                viewModel.backButtonClick(navigationActivity)
            }
            binding.insertCodesNavigator.navigationBack.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }
            binding.insertCodesNavigator.navigationAhead.setOnClickListener {
                // Only reachable once isContinueButtonEnabled has enabled the ahead button.
                viewModel.navigateAhead(navigationActivity)
            }

            binding.insertMacManuallyInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The whole current text is sent on every change. The string template yields
                    // "null" if the Editable is null.
                    viewModel.macAddressTextChange("$s")
                }
            })
            binding.setupCodeManuallyInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The view model decides from this text whether setupCodeSeparatorNeeded
                    // should fire.
                    viewModel.setupCodeTextChange("$s")
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop it holding
        // destroyed views.
        layout = null
    }
}
