/*
 * Shows a configuration step where the user picks a core found on the local network or chooses to
 * add a new one, then hands the choice to the view model. Each resume empties the view model's
 * core lists and restarts Bonjour discovery, and the coreList observer refills the adapter as
 * results arrive. Clicks on a core, the "add new" row and the ahead button go to the view model,
 * which answers through LiveData that the observers turn into action bar progress, error handling
 * or navigation to request access, QR scanning or manual code entry. The view binding exists only
 * between onCreateView and onDestroyView, so every use goes through the nullable layout.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.data.utils.isDebugVersion
import com.ellelix.welcome.data.utils.resolveStatusFlag
import com.ellelix.welcome.databinding.ConfigurationCoreAddFragmentBinding
import com.ellelix.welcome.presentation.entity.Core
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.utils.buildEmptyString
import com.ellelix.welcome.presentation.utils.getLast3DigitsFromMACAddressWithSeparator
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel
import com.ellelix.welcome.presentation.view.control.configuration.RequestAccessStatus
import com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode.ScanQrCodeViewModel
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class ConfigurationCoreAddFragment : NavigationFragment<MainActivity>() {

    private val viewModel: ConfigurationCoreAddViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    private val args: ConfigurationCoreAddFragmentArgs by navArgs()

    /**
     * The navigator shows this screen as step 1 of 7.
     */
    private val stepNumberOne = 1
    private val stepNumberSeven = 7

    /**
     * Set in onCreateView and cleared in onDestroyView, so code running outside the view's
     * lifetime finds null and does nothing.
     */
    private var layout: ConfigurationCoreAddFragmentBinding? = null
    /**
     * Created in setCoreList; the observers and listeners set up afterwards read it, so
     * setCoreList must run before them.
     */
    private lateinit var configurationCoreAdapter: ConfigurationCoreAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = ConfigurationCoreAddFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model receives the navigation arguments before any observer is registered.
        viewModel.getArguments(args)

        initActionBar()
        initNavigator()
        setCoreList()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
        actionBarManager.showIndeterminateProgress = false
        // Both the plain list and the LiveData are emptied before discovery restarts, so cores
        // from an earlier visit are not shown again.
        viewModel.currentCoreList = listOf()
        viewModel.coreList.postValue(listOf())
        viewModel.startBonjourDiscovery()
    }

    private fun initActionBar() {
        layout?.configurationCoreAddActionBar?.root?.let { root ->
            actionBarManager.init(root).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.core
                showIndeterminateProgress = false
            }
        }
    }

    private fun initNavigator() {
        layout?.configurationCoreNavigator?.root?.let { root ->
            navigatorBarManager.init(root, stepNumberSeven).apply {
                showBackIcon = false
                backButtonRes = R.string.cancel
                selectedStep = stepNumberOne
                enableBackButton = true
            }
        }
    }

    private fun setObservers() {
        layout?.let { layout ->
            addObserver(viewModel.state, NavigationFragment.ObserverType.ONCE) {
                initLayout(it)
            }

            addObserver(viewModel.coreList) { cores ->
                // Keep only the first core for each id, in the original order
                val uniqueCoreList = cores
                    .map { it.id }
                    .toSet()
                    .map { uniqueId -> cores.first { it.id == uniqueId } }

                // An empty list only hides the list view; the adapter keeps its previous items
                // until a non-empty list arrives.
                layout.entityCoreList.isVisible = uniqueCoreList.isNotEmpty()

                if (uniqueCoreList.isNotEmpty()) {
                    configurationCoreAdapter.list.clear()
                    configurationCoreAdapter.list.addAll(uniqueCoreList)
                    configurationCoreAdapter.notifyDataSetChanged()
                }
            }

            // After initLayout, enabling the ahead button is left to the view model.
            addObserver(viewModel.isContinueButtonEnabled) { isEnabled ->
                navigatorBarManager.enableAheadButton = isEnabled
            }

            viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                actionBarManager.showIndeterminateProgress = isLoading
            }

            // Errors are passed to the handler built on the hosting activity.
            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())

            // The event carries a pair, unpacked into the accessory MAC address and the user's
            // access status.
            viewModel.navigateToCoreRequestAccessFragment.observe(viewLifecycleOwner) { (macAddress, status) ->
                navigateToCoreRequestAccessFragment(macAddress, status)
            }
            viewModel.navigateToScanQrCodeFragment.observe(viewLifecycleOwner) {
                navigateToScanQrCodeFragment()
            }
            viewModel.navigateToInsertCodesManuallyFragment.observe(viewLifecycleOwner) { macAddress ->
                navigateToInsertCodesManuallyFragment(macAddress)
            }
        }
    }

    private fun setListeners() {
        layout?.let { layout ->
            layout.configurationCoreScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (layout.configurationCoreScrollView.canScrollVertically(-1) != layout.configurationCoreAddActionBar.root.isSelected) {
                    layout.configurationCoreAddActionBar.root.isSelected = layout.configurationCoreScrollView.canScrollVertically(-1)
                }
            }
            layout.configurationCoreNavigator.navigationAhead.setOnClickListener {
                // The view model gets the adapter's current, de-duplicated list together with the
                // click.
                viewModel.continueButtonClick(configurationCoreAdapter.list)
            }
            layout.configurationCoreNavigator.navigationBack.setOnClickListener {
                onBackPressed()
            }
            layout.configurationCoreAddActionBar.actionBarLeftIcon.setOnClickListener {
                onBackPressed()
            }
            // Choosing "add new" selects its radio, clears any core selection in the adapter and
            // tells the view model; coreClick does the reverse, so only one of the two looks
            // selected.
            layout.coreAdd.root.setOnClickListener {
                enableAddNewButton(true)
                configurationCoreAdapter.clearAll()
                viewModel.addNewClick()
            }
        }
    }

    private fun initLayout(state: ConfigurationViewModel.State) {
        // The ahead button starts enabled only for a new configuration; EXISTING and NO_CONNECTION
        // wait for a choice.
        navigatorBarManager.enableAheadButton = state == ConfigurationViewModel.State.NEW

        layout?.let { layout ->
            layout.coreAdd.imageView.setImageResource(R.drawable.ic_add)
            layout.coreAdd.itemName.text = getString(R.string.add_new_core)
            layout.coreAdd.root.isVisible = true

            // Each state sets its own title and message; only EXISTING shows the core list from
            // the start.
            when (state) {
                ConfigurationViewModel.State.NEW -> {
                    layout.coreAddTitle.text = getString(R.string.configuration_add_core)
                    layout.coreAddMessage.text = getString(R.string.configuration_add_core_message)
                    layout.entityCoreList.isVisible = false
                }
                ConfigurationViewModel.State.EXISTING -> {
                    layout.coreAddTitle.text = getString(R.string.select_core)
                    layout.coreAddMessage.text = getString(R.string.select_core_message)
                    layout.entityCoreList.isVisible = true
                }
                ConfigurationViewModel.State.NO_CONNECTION -> {
                    layout.coreAddTitle.text = getString(R.string.no_wifi_core)
                    layout.coreAddMessage.text = getString(R.string.no_wifi_core_message)
                    layout.entityCoreList.isVisible = false
                }
            }
        }
    }

    private fun setCoreList() {
        configurationCoreAdapter = ConfigurationCoreAdapter(
            context,
            this::coreClick,
            this::coreLongClick
        )
        layout?.entityCoreList?.adapter = configurationCoreAdapter
        layout?.entityCoreList?.layoutManager = NonScrollableLayoutManager(context)
        // The "add new" row starts unselected and its radio disabled.
        enableAddNewButton(false)
    }

    /**
     * Clears every selection before marking the tapped row, so one core at most stays selected,
     * then deselects "add new" and passes only the position to the view model.
     */
    private fun coreClick(position: Int) {
        configurationCoreAdapter.clearAll()
        configurationCoreAdapter.selectItem(position)

        enableAddNewButton(false)
        viewModel.coreClick(position)
    }
    private fun coreLongClick(position: Int) {
        // Long presses show core details only in debug builds; otherwise nothing happens.
        if (isDebugVersion())
            showInformationPopup(configurationCoreAdapter.list[position])
    }

    private fun showInformationPopup(core: Core) {
        AlertDialog.Builder(context, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(getString(R.string.core))
            .setMessage(buildCoreMessage(core))
            .setPositiveButton(getString(R.string.close)) { dialogInterface, _ -> dialogInterface.dismiss() }
            .create()
            .show()
    }

    /**
     * Lays out three sections as "label:", a newline, the value and a blank line: the last three
     * digits of the MAC address, the service type and the resolved status flag. String.plus with a
     * null serviceInfo type appends the text "null".
     */
    private fun buildCoreMessage(core: Core) =
        getString(R.string.mac_address).plus(": \n").plus(core.id.getLast3DigitsFromMACAddressWithSeparator()).plus("\n\n")
            .plus(getString(R.string.type).plus(": \n"))
            .plus(core.serviceInfo?.type).plus("\n\n")
            .plus(getString(R.string.status_flag).plus(": \n"))
            .plus(resolveStatusFlag(core.serviceInfo))

    /**
     * The radio icon text and the enabled flag change together, so a deselected "add new" radio
     * cannot be pressed.
     */
    private fun enableAddNewButton(isSelected: Boolean) {
        layout?.coreAdd?.itemSelectButton?.let { selectButton ->
            selectButton.text = if (isSelected)
                getString(R.string.icon_radio_on)
            else
                getString(R.string.icon_radio_off)
            selectButton.isEnabled = isSelected
        }
    }

    private fun onBackPressed() {
        navigationActivity?.onBackPressed()
    }

    /**
     * Username and home id come from this screen's arguments, and the MAC address and status from
     * the view model event.
     */
    private fun navigateToCoreRequestAccessFragment(accessoryMacAddress: String, userStatus: RequestAccessStatus) {
        navigationActivity?.navigate(
            ConfigurationCoreAddFragmentDirections.actionConfigurationCoreAddFragmentToCoreRequestAccessFragment(
                args.username,
                args.homeId,
                accessoryMacAddress,
                userStatus
            )
        )
    }

    /**
     * The third argument is passed as null when opening the scanner from here.
     */
    private fun navigateToScanQrCodeFragment() {
        navigationActivity?.navigate(
            ConfigurationCoreAddFragmentDirections.actionConfigurationCoreAddFragmentToScanQrCodeFragment(
                args.username,
                args.homeId,
                null
            )
        )
    }

    /**
     * The accessory is described by the given MAC address and the product type value kept in
     * ScanQrCodeViewModel.QrCodeDetails. The Wi-Fi target is the SSID the device is currently on,
     * with an empty password, and the network is marked as already configured.
     */
    private fun navigateToInsertCodesManuallyFragment(accessoryMacAddress: String) {
        navigationActivity?.navigate(
            ConfigurationCoreAddFragmentDirections.actionScanQrCodeFragmentToInsertCodesManuallyFragment(
                args.username,
                args.homeId,
                NiceAccessoryConfigurationParams(
                    macAddress = accessoryMacAddress,
                    productTypeScanned = ScanQrCodeViewModel.QrCodeDetails.PRODUCT_TYPE.value
                ),
                NiceWiFiConfigurationParams(
                    targetWiFiSSID = getCurrentWiFiSSID(requireActivity().application),
                    targetWiFiPassword = buildEmptyString()
                )
            ).setIsNetworkConfigured(true)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding lets the views be freed while the fragment itself may stay alive
        // on the back stack.
        layout = null
    }
}
