/*
 * Koin module that declares how to build the splash, web view, icon and tab bar view models.
 */
package com.ellelix.welcome.presentation.di

import com.ellelix.welcome.presentation.utils.tabbar.TabBarViewModel
import com.ellelix.welcome.presentation.view.icon.IconViewModel
import com.ellelix.welcome.presentation.view.splash.SplashViewModel
import com.ellelix.welcome.presentation.view.webview.WebViewViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val baseViewModelModule: Module = module {
    viewModel { SplashViewModel() }
    viewModel { WebViewViewModel() }
    // get() asks Koin for the constructor's dependency, which must be declared in a loaded module
    // or creation fails.
    viewModel { IconViewModel(get()) }
    viewModel { TabBarViewModel() }
}
