/*
 * Keeps the email address read from the fragment arguments and sends the forgot-password request
 * again for it, showing a toast for success or failure. Each request's subscription goes into one
 * CompositeDisposable that onCleared clears.
 */
package com.ellelix.welcome.presentation.view.access.forgotpassword.resend

import android.app.Activity
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModel

import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.ellelix.welcome.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

class ForgotPasswordResendViewModel(private val credentialsRepository: CredentialsRepository) : ViewModel() {

    //region PRIVATE FIELDS AND PROPERTIES
    var emailAddress : String = ""
    /**
     * Holds every pending request so that all of them can be disposed together when the view model
     * is cleared.
     */
    private var compositeDisposable = CompositeDisposable()
    //endregion

    //region PUBLIC FUNCTIONS
    fun getArguments(arguments: Bundle?) {
        arguments?.let {
            // With null arguments emailAddress keeps its previous value.
            emailAddress = ForgotPasswordResendFragmentArgs.fromBundle(it).emailAddress
        }
    }

    fun closeButtonClick(activity: Activity?) {
        // A null activity means the tap does nothing.
        activity?.onBackPressed()
    }

    fun resendEmailClick(activity: Activity?) {
        // The network call runs on the io scheduler, and its result is observed on the main
        // thread, where both toasts are made.
        compositeDisposable.add(
            credentialsRepository.forgotPassword(emailAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    activity.apply {
                        Toast.makeText(this, R.string.forgot_password_resent, Toast.LENGTH_SHORT).show()
                    }
                }, {
                    activity.apply {
                        Toast.makeText(this, R.string.generic_error, Toast.LENGTH_SHORT).show()
                    }
                })
        )
    }
    //endregion

    override fun onCleared() {
        // Clearing disposes any request still running, so its callbacks never show a toast after
        // the screen is gone.
        compositeDisposable.clear()
        super.onCleared()
    }
}
