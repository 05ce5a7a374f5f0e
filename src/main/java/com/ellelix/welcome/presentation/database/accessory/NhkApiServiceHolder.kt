/*
 * Resolves NhkApiService from Koin's root scope on first access and caches it.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.quaronia.sdk.web.api.NhkApiService
import org.koin.core.component.KoinComponent

class NhkApiServiceHolder : KoinComponent {
    /**
     * SYNCHRONIZED makes concurrent first reads perform only one lookup.
     */
    val webLib: NhkApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        NhkApiServiceInject(this, null, null).invoke()
    }
}
