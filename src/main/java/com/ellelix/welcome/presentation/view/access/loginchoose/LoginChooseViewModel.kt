/*
 * Backs the login choice screen: it reports whether the last stored credentials were marked to be
 * remembered and, on logout, clears the logged username, all credentials and the local database
 * tables.
 */
package com.ellelix.welcome.presentation.view.access.loginchoose

import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.database.MyNiceDatabase
import com.ellelix.welcome.presentation.view.BaseViewModel

class LoginChooseViewModel(private val credentialsRepository: CredentialsRepository) : BaseViewModel() {

    fun areThereStoredCredentials(): Boolean {
        // Returns false when there are no last credentials or when their remember flag is false.
        return credentialsRepository.getLastCredentials()?.remember ?: false
    }

    fun removeAllDataFromLocalDatabase() {
        MyNiceApplication.loggedUsername = ""
        credentialsRepository.deleteAllCredentials()
        MyNiceDatabase.clearAllMyNiceGeneralTables()
    }
}
