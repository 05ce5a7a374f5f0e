/*
 * Holds the six alarm-unit strings as LiveData for HomeAlarmUnitInfoFragment and passes its back
 * click on to the activity. This class sets values only when DummyFlowsManager.isDemoUI() returns
 * true. Otherwise nothing is posted, the observers never fire, and the fragment's fields keep
 * their layout text.
 */
package com.ellelix.welcome.presentation.view.settings.home.homesafetyandprotection.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

class HomeAlarmUnitInfoViewModel : ViewModel() {

    private val localAddress = MutableLiveData<String>()
    private val name = MutableLiveData<String>()
    private val description = MutableLiveData<String>()
    private val user = MutableLiveData<String>()
    private val pin = MutableLiveData<String>()
    private val serial = MutableLiveData<String>()

    init {
        if (DummyFlowsManager.isDemoUI()) {

            // postValue hands each value to the main thread later. LiveData keeps the latest
            // value, so observers the fragment adds after construction still receive it.
            localAddress.postValue("192.168.0.106")
            name.postValue("MyNice Office")
            description.postValue("Nice")
            user.postValue("UserPower")
            pin.postValue("398762")
            serial.postValue("D2AATRX2KJD2")
        }
    }

    fun getLocalAddress(): MutableLiveData<String> = localAddress

    fun getName(): MutableLiveData<String> = name

    fun getDescription(): MutableLiveData<String> = description

    fun getUser(): MutableLiveData<String> = user

    fun getPin(): MutableLiveData<String> = pin

    fun getSerial(): MutableLiveData<String> = serial


    fun backButtonClick(activity: MainActivity?) {
        // A null activity means the click is ignored.
        activity?.let {
            it.onBackPressed()
        }
    }

}
