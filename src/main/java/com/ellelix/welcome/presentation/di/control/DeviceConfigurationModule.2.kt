package com.ellelix.welcome.presentation.di.control

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each entry registers one ViewModel type through its factory object. The ViewModel owner keeps
 * the instance it gets.
 */
private val deviceConfigurationDefinitions: Module.() -> Unit = {
    viewModel(definition = ConfigurationViewModelFactory)
    viewModel(definition = RemoveAutomationActionViewModelFactory)
    viewModel(definition = EnableDisableAutomationActionViewModelFactory)
    viewModel(definition = InsertMacViewModelFactory)
    viewModel(definition = ConnectWiFiViewModelFactory)
    viewModel(definition = InsertSetupCodeViewModelFactory)
    viewModel(definition = RequestAccessViewModelFactory)
    viewModel(definition = AutomationReadyViewModelFactory)
    viewModel(definition = AutomationWiFiConfiguringViewModelFactory)
    viewModel(definition = ConfigurationCoreAddViewModelFactory)
    viewModel(definition = ScanQrCodeViewModelFactory)
}

/**
 * With override off, any second definition of one of these types, here or in another loaded
 * module, fails when the modules load and does not replace this one. Lazy creation means nothing
 * is built at startup.
 */
val deviceConfigurationModule: Module = module(
        override = false,
        createdAtStart = false,
        moduleDeclaration = deviceConfigurationDefinitions
)
