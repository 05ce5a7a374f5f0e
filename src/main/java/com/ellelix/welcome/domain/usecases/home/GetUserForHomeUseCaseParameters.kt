/*
 * Inputs for GetUserForHomeUseCase; userCloudId must parse as Long to find anyone.
 */
package com.ellelix.welcome.domain.usecases.home

data class GetUserForHomeUseCaseParameters(
    var username: String,
    var homeId: Int,
    var userCloudId: String,
    var isTempUser: Boolean
)
