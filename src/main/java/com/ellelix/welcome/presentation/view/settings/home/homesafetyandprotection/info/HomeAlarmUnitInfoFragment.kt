/*
 * Shows a read-only page of alarm-unit details: the fragment inflates its view binding, sets up
 * the shared action bar and tab bar, then copies each string LiveData from
 * HomeAlarmUnitInfoViewModel into a matching text field. The back icon goes through the view
 * model, which asks the activity to go back. The binding exists only between onCreateView and
 * onDestroyView, so later accesses go through safe calls.
 */
package com.ellelix.welcome.presentation.view.settings.home.homesafetyandprotection.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeAlarmUnitInfoFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeAlarmUnitInfoFragment : NavigationFragment<MainActivity>()  {

    /**
     * Set to null in onDestroyView so the fragment does not keep the old view hierarchy after it
     * is torn down.
     */
    private var layout: HomeAlarmUnitInfoFragmentBinding?=null

    private val viewModel: HomeAlarmUnitInfoViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        layout = HomeAlarmUnitInfoFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateView has assigned the binding, which is what lets the non-null
        // assertions in the two init methods hold; calling them before that would throw.
        initActionBar()
        initTabBar()

        setObservers()
        setListener()
    }

    private fun initActionBar() {

        val actionBarBinding = layout?.homeSafetyAndProtectionInfoActionBar!!
        val manager = actionBarManager.init(actionBarBinding.root)
        manager.titleRes = R.string.alarm_unit_info
        manager.leftIconRes = R.string.icon_nav_back
    }

    private fun initTabBar() {

        val layoutTabBarBinding = layout?.homeSafetyAndProtectionInfoTabBar!!
        // The settings tab is marked as selected, so the tab bar shows this page as part of
        // settings.
        tabBarManager
            .init(
                view = layoutTabBarBinding.root,
                activity = navigationActivity,
                username = "username"
            )
            .selectedTab = TabBarManager.Tab.SETTINGS
    }

    private fun setObservers() {

        // Each observer writes into its field through a safe call, so a value that arrives while
        // the binding is null is dropped instead of crashing.
        addObserver(viewModel.getLocalAddress()) {localAddress->
            layout?.infoLocalAddressValue?.setText(localAddress)
        }

        addObserver(viewModel.getName()) {localAddress->
            layout?.infoAlarmUnitNameValue?.setText(localAddress)
        }

        addObserver(viewModel.getDescription()) {localAddress->
            layout?.infoAlarmUnitDescriptionValue?.setText(localAddress)
        }

        addObserver(viewModel.getUser()) {localAddress->
            layout?.infoAlarmUnitUserValue?.setText(localAddress)
        }

        addObserver(viewModel.getPin()) {localAddress->
            layout?.infoAlarmUnitPinValue?.setText(localAddress)
        }

        addObserver(viewModel.getSerial()) {localAddress->
            layout?.infoAlarmUnitSerialValue?.setText(localAddress)
        }
    }

    private fun setListener() {
        // The click is handed to the view model together with navigationActivity; the view model
        // does nothing if that activity is null.
        layout?.homeSafetyAndProtectionInfoActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
