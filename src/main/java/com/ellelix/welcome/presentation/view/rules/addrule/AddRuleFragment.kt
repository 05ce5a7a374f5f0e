/*
 * Screen for creating or editing an automation rule. It hands its navigation arguments to
 * AddRuleViewModel, then draws the rule's name, icon, enabled switch, single condition tile and
 * effect list only from that view model's LiveData. User actions such as save, add condition, add
 * effect, delete and edits are checked here and passed to the view model. Child screens for icon,
 * condition, effect and automation action return their choices through onNavigationResult under
 * fixed bundle keys. The view binding exists only between onCreateView and onDestroyView, and
 * save, update, delete and error results all end by closing this destination.
 */
package com.ellelix.welcome.presentation.view.rules.addrule

import android.app.AlertDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.AddRuleFragmentBinding
import com.ellelix.welcome.domain.exceptions.MaximumNumberRulesReachedException
import com.ellelix.welcome.domain.exceptions.NameContainsOnlyNumbersException
import com.ellelix.welcome.domain.exceptions.RuleNameAlreadyPresent
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.rulecondition.AutomationActionOptionDeviceParameter
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionWeather
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.utils.DateUtils
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.checkValidName
import com.ellelix.welcome.presentation.utils.getResourceProvider
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.hasOnlyNumbers
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocused
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.nameAsciiLengthTextWatcher
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.extensions.parseDate
import com.ellelix.welcome.presentation.view.extensions.parseDateAndTime
import com.ellelix.welcome.domain.models.Rule.Companion.getValueFromType
import com.ellelix.welcome.presentation.view.icon.IconViewModel
import com.ellelix.welcome.presentation.view.rules.locationcondition.LocationConditionViewModel
import com.ellelix.welcome.presentation.view.rules.locationconditiontime.LocationConditionTimeViewModel

import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice.Companion.isAutomation

/**
 * Implements NavigationResult so that screens opened from here can hand a Bundle back.
 * onNavigationResult lists the keys that are read.
 */
class AddRuleFragment : NavigationFragment<MainActivity>(), NavigationResult {

    /**
     * Set in onCreateView and cleared in onDestroyView. Every helper goes through layout?., so a
     * call that arrives after the view is torn down does nothing.
     */
    private var layout: AddRuleFragmentBinding? = null

    /**
     * Holds all rule state. The fragment only mirrors its LiveData and forwards user input to it.
     */
    private val viewModel: AddRuleViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()

    private val keyBoardManager: KeyboardManager by inject()

    /**
     * Supplies mode, username, currentHomeId (a String) and accessoryMacAddress. They are given to
     * the view model first and are read again when opening condition and effect screens.
     */
    private val args: AddRuleFragmentArgs by navArgs()

