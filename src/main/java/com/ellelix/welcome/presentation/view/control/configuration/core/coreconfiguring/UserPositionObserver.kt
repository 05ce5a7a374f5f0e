/*
 * Observer that discards every UserPosition it receives.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import com.ellelix.welcome.domain.models.UserPosition

internal val UserPositionObserver:(UserPosition) -> Unit = {}
