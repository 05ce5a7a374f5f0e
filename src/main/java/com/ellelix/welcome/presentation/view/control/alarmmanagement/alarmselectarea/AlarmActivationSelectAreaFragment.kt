/*
 * Shows the list of alarm areas for partial activation. It binds the layout, sets up an action bar
 * with close and check icons, and fills a list whose row taps go to the view model's selectArea.
 * It observes the view model's areas to refill the adapter and confirmButtonEnabled to toggle the
 * check icon. The close and check icons call the view model's backButtonClick and confirmClick
 * with the hosting activity.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmselectarea

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmActivationSelectAreaFragmentBinding
import com.ellelix.welcome.presentation.entity.control.safetyandprotection.AlarmArea
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AlarmActivationSelectAreaFragment : NavigationFragment<MainActivity>() {

    private val viewModel: AlarmActivationSelectAreaViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not keep views past
     * their lifetime.
     */
    private var layout: AlarmActivationSelectAreaFragmentBinding? = null
    private lateinit var adapter: SelectAreaAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = AlarmActivationSelectAreaFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    /**
     * initAdapter must run before setObserver, because the areas observer calls notifyAdapter,
     * which reads the lateinit adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        initAdapter()
        setObserver()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        // The non-null assertion relies on onCreateView having already inflated the binding.
        actionBarManager.init(layout?.alarmPartialActivationActionBar!!.root).apply {
            titleRes = R.string.alarm_partial_activation
            leftIconRes = R.string.icon_nav_close
            rightIconRes = R.string.icon_nav_check
        }
    }

    private fun initAdapter() {
        adapter =
            SelectAreaAdapter(context, this::selectArea)
        layout?.areaList?.adapter = adapter
        layout?.areaList?.layoutManager = NonScrollableLayoutManager(requireContext())
    }


    private fun setObserver() {
        addObserver(viewModel.areas) { notifyAdapter(it) }
        addObserver(viewModel.confirmButtonEnabled) {
            // The check icon is enabled only while the view model reports confirmation as allowed.
            layout?.alarmPartialActivationActionBar?.actionBarRightIcon?.isEnabled = it
        }
    }


    private fun setListeners() {
        layout?.alarmPartialActivationActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
        layout?.alarmPartialActivationActionBar?.actionBarRightIcon?.setOnClickListener {
            viewModel.confirmClick(navigationActivity)
        }
    }

    internal fun selectArea(pos: Int) {
        viewModel.selectArea(pos)
    }

    /**
     * Replaces the whole adapter list with the new areas and redraws every row, so adapter.list
     * must be a mutable list.
     */
    private fun notifyAdapter(list: List<AlarmArea>) {
        adapter.list.clear()
        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()
    }
}
