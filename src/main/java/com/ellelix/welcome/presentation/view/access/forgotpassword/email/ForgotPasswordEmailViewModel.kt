/*
 * Holds the email step's state: the typed email, whether the continue button is enabled, an error
 * message and a progress flag, all published through LiveData with postValue. Each text change
 * clears the error and re-checks the button. Continue first checks the email format, then shows
 * progress and, after a 250 ms delay, calls forgotPassword. That call either navigates to the
 * resend screen with the email or posts an error and ends progress. onCleared cancels the pending
 * delayed work and any subscription.
 */
package com.ellelix.welcome.presentation.view.access.forgotpassword.email

import android.app.Activity
import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.utils.checkValidEmail
import com.ellelix.welcome.presentation.view.MainActivity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable

import timber.log.Timber

class ForgotPasswordEmailViewModel(
    private val resourceProvider: ResourceProvider,
    private val credentialsRepository: CredentialsRepository
) : ViewModel() {

    private val operationInProgress = MutableLiveData<Boolean>()
    private val isButtonEnabled = MutableLiveData<Boolean>()
    private val emailError = MutableLiveData<String>()

    /**
     * Stays null until the first text change, so the button starts disabled.
     */
    private var emailInput: String? = null

    /**
     * Delay in milliseconds between showing progress and sending the request.
     */
    private var postDelay: Long = 250L

    private val compositeDisposable = CompositeDisposable()

    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view model.
     */
    private val handler = Handler()

    /**
     * Posts starting values so observers receive a complete state: no error, a disabled button
     * (emailInput is null) and no progress.
     */
    init {
        resetError()
        updateButtonEnabled()
        operationInProgress.postValue(false)
    }

    fun getOperationInProgress() = operationInProgress

    fun isButtonEnabled() = isButtonEnabled

    fun getEmailError() = emailError

    /**
     * Every edit clears any shown error, including one left by a failed request.
     */
    fun emailTextChanged(text: String) {
        emailInput = text
        resetError()
        updateButtonEnabled()
    }

    fun closeButtonClick(activity: Activity?) {
        activity?.onBackPressed()
    }

    fun continueButtonClick(activity: MainActivity?) {
        resetError()
        // Returns true when the format is valid. On false it has already posted the format error,
        // and no request or progress follows.
        if (checkEmailFormatError()) {
            operationInProgress.postValue(true)
            handler.postDelayed({
                activity?.also {
                    compositeDisposable.add(credentialsRepository.forgotPassword(emailInput ?: "").observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                        val body = response.body()
                        // Success needs all three conditions. An HTTP 200 whose body has result
                        // false is reported as an invalid address.
                        if (response.isSuccessful && body != null && body.result) {
                            // The typed email is passed to the resend screen as a navigation
                            // argument. The progress flag is not reset on this branch.
                            val action = ForgotPasswordEmailFragmentDirections.actionForgotPasswordEmailFragmentToForgotPasswordResendFragment(emailInput ?: "")
                            activity.navigate(action)
                        } else {
                            emailError.postValue(resourceProvider.getString(R.string.forgot_password_invalid_email_address))
                            operationInProgress.postValue(false)
                        }
                    }, {
                        // Stream errors, such as network failures, are logged and shown as a
                        // generic request error rather than an invalid address.
                        Timber.e(it)
                        emailError.postValue(resourceProvider.getString(R.string.forgot_password_email_request_error))
                        operationInProgress.postValue(false)
                    }))
                }
            }, postDelay)
        }
    }

    override fun onCleared() {
        // Removing every callback drops a request still waiting for its delay, and dispose cancels
        // one already in flight.
        handler.removeCallbacksAndMessages(null)
        compositeDisposable.dispose()
        super.onCleared()
    }

    private fun resetError() {
        // Posting null is what the fragment's nullable observer uses to clear the field error.
        emailError.postValue(null)
    }

    private fun checkEmailFormatError(): Boolean {
        if (!emailInput.checkValidEmail()) {
            emailError.postValue(resourceProvider.getString(R.string.email_error_format))
            return false
        }
        return true
    }

    private fun updateButtonEnabled() {
        // Only non-blank input enables the button, so "   " keeps it disabled. The email format is
        // checked only on continue.
        isButtonEnabled.postValue(!emailInput.isNullOrBlank())
    }
}
