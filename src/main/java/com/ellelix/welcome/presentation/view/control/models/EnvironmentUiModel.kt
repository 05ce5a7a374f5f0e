/*
 * Immutable row model carrying only a title, typed as ControlUIListItem.
 */
package com.ellelix.welcome.presentation.view.control.models

data class EnvironmentUiModel(val envTitle: String): ControlUIListItem
