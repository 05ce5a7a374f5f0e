/*
 * Shows a non-scrolling list of information rows for a sensor under a back-button action bar. The
 * view binding lives only between onCreateView and onDestroyView. onViewCreated then wires the
 * action bar, the list adapter, the observer that refills the adapter from
 * SensorInfoViewModel.sensorInfoList, and the listeners, in that order. Scrolling the surrounding
 * scroll view toggles the action bar's selected state, and the back icon is handed to the view
 * model.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.sensorinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SensorInfoFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationinfo.DeviceInfoAdapter
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SensorInfoFragment : NavigationFragment<MainActivity>() {

    private val actionBarManager by inject<ActionBarManager>()

    /**
     * Non-null only while the view exists, so the `!!` uses below hold only between onCreateView
     * and onDestroyView.
     */
    private var layout: SensorInfoFragmentBinding? = null

    /**
     * Reading this before setUpInfoList runs throws UninitializedPropertyAccessException.
     */
    private lateinit var infoAdapter: DeviceInfoAdapter

    private val viewModel by viewModel<SensorInfoViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SensorInfoFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initActionBar()
        // setUpInfoList must run before setObservers, because the observer callback writes into
        // infoAdapter.
        setUpInfoList()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager.init(layout!!.infoSensorActionBar.root).apply {
            leftIconRes = R.string.icon_nav_back
            titleRes = R.string.info
        }
    }

    private fun setUpInfoList(){
        // Item clicks are ignored on this screen
        infoAdapter = DeviceInfoAdapter(context){

        }
        layout?.sensorInfoList?.adapter = infoAdapter
        layout?.sensorInfoList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObservers(){
        addObserver(viewModel.sensorInfoList){
            // Each emission replaces the whole list rather than appending, and
            // notifyDataSetChanged rebinds every row.
            infoAdapter.list.clear()
            infoAdapter.list.addAll(it)
            infoAdapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {

        // canScrollVertically(-1) is false at the top and true once scrolled down, so the bar is
        // selected exactly when content sits under it; it is written only when the value differs.
        layout?.configurationSensorScrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            if(layout!!.configurationSensorScrollView.canScrollVertically(-1) !=
                layout!!.infoSensorActionBar.root.isSelected) {
                layout!!.infoSensorActionBar.root.isSelected = layout!!.configurationSensorScrollView.canScrollVertically(
                    -1)
            }
        }

        layout?.infoSensorActionBar?.actionBarLeftIcon?.setOnClickListener {
            // If navigationActivity is null, the view model's safe call makes this do nothing.
            viewModel.backButtonClick(navigationActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
