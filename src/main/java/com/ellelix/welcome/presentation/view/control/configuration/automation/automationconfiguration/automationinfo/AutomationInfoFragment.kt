/*
 * Shows the automation info screen, with a back-arrow action bar and a list of DeviceInfo rows
 * filled from AutomationInfoViewModel. onViewCreated sets up the action bar, adapter, observer and
 * listeners in that order, then passes the fragment arguments to the view model. Each list the
 * view model posts replaces the adapter's contents in full.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AutomationInfoFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AutomationInfoFragment: NavigationFragment<MainActivity>() {

    private val viewModel: AutomationInfoViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private var layout: AutomationInfoFragmentBinding? = null

    private lateinit var infoAdapter: DeviceInfoAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = AutomationInfoFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        setUpInfoList()
        // Runs after setUpInfoList because the observer reads the lateinit infoAdapter, which
        // would throw if accessed before it is assigned.
        setObservers()
        setListeners()
        viewModel.getArgs(arguments)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume so the status bar takes this screen's background color each time the
        // screen comes back into view.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager.init(layout!!.infoAutomationActionBar.root).apply {
            leftIconRes = R.string.icon_nav_back
            titleRes = R.string.info
        }
    }

    private fun setUpInfoList() {

        infoAdapter = DeviceInfoAdapter(
            context
        ) {

        }

        layout?.infoList?.adapter = infoAdapter
        layout?.infoList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObservers() {
        addObserver(
            viewModel.automationInfoList
        ) { deviceInfoList ->

            infoAdapter.list.clear()
            // Clearing first means each posted list replaces the rows rather than adding to them.
            infoAdapter.list.addAll(deviceInfoList)
            infoAdapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        layout?.configurationAutomationScrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            if (layout?.configurationAutomationScrollView?.canScrollVertically(-1) != layout?.infoAutomationActionBar!!.root.isSelected) {
                layout?.infoAutomationActionBar?.root!!.isSelected = layout?.configurationAutomationScrollView!!.canScrollVertically(-1)
            }
        }
        layout?.infoAutomationActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped together with the view, so any code reaching it through layout!!
        // after this point would throw.
        layout = null
    }
}
