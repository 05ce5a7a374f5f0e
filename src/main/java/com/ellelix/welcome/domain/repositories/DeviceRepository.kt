/*
 * Checks one accessory's tables against the DAO for a user and home. It emits a Triple holding a
 * Pair each for sensors, remote controls and automations, and each Pair holds two lists of that
 * type.
 */
package com.ellelix.welcome.domain.repositories

import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.RemoteControl
import com.ellelix.welcome.presentation.entity.Sensor

import io.reactivex.rxjava3.core.Single

import kotlin.Pair
import kotlin.Triple

interface DeviceRepository {

    fun checkAccessoryTablesWithDao(
        username: String,
        homeId: String,
        accessoryMacAddress: String
    ): Single<Triple<Pair<List<Sensor>, List<Sensor>>, Pair<List<RemoteControl>, List<RemoteControl>>, Pair<List<Automation>, List<Automation>>>>
}
