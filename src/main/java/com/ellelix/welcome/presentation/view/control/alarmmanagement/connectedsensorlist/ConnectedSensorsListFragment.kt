/*
 * Shows the fire and flood sensors grouped by type, with an action bar and a tab bar.
 * onViewCreated wires the bars, the outer list, the LiveData observer and the back listener, in
 * that order. The ViewModel supplies the grouped list. Each update replaces the adapter's
 * contents. A tap on a nested sensor row arrives as a (group index, sensor index) pair and is
 * forwarded to the ViewModel, which handles navigation.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.connectedsensorlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.ConnectedSensorsListFragmentBinding
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.SensorTypeWithSensorsList
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ConnectedSensorsListFragment : NavigationFragment<MainActivity>() {

    /**
     * The binding exists only between onCreateView and onDestroyView. The layout!! calls below
     * depend on that window.
     */
    private var layout: ConnectedSensorsListFragmentBinding? = null
    private lateinit var adapter: SensorTypeAdapter
    private val viewModel: ConnectedSensorsListViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = ConnectedSensorsListFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initAdapter must run before setObservers, because updateAdapter uses the lateinit
        // adapter, and an observer that delivers at once would otherwise hit an uninitialized
        // property.
        initActionBar()
        initTabBar()

        initAdapter()
        setObservers()

        setListeners()
    }

    private fun initActionBar() {
        // The title and back icon are set on the object that init returns.
        actionBarManager.init(layout!!.connectedSensorActionBar.root).apply {
            titleRes = R.string.fire_and_flood_sensors
            leftIconRes = R.string.icon_nav_back
        }
    }

    private fun initTabBar() {
        // The CONTROL tab is marked as selected, because this screen belongs to the control
        // section.
        tabBarManager.init(layout!!.connectedSensorTabBar.root, navigationActivity, "username") //TODO: how to get username and what display?
            .selectedTab = TabBarManager.Tab.CONTROL
    }

    private fun initAdapter() {
        //set adapter and adapter parameters
        adapter = SensorTypeAdapter(context, this::sensorDetailClick)
        layout?.fireSensorsList?.adapter = adapter
        layout?.fireSensorsList?.layoutManager = NonScrollableLayoutManager(requireContext())
    }

    private fun setObservers(){
        //observe data list
        addObserver(viewModel.sensorList) {
            updateAdapter(it)
        }
    }

    private fun setListeners() {
        //back button click
        layout?.connectedSensorActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    /**
     * parentPos picks the sensor type group and childPos picks the sensor inside it. The activity
     * is passed along so the ViewModel can navigate.
     */
    private fun sensorDetailClick(parentPos: Int, childPos: Int) {
        viewModel.sensorDetailClick(parentPos, childPos, navigationActivity)
    }

    /**
     * The adapter's list is cleared and refilled in place rather than replaced.
     * notifyDataSetChanged then rebinds every row, including the nested lists.
     */
    private fun updateAdapter(list: List<SensorTypeWithSensorsList>){
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding here keeps the fragment from holding on to the destroyed view
        // hierarchy.
        layout = null
    }


}
