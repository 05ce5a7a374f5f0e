/*
 * Holds the effect notification from the navigation arguments and exposes the push flag, the email
 * flag and the ahead-button state as LiveData. getArgs must run before any toggle, because the
 * toggles read the flags with !! and write into the effect's notification list at index 0 for push
 * and index 1 for email. Each toggle flips its flag, copies it into the matching Notification and
 * recomputes the button state. The same edited object is returned in the result bundle when the
 * user goes back or finishes.
 */
package com.ellelix.welcome.presentation.view.rules.notificationeffect

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Notification
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectNotification
import com.ellelix.welcome.presentation.view.MainActivity

class NotificationEffectViewModel : ViewModel(){

    private var currentEffectNotification: EffectNotification? = null
    private var list = mutableListOf<Notification>()

    val aheadButtonEnabled = MutableLiveData<Boolean>()
    val notificationPush = MutableLiveData<Boolean>()
    val notificationEmail = MutableLiveData<Boolean>()

    fun getArgs(bundle: Bundle?){
        // With a null bundle nothing is set, and the flags stay without values.
        bundle?.let {
            currentEffectNotification = NotificationEffectFragmentArgs.fromBundle(bundle).effectNotification
            initNotifications()
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.navigateBackWithResult(
            bundleOf(
                "RESULT_EFFECT" to currentEffectNotification
            )
        )
    }

    fun createEffects(activity: MainActivity?) {
        activity?.closeNavigationWithResult(
            R.id.selectEffectFragment,
            bundleOf(
                "NEW_EFFECT" to currentEffectNotification
            ))
    }

    fun closeNavigation(activity: MainActivity?) {
        activity?.closeCurrentNavigation(R.id.selectEffectFragment)
    }

    private fun initNotifications(){
        // For example, a list of [push selected, email not selected] sets push to true and email
        // to false.
        notificationPush.value = (currentEffectNotification?.notification?.get(0) as Notification).isSelected
        notificationEmail.value = (currentEffectNotification?.notification?.get(1) as Notification).isSelected
    }

    fun selectPushNotification() {
        notificationPush.value = !notificationPush.value!!
        (currentEffectNotification?.notification?.get(0) as Notification).isSelected = notificationPush.value!!
        enableAheadButton()
    }

    fun selectEmailNotification() {
        notificationEmail.value = !notificationEmail.value!!
        (currentEffectNotification?.notification?.get(1) as Notification).isSelected = notificationEmail.value!!
        enableAheadButton()
    }

    private fun enableAheadButton(){
        // With push turned off and email still on, this yields true; with both off, the button is
        // disabled.
        aheadButtonEnabled.value = currentEffectNotification!!.notification.any { it.isSelected }
    }

}
