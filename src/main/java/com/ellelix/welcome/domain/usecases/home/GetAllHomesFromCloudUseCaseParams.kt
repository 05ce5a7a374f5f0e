package com.ellelix.welcome.domain.usecases.home

/**
 * The user whose homes are loaded from the cloud.
 */
class GetAllHomesFromCloudUseCaseParams(val username: String)
