/*
 * Holds the firmware-status flag for the screen and turns each tap into a back or navigate call on
 * the activity it is given. Every handler does nothing when that activity is null.
 */
package com.ellelix.welcome.presentation.view.settings.home.homesafetyandprotection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.view.MainActivity

class HomeSecurityAndProtectionViewModel : ViewModel() {
	
	val firmwareNewVersionAvailable = MutableLiveData<Boolean>()
	
	/**
	 * Because the flag starts at true, the screen shows the firmware-available text as soon as it
	 * starts observing.
	 */
	init {
		firmwareNewVersionAvailable.value = true
	}
	
	fun backButtonClick(activity: MainActivity?) {
		activity?.onBackPressed()
	}
	
	fun updateFirmwareClick(activity: MainActivity?) {
		activity?.navigate(HomeSecurityAndProtectionFragmentDirections.actionGlobalFirmwareUpdateNavigation())
	}
	
	fun remoteManagementClick(activity: MainActivity?) {
		activity?.navigate(HomeSecurityAndProtectionFragmentDirections.actionHomeSecurityAndProtectionFragmentToRemoteManagementFragment())
	}
	
	fun alarmUnitInfoClick(activity: MainActivity?) {
		activity?.navigate(HomeSecurityAndProtectionFragmentDirections.actionHomeSecurityAndProtectionFragmentToHomeAlarmUnitInfoFragment())
	}
	
	fun deleteAlarmUnit(activity: MainActivity?) {
		activity?.onBackPressed()
	}
}
