/*
 * Inputs for sharing a cloud home by email at a permission level, with optional time frame bounds.
 */
package com.ellelix.welcome.domain.usecases.home

import com.quaronia.sdk.web.api.enumeration.PermissionLevelEnum
import java.util.Calendar

class ShareHomeWithUserParameters(
    val homeIdOnCloud: Int,
    val message: String?,
    val targetEmailAddress: String,
    val permissionLevel: PermissionLevelEnum,
    val timeFrameStart: Calendar?,
    val timeFrameEnd: Calendar?,
)
