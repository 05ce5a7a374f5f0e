/*
 * Shows the remote management settings screen and keeps its views in step with
 * RemoteManagementViewModel. onViewCreated sets things up in order: action bar, tab bar, observers
 * on the view model's state, then listeners that pass clicks and text edits back to the view
 * model. Enabling remote management reveals a PIN entry field, and every text change is passed to
 * insertPin. The view model's state then sets the digit count, the visibility of the OK button and
 * text resets. Pressing OK shows a progress dialog for three seconds; afterwards, only in demo UI
 * mode, a choice dialog decides whether the PIN is accepted or rejected.
 */
package com.ellelix.welcome.presentation.view.settings.home.homesafetyandprotection.remotemanagment

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RemoteManagementFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.progressdialog.ProgressDialogManager
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RemoteManagementFragment : NavigationFragment<MainActivity>() {

    /**
     * The binding exists only between onCreateView and onDestroyView; the !! accesses below assume
     * the view is alive.
     */
    private var layout: RemoteManagementFragmentBinding? = null
    private val viewModel: RemoteManagementViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()
    /**
     * A new dialog instance is created when the fragment is constructed rather than injected, so
     * each fragment has its own dialog.
     */
    private val progressDialog: ProgressDialogManager = ProgressDialogManager.getNewInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = RemoteManagementFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initActionBar and initTabBar dereference layout with !!, which works only because
        // onCreateView has already set it.
        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager.init(layout?.remoteManagementActionBar!!.root).apply {
            leftIconRes = R.string.icon_nav_back
            titleRes = R.string.remote_management
        }
    }

    private fun initTabBar() {
        tabBarManager.init(layout?.remoteManagementTabBar!!.root, navigationActivity, "username")
            .selectedTab = TabBarManager.Tab.SETTINGS
    }

    private fun setObservers() {
        // Enabling swaps the enable button for the PIN entry.
        addObserver(viewModel.remoteManagementEnabled) { enabled ->
            layout?.enableRemoteManagementButton?.visibility = if (enabled) View.GONE else View.VISIBLE
            layout?.insertPinLayout?.visibility = if (enabled) View.VISIBLE else View.GONE
            if (enabled) {
                layout?.insertPinInput?.insertCodeTitle?.text = getString(R.string.telemanagement_insert_pin)
                // Opening the keyboard on the code widget lets the user type the PIN at once; the
                // !! throws if the binding has been cleared.
                keyboardManager.showKeyboard(layout?.insertPinInput?.insertCodeWidget!!)
            }
        }

        // Only a true value changes the views; false leaves them as they are.
        addObserver(viewModel.remoteManagementActive) { active ->
            if (active) {
                keyboardManager.hideKeyBoard(navigationActivity)
                layout?.insertPinLayout?.visibility = View.GONE
                layout?.remoteManagementActiveLabel?.visibility = View.VISIBLE
                layout?.remoteManagementActiveValue?.visibility = View.VISIBLE
                layout?.remoteManagementActiveFooter?.visibility = View.VISIBLE
            }
        }

        addObserver(viewModel.showOkButton) { visibility ->
            layout?.confirmPinButton?.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        }

        addObserver(viewModel.addPinDigitInput) { digits ->
            layout?.insertPinInput?.insertCodeWidget?.run {
                // Counts outside 1 to 6 are ignored; for example, 0 or 7 keeps the widget's
                // current item count.
                if (digits in 1..6) {
                    setItemCount(digits)
                }
            }
        }

        addObserver(viewModel.resetPinText) { shouldResetText ->
            if (shouldResetText) {
                // Clearing the text also fires the TextWatcher registered below, so insertPin is
                // called again with empty text.
                layout?.insertPinInput?.insertCodeWidget?.setText("")
                keyboardManager.showKeyboard(layout?.insertPinInput?.insertCodeWidget!!)
            }
        }
    }

    private fun setListeners() {
        layout?.remoteManagementActionBar?.actionBarLeftIcon?.setOnClickListener {
            // The keyboard is hidden before the view model handles the back click, so it isn't
            // left open after leaving the screen.
            keyboardManager.hideKeyBoard(navigationActivity)
            viewModel.backButtonClick(navigationActivity)
        }

        layout?.enableRemoteManagementButton?.setOnClickListener {
            viewModel.enableRemoteManagement()
        }

        layout?.insertPinInput?.insertCodeWidget?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit, including deletions, passes the whole current text, which may be
                // null, to the view model.
                viewModel.insertPin(s)
            }
        })

        layout?.confirmPinButton?.setOnClickListener {
            showProgressDialog()
        }
    }

    private fun showProgressDialog() {
        progressDialog.show(navigationActivity!!.supportFragmentManager, "")
        // Nothing checks the PIN yet: after the wait the demo UI lets the tester choose the outcome.
        Handler().postDelayed({
            // Runs after 3000 ms on the looper of the thread that created the Handler, here the
            // click handler's main thread.
            progressDialog.dismiss()
            // Outside demo UI nothing follows the dismissal, so the screen stays as it was.
            if (DummyFlowsManager.isDemoUI()) DummyFlowsManager.showDummyChooseDialog(navigationActivity, arrayOf<CharSequence>("Pin valido", "Pin errato")) { dialog, i ->
                dialog.dismiss()
                // Index 0, the first option in the list, activates remote management; any other
                // choice shows the error dialog.
                if (i == 0) viewModel.remoteManagementIsActive() else viewModel.showErrorDialog(navigationActivity)
            }
        }, 3000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here pairs with onCreateView, which inflates a new one if the view
        // is created again.
        layout = null
    }
}
