/*
 * Holds no state or behavior; the search fragment obtains it through Koin.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.searchautomation

import androidx.lifecycle.ViewModel

class SearchAutomationViewModel: ViewModel(){

}
