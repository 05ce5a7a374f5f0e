/*
 * Screen listing available sensors. It inflates a view binding, sets up the action bar, and
 * observes the view model's sensor list, which it copies into a SensorAvailableAdapter. It also
 * wires navigation to the sensor type screen and the global home graph, passing the username nav
 * argument to both and homeId to the sensor type screen. updateList uses the lateinit adapter, so
 * a list must not arrive before initAdapter has run in onViewCreated.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensoravailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SensorAvailableFragmentBinding
import com.ellelix.welcome.presentation.entity.Sensor
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.progressdialog.ProgressDialogManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SensorAvailableFragment : NavigationFragment<MainActivity>() {

    /**
     * Nullable binding: every view access goes through layout?., so calls made while it is null
     * skip the view updates.
     */
    private var layout: SensorAvailableFragmentBinding? = null

    private val viewModel: SensorAvailableViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()

    private val args: SensorAvailableFragmentArgs by navArgs()

    private val progressDialog: ProgressDialogManager = ProgressDialogManager.getNewInstance()

    /**
     * Set in initAdapter. Calling updateList before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SensorAvailableAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = SensorAvailableFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        setObserver()
        setListeners()
        initAdapter()

        navigateToSensorConfigurationManuallyFragment()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the colour is set again when returning to this screen from
        // another destination.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.run {
            actionBarManager.init(sensorAvailableActionBar.root)
                .run {
                    titleRes = R.string.sensor
                    leftIconRes = R.string.icon_nav_back
                }
        }
    }

    private fun setObserver() {
        addObserver(viewModel.sensorList) {
            updateList(it)
        }
    }

    private fun setListeners() {
        layout?.run {
            //action bar is selected while the content is scrolled down
            sensorAvailableScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if(sensorAvailableScrollView.canScrollVertically(-1) != sensorAvailableActionBar.root.isSelected) {
                    // Writes only when the state flips, so scrolling from scrollY 0 to 10 and then
                    // to 20 selects the bar once and leaves it alone after that.
                    sensorAvailableActionBar.root.isSelected = sensorAvailableScrollView.canScrollVertically(-1)
                }

            }

            //header management
            sensorAvailableActionBar.actionBarLeftIcon?.setOnClickListener {
                navigationActivity?.onBackPressed()
            }
            refreshSensorAvailableList.setOnClickListener {
            }

            addSensorManually.setOnClickListener {
                navigateToSensorConfigurationManuallyFragment()
            }
            // Sets the activity's back action to open the home navigation graph with the current
            // username.
            navigationActivity?.backAction = {
                navigateToHomepage()
            }
        }
    }

    private fun initAdapter() {
        // ::connectSensor receives the tapped row's position from each view holder.
        adapter = SensorAvailableAdapter(context, ::connectSensor)
        layout?.sensorBidirectionalAvailableList?.adapter = adapter
        layout?.sensorBidirectionalAvailableList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun updateList(list: List<Sensor>) {
        // An empty list hides the RecyclerView and shows emptyList. Any item reverses both.
        layout?.sensorBidirectionalAvailableList?.visibility = if(list.isNotEmpty()) View.VISIBLE else View.GONE
        layout?.emptyList?.visibility = if(list.isNotEmpty()) View.GONE else View.VISIBLE
        // Copies into the adapter's own list instance instead of sharing the caller's list, then
        // redraws every row.
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }

    private fun connectSensor(pos: Int) {
    }

    private fun navigateToSensorConfigurationManuallyFragment() {
        navigationActivity?.run {
            // Forwards both nav arguments, so the sensor type screen gets the same user and home.
            val action = SensorAvailableFragmentDirections.actionSensorAvailableFragmentToSensorTypeFragment(args.username,args.homeId)
            navigate(action)
        }
    }

    private fun navigateToHomepage() {
        navigationActivity?.run {
            val action = AppNavigationDirections.actionGlobalHomeNavigation()
            // Only username is set on the global action, so homeId is not carried to the home
            // graph.
            action.username = args.username
            navigate(action)
        }
    }

}
