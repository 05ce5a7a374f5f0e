/*
 * Pairs the home to create with the username creating it.
 */
package com.ellelix.welcome.domain.usecases.home

import com.ellelix.welcome.presentation.entity.Home

class CreateHomeParameters(val home: Home, val username: String)
