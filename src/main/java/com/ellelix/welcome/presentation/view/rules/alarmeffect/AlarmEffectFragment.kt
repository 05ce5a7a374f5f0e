/*
 * Shows the alarm step of the rule-effect flow, where the user picks a medic, panic or robbery
 * alarm type. Taps on the three rows go to the view model's selectAlarm, and its three boolean
 * streams drive the matching radio icons. A fourth stream enables the navigator's ahead button.
 * Ahead creates the effect, while back and close hand navigation to the view model. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.rules.alarmeffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmEffectFragmentBinding
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectAlarm
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AlarmEffectFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView. It is null outside that window, which is
     * why views are reached through safe calls.
     */
    private var layout: AlarmEffectFragmentBinding? = null
    private val viewModel: AlarmEffectViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = AlarmEffectFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments reach the view model first. The alarm type is initialised last, once the bars,
        // observers and listeners are in place.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        setObserver()
        setListener()
        viewModel.initAlarmType()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is reapplied whenever the screen returns
        // to the front.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The !! throws if the binding is null. It is set here because onViewCreated runs after
        // onCreateView has inflated it.
        actionBarManager.init(layout?.effectAlarmActionBar!!.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.effect
        }
    }

    private fun initNavigator() {
        // The navigator is built for 3 steps with this screen as selectedStep 2. The ahead button
        // carries the end label and shows no icon.
        navigatorBarManager.init(layout?.effectAlarmNavigator!!.root, 3).apply {
            selectedStep = 2
            backButtonRes = R.string.navigation_back
            aheadButtonRes = R.string.navigation_end
            showBackIcon = true
            showAheadIcon = false
        }
    }

    private fun setObserver() {
        addObserver(viewModel.medic) {
            // A selected type gets an enabled icon with the radio-on glyph, and an unselected one
            // is disabled with radio-off. The panic and robbery observers below follow the same
            // rule.
            if (it) {
                layout?.effectAlarmMedicSelectIcon?.apply {
                    isEnabled = true
                    text = getString(R.string.icon_radio_on)
                }
            } else {
                layout?.effectAlarmMedicSelectIcon?.apply {
                    isEnabled = false
                    text = getString(R.string.icon_radio_off)
                }
            }
        }
        addObserver(viewModel.panic) {
            if (it) {
                layout?.effectAlarmPanicSelectIcon?.apply {
                    isEnabled = true
                    text = getString(R.string.icon_radio_on)
                }
            } else {
                layout?.effectAlarmPanicSelectIcon?.apply {
                    isEnabled = false
                    text = getString(R.string.icon_radio_off)
                }
            }
        }
        addObserver(viewModel.robbery) {
            if (it) {
                layout?.effectAlarmRobberySelectIcon?.apply {
                    isEnabled = true
                    text = getString(R.string.icon_radio_on)
                }
            } else {
                layout?.effectAlarmRobberySelectIcon?.apply {
                    isEnabled = false
                    text = getString(R.string.icon_radio_off)
                }
            }
        }
        // Mirrors the view model's flag into the navigator's ahead button, the one that triggers
        // createEffect.
        addObserver(viewModel.aheadButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }
    }

    private fun setListener() {
        layout?.effectAlarmMedicLayout?.setOnClickListener {
            viewModel.selectAlarm(EffectAlarm.AlarmType.MEDIC)
        }
        layout?.effectAlarmPanicLayout?.setOnClickListener {
            viewModel.selectAlarm(EffectAlarm.AlarmType.PANIC)
        }
        layout?.effectAlarmRobberyLayout?.setOnClickListener {
            viewModel.selectAlarm(EffectAlarm.AlarmType.ROBBERY)
        }
        // The close icon and back button pass the hosting activity, which may be null, so the view
        // model can navigate.
        layout?.effectAlarmActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeNavigation(navigationActivity)
        }
        layout?.effectAlarmNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.effectAlarmNavigator?.navigationAhead?.setOnClickListener {
            // Ahead ends the flow by asking the view model to create the effect.
            viewModel.createEffect(navigationActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy. Later
        // layout?. calls then do nothing.
        layout = null
    }
}
