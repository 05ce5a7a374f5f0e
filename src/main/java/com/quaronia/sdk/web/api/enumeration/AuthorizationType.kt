/*
 * Sealed set of two singleton authorization schemes, BASIC and AUTHENTICATED, each built with a
 * label.
 */
package com.quaronia.sdk.web.api.enumeration

sealed class AuthorizationType(value: String) {
    object BASIC : AuthorizationType("Basic")
    object AUTHENTICATED : AuthorizationType("bearer")
}
