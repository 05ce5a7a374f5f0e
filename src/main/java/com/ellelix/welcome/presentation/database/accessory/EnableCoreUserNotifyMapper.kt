/*
 * Looks up the paired user matching the credentials in a pairings reply, sets that user's notify
 * flag, and sends the edit through the core protocol held in a shared Ref.
 * ActivateCoreProtocolMapper, built with the same Ref, must run first to fill it.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk.communication.response.NHKPairingsResponse
import com.ellelix.nhk.communication.response.NHKUserEditResponse
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.welcome.domain.exceptions.EnablePushNotificationsException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import kotlin.jvm.internal.Ref

/**
 * Sets the notify flag of the paired user matching the credentials and saves it on the core.
 *
 * @property credentials
 * @property pushNotificationsEnabled
 * @property activeCoreProtocol
 */
internal class EnableCoreUserNotifyMapper(
    private val credentials: NhkCredentials,
    private val pushNotificationsEnabled: Boolean,
    private val activeCoreProtocol: Ref.ObjectRef<CoreProtocol>
) : Function<NHKPairingsResponse, Single<NHKUserEditResponse>> {
    override fun apply(
        nhkPairingResponse: NHKPairingsResponse
    ): Single<NHKUserEditResponse> =
        nhkPairingResponse.users?.find {
            // The first user whose username matches wins; a null users list or no match falls
            // through to the elvis and throws.
            it.username == credentials.nhkUsername
        }
            ?.apply {
                // The user object from the reply is changed in place, and that same object is sent
                // in the edit.
                notify =
                    pushNotificationsEnabled
            }
            ?.let {
                // A null element also gives null here and raises EnablePushNotificationsException,
                // the same error as a missing user.
                activeCoreProtocol.element?.userEdit(it)
            } ?: throw EnablePushNotificationsException()
}
