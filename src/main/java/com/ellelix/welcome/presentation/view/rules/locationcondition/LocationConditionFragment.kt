/*
 * Shows one step of a four-step navigator flow, where the user picks between two location options
 * that LocationConditionViewModel holds as state. onViewCreated hands the fragment arguments to
 * the view model, sets up the action bar and navigator, subscribes to the view model's streams and
 * attaches click listeners, and only then starts loading. Clicks go to the view model together
 * with navigationActivity. A condition returned from another screen arrives through
 * onNavigationResult.
 */
package com.ellelix.welcome.presentation.view.rules.locationcondition

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.LocationConditionFragmentBinding
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionLocation
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class LocationConditionFragment : NavigationFragment<MainActivity>(), NavigationResult {

    /**
     * Set in onCreateView and cleared in onDestroyView. The helpers below dereference it, so they
     * only work while the view exists.
     */
    private var layout: LocationConditionFragmentBinding? = null
    private val viewModel: LocationConditionViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = LocationConditionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must reach the view model before loadConditionStart runs at the end of this
        // method.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        setObserver()
        setListener()
        // Runs last so that observers and listeners are already attached when the view model
        // publishes its starting state.
        viewModel.loadConditionStart()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onNavigationResult(result: Bundle) {
        // Acts only when the bundle has a "RESULT_CONDITION" entry. The value is cast to
        // ConditionLocation, so any other type under that key throws ClassCastException.
        result.get("RESULT_CONDITION")?.let { viewModel.saveResultCondition(it as ConditionLocation) }
    }

    private fun initActionBar() {
        // The !! throws if the binding is null, so this must run between onCreateView and
        // onDestroyView.
        actionBarManager.init(layout?.conditionLocationActionBar!!.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.condition
        }
    }

    private fun initNavigator() {
        // The navigator is built with 4 steps and marks step 2 as selected. Adding or reordering
        // screens means updating both numbers.
        navigatorBarManager.init(layout?.conditionLocationNavigator!!.root, 4).apply {
            selectedStep = 2
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_continue
            showBackIcon = true
        }
    }

    private fun setObserver() {
        // When selected, the icon shows the radio-on glyph, and the icon and description grow to
        // unlimited lines without ellipsis. When unselected, both shrink to one line ending in an
        // ellipsis, so a long description shows only its first line plus "…".
        addObserver(viewModel.optionFrom) { selected ->
            if (selected) {
                layout?.apply {
                    conditionLocationFromOptionSelectIcon?.apply {
                        this.isEnabled = true
                        text = getString(R.string.icon_radio_on)
                        ellipsize = null
                        maxLines = Integer.MAX_VALUE
                    }
                    conditionLocationFromOptionDescription?.apply {
                        ellipsize = null
                        maxLines = Integer.MAX_VALUE
                    }
                }
            }
            else {
                layout?.apply {
                    conditionLocationFromOptionSelectIcon?.apply {
                        this.isEnabled = false
                        text = getString(R.string.icon_radio_off)
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = 1
                    }
                    conditionLocationFromOptionDescription?.apply {
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = 1
                    }
                }
            }
        }
        // Follows the same pattern, except only the description expands or collapses. The icon
        // just toggles its enabled state and glyph.
        addObserver(viewModel.optionTo) { selected ->
            if (selected) {
                layout?.apply {
                    conditionLocationStartOptionToSelectIcon?.apply {
                        this.isEnabled = true
                        text = getString(R.string.icon_radio_on)
                    }
                    conditionLocationStartOptionToDescription?.apply {
                        ellipsize = null
                        maxLines = Integer.MAX_VALUE
                    }
                }
            }
            else {
                layout?.apply {
                    conditionLocationStartOptionToSelectIcon?.apply {
                        this.isEnabled = false
                        text = getString(R.string.icon_radio_off)
                    }
                    conditionLocationStartOptionToDescription?.apply {
                        ellipsize = TextUtils.TruncateAt.END
                        maxLines = 1
                    }
                }
            }
        }

        // The view model decides when continuing is allowed, and the ahead button mirrors that
        // flag.
        addObserver(viewModel.enableAheadButton) { enable ->
            navigatorBarManager.enableAheadButton = enable
        }
    }

    private fun setListener() {
        // The option layouts only notify the view model. The visual change comes back through the
        // observers above.
        layout?.conditionLocationFromOptionLayout?.setOnClickListener { viewModel.selectStartOptionFrom() }
        layout?.conditionLocationStartOptionToLayout?.setOnClickListener { viewModel.selectStartOptionTo() }
        layout?.conditionLocationActionBar?.actionBarLeftIcon?.setOnClickListener { viewModel.closeNavigation(navigationActivity) }
        layout?.conditionLocationNavigator?.navigationBack?.setOnClickListener { viewModel.backButtonClick(navigationActivity) }
        layout?.conditionLocationNavigator?.navigationAhead?.setOnClickListener { viewModel.goAhead(navigationActivity) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment instance itself lives on.
        layout = null
    }


}
