/*
 * Shows the firmware entries for one accessory and sends the user either on to the firmware update
 * screen or back. Navigation arguments drive the screen: onViewCreated sets up the action bar,
 * adapter, observer and listeners, then asks the view model to load the list using the user,
 * accessory and version arguments. Each list the view model emits replaces the adapter contents. A
 * row tap hands its position to clickAction, which navigates only when Wi-Fi is available and the
 * chosen entry has both an id and a version.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaronia.sdk.web.api.response.FirmwareData
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isUserWiFiConnectionAvailable
import com.ellelix.welcome.data.utils.navigateToSmartphoneWifiSettings
import com.ellelix.welcome.databinding.UpdateFirmwareListFragmentBinding
import com.ellelix.welcome.domain.exceptions.InternetWithLimitedConnectionException
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class UpdateFirmwareListFragment : NavigationFragment<MainActivity>() {
    /**
     * The binding is set in onCreateView and cleared in onDestroyView. Helpers reach it through
     * layout?.let, so they do nothing when it is null.
     */
    private var layout: UpdateFirmwareListFragmentBinding? = null

    private val viewModel: UpdateFirmwareListViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    /**
     * Lateinit: setAdapter must run before setObservers or clickAction touch it, and onViewCreated
     * calls them in that order.
     */
    private lateinit var adapter: UpdateFirmwareListAdapter
    private val args: UpdateFirmwareListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        layout =
            UpdateFirmwareListFragmentBinding.inflate(inflater, container, false)
        return layout?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        // setAdapter has to come before setObservers because the observer writes into the lateinit
        // adapter.
        setAdapter()
        setObservers()
        setListeners()

        viewModel.loadFirmwareList(
            username = args.userId,
            accessoryId = args.accessoryId,
            versionNumberFromAccessoryInfo = args.versionNumberFromAccessoryInfo

        )
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.let {
            actionBarManager.init(it.selectFirmwareActionBar.root).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.automation_firmware_update
            }
        }
    }

    private fun setAdapter() {
        layout?.let {
            adapter = UpdateFirmwareListAdapter(context, ::clickAction)
            it.selectFirmwareList.adapter = adapter
            it.selectFirmwareList.layoutManager = LinearLayoutManager(context)
        }
    }

    private fun setObservers() {
        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime rather
        // than the fragment's.
        viewModel.firmwareUpdateList.observe(viewLifecycleOwner) {
            // Clearing and then adding replaces the whole list. notifyDataSetChanged redraws every
            // row, since no diff is computed.
            adapter.list.clear()
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        layout?.let {
            it.selectFirmwareActionBar.actionBarLeftIcon.setOnClickListener {
                navigateBack()
            }
            // The activity's back action is routed to the same navigateBack as the action bar
            // icon.
            navigationActivity?.backAction = {
                navigateBack()
            }
        }
    }

    fun clickAction(pos: Int) {
        val context = requireContext()
        if (isUserWiFiConnectionAvailable(context)) {
            // getOrNull turns an out-of-range position into null, which
            // navigateToDownloadFirmwareFragment ignores.
            navigateToDownloadFirmwareFragment(adapter.list.getOrNull(pos))
        } else {
            // Without Wi-Fi, no navigation happens. An error is shown instead, and its positive
            // action opens the phone's Wi-Fi settings.
            activity?.showActionError(InternetWithLimitedConnectionException(),
                positiveAction = {
                    navigateToSmartphoneWifiSettings()
                })
        }

    }

    private fun navigateBack() {
        // When reached from configuration, back goes to the global home destination and carries
        // the username over. Otherwise the current navigation is closed, passing the check
        // fragment's id.
        if (args.isFromConfiguration) {
            navigationActivity?.let {
                val direction =
                    AppNavigationDirections.actionGlobalHomeNavigation()
                direction.username = args.userId
                it.navigate(direction)
            }
        } else navigationActivity?.closeCurrentNavigation(R.id.updateFirmwareCheckFragment)
    }

    private fun navigateToDownloadFirmwareFragment(firmwareToDownload: FirmwareData?) {
        // A null entry, a null id or a null version each return early without navigating. For
        // example, an entry with id 7 but no version is ignored.
        val firmwareId = firmwareToDownload?.id?.toString() ?: return
        val version = firmwareToDownload.version ?: return
        navigationActivity?.let {
            val direction = UpdateFirmwareListFragmentDirections.actionUpdateFirmwareListFragmentToUpdateFirmwareFragment(
                args.homeId, args.accessoryId, args.userId, firmwareId,
                version)
            // The configuration flag is forwarded to the update screen along with the required
            // arguments.
            direction.isFromConfiguration = args.isFromConfiguration
            it.navigate(direction)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
