/*
 * Shows the screen for moving a home core to the phone's current Wi-Fi network. When the view is
 * created it reads the arguments into the view model and asks it for the phone's SSID. It then
 * sets up the action bar, tab bar, observer and click listeners. The SSID LiveData drives the bold
 * message text, and the connect button sends that SSID, username and homeId on to the connection
 * screen. If Wi-Fi is off, it shows a warning dialog instead. The view binding lives only between
 * onCreateView and onDestroyView, and every helper reaches it through a null-safe access.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.changewifinetwork

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isWiFiEnabled
import com.ellelix.welcome.databinding.HomeCoreWifiNetworkChangeFragmentBinding
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.buildBoldStringInsideMessage
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.utils.warningdialog.WarningDialogManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeCoreWifiNetworkChangeFragment : NavigationFragment<MainActivity>() {

    /**
     * Non-null only while the view exists, and cleared in onDestroyView.
     */
    private var layout: HomeCoreWifiNetworkChangeFragmentBinding? = null
    private val viewModel: HomeCoreWifiNetworkChangeViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val tabBarManager: TabBarManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = HomeCoreWifiNetworkChangeFragmentBinding.inflate(inflater, container, false)
        .also { layout = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before the tab bar and listeners use viewModel.username and homeId.
        viewModel.getArgs(arguments)
        // Starts the SSID lookup whose LiveData the observer below renders.
        viewModel.getSmartphoneWiFiNetworkSSID(requireActivity().application)
        initActionBar()
        initTabBar()
        // Observers and listeners are attached after the bars, once the binding is known to be
        // set.
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar color is restored after returning from other
        // screens.
        navigationActivity?.setStatusBarColor(attrRes = R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.homeCoreWifiNetworkChangeActionBar?.root?.let { container ->
            actionBarManager.init(container).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.core_wifi_network_change_title
            }
        }
    }

    private fun initTabBar() {
        layout?.homeCoreWifiNetworkChangeTabBar?.root?.let { container ->
            tabBarManager.init(container, navigationActivity, viewModel.username)
                .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun setObservers() {
        layout?.let { binding ->
            addObserver(viewModel.smartphoneWiFiNetworkSSID) { ssid ->
                binding.changeNetworkMessage.text = buildBoldStringInsideMessage(
                    message = R.string.core_wifi_network_change_section_message,
                    stringToBold = ssid
                )
            }
        }
    }

    private fun setListeners() {
        layout?.let { binding ->
            binding.homeCoreWifiNetworkChangeActionBar.actionBarLeftIcon.setOnClickListener {
                navigationActivity?.onBackPressed()
            }
            binding.connectWifiNetworkButton.setOnClickListener {
                // Wi-Fi state is checked at click time, not at creation, so turning Wi-Fi on later
                // unblocks the button.
                if (isWiFiEnabled(MyNiceApplication.instance)) {
                    // Passes the SSID in its current state, falling back when it has not been
                    // published yet.
                    navigationActivity?.navigate(
                        HomeCoreWifiNetworkChangeFragmentDirections.actionHomeCoreWifiNetworkChangeFragmentToHomeCoreWifiConnectionFragment(
                            viewModel.smartphoneWiFiNetworkSSID.value ?: "",
                            viewModel.username,
                            viewModel.homeId
                        )
                    )
                } else showErrorDialog()
            }
        }
    }

    private fun showErrorDialog() {
        // The dialog is shown on the activity's fragment manager, not the child fragment manager.
        WarningDialogManager.getNewInstance(
            title = getString(R.string.warning),
            description = getString(R.string.core_wifi_network_wifi_empty)
        ).show(requireActivity().supportFragmentManager, "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held by the fragment.
        layout = null
    }
}
