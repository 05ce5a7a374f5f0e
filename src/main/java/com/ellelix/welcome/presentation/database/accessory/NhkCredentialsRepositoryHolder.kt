/*
 * Resolves NhkCredentialsRepository from Koin's root scope the first time it is read and keeps
 * that instance for later reads.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import org.koin.core.component.KoinComponent

class NhkCredentialsRepositoryHolder : KoinComponent {
    /**
     * With SYNCHRONIZED, threads racing on the first read share one lookup.
     */
    val nhkCredentialsRepository: NhkCredentialsRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NhkCredentialsRepositoryInject(this, null, null).invoke()
    }
}
