/*
 * Shows the sensor search screen for a home, then moves straight on to the available-sensors
 * screen with the username and home id from its navigation arguments. The binding is created in
 * onCreateView and cleared in onDestroyView. Every setup step in onViewCreated reaches it through
 * a null check, so those steps act only while a view exists. The activity's back action is
 * replaced so that it opens the home graph with the username.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.searchsensor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SearchSensorFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SearchSensorFragment : NavigationFragment<MainActivity>() {

    /**
     * Nullable because the binding lives only from onCreateView to onDestroyView, so no reference
     * to a destroyed view is kept.
     */
    private var layout: SearchSensorFragmentBinding? = null
    private val viewModel: SearchSensorViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val args: SearchSensorFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SearchSensorFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Action bar, observer and listeners are set up first; the forward navigation runs last,
        // on every view creation.
        initActionBar()
        setObserver()
        setListeners()
        searchSensors()
        navigateAhead()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, not once, so the colour is set again when this screen comes back to
        // the front.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun searchSensors() {
        // Sensor search is not implemented yet.
    }

    private fun initActionBar() {
        layout?.let {
            actionBarManager.init(it.searchSensorActionBar.root).apply {
                titleRes = R.string.sensor
                leftIconRes = R.string.icon_nav_back
            }
        }
    }

    private fun setObserver() {
        layout?.let { binding ->
            addObserver(viewModel.isLoading) { isLoading ->
                binding.sensorSearchProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setListeners() {
        layout?.let { binding ->
            binding.searchSensorActionBar.actionBarLeftIcon?.setOnClickListener {
                navigationActivity?.onBackPressed()
            }
            // Assigned on the activity, so it stays in effect there until another screen replaces
            // it.
            navigationActivity?.backAction = { navigateToHomepage() }
        }
    }

    private fun navigateToHomepage() {
        navigationActivity?.run {
            navigate(AppNavigationDirections.actionGlobalHomeNavigation().also {
                // Only the username goes to the home graph; homeId is dropped.
                it.username = args.username
            })
        }
    }

    private fun navigateAhead() {
        navigationActivity?.run {
            // Both values are passed on unchanged from this fragment's own arguments.
            navigate(
                SearchSensorFragmentDirections.actionSearchSensorFragmentToSensorAvailableFragment(
                    args.username,
                    args.homeId
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
