package com.ellelix.welcome.presentation.entity

import com.quaronia.sdk.web.api.enumeration.Gender
import java.util.Calendar

/**
 * Contains all necessary information for the registration, including the registration e-mail
 * address.
 *
 * @property [emailAddress] --- the account's e-mail address
 * @property [password] --- a password
 * @property [passwordConfirmation] --- the second time the password for confirmation
 * @property [privacyPolicy1] --- indicates whether first privacy policy has been agreed
 * @property [privacyPolicy2] --- indicates whether second privacy policy has been agreed
 * @property [privacyPolicy3] --- indicates whether third privacy policy has been agreed
 * @property [imageUrl] --- the profile image
 * @property [name] --- the user's first name
 * @property [lastName] --- the user's last name
 * @property [telephoneNumber] --- the user's telephoneNumber
 * @property [gender] --- the user's gender
 * @property [birthDate] --- the user's birth date
 * @property [waitingForRegistrationConfirmation] --- indicates, whether confirmation of registration
 * can be triggered
 *
 * @constructor Creates an instance of [RegistrationInformation] containing the information
 * for the user registration process.
 */
data class RegistrationInformation(
    var emailAddress: String,

    var privacyPolicy1: Boolean,
    var privacyPolicy2: Boolean,
    var privacyPolicy3: Boolean,

    var password: String?,
    var passwordConfirmation: String?,

    var imageUrl: String? = "",
    var name: String? = "",
    var lastName: String? = "",
    var telephoneNumber: String? = "",
    var gender: Gender = Gender.UNKNOWN,
    var birthDate: Calendar? = Calendar.getInstance(),
    var waitingForRegistrationConfirmation: Boolean = false
)
