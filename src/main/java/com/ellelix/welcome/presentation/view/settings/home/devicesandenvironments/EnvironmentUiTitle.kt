/*
 * Header row holding a display title and the id that later tags the devices listed under it.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments

data class EnvironmentUiTitle(val title: String, val id: String): EnvironmentUIItem()
