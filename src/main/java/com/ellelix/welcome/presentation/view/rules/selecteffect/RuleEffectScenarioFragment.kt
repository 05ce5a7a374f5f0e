/*
 * Shows the final step of adding a rule effect: a list of scenes fetched for the username and
 * homeId passed in the navigation arguments. onViewCreated sets up the bars, observers, listeners
 * and adapter before asking the view model to load the list. The view model's scenarioList output
 * fills the adapter, and aheadButtonEnabled toggles the navigator's ahead button. Tapping a row
 * records the selection, builds the effect and closes back to ruleEffectFragment, passing the
 * effect under "NEW_EFFECT".
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.RuleEffectScenarioFragmentBinding
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectScenario
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonscenario.RemoteControlScenarioButtonAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class RuleEffectScenarioFragment : NavigationFragment<MainActivity>() {

  /**
   * Set in onCreateView and cleared in onDestroyView, so calls through layout?. do nothing once
   * the view is gone.
   */
  private var layout: RuleEffectScenarioFragmentBinding? = null
  private val viewModel: RuleEffectScenarioViewModel by viewModel()
  private val actionBarManager: ActionBarManager by inject()
  private val navigatorBarManager: NavigatorBarManager by inject()

  private lateinit var adapter: RemoteControlScenarioButtonAdapter
  private val args: RuleEffectScenarioFragmentArgs by navArgs()
  /**
   * Read fresh from the view model on every access, so a bundle built after buildEffectScenario
   * carries the newly built value.
   */
  private val currentEffectScenario: EffectScenario? get() = viewModel.currentEffectScenario
  /**
   * Equal to numberOfSteps, so the navigator shows this screen as its last step, with the ahead
   * button labelled as the end.
   */
  private val currentStep = 2
  private val numberOfSteps = 2

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    layout = RuleEffectScenarioFragmentBinding.inflate(inflater, container, false)
    return layout!!.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initActionBar()
    initNavigator()
    setObservers()
    setListeners()
    initAdapter()

    // Loading starts only after the observers and adapter are in place, so the list it emits has
    // somewhere to go.
    viewModel.loadAccessoryScenarioList(args.username, args.homeId)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the status bar colour is set again when this screen returns to the
    // foreground.
    navigationActivity?.setStatusBarColor(R.attr.Screen_background)
  }

  private fun initActionBar() {
    layout?.apply {
      actionBarManager.init(ruleEffectScenarioActionBar.root).apply {
        leftIconRes = R.string.icon_nav_close
        titleRes = R.string.remote_control_add_effect
      }
    }
  }

  private fun initNavigator() {
    layout?.ruleEffectScenarioNavigator?.apply {
      navigatorBarManager.init(root, numberOfSteps).apply {
        showBackIcon = true
        showAheadIcon = false
        backButtonRes = R.string.navigation_back
        aheadButtonRes = R.string.end
        enableBackButton = true
        // Starts disabled; the aheadButtonEnabled observer turns it on when the view model allows
        // it.
        enableAheadButton = false
        selectedStep = currentStep
      }
    }
  }

  private fun setObservers() {
    addObserver(viewModel.aheadButtonEnabled) { navigatorBarManager.enableAheadButton = it }
    addObserver(viewModel.scenarioList) { updateList(it) }
  }

  private fun setListeners() {
    layout?.apply {
      // Highlight the action bar once the content is scrolled away from the top
      ruleEffectScenarioScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
        if (ruleEffectScenarioScrollView.canScrollVertically(-1) != ruleEffectScenarioActionBar.root.isSelected)
          // canScrollVertically(-1) is true once the content has moved off the top; the comparison
          // above means isSelected is written only when that state flips.
          ruleEffectScenarioActionBar.root.isSelected = ruleEffectScenarioScrollView.canScrollVertically(-1)
      }
      ruleEffectScenarioActionBar.actionBarLeftIcon.setOnClickListener { closeCurrentNavigation() }
      ruleEffectScenarioNavigator.navigationAhead.setOnClickListener { navigateAhead() }
      ruleEffectScenarioNavigator.navigationBack.setOnClickListener { navigateBack() }
      // The system back action takes the same path as the on-screen back button.
      navigationActivity?.backAction = { navigateBack() }
    }
  }

  private fun initAdapter() {
    adapter = RemoteControlScenarioButtonAdapter(context, this::selectScenario)
    layout?.ruleEffectScenarioList?.adapter = adapter
    layout?.ruleEffectScenarioList?.layoutManager = NonScrollableLayoutManager(context)
  }

  private fun selectScenario(position: Int) {
    // The position indexes adapter.list, which notifyAdapter keeps equal to the latest
    // scenarioList.
    viewModel.selectScenarioClick(position)
    // A tap selects the scene and finishes the flow in one step, with no separate confirmation.
    navigateAhead()
  }

  private fun updateList(list: List<Scene>) {
    layout?.apply {
      ruleEffectScenarioList.visibility = if(list.isEmpty()) View.GONE else View.VISIBLE
      // An empty list hides the list and shows the empty-state view instead.
      ruleEffectScenarioEmptyList.visibility = if(list.isEmpty()) View.VISIBLE else View.GONE
      notifyAdapter(list)
    }
  }

  private fun notifyAdapter(list: List<Scene>) {
    // The adapter's contents are replaced in full, and notifyDataSetChanged redraws every row.
    adapter.list.clear()
    adapter.list.addAll(list)
    adapter.notifyDataSetChanged()
  }

  /**
   * Closes only this step and returns to the previous one without a result.
   */
  private fun navigateBack() { navigationActivity?.closeCurrentNavigation(R.id.ruleEffectScenarioFragment) }

  /**
   * Sends whatever the view model currently holds, without calling buildEffectScenario first, so
   * the value may be null.
   */
  private fun closeCurrentNavigation() { navigationActivity?.closeNavigationWithResult(R.id.ruleEffectFragment, bundleOf("NEW_EFFECT" to currentEffectScenario)) }

  private fun navigateAhead() {
    // Must run before the bundle is built, so that currentEffectScenario reflects the selection.
    viewModel.buildEffectScenario()
    navigationActivity?.closeNavigationWithResult(R.id.ruleEffectFragment, bundleOf("NEW_EFFECT" to currentEffectScenario))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    layout = null
  }
}
