/*
 * Drives the delete-account screen: it takes the username from navigation arguments, tracks the
 * typed password, and checks it against the stored credentials for that username before asking for
 * confirmation. Confirming launches the delete use case with the username and password pair in the
 * view model's coroutine scope. The use case's observed results feed three outputs: a loading
 * flag, an error value and a one-shot success event. getArgs should run before deleteAccountClick,
 * since the password check looks up credentials by username.
 */
package com.ellelix.welcome.presentation.view.settings.profile.deleteaccount

import android.app.AlertDialog
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.SingleLiveEventUnit
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.usecases.user.DeleteUserUseCase
import com.ellelix.welcome.presentation.view.BaseViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import kotlinx.coroutines.launch

class DeleteAccountViewModel(
    private val resourceProvider: ResourceProvider,
    private val credentialsRepository: CredentialsRepository,
    private val deleteUserUseCase: DeleteUserUseCase
) : BaseViewModel() {
    /**
     * Stays empty unless getArgs receives a non-null bundle.
     */
    var username: String = ""
    val passwordError = MutableLiveData<String?>()
    private var currentPassword = MutableLiveData<String?>()

    private val _deleteUserLiveData = SingleLiveEventUnit()
    val deleteUserLiveData: SingleLiveEventUnit
        get() = _deleteUserLiveData

    init {
        val observer = deleteUserUseCase.observe()
        // Removing the source first means a repeated add of the same observer source replaces its
        // handler rather than stacking a second one.
        _loadingLiveData.removeSource(observer)
        _loadingLiveData.addSource(observer) {
            // True only while the result is Loading; Success or Error both clear the flag.
            _loadingLiveData.postValue(it == Result.Loading)
        }
        _errorLiveData.removeSource(observer)
        _errorLiveData.addSource(observer) {
            // Non-error results leave the last posted error untouched.
            if (it is Result.Error) {
                _errorLiveData.postValue(it.exception)
            }
        }
        _deleteUserLiveData.addSource(observer) {
            if (it is Result.Success) {
                // Fires once with no payload; only Success triggers it.
                _deleteUserLiveData.call()
            }
        }
    }

    fun getArgs(args: Bundle?) {
        args?.let {
            val fragmentArgs = DeleteAccountFragmentArgs.fromBundle(it)
            username = fragmentArgs.username
        }
    }

    fun closeNavigationClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun passwordTextChanged(newPasswordText: String?) {
        currentPassword.value = newPasswordText
        resetError()
    }

    private fun resetError() {
        passwordError.postValue(null)
    }

    private fun isOldPasswordCorrect(): Boolean {
        // With no stored credentials the comparison is against null, so it holds only when no
        // password has been typed yet.
        return currentPassword.value == credentialsRepository.getCredentials(username)?.password
    }

    fun deleteAccountClick(activity: MainActivity?) {
        if (isOldPasswordCorrect()) {
            showConfirmationDialog(activity)
        } else {
            // Set directly so the message shows at once; the next text change posts null to clear
            // it.
            passwordError.value = resourceProvider.getString(R.string.password_error_wrong)
        }
    }

    private fun showConfirmationDialog(activity: MainActivity?) {
        AlertDialog.Builder(activity, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(resourceProvider.getString(R.string.warning))
            .setMessage(resourceProvider.getString(R.string.delete_account_warning))
            .setPositiveButton(resourceProvider.getString(R.string.delete)) { dialog, _ ->
                currentPassword.value?.let {
                    // Runs only when a password was entered; otherwise the dialog just closes
                    // without deleting.
                    viewModelScope.launch {
                        deleteUserUseCase.execute((username to it))
                    }
                }
                dialog.dismiss()
            }
            .setNegativeButton(resourceProvider.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .create().also { dialog ->
                dialog.setOnShowListener {
                    // Coloured in the show listener because the dialog's buttons are only
                    // available once it is shown.
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                        resourceProvider.getColor(R.color.red)
                    )
                }
            }.show()
    }
}
