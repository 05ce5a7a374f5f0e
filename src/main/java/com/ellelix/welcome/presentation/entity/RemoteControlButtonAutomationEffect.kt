/*
 * Wraps an automation and a home identifier as a button effect that is always typed DEVICE.
 */
package com.ellelix.welcome.presentation.entity

data class RemoteControlButtonAutomationEffect(var homeReceived: String, var automation: Automation): RemoteControlButtonEffect(homeReceived, EffectType.DEVICE)
