/*
 * Shows an alarm that has been set off: the cause as a title, the time since it went off, a
 * horizontal row of area previews and a list of sensors. onViewCreated sets up the action bar, the
 * adapters, the observers and then the listeners. The observers copy the view model's values into
 * the binding and the two adapters. Taps on the close icon, the turn-off button and the previews
 * are passed to the view model along with the hosting activity. The binding is nullable and is
 * cleared in onDestroyView, so most view updates go through safe calls.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.warroom

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmWarRoomManagementFragmentBinding
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmSetOffSensor
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AreaPreview
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.errordialog.ErrorDialogManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.alarmmanagement.AreaPreviewAdapter
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AlarmWarRoomManagementFragment : NavigationFragment<MainActivity>(), NavigationResult {
    private val viewModel by viewModel<AlarmWarRoomManagementViewModel>()
    /**
     * Created in onCreateView and set to null in onDestroyView, so it is only usable between those
     * two calls.
     */
    private var layout: AlarmWarRoomManagementFragmentBinding? = null
    private val actionBarManager by inject<ActionBarManager>()
    /**
     * Both adapters are created in initAdapter, and the notify methods read them, so initAdapter
     * must run before the observers deliver data.
     */
    private lateinit var previewAdapter: AreaPreviewAdapter
    private lateinit var sensorAdapter: AlarmSetOffSensorAdapter
    private val picasso by inject<Picasso>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = AlarmWarRoomManagementFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        // Adapters come before observers because an observer can deliver a list that needs an
        // adapter to exist.
        initAdapter()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        navigationActivity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    /**
     * Any value stored under the TURN_OFF key disables the turn-off button through the view model,
     * whatever the value is.
     */
    override fun onNavigationResult(result: Bundle) {
        if (result["TURN_OFF"] != null)
            viewModel.disableButton()
    }

    private fun initActionBar() {
        // The !! throws if this runs while the binding is null, that is, outside the view's
        // lifetime.
        actionBarManager.init(layout?.warRoomActionBar!!.root)
            .leftIconRes = R.string.icon_nav_close
    }

    private fun initAdapter() {
        previewAdapter = AreaPreviewAdapter(context, picasso, ::previewClick, true)
        layout?.warRoomVideoCameraAndPirPreviewList?.adapter = previewAdapter
        layout?.warRoomVideoCameraAndPirPreviewList?.layoutManager = NonScrollableLayoutManager(
            requireContext(),
            LinearLayoutManager.HORIZONTAL
        )

        sensorAdapter = AlarmSetOffSensorAdapter(context)
        layout?.areaSensorList?.adapter = sensorAdapter
        layout?.areaSensorList?.layoutManager = NonScrollableLayoutManager(requireContext())
    }

    private fun setObservers() {
        addObserver(viewModel.warRoom) {
            // The resource id comes from the war room value, and an exclamation mark is appended
            // to the resolved text.
            val cause = "${getString(it.getSetOffCauseString())}!"

            layout?.alarmDetailTitle?.text = cause
            val timeString = getTimeString(it.minutesFromSetOff)
            layout?.alarmDetailTime?.text = timeString
        }

        addObserver(viewModel.areaPreviews, action = ::notifyPreviewAdapter)
        addObserver(viewModel.sensorList, action = ::notifySensorAdapter)
        addObserver(viewModel.enableTurnOffButton) {
            layout?.alarmActionButton?.isEnabled = it
        }
    }

    private fun setListeners() {
        // The action bar is shown as selected while the content is scrolled away from the top
        layout?.warRoomScrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            if (layout?.warRoomScrollView?.canScrollVertically(-1)
                != layout?.warRoomActionBar?.root?.isSelected)
                // canScrollVertically(-1) is true when the content is scrolled away from the top.
                // The selected state is only written when it differs from the current one.
                layout?.warRoomActionBar?.root?.isSelected = layout?.warRoomScrollView!!.canScrollVertically(
                    -1
                )
        }

        layout?.warRoomActionBar?.actionBarLeftIcon?.setOnClickListener {
            // While the turn-off button is enabled, closing asks for confirmation instead of going
            // straight back.
            if(layout!!.alarmActionButton.isEnabled)
                showExitDialog()
            else
                viewModel.backButtonClick(navigationActivity)
        }

        layout?.alarmActionButton?.setOnClickListener {
            // The flag here is false; the confirm path in the exit dialog passes true.
            viewModel.turnOffAlarmClick(navigationActivity, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        layout = null
    }

    internal fun previewClick(pos: Int) {
        viewModel.previewClick(navigationActivity, pos)
    }

    /**
     * Picks the largest whole unit using integer division, with 1440 minutes per day. For example,
     * 45 gives 45 minutes, 125 gives 2 hours and 3000 gives 2 days. Negative values fall into the
     * minutes branch.
     */
    private fun getTimeString(minutesFromSetOff: Int): String {
        return when {
            minutesFromSetOff < 60 -> {
                getString(R.string.minutes_past_other, minutesFromSetOff)
            }
            minutesFromSetOff < 1440 -> {
                val hours = minutesFromSetOff / 60
                getString(R.string.hours_past_other, hours)
            }
            else -> {
                val days = minutesFromSetOff / 1440
                getString(R.string.days_past_other, days)
            }
        }
    }

    private fun notifyPreviewAdapter(list: List<AreaPreview>) {
        // Replaces the adapter's whole list and redraws everything, so the shown rows always match
        // the latest emitted list.
        previewAdapter.list.clear()
        previewAdapter.list.addAll(list)
        previewAdapter.notifyDataSetChanged()
    }

    private fun notifySensorAdapter(list: List<AlarmSetOffSensor>) {
        // Same full replace-and-refresh as for the previews.
        sensorAdapter.list.clear()
        sensorAdapter.list.addAll(list)
        sensorAdapter.notifyDataSetChanged()
    }

    private fun showExitDialog() {
        val title = getString(R.string.warning)
        val message = getString(R.string.set_alarm_off_dialog_message)
        // Choosing yes turns the alarm off with the flag set to true. Choosing no goes back
        // without turning it off.
        val warningDialog = ErrorDialogManager.getNewInstance(
            title,
            message,
            getString(R.string.yes),
            getString(R.string.no),
            { viewModel.turnOffAlarmClick(navigationActivity, true) },
            { viewModel.backButtonClick(navigationActivity)}
        )
        // The !! throws if the fragment has no hosting activity. "warRoom" is the fragment tag
        // under which the dialog is shown.
        warningDialog.show(navigationActivity!!.supportFragmentManager, "warRoom")
    }
}
