/*
 * Screen for choosing which kind of accessory to add by Wi-Fi (IT4WIFI, BIDIWIFI or CU_WIFI). It
 * forwards every click to SelectT4AccessoryViewModel, passing the hosting activity so the view
 * model can navigate or close the flow. The view binding lives only between onCreateView and
 * onDestroyView. Both the action-bar back icon and the system back button go through the same
 * backButtonClick.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.selectt4accessory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SelectT4AccessoryFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.ConfigurationViewModel

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SelectT4AccessoryFragment : NavigationFragment<MainActivity>() {

    private var layout: SelectT4AccessoryFragmentBinding? = null
    private val viewModel: SelectT4AccessoryViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nullable so it can be dropped in onDestroyView; every later access uses a
        // safe call and does nothing once it is null.
        layout = SelectT4AccessoryFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be read before back handling can run, because backButtonClick depends on
        // the core lookup done in getArgs.
        viewModel.getArgs(arguments)
        initActionBar()
        setListeners()
        setBackNavigation()
    }

    private fun setBackNavigation() {
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // Passing true enables it at once, so the system back button never gets default handling
        // on this screen.
        navigationActivity?.onBackPressedDispatcher.let { dispatcher ->
            dispatcher?.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.backButtonClick(navigationActivity)
                    }
                })
        }
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        layout?.apply {
            // The action bar is a nested layout, so its root is handed to ActionBarManager, which
            // sets the back icon and title.
            addAutomationViaWifiActionBar?.root?.let { actionBar ->
                actionBarManager.init(actionBar).apply {
                    leftIconRes = R.string.icon_nav_back
                    titleRes = R.string.automation
                }
            }
        }
    }

    private fun setListeners() {
        layout?.apply {
            // canScrollVertically(-1) is true when the content can still scroll up, that is, when
            // it is not at the top. The action bar's selected state mirrors this and is only
            // written when it changes.
            addAutomationViaWifiScrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                if (addAutomationViaWifiScrollView.canScrollVertically(-1) != addAutomationViaWifiActionBar.root.isSelected) {
                    addAutomationViaWifiActionBar.root.isSelected =
                        addAutomationViaWifiScrollView.canScrollVertically(-1)
                }
            }
            addAutomationViaWifiActionBar.actionBarLeftIcon.setOnClickListener {
                viewModel.backButtonClick(navigationActivity)
            }
            // Each option opens its flow in State.NEW, for adding a new accessory rather than
            // editing one.
            addViaIT4WIFILayout.setOnClickListener {
                viewModel.addViaIT4WIFIClick(
                    navigationActivity,
                    ConfigurationViewModel.State.NEW
                )
            }
            addViaBIDIWIFILayout.setOnClickListener {
                viewModel.addViaBIDIWIFIClick(
                    navigationActivity,
                    ConfigurationViewModel.State.NEW
                )
            }
            addViaCUWIFILayout.setOnClickListener {
                viewModel.addViaCUWIFIClick(
                    navigationActivity,
                    ConfigurationViewModel.State.NEW
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding keeps the destroyed view hierarchy from being held past the view's
        // lifetime.
        layout = null
    }
}
