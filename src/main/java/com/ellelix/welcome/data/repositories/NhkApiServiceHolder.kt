/*
 * Gives non-Koin code the Koin-provided NhkApiService, resolved lazily on first access with
 * synchronized initialization.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import kotlin.LazyThreadSafetyMode
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NhkApiServiceHolder : KoinComponent {
    val webLib: NhkApiService by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
}
