/*
 * Shows automation accessories found on the local network and lets the user pick one or choose to
 * add a new one, as the first of six steps in a setup flow. onViewCreated hands the navigation
 * arguments to ConfigurationAutomationAddViewModel, sets up the action bar, the step navigator and
 * the list adapter, and then subscribes to the view model's LiveData. onResume empties the lists
 * and starts Bonjour discovery. The list shows the view model's automationList with one entry per
 * MAC address. The continue button passes the adapter's list to the view model, which answers with
 * one of three navigation events that the fragment turns into navigation actions carrying the
 * username and homeId from its arguments.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isDebugVersion
import com.ellelix.welcome.databinding.ConfigurationAutomationAddFragmentBinding
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.utils.getLast3DigitsFromMACAddressWithSeparator
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.removeLoadingDots
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel
import com.ellelix.welcome.presentation.view.control.configuration.RequestAccessStatus
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ConfigurationAutomationAddFragment : NavigationFragment<MainActivity>() {

    /**
     * Created in setAutomationList, which onViewCreated calls before setObservers and
     * setListeners, so the observers and click listeners that read it find it initialised.
     */
    lateinit var configurationAutomationAdapter: ConfigurationAutomationAdapter

    private val viewModel: ConfigurationAutomationAddViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    private val args: ConfigurationAutomationAddFragmentArgs by navArgs()

    /**
     * Set in onCreateView and cleared in onDestroyView; every read goes through a safe call or
     * let, so code that runs with no view present does nothing instead of crashing.
     */
    private var layout: ConfigurationAutomationAddFragmentBinding? = null

    /**
     * These fixed values set up the step navigator: step 1 is selected out of 6, and 3 is passed
     * to init.
     */
    private val stepNumberOne = 1
    private val stepNumberThree = 3
    private val stepNumberSix = 6

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = ConfigurationAutomationAddFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any observer is attached, so the view model has the arguments before it
        // produces state or navigation events.
        viewModel.getArguments(args)

        initActionBar()
        initNavigator()
        setAutomationList()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        actionBarManager.showIndeterminateProgress = false

        // Both lists are emptied before discovery restarts, so entries from an earlier visit are
        // not shown again when the user comes back to this screen.
        viewModel.currentAccessoriesMappedList = listOf()
        viewModel.automationList.postValue(listOf())
        viewModel.startBonjourDiscovery()
    }

    private fun initActionBar() {
        layout?.configurationAutomationAddActionBar?.root?.let { manager ->
            actionBarManager.init(manager).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.automation
                showIndeterminateProgress = false
            }
        }
    }

    private fun initNavigator() {
        layout?.configurationAutomationNavigator?.root?.let { manager ->
            navigatorBarManager.init(manager, stepNumberThree).apply {
                showBackIcon = false
                backButtonRes = R.string.cancel
                selectedStep = stepNumberOne
                steps = stepNumberSix
                enableBackButton = true
                enableAheadButton = false
            }
        }
    }

    private fun setObservers() {
        layout?.let { layout ->
            addObserver(viewModel.state, ObserverType.ONCE) { state ->
                initLayout(state)
            }
            // Removes entries with a repeated MAC address and keeps the first one in arrival
            // order: for A, B and then A again, only A and B are shown.
            addObserver(viewModel.automationList) { automationList ->
                val macAddresses = HashSet<String>()
                val elements = mutableListOf<Automation>()
                automationList.forEach { automation ->
                    if (macAddresses.add(automation.accessoryMacAddress)) {
                        elements.add(automation)
                    }
                }
                // The list is hidden when no accessory is left, even if initLayout made it
                // visible.
                layout.entityList.visibility = if (elements.isNotEmpty()) VISIBLE else GONE
                // On an empty result the adapter is emptied too, so its list always matches what
                // is shown.
                configurationAutomationAdapter.apply {
                    list.clear()
                    list.addAll(elements)
                    notifyDataSetChanged()
                }
            }
            // After initLayout sets the first value, the continue button follows this flag from
            // the view model.
            addObserver(viewModel.isContinueButtonEnabled) { isPressable ->
                navigatorBarManager.enableAheadButton = isPressable
            }

            viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                actionBarManager.showIndeterminateProgress = isLoading
            }

            // Errors are passed to an activity-level handler rather than handled on this screen.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())

            viewModel.showToastMessage.observe(viewLifecycleOwner) {
                val standardText = getString(R.string.t4_accessory_reboot_success)
                val boldText = getString(R.string.t4_accessory_reboot_waiting)

                // Joins the first string with its loading dots removed, then "! ", then the second
                // string. The second string goes in as plain text with no bold styling.
                val fullText = "${standardText.removeLoadingDots()}! $boldText"

                // If the fragment is no longer attached, context is null and no toast is shown.
                context?.let { context ->
                    Toast.makeText(context, fullText, Toast.LENGTH_LONG).apply {
                        show()
                    }
                }
            }

            viewModel.navigateToAccessoryRequestAccessFragment.observe(viewLifecycleOwner) {
                // The event's triple holds, in order, the MAC address, the product type and the
                // request-access status.
                navigateToAccessoryRequestAccessFragment(it.first, it.second, it.third)
            }

            viewModel.navigateToInsertMacFragment.observe(viewLifecycleOwner) {
                navigateToInsertMacAddressFragment()
            }

            viewModel.navigateToInsertSerialCodeFragment.observe(viewLifecycleOwner) { macAddress ->
                navigateToInsertSetupCodeFragment(macAddress)
            }
        }
    }

    private fun setListeners() {
        layout?.let { layout ->
            layout.configurationAutomationScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (layout.configurationAutomationScrollView.canScrollVertically(-1) != layout.configurationAutomationAddActionBar.root.isSelected) {
                    layout.configurationAutomationAddActionBar.root.isSelected =
                        layout.configurationAutomationScrollView.canScrollVertically(-1)
                }
            }

            layout.configurationAutomationNavigator.navigationAhead.setOnClickListener {
                // The whole list is passed; which item is selected is known from the earlier
                // automationClick or addNewClick calls.
                viewModel.continueButtonClick(configurationAutomationAdapter.list)
            }

            layout.configurationAutomationNavigator.navigationBack.setOnClickListener {
                onBackPressed()
            }

            // handle press on close button
            layout.configurationAutomationAddActionBar.actionBarLeftIcon.setOnClickListener {
                onBackPressed()
            }

            // The add-new radio is switched on and every list selection is cleared before the view
            // model is told, so only one choice ever looks selected.
            layout.automationAdd.root.setOnClickListener {
                enableAddNewButton(true)
                configurationAutomationAdapter.clearAll()
                viewModel.addNewClick()
            }
        }
    }

    private fun initLayout(state: ConfigurationViewModel.State) {
        // Only NEW starts with continue enabled; EXISTING, NO_CONNECTION and any other state start
        // with it disabled.
        navigatorBarManager.enableAheadButton = state == ConfigurationViewModel.State.NEW
        layout?.let { layout ->
            layout.automationAdd.imageView.setImageResource(R.drawable.ic_add)
            layout.automationAdd.itemName.text = getString(R.string.add_new_automation)
            // The add-new row is shown in every state, including NO_CONNECTION.
            layout.automationAdd.root.visibility = VISIBLE

            when (state) {
                ConfigurationViewModel.State.NEW -> {
                    layout.automationAddTitle.text = getString(R.string.add_automation)
                    layout.automationAddMessage.text = getString(R.string.add_automation_connection_message)
                    layout.entityList.visibility = VISIBLE
                }

                ConfigurationViewModel.State.EXISTING -> {
                    layout.automationAddTitle.text = getString(R.string.select_automation)
                    layout.automationAddMessage.text = getString(R.string.select_automation_message)
                    layout.entityList.visibility = VISIBLE
                }

                ConfigurationViewModel.State.NO_CONNECTION -> {
                    layout.automationAddTitle.text = getString(R.string.no_wifi_network)
                    layout.automationAddMessage.text = getString(R.string.no_wifi_network_message)
                    // With no Wi-Fi the list is hidden. Any other state keeps the add-new texts
                    // set above and leaves the title and message as they are.
                    layout.entityList.visibility = GONE
                }

                else -> {}
            }
        }
    }

    private fun setAutomationList() {
        configurationAutomationAdapter = ConfigurationAutomationAdapter(context, this::automationClick, this::automationLongClick)

        layout?.entityList?.adapter = configurationAutomationAdapter
        layout?.entityList?.layoutManager = NonScrollableLayoutManager(context)

        // The add-new radio starts off until the user taps that row.
        enableAddNewButton(false)
    }

    /**
     * Clearing before selecting keeps a single selected item. The add-new radio is switched off,
     * and the same position is then passed to the view model.
     */
    internal fun automationClick(position: Int) {
        configurationAutomationAdapter.apply {
            clearAll()
            selectItem(position)
        }
        enableAddNewButton(false)
        viewModel.automationClick(position)
    }

    internal fun automationLongClick(position: Int) {
        // Long presses only do something in debug builds; otherwise they are ignored.
        if (isDebugVersion()) {
            val selectedAutomation = configurationAutomationAdapter.list[position]
            showInformationPopup(selectedAutomation)
        }
    }

    private fun showInformationPopup(automation: Automation) {
        AlertDialog.Builder(context, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(getString(R.string.it4wifi))
            .setMessage(buildAutomationMessage(automation))
            .setPositiveButton(getString(R.string.close)) { popup, _ ->
                popup.dismiss()
            }
            .create()
            .show()
    }

    private fun buildAutomationMessage(automation: Automation): String {
        // Only the last three MAC digits are shown, followed by the device type and the status.
        val macAddress = automation.accessoryMacAddress.getLast3DigitsFromMACAddressWithSeparator()
        return "${getString(R.string.mac_address)}: \n$macAddress" +
                "\n\n${getString(R.string.type)}: \n${automation.specificDeviceType}" +
                "\n\n${getString(R.string.status_flag)}: \n${automation.statusDescription}"
    }

    private fun enableAddNewButton(enabled: Boolean) {
        layout?.automationAdd?.itemSelectButton?.let {
            // The row's radio glyph and its enabled state always change together.
            it.text = if (enabled) getString(R.string.icon_radio_on) else getString(R.string.icon_radio_off)
            it.isEnabled = enabled
        }
    }

    private fun onBackPressed() {
        navigationActivity?.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held until the next onCreateView.
        layout = null
    }

    // region Navigation

    private fun navigateToAccessoryRequestAccessFragment(
        accessoryMacAddress: String,
        accessoryType: Accessory.ProductType,
        userStatus: RequestAccessStatus,
    ) {
        // If the fragment has no navigation activity, the event is dropped and no navigation takes
        // place.
        navigationActivity?.let { activity ->
            val action =
                ConfigurationAutomationAddFragmentDirections.actionConfigurationDeviceAddFragmentToRequestAccessFragment(
                    args.username,
                    args.homeId,
                    accessoryMacAddress,
                    accessoryType,
                    userStatus
                )
            activity.navigate(action)
        }
    }

    private fun navigateToInsertMacAddressFragment() {
        navigationActivity?.let { activity ->
            val action =
                ConfigurationAutomationAddFragmentDirections.actionConfigurationDeviceAddFragmentToInsertMacFragment(
                    args.username,
                    args.homeId,
                )
            activity.navigate(action)
        }
    }

    private fun navigateToInsertSetupCodeFragment(accessoryMacAddress: String) {
        navigationActivity?.let { activity ->
            val action =
                ConfigurationAutomationAddFragmentDirections.actionConfigurationDeviceAddFragmentToInsertSerialCodeFragment(
                    args.username,
                    args.homeId,
                    NiceAccessoryConfigurationParams(
                        accessoryMacAddress,
                        null
                    )
                )
            // The action is created with the MAC address and a null second value, and the
            // network-configured flag is set to true before navigating.
            action.setIsNetworkConfigured(true)

            activity.navigate(action)
        }
    }

    // endregion
}
