/*
 * Drives the MAC address entry step of a six-step wizard, showing step two with the ahead button
 * initially disabled. Each edit of the input is sent as full text to the view model's
 * macAddressTextChange. The view model answers through observed state: separatorNeeded appends or
 * removes a trailing colon, isContinueButtonEnabled toggles the ahead button, and macAddressError
 * sets or clears the input's error. The binding exists only between onCreateView and
 * onDestroyView, so every use goes through the nullable layout. Back taps on the action bar and on
 * the navigator bar both reach the same backButtonClick.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.insertmac

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.InsertMacFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class InsertMacFragment : NavigationFragment<MainActivity>() {
    // --------------------------------------------------------------------------------------
    // Dependency properties
    // --------------------------------------------------------------------------------------
    private val viewModel: InsertMacViewModel by viewModel()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val actionBarManager: ActionBarManager by inject()
    // Use this property to retrieve argument passed by navigation component
    private val args: InsertMacFragmentArgs by navArgs()
    // Binding
    private var layout: InsertMacFragmentBinding? = null

    // --------------------------------------------------------------------------------------
    // Layout - Life cycle methods
    // --------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = InsertMacFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Assigned before any observer or listener is attached, so the view model already holds
        // the navigation arguments when the first callback reaches it.
        viewModel.args = args
        initActionBar()
        initNavigationBar()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the colour is reapplied when the user returns to this screen
        // from another one.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding destroyed views; callbacks
        // after this point find a null layout and do nothing.
        layout = null
    }

    private fun initActionBar() {
        layout?.insertMacActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.automation
            }
        }
    }

    private fun initNavigationBar() {
        layout?.insertMacNavigator?.root?.let {
            // The ahead button starts disabled here and is only turned on later by the
            // isContinueButtonEnabled observer.
            navigatorBarManager.init(it,navigatorBarNumberOfSteps).apply {
                showBackIcon = true
                backButtonRes = R.string.navigation_back
                enableBackButton = true
                selectedStep = stepNumberTwo
                enableAheadButton = false
            }
        }
    }

    // --------------------------------------------------------------------------------------
    // Observers methods
    // --------------------------------------------------------------------------------------
    private fun setObservers() {
        layout?.apply {

            // A value already held when the view is created belongs to text the input restores by
            // itself, so that first delivery is not applied again.
            var skipStoredValue = viewModel.separatorNeeded.value != null
            // Each delivery after the skipped one edits the field directly.
            addObserver(viewModel.separatorNeeded) { separatorNeeded ->
                if (skipStoredValue) {
                    skipStoredValue = false
                    return@addObserver
                }
                // For example, text "AB" with true becomes "AB:", and "AB:" with false becomes
                // "AB". setText fires the text watcher again, so the edited text is passed back to
                // macAddressTextChange.
                if (separatorNeeded){
                    insertMacInput.setText(insertMacInput.text.toString() + ":")
                }else{
                    // Drops exactly one trailing character, the separator added earlier, by
                    // cutting the text to length minus one.
                    insertMacInput.setText(insertMacInput.text?.let {
                        insertMacInput.text.toString().substring(0, it.length - 1)
                    })
                }
                // setText moves the cursor, so it is put back at the end to let the user keep
                // typing after the inserted or removed colon.
                insertMacInput.text?.let { insertMacInput.setSelection(it.length) }
            }

            // Writes straight to the shared navigator bar manager set up in initNavigationBar,
            // which must run before this observer is attached.
            addObserver(
                viewModel.isContinueButtonEnabled
            ) { isEnabled ->
                navigatorBarManager.enableAheadButton = isEnabled
            }

            // Nullable observer, so a null value clears any error shown on the input layout.
            addNullableObserver(
                viewModel.macAddressError
            ) { error ->
                insertMacInputLayout.error = error
            }

        }

    }
    // --------------------------------------------------------------------------------------
    // Listeners methods
    // --------------------------------------------------------------------------------------

    private fun setListeners() {
        layout?.apply {

            // Both back controls share one handler, so back taps from the action bar and from the
            // navigator bar behave identically.
            insertMacActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }

            insertMacNavigator.navigationBack.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }

            insertMacNavigator.navigationAhead.setOnClickListener {
                viewModel.navigateAhead(navigationActivity)
            }

            // Only afterTextChanged is used; it passes the whole current text, not the change, so
            // the view model always judges the complete address.
            insertMacInput.addTextChangedListener(object :TextWatcher{
                override fun afterTextChanged(text: Editable?) {
                    viewModel.macAddressTextChange(text.toString())
                }
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            })

        }

    }

    // --------------------------------------------------------------------------------------
    // Constants
    // --------------------------------------------------------------------------------------
    /**
     * The number of pages (wizard steps) to show in navigator bar.
     */
    private val navigatorBarNumberOfSteps = 6

    /**
     * The step that is selected initially in the navigator bar.
     */
    private val stepNumberTwo = 2

}
