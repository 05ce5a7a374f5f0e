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

        val date = getMyNiceDate(
            registrationInformation.birthDate
        )

        val request = CreateUserRequest(
            date = date,
            emailAddress = registrationInformation.emailAddress,
            name = registrationInformation.name ?: "",
            gender = getGenderValueFromCloudTypeName(registrationInformation.gender),
            password = registrationInformation.password ?: "",
            passwordConfirmation = registrationInformation.passwordConfirmation ?: "",
            lastName = registrationInformation.lastName ?: "",
            privacyPolicy1 = registrationInformation.privacyPolicy1,
            privacyPolicy2 = registrationInformation.privacyPolicy2,
            privacyPolicy3 = registrationInformation.privacyPolicy3,
            emailPermission = true,
            phoneNumber = registrationInformation.telephoneNumber,
            contactInformationEmailAddress = registrationInformation.emailAddress
        )

        return NhkApiService.NiceFactory_2
            .basic(application)
            .createUser(request)
            .handleErrorOrReturn()
            .map {
                // Stores the registration locally once the server has created the user
                val user = it.body()?.user?.toUserEntity()
                if (user != null) {
                    insert(registrationInformation)
                    return@map user
                }

                throw CreateUserException()
            }
    }
}
