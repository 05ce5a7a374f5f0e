/*
 * Gives non-Koin code access to a ConnectionHandler from Koin.
 */
package com.ellelix.welcome.presentation.database.accessory

import com.ellelix.welcome.domain.repositories.ConnectionHandler

import kotlin.LazyThreadSafetyMode

import org.koin.core.component.KoinComponent

/**
 * Koin component that lazily resolves the [ConnectionHandler].
 */
internal class ConnectionHandlerHolder : KoinComponent {
    /**
     * The handler is resolved at most once, under a lock, on first access, and then cached.
     */
    val connectionHandler: ConnectionHandler by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ConnectionHandlerInjector(this, null, null)
    )
}
