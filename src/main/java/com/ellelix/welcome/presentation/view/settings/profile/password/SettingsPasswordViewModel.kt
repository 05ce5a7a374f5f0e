/*
 * ViewModel behind a password-change screen. Each text-change callback stores its field, clears
 * every error and recomputes whether the change button is enabled. A click checks the current
 * password against the stored credentials, then the new password's validity, then the confirmation
 * match, and only then launches the use case. In init, the use case's observed result stream feeds
 * the error, loading and one-shot success LiveData. `username` is lateinit, so getArguments must
 * set it before a click.
 */
package com.ellelix.welcome.presentation.view.settings.profile.password

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.domain.usecases.user.ChangePasswordUseCase
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.utils.checkValidPassword
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import kotlinx.coroutines.launch

class SettingsPasswordViewModel(
    private val resourceProvider: ResourceProvider,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val userRepository: UserRepository,
    private val credentialsRepository: CredentialsRepository
) : BaseViewModel() {

    var changePasswordButtonEnabled = MutableLiveData<Boolean>()

    var currentPasswordError = MutableLiveData<String?>()
    var confirmPasswordError = MutableLiveData<String?>()
    var newPasswordError = MutableLiveData<String?>()

    lateinit var username: String

    private var currentPassword = MutableLiveData<String?>()
    private var newPassword = MutableLiveData<String?>()
    private var confirmPassword = MutableLiveData<String?>()

    private var currentUser: User? = null

    private var newPasswordInput: String? = null
    private var confirmPasswordInput: String? = null

    private val _changePasswordLiveData = SingleLiveEventUnit()

    val changePasswordLiveData
        get() = _changePasswordLiveData

    init {
        val changePasswordResult = changePasswordUseCase.observe()
        // Removing the source first drops any earlier registration of the same result stream
        // before this observer is added.
        _errorLiveData.removeSource(changePasswordResult)
        _errorLiveData.addSource(changePasswordResult) {
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
                showToastWithError()
            }
        }

        _loadingLiveData.removeSource(changePasswordResult)
        // Posts true only while the result equals Result.Loading; any other result, success or
        // error, posts false.
        _loadingLiveData.addSource(changePasswordResult) { _loadingLiveData.postValue(it == Result.Loading) }

        // On success this fires the one-shot event, shows the success toast and re-evaluates the
        // button state.
        _changePasswordLiveData.addSource(changePasswordResult) {
            if (it is Result.Success) {
                _changePasswordLiveData.call()
                showToastWithSuccess()
                isChangePasswordButtonEnabled()
            }
        }

        // All three inputs are still null here, so the button starts out disabled.
        isChangePasswordButtonEnabled()
        resetErrors()

    }

    @SuppressLint("CheckResult")
    fun getArguments(arguments: Bundle?) {
        if (arguments != null) {
            // Sets the lateinit `username` that changePasswordClick and isOldPasswordCorrect read,
            // so this must run with a non-null bundle before either is used.
            username = SettingsPasswordFragmentArgs.fromBundle(arguments).userId
            userRepository.getUser(username)
                .map {
                    currentUser = it
                }
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun changePasswordClick() {
        val currentPwd = currentPassword.value

        // If the current password was never typed, its value is null and only the generic error
        // toast is shown. After any edit it holds at least an empty string.
        currentPwd?.let { currPwd ->
            val result = arePasswordsLegit()

            if (result) {
                // The raw new-password input is used here, not the orEmpty copy, so a never-typed
                // new password launches nothing.
                newPasswordInput?.let { newPwd ->
                    viewModelScope.launch {
                        changePasswordUseCase.execute(
                            Triple(
                                username,
                                newPwd,
                                currPwd
                            )
                        )
                    }
                }
            }

        } ?: showToastWithError()
    }

    private fun showToastWithSuccess() {
        Toast.makeText(
            MyNiceApplication.instance,
            R.string.change_password_success,
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun showToastWithError() {
        Toast.makeText(
            MyNiceApplication.instance,
            R.string.generic_error,
            Toast.LENGTH_SHORT
        ).show()
    }

    fun currentPasswordTextChange(text: String?) {
        currentPassword.value = text.orEmpty()
        // Clearing errors before recomputing the button means an error from the last validation
        // never outlives the next keystroke.
        resetErrors()
        isChangePasswordButtonEnabled()
    }

    fun newPasswordTextChange(text: String?) {
        newPassword.value = text.orEmpty()
        newPasswordInput = text
        resetErrors()
        isChangePasswordButtonEnabled()
    }

    fun confirmPasswordTextChange(text: String?) {
        confirmPassword.value = text.orEmpty()
        confirmPasswordInput = text
        resetErrors()
        isChangePasswordButtonEnabled()
    }

    private fun isChangePasswordButtonEnabled() {
        // Enabled only when all three fields are non-blank and no error is set. For example, "a",
        // "b", "b" with no errors posts true.
        changePasswordButtonEnabled.postValue(
            !currentPassword.value.isNullOrBlank() && !newPassword.value.isNullOrBlank() &&
                    !confirmPassword.value.isNullOrBlank() && confirmPasswordError.value.isNullOrBlank() &&
                    newPasswordError.value.isNullOrBlank() && currentPasswordError.value.isNullOrBlank()
        )
    }

    private fun resetErrors() {
        currentPasswordError.value = null
        confirmPasswordError.value = null
        newPasswordError.value = null
    }

    private fun isOldPasswordCorrect(): Boolean {
        val userInput = currentPassword.value
        // If no credentials are stored, `password` is null, and any typed value, even "", fails to
        // match.
        val password = credentialsRepository.getCredentials(username)?.password
        return userInput == password
    }

    /**
     * Checks run in order, and only the first failing one writes its error. A wrong current
     * password plus a mismatched confirmation shows only the current-password error.
     */
    private fun arePasswordsLegit() = when {
        !isOldPasswordCorrect() -> {
            currentPasswordError.value =
                resourceProvider.getString(R.string.password_error_wrong)
            false
        }
        // A null new password makes this expression null rather than true, so this branch is
        // skipped and the confirmation check decides.
        newPasswordInput?.let {
            !it.checkValidPassword()
        } == true -> {
            newPasswordError.value = resourceProvider.getString(R.string.password_error_length)
            false
        }
        // Raw inputs are compared, so a null new password and an empty confirmation count as
        // different.
        newPasswordInput != confirmPasswordInput -> {
            confirmPasswordError.value =
                resourceProvider.getString(R.string.confirm_password_error_wrong)
            false
        }
        else -> true
    }
}
