/*
 * Holds one input record as Gson reads it from or writes it to JSON. Each property is bound to the
 * key named in its SerializedName annotation, and timestamps stay as unparsed strings.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

/**
 * All fourteen properties are nullable vars with no default, so Kotlin callers must pass every
 * value, while Gson leaves absent keys null.
 */
data class Input (

	@SerializedName("accessoryMacAddress") var accessoryMacAddress : String?,
	@SerializedName("createTimestamp") var createTimestamp : String?,
	@SerializedName("desc") var desc : String? ,
	@SerializedName("device") var device : String? ,
	@SerializedName("id") var id : Int? ,
	@SerializedName("inputId") var inputId : String? ,
	@SerializedName("mask") var mask : String? ,
	@SerializedName("modifiedTimestamp") var modifiedTimestamp : String? ,
	@SerializedName("param") var param : String? ,
	@SerializedName("remoteControllerId") var remoteControllerId : Int? ,
	@SerializedName("sensorId") var sensorId : Int? ,
	@SerializedName("automationId") var automationId : Int? ,
	@SerializedName("status") var status : String? ,
	@SerializedName("value") var value : String?
)
