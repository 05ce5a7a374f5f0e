/*
 * Holds the sign-in form state for email, password, confirmation and three privacy checkboxes, and
 * publishes field errors and whether the continue button is enabled through LiveData. Every input
 * callback stores the new value, clears the field errors and recomputes the button state. On
 * continue, the inputs are validated in a fixed order. Only when every check passes is the
 * lowercased email saved with the other inputs through the use case, and navigation moves on to
 * completing the profile, carrying that email.
 */
package com.ellelix.welcome.presentation.view.access.signin.emailpassword

import androidx.lifecycle.MutableLiveData
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.registration_information.InsertRegistrationInformationUseCase
import com.ellelix.welcome.presentation.entity.RegistrationInformation
import com.ellelix.welcome.presentation.utils.checkValidEmail
import com.ellelix.welcome.presentation.utils.checkValidPassword
import com.ellelix.welcome.presentation.utils.toLowercase
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity

class SignInEmailPasswordViewModel(private val resourceProvider: ResourceProvider,
                                   private val insertRegistrationInformationUseCase: InsertRegistrationInformationUseCase
                                   ) : BaseViewModel() {

    /**
     * Each input stays null until its text callback runs, and a null or blank input keeps the
     * continue button disabled.
     */
    private var emailInput: String? = null
    private var passwordInput: String? = null
    private var confirmPasswordInput: String? = null
    private var privacy1Accepted: Boolean = false
    private var privacy2Accepted: Boolean = false
    private var privacy3Accepted: Boolean = false

    var emailError: MutableLiveData<String> = MutableLiveData()
    var passwordError: MutableLiveData<String> = MutableLiveData()
    var confirmPasswordError: MutableLiveData<String> = MutableLiveData()
    var privacyError: MutableLiveData<String> = MutableLiveData()
    var continueButtonEnabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * With every input still empty, both calls post a disabled button.
     */
    init {
        isContinueButtonEnabled()
        resetErrors()
    }

    fun continueButtonClick(activity: MainActivity?) {
        // Clears stale field errors first, so only the error from this validation pass is shown.
        resetErrors()
        if(checkIntegrityData()) {
            // The same lowercased email is both saved and passed as the navigation argument.
            val emailLowercase = emailInput?.toLowercase() ?: ""
            val information = RegistrationInformation(
                emailLowercase,
                privacy1Accepted,
                privacy2Accepted,
                privacy3Accepted,
                passwordInput,
                confirmPasswordInput
            )
            // Saving happens only after validation succeeds, and always before navigation.
            insertRegistrationInformationUseCase.invoke(information)
            activity?.navigate(
                SignInEmailPasswordFragmentDirections.actionSignInFragmentToCompleteProfileFragment(
                    emailLowercase
                )
            )
        }
    }

    fun emailTextChanged(text: String?) {
        emailInput = text
        resetErrors()
        isContinueButtonEnabled()
    }

    fun passwordTextChanged(text: String?) {
        passwordInput = text
        resetErrors()
        isContinueButtonEnabled()
    }

    fun confirmPasswordTextChanged(text: String?) {
        confirmPasswordInput = text
        resetErrors()
        isContinueButtonEnabled()
    }

    fun privacy1CheckChanged(checked: Boolean) {
        privacy1Accepted = checked
        resetErrors()
        isContinueButtonEnabled()
    }

    fun privacy2CheckChanged(checked: Boolean) {
        privacy2Accepted = checked
        resetErrors()
        isContinueButtonEnabled()
    }

    fun privacy3CheckChanged(checked: Boolean) {
        privacy3Accepted = checked
        resetErrors()
        isContinueButtonEnabled()
    }

    private fun resetErrors() {
        // postValue delivers null later on the main thread, while the direct value assignments
        // below take effect at once. This lets isContinueButtonEnabled, which reads value, see
        // cleared errors. If an error is posted to the same field before the pending null is
        // delivered, only the error reaches observers.
        emailError.postValue(null)
        passwordError.postValue(null)
        confirmPasswordError.postValue(null)
        emailError.value = null
        passwordError.value = null
        confirmPasswordError.value = null

        isContinueButtonEnabled()
    }

    private fun checkIntegrityData(): Boolean {

        // Only the first failing check posts an error. For example, with a valid email and a
        // password that passes checkValidPassword but differs from the confirmation, only
        // confirmPasswordError is posted.
        if(!emailInput.checkValidEmail())
            emailError.postValue(resourceProvider.getString(R.string.email_error_format))
        else if(passwordInput != null && !passwordInput!!.checkValidPassword())
            passwordError.postValue(resourceProvider.getString(R.string.password_error_length))
        else if (passwordInput != confirmPasswordInput)
            confirmPasswordError.postValue(resourceProvider.getString(R.string.confirm_password_error_wrong))
        else if (!checkMandatoryPrivacyError())
            return false
        else
            return true

        // Reached after any of the first three checks has posted its error.
        return false
    }

    private fun checkMandatoryPrivacyError(): Boolean {
        var result = true
        // Only the first and second consents are mandatory. The third is stored and forwarded but
        // never checked.
        if (!privacy1Accepted || !privacy2Accepted) {
            result = false
            privacyError.postValue(resourceProvider.getString(R.string.privacy_not_enabled))
        }
        return result
    }

    private fun isContinueButtonEnabled() {
        // Enabled only when all three texts are non-blank, no field error is currently held in
        // value, and the first two consents are set.
        continueButtonEnabled.postValue(
            !emailInput.isNullOrBlank() && !passwordInput.isNullOrBlank()  && !confirmPasswordInput.isNullOrBlank() &&
            emailError.value.isNullOrBlank() && passwordError.value.isNullOrBlank() && confirmPasswordError.value.isNullOrBlank() &&
            privacy1Accepted && privacy2Accepted
        )
    }
}
