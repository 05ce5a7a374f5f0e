/*
 * Shows a message naming the phone's current Wi-Fi network and lets the user continue to the next
 * connection step. When the view is created, the fragment reads the network name and hands it to
 * the view model, which publishes it as LiveData. An observer turns it into the bolded message,
 * and the connect button reads the same LiveData value. That value goes to the next screen along
 * with username, homeId and accessoryCloudId from the navigation arguments.
 */
package com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.databinding.HomeCoreWifiNetworkChangeFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.buildBoldStringInsideMessage
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class WifiNetworkChangeFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through a null check
     * and does nothing while no view exists.
     */
    private var layout: HomeCoreWifiNetworkChangeFragmentBinding? = null

    private val viewModel: WifiNetworkChangeViewModel by viewModel()
    private val actionBarManager by inject<ActionBarManager>()
    private val tabBarManager by inject<TabBarManager>()
    private val args: WifiNetworkChangeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = HomeCoreWifiNetworkChangeFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name is read once per view creation; the observer registered afterwards still
        // receives it, because LiveData delivers its latest value to new observers.
        viewModel.getSmartphoneWiFiNetworkSSID(getCurrentWiFiSSID(requireActivity().application))
        initActionBar()
        initTabBar()
        // Must run after onCreateView, since it uses the binding and quietly registers nothing if
        // the binding is null.
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the colour is restored when returning to this screen.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.homeCoreWifiNetworkChangeActionBar?.root?.let { view ->
            actionBarManager.init(view).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.core_wifi_network_change_title
            }
        }
    }

    private fun initTabBar() {
        layout?.homeCoreWifiNetworkChangeTabBar?.root?.let { view ->
            tabBarManager.init(view, navigationActivity, args.username)
                .selectedTab = TabBarManager.Tab.SETTINGS
        }
    }

    private fun setObservers() {
        layout?.let { layout ->

            addObserver(viewModel.smartphoneWiFiNetworkSSID) { smartphoneWiFiNetworkSSID ->
                layout.changeNetworkMessage.text = buildBoldStringInsideMessage(
                    R.string.accessory_wifi_network_change_section_message,
                    smartphoneWiFiNetworkSSID
                )
            }
        }
    }

    private fun setListeners() {
        layout?.let { layout ->
            layout.homeCoreWifiNetworkChangeActionBar.actionBarLeftIcon.setOnClickListener {
                // The close icon acts as a back press rather than navigating explicitly.
                navigationActivity?.onBackPressed()
            }
            layout.connectWifiNetworkButton.setOnClickListener {
                navigationActivity?.let { activity ->
                    activity.navigate(
                        WifiNetworkChangeFragmentDirections.actionWifiNetworkChangeFragmentToChangeWifiConnectionFragment(
                            viewModel.smartphoneWiFiNetworkSSID.value ?: "",
                            args.username,
                            args.homeId,
                            args.accessoryCloudId,
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        layout = null
    }
}
