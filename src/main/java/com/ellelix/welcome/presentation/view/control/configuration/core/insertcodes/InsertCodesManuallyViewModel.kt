/*
 * Backs a screen where the user types the last part of a MAC address and a setup code, and decides
 * when the continue button is enabled. Each text change compares the new length with the
 * previously stored text to tell typing from deleting. It then posts separator hints at fixed
 * lengths, updates a completion flag and recomputes the button state from both flags. Typed values
 * are copied into `manualInputInformation`, with the fixed prefix added to the MAC.
 * `navigateAhead` validates both values, checks system and GPS state, then navigates using `args`,
 * which must be assigned first.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.insertcodes

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.getCurrentWiFiSSID
import com.ellelix.welcome.data.utils.isGPSEnabled
import com.ellelix.welcome.data.utils.isSystemReady
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.utils.checkValidMacAddress
import com.ellelix.welcome.presentation.utils.checkValidSetupCode
import com.ellelix.welcome.presentation.utils.toUppercase
import com.ellelix.welcome.presentation.utils.warningdialog.WarningDialogManager
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.core.scanqrcode.ScanQrCodeViewModel

class InsertCodesManuallyViewModel(private val resourceProvider: ResourceProvider) : BaseViewModel() {

    /**
     * Lateinit, so reading it in `navigateToDestinations` before assignment throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var args: InsertCodesManuallyFragmentArgs

    companion object {
        /**
         * Prepended to the typed text, so typing `AB:CD:EF` stores `00:00:00:AB:CD:EF` as the full
         * address.
         */
        private const val DEFAULT_PREFIX_MAC_ADDRESS_CORE = "00:00:00:"
    }

    /**
     * The continue button is enabled only while both of these flags are true.
     */
    private var macComplete = false
    private var setupCodeComplete = false
    var isContinueButtonEnabled = MutableLiveData<Boolean>()
    var macSeparatorNeeded = MutableLiveData<Boolean>()
    var setupCodeSeparatorNeeded = MutableLiveData<Boolean>()
    var macAddressError = MutableLiveData<String>()
    var setupCodeError = MutableLiveData<String>()
    /**
     * Holds the previous text so the next change can be classified by its length.
     */
    private var macAddress: String = ""
    private var setupCode: String = ""
    private var manualInputInformation = NiceAccessoryConfigurationParams()

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    /**
     * Marks the MAC complete without touching `macAddress`, so the button only waits on the setup
     * code; a later edit of the MAC field overwrites both.
     */
    fun setFirstMacAddressFromArgs(coreMACAddress: String) {
        manualInputInformation.macAddress = coreMACAddress
        macComplete = true
    }

    fun navigateAhead(activity: MainActivity?) {
        if (activity == null)
            return
        // `&&` short-circuits, so an invalid MAC skips the setup-code check and only the MAC error
        // is shown.
        if (macAddressIsCorrect() && setupCodeIsCorrect()) {
            // The same GPS warning dialog is shown whether `isSystemReady` or `isGPSEnabled`
            // failed.
            if (isSystemReady(activity) && isGPSEnabled(activity)) {
                navigateToDestinations(activity)
            } else {
                showEnableLocationDialog(activity)
            }
        }
    }

    private fun showEnableLocationDialog(activity: MainActivity) {
        val warningDialogManager = WarningDialogManager.getNewInstance(
            resourceProvider.getString(R.string.warning),
            resourceProvider.getString(R.string.gps_not_enabled_error_message)
        ) {}
        warningDialogManager.show(activity.supportFragmentManager, "")
    }

    private fun navigateToDestinations(activity: MainActivity) {

        // Both branches pass the current Wi-Fi SSID with an empty second value. A configured
        // network goes to the configuring screen with the flag set, otherwise to the Wi-Fi screen
        // with `NEED_WIFI`.
        val insertCodesManuallyFragmentDirections = if (args.isNetworkConfigured) {
            InsertCodesManuallyFragmentDirections.actionInsertCodesManuallyFragmentToCoreConfiguringFragment(
                args.username,
                args.homeId,
                manualInputInformation,
                NiceWiFiConfigurationParams(
                    getCurrentWiFiSSID(MyNiceApplication.instance),
                    ""
                )
            ).apply {
                setIsNetworkConfigured(true)
            }
        } else {
            InsertCodesManuallyFragmentDirections.actionInsertCodesManuallyFragmentToCoreWiFiFragment(
                args.username,
                args.homeId,
                manualInputInformation,
                NiceWiFiConfigurationParams(
                    getCurrentWiFiSSID(MyNiceApplication.instance),
                    ""
                ),
                ScanQrCodeViewModel.State.NEED_WIFI
            )
        }
        activity.navigate(insertCodesManuallyFragmentDirections)
    }

    fun macAddressTextChange(inputMacAddressText: String?) {
        // Any edit clears the previous validation error.
        macAddressError.value = null
        inputMacAddressText?.let {
            // An empty field clears the stored value and makes the address incomplete.
            if (!TextUtils.isEmpty(inputMacAddressText)) {
                // Comparing against the previous length tells typing from deleting; at an equal
                // length the button follows the completion flags.
                if (macAddress.length < inputMacAddressText.length) {
                    insertMacText(inputMacAddressText)
                } else if (macAddress.length == inputMacAddressText.length) {
                    enableButton()
                } else {
                    deleteMacText(inputMacAddressText)
                }

                // Both stored forms use the uppercased text, so the prefixed address sent on is
                // uppercase too.
                macAddress = inputMacAddressText.toUppercase()
                manualInputInformation.macAddress = "$DEFAULT_PREFIX_MAC_ADDRESS_CORE$macAddress"
            } else {
                macAddress = ""
                macComplete = false
                enableButton()
            }
        }
    }

    fun setupCodeTextChange(inputSetupCodeText: String?) {
        setupCodeError.value = null
        inputSetupCodeText?.let {
            if (!TextUtils.isEmpty(inputSetupCodeText)) {
                if (setupCode.length < inputSetupCodeText.length) {
                    insertSetupCodeText(inputSetupCodeText)
                } else if (setupCode.length == inputSetupCodeText.length) {
                    enableButton()
                } else {
                    deleteSetupCodeText(inputSetupCodeText)
                }
                // Unlike the MAC, the setup code is stored exactly as typed.
                setupCode = inputSetupCodeText
                manualInputInformation.setupCode = inputSetupCodeText
            } else {
                setupCode = ""
                manualInputInformation.setupCode = setupCode
                setupCodeComplete = false
                enableButton()
            }
        }
    }

    /**
     * Lengths follow the `XX:XX:XX` layout. Reaching 2 or 5 means an octet was just finished and a
     * colon is requested, and 8 means complete. Pasting several characters at once skips these
     * steps, so only the final length counts.
     */
    private fun insertMacText(text: String) {
        when (text.length) {
            8 -> {
                macComplete = true
                enableButton()
            }
            2, 5 -> {
                // `postValue` delivers later on the main thread, while `enableButton` sets its
                // value at once, so observers may see the button update before the separator flag.
                macSeparatorNeeded.postValue(true)
                macComplete = false
                enableButton()
            }
            else -> {
                macComplete = false
                enableButton()
            }
        }
    }

    /**
     * Same scheme as the MAC: separators are requested at 3 and 6 characters, and exactly 10
     * characters marks the code complete.
     */
    private fun insertSetupCodeText(text: String) {
        when (text.length) {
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

    /**
     * Deleting back to a separator boundary posts false so the view can drop it. Any shortening
     * marks the field incomplete, even from the full length.
     */
    private fun deleteMacText(text: String) {
        when (text.length) {
            5, 2 -> {
                macSeparatorNeeded.postValue(false)
            }
        }
        macComplete = false
        enableButton()
    }

    private fun deleteSetupCodeText(text: String) {
        when (text.length) {
            6, 3 -> {
                setupCodeSeparatorNeeded.postValue(false)
            }
        }
        setupCodeComplete = false
        enableButton()
    }

    /**
     * Uses `setValue`, which LiveData requires to run on the main thread, so the text-change
     * callers must be invoked there.
     */
    private fun enableButton() {
        isContinueButtonEnabled.value = macComplete && setupCodeComplete
    }

    /**
     * Validates the prefixed address, not the typed text. On failure it posts the error message
     * and returns false.
     */
    private fun macAddressIsCorrect(): Boolean {
        return if (!(manualInputInformation.macAddress.checkValidMacAddress())) {
            macAddressError.postValue(
                resourceProvider.getString(R.string.core_mac_address_message)
            )
            false
        } else {
            true
        }
    }

    /**
     * The setup code is checked as typed. An empty code is stored as `""` and passed to this check
     * unchanged.
     */
    private fun setupCodeIsCorrect(): Boolean {
        return if (!(manualInputInformation.setupCode.checkValidSetupCode())) {
            setupCodeError.postValue(
                resourceProvider.getString(R.string.core_wrong_setup_code_error_title)
            )
            false
        } else {
            true
        }
    }
}
