/*
 * Shows a form for editing a user's name, surname, email, phone, gender and birth date, while the
 * view model holds the values, validation errors and save state. onViewCreated hands the
 * navigation arguments to the view model, sets up the action bar and tab bar, then registers
 * observers that push values and errors into the inputs, and listeners that send each edit back.
 * The right action bar icon saves through updateUserDataClick and is enabled only while
 * saveButtonEnabled allows it. The binding exists only between onCreateView and onDestroyView, and
 * every helper reaches it through a safe call, so each one does nothing once the view is gone.
 */
package com.ellelix.welcome.presentation.view.settings.profile.userdata

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SettingsUserDataFragmentBinding
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.utils.toAdapterList
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SettingsUserDataFragment: NavigationFragment<MainActivity>() {

    private val viewModel by viewModel<SettingsUserDataViewModel>()
    private val actionBarManager by inject<ActionBarManager>()
    private val tabBarManager by inject<TabBarManager>()
    private val keyboardManager by inject<KeyboardManager>()
    private val args: SettingsUserDataFragmentArgs by navArgs()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no reference to a
     * destroyed view hierarchy.
     */
    private var layout: SettingsUserDataFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SettingsUserDataFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the view model has the arguments before the observers and listeners that
        // read its state are attached.
        viewModel.getArguments(args)
        initActionBar()
        initTabBar()
        setObservers()
        setListeners()
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen stops being active, so it does not stay
        // open over the next screen.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    private fun initActionBar() {
        layout?.let {
            actionBarManager
                .init(it.settingsUserDataActionBar.root)
                .apply {
                    leftIconRes = R.string.icon_nav_back
                    titleRes = R.string.user_data_title
                    // The right icon acts as the save button; its enabled state follows
                    // saveButtonEnabled and is switched off again after a successful update.
                    rightIconRes = R.string.icon_nav_check
                }
        }
    }

    private fun initTabBar() {
        // Binds the tab bar to this activity and the user id from the arguments, and marks the
        // settings tab as selected.
        layout?.let { tabBarManager.init(it.settingsUserDataTabBar.root, navigationActivity, args.userId).selectedTab = TabBarManager.Tab.SETTINGS }
    }

    private fun setObservers() {
        layout?.also {
            with (viewModel) {
                addObserver(saveButtonEnabled, action = ::updateActionBarRightIcon)
                // A null error clears the message on the layout, and a non-null one shows it.
                addNullableObserver(userNameError, action = it.settingsUserDataNameLayout::setError)
                addNullableObserver(userSurnameError, action = it.settingsUserDataSurnameLayout::setError)
                addNullableObserver(emailError, action = it.settingsUserDataEmailLayout::setError)
                addNullableObserver(phoneNumberError, action = it.settingsUserDataPhoneLayout::setError)
                addObserver(genderList) { genderList ->
                    val genderNaturalSortList = genderList.toAdapterList(requireContext())
                    it.settingsUserDataUserGenderInput.setAdapter(genderNaturalSortList)
                }
                // Once the listeners are attached, setText here also fires the matching text
                // watcher, so the value is fed back into the view model.
                addNullableObserver(currentUserName, action = it.settingsUserDataNameInput::setText)
                addNullableObserver(currentUserSurname, action = it.settingsUserDataSurnameInput::setText)
                addNullableObserver(currentUserEmail, action = it.settingsUserDataEmailInput::setText)
                addNullableObserver(currentUserPhone, action = it.settingsUserDataPhoneInput::setText)
                addObserver(currentUserGender) { userGender ->
                    keyboardManager.hideKeyBoard(navigationActivity)
                    // Passing false as the second argument sets the text without filtering the
                    // dropdown; a null pair leaves the field empty.
                    it.settingsUserDataUserGenderInput.setText(userGender?.second, false)
                    // The text watcher on this field still reports the new text through
                    // genderTextChange, and the full pair is reported here as well.
                    genderSelectionChanged(userGender)
                }
                addNullableObserver(currentUserBirthDate) { userBirthDate ->
                    keyboardManager.hideKeyBoard(navigationActivity)
                    it.settingsUserDataBirthDateInput.setDate(userBirthDate)
                }
                // Errors are handed to the activity's shared handler instead of being shown by
                // this fragment.
                errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())
                loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                    actionBarManager.showIndeterminateProgress = isLoading
                }
                updateUserDataLiveData.observe(viewLifecycleOwner) {
                    // Uses the application instance as the toast context, so the message does not
                    // depend on this fragment's context.
                    Toast.makeText(MyNiceApplication.instance, R.string.user_data_updated, Toast.LENGTH_SHORT).show()
                    // Disables saving until saveButtonEnabled emits true again.
                    updateActionBarRightIcon(false)
                }
            }
        }
    }

    private fun setListeners() {
        layout?.also {
            it.settingsUserDataScrollView.setOnScrollChangeListener { _, _, _, _, _->
                if (it.settingsUserDataScrollView.canScrollVertically(-1) != it.settingsUserDataActionBar.root.isSelected) {
                    it.settingsUserDataActionBar.root.isSelected = it.settingsUserDataScrollView.canScrollVertically(-1)
                }
            }
            it.settingsUserDataActionBar.actionBarLeftIcon.setOnClickListener {
                onBackPressed()
            }
            it.settingsUserDataActionBar.actionBarRightIcon.setOnClickListener {
                // Saving is left entirely to the view model; the result comes back through
                // updateUserDataLiveData or errorLiveData.
                viewModel.updateUserDataClick()
            }
            it.settingsUserDataNameInput.apply {
                addTextChangedListener(object :TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        // Only afterTextChanged is used, and it sends the whole current text on
                        // every edit rather than the changed range.
                        viewModel.nameTextChanged(s.toString())
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
            it.settingsUserDataSurnameInput.apply {
                addTextChangedListener(object :TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.surnameTextChanged(s.toString())
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
            it.settingsUserDataEmailInput.apply {
                addTextChangedListener(object :TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.emailTextChanged(s.toString())
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
            it.settingsUserDataPhoneInput.apply {
                addTextChangedListener(object :TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.phoneTextChanged(s.toString())
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
            it.settingsUserDataUserGenderInput.apply {
                // No soft keyboard for this field because the value is picked from the dropdown.
                showSoftInputOnFocus = false
                addTextChangedListener(object :TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.genderTextChange(s.toString())
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                })
            }
            it.settingsUserDataBirthDateInput.apply {
                // The birth date is also chosen without typing, and changes arrive through the
                // date listener rather than a text watcher.
                showSoftInputOnFocus = false
                setOnDateChangeListener { newBirthDate ->
                    viewModel.birthDateChanged(newBirthDate)
                }
            }
        }
    }

    private fun updateActionBarRightIcon(value: Boolean) {
        // Does nothing if the view has already been destroyed.
        layout?.settingsUserDataActionBar?.actionBarRightIcon?.isEnabled = value
    }

    private fun onBackPressed() {
        // Back navigation is delegated to the activity.
        navigationActivity?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must come after super.onDestroyView; observers tied to viewLifecycleOwner stop there,
        // and later helper calls see null and do nothing.
        layout = null
    }
}
