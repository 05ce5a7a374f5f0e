/*
 * Holds the loading flag that the search screen observes to show or hide its progress view.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.searchsensor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SearchSensorViewModel : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()


}
