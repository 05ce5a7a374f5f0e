/*
 * Declares an empty ViewModel that the button-function fragment gets through Koin.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.remotecontrolbuttonfunction

import androidx.lifecycle.ViewModel

class RemoteControlButtonFunctionViewModel : ViewModel() {

}
