/*
 * Shows one step of a rule-condition wizard, where the user picks a single event or parameter for
 * the device condition passed in through navigation arguments. The fragment hands those arguments
 * to DeviceConditionParameterViewModel and fills a single-choice list from the view model's event
 * list. When the user picks an item, the fragment asks the view model whether the chosen condition
 * supports an activation time. A true answer moves ahead to the activation screen, and a false
 * answer closes the flow back to selectConditionFragment with the condition as "NEW_CONDITION".
 * Going back instead returns the current condition as "RESULT_CONDITION".
 */
package com.ellelix.welcome.presentation.view.rules.deviceconditionparameter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.DeviceConditionParameterFragmentBinding
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.rules.deviceconditionevent.DeviceConditionLabelSingleChoiceAdapter
import org.koin.android.ext.android.getKoin
import org.koin.android.viewmodel.ext.android.getViewModel
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice.Companion.isAutomation

class DeviceConditionParameterFragment : NavigationFragment<MainActivity>() {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { getViewModel<DeviceConditionParameterViewModel>() }
    private val actionBarManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<ActionBarManager>() }
    private val navigatorBarManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<NavigatorBarManager>() }

    private val args: DeviceConditionParameterFragmentArgs by navArgs()

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through safe calls, so
     * code running outside that window does nothing.
     */
    private var layout: DeviceConditionParameterFragmentBinding? = null
    /**
     * Assigned in initAdapter, which onViewCreated runs before setObservers, because the
     * deviceEventList observer and selectEvent both read it.
     */
    internal lateinit var adapter: DeviceConditionLabelSingleChoiceAdapter

    /**
     * currentStepFive is passed to navigatorBarManager.init and currentStepFour is set as
     * selectedStep.
     */
    private val currentStepFour = 4
    private val currentStepFive = 5

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = DeviceConditionParameterFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigation arguments reach the view model before any observer is attached or any
        // load starts.
        viewModel.getArgs(args)
        initActionBar()
        initNavigator()
        initLayout()
        initAdapter()
        // Clears an answer left from an earlier pick, so attaching the observer does not trigger
        // navigation again; the observer ignores null.
        viewModel.isActivationTimeSupported.value = null
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        // Cleared again on every resume, for example on returning from the activation screen, so
        // the last true or false does not re-run navigation.
        viewModel.isActivationTimeSupported.postValue(null)
        // The cloud id is null whenever the condition's device is not a RemoteControl.
        viewModel.loadRulesRelatedToRemotes(
            args.username,
            args.currentHomeId,
            (args.conditionDevice.device as? RemoteControl)?.cloudId
        )
    }

    private fun initActionBar() {
        layout?.deviceParameterConditionActionBar?.root?.let { root ->
            actionBarManager.init(root).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.condition
            }
        }
    }

    private fun initNavigator() {
        layout?.deviceParameterConditionNavigator?.root?.let { root ->
            navigatorBarManager.init(root, currentStepFive).apply {
                showBackIcon = true
                showAheadIcon = false
                backButtonRes = R.string.navigation_back
                aheadButtonRes = R.string.navigation_end
                enableBackButton = true
                enableAheadButton = false
                selectedStep = currentStepFour
            }
        }
    }

    private fun initLayout() {
        layout?.apply {
            val device = args.conditionDevice.device
            // An automation device gets the event title; any other device, or a null device, gets
            // the parameter title.
            deviceParameterConditionTitle.text =
                getString(
                    if (device != null && device.isAutomation()) {
                        R.string.select_event
                    } else {
                        R.string.select_parameter
                    }
                )
        }
    }

    private fun initAdapter() {
        // The adapter reports a click by the item's position, which selectEvent turns back into a
        // list entry.
        adapter = DeviceConditionLabelSingleChoiceAdapter(context, ::selectEvent)
        layout?.deviceParameterList?.apply {
            adapter = this@DeviceConditionParameterFragment.adapter
            layoutManager = NonScrollableLayoutManager(this@DeviceConditionParameterFragment.context)
        }
    }

    private fun setObservers() {
        layout?.apply {
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                actionBarManager.showIndeterminateProgress = isLoading
            }

            addObserver(viewModel.aheadButtonEnabled) { enabled ->
                navigatorBarManager.enableAheadButton = enabled
            }

            // Three states: true goes forward, false finishes the flow, and null (the cleared
            // state) does nothing.
            addNullableObserver(viewModel.isActivationTimeSupported) { supported ->
                if (supported == true) {
                    navigateAhead()
                } else if (supported == false) {
                    closeNavigationWithResults()
                }
            }

            // A null or empty list shows the "all events already used" message; otherwise the
            // adapter's list is replaced in full and redrawn.
            addObserver(viewModel.deviceEventList) { list ->
                deviceParameterConditionMessage.text = getString(
                    if (list.isNullOrEmpty()) R.string.all_events_already_used_message else R.string.select_event_message
                )
                adapter.list.clear()
                adapter.list.addAll(list)
                adapter.notifyDataSetChanged()
            }

            viewModel.getGetAllRulesRelatedToRemoteLiveData().observe(viewLifecycleOwner) {
                // the loaded rules are not used by this screen
            }
        }
    }

    private fun setListeners() {
        layout?.apply {
            deviceParameterConditionActionBar.actionBarLeftIcon.setOnClickListener {
                closeNavigation()
            }
            // Finishes with the current condition directly, without the activation-time check that
            // a list pick runs.
            deviceParameterConditionNavigator.navigationAhead.setOnClickListener {
                closeNavigationWithResults()
            }
            deviceParameterConditionNavigator.navigationBack.setOnClickListener {
                navigateBack()
            }



            // The system back action behaves like the back button, returning the current condition
            // to the previous screen.
            navigationActivity?.backAction = {
                navigateBack()
            }
        }
    }

    internal fun selectEvent(pos: Int) {
        // getOrNull passes null to the view model when the position is outside the list. The
        // answer to the check that follows arrives through isActivationTimeSupported, which the
        // observer in setObservers acts on.
        viewModel.selectEventClick(adapter.list.getOrNull(pos))
        viewModel.checkIfActivationTimeIsSupported(args.username, args.currentHomeId)
    }

    private fun getCurrentConditionDevice(): ConditionDevice {
        return viewModel.currentConditionDevice
    }

    private fun navigateBack() {
        navigationActivity?.navigateBackWithResult(bundleOf(
            "RESULT_CONDITION" to getCurrentConditionDevice()
        ))
    }

    private fun closeNavigation() {
        // Closes up to selectConditionFragment without returning any condition.
        navigationActivity?.closeCurrentNavigation(R.id.selectConditionFragment)
    }

    private fun closeNavigationWithResults() {
        navigationActivity?.closeNavigationWithResult(
            R.id.selectConditionFragment, 
            bundleOf(
                "NEW_CONDITION" to getCurrentConditionDevice()
            )
        )
    }

    private fun navigateAhead() {
        // Forwards the user, the home and the condition as the view model currently holds it,
        // which includes the event picked here.
        navigationActivity?.navigate(
            DeviceConditionParameterFragmentDirections.actionDeviceConditionParameterFragmentToDeviceConditionActivationFragment(
                args.username,
                args.currentHomeId,
                getCurrentConditionDevice()
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy; later safe
        // calls on layout then do nothing.
        layout = null
    }
}
