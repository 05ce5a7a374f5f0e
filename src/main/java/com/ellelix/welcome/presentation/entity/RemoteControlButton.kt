/*
 * A serializable button record that links an id and name to an optional input address and effect.
 */
package com.ellelix.welcome.presentation.entity

import java.io.Serializable

data class RemoteControlButton(var id: String, var name: String, var idInputAddress: String? = null, var effect: RemoteControlButtonEffect?) : Serializable
