/*
 * Shows one media device's detail screen: its name, its operating status as text, and its battery
 * percentage, under an action bar titled by device type. On view creation the arguments bundle
 * goes to the view model first. Then the fragment observes the view model's mediaDevice and wires
 * four click targets, each of which hands navigation back to the view model. The binding exists
 * only between onCreateView and onDestroyView, so later callbacks reach it through safe calls.
 * Portrait orientation is forced on resume.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.camerasettings

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.CameraDetailFragmentBinding
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.MediaDevice
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class CameraDetailFragment : NavigationFragment<MainActivity>() {

    private val viewModel: CameraDetailViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    /**
     * Non-null only while the view exists; cleared in onDestroyView so the binding is not held
     * past the view.
     */
    private var layout: CameraDetailFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = CameraDetailFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null bundle is ignored by getArgs, leaving mediaDevice without a value and the fields
        // as inflated.
        viewModel.getArgs(arguments)
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not just the first, so returning to this screen restores
        // portrait.
        navigationActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun setObservers() {
        // Every emitted device rebuilds the action bar and rewrites all fields, so the newest
        // value fully replaces the previous one.
        addObserver(viewModel.mediaDevice) {
            initActionBar(it.type)
            displayCameraDetail(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    private fun displayCameraDetail(mediaDevice: MediaDevice) {
        layout?.cameraNameInput?.setText(mediaDevice.name)
        layout?.cameraDetailStateDescription?.setText(
            when (mediaDevice.status) {
                MediaDevice.OperatingStatus.OK -> getString(R.string.ok)
                MediaDevice.OperatingStatus.ANOMALY -> getString(R.string.anomaly)
            }
        )
        // A battery of 80 is shown as "80%".
        layout?.cameraDetailBatteryValue?.text = "${mediaDevice.battery}%"
    }

    private fun initActionBar(type: MediaDevice.Type) {
        // The double-bang requires the binding to be present when a device is emitted; the title
        // follows the device type.
        actionBarManager.init(layout?.cameraDetailActionBar!!.root).apply {
            titleRes =
                when (type) {
                    MediaDevice.Type.CAMERA -> R.string.videocamera
                    MediaDevice.Type.PIR -> R.string.pir
                }
            leftIconRes = R.string.icon_nav_back
        }
    }

    private fun setListeners() {
        layout?.cameraDetailActionBar?.actionBarLeftIcon?.apply {
            setOnClickListener { viewModel.backButtonClick(navigationActivity) }
        }
        layout?.cameraDetailInfo?.apply {
            setOnClickListener { viewModel.infoClick(navigationActivity) }

        }

        layout?.cameraDetailBatteryLayout?.apply {
            setOnClickListener { viewModel.assistanceBatteryClick(navigationActivity) }

        }
        // The view model only navigates from this row when the status is not OK.
        layout?.cameraDetailStatusLayout?.apply {
            setOnClickListener { viewModel.assistanceClick(navigationActivity) }

        }
    }

}
