/*
 * Without annotations, Gson by default takes each JSON key from the property name, so renaming a
 * property changes the key.
 */
package com.quaronia.sdk.web.api.response

import com.quaronia.sdk.web.api.element.Social
import com.quaronia.sdk.web.api.element.User

data class UserByUsernameResponse(
    val errorCode: String,
    val message: String,
    val socials: List<Social>,
    val user: User
)
