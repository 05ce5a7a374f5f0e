/*
 * Sealed base type for every row kind in this environment list.
 */
package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments

sealed class EnvironmentUIItem