    /**
     * Created in initAdapter before setObserver runs, because the effect list observer writes
     * straight into its list.
     */
    private lateinit var effectAdapter: EffectsAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = AddRuleFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters here. The args reach the view model first, and the adapter must exist
        // before setObserver, whose effect list observer uses effectAdapter. initLayout runs only
        // after all observers and listeners are registered.
        viewModel.getArgs(args)
        initActionBar()
        initAdapter()
        setObserver()
        setListener()
        viewModel.initLayout()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, which includes returning from any child screen opened from
        // here.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever this screen pauses, for example when a child screen is
        // opened.
        keyBoardManager.hideKeyBoard(navigationActivity)
    }

    /**
     * Each key is read on its own, so one bundle can carry several results and each of them is
     * applied. A missing key or a value of another type fails the safe cast and is skipped.
     */
    override fun onNavigationResult(result: Bundle) {
        (result["NEW_ICON"] as? Rule.Icon)?.let {
            viewModel.setRuleIcon(it)
        }
        (result["NEW_CONDITION"] as? RuleCondition)?.let {
            viewModel.addNewCondition(it)
        }
        (result["NEW_EFFECT"] as? RuleEffect)?.let {
            viewModel.addNewEffect(it)
        }
        // listOfNotNull turns a missing key into an empty list, so firstOrNull gives null and
        // nothing is set. Because of type erasure, the instance check can only test that the value
        // is a Pair.
        listOfNotNull(result["NEW_AUTOMATION_ACTION"])
            .filterIsInstance<Pair<String, AutomationAction>>().firstOrNull()?.let {
                viewModel.setEffectDeviceAction(it)
            }
    }

    private fun initActionBar() {
        // The left back icon and the right check icon get click handlers in setListener. The check
        // icon's enabled state follows saveEnabled and loading.
        layout?.addRuleActionBar?.let {
            actionBarManager.init(it.root).apply {
                leftIconRes = R.string.icon_nav_back
                rightIconRes = R.string.icon_nav_check
            }
        }
    }

    private fun initAdapter() {
        // Passes method references, so the adapter calls back with only an item position.
        // deleteEffectAction removes that effect, and selectAutomationAction may open the effect
        // editor.
        effectAdapter = EffectsAdapter(context, this::deleteEffectAction, this::selectAutomationAction)
        layout?.effectList?.adapter = effectAdapter
        layout?.effectList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObserver() {
        layout?.run {
            // The emitted value is ignored. The layout is chosen from args.mode through
            // isEditMode.
            addObserver(viewModel.mode) {
                if (isEditMode()) setEditRuleLayout() else setNewRuleLayout()
            }

            // ruleName carries the text and a flag. The input is overwritten only when the flag is
            // true; otherwise the value is only read later through getRuleName.
            addObserver(viewModel.ruleName, ObserverType.ONCE) {
                if (it.second) ruleNameInput.setText(it.first)

            }
            // Setting isChecked fires the checked-change listener from setListener when the state
            // actually changes, and that listener calls viewModel.enableRule with the same value.
            addObserver(viewModel.ruleEnabled, ObserverType.ONCE) { isRuleEnabled ->
                enableRuleSwitch.isChecked = isRuleEnabled
            }

            addObserver(viewModel.ruleIcon) {
                ruleIcon.setImageResource(it.drawable)
            }

            // A null condition shows the add-condition prompt and disables the add-effect button,
            // so effects can only be added once a condition exists. A non-null condition hides the
            // prompt and fills the tile.
            addNullableObserver(viewModel.ruleCondition) {
                if (it == null) {
                    loadNoConditionLayout()
                    enableAddEffectButton(false)
                } else {
                    addCondition.root.visibility = View.GONE
                    conditionMessage.visibility = View.VISIBLE
                    conditionTileLayout.root.visibility = View.VISIBLE
                    loadConditionLayout(it)
                    enableAddEffectButton(true)
                }
            }

            addObserver(viewModel.ruleEffectList) {
                updateEffectList(it)
            }

            // lockUnlockUI also reads saveEnabled, so the check icon is enabled only when saving
            // is allowed and nothing is loading.
            addObserver(viewModel.saveEnabled) {
                addRuleActionBar.actionBarRightIcon.isEnabled = it
            }

            viewModel.addNewEffectEnabledLiveData.observe(viewLifecycleOwner) {
                showAddNewEffectButton(it)
            }

            viewModel.saveRuleLiveData.observe(viewLifecycleOwner) {
                closeNavigation()
            }

            // The toast is shown only while the fragment still has a context. The screen closes
            // either way.
            viewModel.updateRuleLiveData.observe(viewLifecycleOwner) {
                context?.let { context ->
                    Toast.makeText(
                        context,
                        getString(R.string.rule_updated),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                closeNavigation()
            }

            viewModel.deleteRuleLiveData.observe(viewLifecycleOwner) {
                closeNavigation()
            }

            viewModel.ruleList.observe(viewLifecycleOwner) {

            }

            // While loading, the progress indicator shows and the interactive controls are
            // disabled. When loading ends they come back, with the save icon still gated by
            // saveEnabled.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) {
                actionBarManager.showIndeterminateProgress = it
                lockUnlockUI(!it)
            }

            // The observer comes from the activity's handleErrorFromObservable, and its callback
            // closes this screen.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable() {
                closeNavigation()
            })
        }
    }

    private fun setListener() {
        layout?.run {
            // Marks the action bar as selected whenever the content is scrolled away from the top,
            // where canScrollVertically(-1) is true. It writes only when that state actually
            // changes.
            addRuleScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (addRuleScrollView.canScrollVertically(-1) != addRuleActionBar.root.isSelected) {
                    addRuleActionBar.root.isSelected = addRuleScrollView.canScrollVertically(-1)
                }
            }

            addRuleActionBar.actionBarLeftIcon.setOnClickListener {
                navigateBack()
            }

            // Checks run in a fixed order: empty name, digits-only name, then checkValidName. A
            // name that passes the first two but fails checkValidName gets the too-long toast. A
            // null or "" name stops at the first branch. The name comes from viewModel.ruleName,
            // not from the input field.
            addRuleActionBar.actionBarRightIcon.setOnClickListener {
                when {
                    getRuleName().isNullOrEmpty() -> {
                        context?.let { context ->
                            Toast.makeText(
                                context,
                                getString(R.string.rule_name_empty),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    getRuleName().hasOnlyNumbers() -> {
                        activity?.let { context ->
                            context.showActionError(NameContainsOnlyNumbersException())
                        }
                    }
                    getRuleName().checkValidName() -> {
                        viewModel.saveRule()
                    }
                    else -> {
                        context?.let { context ->
                            Toast.makeText(
                                context,
                                getString(R.string.rule_name_too_long),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

            changeRuleIconLayout.setOnClickListener {
                navigateToRuleIconFragment()
            }

            // Runs the same name checks as save. It also rejects a name already used by another
            // rule before leaving. On success the effects list is cleared before the condition
            // picker opens, so earlier effects are dropped when a new condition is chosen.
            addCondition.addButton.setOnClickListener {
                when {
                    getRuleName().isNullOrEmpty() -> {
                        context?.let { context ->
                            Toast.makeText(
                                context,
                                getString(R.string.rule_name_empty),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                    getRuleName().hasOnlyNumbers() -> {
                        activity?.let { context ->
                            context.showActionError(NameContainsOnlyNumbersException())
                        }
                    }
                    getRuleName().checkValidName() -> {
                        if (viewModel.isRuleNameAlreadyPresent()) {
                            activity?.let { context ->
                                context.showActionError(RuleNameAlreadyPresent())
                            }
                        } else {
                            viewModel.clearEffectsList()
                            navigateToAddConditionFragment()
                        }
                    }
                    else -> {
                        context?.let { context ->
                            Toast.makeText(
                                context,
                                getString(R.string.rule_name_too_long),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }
            }

            // The empty-state add button and addOtherEffect share this limit check. Even when the
            // limit is not reached, navigateToAddEffectFragment does nothing unless currentHomeId
            // parses as an Int.
            addEffect.addButton.setOnClickListener {
                if (viewModel.isRuleEffectLimitReached()) {
                    activity?.let { context ->
                        context.showActionError(MaximumNumberRulesReachedException(10))
                    }
                } else {
                    navigateToAddEffectFragment()
                }
            }

            addOtherEffect.setOnClickListener {
                if (viewModel.isRuleEffectLimitReached()) {
                    activity?.let { context ->
                        context.showActionError(MaximumNumberRulesReachedException(10))
                    }
                } else {
                    navigateToAddEffectFragment()
                }
            }

            // Deleting makes ruleCondition null. Its observer then restores the add-condition
            // prompt and disables adding effects.
            conditionTileLayout.deleteRuleConditionEffectIcon.setOnClickListener {
                viewModel.deleteCondition()
            }

            enableRuleSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.enableRule(isChecked)
            }

            deleteRule.setOnClickListener {
                showDeleteDialog()
            }

            // Two helper watchers are attached before the one that forwards every edit to
            // ruleNameTextChange. The validation above reads the name as last forwarded.
            ruleNameInput.nameAsciiLengthTextWatcher()
            ruleNameInput.hideKeyboardIfNotFocused()
            ruleNameInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {/*not used*/}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {/*not used*/}

                override fun afterTextChanged(s: Editable?) {
                    viewModel.ruleNameTextChange(s.toString())
                }
            })

            // System back, through the activity's backAction, closes this destination directly.
            // The left action bar icon goes through onBackPressed instead.
            navigationActivity?.backAction = {
                closeNavigation()
            }
        }
    }


    /**
     * New-rule mode hides the enable switch and the delete button. The check icon starts disabled
     * until saveEnabled emits.
     */
    private fun setNewRuleLayout() {
        layout?.run {
            actionBarManager.titleRes = R.string.new_rule
            addRuleActionBar.actionBarRightIcon.isEnabled = false
            enableRuleLayout.visibility = View.GONE
            deleteRule.visibility = View.GONE
        }
    }

    /**
     * Edit mode shows the enable switch and the delete button. The check icon also starts disabled
     * here.
     */
    private fun setEditRuleLayout() {
        layout?.run {
            actionBarManager.titleRes = R.string.rule
            addRuleActionBar.actionBarRightIcon.isEnabled = false
            enableRuleLayout.visibility = View.VISIBLE
            deleteRule.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the add-condition prompt and hides both the condition tile and its heading.
     */
    private fun loadNoConditionLayout() {
        layout?.run {
            addCondition.root.visibility = View.VISIBLE
            addCondition.addTitle.text = getString(R.string.add_condition_title)
            addCondition.addMessage.text = getString(R.string.add_condition_message)
            conditionTileLayout.root.visibility = View.GONE
            conditionMessage.visibility = View.GONE
        }
    }

    /**
     * Also hides the add-other-effect button, so an empty list shows only the main add prompt.
     */
    private fun loadNoEffectLayout() {
        layout?.run {
            addEffect.root.visibility = View.VISIBLE
            addEffect.addTitle.text = getString(R.string.add_effect_title)
            addEffect.addMessage.text = getString(R.string.add_effect_message)
            effectMessage.visibility = View.GONE
            effectList.visibility = View.GONE
            showAddNewEffectButton(false)
        }
    }


    /**
     * The tile is reused, so row three's visibility and the tile click listener are reset before
     * the type-specific setup. The weather and time setups hide row three again, and only the time
     * setup installs a click listener. Any other subtype gets only the reset.
     */
    private fun loadConditionLayout(ruleCondition: RuleCondition) {
        layout?.run {
            conditionMessage.visibility = View.VISIBLE
            conditionTileLayout.root.visibility = View.VISIBLE
            addCondition.root.visibility = View.GONE
            conditionTileLayout.conditionRowThreeLayout.visibility = View.VISIBLE
            conditionTileLayout.root.setOnClickListener(null)
            when(ruleCondition) {
                is ConditionLocation -> setConditionLocationLayout(ruleCondition)
                is ConditionWeather -> setConditionWeatherLayout(ruleCondition)
                is ConditionDevice -> setConditionDeviceLayout(ruleCondition)
                is ConditionTime -> setConditionTimeLayout(ruleCondition)
            }
        }
    }

    /**
     * Swaps the add-effect prompt for the list and its heading.
     */
    private fun loadEffectLayout() {
        layout?.run {
            effectMessage.visibility = View.VISIBLE
            effectList.visibility = View.VISIBLE
            addEffect.root.visibility = View.GONE
        }
    }

    /**
     * Disabled while no condition is set, as driven by the ruleCondition observer.
     */
    private fun enableAddEffectButton(value: Boolean) {
        layout?.addEffect?.addButton?.isEnabled = value
    }

    /**
     * Driven by addNewEffectEnabledLiveData, and forced hidden by loadNoEffectLayout.
     */
    private fun showAddNewEffectButton(value: Boolean) {
       layout?.addOtherEffect?.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * The adapter's list is changed in place and then fully refreshed. An empty list switches to
     * the add-effect prompt. A non-empty list shows the list but leaves the add-other button's
     * visibility to addNewEffectEnabledLiveData.
     */
    private fun updateEffectList(list: List<RuleEffect>) {
        if (list.isEmpty()) {
            effectAdapter.list.clear()
            effectAdapter.notifyDataSetChanged()
            loadNoEffectLayout()
        } else {
            effectAdapter.list.clear()
            effectAdapter.list.addAll(list)
            effectAdapter.notifyDataSetChanged()
            loadEffectLayout()
        }
    }

     /**
      * Called by EffectsAdapter with the tapped position. The view model's updated ruleEffectList
      * then redraws the list.
      */
     internal fun deleteEffectAction(pos: Int) {
        viewModel.deleteEffect(pos)
    }

     /**
      * A tap opens the effect editor only in edit mode, only for a position that exists, only for
      * a DEVICE effect, and only when isEditRuleFromCore is false. All other taps do nothing. The
      * position itself is not passed on.
      */
     internal fun selectAutomationAction(pos: Int) {
        if (isEditMode()) {
            effectAdapter.list.getOrNull(pos)?.let {
                if (it.type == RuleEffect.Type.DEVICE && !isEditRuleFromCore())
                    navigateToAddEffectFragment()
            }
        }
    }

    /**
     * Row one is made visible here and row three is hidden, so the weather tile shows exactly two
     * rows. A null home or weather leaves its value empty.
     */
    private fun setConditionWeatherLayout(conditionWeather: ConditionWeather) {
        layout?.conditionTileLayout?.run {
            conditionType.text = getString(R.string.weather)
            conditionRowOneLayout.visibility = View.VISIBLE
            conditionRowOneTitle.text = getString(R.string.home)
            conditionRowOneValue.text = conditionWeather.home?.name
            conditionRowTwoTitle.text = getString(R.string.weather)
            conditionRowTwoValue.text = conditionWeather.weather?.name
            conditionRowThreeLayout.visibility = View.GONE
        }
    }

    /**
     * Row two is titled "event" when the device counts as an automation and "parameter" otherwise.
     * Row three shows the activation time in the highlight color.
     */
    private fun setConditionDeviceLayout(conditionDevice: ConditionDevice) {
        layout?.conditionTileLayout?.run {
            conditionType.text = getString(R.string.device)
            conditionRowOneTitle.text = conditionDevice.device?.deviceType?.getTextStringFromType(context)
            conditionRowOneValue.text = conditionDevice.device?.deviceName
            conditionRowTwoTitle.text = getString(if (conditionDevice.device?.let { it.isAutomation() } == true) {
               R.string.event
            } else {
               R.string.parameter
            })
            conditionRowTwoValue.text = conditionDevice.event_parameter?.name
            conditionRowThreeTitle.text = getString(R.string.settings_home_events_activation)
            conditionRowThreeValue.apply {
                setTextColor(context, R.color.niceBlue)
                text = conditionDevice.activationTime.getValueFromType(context)
            }
        }
    }

    /**
     * A start of FROM reads as departure and any other start as arrival. The time row shows
     * "always" for the ALWAYS schedule; otherwise it shows the formatted time, or nothing if the
     * time is null. That row is disabled.
     */
    private fun setConditionLocationLayout(condition: ConditionLocation) {
        layout?.conditionTileLayout?.run {
            conditionType.text = getString(R.string.location)
            conditionRowOneTitle.text = getString(R.string.action)
            conditionRowOneValue.text = getString(if (condition.start == LocationConditionViewModel.LocationStart.FROM) R.string.departure_from else R.string.arrival_at)
            conditionRowTwoTitle.text = getString(R.string.address)
            conditionRowTwoValue.text = condition.address
            conditionRowThreeTitle.text = getString(R.string.time)
            conditionRowThreeValue.apply {
                text = if(condition.schedule == LocationConditionTimeViewModel.ConditionLocationTime.ALWAYS) {
                    getString(R.string.always)
                } else {
                    condition.time?.let { DateUtils.formatLocationConditionTime(requireContext(), it) }
                }
                this.isEnabled = false
            }
        }
    }

    /**
     * Example: SUNRISE with a time shows the parsed date, " - " and the sunrise label, and SUNRISE
     * without a time shows only the label. EXACT_TIME without a time and any other day time show
     * an empty string. Tapping the tile reopens the time condition screen in edit mode with this
     * condition.
     */
    private fun setConditionTimeLayout(conditionTime: ConditionTime) {
        layout?.conditionTileLayout?.run {
            conditionType.text = getString(R.string.time)
            conditionRowOneTitle.text = getString(R.string.timing)
            conditionRowOneValue.text = when (conditionTime.dayTime) {
                ConditionTime.DayTime.SUNRISE   -> conditionTime.time?.parseDate()?.plus(" - ${getString(R.string.sunrise)}") ?: getString(R.string.sunrise)
                ConditionTime.DayTime.SUNSET    -> conditionTime.time?.parseDate()?.plus(" - ${getString(R.string.sunset)}") ?: getString(R.string.sunset)
                ConditionTime.DayTime.EXACT_TIME -> conditionTime.time?.let { parseDateAndTime(it) } ?: buildEmptyString()
                else -> buildEmptyString()
            }
            conditionRowTwoTitle.text = getString(R.string.repetition)
            conditionRowTwoValue.text = DateUtils.getTextDaysFromRepetitionList(context, conditionTime.repetition)
            conditionRowThreeLayout.visibility = View.GONE
            root.setOnClickListener {
                navigationActivity?.navigate(AddRuleFragmentDirections.actionAddRuleFragmentToTimeConditionFragment(conditionTime).apply {
                    isEditMode = true
                })
            }
        }
    }

    /**
     * Only the positive button calls viewModel.deleteRule. Closing the screen happens later
     * through the deleteRuleLiveData observer.
     */
    private fun showDeleteDialog() {
        AlertDialog.Builder(activity, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(getString(R.string.delete_confirm))
            .setMessage(getString(R.string.delete_dialog_message))
            .setPositiveButton(getResourceProvider().getString(R.string.delete)) { dialog, _ ->
                viewModel.deleteRule()
                dialog.dismiss()
            }
            .setNegativeButton(getResourceProvider().getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .apply {
                // Dialog buttons can only be fetched once the dialog is shown, so the red color is
                // applied in the show listener.
                setOnShowListener {
                    this.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(getResourceProvider().getColor(R.color.red))
                }
            }.show()
    }

    /**
     * Used only by the loading observer. The save icon needs both unlock and a true saveEnabled
     * value, and a null value counts as false.
     */
    private fun lockUnlockUI(unlock: Boolean) {
        layout?.run {
            addRuleActionBar.actionBarLeftIcon.isEnabled = unlock
            addRuleActionBar.actionBarRightIcon.isEnabled = unlock && (viewModel.saveEnabled.value ?: false)
            ruleNameInput.isEnabled = unlock
            enableRuleSwitch.isEnabled = unlock
            addOtherEffect.isEnabled = unlock
            deleteRule.isEnabled = unlock
        }
    }

    /**
     * Returns the view model's copy of the name, which is null until ruleName has a value.
     */
    private fun getRuleName(): String? {
        return viewModel.ruleName.value?.first
    }

    /**
     * Read from the navigation args, so the mode stays fixed for the life of this screen.
     */
    private fun isEditMode() = (args.mode == AddRuleViewModel.Mode.EDIT)

    /**
     * These four getters pass view model flags through. The first three become arguments of the
     * effect navigation, and the last one gates selectAutomationAction.
     */
    private fun isFirstRuleEffectAnAutomationAction(): Boolean {
        return viewModel.isFirstRuleEffectAnAutomationAction
    }

    private fun isFirstRuleEffectFromCORE(): Boolean {
        return viewModel.isFirstRuleEffectFromCORE
    }

    private fun isConditionFromCORE(): Boolean {
        return viewModel.isConditionFromCORE
    }

    private fun isEditRuleFromCore(): Boolean {
        return viewModel.isEditRuleFromCore
    }

    /**
     * Unlike closeNavigation, this follows the activity's normal back handling.
     */
    private fun navigateBack() {
        navigationActivity?.onBackPressed()
    }

    private fun closeNavigation() {
        // Closes the navigation identified by this fragment's destination id. The save, update,
        // delete, error and system-back paths all end here.
        navigationActivity?.closeCurrentNavigation(R.id.addRuleFragment)
    }

    private fun navigateToRuleIconFragment() {
        // Opens the icon picker for rule icons. The chosen icon comes back under NEW_ICON.
        navigationActivity?.navigate(AddRuleFragmentDirections.actionAddRuleFragmentToIconFragment(IconViewModel.IconType.RULE))
    }

    private fun navigateToAddConditionFragment() {
        // Passes username and currentHomeId as they are, plus the accessory MAC address as an
        // optional argument. The chosen condition comes back under NEW_CONDITION.
        navigationActivity?.navigate(AddRuleFragmentDirections.actionAddRuleFragmentToSelectConditionFragment(args.username, args.currentHomeId).apply{
            ruleAccessoryMacAddress = args.accessoryMacAddress
        })
    }

    private fun navigateToAddEffectFragment() {
        // currentHomeId arrives as a String. For example, "12" becomes 12, while text that is not
        // an Int gives null and no navigation happens.
        val homeId = (args.currentHomeId).toIntOrNull()
        homeId?.let {
            // updateLayoutFlags runs before the flags are read into the navigation arguments.
            viewModel.updateLayoutFlags()
            navigationActivity?.navigate(AddRuleFragmentDirections.actionAddRuleFragmentToRuleEffectNavigation(
                args.username, it, isFirstRuleEffectAnAutomationAction(), isFirstRuleEffectFromCORE(), isConditionFromCORE()
            ).apply{ ruleAccessoryMacAddress = args.accessoryMacAddress})
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so it does not outlive the view. Later helper calls then find layout
        // null and do nothing.
        layout = null
    }
}
