/*
 * Persists registration records through a DAO and creates the user account on the remote API.
 * Insert, update and delete each subscribe to a DAO operation on the io scheduler, return at once
 * and only log the outcome by email address. The lookup, by contrast, blocks until the DAO
 * answers. register builds a create-user request from the record, sends it and maps the reply to a
 * User, storing the record locally only after a user comes back.
 */
package com.ellelix.welcome.data.repositories

import android.app.Application

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.request.CreateUserRequest
import com.ellelix.welcome.data.mappers.toUserEntity
import com.ellelix.welcome.data.utils.getGenderValueFromCloudTypeName
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.getMyNiceDate
import com.ellelix.welcome.domain.exceptions.CreateUserException
import com.ellelix.welcome.domain.repositories.RegistrationInformationRepository
import com.ellelix.welcome.presentation.database.registration.information.RegistrationInformationDao
import com.ellelix.welcome.presentation.entity.RegistrationInformation
import com.ellelix.welcome.presentation.entity.User

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import timber.log.Timber

class RegistrationInformationRepositoryImpl(
    private val registrationInformationDao: RegistrationInformationDao
) : RegistrationInformationRepository {

    /**
     * Returns before the row is written, and the subscription is not kept, so callers cannot wait
     * for it or cancel it; a failure reaches only the error log, never the caller.
     */
    override fun insert(registrationInformation: RegistrationInformation) {
        registrationInformationDao.insert(registrationInformation)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    Timber.d("\n\r[Insert DB]\n\r${registrationInformation.emailAddress}")
                },
                { error ->
                    Timber.e("\n\r[Insert DB ERROR]\n\r${error.localizedMessage}")
                }
            )
    }

    /**
     * Same fire-and-forget pattern as insert: the call returns at once and errors are only logged.
     */
    override fun update(registrationInformation: RegistrationInformation) {
        registrationInformationDao.update(registrationInformation)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    Timber.d("\n\r[Update DB]\n\r${registrationInformation.emailAddress}")
                },
                { error ->
                    Timber.e("\n\r[Update DB ERROR]\n\r${error.localizedMessage}")
                }
            )
    }

    override fun delete(registrationInformation: RegistrationInformation) {
        registrationInformationDao.delete(registrationInformation)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                {
                    Timber.d("\n\r[Delete DB]\n\r${registrationInformation.emailAddress}")
                },
                { error ->
                    Timber.e("\n\r[Delete DB ERROR]\n\r${error.localizedMessage}")
                }
            )
    }

    /**
     * Blocks the calling thread until the DAO emits, even though the query is subscribed on the io
     * scheduler; a DAO error is rethrown here by blockingGet.
     */
    override fun getRegistrationInformationFromDao(
        emailAddress: String
    ): RegistrationInformation {
        return registrationInformationDao
            .get(emailAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()
    }

    override fun register(
        application: Application,
        registrationInformation: RegistrationInformation
    ): Single<User> {

        val date = registrationInformation.birthDate.getMyNiceDate()

        // A missing name, last name or password is sent as an empty string rather than null, the
        // email address doubles as the username, and geolocation consent is always sent as true
        // whatever the record holds.
        val request = CreateUserRequest(
            birthDate = date,
            email = registrationInformation.emailAddress,
            firstName = registrationInformation.name ?: "",
            gender = getGenderValueFromCloudTypeName(registrationInformation.gender),
            password = registrationInformation.password ?: "",
            passwordConfirmation = registrationInformation.passwordConfirmation ?: "",
            lastName = registrationInformation.lastName ?: "",
            policyAgreementState = registrationInformation.privacyPolicy1,
            policyAgreementMarketingState = registrationInformation.privacyPolicy2,
            policyAgreementInformationState = registrationInformation.privacyPolicy3,
            policyAgreementGeolocalizationState = true,
            telephoneNumber = registrationInformation.telephoneNumber,
            username = registrationInformation.emailAddress
        )

        return NhkApiService.NiceFactory
            .basic(application)
            .createUser(request)
            .handleErrorOrReturn()
            .map {
                // Stores the registration locally once the server has created the user
                val user = it.body()?.user?.toUserEntity()
                // Insert is started only when the response body carries a user; because insert
                // returns before the write finishes, the User can be emitted before the row
                // exists.
                if (user != null) {
                    insert(registrationInformation)
                    return@map user
                }

                // Throwing inside map turns the Single into an error, so a reply without a body or
                // user reaches subscribers as CreateUserException.
                throw CreateUserException()
            }
    }
}
