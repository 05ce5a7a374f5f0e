/*
 * Declares an empty marker interface that both discovery entity classes implement.
 */
package com.ellelix.nhk.extra.discovery.service

interface AccessoryService {
}
