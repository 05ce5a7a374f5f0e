/*
 * Runs the screen for adding, editing or configuring a remote control and binds its layout to
 * AddRemoteControlViewModel. onViewCreated hands the navigation arguments to the view model first,
 * then sets up the action bar, the button list adapter, the LiveData observers and the input
 * listeners, in that order. User input goes to the view model, and its LiveData drive section
 * visibility, toasts, the enabled state of the controls and navigation to other screens. Screens
 * opened from here return their choices through onNavigationResult, which updates the view model
 * and re-applies the layout for the current entry mode.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.orFalse
import com.ellelix.welcome.databinding.AddRemoteControlFragmentBinding
import com.ellelix.welcome.presentation.entity.RemoteControlButton
import com.ellelix.welcome.presentation.entity.RemoteControlEffect
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocused
import com.ellelix.welcome.presentation.utils.nameRemoteAsciiLengthTextWatcher
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel.DummyRemoteControl
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AddRemoteControlFragment : NavigationFragment<MainActivity>(), NavigationResult {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through layout? and does
     * nothing while no view exists.
     */
    private var layout: AddRemoteControlFragmentBinding? = null

    private val viewModel: AddRemoteControlViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()

    /**
     * Assigned only in initAdapter; updateButtonList would throw if the button list observer fired
     * before that, so initAdapter must run before setObservers.
     */
    private lateinit var adapter: RemoteControlButtonsAdapter
    private val args: AddRemoteControlFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        layout = AddRemoteControlFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before initAdapter and setObservers because both read viewModel.entryMode through
        // isEditMode.
        viewModel.getArgs(args)

        initActionBar()
        initAdapter()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.apply {
            setStatusBarColor(R.attr.Screen_background)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen stops being in the foreground, including when it
        // navigates to another screen.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    /**
     * Chooses the section layout from the entry mode; it runs again after each result from a child
     * screen.
     */
    private fun initSpecificLayout() {
        if (isEditMode()) {
            initEditLayout()
        } else {
            initConfigurationLayout()
        }
    }

    /**
     * Differs from the edit layout in that the name field is disabled and the notifications
     * setting is left as it was.
     */
    private fun initConfigurationLayout() {
        layout?.apply {
            addRemoteControlNameInput.isEnabled = false
            addRemoteControlLayout.root.isVisible = false
            remoteControlButtonList.isVisible = true
            deleteRemoteControl.isVisible = true
        }
    }

    private fun initEditLayout() {
        layout?.apply {
            addRemoteControlLayout.root.isVisible = false
            remoteControlButtonList.isVisible = true
            remoteControlNotificationsSettingContainer.isVisible = true
            deleteRemoteControl.isVisible = true
        }
    }

    // Results handed back by the button binding and function screens
    override fun onNavigationResult(result: Bundle) {
        (result.get("NEW_REMOTE_CONTROL") as? RemoteControlEffect)?.let {
            // A new remote control only hides the add section; the other keys re-apply the layout
            // for the entry mode instead. A bundle with several keys is handled key by key in this
            // order.
            viewModel.updateRemoteControlList(it)
            layout?.addRemoteControlLayout?.root?.isVisible = false
        }
        (result.get("ACTION_REMOTE_CONTROL") as? String)?.let {
            viewModel.updateRemoteControlWithAction(it)
            initSpecificLayout()
        }
        (result.get("EFFECT_REMOTE_CONTROL") as? RemoteControlEffect)?.let {
            viewModel.updateRemoteControlWithEffect(it)
            initSpecificLayout()
        }
        (result.get("NONE_EFFECT_REMOTE_CONTROL") as? String)?.let {
            viewModel.updateRemoteControlWithoutEffect(it)
            initSpecificLayout()
        }
    }

    private fun initActionBar() {
        layout?.addRemoteControlActionBar?.root?.let { view ->
            actionBarManager
                .init(view)
                .apply {
                    leftIconRes = R.string.icon_nav_back
                    titleRes = R.string.remote_control
                    rightIconRes = R.string.icon_nav_check
                }
        }
    }

    private fun setObservers() {

        layout?.apply {

            // The confirm icon follows the view model's validity flag, but loading and a finished
            // update can also change it.
            addObserver(viewModel.isConfirmButtonEnabled) {
                addRemoteControlActionBar.actionBarRightIcon.isEnabled = it
            }

            // True shows the model input and hides the model value, its edit control, the battery
            // texts, the notifications setting and the delete button; false does the reverse.
            addObserver(viewModel.showEditLayout) {
                addRemoteControlModelLayout.isVisible = it
                remoteControlModelValueEdit.isVisible = !it
                remoteControlModelEdit.isVisible = !it
                buyBatteriesTitle.isVisible = !it
                buyBatteriesMessage.isVisible = !it
                remoteControlNotificationsSettingContainer.isVisible = !it
                deleteRemoteControl.isVisible = !it
            }

            addObserver(viewModel.remoteControlName) {
                // setText fires the TextWatcher set in setListeners, which calls
                // remoteControlNameTextChange again, so only pairs flagged true in the second
                // value rewrite the field.
                if (it.second) {
                    addRemoteControlNameInput.setText(it.first)
                }
            }

            addObserver(viewModel.remoteControlButtons) {
                // An empty list hides the list; in edit mode initEditLayout then runs and sets it
                // visible again.
                remoteControlButtonList.isVisible = it.isNotEmpty()

                if (isEditMode()) {
                    initEditLayout()
                }

                updateButtonList(it)
            }

            addObserver(viewModel.enablePushNotificationsFlag) {
                // A null flag is shown as unchecked.
                remoteControlNotificationsSettingSwitch.isChecked = it.orFalse()
            }

            viewModel.navigateToHomepage.observe(viewLifecycleOwner) {
                navigateToHomepage()
            }

            viewModel.navigateToRemoteControlButtonsFragment.observe(viewLifecycleOwner) {
                navigateToRemoteControlButtonsFragment()
            }
            viewModel.navigateToBindingFragment.observe(viewLifecycleOwner) {
                navigateToBindingFragment(it.first, it.second)
            }

            viewModel.navigateToEffectNavigation.observe(viewLifecycleOwner) {
                navigateToEffectNavigation(it.first, it.second)
            }

            // Saving a rule leaves the screen in the same way as navigateToHomepage.
            viewModel.saveRuleLiveData.observe(viewLifecycleOwner) {
                navigateToHomepage()
            }

            viewModel.updateRuleLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(this@AddRemoteControlFragment.requireContext(), getString(R.string.rule_updated), Toast.LENGTH_SHORT).show()
            }

            // The emitted value is formatted into the saved-rule message through String.format.
            viewModel.loadRuleLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(
                    this@AddRemoteControlFragment.requireContext(),
                    String.format(getString(R.string.remote_control_rule_saved), it),
                    Toast.LENGTH_SHORT
                ).show()
            }

            viewModel.updateRemoteControlLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(
                    this@AddRemoteControlFragment.requireContext(),
                    getString(R.string.remote_control_updated_title),
                    Toast.LENGTH_SHORT
                ).show()
                // After a successful update the confirm icon stays disabled until
                // isConfirmButtonEnabled or the loading state enables it again.
                addRemoteControlActionBar.actionBarRightIcon.isEnabled = false
            }

            viewModel.enableAccessoryPushLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(
                    this@AddRemoteControlFragment.requireContext(),
                    getString(R.string.remote_control_updated_title),
                    Toast.LENGTH_SHORT
                ).show()
            }

            viewModel.deleteRemoteControlLiveData.observe(viewLifecycleOwner) {
                Toast.makeText(
                    this@AddRemoteControlFragment.requireContext(),
                    getString(R.string.remote_control_delete_success),
                    Toast.LENGTH_SHORT
                ).show()
                navigateToHomepage()
            }

            viewModel.getAllRulesRelatedToRemoteLiveData.observe(viewLifecycleOwner) {}

            // While loading, the action bar shows a progress indicator, and lockUnlockUI receives
            // false, which disables the controls; when loading ends it receives true and enables
            // them again.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { isPageLoading ->
                actionBarManager.showIndeterminateProgress = isPageLoading
                lockUnlockUI(isPageLoading.not())
            }

            viewModel.errorLiveData.observe(
                viewLifecycleOwner,
                requireActivity().handleErrorFromObservable {
                    // The error handler closes this screen by its destination id.
                    navigationActivity?.closeCurrentNavigation(R.id.addRemoteControlFragment)
                }
            )

            viewModel.showToastMessage.observe(viewLifecycleOwner) { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * A true argument enables every listed control and false disables them; the name is used the
     * other way round from what it suggests.
     */
    private fun lockUnlockUI(isLocked: Boolean) {
        layout?.apply {
            addRemoteControlActionBar.actionBarLeftIcon.isEnabled = isLocked
            addRemoteControlActionBar.actionBarRightIcon.isEnabled = isLocked
            addRemoteControlNameLayout.isEnabled = isLocked
            addRemoteControlLayout.root.isEnabled = isLocked
            remoteControlButtonList.isEnabled = isLocked
            remoteControlNotificationsSettingSwitch.isEnabled = isLocked
            deleteRemoteControl.isEnabled = isLocked
        }
    }

    /**
     * Every mode except EDIT_REMOTE_CONTROL takes the configuration layout in initSpecificLayout.
     */
    private fun isEditMode() = getEntryMode() == DummyRemoteControl.EDIT_REMOTE_CONTROL

    private fun getEntryMode() = viewModel.entryMode

    private fun getCoreMacAddress() = viewModel.coreMacAddress

    /**
     * Reads the first value of the name pair, giving an empty string while the LiveData has no
     * value.
     */
    private fun getRemoteControlName() = viewModel.remoteControlName.value?.first.orEmpty()

    /**
     * Uses the global action to the home navigation and carries the username over from this
     * screen's arguments.
     */
    private fun navigateToHomepage() {
        navigationActivity?.apply {
            AppNavigationDirections.actionGlobalHomeNavigation().apply {
                this.username = args.username
            }.
            run(::navigate)
        }
    }

    /**
     * Passes the username and home id from the arguments together with the view model's core MAC
     * address, entry mode and current name.
     */
    private fun navigateToRemoteControlButtonsFragment() {
        navigationActivity?.apply {
            AddRemoteControlFragmentDirections.actionAddRemoteControlFragmentToRemoteControlButtonsFragment(
                args.username,
                args.homeId,
                getCoreMacAddress(),
                getEntryMode(),
                getRemoteControlName(),
            ).
            run(::navigate)
        }
    }

    /**
     * The chosen effect and button position go to the binding screen, and its result comes back
     * through onNavigationResult.
     */
    private fun navigateToBindingFragment(remoteControlEffect: RemoteControlEffect, positionIdSelectedButton: Int) {
        navigationActivity?.apply {
            AddRemoteControlFragmentDirections
                .actionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment(remoteControlEffect, positionIdSelectedButton).
                run(::navigate)

        }
    }

    /**
     * Opens the function setup flow for the same effect and button position; its answer also
     * arrives in onNavigationResult.
     */
    private fun navigateToEffectNavigation(remoteControlEffect: RemoteControlEffect, positionIdSelectedButton: Int) {
        navigationActivity?.apply {
            AddRemoteControlFragmentDirections.
            actionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation(remoteControlEffect, positionIdSelectedButton).
            run(::navigate)
        }
    }

    private fun setListeners() {

        layout?.apply {

            // canScrollVertically(-1) is true once the content has scrolled away from the top, and
            // the action bar is marked selected only then. The check before the assignment means
            // the action bar changes only when that state flips.
            addRemoteControlScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (addRemoteControlScrollView.canScrollVertically(-1) != addRemoteControlActionBar.root.isSelected) {
                    addRemoteControlActionBar.root.isSelected = addRemoteControlScrollView.canScrollVertically(-1)
                }
            }

            addRemoteControlActionBar.actionBarLeftIcon.setOnClickListener {
               // The left icon and the system back action both route through backButtonClick, so
               // both take the same path.
               viewModel.backButtonClick(navigationActivity)
            }

            addRemoteControlActionBar.actionBarRightIcon.setOnClickListener {
                // The same icon handles both saving and updating; the view model decides which one
                // applies.
                viewModel.saveOrUpdateRemoteControlClick()
            }

            // Tapping the add button asks the view model for the buttons step, which can lead to
            // navigateToRemoteControlButtonsFragment.
            addRemoteControlLayout.addRemoteControlEntities.addButton.setOnClickListener {
                viewModel.addButtonsNumberClick()
            }

            addRemoteControlNameInput.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(s: Editable?) {
                    // Every change to the text, including one made by setText, is reported to the
                    // view model as a whole string.
                    viewModel.remoteControlNameTextChange(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            addRemoteControlNameInput.hideKeyboardIfNotFocused()
            // Adds a second watcher that is separate from the one above.
            addRemoteControlNameInput.nameRemoteAsciiLengthTextWatcher()

            // The listener also fires when the enablePushNotificationsFlag observer changes the
            // checked state, so that change is reported back to the view model too.
            remoteControlNotificationsSettingSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.remoteControlPushNotificationsChange(isChecked)
            }

            deleteRemoteControl.setOnClickListener {
                viewModel.deleteRemoteControl(navigationActivity)
            }

            // Replaces the activity's back handling while this screen's listeners are in place.
            navigationActivity?.backAction = { viewModel.backButtonClick(navigationActivity) }

        }
    }

    private fun initAdapter() {
        // The adapter calls back with a button position for adding an action or an effect. The
        // edit mode flag is read only once, when the adapter is created.
        adapter = RemoteControlButtonsAdapter(
            context = context,
            addAction = ::addAction,
            addFunction = ::addEffect,
            isEditMode()
        )

        layout?.remoteControlButtonList?.adapter = adapter
        layout?.remoteControlButtonList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun addAction(position: Int) {
        viewModel.addActionClick(position)
    }

    private fun addEffect(position: Int) {
        viewModel.addEffectClick(position)
    }

    /**
     * Replaces the whole adapter list and redraws every row, so the adapter always shows exactly
     * the last emitted list.
     */
    private fun updateButtonList(list: List<RemoteControlButton>) {
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so that the view hierarchy is not kept alive after the view is
        // destroyed.
        layout = null
    }
}
