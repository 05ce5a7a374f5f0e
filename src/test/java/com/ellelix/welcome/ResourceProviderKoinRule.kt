package com.ellelix.welcome

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ellelix.welcome.data.repositories.ResourceProviderImpl
import com.ellelix.welcome.domain.repositories.ResourceProvider
import org.junit.rules.ExternalResource
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * Koin with the app's ResourceProvider, started around each test: the entity types (AutomationAction.Type,
 * Sensor.Type...) read their descriptions through it when their class is first loaded, and Robolectric keeps a
 * class, or its failed initialisation, for every later test class in the same sandbox.
 */
class ResourceProviderKoinRule : ExternalResource() {

    override fun before() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        startKoin { modules(module { single<ResourceProvider> { ResourceProviderImpl(app) } }) }
    }

    override fun after() {
        stopKoin()
    }
}
