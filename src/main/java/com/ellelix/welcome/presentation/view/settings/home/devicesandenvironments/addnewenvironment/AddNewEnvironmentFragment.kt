/*
 * Shows a screen for creating or renaming an environment of the current home. The choice between
 * the two depends on viewModel.entryMode. onViewCreated hands the fragment arguments to the view
 * model first, because the action bar title, the layout texts, the tab bar's visibility and the
 * check-button action all branch on that mode. Each edit of the name input is pushed to the view
 * model. Its LiveData then drive the house label, the input error, the progress indicator and the
 * return to the previous screen. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.addnewenvironment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AddNewEnvironmentFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocused
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.HomeDeviceEnvironmentListViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AddNewEnvironmentFragment : NavigationFragment<MainActivity>() {

    private val viewModel: AddNewEnvironmentViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()
    /**
     * Set to null in onDestroyView so the fragment keeps no destroyed views. Every use goes
     * through layout?, so calls made after that point do nothing.
     */
    private var layout: AddNewEnvironmentFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = AddNewEnvironmentFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before the other setup steps because each of them reads viewModel.entryMode.
        viewModel.getArgs(arguments)
        initActionBar()
        setObservers()
        setListeners()
        // loadLayout runs after setListeners, so in EDIT mode the setText call also fires the text
        // watcher.
        loadLayout()
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment leaves the foreground.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    private fun initActionBar() {
        layout?.addNewEnvironmentActionBar?.root?.let {
            val builder = actionBarManager.init(it)

            builder.leftIconRes = R.string.icon_nav_close
            // NEW mode shows the "new" title; every other mode shows the "edit" title.
            builder.titleRes = if (viewModel.entryMode == HomeDeviceEnvironmentListViewModel.EntryMode.NEW) R.string.environment_new else R.string.environment_edit
            builder.rightIconRes = R.string.icon_nav_check
        }
    }

    private fun loadLayout() {
        layout?.let {
            when (viewModel.entryMode) {
                HomeDeviceEnvironmentListViewModel.EntryMode.NEW -> {
                    it.addNewEnvironmentTitle.text = getString(R.string.environment_new)
                    it.addNewEnvironmentMessage.text = getString(R.string.home_edit_environment_new_message)
                    // NEW mode hides the tab bar, which is the only control here that calls
                    // removeEnvironment. Removal can therefore only be reached in EDIT mode.
                    it.addNewEnvironmentNavigatorShadow.visibility = View.GONE
                    it.addNewEnvironmentTabBar.visibility = View.GONE
                }
                HomeDeviceEnvironmentListViewModel.EntryMode.EDIT -> {
                    it.addNewEnvironmentTitle.text = getString(R.string.environment_edit)
                    it.addNewEnvironmentMessage.text = getString(R.string.home_edit_environment_update_message)
                    it.addNewEnvironmentNameInput.setText(viewModel.oldEnvironmentName)
                    // A null old name is sent as "". Together with the watcher fired by setText,
                    // the view model receives the prefilled name twice.
                    viewModel.environmentNameTextChanged(viewModel.oldEnvironmentName ?: "")
                    it.addNewEnvironmentNavigatorShadow.visibility = View.VISIBLE
                    it.addNewEnvironmentTabBar.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun setObservers() {
        layout?.let {
            // The home may be null. In that case home?.name passes null as the format argument.
            addNullableObserver(viewModel.currentHome) { home ->
                it.addNewEnvironmentCurrentHouse.text = String.format(getString(R.string.environment_house_name), home?.name)
            }
            // A null error clears the error shown on the input.
            addNullableObserver(viewModel.environmentNameError) { error ->
                it.addNewEnvironmentNameInput.error = error
            }
            viewModel.loadingLiveData.observe(viewLifecycleOwner, { loading ->
                actionBarManager.showIndeterminateProgress = loading
            })
            // All three completion streams ignore their value and simply navigate back. The screen
            // therefore closes after a successful add, update or remove.
            viewModel.addNewEnvironmentLiveData.observe(viewLifecycleOwner, {
                activity?.onBackPressed()
            })
            viewModel.updateEnvironmentLiveData.observe(viewLifecycleOwner, {
                activity?.onBackPressed()
            })
            viewModel.removeEnvironmentLiveData.observe(viewLifecycleOwner, {
                activity?.onBackPressed()
            })
        }
    }

    private fun setListeners() {
        layout?.let {
            it.addNewEnvironmentActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.closeNavigationClick(navigationActivity)
            }
            it.addNewEnvironmentActionBar.actionBarRightIcon.setOnClickListener {
                // The check icon submits the name by mode: NEW creates an environment and EDIT
                // renames the existing one.
                when (viewModel.entryMode) {
                    HomeDeviceEnvironmentListViewModel.EntryMode.NEW -> viewModel.addNewEnvironment()
                    HomeDeviceEnvironmentListViewModel.EntryMode.EDIT -> viewModel.updateEnvironment()
                }
            }
            it.addNewEnvironmentNameInput.hideKeyboardIfNotFocused()
            it.addNewEnvironmentNameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Sends the full current text after each change, so the view model always
                    // holds the latest name.
                    viewModel.environmentNameTextChanged(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    /* nothing to do */
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    /* nothing to do */
                }
            })
            // Visible only in EDIT mode. A tap asks the view model to remove the environment being
            // edited, and removeEnvironmentLiveData then closes the screen.
            it.addNewEnvironmentTabBar.setOnClickListener {
                viewModel.removeEnvironment(navigationActivity)
            }
        }
    }

}
