/*
 * Shows the time step of a location-condition wizard, where the user picks either a scheduled time
 * window or always and then creates the condition. The fragment inflates its binding and passes
 * its arguments to a view model shared with the activity. It then sets up the action and navigator
 * bars and observes view model state to redraw the radio icons, the picker row, the ahead button
 * and the time label. Clicks go to the view model, except on the picker row, which opens
 * FromToHourDialog.
 */
package com.ellelix.welcome.presentation.view.rules.locationconditiontime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.LocationConditionTimeFragmentBinding
import com.ellelix.welcome.presentation.utils.DateUtils
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.fromtohourdialog.FromToHourDialog
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel

class LocationConditionTimeFragment : NavigationFragment<MainActivity>() {

    /**
     * Nullable so it can be cleared in onDestroyView; every later access uses safe calls, so a
     * callback arriving after the view is gone does nothing.
     */
    private var layout: LocationConditionTimeFragmentBinding? = null
    /**
     * sharedViewModel scopes the instance to the host activity, so other fragments of that
     * activity receive the same state.
     */
    private val viewModel: LocationConditionTimeViewModel by sharedViewModel()

    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        layout = LocationConditionTimeFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getArgs runs first and loadTime last, so every observer registered in between is already
        // attached when the loaded time is published.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        setObserver()
        setListener()
        viewModel.loadTime()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The !! throws if this runs outside the onCreateView–onDestroyView window; it is only
        // called from onViewCreated.
        val view = layout?.conditionLocationTimeActionBar?.root!!
        actionBarManager.init(view).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.condition
        }
    }

    private fun initNavigator() {
        val view = layout?.conditionLocationTimeNavigator?.root!!
        // Step 4 of 4 is the last step, so the ahead button reads as an end button and shows no
        // icon.
        navigatorBarManager.init(view, 4).apply {
                selectedStep = 4
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_end
                showBackIcon = true
                showAheadIcon = false
        }
    }

    private fun setObserver() {

        // The schedule choice also drives the picker row, which is visible only while scheduled
        // time is selected and is GONE otherwise, so it takes no space.
        addObserver(viewModel.timeSchedule) {
            if (it) {
                layout?.limitationTimeScheduleSelectIcon?.apply {
                    isEnabled = true
                    text = getString(R.string.icon_radio_on)
                }
                layout?.conditionLocationTimePickerLayout?.visibility = View.VISIBLE
            } else {
                layout?.limitationTimeScheduleSelectIcon?.apply {
                    isEnabled = false
                    text = getString(R.string.icon_radio_off)
                }
                layout?.conditionLocationTimePickerLayout?.visibility = View.GONE
            }
        }

        addObserver(viewModel.timeAlways) {
            if (it) {
                layout?.conditionLocationTimeAlwaysSelectIcon?.apply {
                    isEnabled = true
                    text = getString(R.string.icon_radio_on)
                }
            } else {
                layout?.conditionLocationTimeAlwaysSelectIcon?.apply {
                    isEnabled = false
                    text = getString(R.string.icon_radio_off)
                }
            }
        }

        addObserver(viewModel.enableAheadButton) {
            navigatorBarManager.enableAheadButton = it
        }

        // A null time and a time the formatter cannot render both fall back to the select
        // placeholder.
        addObserver(viewModel.time) { time ->
            layout?.conditionLocationTimePickerText?.apply {
                text = if (time != null) {
                    DateUtils.formatLocationConditionTime(requireContext(), time)
                            ?: getString(R.string.select)
                } else {
                    getString(R.string.select)
                }
            }
        }
    }

    private fun setListener() {

        layout?.conditionLocationTimeScheduleLayout?.setOnClickListener {
            viewModel.selectScheduledTime()
        }

        layout?.conditionLocationTimeAlwaysLayout?.setOnClickListener {
            viewModel.selectTimeAlways()
        }

        layout?.conditionLocationTimePickerLayout?.setOnClickListener {
            FromToHourDialog.getNewInstance().apply {
                // The !! throws if the fragment is no longer attached when the row is tapped.
                show(fragmentManager!!, "time dialog")
            }
        }

        layout?.conditionLocationTimeActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeNavigation(navigationActivity)
        }

        layout?.conditionLocationTimeNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }

        layout?.conditionLocationTimeNavigator?.navigationAhead?.setOnClickListener {
            // Ahead creates the condition instead of moving on, because this is the final step;
            // whether it can be tapped follows the enableAheadButton observer.
            viewModel.createConditionLocation(navigationActivity)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be freed while the fragment itself stays
        // alive, for example on the back stack.
        layout = null
    }

}
