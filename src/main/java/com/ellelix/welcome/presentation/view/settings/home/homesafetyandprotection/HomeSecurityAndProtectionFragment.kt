/*
 * Shows the home safety-and-protection settings screen and passes each tap to the view model,
 * which navigates through the hosting activity. onCreateView inflates the binding into layout.
 * onViewCreated then sets up the action bar, the tab bar, the firmware-status observer and the
 * click listeners, and every one of these steps reads layout. Because onDestroyView sets layout
 * back to null, these steps only work between those two callbacks.
 */
package com.ellelix.welcome.presentation.view.settings.home.homesafetyandprotection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeSecurityAndProtectionFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.deleteentitydialog.DeleteEntityDialog
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeSecurityAndProtectionFragment : NavigationFragment<MainActivity>() {

	/**
	 * Set in onCreateView and cleared in onDestroyView. Outside that window, calls through ?. do
	 * nothing and calls through !! throw.
	 */
	private var layout: HomeSecurityAndProtectionFragmentBinding? = null
	private val viewModel by viewModel<HomeSecurityAndProtectionViewModel>()
	private val actionBarManager by inject<ActionBarManager>()
	private val tabBarManager by inject<TabBarManager>()
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		layout = HomeSecurityAndProtectionFragmentBinding.inflate(inflater, container, false)
		return layout?.root
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		initActionBar()
		initTabBar()
		setObserver()
		setListeners()
	}
	
	override fun onResume() {
		super.onResume()
		navigationActivity?.setStatusBarColor(R.attr.Screen_background)
	}
	
	/**
	 * Uses !! on the binding, so this throws if it runs before onCreateView or after
	 * onDestroyView.
	 */
	private fun initActionBar() {
		actionBarManager
			.init(layout?.homeSafetyAndProtectionActionBar!!.root)
			.apply {
				titleRes = R.string.safety_and_security
				leftIconRes = R.string.icon_nav_back
			}
	}
	
	/**
	 * Marks SETTINGS as the selected tab, so the tab bar highlights settings while this screen is
	 * open.
	 */
	private fun initTabBar() {
		tabBarManager
			.init(layout?.homeSafetyAndProtectionTabBar!!.root, navigationActivity, "username")
			.selectedTab = TabBarManager.Tab.SETTINGS
	}
	
	private fun setObserver() {
		// For each value, true shows the firmware-available text and false shows the up-to-date
		// text. The view model starts the value at true.
		addObserver(viewModel.firmwareNewVersionAvailable) {
			layout?.safetyAndProtectionFirmwareAvailable?.text = getString(if (it) R.string.core_update_firmware_available else R.string.core_update_status_updated)
		}
	}
	
	private fun setListeners() {
		layout?.homeSafetyAndProtectionActionBar?.actionBarLeftIcon?.setOnClickListener {
			viewModel.backButtonClick(navigationActivity)
		}
		
		layout?.safetyAndProtectionUpdateFirmwareLayout?.setOnClickListener {
			viewModel.updateFirmwareClick(navigationActivity)
		}
		
		layout?.remoteManagement?.setOnClickListener {
			viewModel.remoteManagementClick(navigationActivity)
		}
		
		layout?.alarmUnitInfo?.setOnClickListener {
			viewModel.alarmUnitInfoClick(navigationActivity)
		}
		
		layout?.alarmUnitDelete?.setOnClickListener {
			showDeleteDialog()
		}
	}
	
	/**
	 * Deletion runs only through the dialog's confirm callback, not directly from the tap. The !!
	 * throws if the fragment has no hosting activity when the dialog is shown.
	 */
	private fun showDeleteDialog() {
		DeleteEntityDialog.getNewInstance(
			getString(R.string.confirm),
			getString(R.string.alarm_unit_delete_message),
			{
				viewModel.deleteAlarmUnit(navigationActivity)
			}
		).show(
			navigationActivity!!.supportFragmentManager,
			"deleteHome"
		)
	}
	
	override fun onDestroyView() {
		super.onDestroyView()
		layout = null
	}
}
