/*
 * Shows the first screen of the invite flow, where a name, an email address and a message are
 * typed in. The fragment only handles the view: it inflates the binding, sets up the action bar
 * and the step navigator, forwards clicks and text edits to InviteUserViewModel, and shows the
 * view model's email error and ahead-button state on the views. The view model needs the arguments
 * before any listener fires, so onViewCreated calls getArgs first. The binding exists from
 * onCreateView to onDestroyView, and every access uses a safe call, so nothing touches it
 * afterwards.
 */
package com.ellelix.welcome.presentation.view.settings.people.inviteuser

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.InviteUserFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocussedOnTextBoxes
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class InviteUserFragment : NavigationFragment<MainActivity>() {

    private val viewModel: InviteUserViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val stepNumberOne: Int = 1
    private val stepNumberTwo: Int = 2
    /**
     * Non-null only between onCreateView and onDestroyView, so the fragment does not keep the
     * destroyed view hierarchy alive.
     */
    private var layout: InviteUserFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout =
            InviteUserFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before setListeners: the text watchers write into the form that getArgs loads,
        // and edits made while that form is still null would not be recorded in it.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.invitePeopleActionBar?.let {
            actionBarManager.init(it.root).apply {
                leftIconRes =
                    R.string.icon_nav_close
                titleRes = R.string.invite_person
            }
        }
    }

    private fun initNavigator() {
        layout?.inviteUserNavigator?.let {
            // stepNumberTwo is passed to init and stepNumberOne becomes the selected step. The
            // ahead button starts disabled and is turned on later only through the
            // aheadButtonEnabled observer.
            navigatorBarManager.init(it.root, stepNumberTwo).apply {
                showBackIcon = false
                showAheadIcon = true
                selectedStep = stepNumberOne
                backButtonRes = R.string.cancel
                aheadButtonRes = R.string.navigation_continue
                enableBackButton = true
                enableAheadButton = false
            }
        }

    }

    private fun setObservers() {
        // The view model posts null on every email or message edit, so a format error shown here
        // is cleared as soon as the user types again.
        addNullableObserver(viewModel.emailError) {
            layout?.invitePeopleEmailLayout?.error = it
        }
        // Follows the view model's rule that a non-blank name and a non-empty email are both
        // needed before the user can continue.
        addObserver(viewModel.aheadButtonEnabled) { aheadButtonEnabled ->
            navigatorBarManager.enableAheadButton = aheadButtonEnabled
        }
    }

    private fun setListeners() {
        layout?.let { binding ->

            view.hideKeyboardIfNotFocussedOnTextBoxes()

            // The close icon and the navigator's back button both go to the same view model call,
            // which hands the press to the activity's onBackPressed.
            binding.invitePeopleActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }

            binding.inviteUserNavigator.navigationAhead.setOnClickListener {
                viewModel.navigateAhead(navigationActivity)
            }

            binding.inviteUserNavigator.navigationBack.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }

            // Only afterTextChanged does any work in these watchers. It passes the whole current
            // text, so the view model holds the latest complete value rather than just the change.
            binding.invitePeopleNameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    viewModel.nameTextChange(text.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }
            })

            binding.invitePeopleEmailInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    viewModel.emailTextChange(text.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })

            binding.invitePeopleMessageInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    viewModel.messageTextChange(text.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }
            })

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here turns any later safe call on layout into a no-op once the view
        // is gone.
        layout = null
    }

}
