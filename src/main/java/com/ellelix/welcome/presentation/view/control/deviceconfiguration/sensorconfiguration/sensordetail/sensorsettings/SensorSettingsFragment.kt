/*
 * Shows a screen of sensor settings. The view model's settings list is copied into a
 * DeviceSettingsAdapter, which is shown as a list inside a scroll view. This fragment also drives
 * the action bar's back icon and its selected state. The view binding lives from onCreateView
 * until onDestroyView, and the helpers called in onViewCreated read it.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.sensorsettings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SensorSettingsFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.DeviceSettingsAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SensorSettingsFragment : NavigationFragment<MainActivity>() {

    // Data members
    private val viewModel: SensorSettingsViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()

    // UI
    private var layout: SensorSettingsFragmentBinding? = null
    private lateinit var settingsAdapter: DeviceSettingsAdapter

    ////////////////////////////////////////////////////////////
    /////////////////  FRAGMENTS ENTRY POINTS  /////////////////
    //////////////////////////////////////////////////////////
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = SensorSettingsFragmentBinding.inflate(inflater, container, false)
        // Kept so the helpers run from onViewCreated can reach the views. It is cleared again in
        // onDestroyView.
        layout = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initActionBar()
        setUpInfoList()
        // Must run after setUpInfoList, because the observer writes to the lateinit
        // settingsAdapter that setUpInfoList assigns.
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }


    private fun initActionBar() {
        // The !! relies on onCreateView having set layout before onViewCreated calls this.
        actionBarManager.init(layout!!.settingsSensorActionBar.root).apply {
            leftIconRes = R.string.icon_nav_back
            titleRes = R.string.tab_bar_settings
        }
    }

    private fun setUpInfoList() {
        // Item clicks are ignored
        settingsAdapter = DeviceSettingsAdapter(context) { _ -> }
        layout?.sensorSettingsList?.adapter = settingsAdapter
        // Scroll position for this screen is tracked on configurationSensorScrollView in
        // setListeners, not on this list.
        layout?.sensorSettingsList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObservers() {
        addObserver(viewModel.sensorSettingsList) { list ->
            settingsAdapter.list.clear()
            settingsAdapter.list.addAll(list)
            // Each emission replaces and redraws the whole adapter list, so an empty list clears
            // the screen.
            settingsAdapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        // Highlight the action bar while the content is scrolled away from the top
        layout?.configurationSensorScrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            val canScrollUp = layout!!.configurationSensorScrollView.canScrollVertically(-1)

            // isSelected is written only when it differs from canScrollUp. For example, scrolling
            // down sets canScrollUp to true, so an unselected bar becomes selected. Returning to
            // the top turns it back off.
            if (canScrollUp != layout!!.settingsSensorActionBar.root.isSelected)
                layout!!.settingsSensorActionBar.root.isSelected = layout!!.configurationSensorScrollView.canScrollVertically(
                    -1
                )
        }

        // Action bar
        layout?.settingsSensorActionBar?.actionBarLeftIcon?.setOnClickListener {
            // When navigationActivity is null, the view model does nothing.
            viewModel.backButtonClick(navigationActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is no longer referenced.
        layout = null
    }
}
