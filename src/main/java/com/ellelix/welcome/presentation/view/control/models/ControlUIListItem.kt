/*
 * Marker interface with no members, implemented by EnvironmentUiModel.
 */
package com.ellelix.welcome.presentation.view.control.models

interface ControlUIListItem {
}
