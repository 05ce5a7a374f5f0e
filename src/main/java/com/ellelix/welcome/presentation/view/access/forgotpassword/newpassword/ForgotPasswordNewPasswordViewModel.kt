/*
 * Validates the new-password form and exposes its result as LiveData for the fragment. Each text
 * change stores the input, clears both errors and recomputes whether the reset button is enabled.
 * A reset click re-runs both checks, publishes any error messages and navigates home only when
 * both checks pass.
 */
package com.ellelix.welcome.presentation.view.access.forgotpassword.newpassword

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.view.MainActivity

class ForgotPasswordNewPasswordViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * A null value means no message is shown.
     */
    var passwordError = MutableLiveData<String?>()
    var confirmPasswordError = MutableLiveData<String?>()
    var resetButtonEnabled = MutableLiveData<Boolean>()

    /**
     * Both stay null until their field is first edited, and isNullOrBlank treats null as empty.
     */
    private var passwordInput: String? = null
    private var confirmPasswordInput: String? = null

    init {
        // At construction both inputs are null, so the button starts disabled.
        isContinueButtonEnabled()
        resetErrors()
    }

    fun closeButtonClick(activity: Activity?) {
        activity?.onBackPressed()
    }

    fun resetButtonClick(activity: MainActivity?) {
        // Clearing first means that only the failures from this click are shown.
        resetErrors()
        if (checkDataError() && activity != null) {
            val direction = AppNavigationDirections.actionGlobalHomeNavigation()
            activity.navigate(direction)
        }
    }

    fun passwordTextChanged(text: String) {
        passwordInput = text
        // Any error from an earlier failed click disappears as soon as either field is edited.
        resetErrors()
        isContinueButtonEnabled()
    }

    fun confirmPasswordTextChanged(text: String) {
        confirmPasswordInput = text
        resetErrors()
        isContinueButtonEnabled()
    }

    private fun resetErrors() {
        passwordError.value = null
        confirmPasswordError.value = null
    }

    // Enabled only when both inputs are filled and no error is shown
    private fun isContinueButtonEnabled() {
        // The Boolean is computed now from the current values, and only its delivery is deferred
        // to the main thread.
        resetButtonEnabled.postValue(
                !passwordInput.isNullOrBlank()
                        && !confirmPasswordInput.isNullOrBlank()
                        && passwordError.value.isNullOrBlank()
                        && confirmPasswordError.value.isNullOrBlank()
        )
    }

    private fun checkDataError(): Boolean {
        // Both checks run before being combined, so both messages can appear at once. For example,
        // "abc" and "abd" fail both the length check and the match check.
        val checkPasswordError = checkPasswordError()
        val checkConfirmPasswordError = checkConfirmPasswordError()
        val checkDataError = checkPasswordError && checkConfirmPasswordError
        // Called after the checks so that newly set errors disable the button until the next edit.
        isContinueButtonEnabled()
        return checkDataError
    }

    private fun checkPasswordError(): Boolean {
        // Six characters is the minimum, so "12345" fails and "123456" passes. This relies on the
        // password field having been edited so that passwordInput is set.
        if (passwordInput!!.length < 6) {
            passwordError.value = getApplication<Application>().getString(R.string.password_error_length)
            return false
        }
        return true
    }

    private fun checkConfirmPasswordError(): Boolean {
        // Kotlin's != compares content, so the two inputs must be the same string.
        if (passwordInput != confirmPasswordInput) {
            confirmPasswordError.value = getApplication<Application>().getString(R.string.confirm_password_error_wrong)
            return false
        }
        return true
    }
}
