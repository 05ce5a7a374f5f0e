/*
 * Shows the selectable sensor types and, on a tap, opens the sensor-adding flow with the username
 * and home id from this screen's navigation arguments. onViewCreated sets up the action bar, the
 * list observer, the back listeners and the adapter, then asks the view model to load, and each
 * delivered list replaces the adapter's contents. The back icon and the activity's back action
 * both close the navigation at searchSensorFragment. The binding exists only between onCreateView
 * and onDestroyView, and every use goes through a null-safe call.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensortype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SensorTypeFragmentBinding
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SensorTypeFragment : NavigationFragment<MainActivity>() {

    /**
     * Created in initAdapter. The observer lambda reads it, so it must be set before a list is
     * delivered.
     */
    private lateinit var adapter: SensorTypeAdapter

    private val viewModel: SensorTypeViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()

    private var layout: SensorTypeFragmentBinding? = null

    private val args: SensorTypeFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        layout = SensorTypeFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        setObserver()
        setListeners()
        initAdapter()
        viewModel.loadSensorTypeList()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is set again after returning from another
        // screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.sensorTypeActionBar?.run {
            actionBarManager.init(root).apply {
                titleRes = R.string.sensor
                leftIconRes = R.string.icon_nav_back
            }
        }
    }

    private fun setObserver() {
        // Each emission replaces the whole list and redraws it with a full data-set change.
        addObserver(viewModel.sensorTypeList) {
            adapter.list.clear()
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        layout?.sensorTypeActionBar?.actionBarLeftIcon?.setOnClickListener { navigateBack() }
        // Replaces the activity's back handler, so the system back action does the same as the
        // action bar's back icon.
        navigationActivity?.backAction = { navigateBack() }
    }

    private fun initAdapter() {
        adapter = SensorTypeAdapter(context, this::sensorTypeClick)
        layout?.sensorTypeList?.run {
            adapter = this@SensorTypeFragment.adapter
            layoutManager = NonScrollableLayoutManager(this@SensorTypeFragment.context)
        }
    }

    internal fun sensorTypeClick(pos: Int) {
        // Negative positions are ignored. For example, -1 would otherwise make the list lookup
        // throw.
        if (pos < 0) return
        navigateToAddSensorFragment(adapter.list[pos])
    }

    private fun navigateBack() {
        navigationActivity?.closeCurrentNavigation(R.id.searchSensorFragment)
    }

    private fun navigateToAddSensorFragment(sensorType: Sensor.Type) {
        navigationActivity?.let {
            // The two empty strings fill the third and fourth arguments, and the chosen type is
            // resolved again from its name before it is passed on.
            it.navigate(SensorTypeFragmentDirections
                .actionSensorTypeFragmentToSensorMonodirectionalNavigation(
                    args.username,
                    args.homeId,
                    buildEmptyString(),
                    buildEmptyString(),
                    Sensor.Type.getSensorTypeFromTypeName(sensorType.name)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding with the view, so later layout?. calls do nothing.
        layout = null
    }
}
