/*
 * Shows a screen where the user types their password to delete the account, forwarding input and
 * clicks to DeleteAccountViewModel and reacting to its LiveData. The view binding is created in
 * onCreateView and cleared in onDestroyView. onViewCreated passes the arguments to the view model,
 * sets up the action bar, then registers observers and listeners; these steps read the binding and
 * do nothing if it is null. When the deletion LiveData emits, a toast is shown and navigation
 * moves to the signup flow, flagged as coming from logout.
 */
package com.ellelix.welcome.presentation.view.settings.profile.deleteaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.DeleteAccountFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class DeleteAccountFragment : NavigationFragment<MainActivity>() {

    /**
     * Nullable so onDestroyView can release the view hierarchy; every use goes through a safe call
     * or let.
     */
    private var layout: DeleteAccountFragmentBinding? = null

    private val viewModel: DeleteAccountViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = DeleteAccountFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before setObservers and setListeners, so the view model holds the argument values
        // before any input or click reaches it.
        viewModel.getArgs(arguments)
        initActionBar()
        setObservers()
        setListeners()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the screen pauses, including when navigating away after
        // deletion.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    private fun initActionBar() {
        layout?.deleteAccountActionBar?.root?.let { actionBarView ->
            actionBarManager.init(actionBarView).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.delete_account
            }
        }
    }

    private fun setObservers() {
        layout?.let { layout ->
            addNullableObserver(viewModel.passwordError) { error ->
                layout.deleteAccountPasswordLayout.error = error
            }

            // Observing with viewLifecycleOwner ties these observers to the view, so they stop
            // when the view is destroyed rather than outliving it with the fragment.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                actionBarManager.showIndeterminateProgress = isLoading
            }

            viewModel.deleteUserLiveData.observe(viewLifecycleOwner) {
                context?.let { context ->
                    Toast.makeText(context, getString(R.string.delete_account_success), Toast.LENGTH_SHORT).show()
                }
                navigationActivity?.navigate(AppNavigationDirections.actionGlobalSignupNavigation().apply { setIsFromLogout(true) })
            }
        }
    }

    private fun setListeners() {
        layout?.let { layout ->
            layout.deleteAccountActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.closeNavigationClick(navigationActivity)
            }
            layout.deleteAccountPasswordInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(password: Editable?) {
                    // Called after every edit, so the view model always receives the full current
                    // text rather than a single change.
                    viewModel.passwordTextChanged(password.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // The tab bar serves as the delete button; the view model gets the activity so it can
            // act on it.
            layout.deleteAccountTabBar.setOnClickListener {
                viewModel.deleteAccountClick(navigationActivity)
            }
        }
    }
}
