/*
 * Shows one alarm area: its name, a horizontal row of previews, a vertical sensor list, and an
 * on/off status icon with a matching button label. The view model receives the fragment arguments,
 * then emits the area and the alarm state. Observers copy these into the two adapters and the
 * header views. Taps on the close icon, a preview, a sensor or the demo chooser go back to the
 * view model together with the hosting activity. View access goes through the nullable binding,
 * which exists only between onCreateView and onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmareamanagement

import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmAreaManagementFragmentBinding
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AreaPreview
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.SensorWithState
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.errordialog.ErrorDialogManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.alarmmanagement.AreaPreviewAdapter
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AlarmAreaManagementFragment : NavigationFragment<MainActivity>() {

    /**
     * Koin supplies the view model, which is scoped to this fragment.
     */
    private val viewModel: AlarmAreaManagementViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep a destroyed
     * view hierarchy; every use is null-safe for that reason.
     */
    private var layout: AlarmAreaManagementFragmentBinding? = null
    private val picasso: Picasso by inject()
    /**
     * Both adapters are created in initAdapters, which has to run before the first area emission;
     * otherwise updatePreviewList or updateSensorList would read an uninitialized property and
     * throw.
     */
    private lateinit var previewAdapter: AreaPreviewAdapter
    private lateinit var sensorsAdapter: AreaSensorAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = AlarmAreaManagementFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the view model reads its arguments first, and the adapters are built
        // before observers are registered, because an area emission fills both adapters straight
        // away.
        viewModel.getArgs(arguments)
        initActionBar()
        initAdapters()
        setObservers()
        setListeners()
    }

    /**
     * The portrait request is made on every resume rather than once at creation.
     */
    override fun onResume() {
        super.onResume()
        (navigationActivity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    private fun initActionBar() {
        // The left icon shows a close glyph; its click is wired to the view model in setListeners.
        actionBarManager.init(layout?.areaDetailActionBar!!.root)
            .leftIconRes = R.string.icon_nav_close
    }

    private fun initAdapters() {

        previewAdapter = AreaPreviewAdapter(context, picasso, ::previewClick)
        layout?.areaVideoCameraAndPirPreviewList?.adapter = previewAdapter
        layout?.areaVideoCameraAndPirPreviewList?.layoutManager = NonScrollableLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL)

        sensorsAdapter = AreaSensorAdapter(context, ::sensorClick)
        layout?.areaSensorList?.adapter = sensorsAdapter
        layout?.areaSensorList?.layoutManager = NonScrollableLayoutManager(requireContext())

    }

    private fun setObservers() {
        addObserver(viewModel.alarmIsOn) { setIconAndButtonText(it) }
        // A null area is ignored, so the previous name and lists stay on screen.
        addObserver(viewModel.area) {

            it?.let { area ->
                layout?.areaDetailName?.text = area.name
                updatePreviewList(area.previews)
                updateSensorList(area.sensors)
            }
        }
    }

    private fun setListeners() {
        // Mark the action bar as selected while the content is scrolled away from the top
        layout?.areaDetailScrollView ?.setOnScrollChangeListener { _, _, _, _, _ ->
            if (layout?.areaDetailScrollView?.canScrollVertically(-1) != layout?.areaDetailActionBar?.root?.isSelected) {
                // The selected flag is written only when it differs from canScrollVertically(-1).
                // Scrolled 10px down, the view can still scroll up, so it is true and the bar is
                // selected; back at the top it becomes false.
                layout?.areaDetailActionBar?.root?.isSelected = layout?.areaDetailScrollView!!.canScrollVertically(-1)
            }
        }

        layout?.areaDetailActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }

        layout?.areaDetailSetAlarmButton?.setOnClickListener {
            // In demo UI mode the button opens a chooser that simulates the authorization outcome.
            if (DummyFlowsManager.isDemoUI())
                showDummyFlowDialog()
        }
    }

    /**
     * The preview adapter calls this with the tapped position, which is passed on to the view
     * model with the activity.
     */
    fun previewClick(pos: Int) {
        viewModel.previewClick(navigationActivity, pos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    private fun showDummyFlowDialog() {
        val list: Array<CharSequence> = arrayOf("Utente autorizzato", "Utente non autorizzato")
        DummyFlowsManager.showDummyChooseDialog(navigationActivity, list) { dialog: DialogInterface, i: Int ->
            dialog.dismiss()
            // Index 0, the first entry, leads to PIN entry; any other index shows the
            // not-authorized error. The chooser is dismissed in both cases.
            when (i) {
                0 ->
                    viewModel.insertPinClick(navigationActivity)

                else ->
                    showDialogNotAuthorized()
            }
        }
    }

    private fun showDialogNotAuthorized() {
        val dialog: ErrorDialogManager = ErrorDialogManager.getNewInstance(
                getString(R.string.dialog_not_authorized_title),
                getString(R.string.dialog_not_authorized_message),
                getString(R.string.ok)
        )
        dialog.show(navigationActivity!!.supportFragmentManager, "")
    }

    /**
     * When the alarm is on, the button offers to turn it off, and the reverse when it is off.
     */
    private fun setIconAndButtonText(isOn: Boolean) {
        if (isOn) {
            layout?.areaDetailStatusIcon?.setImageResource(R.drawable.ic_security_on)
            layout?.areaDetailSetAlarmButton?.text = getString(R.string.set_alarm_off)
        } else {
            layout?.areaDetailStatusIcon?.setImageResource(R.drawable.ic_security_off)
            layout?.areaDetailSetAlarmButton?.text = getString(R.string.set_alarm_on)
        }
    }

    private fun updatePreviewList(previews: List<AreaPreview>) {
        // The list is replaced wholesale and every row is rebound on each emission; no per-item
        // diff is computed.
        previewAdapter.list.clear()
        previewAdapter.list.addAll(previews)
        previewAdapter.notifyDataSetChanged()
    }

    private fun updateSensorList(sensorList : List<SensorWithState>) {
        sensorsAdapter.list.clear()
        sensorsAdapter.list.addAll(sensorList)
        sensorsAdapter.notifyDataSetChanged()
    }

    fun sensorClick(pos: Int) {
        viewModel.sensorDetailClick(navigationActivity)
    }
}
