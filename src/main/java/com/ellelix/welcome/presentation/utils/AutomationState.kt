/*
 * String constants naming the error, standing and action-in-progress automation states.
 */
package com.ellelix.welcome.presentation.utils

object AutomationState {
    const val ERROR = "ERROR"
    const val STANDING = "STANDING"
    const val ACTION_ON_PROGRESS = "ACTION_ON_PROGRESS"
}
