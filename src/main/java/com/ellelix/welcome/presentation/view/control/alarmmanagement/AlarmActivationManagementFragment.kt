/*
 * Drives the alarm activation screen: it inflates a view binding, forwards the fragment arguments
 * to the view model, sets up the action bar, tab bar and two lists, then reacts to the view
 * model's streams. The status stream chooses one of three layouts (connected unit, no unit, unit
 * in maintenance), and other streams fill the sensor text, the summary text and both adapters.
 * Every click is forwarded to the view model together with the host activity. The binding only
 * exists between onCreateView and onDestroyView, so all view access goes through the nullable
 * layout.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.OrientationHelper
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmActivationManagementFragmentBinding
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmArea
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AreaPreview
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.utils.view.DimensUtils
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.ControlViewModel
import com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput.AlarmPinInputViewModel
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AlarmActivationManagementFragment :

    NavigationFragment<MainActivity>(){
    /**
     * Nullable so it can be cleared in onDestroyView while the fragment instance lives on; the
     * `!!` uses below throw if reached without a view.
     */
    private var layout : AlarmActivationManagementFragmentBinding? = null
    private val viewModel : AlarmActivationManagementViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()
    private val picasso : Picasso by inject()
    /**
     * Both adapters are assigned only in initAdapters; the notify helpers read them, so any
     * observer emission before initAdapters would throw an uninitialized-property exception.
     */
    private lateinit var areaAdapter: AlarmAreaAdapter
    private lateinit var previewAdapter: AreaPreviewAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = AlarmActivationManagementFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are handed over before any observer is registered.
        viewModel.getArgs(arguments)
        initActionBar()
        initTabBar()
        // Must stay before setObservers, because the area and preview observers write straight
        // into these adapters.
        initAdapters()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, which also restores the status bar colour that
        // loadStatusUnitMaintenance overrides.
        navigationActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager.init(layout?.alarmActivationActionBar!!.root).apply {
            titleRes = R.string.safety_and_security
            leftIconRes = R.string.icon_nav_back
        }
    }

    private fun initTabBar(){
        // The tab bar gets the literal "username" and is marked as being on the CONTROL tab.
        tabBarManager.init(layout?.alarmActivationTabBar!!.root,navigationActivity,"username")
            .selectedTab = TabBarManager.Tab.CONTROL
    }

    private fun initAdapters(){
        areaAdapter=AlarmAreaAdapter(context,::areaDetailClick)
        layout?.areasList?.adapter=areaAdapter
        layout?.areasList?.layoutManager= NonScrollableLayoutManager(requireContext())
        previewAdapter=AreaPreviewAdapter(context,picasso,::previewClick)
        layout?.videoCameraAndPirPreviewList?.adapter=previewAdapter
        layout?.videoCameraAndPirPreviewList?.layoutManager= NonScrollableLayoutManager(requireContext(),OrientationHelper.HORIZONTAL)
    }

    private fun setObservers(){
        // OFF, ON and PARTIAL share the connected-unit layout, while NO_UNIT and UNIT_MAINTENANCE
        // each get their own. Any other value leaves the current layout untouched.
        addObserver(viewModel.status){when(it){
            ControlViewModel.DummyAlarmStatus.OFF,
            ControlViewModel.DummyAlarmStatus.ON,
            ControlViewModel.DummyAlarmStatus.PARTIAL->loadStatusActiveLayout(it)
            ControlViewModel.DummyAlarmStatus.NO_UNIT->loadStatusNoUnit()
            ControlViewModel.DummyAlarmStatus.UNIT_MAINTENANCE->loadStatusUnitMaintenance()
            else->{}
        }
        }
        addObserver(viewModel.sensorStatus) {
            // Only OK shows the active text; every other value shows the anomaly text in the
            // orange list style.
            if (it == AlarmActivationManagementViewModel.SensorStatus.OK) {
                layout?.sensorStatusValue?.text = getString(R.string.status_active)
            } else {
                layout?.sensorStatusValue?.apply {
                    text = getString(R.string.anomaly)
                    setTextAppearance(R.style.BaseAppTheme_ListTextOrange)
                }
            }
        }
        addObserver(viewModel.alarmSafeAreas) {
            layout?.alarmStatus?.apply {
                // -1 and 0 are the all-set and all-off cases, and 1 uses the singular string. Any
                // other count is formatted into the plural string, so 3 shows the "other" text
                // with 3 filled in.
                when (it) {
                    -1 -> {
                        text = getString(R.string.all_alarm_set)
                    }
                    0 -> {
                        text = getString(R.string.all_alarm_off)
                    }
                    1 -> {
                        text = getString(R.string.alarm_safe_areas_quantity_one)
                    }
                    else -> {
                        text = getString(R.string.alarm_safe_areas_quantity_other,it)
                    }
                }
            }
        }
        addObserver(viewModel.alarmAreas) {
            notifyAreaAdapter(it)
        }
        addObserver(viewModel.areaPreviews) {
            notifyPreviewAdapter(it)
        }

    }

    private fun setListeners(){
        // -1 checks whether the view can still scroll upwards
        layout?.alarmActivationScrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            if ((layout?.alarmActivationScrollView?.canScrollVertically(
                    -1
                ) != layout?.alarmActivationActionBar?.root?.isSelected))  {
                layout?.alarmActivationActionBar?.root?.isSelected =
                    layout?.alarmActivationScrollView!!.canScrollVertically(-1)
            }
        }
        layout?.alarmActivationActionBar?.actionBarLeftIcon?.setOnClickListener{
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.alarmActivateAll?.setOnClickListener {
            // The same view model call serves both whole-system buttons and is told by the input
            // mode which direction to switch.
            viewModel.alarmActivation(navigationActivity,AlarmPinInputViewModel.InputMode.TURN_ON)
        }
        layout?.alarmDeactivateAll?.setOnClickListener {
            viewModel.alarmActivation(navigationActivity,AlarmPinInputViewModel.InputMode.TURN_OFF)
        }
        layout?.alarmPartialActivation?.setOnClickListener {
            // Partial activation goes through area selection instead of a direct input mode.
            viewModel.alarmActivationSelectArea(navigationActivity)
        }
        layout?.sensorsStatusLayout?.setOnClickListener {
            viewModel.sensorListClick(navigationActivity)
        }
        layout?.alarmEvents?.setOnClickListener {
            viewModel.alarmEventClick(navigationActivity)
        }
    }

    /**
     * Passed as a function reference to AreaPreviewAdapter, which calls it with the tapped item's
     * position.
     */
    fun previewClick(pos:Int){
        viewModel.previewClick(navigationActivity,pos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not retained; later observer
        // callbacks then become no-ops through the `?.` calls.
        layout = null
    }

    /**
     * Shows the connected layout and then styles the two buttons. For OFF the deactivate card is
     * flattened, made unclickable and tinted ghost white, while the activate card stays clickable
     * at 4dp elevation. ON mirrors this, and PARTIAL leaves both cards clickable and raised.
     */
    private fun loadStatusActiveLayout(status : ControlViewModel.DummyAlarmStatus){
        layout?.alarmUnitConnectedLayout?.visibility = View.VISIBLE
        layout?.noAlarmUnitLayout?.visibility = View.GONE
        layout?.alarmUnitMaintenance?.visibility = View.GONE
        when(status){
            ControlViewModel.DummyAlarmStatus.OFF -> {
                layout?.alarmDeactivateAll?.cardElevation=0f
                layout?.alarmDeactivateAll?.isClickable=false
                // context!! throws if the fragment is no longer attached when a status arrives.
                layout?.alarmDeactivateAll?.setCardBackgroundColor(ContextCompat.getColor(context!!,R.color.ghostWhite))
                layout?.alarmActivateAll?.isClickable=true
                // 4dp is converted to pixels because cardElevation takes pixels.
                layout?.alarmActivateAll?.cardElevation= DimensUtils.Dp2Px(4f,context!!)
                layout?.alarmStatusIcon?.setImageResource(R.drawable.ic_security_off)
            }
            ControlViewModel.DummyAlarmStatus.ON -> {
                layout?.alarmActivateAll?.cardElevation=0f
                layout?.alarmActivateAll?.isClickable=false
                layout?.alarmActivateAll?.setCardBackgroundColor(ContextCompat.getColor(context!!,R.color.ghostWhite))
                layout?.alarmDeactivateAll?.isClickable=true
                layout?.alarmDeactivateAll?.cardElevation= DimensUtils.Dp2Px(4f,context!!)
                layout?.alarmStatusIcon?.setImageResource(R.drawable.ic_security_on)
            }
            else-> {
                layout?.alarmDeactivateAll?.isClickable=true
                layout?.alarmActivateAll?.isClickable=true
                layout?.alarmDeactivateAll?.cardElevation=DimensUtils.Dp2Px(4f,context!!)
                layout?.alarmActivateAll?.cardElevation=DimensUtils.Dp2Px(4f,context!!)
                layout?.alarmStatusIcon?.setImageResource(R.drawable.ic_security_partial)
            }
        }
    }

    private fun loadStatusNoUnit(){
        layout?.alarmUnitConnectedLayout?.visibility = View.GONE
        layout?.noAlarmUnitLayout?.visibility = View.VISIBLE
        layout?.alarmUnitMaintenance?.visibility = View.GONE
    }

    private fun loadStatusUnitMaintenance() {
        // Only the maintenance state recolours the status bar and resets the system UI flags to
        // visible. onResume later puts back the normal colour.
        navigationActivity?.setStatusBarColor(R.attr.RemoteManagementActiveColor)
        navigationActivity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        layout?.alarmUnitConnectedLayout?.visibility = View.GONE
        layout?.noAlarmUnitLayout?.visibility = View.GONE
        layout?.alarmUnitMaintenance?.visibility = View.VISIBLE
    }

    /**
     * The adapter's own list is refilled in place rather than replaced, followed by a full
     * refresh; an empty list clears the row.
     */
    private fun notifyPreviewAdapter(list: List<AreaPreview>) {
        previewAdapter.list.clear()
        previewAdapter.list.addAll(list)
        previewAdapter.notifyDataSetChanged()
    }

    /**
     * Passed to AlarmAreaAdapter as its row callback; the position is forwarded to the view model
     * with the activity.
     */
    fun areaDetailClick(pos:Int){
        viewModel.goToAreaDetails(pos,navigationActivity)
    }

    /**
     * Same in-place replace and full refresh as the preview list, applied to the area rows.
     */
    private fun notifyAreaAdapter(list: List<AlarmArea>) {
        areaAdapter.list.clear()
        areaAdapter.list.addAll(list)
        areaAdapter.notifyDataSetChanged()
    }

}
