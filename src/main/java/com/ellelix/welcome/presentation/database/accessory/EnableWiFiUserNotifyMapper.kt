/*
 * Wi-Fi counterpart of EnableCoreUserNotifyMapper: it takes the pairings reply obtained through
 * ActivateWiFiProtocolMapper, updates the matching user's notify flag, and edits that user through
 * the protocol stored in the shared Ref.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk.communication.response.NHKPairingsResponse
import com.ellelix.nhk.communication.response.NHKUserEditResponse
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk_wifi_accessory.protocols.BaseWiFiProtocol
import com.ellelix.welcome.domain.exceptions.EnablePushNotificationsException

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import kotlin.jvm.internal.Ref

/**
 * Sets the notify flag of the paired user matching the credentials and saves it on the Wi-Fi accessory.
 *
 * @property credentials
 * @property pushNotificationsEnabled
 * @property activeWiFiProtocol
 */
internal class EnableWiFiUserNotifyMapper(
    private val credentials: NhkCredentials,
    private val pushNotificationsEnabled: Boolean,
    private val activeWiFiProtocol: Ref.ObjectRef<BaseWiFiProtocol>
) : Function<NHKPairingsResponse, Single<NHKUserEditResponse>> {
    /**
     * For example, with users [a, b] and credentials naming b, b's notify becomes
     * pushNotificationsEnabled and userEdit(b) is called; a null, empty or non-matching list
     * throws EnablePushNotificationsException.
     */
    override fun apply(
        nhkPairingResponse: NHKPairingsResponse
    ): Single<NHKUserEditResponse> =
        nhkPairingResponse.users?.find {
            // Usernames are compared with ==, so the match is exact and case-sensitive.
            it.username == credentials.nhkUsername
        }
            ?.apply {
                // The flag is set on the reply's own user object; if no protocol was stored in the
                // Ref, the edit yields null and the elvis throws.
                notify =
                    pushNotificationsEnabled
            }
            ?.let { activeWiFiProtocol.element?.userEdit(it) }
            ?: throw EnablePushNotificationsException()
}
