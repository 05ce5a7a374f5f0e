/*
 * Drives the screen for creating or editing a scene: user input goes to AddScenarioViewModel, and
 * the view model's LiveData is rendered into the view binding. Clicks call view-model methods. The
 * view model answers with navigation events, observed here, that open the icon, automation,
 * automation-action and delay screens. Their results come back through onNavigationResult and are
 * passed into the view model. The binding lives from onCreateView to onDestroyView, so every
 * access to it is null-safe, and onViewCreated hands the navigation args to the view model and
 * initialises it before observers, listeners and the list are set up.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.scenarioconfiguration.addscenario

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.databinding.AddScenarioFragmentBinding
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.SceneAutomation
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.confirmdeletedialog.ConfirmDeleteDialogManager
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.hideKeyboardIfNotFocused
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.nameAsciiLengthTextWatcher
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.icon.IconViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

internal class AddScenarioFragment : NavigationFragment<MainActivity>(), NavigationResult {

	private val viewModel by viewModel<AddScenarioViewModel>()
	private val actionBarManager: ActionBarManager by inject()
	private val keyboardManager: KeyboardManager by inject()
	private val args: AddScenarioFragmentArgs by navArgs()

	/**
	 * Created in initLayout; updateList and the three position callbacks all read it, so they must
	 * not run before initLayout.
	 */
	private lateinit var adapter: AddScenarioAutomationAdapter
	/**
	 * Set in onCreateView and cleared in onDestroyView; between those points it is null, and every
	 * use is a safe call.
	 */
	private var layout: AddScenarioFragmentBinding? = null

	/**
	 * Milliseconds that the test button stays disabled after a scene test starts.
	 */
	private val postDelayFiveSeconds = 5000L
	/**
	 * Runs the delayed reset posted by startScene; that runnable reaches the binding through safe
	 * calls, so after onDestroyView clears it the reset does nothing.
	 */
	private val handler = Handler()

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		// attachToParent is false because the fragment framework attaches the returned root
		// itself.
		layout = AddScenarioFragmentBinding.inflate(
				inflater,
				container,
				false
		)
		return layout?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.getArgs(args)
		viewModel.init()

		initActionBar()
		setObservers()
		setListeners()
		initLayout()
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so the colour is set again when returning from a child screen.
		navigationActivity?.setStatusBarColor(R.attr.Screen_background)
	}

	override fun onPause() {
		super.onPause()
		keyboardManager.hideKeyBoard(navigationActivity)
	}

	@Suppress("UNCHECKED_CAST")
	override fun onNavigationResult(result: Bundle) {
		// Each key is checked on its own, so one bundle may carry several results. NEW_ICON is a
		// hard cast and throws if the value is not a Scene.Icon. For RESULT_KEY, elements that are
		// not SceneAutomation are dropped: a list of three holding two automations passes two.
		result.get("NEW_ICON")?.let { viewModel.setScenarioIcon(it as Scene.Icon) }
		result.get("RESULT_KEY")?.let {
			(it as? MutableList<*>)?.let { list -> viewModel.addAutomation(list.filterIsInstance<SceneAutomation>()) }
		}
		// Generic types are erased at runtime, so only the Pair itself is checked here, not its
		// Int and AutomationAction types; this is why UNCHECKED_CAST is suppressed.
		result.get("NEW_AUTOMATION_ACTION")?.let { viewModel.setAction(it as Pair<Int, AutomationAction>) }
		// A value that is not a Long reaches setDelay as null rather than throwing.
		result.get("RESULT_DELAY")?.let { viewModel.setDelay(it as? Long) }
	}

	private fun initLayout() {
		layout?.let {
			// Outside edit mode the delete button and enable switch keep the visibility set in the
			// layout.
			if (viewModel.entryMode == AddScenarioViewModel.EntryMode.EDIT) {
				it.sceneDelete.visibility = View.VISIBLE
				it.enableSceneLayout.visibility = View.VISIBLE
			}
			// The three callbacks receive adapter positions and forward them to the view model.
			adapter = AddScenarioAutomationAdapter(
					this::automationActionClick,
					this::automationDelayClick,
					this::removeAutomation,
					requireContext()
			)
			it.addAutomationLayout.entitiesReadyList.entityList.adapter = adapter
			it.addAutomationLayout
					.entitiesReadyList
					.entityList
					.layoutManager = NonScrollableLayoutManager(context)
		}
	}

	private fun initActionBar() {
		layout?.let {
			it.addScenarioActionBar.root.also { header ->
				actionBarManager.init(header).apply {
					leftIconRes = R.string.icon_nav_back
					rightIconRes = R.string.icon_nav_check
					// The save icon starts disabled; only the isButtonEnabled observer turns it
					// on.
					it.addScenarioActionBar.actionBarRightIcon.isEnabled = false
					titleRes = R.string.scene
				}
			}
		}
	}

	private fun setObservers() {
		layout?.let { layout ->
			addObserver(viewModel.automationList) { updateList(it) }
			// Only true has an effect; the test controls are restored by startScene's timer, not
			// by a false value.
			addObserver(viewModel.isLoading) { if (it) startScene() }
			addObserver(viewModel.isButtonEnabled) {
				layout.addScenarioActionBar.actionBarRightIcon.isEnabled = it
			}
			addObserver(viewModel.scenarioIcon) { layout.scenarioIcon.setImageResource(it.drawable) }
			// setText also fires the TextWatcher added in setListeners, so the loaded name is sent
			// back through scenarioNameTextChange.
			addObserver(viewModel.scenarioName) { layout.scenarioNameInput.setText(it) }
			addObserver(viewModel.isFavourite) {
				layout.automationEnableFavourite.isChecked = it
			}
			// Setting isChecked fires the checked-change listener from setListeners, which
			// forwards the value to viewModel.enableScene.
			addObserver(viewModel.sceneEnabled, NavigationFragment.ObserverType.ONCE) {
				layout.enableSceneSwitch.isChecked = it
			}
			// Saving, deleting and updating all end on the homepage; delete and update show a
			// toast first.
			viewModel.saveScenarioLiveData.observe(viewLifecycleOwner, Observer {
				navigateToHomepage()
			})

			viewModel.deleteScenarioLiveData.observe(viewLifecycleOwner, Observer {
				Toast.makeText(
						requireContext(),
						getString(R.string.delete_confirm_message),
						Toast.LENGTH_SHORT
				)
						.show()
				navigateToHomepage()
			})

			viewModel.updateScenarioLiveData.observe(viewLifecycleOwner, Observer {
				Toast.makeText(requireContext(), getString(R.string.scene_updated), Toast.LENGTH_SHORT)
						.show()
				navigateToHomepage()
			})

			// Observed with an empty body; showDeleteDialog reads this LiveData's current value to
			// choose its message.
			viewModel.getAllRulesRelatedToScenarioLiveData.observe(viewLifecycleOwner, Observer {})

			viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer
			{ loading ->

				actionBarManager.showIndeterminateProgress = loading
			})

			// Errors go to the activity-level handler, whose callback closes this screen's
			// navigation.
			viewModel.errorLiveData.observe(
					viewLifecycleOwner,
					requireActivity().handleErrorFromObservable { closeNavigation() }
			)

			viewModel.showToastMessage.observe(viewLifecycleOwner, Observer
			{ message ->

				Toast
						.makeText(requireContext(), message, Toast.LENGTH_LONG)
						.show()
			})

			viewModel.navigateToAddScenarioAutomationFragment.observe(viewLifecycleOwner, Observer {
				navigateToAddScenarioAutomationFragment(it)
			})

			viewModel.navigateToDelayFragment.observe(viewLifecycleOwner, Observer {
				navigateToDelayFragment(it)
			})

			// The pair holds the automation id first and the current output type name second.
			viewModel.navigateToAddScenarioAutomationActionFragment.observe(
					viewLifecycleOwner,
					Observer { pair ->

						navigateToAddScenarioAutomationActionFragment(pair.first, pair.second)
					})
		}
	}

	private fun setListeners() {
		layout?.also {
			// Highlight the action bar while the content can still scroll up
			it.addScenarioScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
				if (it.addScenarioScrollView.canScrollVertically(-1) !=
						it.addScenarioActionBar.root.isSelected
				) {
					it.addScenarioActionBar.root.isSelected =
							it.addScenarioScrollView.canScrollVertically(-1)
				}
			}
			it.addScenarioActionBar.actionBarLeftIcon.setOnClickListener { navigateBack() }
			it.addScenarioActionBar.actionBarRightIcon
					.setOnClickListener { viewModel.createScenarioClick() }
			it.changeScenarioIconLayout.setOnClickListener { navigateToIconFragment() }
			it.addAutomationLayout
					.addEntities
					.addButton
					.setOnClickListener { addAutomation() }
			it.testScene
					.setOnClickListener { viewModel.testSceneClick() }
			it.addAutomationLayout
					.entitiesReadyList
					.addEntityButton
					.setOnClickListener { addAutomation() }
			it.setScenarioAsFavourite
					.setOnClickListener { }
			it.sceneDelete.setOnClickListener { showDeleteDialog() }
			it.enableSceneSwitch.setOnCheckedChangeListener { _, isChecked ->
				viewModel.enableScene(isChecked)
			}
			// The name field gets both a view-model TextWatcher and the shared ASCII-length
			// watcher.
			it.scenarioNameInput.hideKeyboardIfNotFocused()
			it.scenarioNameInput.addTextChangedListener(object : TextWatcher {
				override fun afterTextChanged(s: Editable?) {
					viewModel.scenarioNameTextChange(s.toString())
				}

				override fun beforeTextChanged(
						s: CharSequence?,
						start: Int,
						count: Int,
						after: Int
				) {/*Do nothing*/
				}

				override fun onTextChanged(
						s: CharSequence?,
						start: Int,
						before: Int,
						count: Int
				) {/*Do nothing*/
				}
			})
			it.scenarioNameInput.nameAsciiLengthTextWatcher()
		}
	}

	private fun addAutomation() {
		viewModel.addAutomationClick()
	}

	/**
	 * Toggles between the empty placeholder and the list, and makes the test button clickable only
	 * when automations exist.
	 */
	private fun updateList(list: List<SceneAutomation>) {
		layout?.also {
			it.addAutomationLayout
					.addEntities.root.visibility =
					if (list.isEmpty()) View.VISIBLE else View.GONE
			it.addAutomationLayout
					.entitiesReadyList.root.visibility =
					if (list.isEmpty()) View.GONE else View.VISIBLE
			it.testScene.isClickable = list.isNotEmpty()
			if (list.isNotEmpty()) {
				it.addAutomationLayout
						.entitiesReadyList
						.entityListMessage.text = getString(R.string.add_automations_message)
				// For a non-empty list the items are replaced: with three old items and two new
				// ones, clear then addAll leaves two.
				adapter.list.clear()
			}
		}
		adapter.list.addAll(list)
		adapter.notifyDataSetChanged()
	}

	/**
	 * The adapter supplies the automation at the tapped position, and the position is passed along
	 * so the view model knows which item to change.
	 */
	internal fun automationActionClick(pos: Int) {
		viewModel.setActionClick(adapter.getAutomation(pos), pos)
	}

	/**
	 * Passes the item's current delay with its position so the delay screen can start from that
	 * value.
	 */
	internal fun automationDelayClick(pos: Int) {
		viewModel.delayClick(adapter.getItemDelay(pos), pos)
	}

	internal fun removeAutomation(pos: Int) {
		viewModel.removeAutomation(pos)
	}

	/**
	 * Shows progress and disables the test button for postDelayFiveSeconds (5000 ms), whatever the
	 * outcome of the test.
	 */
	private fun startScene() {
		layout?.testSceneProgress?.visibility = View.VISIBLE
		layout?.testScene?.isEnabled = false
		handler.postDelayed({
			layout?.testScene?.isEnabled = true
			layout?.testSceneProgress?.visibility = View.GONE
		}, postDelayFiveSeconds)
	}

	private fun showDeleteDialog() {
		val dialogTitle = getString(R.string.delete_confirm)
		val dialogMessage: String

		// A null or empty rule list gives the plain message; any related rule switches to the
		// message about rules.
		if (viewModel.getAllRulesRelatedToScenarioLiveData.value.isNullOrEmpty()) {
			dialogMessage = getString(R.string.scene_delete_dialog_message)
		} else {
			dialogMessage = getString(R.string.scene_with_rules_delete_dialog_message)
		}

		// Confirming only calls deleteScenarioClick; the toast and navigation happen later in the
		// deleteScenarioLiveData observer.
		val manager = ConfirmDeleteDialogManager.getNewInstance(
				dialogTitle,
				dialogMessage,
				{
					viewModel.deleteScenarioClick()
				}
		)

		manager.show(requireFragmentManager(), "")
	}

	private fun getUserEmail(): String = viewModel.username

	/**
	 * Null when no icon has been set yet.
	 */
	private fun getScenarioIcon(): String? = viewModel.scenarioIcon.value?.name

	private fun navigateBack() {
		navigationActivity?.onBackPressed()
	}

	private fun closeNavigation() {
		navigationActivity?.closeCurrentNavigation(R.id.addScenarioFragment)
	}

	private fun navigateToIconFragment() {
		navigationActivity?.also {
			// The current icon name, or null, goes to the picker as an argument, and the view
			// model is switched to editing before leaving.
			val action = AddScenarioFragmentDirections.actionAddScenarioFragmentToIconFragment(
					IconViewModel.IconType.SCENARIO
			)
			action.currentIcon = getScenarioIcon()
			viewModel.setModeAsEditing()
			it.navigate(action)
		}
	}

	private fun navigateToAddScenarioAutomationFragment(coreMacAddress: String) {
		navigationActivity?.also {
			// Username and home id come from this screen's args; the core MAC address comes from
			// the view-model event.
			val action = AddScenarioFragmentDirections.actionAddScenarioFragmentToAddScenarioAutomationFragment(
					args.username,
					args.homeId,
					coreMacAddress
			)

			it.navigate(action)
		}
	}

	private fun navigateToAddScenarioAutomationActionFragment(automationId: Int, currentOutputTypeName: String?) {
		navigationActivity?.also {
				val action = AddScenarioFragmentDirections.actionAddScenarioFragmentToAddScenarioAutomationActionFragment(
					args.username,
					args.homeId,
					automationId
			)
			// Optional argument; null when the automation has no output type yet.
			action.currentSelectedAutomationActionType = currentOutputTypeName

			it.navigate(action)
		}
	}

	private fun navigateToDelayFragment(delay: Long) {
		navigationActivity?.also {
			// Opens the delay screen with the automation's current delay.
			val action = AddScenarioFragmentDirections.actionAddScenarioFragmentToAutomationDelayFragment(
					delay
			)
			it.navigate(action)
		}
	}

	private fun navigateToHomepage() {
		navigationActivity?.also {
			// Global action to the homepage, carrying the view model's username.
			val action = AppNavigationDirections.actionGlobalHomeNavigation()
			action.username = getUserEmail()
			it.navigate(action)
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the binding so the destroyed view hierarchy is not retained.
		layout = null
	}
}
