/*
 * Wraps a HomeEnvironmentDevice as a list row, with a mutable, nullable flag marking it as
 * dragged.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments

import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice

data class EnvironmentUiModel(var device: HomeEnvironmentDevice, var isDragged: Boolean? = false) : EnvironmentUIItem()
