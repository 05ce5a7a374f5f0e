/*
 * Screen for the step of rule creation that picks a weather option, with a navigator bar whose
 * selectedStep is set to 3 and whose ahead button is labelled as the end. onViewCreated runs a
 * fixed sequence: it hands the arguments to the view model, builds the bars and the adapter,
 * registers the observers and listeners, and only then asks the view model to load the options.
 * Selection state lives in the view model. A row tap goes to selectWeatherClick, and the changed
 * list comes back through the weatherOptionList observer, which redraws the adapter. The ahead
 * button's enabled state is likewise driven by the view model.
 */
package com.ellelix.welcome.presentation.view.rules.weathercondition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.WeatherConditionFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class WeatherConditionFragment :
    NavigationFragment<MainActivity>() {
    private val viewModel by viewModel<WeatherConditionViewModel>()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()
    /**
     * Valid only between onCreateView and onDestroyView; it is nulled afterwards so the fragment
     * does not hold views that have been destroyed.
     */
    private var layout: WeatherConditionFragmentBinding? = null
    /**
     * Must be assigned by initAdapter before setObservers, because the list observer reads it.
     */
    private lateinit var adapter: ConditionLabelSingleChoiceAdapter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        layout = WeatherConditionFragmentBinding.inflate(
                inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the later loading and creation calls can use the passed arguments.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        initAdapter()
        setObservers()
        setListeners()
        // Called last, when the adapter and observers already exist to receive the result.
        viewModel.loadWeatherOptionList()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The `!!` throws if this runs while the binding is null, that is, outside the view
        // lifecycle.
        actionBarManager.init(layout?.weatherConditionActionBar!!.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.condition
        }
    }

    private fun initNavigator() {
        navigatorBarManager.init(layout?.weatherConditionNavigator!!.root, 3).apply {
            showBackIcon = true
            showAheadIcon = false
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_end
            enableBackButton = true
            // Starts disabled; the aheadButtonEnabled observer switches it on once the view model
            // allows it.
            enableAheadButton = false
            selectedStep = 3
        }
    }

    private fun setObservers() {
        addObserver(viewModel.aheadButtonEnabled){isEnabled->
            navigatorBarManager.enableAheadButton = isEnabled
        }
        addObserver(viewModel.weatherOptionList) { options->
            adapter.list.apply{
                clear()
                addAll(options)
            }
            adapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        layout?.weatherConditionActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeNavigation(navigationActivity)
        }

        layout?.weatherConditionNavigator?.navigationAhead?.setOnClickListener {
            // On this step, the ahead button creates the condition.
            viewModel.createWeatherCondition(navigationActivity)
        }

        layout?.weatherConditionNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    private fun initAdapter() {
        // The function reference passes the tapped row's position on to the view model.
        adapter =  ConditionLabelSingleChoiceAdapter(context, ::selectOption)
        layout?.weatherOptionList?.adapter = adapter
        layout?.weatherOptionList?.layoutManager = NonScrollableLayoutManager(context)
    }

    internal fun selectOption(pos: Int){
        viewModel.selectWeatherClick(pos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with onCreateView; after this, the safe calls on `layout` do nothing and the `!!`
        // calls would throw.
        layout = null
    }

}
