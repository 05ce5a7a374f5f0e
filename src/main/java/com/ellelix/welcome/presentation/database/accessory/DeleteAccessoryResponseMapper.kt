/*
 * Wraps a Retrofit delete response into a Single for an Rx chain.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.quaronia.sdk.web.api.response.DeleteAccessoryResponse
import com.ellelix.welcome.domain.toSingle

import io.reactivex.rxjava3.functions.Function

import retrofit2.Response

internal object DeleteAccessoryResponseMapper : Function<Response<DeleteAccessoryResponse>, Any> {
    /**
     * The whole response is wrapped without checking its status or body.
     */
    override fun apply(deleteAccessoryResponse: Response<DeleteAccessoryResponse>) = deleteAccessoryResponse.toSingle()
}
