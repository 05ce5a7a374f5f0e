/*
 * Lets the user pick when a device condition becomes active and hands the edited condition back to
 * selectConditionFragment. The view model supplies the activation times, and the observer copies
 * them into the adapter. A tapped row lands in selectEvent, which writes the choice into the
 * navigation argument and closes with a result. The close icon returns to the same screen without
 * a result, while the back action closes only this screen.
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionactivation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.DeviceConditionActivationFragmentBinding
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class DeviceConditionActivationFragment : NavigationFragment<MainActivity>() {

    private val viewModel: DeviceConditionActivationViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val args: DeviceConditionActivationFragmentArgs by navArgs()

    private var layout: DeviceConditionActivationFragmentBinding? = null
    private lateinit var adapter: DeviceConditionActivationAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = DeviceConditionActivationFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Order matters here. The observer touches the lateinit adapter, so initAdapter must run
        // before setObservers, or the first emission would throw. Loading comes last, once the
        // list and its observer are ready.
        super.onActivityCreated(savedInstanceState)
        initActionBar()
        initAdapter()
        setObservers()
        setListeners()
        viewModel.loadDeviceActivationParameterList()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.deviceConditionActivationActionBar?.root?.let { root ->
            actionBarManager
                .init(root)
                .apply {
                    leftIconRes = R.string.icon_nav_close
                    titleRes = R.string.settings_home_events_activation
                }

        }
    }

    private fun initAdapter() {
        adapter = DeviceConditionActivationAdapter(context, this::selectEvent)
        layout?.deviceConditionActivationList?.adapter = adapter
        layout?.deviceConditionActivationList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun setObservers() {
        // Each emission replaces the adapter's contents in place and redraws every row.
        addObserver(viewModel.deviceConditionActivationList) {
            adapter.list.clear()
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        layout?.apply {
            deviceConditionActivationActionBar.actionBarLeftIcon.setOnClickListener {
                closeNavigation()
            }
            navigationActivity?.backAction = {
                navigateBack()
            }
        }
    }

    fun selectEvent(pos: Int) {
        // getOrNull drops stale taps. Positions such as -1 or past the end yield null, so nothing
        // is written and no navigation happens.
        adapter.list.getOrNull(pos)?.let {
            // apply mutates the ConditionDevice held by the navigation args in place. That same
            // object, now with the new activationTime, is what gets bundled.
            val currentCondition=args.conditionDevice.apply {
                this.activationTime=it
            }
           closeNavigationWithResults(currentCondition)
        }
    }

    private fun navigateBack() {
        navigationActivity?.closeCurrentNavigation(R.id.deviceConditionActivationFragment)
    }

    private fun closeNavigation() {
        navigationActivity?.closeCurrentNavigation(R.id.selectConditionFragment)
    }
    private fun closeNavigationWithResults(currentDeviceCondition:ConditionDevice) {
        // The result travels under the literal key NEW_CONDITION, so anything reading it must use
        // the same string.
        navigationActivity?.closeNavigationWithResult(R.id.selectConditionFragment,
            bundleOf("NEW_CONDITION" to currentDeviceCondition))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Only the binding is released. Later layout?. calls do nothing, but the adapter field
        // keeps the old adapter until initAdapter runs again.
        layout = null
    }

}
