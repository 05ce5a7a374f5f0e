/*
 * Registers Koin factories for the sign-up, sign-in and forgot-password view models and exposes
 * the module through one getter, so start-up can load it beside the modules supplying each get()
 * dependency.
 */
package com.ellelix.welcome.presentation.di.signup

import com.ellelix.welcome.presentation.view.access.forgotpassword.email.ForgotPasswordEmailViewModel
import com.ellelix.welcome.presentation.view.access.forgotpassword.newpassword.ForgotPasswordNewPasswordViewModel
import com.ellelix.welcome.presentation.view.access.forgotpassword.resend.ForgotPasswordResendViewModel
import com.ellelix.welcome.presentation.view.access.inapp.InAppLoginViewModel
import com.ellelix.welcome.presentation.view.access.loginchoose.LoginChooseViewModel
import com.ellelix.welcome.presentation.view.access.selectsmartdevice.SelectSmartDeviceViewModel
import com.ellelix.welcome.presentation.view.access.signin.completed.SignInCompletedViewModel
import com.ellelix.welcome.presentation.view.access.signin.completeprofile.SignInCompleteProfileViewModel
import com.ellelix.welcome.presentation.view.access.signin.emailpassword.SignInEmailPasswordViewModel
import com.ellelix.welcome.presentation.view.access.signin.permission.SignInPermissionViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

private val signUpViewModelModule =
    module(override = false, createdAtStart = false) {
        viewModel { LoginChooseViewModel(get()) }
        // Each get() resolves by parameter type from loaded modules, so a missing definition fails
        // only when this view model is requested.
        viewModel { InAppLoginViewModel(get(), get(), get(), get(), get(), get(), get()) }
        viewModel { SelectSmartDeviceViewModel(get(), get(), get(), get(), get(), get()) }
        viewModel { SignInEmailPasswordViewModel(get(), get()) }
        // androidApplication() needs the application context passed to Koin at start-up.
        viewModel { SignInCompleteProfileViewModel(androidApplication(), get(), get(), get()) }
        viewModel { SignInPermissionViewModel(get()) }
        viewModel { SignInCompletedViewModel() }
        viewModel { ForgotPasswordEmailViewModel(get(), get()) }
        viewModel { ForgotPasswordResendViewModel(get()) }
        viewModel { ForgotPasswordNewPasswordViewModel(androidApplication()) }
    }

/**
 * Returns the same module instance on every call.
 */
fun getSignUpViewModelModule(): Module {
    return signUpViewModelModule
}
