/*
 * Shows the last of five steps in the alarm-unit automation setup flow. The view binding is
 * inflated in onCreateView and cleared in onDestroyView. onViewCreated then sets up the shared
 * action bar and step navigator, and wires both exit controls to the view model. That setup has to
 * run after onCreateView, because each helper reads the binding with !!.
 */
package com.ellelix.welcome.presentation.view.control.configuration.alarmunit.endautomationconfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmUnitConfigAutomationEndFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AlarmUnitConfigAutomationEndFragment : NavigationFragment<MainActivity>() {

    /**
     * Non-null only between onCreateView and onDestroyView, so the !! reads in the init helpers
     * hold only inside that window.
     */
    private var layout: AlarmUnitConfigAutomationEndFragmentBinding? = null

    private val viewModel : AlarmUnitConfigAutomationEndViewModel by viewModel()

    private val actionBarManager : ActionBarManager by inject()
    private val navigatorBarManager : NavigatorBarManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = AlarmUnitConfigAutomationEndFragmentBinding.inflate(inflater, container, false)
        return layout!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initNavigationBar()
        setListeners()
    }

    private fun initActionBar() {
        val view = layout!!.alarmUnitEndConfigActionBar.root
        actionBarManager.init(view).apply {
            this.leftIconRes = R.string.icon_nav_close
            this.titleRes = R.string.alarm_central
        }
    }

    private fun initNavigationBar() {
        val view = layout!!.alarmUnitEndConfigNavigator.root
        // The navigator is built with 5 steps and step 5 selected, which marks this as the final
        // screen. The back button is shown but disabled, and the ahead button is enabled with the
        // end label.
        navigatorBarManager.init(view, 5).apply {
            this.selectedStep = 5
            this.showBackIcon = true
            this.showAheadIcon = false
            this.backButtonRes = R.string.navigation_back
            this.aheadButtonRes = R.string.navigation_end
            this.enableAheadButton = true
            this.enableBackButton = false
        }
    }

    private fun setListeners() {
        // The close icon passes false and the ahead button passes true, yet in the view model both
        // reach the same home navigation.
        layout?.alarmUnitEndConfigActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeNavigationClick(navigationActivity, false)
        }
        layout?.alarmUnitEndConfigNavigator?.navigationAhead?.setOnClickListener {
            viewModel.closeNavigationClick(navigationActivity, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no reference to destroyed views.
        layout = null
    }

}
