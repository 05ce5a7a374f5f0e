/*
 * Maps the JSON key tableVersion onto a nullable TableVersion, defaulting to null.
 */
package com.quaronia.sdk.web.api.response

import com.google.gson.annotations.SerializedName
import com.quaronia.sdk.web.api.element.TableVersion

data class GetCoreTablesVersionResponse(@SerializedName("tableVersion") var tableVersion: TableVersion? = null) : BaseResponse()
