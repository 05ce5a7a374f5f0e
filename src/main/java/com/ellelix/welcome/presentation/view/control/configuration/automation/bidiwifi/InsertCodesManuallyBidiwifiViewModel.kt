/*
 * Collects the trailing MAC address octets and the setup code that a user types for a bidiwifi
 * accessory, and decides where to go next. Each text change is compared by length with the last
 * stored text to tell typing from deleting. That comparison posts separator hints and completeness
 * flags, and the continue button is enabled only when both entries are complete. On continue, the
 * values written into the accessory parameters are validated, and system readiness and GPS are
 * checked, before navigating. getArgs must run first, because until it does the parameters are
 * null, text changes are not stored in them and navigateToDestinations does nothing.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.data.utils.isGPSEnabled
import com.ellelix.welcome.data.utils.isSystemReady
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.utils.checkValidMacAddress
import com.ellelix.welcome.presentation.utils.checkValidSetupCode
import com.ellelix.welcome.presentation.utils.toUppercase
import com.ellelix.welcome.presentation.utils.warningdialog.WarningDialogManager
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity

class InsertCodesManuallyBidiwifiViewModel(private val resourceProvider: ResourceProvider) :
    BaseViewModel() {

    lateinit var productType: Accessory.ProductType
    /**
     * Comes from the navigation arguments and is changed in place with the prefixed MAC and the
     * setup code, so the next screen receives the edited values.
     */
    private var updatedAccessoryInformation: NiceAccessoryConfigurationParams? = null

    var isContinueButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()
    var macSeparatorNeeded: MutableLiveData<Boolean> = MutableLiveData()
    var macAddressError: MutableLiveData<String?> = MutableLiveData()

    var setupCodeSeparatorNeeded: MutableLiveData<Boolean> = MutableLiveData()
    var setupCodeError: MutableLiveData<String?> = MutableLiveData()

    /**
     * These flags are set by the insert and delete helpers and combined by enableButton; no other
     * code path sets them to true.
     */
    private var macComplete: Boolean = false
    private var setupCodeComplete = false
    private var isNetworkConfigured = false


    /**
     * Holds the previous text so the next change can be classified by length alone.
     */
    private var macAddress: String = ""
    private var setupCode = ""

    private var username = ""
    private var homeId = ""

    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            username = InsertCodesManuallyBidiwifiFragmentArgs.fromBundle(it).username
            homeId = InsertCodesManuallyBidiwifiFragmentArgs.fromBundle(it).homeId
            updatedAccessoryInformation =
                InsertCodesManuallyBidiwifiFragmentArgs.fromBundle(it).accessoryConfigurationParams
            // A MAC that arrives with the arguments counts as complete, so only the setup code has
            // to be finished before the button can enable.
            if (updatedAccessoryInformation?.macAddress?.isNotEmpty() == true) {
                macComplete = true
            }
            isNetworkConfigured =
                InsertCodesManuallyBidiwifiFragmentArgs.fromBundle(it).isNetworkConfigured
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun navigateAhead(activity: MainActivity?) {
        activity?.let { mainActivity ->
            if (macAddressIsCorrect() && setupCodeIsCorrect()) {
                if (isSystemReady(mainActivity) && isGPSEnabled(mainActivity)) {
                    navigateToDestinations(mainActivity)
                } else {
                    showEnableLocationDialog(mainActivity)
                }
            }
        }
    }

    private fun navigateToDestinations(activity: MainActivity) {
        updatedAccessoryInformation?.let {
            var navigationDirections: NavDirections
            // With the network already configured, navigation skips Wi-Fi entry and goes to the
            // configuring screen with the current SSID and an empty second value.
            if (isNetworkConfigured) {
                navigationDirections =
                    InsertCodesManuallyBidiwifiFragmentDirections.actionInsertCodesManuallyBidiwifiFragmentToBidiwifiConfiguringFragment(
                        username,
                        homeId,
                        it,
                        NiceWiFiConfigurationParams(
                            getCurrentWiFiSSID(MyNiceApplication.instance),
                            ""
                        )
                    )
                navigationDirections.isNetworkConfigured =
                    true
            } else {
                // Otherwise the Wi-Fi screen opens in the NEED_WIFI state so that network details
                // can be collected there.
                navigationDirections =
                    InsertCodesManuallyBidiwifiFragmentDirections.actionInsertCodesManuallyBidiwifiFragmentToBidiWifiFragment(
                        username,
                        homeId,
                        it,
                        ScanQrCodeBidiwifiViewModel.State.NEED_WIFI
                    )
            }
            activity.navigate(navigationDirections)
        }
    }

    private fun showEnableLocationDialog(activity: MainActivity) {
        // The dialog only informs the user; its callback is empty, so the user stays here and must
        // tap continue again after enabling location.
        WarningDialogManager.getNewInstance(
            resourceProvider.getString(R.string.warning),
            resourceProvider.getString(R.string.gps_not_enabled_error_message)
        ) {
            //Nothing to do
        }.show(
            activity.supportFragmentManager, ""
        )
    }


    fun macAddressTextChange(inputMacAddressText: String?) {

        macAddressError.value = null
        // Null or empty input clears the error and the stored text, and makes the entry
        // incomplete.
        if (!inputMacAddressText.isNullOrEmpty()) {
            // A longer text means a character was added and a shorter one means one was removed;
            // the helpers rely on this to move the separator and completeness state.
            if (macAddress.length < inputMacAddressText.length) {
                insertMacText(inputMacAddressText)
            } else if (macAddress.length == inputMacAddressText.length) {
                // At the same length, for example when a character is replaced, the completeness
                // flags are kept and the button state follows them.
                enableButton()
            } else deleteMacText(inputMacAddressText)

            macAddress = inputMacAddressText.toUppercase()

            // The user types only the last three octets; for example "AB:CD:EF" is stored as
            // "00:00:00:AB:CD:EF".
            val macAddressString = "$DEFAULT_PREFIX_BIDI_MAC_ADDRESS$macAddress"

            updatedAccessoryInformation?.macAddress = macAddressString
        } else {
            macAddress = ""
            macComplete = false
            enableButton()
        }
    }

    fun setupCodeTextChange(inputSetupCodeText: String?) {

        setupCodeError.value = null
        if (!inputSetupCodeText.isNullOrEmpty()) {

            // Uses the same length comparison as the MAC field, with its own separator positions
            // and complete length.
            if (setupCode.length < inputSetupCodeText.length) {
                insertSetupCodeText(inputSetupCodeText)
            } else if (setupCode.length == inputSetupCodeText.length) {
                enableButton()
            } else deleteSetupCodeText(inputSetupCodeText)

            setupCode = inputSetupCodeText
            updatedAccessoryInformation?.setupCode = setupCode
        } else {
            // The cleared code is also written to the parameters, so validation sees the empty
            // value rather than a stale one.
            setupCode = ""
            updatedAccessoryInformation?.setupCode = setupCode
            setupCodeComplete = false
            enableButton()
        }
    }

    private fun insertMacText(text: String) {
        // Lengths 2 and 5 are where a separator follows a typed pair, and length 8 is a full
        // "AB:CD:EF". Any other length counts as incomplete.
        when (text.length) {
            2, 5 -> {
                macSeparatorNeeded.postValue(true)
                macComplete = false
                enableButton()
            }
            8 -> {
                macComplete = true
                enableButton()
            }
            else -> {
                macComplete = false
                enableButton()
            }
        }
    }

    private fun insertSetupCodeText(inputSetupCode: String) {
        // The setup code asks for a separator at lengths 3 and 6 and counts as complete only at
        // exactly 10 characters.
        when (inputSetupCode.length) {
            3, 6 -> {
                setupCodeSeparatorNeeded.postValue(true)
                setupCodeComplete = false
                enableButton()
            }
            10 -> {
                setupCodeComplete = true
                enableButton()
            }
            else -> {
                setupCodeComplete = false
                enableButton()
            }
        }
    }

    private fun deleteMacText(text: String) {
        when (text.length) {
            // Deleting back to a separator position posts false so the view can drop the
            // separator. Any deletion leaves the entry incomplete, even from a valid length.
            2, 5 -> {
                macSeparatorNeeded.postValue(false)
            }
            else -> {
                //Do nothing
            }
        }
        macComplete = false
        enableButton()
    }

    private fun deleteSetupCodeText(text: String) {
        when (text.length) {
            // Mirrors deleteMacText at the setup code's separator positions, 3 and 6.
            3, 6 -> {
                setupCodeSeparatorNeeded.postValue(false)
            }
            else -> {
                //Do nothing
            }
        }
        setupCodeComplete = false
        enableButton()
    }

    private fun enableButton() {
        // For example, a MAC of 8 characters with a 9-character setup code leaves the button
        // disabled.
        isContinueButtonEnabled.value = macComplete && setupCodeComplete
    }

    private fun macAddressIsCorrect(): Boolean {
        // Validation checks the prefixed value stored in the parameters, not the raw text. An
        // invalid value posts the error message, which the next text change clears.
        return if (updatedAccessoryInformation?.macAddress.checkValidMacAddress()) {
            true
        } else {
            macAddressError.postValue(resourceProvider.getString(R.string.core_mac_address_message))
            false
        }
    }

    private fun setupCodeIsCorrect(): Boolean {
        // Checks the same setup code value that navigation will pass on, so a code that does not
        // pass here is never sent forward.
        return if (updatedAccessoryInformation?.setupCode.checkValidSetupCode()) {
            true
        } else {
            setupCodeError.postValue(resourceProvider.getString(R.string.core_wrong_setup_code_error_title))
            false
        }
    }

    companion object {
        /**
         * Prepended to the three typed octets to form the full address stored in the parameters.
         */
        private const val DEFAULT_PREFIX_BIDI_MAC_ADDRESS = "00:00:00:"
    }

}
