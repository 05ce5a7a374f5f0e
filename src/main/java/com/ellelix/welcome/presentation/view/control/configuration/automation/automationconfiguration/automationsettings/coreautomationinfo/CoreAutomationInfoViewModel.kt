/*
 * Declares an empty view model for this info screen, with no state.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings.coreautomationinfo

import com.ellelix.welcome.presentation.view.BaseViewModel

class CoreAutomationInfoViewModel : BaseViewModel()
