/*
 * Edits a single "core" automation, covering its name, environment, icon, favourite flag and list
 * of actions, and forwards every user edit to AddCoreAutomationViewModel. onViewCreated hands the
 * navigation args to the view model, then wires the action bar, observers, listeners and action
 * list in that order. The view model comes from a Koin scope that outlives the view and is closed
 * only in onDestroy. The view model answers through LiveData by refreshing widgets, showing
 * dialogs and toasts, or navigating to the button-selection screen or the homepage. An icon chosen
 * on another screen comes back through onNavigationResult.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AddCoreAutomationFragmentBinding
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocused
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocussedOnTextBoxes
import com.ellelix.welcome.presentation.utils.nameAsciiLengthTextWatcher
import com.ellelix.welcome.presentation.utils.toAdapterList
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.confirmdeletedialog.ConfirmDeleteDialogManager
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

class AddCoreAutomationFragment : NavigationFragment<MainActivity>(), NavigationResult {
    /**
     * getOrCreateScope reuses an open scope with the same id, so any screen that opens
     * "automation_mono" before this one is closed gets the same scoped instances, including the
     * view model.
     */
    private val automationSession: Scope = KoinJavaComponent.getKoin().getOrCreateScope(
        "automation_mono",
        named("automationMonoScope")
    )
    internal val viewModel by automationSession.inject<AddCoreAutomationViewModel>()
    private val actionBarManager by inject<ActionBarManager>()
    internal val keyboardManager by inject<KeyboardManager>()
    /**
     * Holds the binding only between onCreateView and onDestroyView, which is why every use goes
     * through layout?.let.
     */
    private var layout: AddCoreAutomationFragmentBinding? = null
    private lateinit var adapter: AddCoreAutomationAdapter
    internal val args: AddCoreAutomationFragmentArgs by navArgs()
    /**
     * Last environment pair applied from viewModel.automationEnvironment, as (key, display text);
     * the display text is what the input field shows.
     */
    var previousEnvironmentSelection: Pair<String, String>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = AddCoreAutomationFragmentBinding.inflate(inflater, container, false)
        .let { layout = it; it.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The args reach the view model both through getArgs and by direct assignment, and both
        // happen before init() so that init runs with them in place.
        viewModel.getArgs(args)
        viewModel.args = args
        viewModel.init()
        initActionBar()
        setObservers()
        setListeners()
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen loses the foreground, so it does not stay
        // open over the next screen.
        keyboardManager.hideKeyBoard(navigationActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is closed here rather than in onDestroyView, so the scoped view model and its
        // state survive a view being torn down and rebuilt while the fragment lives.
        automationSession.close()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    /**
     * Only a value under "NEW_ICON" that casts to IconsManager.Icon is applied; a missing key or
     * any other type is ignored without error.
     */
    override fun onNavigationResult(result: Bundle) {
        (result["NEW_ICON"] as? IconsManager.Icon)?.let { icon ->
            viewModel.setAutomationIcon(icon)
        }
    }

    private fun initActionBar() {
        layout?.addCoreAutomationActionBar?.root?.let {
            actionBarManager.init(
                it
            ).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.automation
                // The right check icon triggers save; its enabled state is driven by
                // aheadButtonEnabled below.
                rightIconRes = R.string.icon_nav_check
            }
        }
    }

    private fun setObservers() {
        layout?.let { layout ->
            addObserver(
                liveData = viewModel.automationActionList,
                action = ::updateList
            )

            addObserver(
                liveData = viewModel.aheadButtonEnabled,
                action = { isEnabled ->
                    layout.addCoreAutomationActionBar.actionBarRightIcon.isEnabled = isEnabled
                }
            )

            addObserver(
                liveData = viewModel.automationEnvironmentList,
                action = { list ->
                    layout.automationEnvironmentInput.setAdapter(
                        list.toAdapterList(requireContext())
                    )
                }
            )

            addObserver(viewModel.newEnvironmentIsCreated, action = { })

            // Setting the text with filter false fills the field without opening the suggestion
            // dropdown. The text watcher still fires, so environmentTextChange also receives the
            // new display text. Only after that is the selection recorded and the keyboard hidden.
            addObserver(
                liveData = viewModel.automationEnvironment,
                action = { environment ->
                    layout.automationEnvironmentInput.setText(environment?.second, false)
                    viewModel.environmentSelectionChanged(environment, navigationActivity)
                    previousEnvironmentSelection = environment
                    keyboardManager.hideKeyBoard(navigationActivity)
                }
            )

            addObserver(
                liveData = viewModel.isCreatingEnvironment,
                action = { }
            )

            // Each icon change also rewrites the label from the automation type in the args, so
            // the label follows the type rather than the icon.
            addObserver(
                liveData = viewModel.automationIcon,
                action = {
                    layout.automationIcon.setImageResource(it.drawable)
                    layout.changeAutomationIconLabel.setText(args.automationType.description)
                }
            )

            addObserver(
                liveData = viewModel.isTryingAction,
                action = { }
            )

            // The name is written into the field only once, so later name updates caused by typing
            // are not pushed back into the field and do not reset the cursor.
            addObserver(
                liveData = viewModel.automationName,
                type = ObserverType.ONCE,
                action = {
                    layout.automationNameInput.setText(it)
                }
            )

            addObserver(
                liveData = viewModel.isFavourite,
                action = { enabled ->
                    layout.automationEnableFavourite.isChecked = enabled
                }
            )

            addObserver(
                liveData = viewModel.navigateBackLiveData,
                action = {
                    navigationActivity?.onBackPressed()
                }
            )

            addObserver(
                liveData = viewModel.showPendingAutomationDialogLiveData,
                action = {
                    showProgressWillBeLostDialog()
                }
            )

            addObserver(
                liveData = viewModel.deletePendingCoreAutomationLiveData,
                action = { }
            )

            // loadingLiveData switches the action bar's indeterminate progress on and off.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) {
                actionBarManager.showIndeterminateProgress = it
            }

            viewModel.errorLiveData.observe(
                viewLifecycleOwner,
                requireActivity().handleErrorFromObservable()
            )

            // A successful create leaves this screen for the global home destination instead of
            // popping back.
            viewModel.createAutomationLiveData.observe(viewLifecycleOwner) {
                navigateToHomepage()
            }

            viewModel.showToastMessage.observe(viewLifecycleOwner) { message ->
                context?.let { context ->
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).apply { show() }
                }
            }

            viewModel.navigateToSelectButtonFragment.observe(viewLifecycleOwner) {
                navigateToSelectButtonFragment()
            }
        }
    }

    /**
     * The username, home id and automation type from this screen's args are passed on unchanged to
     * the button-action picker.
     */
    private fun navigateToSelectButtonFragment() {
        navigationActivity?.navigate(
            AddCoreAutomationFragmentDirections.actionAddCoreAutomationFragmentToSelectButtonActionFragment(
                args.username,
                args.homeId,
                args.automationType
            )
        )
    }

    private fun navigateToHomepage() {
        navigationActivity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation().apply {
            username = args.username
        })
    }

    private fun setListeners() {
        layout?.let { layout ->
            view.hideKeyboardIfNotFocussedOnTextBoxes()

            // Mark the action bar as selected while the content is scrolled away from the top
            layout.addCoreAutomationScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (layout.addCoreAutomationScrollView.canScrollVertically(-1)
                        .xor(layout.addCoreAutomationActionBar.root.isSelected)
                ) {
                    layout.addCoreAutomationActionBar.root.isSelected =
                        layout.addCoreAutomationScrollView.canScrollVertically(-1)
                }
            }

            layout.addCoreAutomationActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.navigateBack()
            }

            layout.addCoreAutomationActionBar.actionBarRightIcon.setOnClickListener {
                viewModel.save()
            }

            layout.automationEnvironmentInput.apply {
                // The environment is chosen from the adapter's suggestions, so focusing the field
                // does not bring up the soft keyboard.
                setShowSoftInputOnFocus(false)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }

                    // Runs for every change, including the setText made by the
                    // automationEnvironment observer, so the view model sees both typed and
                    // programmatic values.
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.environmentTextChange(s.toString())
                    }
                })
            }

            layout.changeAutomationIconLayout.setOnClickListener { }

            // The empty-state button and the add button under a filled list both call
            // addActionsClick, so the same flow starts whether or not actions exist yet.
            layout.addActionLayout.addEntities.addButton.setOnClickListener {
                viewModel.addActionsClick()
            }


            layout.addActionLayout.entitiesReadyList.addEntityButton.setOnClickListener {
                viewModel.addActionsClick()
            }

            layout.setAutomationMonoAsFavourite.setOnClickListener { viewModel.setAsFavouriteClick() }

            layout.automationMonoDelete.setOnClickListener {
                showDeleteDialog()
            }

            // Name input gets the shared ASCII-length watcher in addition to the watcher below
            // that reports each change to the view model.
            layout.automationNameInput.nameAsciiLengthTextWatcher()
            layout.automationNameInput.hideKeyboardIfNotFocused()

            layout.automationNameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    viewModel.automationNameTextChange(s.toString())
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

            // System back goes through viewModel.navigateBack, the same as the left action-bar
            // icon, so both paths take the same decision.
            navigationActivity?.backAction = {
                viewModel.navigateBack()
            }
        }
    }

    /**
     * The adapter must be assigned here before updateList is called, because updateList uses the
     * lateinit adapter directly.
     */
    private fun initLayout() {
        layout?.let { layout ->
            adapter = AddCoreAutomationAdapter(
                tryAction = ::tryAutomationActionClick,
                deleteAction = ::removeAutomationAction,
                context = requireContext()
            )

            layout.addActionLayout.entitiesReadyList.entityList.apply {
                adapter = this@AddCoreAutomationFragment.adapter
                layoutManager = NonScrollableLayoutManager(this@AddCoreAutomationFragment.context)
            }

            updateList(viewModel.automationActionList.value.orEmpty())
            // The name field is enabled only while the action list is null or empty; once actions
            // exist at this point, the name is locked.
            layout.automationNameLayout.isEnabled = viewModel.automationActionList.value.isNullOrEmpty()
        }
    }

    /**
     * For a non-empty list, setStandardLayout clears the adapter before the items are added, so
     * the adapter ends up holding exactly the new list. An empty list adds nothing and only
     * switches to the empty-state panel.
     */
    private fun updateList(list: List<AutomationAction>) {
        if (list.isEmpty()) {
            setEmptyLayout()
        } else {
            setStandardLayout()
        }
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Shows the "add actions" prompt and hides the list container. It does not touch adapter.list.
     */
    private fun setEmptyLayout() {
        layout?.addActionLayout?.let { addActionLayout ->
            addActionLayout.addEntities.root.visibility = View.VISIBLE
            addActionLayout.addEntities.addTitle.text =
                getString(R.string.add_actions)
            addActionLayout.addEntities.addMessage.text =
                getString(R.string.add_actions_message)
            addActionLayout.entitiesReadyList.root.visibility = View.GONE
        }
    }

    private fun setStandardLayout() {
        layout?.addActionLayout?.let { addActionLayout ->
            addActionLayout.addEntities.root.visibility = View.GONE
            addActionLayout.entitiesReadyList.root.visibility = View.VISIBLE
            addActionLayout.entitiesReadyList.entityListMessage.text =
                getString(R.string.actions_list_message)
            addActionLayout.entitiesReadyList.addEntityButton.text =
                getString(R.string.add_actions)
        }
        adapter.list.clear()
    }

    /**
     * Confirming deletes the pending automation through the view model. Cancel passes a null
     * listener, so it only dismisses the dialog.
     */
    private fun showProgressWillBeLostDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.automation_progress_will_be_lost_dialog_title))
            .setMessage(getString(R.string.automation_progress_will_be_lost_dialog_message))
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.deletePendingAutomation()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    private fun showDeleteDialog() {
        val title = getString(R.string.delete_confirm)
        val message = getString(R.string.delete_confirm_message)

        // The activity is passed to deleteAutomation so the view model can use it once deletion is
        // confirmed. Nothing happens if the user declines.
        ConfirmDeleteDialogManager.getNewInstance(
            title = title,
            description = message,
            positiveAction = {
                viewModel.deleteAutomation(navigationActivity)
            },
        ).show(parentFragmentManager, "")
    }

    @Suppress("EmptyFunctionBlock")
    internal fun removeAutomationAction(pos: Int) {
    }

    @Suppress("EmptyFunctionBlock")
    internal fun tryAutomationActionClick(pos: Int) {
    }
}
