/*
 * Singleton row variant of EnvironmentUIItem that carries no data.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments

object EnvironmentUIEmpty : EnvironmentUIItem()
