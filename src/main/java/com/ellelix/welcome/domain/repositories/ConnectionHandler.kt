/*
 * Hands out NHKProtocolImpl connections to accessories as Singles. A connection is made either for
 * a user, with an optional forced connection type, or without authentication from the product type
 * alone.
 */
package com.ellelix.welcome.domain.repositories

import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.welcome.domain.models.ForceConnectionType
import com.ellelix.welcome.presentation.entity.Accessory

import io.reactivex.rxjava3.core.Single

interface ConnectionHandler {

    fun getAccessoryConnection(
        username: String,
        accessoryMacAddress: String,
        forceConnectionType: ForceConnectionType = ForceConnectionType.NONE
    ): Single<NHKProtocolImpl>


    fun getAccessoryUnauthenticatedConnection(
        accessoryType: Accessory.ProductType,
        accessoryMacAddress: String
    ): Single<NHKProtocolImpl>
}
