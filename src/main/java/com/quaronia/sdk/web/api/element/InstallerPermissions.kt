/*
 * Pairs an optional numeric permission code with its description, both read-only.
 */
package com.quaronia.sdk.web.api.element

import com.google.gson.annotations.SerializedName

data class InstallerPermissions (

	@SerializedName("code") val code : Int? = null,
	@SerializedName("description") val description : String? = null
)
