/*
 * Acts as the concatMap step after an accessory verify call. It turns the reply into either the
 * same reply wrapped as a Single or a thrown domain exception. Inside an RxJava operator, that
 * thrown exception becomes the stream's error, which the caller's subscriber matches by type to
 * pick a navigation target.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core

import com.ellelix.nhk.communication.response.NHKVerifyResponse
import com.ellelix.welcome.data.utils.AccessoryErrorCodes
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.domain.exceptions.AdminUserAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.NoUsersFoundInsideAccessoryException
import com.ellelix.welcome.domain.exceptions.UserPairingAcceptedWithUserPermissionsException
import com.ellelix.welcome.domain.exceptions.UserPairingAlreadyRequestedException
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import timber.log.Timber

internal object VerifyResponseMapper : Function<NHKVerifyResponse, SingleSource<out NHKVerifyResponse>> {
    override fun apply(verifyResponse: NHKVerifyResponse): SingleSource<out NHKVerifyResponse> {
        // Error codes are checked before permissions. For example, an error with the no-users code
        // and perm "wait" throws NoUsersFoundInsideAccessoryException, not the pending exception.
        verifyResponse.error?.let { error ->

            when {
                error.code == AccessoryErrorCodes.NO_USERS_INSIDE_ACCESSORY.code -> {
                    Timber.w("Error code 10 - No users found inside accessory")
                    throw NoUsersFoundInsideAccessoryException()
                }
                error.code == AccessoryErrorCodes.UNAUTHORIZED.code -> {
                    Timber.w("Error code 1 - A user is already present inside accessory")
                    throw AdminUserAlreadyPresentException()
                }
                // Reached only when an error is present whose code matches neither known code; the
                // result is the same as the "wait" case after the error block.
                verifyResponse.authentication?.perm == "wait" -> {
                    Timber.w("Current user is inside temporary accessory user list")
                    throw UserPairingAlreadyRequestedException()
                }
                else -> {}
            }
        }

        // With no error, or an error with an unhandled code: "wait" means pending and "user" means
        // accepted without admin rights. Any other value, including null, continues as a
        // successful verification.
        return when (verifyResponse.authentication?.perm) {
            "wait" -> {
                Timber.w("Current user is inside temporary accessory user list")
                throw UserPairingAlreadyRequestedException()
            }
            "user" -> {
                Timber.w("Current user is accepted but with standard permissions inside accessory user list")
                throw UserPairingAcceptedWithUserPermissionsException()
            }
            else -> {
                verifyResponse.toSingle()
            }
        }
    }
}
