/*
 * Keeps the state of the setup-code screen. getArgs loads the username, home id, accessory
 * parameters and network flag from the navigation bundle. Each edit of the code field updates
 * LiveData saying whether a separator should be added or removed and whether Continue is enabled.
 * On Continue the stored code is validated, with an error posted if it fails, and GPS is required
 * on Android 8 and above. The code is then copied into the accessory parameters before navigating
 * to Wi-Fi configuring or Wi-Fi connection, depending on the network flag.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.setupcode

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isAndroidBiggerOrEqualsThanEight
import com.ellelix.welcome.data.utils.isGPSEnabled
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.entity.NiceAccessoryConfigurationParams
import com.ellelix.welcome.presentation.entity.NiceWiFiConfigurationParams
import com.ellelix.welcome.presentation.utils.checkValidSetupCode
import com.ellelix.welcome.presentation.utils.warningdialog.WarningDialogManager
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity

import timber.log.Timber

class InsertSetupCodeViewModel(private val resourceProvider: ResourceProvider) : BaseViewModel() {

    private var accessoryConfigurationParams: NiceAccessoryConfigurationParams? = null
    private var isNetworkConfigured: Boolean = false
    var isContinueButtonEnabled = MutableLiveData<Boolean>()
    var separatorNeeded = MutableLiveData<Boolean>()
    var serialCodeError = MutableLiveData<String?>()

    /**
     * Holds the last text seen by serialCodeTextChange; its length is compared with each new text
     * to tell typing from deleting.
     */
    private var setupCode: String = ""
    private var usernameReceived: String = ""
    private var homeIdReceived: String = ""

    private var isFirstConfig: Boolean = true

    fun getArgs(bundle: Bundle?) {
        bundle?.let {
            usernameReceived = InsertSetupCodeFragmentArgs.fromBundle(it).username ?: ""
            homeIdReceived = InsertSetupCodeFragmentArgs.fromBundle(it).homeId ?: ""
            accessoryConfigurationParams = InsertSetupCodeFragmentArgs.fromBundle(it).accessoryConfigurationParams
            isNetworkConfigured = InsertSetupCodeFragmentArgs.fromBundle(it).isNetworkConfigured

            isFirstConfig = true
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun navigateAhead(activity: MainActivity?) {
        activity?.let {
            if (setupCodeIsCorrect()) {

                // True below Android 8, or on Android 8 and above only when GPS is on; otherwise a
                // warning dialog is shown instead of navigating.
                if ((isAndroidBiggerOrEqualsThanEight() && isGPSEnabled(it)) || !isAndroidBiggerOrEqualsThanEight()) {
                    // If no params were received the click ends here; otherwise the accepted code
                    // is written into them before either direction is built, so the next screen
                    // receives it.
                    accessoryConfigurationParams?.let { params ->
                        params.setupCode = setupCode
                        // An already configured network skips the Wi-Fi connection screen and goes
                        // straight to the configuring screen, with the network flag set on the
                        // action.
                        val direction = if (isNetworkConfigured) {
                            val navigation = InsertSetupCodeFragmentDirections.actionInsertSerialCodeFragmentToAutomationWiFiConfiguringFragment(
                                usernameReceived,
                                homeIdReceived,
                                params,
                                NiceWiFiConfigurationParams("", null)
                            )
                            navigation.isNetworkConfigured = true

                            Timber.d("Navigation Username($usernameReceived) HomeID($homeIdReceived)")
                            navigation
                        } else {
                            val navigation = InsertSetupCodeFragmentDirections.actionInsertSerialCodeFragmentToConnectWifiFragment(
                                usernameReceived,
                                homeIdReceived,
                                params
                            )

                            Timber.d("Navigation Username($usernameReceived) HomeID($homeIdReceived)")

                            navigation
                        }
                        it.navigate(direction)
                    }
                } else {
                    WarningDialogManager.getNewInstance(
                        resourceProvider.getString(R.string.warning),
                        resourceProvider.getString(R.string.gps_not_enabled_error_message)
                    ).show(it.supportFragmentManager, "")
                }
            }
        }
    }

    fun serialCodeTextChange(inputTextString: String?) {
        // Any edit clears a previously shown validation error.
        serialCodeError.value = null

        // Null or empty text clears setupCode and disables the button.
        if (inputTextString?.isNotEmpty() == true) {
            // setupCode still holds the previous text here, so going from 2 to 3 characters counts
            // as growth and reaches insertText, which asks for a separator.
            if (setupCode.length < inputTextString.length) {
                // text field is growing
                insertText(inputTextString)
            } else if (setupCode.length == inputTextString.length) {
                // length unchanged, user can go ahead only with a complete code
                isContinueButtonEnabled.value = inputTextString.length == 10
            } else {
                // text field is shrinking
                deleteText(inputTextString)
            }

            // Stored only after the comparisons above, so the next call compares against this
            // text.
            setupCode = inputTextString
        } else {
            setupCode = ""
            isContinueButtonEnabled.value = false
        }
    }

    // a separator follows the 3rd and 6th characters; a complete code is 10 characters long
    private fun insertText(text: String) {
        when (text.length) {
            3, 6 -> {
                separatorNeeded.postValue(true)
                isContinueButtonEnabled.value = false
            }
            10 -> isContinueButtonEnabled.value = true
            else -> isContinueButtonEnabled.value = false
        }
    }

    /**
     * Removing characters never enables Continue; dropping to 3 or 6 characters, for example from
     * 7 to 6, asks for the separator to be removed.
     */
    private fun deleteText(text: String) {
        if (text.length == 3 || text.length == 6) {
            separatorNeeded.postValue(false)
        }

        isContinueButtonEnabled.value = false
    }

    /**
     * Checks the stored text with checkValidSetupCode; on failure it posts the localized error to
     * serialCodeError and returns false, so navigateAhead stops before the GPS check.
     */
    private fun setupCodeIsCorrect(): Boolean = if (setupCode.checkValidSetupCode()) {
        true
    } else {
        val errorMessage = resourceProvider.getString(R.string.core_wrong_setup_code_error_title)
        serialCodeError.postValue(errorMessage)
        false
    }
}
