/*
 * Shows a sensor connection screen: it inflates a view binding, sets up the action bar with a back
 * icon and shows a progress indicator once the view exists. In demo UI mode a handler posts a
 * three-second step that hides the progress and opens an error dialog. In that dialog, retry
 * restarts the sequence and cancel moves on through the view model. Pending callbacks are dropped
 * on pause, and the binding is cleared when the view is destroyed.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensorconnection

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SensorConnectionFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.errordialog.ErrorDialogManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SensorConnectionFragment : NavigationFragment<MainActivity>() {

    private val viewModel: SensorConnectionViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()

    private var layout: SensorConnectionFragmentBinding? = null
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment.
     */
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SensorConnectionFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        setObserver()
        setListeners()
        // Runs last because it needs the binding inflated in onCreateView.
        startConnection()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }


    override fun onPause() {
        super.onPause()
        // Drops any pending demo error step, and resuming does not re-post it because only
        // onViewCreated and retry call startConnection.
        handler.removeCallbacksAndMessages(null)
    }

    private fun initActionBar() {
        // The non-null assertion relies on the binding set in onCreateView, which runs before
        // this.
        actionBarManager.init(layout?.connectSensorActionBar!!.root).apply {
            titleRes = R.string.sensor
            leftIconRes = R.string.icon_nav_back
        }
    }

    private fun setListeners() {
        layout?.connectSensorActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    private fun startConnection() {
        layout?.sensorconnectProgress?.visibility = View.VISIBLE

        // Outside demo UI mode nothing here hides the progress again.
        if (DummyFlowsManager.isDemoUI()) {
            handler.postDelayed({
                layout?.sensorconnectProgress?.visibility = View.INVISIBLE
                showErrorDialog()
            }, 3000)
        }

    }

    private fun showErrorDialog() {
        ErrorDialogManager.getNewInstance(
            getString(R.string.warning) + "!",
            getString(R.string.dialog_request_access_error_title) + "...",
            getString(R.string.retry),
            getString(R.string.cancel),
            negativeAction = { viewModel.dummyGoAhead(navigationActivity) },
            positiveAction = { startConnection() }).show(
            navigationActivity!!.supportFragmentManager,
            ""
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the layout calls made with ?. do nothing.
        layout = null
    }

    private fun setObserver() {

    }
}
