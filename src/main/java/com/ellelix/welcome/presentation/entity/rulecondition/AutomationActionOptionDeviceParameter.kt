/*
 * Holds one device event parameter that can be selected, is Serializable, and defaults to
 * unselected with the AUTOMATION icon type.
 */
package com.ellelix.welcome.presentation.entity.rulecondition

import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import java.io.Serializable

data class AutomationActionOptionDeviceParameter(var id: String, var name: String, var selected: Boolean = false, var icon: HomeEnvironmentDevice.Type = HomeEnvironmentDevice.Type.AUTOMATION) : Serializable {

}
