/*
 * Lets the user choose what kind of device to add to a home. The binding is inflated in
 * onCreateView. onViewCreated then passes the fragment arguments to the view model and wires the
 * action bar and the row click listeners, each of which forwards to the view model along with the
 * host activity. Views are reached only through the nullable binding, which exists only between
 * onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.configurenewdevice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeAddDeviceFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeAddDeviceFragment : NavigationFragment<MainActivity>() {
    private val viewModel by viewModel<HomeAddDeviceViewModel>()
    private var layout: HomeAddDeviceFragmentBinding? = null
    private val actionBarManager: ActionBarManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = HomeAddDeviceFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are loaded before the listeners are set, so username and homeId are already
        // filled in when an automation click builds its navigation action.
        viewModel.getArgs(arguments)
        initActionBar()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar gets this screen's colour back when the user
        // returns from another destination.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.homeAddDeviceActionBar?.root?.let {
            actionBarManager
                    .init(it)
                    .leftIconRes = R.string.icon_nav_close
        }
    }

    private fun setListeners() {
        layout?.apply {
            homeAddDeviceActionBar.actionBarLeftIcon.setOnClickListener { viewModel.backButtonClick(navigationActivity) }
            homeAddDeviceAutomationLayout.setOnClickListener { viewModel.addAutomationClick(navigationActivity) }
            homeAddDeviceSensorLayout.setOnClickListener { viewModel.addSensorClick(navigationActivity) }
            // The camera row has a click listener whose body does nothing.
            homeAddDeviceCameraLayout.setOnClickListener { /*Do nothing*/ }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view can be destroyed while the fragment object lives on, so the binding is dropped
        // here. After that, every layout?. access yields null instead of reaching detached views.
        layout = null
    }

}
