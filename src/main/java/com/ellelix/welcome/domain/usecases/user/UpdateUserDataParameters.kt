/*
 * Profile fields for UpdateUserDataUseCase; birth date, gender pair and phone may be null.
 */
package com.ellelix.welcome.domain.usecases.user

data class UpdateUserDataParameters (
    val userMail: String,
    val userBirthDate: String?,
    val userName: String,
    val userGender: Pair<String,String>?,
    val userSurname: String,
    val userPhone: String?
)
