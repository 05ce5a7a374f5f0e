/*
 * Shows the screen where a backup code is typed, and passes the typed text and the close button to
 * HomeCoreChangeCodeViewModel, which decides where to go next. onViewCreated first hands the
 * navigation arguments to the view model, then sets the observer and listeners, then opens the
 * keyboard on the code field. The observed backupNavigation value picks the action bar title, and
 * the view binding lives in layout between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeCoreChangeCodeFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeCoreChangeCodeFragment : NavigationFragment<MainActivity>() {

    /**
     * Null outside the view's lifetime; the ?. calls below then do nothing.
     */
    private var layout: HomeCoreChangeCodeFragmentBinding? = null
    private val viewModel: HomeCoreChangeCodeViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = HomeCoreChangeCodeFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments leave backupNavigation unset, so no title is set, and checkCode and
        // closeClick fall back to onBackPressed.
        viewModel.getArgs(arguments)
        setObservers()
        setListeners()
        // The !! relies on onCreateView having set layout and on the binding containing the code
        // field.
        keyboardManager.showKeyboard(layout?.insertChangeCodeLayout?.insertCodeWidget!!)
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun setObservers() {
        addObserver(viewModel.backupNavigation) { backup ->
            actionBarManager.init(layout?.changeCodeActionBar!!.root).apply {
                leftIconRes = R.string.icon_nav_close
                // CHANGE_CODE gets the change-code title; DO_BACKUP and ENABLE_AUTO both get the
                // recovery title.
                titleRes = if (backup == HomeCoreChangeCodeViewModel.BackupNavigation.CHANGE_CODE)
                    R.string.core_backup_change_code else R.string.core_backup_recovery
            }
            layout?.insertChangeCodeLayout?.insertCodeTitle?.text = getString(R.string.core_backup_insert_code)
        }
    }

    private fun setListeners() {
        layout?.changeCodeActionBar?.actionBarLeftIcon?.setOnClickListener {
            // Hides the keyboard before closeClick navigates, which sends RESET back for
            // ENABLE_AUTO and otherwise presses back.
            keyboardManager.hideKeyBoard(navigationActivity)
            viewModel.closeClick(navigationActivity)
        }
        layout?.insertChangeCodeLayout?.insertCodeWidget?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // With CODE_LENGTH 4, the keyboard closes on the fourth character; checkCode runs
                // on every change but returns early for any other length, so typing "12" does
                // nothing and "1234" navigates.
                if (s?.length == HomeCoreChangeCodeViewModel.CODE_LENGTH) keyboardManager.hideKeyBoard(navigationActivity)
                viewModel.checkCode(navigationActivity, s.toString())
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that it does not outlive the view.
        layout = null
    }
}
