/*
 * Runs the code-entry, progress and recovered panels of a backup-recovery flow, with a four-step
 * navigator bar tracking which panel is shown. onViewCreated hands the arguments to the view
 * model, sets up both bars, opens the keyboard and then wires observers and listeners. Each edit
 * of the code field goes to checkCode, and codeIsCorrect either unlocks Continue or shows an
 * error. Continue then shows the progress panel, a delayed call marks the core recovered, and the
 * isCoreRecovered observer shows the final panel. The binding and handler are shared by all steps
 * and released in onDestroyView.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.recoverbackup.recoverybackupaction

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeCoreRecoveryBackupActionFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.warningdialog.WarningDialogManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeCoreRecoveryBackupActionFragment : NavigationFragment<MainActivity>() {

    /**
     * Non-null only between onCreateView and onDestroyView; the safe calls below turn late events
     * into no-ops once it is cleared.
     */
    private var layout: HomeCoreRecoveryBackupActionFragmentBinding? = null
    private val viewModel: HomeCoreRecoveryBackupActionViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val keyboardManager : KeyboardManager by inject()
    /**
     * Holds the delayed recovery callback posted by startBackUpLayout.
     */
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = HomeCoreRecoveryBackupActionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments reach the view model before any observer is registered.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        initKeyboardManager()
        setObservers()
        setListeners()
        // Only in demo UI mode, a warning dialog with a test-code hint opens over the screen.
        if(DummyFlowsManager.isDemoUI())showDummyInsertCodeDialog()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The !! relies on onCreateView having inflated the binding, which holds when called from
        // onViewCreated.
        val actionBarLayout = layout?.recoveryBackupInsertCodeActionBar?.root!!
        actionBarManager.init(actionBarLayout).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.core_recovery_backup
        }
    }

    private fun initNavigator() {
        val navigatorBarLayout = layout?.recoveryBackupInsertCodeNavigator?.root!!
        // The 4 is the step count; this screen opens on step 2 with Continue disabled until a code
        // is accepted.
        navigatorBarManager.init(navigatorBarLayout, 4).apply {
            showBackIcon = true
            showAheadIcon = true
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_continue
            enableBackButton = true
            enableAheadButton = false
            selectedStep = 2
        }
    }

    private fun initKeyboardManager(){
        keyboardManager.showKeyboard(layout?.insertCodeLayout?.insertCodeWidget!!)
    }

    private fun setObservers() {
        // True hides the keyboard and unlocks Continue; false opens the error dialog, whose
        // callback clears the field and so triggers checkCode again with empty text.
        addObserver(viewModel.codeIsCorrect){
            if(it){
                keyboardManager.hideKeyBoard(navigationActivity)
                navigatorBarManager.enableAheadButton = true
            } else showErrorDialog()
        }
        addObserver(viewModel.currentRecoveryBackUpCode){
            // Label is the core_backup string, a space, then the emitted value.
            layout?.recoveryBackupProgressLayout?.recoveryBackupDate?.text = getString(R.string.core_backup) + " " +  it
        }
        addObserver(viewModel.isCoreRecovered){
            if(it)startRecoveredCoreLayout()
        }
    }

    private fun setListeners() {
        layout?.recoveryBackupInsertCodeActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeRecoverBackupClickFailure(navigationActivity)
        }
        // With Continue at step 2, this starts the progress panel; at step 4 it finishes the flow.
        layout?.recoveryBackupInsertCodeNavigator?.navigationAhead?.setOnClickListener {
            // Step 4 is the final "recovered" screen
            if (navigatorBarManager.selectedStep == 4) {
                viewModel.closeRecoverBackupClickSuccess(navigationActivity)
            }else startBackUpLayout()

        }
        layout?.recoveryBackupInsertCodeNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.insertCodeLayout?.insertCodeWidget?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Sends the whole current text on every change, clearing included.
                viewModel.checkCode(s.toString())
            }
        })
    }

    /**
     * Swaps code entry for the progress panel at step 3 with Continue off; 3000 ms later the view
     * model is told the core is recovered, and the isCoreRecovered observer takes over.
     */
    private fun startBackUpLayout() {
        layout?.insertCodeLayout?.root?.visibility = View.GONE
        navigatorBarManager.selectedStep = 3
        navigatorBarManager.enableAheadButton = false
        layout?.recoveryBackupProgressLayout?.root?.visibility = View.VISIBLE
        handler.postDelayed({
            viewModel.coreStatusRecovered()
        }, 3000)
    }

    /**
     * Reached only when isCoreRecovered emits true.
     */
    private fun startRecoveredCoreLayout() {
        layout?.recoveryBackupProgressLayout?.root?.visibility = View.GONE
        layout?.recoveryBackupOkLayout?.root?.visibility = View.VISIBLE
        navigatorBarManager.selectedStep = 4
        navigatorBarManager.enableAheadButton = true
        // The ahead icon is hidden and the label becomes the end text, so the next Continue click
        // hits the step-4 branch.
        navigatorBarManager.apply {
            showAheadIcon = false
            aheadButtonRes = R.string.navigation_end
        }
    }

    private fun showErrorDialog(){
        val title = getString(R.string.dialog_request_access_error_title) + "!"
        val msg = getString(R.string.core_recovery_backup_input_code_error)
        // The callback empties the code field for a new attempt.
        val warningDialog = WarningDialogManager.getNewInstance(title, msg){
            layout?.insertCodeLayout?.insertCodeWidget?.text?.clear()
        }
        warningDialog.show(fragmentManager!!, "")
    }

    private fun showDummyInsertCodeDialog(){
        val title = getString(R.string.warning) + "!"
        val msg = "inserire il codice 1234 per testare la schermata"
        val instance = WarningDialogManager.getNewInstance(title, msg)
        instance.show(fragmentManager!!, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the pending 3 s recovery call so it cannot fire after the view is gone.
        handler.removeCallbacksAndMessages(null)
        layout = null
    }
}
