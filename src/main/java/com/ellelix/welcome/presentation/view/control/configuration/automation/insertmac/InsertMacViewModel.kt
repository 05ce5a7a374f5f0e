/*
 * Tracks the MAC suffix a user types, telling the view when to add or drop a separator and when
 * the continue button may be enabled. Each text change is compared by length with the previously
 * stored text to decide whether characters were inserted or deleted. Lengths 2 and 5 toggle
 * separatorNeeded, and length 8 enables continue. On navigation, the suffix is validated, prefixed
 * and passed on with the username and home id from args.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.insertmac

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.utils.checkValidMacAddress
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity

import timber.log.Timber

class InsertMacViewModel constructor(private val resourceProvider: ResourceProvider): BaseViewModel() {
    /**
     * Must be assigned before navigateAhead, which reads username and homeId from it.
     */
    lateinit var args: InsertMacFragmentArgs

    var isContinueButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    var separatorNeeded: MutableLiveData<Boolean> = MutableLiveData()
    var macAddressError: MutableLiveData<String> = MutableLiveData()

    /**
     * Last text stored by macAddressTextChange; its length against the new text decides insert
     * versus delete.
     */
    private var macAddress = ""

    companion object{
        private const val DEFAULT_PREFIX_MAC_ADDRESS_IT4WIFI   = "00:00:00:"
    }

    fun backButtonClick(activity: MainActivity?){
        activity?.onBackPressed()
    }

    fun navigateAhead(activity: MainActivity?){
        if (macAddressIsCorrect()) {
            // A valid eight-character suffix such as "AB:CD:EF" becomes "00:00:00:AB:CD:EF".
            val niceAccessoryConfigurationParams = NiceAccessoryConfigurationParams("$DEFAULT_PREFIX_MAC_ADDRESS_IT4WIFI$macAddress")
            Timber.d("MAC Address Input = $macAddress")
            activity?.navigate(InsertMacFragmentDirections.actionInsertMacFragmentToInsertSerialCodeFragment(args.username, args.homeId, niceAccessoryConfigurationParams))
        }
    }

    fun macAddressTextChange(inputText: String?) {
        // The error is cleared on every change, but null or empty input returns before macAddress
        // is stored, so the previous text stays for the next comparison.
        macAddressError.value = null

        val text = inputText ?: return
        if(text.isEmpty()) return

        // Insert text
        if(macAddress.length < text.length){
            insertText(text)

        // Same length as the previous input
        }else if(macAddress.length == text.length){
            isContinueButtonEnabled.value = text.length == 8

        // Delete text
        }else{
            deleteText(text)
        }

        macAddress = text
    }

    private fun macAddressIsCorrect(): Boolean {
        return if(macAddress.checkValidMacAddress()){
            true
        }else{
            // postValue delivers the error asynchronously, unlike the direct value assignments
            // used elsewhere.
            macAddressError.postValue(resourceProvider.getString(R.string.core_mac_address_message))
            false
        }
    }

    private fun insertText(text: String){
        when (text.length) {
            // Typing "AB" gives length 2, so a separator is requested.
            2, 5 -> {
                this.separatorNeeded.postValue(true)
                isContinueButtonEnabled.value = false
            }
            8 -> {
                isContinueButtonEnabled.value = true
            }
            else -> {
                isContinueButtonEnabled.value = false
            }
        }
    }

    private fun deleteText(text: String){
        // Deleting "AB:" down to "AB" gives length 2, which posts false so the view can remove
        // that separator.
        if(text.length == 2 || text.length == 5 ){
            this.separatorNeeded.postValue(false)
        }
        isContinueButtonEnabled.value = false
    }
}
