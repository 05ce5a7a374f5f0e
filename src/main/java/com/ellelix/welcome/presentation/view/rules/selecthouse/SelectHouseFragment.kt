/*
 * Shows a house list as one step of a wizard that builds a rule effect or condition, and sends
 * list taps and navigation clicks to SelectHouseViewModel. onCreateView inflates the binding.
 * onViewCreated then hands the arguments to the view model, sets up the action bar, step
 * navigator, adapter, observers and listeners, and finally asks for the house list. Results
 * returned from later screens are passed to the view model by key.
 */
package com.ellelix.welcome.presentation.view.rules.selecthouse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SelectHouseFragmentBinding
import com.ellelix.welcome.presentation.entity.rulecondition.RuleCondition
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonhome.RemoteControlButtonHomeAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

@Deprecated(message = "Can't select house from this flow")
class SelectHouseFragment : NavigationFragment<MainActivity>(), NavigationResult {

    private val viewModel: SelectHouseViewModel by viewModel()

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var layout: SelectHouseFragmentBinding? = null

    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * Assigned in initAdapter. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: RemoteControlButtonHomeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SelectHouseFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        // Must run before setObservers, because the houseList observer writes into adapter.
        initAdapter()
        setObservers()
        setListeners()
        viewModel.loadHouseList()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onNavigationResult(result: Bundle) {
        // Each key is checked on its own, so a bundle holding both saves the effect first. A value
        // of another type throws ClassCastException at the cast.
        result.get("RESULT_EFFECT")?.let {
            viewModel.saveResultEffect(it as RuleEffect)
        }
        result.get("RESULT_CONDITION")?.let {
            viewModel.saveResultCondition(it as RuleCondition)
        }
    }

    private fun initActionBar() {
        // The !! throws if called outside the onCreateView–onDestroyView window.
        actionBarManager.init(layout?.selectEffectHouseActionBar!!.root).leftIconRes = R.string.icon_nav_close
    }

    private fun initNavigator() {
        navigatorBarManager.init(layout?.selectEffectHouseNavigator!!.root, 4).apply {
            showBackIcon = true
            showAheadIcon = true
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_continue
            enableBackButton = true
            // Ahead starts disabled. Only the aheadButtonEnabled observer turns it on.
            enableAheadButton = false
            selectedStep = 2
        }
    }

    private fun setObservers(){
        addObserver(viewModel.isConditionFlow, ObserverType.ONCE){
            // true gives the condition title and false gives the effect title.
            actionBarManager.titleRes = if(it) R.string.condition else R.string.effect
        }
        addObserver(viewModel.aheadButtonEnabled){
            navigatorBarManager.enableAheadButton = it
        }
        addObserver(viewModel.houseList){
            // Replaces the whole contents and redraws every row. An empty list leaves the list
            // blank.
            adapter.list.clear()
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        layout?.selectEffectHouseActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeNavigation(navigationActivity)
        }
        layout?.selectEffectHouseNavigator?.navigationAhead?.setOnClickListener {
            viewModel.goAheadClick(navigationActivity)
        }
        layout?.selectEffectHouseNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    private fun initAdapter(){
        // Row taps call selectHouse with the row position, which forwards it to the view model.
        adapter = RemoteControlButtonHomeAdapter(context, ::selectHouse)
        layout?.selectEffectHouseList?.adapter = adapter
        layout?.selectEffectHouseList?.layoutManager = NonScrollableLayoutManager(context)
    }

    internal fun selectHouse(pos : Int){
        viewModel.selectHouseClick(pos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Afterwards the ?. accesses become no-ops, and the !! in the init methods would throw.
        layout = null
    }

}
