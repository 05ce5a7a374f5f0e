package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NhkApiServiceHolder : KoinComponent {

    /**
     * Resolved from Koin on first access, not when the holder is built.
     */
    val webLib: NhkApiService by inject()
}
