/*
 * Converts an SDK Ambient into the presentation Environment and tags it with the given username.
 */
package com.ellelix.welcome.data.mappers

import com.quaronia.sdk.web.api.element.Ambient
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.utils.buildEmptyString

/**
 * A null ambientDescription becomes buildEmptyString(). Ids become strings, and homeId stays null
 * when it is absent. The list starts empty and the flag starts false.
 */
fun Ambient.toEnvironmentEntity(username: String) =
    Environment(
        id.toString(),
        ambientDescription ?: buildEmptyString(),
        arrayListOf(),
        false,
        homeId?.toString(),
        username
    )
